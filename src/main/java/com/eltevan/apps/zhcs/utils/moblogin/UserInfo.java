package com.eltevan.apps.zhcs.utils.moblogin;

/**
 * 第三方登录后待注册的用户资料（OnLoginListener.onRegister 的参数）。
 */
public class UserInfo {
}
