/*
 * Runs each utility once from main and prints the results. It geocodes an address,
 * reverse-geocodes the point found, locates a fixed IP, compares two Point objects field by field
 * and formats dates. The reverse step takes its input from the forward result, so it runs only
 * when that result exists.
 */
package cc.edt.iceutils2.example;

import java.util.Date;

import cc.edt.iceutils2.baidu.map.geocoding.IceBaiDuMapGeocodingUtils;
import cc.edt.iceutils2.baidu.map.geocoding.bean.LocationBean;
import cc.edt.iceutils2.baidu.map.geocoding.bean.PositiveBean;
import cc.edt.iceutils2.baidu.map.geocoding.bean.ReverseBean;
import cc.edt.iceutils2.baidu.map.ip.IceBaiDuMapIpUtils;
import cc.edt.iceutils2.baidu.map.ip.bean.IpBean;
import cc.edt.iceutils2.builder.IceBuilderUtils;
import cc.edt.iceutils2.date.IceDateFormatUtils;
import cc.edt.iceutils2.date.IceDateValueUtils;

/**
 * A short tour of iceutils2; arguments: [address] [ak]. The map calls go to the address set by
 * -Diceutils2.baidu.map.url (default Baidu's own).
 */
public final class IceUtils2Example {

    private IceUtils2Example() {
    }

    private static class Point {
        private final int x;
        private final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static void main(String[] args) {
        // The first argument is the address and the second the ak; each falls back to a built-in
        // value when absent.
        String address = args.length > 0 ? args[0] : "北京市海淀区上地十街10号";
        String ak = args.length > 1 ? args[1] : "your-ak";

        PositiveBean positive = IceBaiDuMapGeocodingUtils.positiveGeocodeing(address, ak);
        System.out.println("geocoding " + address + ": status " + positive.getStatus());
        // A failed lookup, such as status 1 or 101 from the stub, carries no result, so this guard
        // stops the location calls from dereferencing null.
        if (positive.getResult() != null) {
            LocationBean location = positive.getResult().getLocation();
            System.out.println("  lng " + location.getLng() + ", lat " + location.getLat());
            // Latitude goes first and longitude second, the same order the test uses for reverse
            // geocoding.
            ReverseBean reverse = IceBaiDuMapGeocodingUtils.reverseGeocodeing(String.valueOf(location.getLat()),
                    String.valueOf(location.getLng()), ak);
            System.out.println("reverse geocoding: status " + reverse.getStatus() + ", "
                    + reverse.getResult().getFormattedAddress() + ", cityCode " + reverse.getResult().getCityCode());
        }
        // Against the stub, this address matches the "202.96.128." prefix of its Guangzhou entry.
        IpBean ip = IceBaiDuMapIpUtils.ip("202.96.128.86", ak);
        System.out.println("ip 202.96.128.86: " + ip.getAddress() + ", status " + ip.getStatus() + " " + ip.getMsg());

        Point a = new Point(1, 2);
        Point b = new Point(1, 3);
        // The points differ only in y, so the builder test's semantics expect them unequal, equal
        // once y is excluded, and a compare result that follows 2 against 3.
        System.out.println("(1,2) equals (1,3): " + IceBuilderUtils.equals(a, b) + ", without y: "
                + IceBuilderUtils.equals(a, b, "y") + ", compare: " + IceBuilderUtils.compare(a, b));

        System.out.println("now: " + IceDateFormatUtils.dateToString(new Date()));
        System.out.println("3725 seconds: " + IceDateFormatUtils.formatSecond(3725));
        System.out.println("start of this month: "
                + IceDateFormatUtils.dateToString(IceDateValueUtils.getStartDayOfMonth()));
    }
}
