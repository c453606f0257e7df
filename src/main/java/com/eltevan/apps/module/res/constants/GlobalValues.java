/*
 * Two process-wide mutable sets of service IDs, shared by all callers. HashSet adds no locking and
 * drops duplicate IDs.
 */
package com.eltevan.apps.module.res.constants;

import java.util.HashSet;
import java.util.Set;

public class GlobalValues {
    //可办业务列表是否需要通知
    /**
     * 服务列表 新推送的服务ID集合
     */
    public static Set<String> serviceNewServiceSet = new HashSet<>();
    /**
     * 服务列表 当前界面的服务列表ID集合
     */
    public static Set<String> localNewServiceSet = new HashSet<>();

}
