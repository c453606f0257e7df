/*
 * Holds a paravalue and paradesc pair as two Strings that start null and are stored and returned
 * unchanged by their accessors.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class BaoliaoParaRootBean {
    private String paravalue;
    private String paradesc;

    public String getParavalue() {
        return paravalue;
    }

    public void setParavalue(String paravalue) {
        this.paravalue = paravalue;
    }

    public String getParadesc() {
        return paradesc;
    }

    public void setParadesc(String paradesc) {
        this.paradesc = paradesc;
    }
}
