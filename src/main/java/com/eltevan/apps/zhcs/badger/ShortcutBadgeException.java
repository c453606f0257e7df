/*
 * Checked exception carrying a message and, optionally, the exception behind a failed badge
 * update.
 */
package com.eltevan.apps.zhcs.badger;

/**
 * 桌面角标设置失败
 */
public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }

    public ShortcutBadgeException(String message, Exception e) {
        super(message, e);
    }
}
