// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), written from the app's calls: the result of a
// push command (such as registering).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
    private final String command;

    public MiPushCommandMessage(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
