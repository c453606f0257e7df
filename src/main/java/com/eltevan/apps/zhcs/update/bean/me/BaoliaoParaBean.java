/*
 * Holds a system-parameter reply as an int status and a list of BaoliaoParaRootBean entries.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 系统参数（SearchSysParaValue）：root[0].paravalue
 */
public class BaoliaoParaBean {
    private int status;
    /**
     * Null until set and possibly empty, so check both before reading the first entry.
     */
    private List<BaoliaoParaRootBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BaoliaoParaRootBean> getRoot() {
        return root;
    }

    public void setRoot(List<BaoliaoParaRootBean> root) {
        this.root = root;
    }
}
