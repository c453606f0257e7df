/*
 * Holds four strings for one subject entry, filled by NewsClassifySub.setSubject from JSON keys of
 * the same names. It has no logic beyond plain getters and setters.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry;

public class Subject {
    private String ab0101;
    private String ab0102;
    private String ab0104;
    private String AB0113;

    public Subject() {
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public void setAb0102(String ab0102) {
        this.ab0102 = ab0102;
    }

    public void setAb0104(String ab0104) {
        this.ab0104 = ab0104;
    }

    /**
     * Keeps the upper-case name to match the AB0113 JSON key.
     */
    public void setAB0113(String AB0113) {
        this.AB0113 = AB0113;
    }

    public String getAb0101() {
        return ab0101;
    }

    public String getAb0102() {
        return ab0102;
    }

    public String getAb0104() {
        return ab0104;
    }

    public String getAB0113() {
        return AB0113;
    }
}
