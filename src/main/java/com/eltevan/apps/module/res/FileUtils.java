/*
 * Turns a Uri into a file path: file and scheme-less Uris give their path, content Uris are
 * queried for the media DATA column, and http(s) Uris give an empty string. When no path results,
 * the Uri's last segment is looked up in the shared Pictures directory, and otherwise it is mapped
 * into the app's own Pictures directory.
 */
package com.eltevan.apps.module.res;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static String getRealPathFromURI(Context context, Uri url) {
        if (url == null) {
            return null;
        }
        String path = null;
        String scheme = url.getScheme();
        // Uses contains, so https also stops here with empty text, before the fallback can run.
        if (scheme != null && scheme.contains("http")) {
            return "";
        } else if (scheme == null) {
            path = url.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = url.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(url, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path) && url != null) {
            String urlString = url.toString();
            String uriLastName = urlString.substring(urlString.lastIndexOf("/"));
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), uriLastName);
            if (file.exists()) {
                path = file.getAbsolutePath();
            } else {
                // This path is returned whether or not the file exists.
                File externF = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uriLastName);
                path = externF.getAbsolutePath();
            }


        }
        return path;
    }
}
