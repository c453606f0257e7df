// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), written from the app's calls: a pushed message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
