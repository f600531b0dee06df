// Stand-in for the UHF reader library's hex text helpers (not served).
package com.reader.base;

public class StringTool {
    /** Hex text to bytes, two digits a byte: "0A1B" gives {0x0A, 0x1B}. */
    public static byte[] stringToByteArray(String hex) {
        String[] pairs = stringToStringArray(hex, 2);
        return stringArrayToByteArray(pairs, pairs.length);
    }

    /** Cuts text into pieces of len characters; the last piece may be shorter. */
    public static String[] stringToStringArray(String text, int len) {
        int count = (text.length() + len - 1) / len;
        String[] pieces = new String[count];
        for (int i = 0; i < count; i++) {
            pieces[i] = text.substring(i * len, Math.min(text.length(), (i + 1) * len));
        }
        return pieces;
    }

    /** The first len hex strings as bytes. */
    public static byte[] stringArrayToByteArray(String[] hex, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex[i], 16);
        }
        return bytes;
    }

    /** len bytes from offset as upper-case hex, separated by spaces. */
    public static String byteArrayToString(byte[] bytes, int offset, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + len; i++) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }
}
