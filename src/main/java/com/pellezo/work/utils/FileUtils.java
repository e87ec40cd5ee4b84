package com.pellezo.work.utils;

import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * Where compressed images are kept (made by WorkApplicition at start).
     */
    public static File getDefaultFileCompressDirectory() {
        return new File(Environment.getExternalStorageDirectory(), "/image-compressor");
    }

    /**
     * Size of a file or a directory tree, in the unit sizeType names.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        return formatSize(sizeOf(new File(path)), sizeType);
    }

    /**
     * Size of a file or a directory tree as text in the largest fitting unit, e.g. "1.25MB".
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = sizeOf(new File(path));
        DecimalFormat df = new DecimalFormat("0.00");
        if (size == 0) return "0B";
        if (size < 1024) return df.format((double) size) + "B";
        if (size < 1048576) return df.format(size / 1024.0) + "KB";
        if (size < 1073741824) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    public static void deleteDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteDir(f.getAbsolutePath());
            f.delete();
        }
    }

    private static long sizeOf(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += sizeOf(f);
        return size;
    }

    private static double formatSize(long size, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_B: return size;
            case SIZETYPE_KB: return size / 1024.0;
            case SIZETYPE_MB: return size / 1048576.0;
            case SIZETYPE_GB: return size / 1073741824.0;
            default: return 0;
        }
    }
}
