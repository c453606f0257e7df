/*
 * Immutable event that carries one integer count, set at construction and read back through
 * getNum.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

/**
 * EventBus 消息：话题阅读数增加
 */
public class UpdateTopicNum {
    private int num;

    public UpdateTopicNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
