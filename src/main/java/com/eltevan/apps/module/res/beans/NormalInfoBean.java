/*
 * Describes one module by moduleType, showName and showFrom, with its content left as an untyped
 * Gson JsonArray.
 */
package com.eltevan.apps.module.res.beans;

import com.google.gson.JsonArray;
import java.io.Serializable;

public class NormalInfoBean implements Serializable {
    private String moduleType;
    private String showName;
    private String showFrom;
    /**
     * The elements are not bound to any bean here; converting them is left to whoever reads
     * getData.
     */
    private JsonArray data;

    public String getModuleType() {
        return moduleType;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowFrom() {
        return showFrom;
    }

    public JsonArray getData() {
        return data;
    }
}
