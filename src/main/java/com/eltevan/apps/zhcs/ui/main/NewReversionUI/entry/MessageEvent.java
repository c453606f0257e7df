/*
 * An immutable event carrying three strings. They are set only through the constructor, and there
 * are no setters.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry;

/**
 * EventBus 消息：type + message，id 为所属视频
 */
public class MessageEvent {
    private String type;
    private String message;
    private String id;

    public MessageEvent(String type, String message, String id) {
        this.type = type;
        this.message = message;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
