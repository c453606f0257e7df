package com.eltevan.apps.module.res.beans;

/**
 * 刷新市民公社数据
 **/

public class RefreshCommunityBean {
}
