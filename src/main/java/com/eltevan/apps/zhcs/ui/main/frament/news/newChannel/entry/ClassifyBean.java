/*
 * Section entry that extends ClassifyRightBean with its own id, name and child list; setList takes
 * the children as JSON text and parses them with FastJsonUtil into ClassifyRightBean objects. Its
 * columnclassid field and accessors hide the ones it inherits.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.utils.FastJsonUtil;

import java.util.List;

public class ClassifyBean extends ClassifyRightBean {
    private String columnclassid;
    private String columnclassname;
    private String list;
    /**
     * Stays null until setList gets non-empty text or setChildArray is called.
     */
    private List<ClassifyRightBean> childArray = null;

    public String getColumnclassid() {
        return columnclassid;
    }

    public void setColumnclassid(String columnclassid) {
        this.columnclassid = columnclassid;
    }

    public String getColumnclassname() {
        return columnclassname;
    }

    public void setColumnclassname(String columnclassname) {
        this.columnclassname = columnclassname;
    }
    public void setList(String list) {
        this.list = list;
        // Null or empty text keeps the previous child list unchanged.
        if (!TextUtils.isEmpty(list)){
            List<ClassifyRightBean> classifyRightBeans = FastJsonUtil.fromJsonArray(list.getBytes(), ClassifyRightBean.class);
            setChildArray(classifyRightBeans);
        }
    }

    public List<ClassifyRightBean> getChildArray() {
        return childArray;
    }

    public void setChildArray(List<ClassifyRightBean> childArray) {
        this.childArray = childArray;
    }
}
