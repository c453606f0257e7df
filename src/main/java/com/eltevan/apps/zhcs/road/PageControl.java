package com.eltevan.apps.zhcs.road;

/**
 * 分页指示控件的占位类型：调用方（ActGasOfficeMap.MyViewPagerAdapter）只声明了该类型的字段，未使用任何成员。
 */
public class PageControl {
}
