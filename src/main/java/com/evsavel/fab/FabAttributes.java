/*
 * Holds the look of one child button in final fields, filled only through the nested Builder and
 * read by SuspensionFab.addFab, which copies each field into a new FloatingActionButton. Builder
 * setters return the builder so calls chain, and build copies the builder's current values, so one
 * builder can produce several instances.
 */
package com.evsavel.fab;

import android.graphics.drawable.Drawable;

/** How one child button of a SuspensionFab looks, and the tag its click reports. */
public class FabAttributes {

    final int backgroundTint;
    final Drawable src;
    final int fabSize;
    final float pressedTranslationZ;
    final Object tag;

    private FabAttributes(Builder builder) {
        backgroundTint = builder.backgroundTint;
        src = builder.src;
        fabSize = builder.fabSize;
        pressedTranslationZ = builder.pressedTranslationZ;
        tag = builder.tag;
    }

    /**
     * Fields left unset keep Java defaults: tint 0, no drawable, size 0, translation 0 and a null
     * tag; a tint of 0 gives a fully transparent background in addFab.
     */
    public static class Builder {
        private int backgroundTint;
        private Drawable src;
        private int fabSize;
        private float pressedTranslationZ;
        private Object tag;

        public Builder setBackgroundTint(int color) {
            backgroundTint = color;
            return this;
        }

        public Builder setSrc(Drawable drawable) {
            src = drawable;
            return this;
        }

        /** FloatingActionButton.SIZE_NORMAL (0) or SIZE_MINI (1). */
        public Builder setFabSize(int size) {
            fabSize = size;
            return this;
        }

        public Builder setPressedTranslationZ(float z) {
            pressedTranslationZ = z;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public FabAttributes build() {
            return new FabAttributes(this);
        }
    }
}
