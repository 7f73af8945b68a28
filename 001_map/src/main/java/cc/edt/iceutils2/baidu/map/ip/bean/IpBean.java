/*
 * Reply of an IP location lookup as three strings: address, status and message. The tests look for
 * a city name inside the address.
 */
package cc.edt.iceutils2.baidu.map.ip.bean;

public class IpBean {
    private String address;
    private String status;
    private String msg;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
