// Stand-in for Aliyun push (com.alibaba.sdk.android.push; not served by any registry here): one
// pushed message. No push service runs here, so nothing makes one by itself.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title;
    private final String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
