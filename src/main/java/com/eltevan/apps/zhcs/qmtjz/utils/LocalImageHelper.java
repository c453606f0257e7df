/*
 * A lazily created singleton that holds the state of one image-picking round: the checked files,
 * the count the caller already has, and a confirm flag. It also lists gallery images by querying
 * MediaStore for file paths, newest first, keeping only paths that still exist on disk. Nothing in
 * it is synchronized.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册选图的共享状态：已选中的图片、已添加的张数（最多 9 张）、本次选择是否确认。
 * 由 LocalAlbum 写入，发帖/上传页面在 onActivityResult 中读取。
 */
public class LocalImageHelper {
    /** 每次最多可选的图片数 */
    public static final int MAX_SIZE = 9;
    private static LocalImageHelper instance;
    private final Context context;
    /**
     * Handed out directly, so callers change the selection by editing this list.
     */
    private final List<LocalFile> checkedItems = new ArrayList<LocalFile>();
    private int currentSize;
    private boolean resultOk;

    private LocalImageHelper(Context context) {
        // Keeps the application context so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new LocalImageHelper(context);
        }
    }

    /**
     * Returns null until init has been called once.
     */
    public static LocalImageHelper getInstance() {
        return instance;
    }

    /** 按拍摄时间倒序列出本机所有图片 */
    public List<LocalFile> getImages() {
        List<LocalFile> list = new ArrayList<LocalFile>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with a null path, or whose file no longer exists, are skipped.
                if (path != null && new File(path).exists()) {
                    list.add(new LocalFile(path));
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<LocalFile> getCheckedItems() {
        return checkedItems;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    /** 一张本地图片 */
    public static class LocalFile {
        private final String path;

        public LocalFile(String path) {
            this.path = path;
        }

        /** 图片文件的本地路径（上传用） */
        public String getDefaultUrl() {
            return path;
        }

        /** 显示缩略图用的 file:// 地址 */
        public String getThumbnailUri() {
            return Uri.fromFile(new File(path)).toString();
        }
    }
}
