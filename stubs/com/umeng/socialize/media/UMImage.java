// Stand-in for Umeng share/sign-in (com.umeng.socialize), written from the app's calls: the
// picture of a share, from a URL or a drawable.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
