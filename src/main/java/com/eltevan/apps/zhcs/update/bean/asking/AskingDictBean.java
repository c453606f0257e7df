/*
 * Holds a boxed status and two lists, asktype and dept, both typed as AskingTypeBean and both
 * stored by reference through plain setters.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

public class AskingDictBean {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<AskingTypeBean> getAsktype() {
        return asktype;
    }

    public void setAsktype(List<AskingTypeBean> asktype) {
        this.asktype = asktype;
    }

    public List<AskingTypeBean> getDept() {
        return dept;
    }

    public void setDept(List<AskingTypeBean> dept) {
        this.dept = dept;
    }

    /**
     * Declared after the accessors that use them, which Java allows because field order in a class
     * body does not limit which methods can reach them.
     */
    private List<AskingTypeBean> asktype;
    private List<AskingTypeBean> dept;
}
