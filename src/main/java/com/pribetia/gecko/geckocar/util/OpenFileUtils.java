/*
 * Builds file names from URL paths, maps file extensions to MIME types through the two-column
 * table in Constants, and percent-encodes characters above 255 as UTF-8. It also formats byte
 * counts with B/KB/MB/GB units and finds files by name in the public Downloads directory. The
 * static helpers stand alone; only isLocalExist builds on getLocalFile.
 */
package com.pribetia.gecko.geckocar.util;

import android.os.Environment;
import android.text.TextUtils;

import constants.Constants;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Helpers for file names, MIME types and downloaded files.
 */
public class OpenFileUtils {
    /**
     * parse the name from url.
     *
     * @param path file url
     */
    public static String parseName(String path) {
        String substring = null;
        try {
            // Keeps everything after the last slash: "a/b/" gives an empty name, and a path with
            // no slash is kept whole because lastIndexOf returns -1 and the start becomes 0.
            substring = path.substring(path.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(substring)) {
                // An empty name is replaced by the current time in milliseconds, so a path ending
                // in a slash still yields a name.
                substring = String.valueOf(System.currentTimeMillis());
            }
        }
        return substring;
    }


    /**
     * get the MIME type of a file by its extension.
     */
    public static String getMIMEType(File f) {
        String fName = f.getName();
        // The extension keeps its leading dot and is lowercased, so "Report.PDF" yields ".pdf".
        // That value is compared with the first column of each table row.
        int dotIndex = fName.lastIndexOf(".");
        if (dotIndex < 0) return "*/*";
        /* 取得扩展名 */
        String end = fName.substring(dotIndex
                , fName.length()).toLowerCase();
        /* 依扩展名的类型决定MimeType */
        if (end == "") return "*/*";
        String type = "*/*";
        for (int i = 0; i < Constants.MIME_MapTable.length; i++) {
            if (end.equals(Constants.MIME_MapTable[i][0]))
                type = Constants.MIME_MapTable[i][1];
        }
        return type;
    }

    /**
     * check the file is existed
     */

    public boolean isLocalExist(String name) {
        File file = getLocalFile(name);
        return file.exists();//根据路径对应的文件是否存在，返回true或false
    }

    /**
     * get file
     */

    public File getLocalFile(String name) {
        // Resolves the name against the shared public Downloads directory of external storage; the
        // file does not have to exist.
        return new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                , name);
    }

    /**
     * 中文转UTF8
     *
     * @param zh 含有中文的String值
     */
    public static String toUtf8String(String zh) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < zh.length(); i++) {
            char chara = zh.charAt(i);
            // Characters 0 to 255 are copied unchanged; every other character is replaced by its
            // UTF-8 bytes, each written as % plus uppercase hex.
            if (chara >= 0 && chara <= 255) {
                sb.append(chara);
            } else {
                // If encoding fails, b stays empty and the character is left out of the output.
                byte[] b = new byte[0];
                try {
                    b = String.valueOf(chara).getBytes("utf-8");
                } catch (Exception ex) {
                    System.out.println(ex);
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so a byte read as -28 is shifted to 228 and written
                    // as %E4.
                    if (k < 0)
                        k += 256;
                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 格式化容量
     */

    public static String formatKMGByBytes(long size) {
        StringBuffer sb = new StringBuffer();
        DecimalFormat df = new DecimalFormat("###.00");
        // Each branch divides by its unit as a double and formats with two decimals, so 1536 bytes
        // becomes 1.50 and then "1.50KB".
        if (size >= 1024 * 1024 * 1024) {
            sb.append(df.format(size / (1024.0 * 1024 * 1024)));
            sb.append("GB");
        } else if (size >= 1024 * 1024) {
            sb.append(df.format(size / (1024.0 * 1024)));
            sb.append("MB");
        } else if (size >= 1024) {
            sb.append(df.format(size / 1024.0));
            sb.append("KB");
        } else if (size < 1024) {
            // Zero and negative sizes both print "0B"; sizes from 1 to 1023 print as whole bytes,
            // such as "512B".
            if (size <= 0) {
                sb.append("0B");
            } else {
                sb.append((int) size);
                sb.append("B");
            }
        }
        return sb.toString();
    }
}
