/*
 * Displays a–z as A–Z through position-matched replacement arrays. The stored text is unchanged,
 * so getText still returns the case that was typed.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示时把小写字母转成大写（车牌号、识别码等）。
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {
    /**
     * Both arrays must stay the same length and aligned index by index.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
