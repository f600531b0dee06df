// Stand-in for the smart-POS pay SDK's helpers (not served): amount conversion.
package com.pos;

import java.math.BigDecimal;

public class SdkUtils {
    /** Yuan to fen: "12.5" gives "1250". A malformed amount throws NumberFormatException. */
    public static String changeY2F(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
