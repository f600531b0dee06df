/*
 * Applies colour and underline spans to substrings of one text through a chained builder whose
 * search position carries over from call to call.
 */
package com.pribetia.gecko.geckocar.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/**
 * Styles parts of a text: builder(text).setColor(color, part).setUnderline(part).build(). Each
 * part is found in the text after the previous one.
 */
public class SpannableUtils {

    public static Builder builder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableString spannable;
        private final String text;
        private int from;

        Builder(String text) {
            this.text = text == null ? "" : text;
            this.spannable = new SpannableString(this.text);
        }

        public Builder setColor(int color, String part) {
            return span(new ForegroundColorSpan(color), part);
        }

        public Builder setUnderline(String part) {
            return span(new UnderlineSpan(), part);
        }

        /**
         * Looks for part from where the last match ended, then falls back to its first occurrence
         * anywhere; e.g. in "a-b-a", colouring "a" then underlining "a" marks index 0 and then
         * index 4. A null, empty or absent part adds nothing and leaves the position as it is.
         */
        private Builder span(Object what, String part) {
            if (part == null || part.isEmpty()) {
                return this;
            }
            int start = text.indexOf(part, from);
            if (start < 0) {
                start = text.indexOf(part);
            }
            if (start >= 0) {
                spannable.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = start + part.length();
            }
            return this;
        }

        /**
         * Returns the same object the builder keeps editing, so later builder calls change a text
         * already built.
         */
        public SpannableString build() {
            return spannable;
        }
    }
}
