/*
 * Keeps page settings in one static Config shared by every LoadingLayout in the process. getConfig
 * hands out that same instance, so changes made by any caller are seen by all of them. The
 * constructors add no views of their own.
 */
package com.cyvevex.load;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The multi-state page (content, empty, error, no network). Its texts, images and colours are
 * app-wide settings held in the Config that getConfig returns; the application sets them at start.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Created once when the class loads; its fields hold null or 0 until a setter runs.
     */
    private static final Config CONFIG = new Config();

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Each setter stores one value and returns this same Config, so calls can chain. The fields
     * are package-private, so only this package can read them.
     */
    public static class Config {
        String errorText, emptyText, noNetworkText, reloadButtonText;
        int emptyImage, errorImage, noNetworkImage;
        int tipTextColor, tipTextSize, reloadButtonTextSize, reloadButtonTextColor;
        int reloadButtonWidth, reloadButtonHeight, backgroundColor;

        public Config setErrorText(String text) {
            errorText = text;
            return this;
        }

        public Config setEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Config setNoNetworkText(String text) {
            noNetworkText = text;
            return this;
        }

        public Config setEmptyImage(int id) {
            emptyImage = id;
            return this;
        }

        public Config setErrorImage(int id) {
            errorImage = id;
            return this;
        }

        public Config setNoNetworkImage(int id) {
            noNetworkImage = id;
            return this;
        }

        public Config setAllTipTextColor(int color) {
            tipTextColor = color;
            return this;
        }

        /**
         * The value is stored as given, with no conversion or check here, so its unit depends on
         * the code that reads the field.
         */
        public Config setAllTipTextSize(int sp) {
            tipTextSize = sp;
            return this;
        }

        public Config setReloadButtonText(String text) {
            reloadButtonText = text;
            return this;
        }

        public Config setReloadButtonTextSize(int sp) {
            reloadButtonTextSize = sp;
            return this;
        }

        public Config setReloadButtonTextColor(int color) {
            reloadButtonTextColor = color;
            return this;
        }

        /**
         * Both values are stored together in one call; no setter changes just one of them.
         */
        public Config setReloadButtonWidthAndHeight(int widthDp, int heightDp) {
            reloadButtonWidth = widthDp;
            reloadButtonHeight = heightDp;
            return this;
        }

        /**
         * One colour covers all page states.
         */
        public Config setAllPageBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }
    }
}
