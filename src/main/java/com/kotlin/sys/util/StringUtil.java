/*
 * Static string helpers with no shared state apart from the read-only tone table that
 * convertPinyin walks. They cover URL and escape-style Unicode encoding, script checks by Unicode
 * range, null-tolerant case and trim helpers, substring replacement, and byte counting and
 * truncation in GBK. They also hold small text cleanups for HTML entities, line breaks, SQLite
 * quotes and copy-paste checks. Most helpers return an empty string, null or false for null input,
 * but several (captalizeInitial, isInteger, convertPinyin, sqliteEscape, hasChinese) expect a
 * non-null argument.
 */
package com.kotlin.sys.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 功能描述： 字符串操作类
 * </p>
 */
public class StringUtil {

    /**
     * Maps a vowel plus tone digit 1 to 4 to the tone-marked vowel, e.g. "a3" to "ǎ". The static
     * block fills 24 entries: six vowels including ü, four tones each.
     */
    public static final Map<String, String> PINYIN_VOICE = new HashMap<>();

    static {
        PINYIN_VOICE.put("a1", "\u0101");
        PINYIN_VOICE.put("a2", "\u00e1");
        PINYIN_VOICE.put("a3", "\u01ce");
        PINYIN_VOICE.put("a4", "\u00e0");
        PINYIN_VOICE.put("e1", "\u0113");
        PINYIN_VOICE.put("e2", "\u00e9");
        PINYIN_VOICE.put("e3", "\u011b");
        PINYIN_VOICE.put("e4", "\u00e8");
        PINYIN_VOICE.put("i1", "\u012b");
        PINYIN_VOICE.put("i2", "\u00ed");
        PINYIN_VOICE.put("i3", "\u01d0");
        PINYIN_VOICE.put("i4", "\u00ec");
        PINYIN_VOICE.put("o1", "\u014d");
        PINYIN_VOICE.put("o2", "\u00f3");
        PINYIN_VOICE.put("o3", "\u01d2");
        PINYIN_VOICE.put("o4", "\u00f2");
        PINYIN_VOICE.put("u1", "\u016b");
        PINYIN_VOICE.put("u2", "\u00fa");
        PINYIN_VOICE.put("u3", "\u01d4");
        PINYIN_VOICE.put("u4", "\u00f9");
        PINYIN_VOICE.put("ü1", "\u01d6");
        PINYIN_VOICE.put("ü2", "\u01d8");
        PINYIN_VOICE.put("ü3", "\u01da");
        PINYIN_VOICE.put("ü4", "\u01dc");
    }

