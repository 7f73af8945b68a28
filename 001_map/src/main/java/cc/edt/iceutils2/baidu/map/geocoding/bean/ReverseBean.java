/*
 * Top-level reply to a reverse geocoding request: a status string, which the tests expect to be
 * "0" on success, and the result.
 */
package cc.edt.iceutils2.baidu.map.geocoding.bean;

public class ReverseBean {
    private String status;
    private ReverseResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReverseResultBean getResult() {
        return result;
    }

    public void setResult(ReverseResultBean result) {
        this.result = result;
    }
}
