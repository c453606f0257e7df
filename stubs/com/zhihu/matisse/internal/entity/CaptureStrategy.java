// Stand-in for Matisse (com.zhihu.matisse), written from the app's calls: where a photo taken with
// the camera is stored. The app asks for the public store, which the stand-in fills through
// MediaStore.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
