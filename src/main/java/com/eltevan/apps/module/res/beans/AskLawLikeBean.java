/*
 * Carries a like count and a liked flag, both with setters so a holder can update them in place;
 * the count is a String, so any arithmetic on it needs parsing first.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class AskLawLikeBean implements Serializable {
    private String count;
    private boolean liked;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
