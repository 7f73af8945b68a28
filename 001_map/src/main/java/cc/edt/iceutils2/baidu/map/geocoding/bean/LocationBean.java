/*
 * Plain holder for one point as a longitude/latitude pair of doubles, both 0.0 until set.
 */
package cc.edt.iceutils2.baidu.map.geocoding.bean;

public class LocationBean {
    private double lng;
    private double lat;

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
