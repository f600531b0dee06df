/*
 * Rejects any edit whose resulting text would not be a valid amount. It builds that text, then
 * tests it against a pattern, a leading-zero rule, a leading-point rule and the maximum.
 */
package evsavel.cloudextendinsurance.sys.widgets.uicontentview;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals, no leading zeros, up to
 * 9,999,999.99.
 */
public class CashierInputFilter implements InputFilter {

    private static final double MAX_VALUE = 9999999.99;
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would read after the edit: dest before the replaced range, the
        // new source, then the rest of dest. Returning null keeps the edit and "" drops it. An
        // edit that empties the field is always kept.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return "";
        }
        // "05" is refused, while "0" and "0.5" pass.
        if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0.")) {
            return "";
        }
        // The pattern alone would accept ".5", so this rule refuses it.
        if (result.startsWith(".")) {
            return "";
        }
        try {
            // "12345678" passes the pattern but parses above 9999999.99, so it is refused.
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
