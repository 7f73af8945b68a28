/*
 * Holds a forward geocoding reply as fastjson fills it: the status text and the nested result,
 * through plain getters and setters.
 */
package cc.edt.iceutils2.baidu.map.geocoding.bean;

public class PositiveBean {
    private String status;
    private PositiveResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PositiveResultBean getResult() {
        return result;
    }

    public void setResult(PositiveResultBean result) {
        this.result = result;
    }
}
