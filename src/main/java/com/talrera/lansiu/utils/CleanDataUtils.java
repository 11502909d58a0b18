/*
 * Measures and empties the app's internal and external cache directories. Both operations walk the
 * directory trees recursively. The size is summed in bytes and formatted by getFormatSize.
 * Clearing deletes the contents but keeps the two top-level cache directories.
 */
package com.talrera.lansiu.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部与外部 cache 目录)的大小与清除
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // A missing external cache (null) counts as 0 bytes.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    //全部删除成功才返回 true
    public static boolean clearAllCache(Context context) {
        // The internal result is saved first and the external call is the left operand of &&, so
        // the external cache is cleared even when the internal one fails.
        boolean ok = deleteDir(context.getCacheDir());
        return deleteDir(context.getExternalCacheDir()) && ok;
    }

    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // When there is nothing to delete, the result is success.
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A subdirectory is deleted only after its contents. If any of its contents fails,
                // && skips deleting it and the failure is carried up.
                ok &= child.isDirectory() ? deleteDir(child) && child.delete() : child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //例如 0 -> "0.0KB", 1536 -> "1.5KB", 3145728 -> "3.0MB"
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
