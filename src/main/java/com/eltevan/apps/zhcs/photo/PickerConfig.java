/*
 * Grid layout constants for the picker: three columns and a spacing value of 4.
 */
package com.eltevan.apps.zhcs.photo;

/**
 * 图片选择网格配置
 */
public class PickerConfig {
    public static final int GridSpanCount = 3;
    public static final int GridSpace = 4;
}
