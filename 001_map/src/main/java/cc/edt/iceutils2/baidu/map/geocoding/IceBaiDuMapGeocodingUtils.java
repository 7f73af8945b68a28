/*
 * Sends forward (address to coordinates) and reverse (coordinates to place) geocoding requests to
 * the Baidu Map web API as JSONP. It cuts the callback wrapper off the returned text and parses
 * the remaining JSON into beans with fastjson. Every caller value is URL-encoded through encode
 * before the query is built.
 */
package cc.edt.iceutils2.baidu.map.geocoding;

import cc.edt.iceutils2.baidu.map.geocoding.bean.PositiveBean;
import cc.edt.iceutils2.baidu.map.geocoding.bean.ReverseBean;
import cc.edt.iceutils2.net.IceOkHttpUtils;
import cc.edt.iceutils2.string.IceStringUtils;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class IceBaiDuMapGeocodingUtils {

    // base address of the Baidu Map web API, set by the system property iceutils2.baidu.map.url
    private static final String BASE_URL = System.getProperty("iceutils2.baidu.map.url", "https://api.map.baidu.com");

    private IceBaiDuMapGeocodingUtils() {
    }

    /**
     * String.valueOf turns a null argument into the text "null" before encoding. UTF-8 is a
     * charset every JVM must support, so the catch only rewraps a checked exception.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PositiveBean positiveGeocodeing(String address, String ak) {
        String url = BASE_URL + "/geocoder/v2/?address=" + encode(address) + "&output=json&ak=" + encode(ak) + "&callback=showLocation";
        String result = IceOkHttpUtils.doHttpGet(url);
        // strip the JSONP callback wrapper
        int start = IceStringUtils.lastIndexOf(result, "showLocation") + "showLocation".length() + 1;
        int end = result.length() - 1;
        return JSON.parseObject(IceStringUtils.substring(result, start, end), PositiveBean.class);
    }

    public static ReverseBean reverseGeocodeing(String lat, String lng, String ak) {
        // Latitude comes first, then longitude, joined by a comma, and pois=1 is sent on each
        // reverse request.
        String url =
                BASE_URL + "/geocoder/v2/?callback=renderReverse&location=" + encode(lat) + "," + encode(lng) + "&output=json&pois=1&ak=" + encode(ak);
        String result = IceOkHttpUtils.doHttpGet(url);
        // strip the JSONP callback wrapper
        int start = IceStringUtils.lastIndexOf(result, "renderReverse") + "renderReverse".length() + 1;
        int end = result.length() - 1;
        return JSON.parseObject(IceStringUtils.substring(result, start, end), ReverseBean.class);
    }
}
