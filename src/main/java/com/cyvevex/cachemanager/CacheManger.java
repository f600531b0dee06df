/*
 * Caches request replies as UTF-8 files in the http subfolder of the cache folder, each named by
 * the MD5 hex of its key. saveData writes one file and getCacheData reads it back, both through
 * file(). The same key therefore always maps to the same file, and a later save replaces the
 * earlier one.
 */
package com.cyvevex.cachemanager;

import com.cyvevex.application.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Keeps the last reply of each request (keyed by its address and body) in the app's cache
 * folder, for when the network gives nothing.
 */
public class CacheManger {

    private static CacheManger instance;

    public static synchronized CacheManger getInstance() {
        if (instance == null) {
            instance = new CacheManger();
        }
        return instance;
    }

    /**
     * Maps a key to its file and creates the folder if needed. A digest whose first byte is 0x0a
     * gives a name starting with 0a, because %032x pads the number to 32 hex digits.
     */
    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            File dir = new File(MyApplication.getContext().getCacheDir(), "http");
            dir.mkdirs();
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            // Any failure here, such as a missing digest algorithm, is rethrown unchecked, so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public void saveData(String data, String key) {
        // Opening the stream truncates any earlier reply for the same key. An IOException is only
        // printed.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The saved reply, or null when there is none. */
    public String getCacheData(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length. The loop keeps reading because one read
            // may return fewer bytes, and it stops at end of stream, so only the n bytes actually
            // read are decoded.
            byte[] bytes = new byte[(int) f.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(bytes, 0, n, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
