/*
 * Serializable holder for an id, a title string, a boolean flag and a LinearLayout, each set and
 * read through plain setters and getters.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news;

import android.widget.LinearLayout;

import java.io.Serializable;

public class ArgumentsUtils implements Serializable{

    private String id = "";

    private String mytitle = "";

    private boolean zx = false;

    /**
     * Transient, so the view is skipped when the object is serialized and is null after
     * deserialization until setTitle is called again.
     */
    private transient LinearLayout title = null;

    public void setId(String _id){
        this.id = _id;
    }
    public void setMytitle(String _mytitle){
        this.mytitle = _mytitle;
    }
    public void setTitle(LinearLayout _title){
        this.title = _title;
    }
    public void setZx(boolean _iszx){
        this.zx = _iszx;
    }

    public LinearLayout getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getMytitle(){
        return this.mytitle;
    }

    public boolean getZx(){
        return this.zx;
    }
}
