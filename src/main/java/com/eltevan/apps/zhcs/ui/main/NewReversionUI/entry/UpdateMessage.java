/*
 * An immutable two-string event. Both values are fixed in the constructor.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry;

/**
 * EventBus 消息：type + message
 */
public class UpdateMessage {
    private String type;
    private String message;

    public UpdateMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
