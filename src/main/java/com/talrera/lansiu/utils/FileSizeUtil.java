/*
 * Adds up the byte length of a file or, recursively, of everything under a directory. It then
 * converts the total with FormetFileSize into the unit named by the sizeType constants.
 */
package com.talrera.lansiu.utils;

import java.io.File;

/**
 * 文件或文件夹大小; sizeType: 1 B, 2 KB, 3 MB, 4 GB
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return FormetFileSize(getSize(new File(filePath)), sizeType);
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            // A missing path counts as 0 bytes rather than an error.
            return file.exists() ? file.length() : 0;
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    //换算成 sizeType 指定的单位, 例如 FormetFileSize(1572864, 3) = 1.5
    public static double FormetFileSize(long fileS, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                return fileS / 1024.0;
            case SIZETYPE_MB:
                return fileS / 1048576.0;
            case SIZETYPE_GB:
                return fileS / 1073741824.0;
            // SIZETYPE_B, and any unknown sizeType, return the raw byte count.
            default:
                return fileS;
        }
    }
}
