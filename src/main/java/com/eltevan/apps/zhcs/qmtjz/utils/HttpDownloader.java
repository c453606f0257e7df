/*
 * Downloads a URL to a file under external storage with a plain HttpURLConnection and reports the
 * outcome through a string map rather than exceptions. Any file already at the target path,
 * whatever its contents, is returned without touching the network.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 把文件下载到外部存储的 dir 目录下。返回的 map：path 为文件路径，result 为 "1"（文件已存在）或 "0"（新下载）；
 * 下载失败时不含 path。
 */
public class HttpDownloader {

    public Map<String, String> download(String urlStr, String dir, String fileName) {
        Map<String, String> map = new HashMap<String, String>();
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        File file = new File(folder, fileName);
        if (file.exists()) {
            map.put("path", file.getAbsolutePath());
            map.put("result", "1");
            return map;
        }
        HttpURLConnection conn = null;
        try {
            // Creates any missing parent folders; if this cannot be done, the FileOutputStream
            // below throws and the catch reports failure.
            folder.mkdirs();
            conn = (HttpURLConnection) new URL(urlStr).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
            map.put("path", file.getAbsolutePath());
            map.put("result", "0");
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file so a later call does not mistake it for a finished
            // download; the returned map is then empty.
            file.delete();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return map;
    }
}
