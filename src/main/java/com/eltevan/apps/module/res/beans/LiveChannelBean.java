/*
 * Holds a single mutable title string behind a getter and setter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveChannelBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
