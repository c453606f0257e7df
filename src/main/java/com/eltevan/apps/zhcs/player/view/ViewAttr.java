/*
 * A mutable holder of four ints with no checks on them. Because it implements Serializable, it can
 * be put into an Intent extra and read back on the receiving page.
 */
package com.eltevan.apps.zhcs.player.view;

import java.io.Serializable;

/**
 * 被点击视频在屏幕上的位置和大小（px），随 Intent 传给下一页做过渡
 */
public class ViewAttr implements Serializable {
    /**
     * x, y, width and height stay 0 until set, and nothing requires width or height to be
     * positive.
     */
    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