    /**
     * URL编码
     */
    public static String urlEncode(String src) {
        String enc = "UTF-8";
        try {
            // URLEncoder does form encoding and turns spaces into '+', so every '+' is rewritten
            // to %20. A literal plus in the input is already %2B and is not affected. Null comes
            // back only if UTF-8 is unsupported.
            return URLEncoder.encode(src, enc).replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Description: 编码 Unicode
     */
    public static String encodeUnicode(String s) {
        StringBuilder str = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            // Each UTF-16 char, not code point, is left-padded to four hex digits: 'A' gives "41",
            // then "0041", and is emitted with a backslash-u prefix.
            String tmp = Integer.toHexString(s.charAt(i));
            switch (tmp.length()) {
                case 1:
                    tmp = "000" + tmp;
                    break;
                case 2:
                    tmp = "00" + tmp;
                    break;
                case 3:
                    tmp = "0" + tmp;
                    break;
                default:
                    break;
            }
            str.append("\\u").append(tmp);
        }
        return str.toString();
    }

    /**
     * Description: 解码 Unicode
     */
    public static String decodeUnicode(String unicodeStr) {
        Charset set = Charset.forName("UTF-16");
        // Only escapes with exactly four hex digits are decoded; anything else is copied through
        // unchanged.
        Pattern p = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
        Matcher m = p.matcher(unicodeStr);
        int start = 0;
        int start2;
        int count = 0;
        StringBuffer sb = new StringBuffer();
        while (m.find(start)) {
            start2 = m.start();
            if (start2 > start) {
                // Copies the plain text between the previous escape and this one.
                String tmp = unicodeStr.substring(start, start2);
                sb.append(tmp);
            }
            int u = Integer.valueOf(m.group(1), 16);
            byte[] bb = new byte[4];
            // count stays 0, so the buffer is always hi byte, lo byte, 0, 0. UTF-16 decoding
            // yields the char plus a NUL, which the next step strips: 0x0041 gives bytes 00 41 00
            // 00, then "A" plus NUL, then "A".
            bb[count] = (byte) ((u >> 8) & 0xFF);
            bb[count + 1] = (byte) (u & 0xFF);
            CharBuffer cb = set.decode(ByteBuffer.wrap(bb));
            sb.append(String.valueOf(cb).replace("\0", ""));
            start = m.end();
        }
        // Appends any text after the last escape.
        start2 = unicodeStr.length();
        if (start2 > start) {
            String tmp = unicodeStr.substring(start, start2);
            sb.append(tmp);
        }
        return sb.toString();
    }

    /**
     * Description: 首字母大写
     */
    public static String captalizeInitial(String original) {
        // original must hold at least one char; an empty string makes substring(0, 1) throw.
        String initial = original.substring(0, 1);
        String others = original.substring(1, original.length());
        return initial.toUpperCase() + others;
    }

    /**
     * Description: 判断是不是一个合法的英文输入
     */
    public static boolean isEnglish(String str) {
        if (str == null) {
            return false;
        }
        // The whole string must match, so an empty string returns false because of '+'.
        return str.matches("[A-Za-z0-9\\s'’.!-]+");
    }

    /**
     * Description: 判断是不是一个合法的法文输入
     */
    public static boolean isFrench(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("[A-Za-z0-9\\s'’.!-\u00A0-\u024F]+");
    }

    /**
     * Description: 判断是否包含中文字符
     */
    public static boolean hasChinese(@NonNull CharSequence cs) {
        int length = cs.length();
        for (int i = 0; i < length; i++) {
            char c = cs.charAt(i);
            // Covers 0x4E00 to 0x9FFF, a wider upper bound than isChinese(char), which stops at
            // 0x9FA5.
            if (c >= 0x4e00 && c <= 0x9fff) {
                return true;
            }
        }
        return false;
    }

    /**
     * Description: 判断是不是一个合法的中文输入
     */
    public static boolean isChineseCustom(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("[\u4E00-\u9FFF]+");
    }

    /**
     * Description: 判断是否为整数
     */
    public static boolean isInteger(String str) {
        // Digits use '*', so "" and a lone "-" or "+" also match; a null str throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Description: 判断是不是一个合法的日文输入
     */
    public static boolean isJapanese(String str) {
        if (str == null) {
            return false;
        }
        // Every char must lie in 0x0800 to 0x4E00 inclusive.
        return str.matches("[\u0800-\u4e00]+");
    }

    /**
     * Description: 判断是不是空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Description: toUpperCase
     */
    public static String toUpperCase(CharSequence str) {
        if (!isEmpty(str)) {
            return str.toString().toUpperCase();
        }
        return "";
    }

    /**
     * Description: toLowerCase
     */
    public static String toLowerCase(CharSequence str) {
        if (!isEmpty(str)) {
            return str.toString().toLowerCase();
        }
        return "";
    }

    /**
     * Description: trim
     */
    public static String trim(String value) {
        if (value != null) {
            return value.trim();
        }
        return "";
    }

    /**
     * Description: String的替换函数
     */
    public static String replace(String text, String searchString,
                                 String replacement) {
        // do null check
        if ((!isEmpty(text)) && (!isEmpty(searchString))
                && (replacement != null)) {
            // search the first replace point
            int start = 0;
            // Replacement runs left to right without overlap: "aXbXc" with "X" to "YY" gives
            // "aYYbYYc".
            int end = text.indexOf(searchString, start);

            // Returns the same instance when there is no match, so callers may compare by
            // reference.
            if (end == -1) {
                // if nothing to be replaced, return the original string, not a
                // new one
                return text;
            }
            int replacedLength = searchString.length();
            int increase = replacement.length() - replacedLength;
            // Presizes for up to 16 growing replacements; a shrinking replacement reserves nothing
            // extra. For the example above, capacity is 5 + 16.
            increase = (increase < 0 ? 0 : increase);
            // not too much expand
            increase *= 16;

            StringBuilder buf = new StringBuilder(text.length() + increase);
            while (end != -1) {
                buf.append(text.substring(start, end)).append(replacement);
                // Searching resumes after the replaced text, so a replacement that contains the
                // search string is not replaced again.
                start = end + replacedLength;
                end = text.indexOf(searchString, start);
            }
            return buf.append(text.substring(start)).toString();

        }

        return text;

    }

    /**
     * 计算GBK下字符串的长度，一个中文长度为2
     */
    public static int calculateStringLength(String str) {
        try {
            // Each GBK byte becomes one ISO-8859-1 char, so length equals the GBK byte count:
            // "ab中" gives 4. Returns 0 if GBK is unavailable.
            str = new String(str.getBytes("GBK"), "iso-8859-1");
            return str.length();
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    /**
     * message and data are appended raw without quotes or escaping, so for valid JSON they must
     * already be JSON literals, e.g. "\"ok\"".
     */
    public static String wrapJson(int status, String message, String data) {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"status\" : ").append(status)
                .append(", \"message\" : ").append(message)
                .append(", \"data\" : ").append(data).append("}");

        return builder.toString();
    }

    /**
     * 将拼音里如果带数字的转换成带声调的拼音
     *
     * @param pinYin 拼音字符串
     * @return 带声调的拼音
     */
    public static String convertPinyin(String pinYin) {
        // Each key's occurrences are all replaced, and the vowel itself carries the mark: "hao3"
        // matches "o3" and gives "haǒ". HashMap iteration order is unspecified.
        for (Map.Entry<String, String> entry : PINYIN_VOICE.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (pinYin.contains(key)) {
                pinYin = pinYin.replace(key, value);
            }
        }

        return pinYin;
    }

    /**
     * 按GBK字节数截取字符串，被截断时追加省略号
     */
    public static String subStringGBK(String sourceStr, int maxBytes) {
        if (isEmpty(sourceStr)) {
            return "";
        }

        try {
            int length = sourceStr.length();
            int b = 0;
            int i = 0;
            while (i < sourceStr.length()) {
                // Adds the GBK size of one char at a time and stops before the char that would
                // push the total past maxBytes.
                b += sourceStr.substring(i, i + 1).getBytes("gbk").length;
                if (b > maxBytes) {
                    break;
                }
                i++;
            }

            sourceStr = sourceStr.substring(0, i);
            // The "..." is added only when chars were dropped and does not count toward maxBytes.
            // With maxBytes 3, "中文字" gives 2, then 4 > 3, so i is 1 and the result is "中...".
            if (i < length) {
                sourceStr += "...";
            }
        } catch (UnsupportedEncodingException e) {
            // On failure the loop has not cut the string, so the input comes back unchanged.
            e.printStackTrace();
        }

        return sourceStr;
    }

    /**
     * 清除转义字符
     */
    public static String clearHTMLESCStrin(String text) {
        // Null or empty input returns null, not an empty string.
        if (!TextUtils.isEmpty(text)) {
            return text.replace("&lt;", "<")
                    .replace("&quot;", "'")
                    .replace("&gt;", ">")
                    .replace("amp;", "")
                    .replace("&nbsp;", " ");
        }

        return null;
    }

    /**
     * 删除换行
     */
    public static String clearNewLine(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // Alternatives are tried in order, so CRLF is removed as one unit; every line break is
        // dropped, and the result is then trimmed.
        String regex = "(\r\n|\r|\n|\n\r)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);

        String content;
        if (m.find()) {
            content = m.replaceAll("");
        } else {
            content = text;
        }

        return content.trim();
    }

    /**
     * 复制文字有效性检查，主要有三种类型： web网址、邮件地址、电话
     */
    public static boolean isCopyStringValid(String src) {
        // Returns true only for non-null text of at most 100 chars that is not, as a whole, a URL,
        // a phone number or an email. matches() needs a full match, so text that only contains a
        // URL still passes.
        boolean result = null != src && 100 >= src.length(); // 复制多于100无效
        if (result) {  // 复制内容内有 http/ftp 开头地址 无效
            result = !src.matches("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?");
        }
        if (result) {  //电话号码无效
            // Accepts an optional leading 0 followed by an 11-digit number starting with 1.
            result = !src.matches("^0?((1[3|5|8|4][0-9]\\d{8})|(17\\d{9}))$");
        }
        if (result) {  //邮箱无效
            result = !src.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");
        }
        return result;
    }

    public static String sqliteEscape(String keyWord) {
        // Doubles single quotes, the SQL string-literal escape, and returns an empty string if
        // UTF-8 is unsupported.
        keyWord = keyWord.replace("'", "''");
        try {
            keyWord = new String(keyWord.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            keyWord = "";
        }
        return keyWord;
    }

    /**
     * Returns true as soon as any char falls in the 0x4E00 to 0x9FA5 range of isChinese(char).
     */
    public static boolean isChinese(String content) {
        if (content == null) {
            return false;
        }
        char[] chars = content.toCharArray();
        for (char c : chars) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    public static void getFocus(Activity activity, EditText edt) {
        // Focusable in touch mode is set first so requestFocus can succeed while the device is in
        // touch mode.
        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();
    }

    /**
     * 判断是否是汉字
     */
    public static boolean isChinese(char c) {
        if (c >= 0x4E00 && c <= 0x9FA5) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否字母
     */
    public static boolean isLetter(char c) {
        // ASCII letters only: 'A' to 'Z' is 65 to 90 and 'a' to 'z' is 97 to 122.
        if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
            return true;
        }
        return false;
    }

    /**
     * 大写转小写
     */
    public static char toLowerCase(char c) {
        if (c >= 65 && c <= 90) {
            // Only ASCII capitals change: 'A' (65) + 32 gives 'a' (97).
            c += 32;
        }
        return c;
    }

}
