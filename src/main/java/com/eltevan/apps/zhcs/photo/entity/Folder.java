/*
 * Groups media under a folder name. getMedias returns the live list, so changes made by a caller
 * are seen by the folder.
 */
package com.eltevan.apps.zhcs.photo.entity;

import java.util.ArrayList;

/**
 * 相册目录：名称 + 其中的媒体
 */
public class Folder {
    public String name;
    private final ArrayList<Media> medias = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public void addMedias(Media media) {
        medias.add(media);
    }

    public ArrayList<Media> getMedias() {
        return medias;
    }
}
