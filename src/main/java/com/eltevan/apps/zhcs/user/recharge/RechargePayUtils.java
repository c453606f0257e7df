package com.eltevan.apps.zhcs.user.recharge;

/**
 * 支付工具类
 */

public class RechargePayUtils {
}
