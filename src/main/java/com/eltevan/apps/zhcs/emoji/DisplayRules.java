/*
 * Builds the emoji panel's item list from a fixed table of code points and inserts one shared
 * DELETE sentinel in the last slot of every page. EmojiAdapter recognises the sentinel through
 * isDeleteEmojicon.
 */
package com.eltevan.apps.zhcs.emoji;

import android.view.KeyEvent;
import android.widget.EditText;

import com.eltevan.apps.zhcs.emoji.bean.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板的数据：每页 24 格（8 列 × 3 行），每页最后一格是删除键
 */
public class DisplayRules {
    private static final int PAGE_COUNT = 24;
    /**
     * Matched by identity, so only this instance acts as the delete key.
     */
    private static final Emojicon DELETE = new Emojicon("");
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618, 0x1F61A, 0x1F61C,
            0x1F61D, 0x1F61E, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F628, 0x1F629,
            0x1F62A, 0x1F62B, 0x1F62D, 0x1F630, 0x1F631, 0x1F632, 0x1F633, 0x1F635, 0x1F637, 0x1F644,
            0x1F914, 0x1F917, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F91D, 0x1F44C, 0x270C,
            0x2764, 0x1F494, 0x1F339, 0x1F940, 0x1F389, 0x1F381, 0x1F382, 0x2615, 0x1F37A, 0x1F436,
            0x1F431, 0x1F437, 0x1F43C, 0x2600, 0x1F319, 0x2B50, 0x1F525, 0x1F4A9, 0x1F47B};

    public static List<Emojicon> getAllByType() {
        List<Emojicon> list = new ArrayList<>();
        for (int cp : CODE_POINTS) {
            // Before each add, a size of 23 modulo 24 means the next slot ends a page. With 69
            // code points, DELETE lands at 23, 47 and finally 71, giving 72 items, or three full
            // pages.
            if (list.size() % PAGE_COUNT == PAGE_COUNT - 1) {
                list.add(DELETE);
            }
            list.add(new Emojicon(new String(Character.toChars(cp))));
        }
        list.add(DELETE);
        return list;
    }

    public static boolean isDeleteEmojicon(Emojicon emojicon) {
        return emojicon == DELETE;
    }

    /**
     * 删除光标前的一个字符（表情按一个整体删除）
     */
    public static void backspace(EditText editText) {
        // Dispatches only a key-down for KEYCODE_DEL, leaving it to the EditText's key handling to
        // decide how much text is removed.
        editText.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL));
    }
}
