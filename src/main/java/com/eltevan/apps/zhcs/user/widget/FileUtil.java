/*
 * File helpers for choosing and cropping a profile picture: one turns a Uri into a local path, the
 * other makes sure a directory exists before anything is written into it.
 */
package com.eltevan.apps.zhcs.user.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 头像选取、剪裁用到的文件工具。
 */
public class FileUtil {

    /** Uri 对应的本地文件路径（file:// 直接取路径，content:// 查媒体库），取不到时为 null */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path, the same as a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content Uris the path comes from the media store DATA column; no cursor, no row
            // or no such column all give null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        // Any scheme other than file or content also ends here with null.
        return path;
    }

    /** 目录不存在时创建，返回该目录路径 */
    public static String checkDirPath(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // Missing parent directories are created too; the same string is returned so the call
            // can sit inside a path expression.
            dir.mkdirs();
        }
        return dirPath;
    }
}
