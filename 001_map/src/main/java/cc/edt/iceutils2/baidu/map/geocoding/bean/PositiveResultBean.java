/*
 * Holds the result part of a forward geocoding reply: the found point, integer precise and
 * confidence scores and a textual level, each set through setters and read back by callers.
 */
package cc.edt.iceutils2.baidu.map.geocoding.bean;

public class PositiveResultBean {
    private LocationBean location;
    private int precise;
    private int confidence;
    private String level;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public int getPrecise() {
        return precise;
    }

    public void setPrecise(int precise) {
        this.precise = precise;
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
