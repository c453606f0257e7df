/*
 * DelectUtils calls notifyUI with the parent flag and comment id after the server confirms a
 * deletion.
 */
package com.eltevan.apps.zhcs.baoliao.utils;

public interface CommentAdapterCallBack {
    void notifyUI(boolean flag,String comid);
}
