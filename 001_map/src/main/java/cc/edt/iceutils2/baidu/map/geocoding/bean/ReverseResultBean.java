/*
 * Holds the result of a reverse geocoding reply: the point, a formatted address, a business text
 * and a numeric city code. The tests read the address and the code, for example 257 for a point
 * near Guangzhou.
 */
package cc.edt.iceutils2.baidu.map.geocoding.bean;

public class ReverseResultBean {
    private LocationBean location;
    private String formattedAddress;
    private String business;
    private int cityCode;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
