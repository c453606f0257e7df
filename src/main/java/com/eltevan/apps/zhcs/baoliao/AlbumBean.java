/*
 * Holds a file path and two flags set at construction. Only the photo flag can be changed
 * afterwards, since the path and the pick flag have no setters.
 */
package com.eltevan.apps.zhcs.baoliao;

public class AlbumBean {
    private String filePath;
    private boolean isPick;
    private boolean isPhoto;

    public AlbumBean(String filePath, boolean isPick, boolean isPhoto) {

        this.filePath = filePath;
        this.isPick = isPick;
        this.isPhoto = isPhoto;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    public boolean isPhoto() {
        return isPhoto;
    }
}
