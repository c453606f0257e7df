package com.eltevan.apps.zhcs.emoji;

import com.eltevan.apps.zhcs.emoji.bean.Emojicon;

/**
 * 操作类的接口
 */
public interface OnOperationListener {

    /**
     * 点击表情的回调接口
     * @param emojicon
     */
    void selectedEmoji(Emojicon emojicon);

    /**
     * 点击按删除键的回调接口
     * @param emojicon
     */
    void selectedBackSpace(Emojicon emojicon);

    /**
     * 点击发送按钮的回调
     * @param CurrStr  文本编辑框当前字符串
     *
     */
    void send(String CurrStr);

    /**
     * Called with the trimmed text on the cancel button, the back key, and after sending unless in
     * QQ mode.
     */
    void cancel(String CurrStr);

    /**
     * @和#时KJChatKeyBoard层需要继续输入内容回调 Activity层
     */
    void setBleditEditText(String text,int textType);
}
