/*
 * Builds the three signed headers for one request from its parameter string and token. A null
 * param or token counts as empty, so the Authorization header then reads "Bearer " alone.
 */
package com.cyvevex.https;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Request headers that carry the token: Authorization ("Bearer " + token), Timestamp (seconds)
 * and Sign, the upper-case MD5 of parameters + Timestamp + token.
 */
public class HeadTools {

    public static Map<String, String> GetSignByToken(String param, String token) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String tk = token == null ? "" : token;
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + tk);
        map.put("Timestamp", timestamp);
        // For example, param "a=1", timestamp "1000" and token "t" sign the string "a=11000t".
        map.put("Sign", md5((param == null ? "" : param) + timestamp + tk));
        return map;
    }

    private static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking to 0..255 with %02X gives two upper-case hex digits per byte, so MD5's
                // 16 bytes become 32 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
