/*
 * Measures and empties the app's internal and external cache folders by walking their trees
 * recursively. getTotalCacheSize sums both folders through getFolderSize and turns the byte count
 * into a short K/M/G text; clearAllCache runs deleteDir on the same two folders. A null or missing
 * folder counts as zero and is skipped when clearing.
 */
package com.eltevan.apps.module.res;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class DataCleanUtils {

    /**
     * The summed size of both cache folders, e.g. "0K", "12.5K", "3.20M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file adds its length; a directory recurses, and one whose listing fails
        // (listFiles null) adds nothing.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder and removes everything below it; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // A subfolder is emptied first because delete() does not remove a directory that
                // still has entries.
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        // Example: 1536 bytes gives kb 1.5 and mb about 0.0015, so "1.5K"; anything under 1024
        // bytes is "0K".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.CHINA, "%.1fK", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.CHINA, "%.2fM", mb);
        }
        return String.format(Locale.CHINA, "%.2fG", gb);
    }
}
