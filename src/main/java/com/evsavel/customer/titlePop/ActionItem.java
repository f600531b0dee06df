/*
 * One entry of a TitlePopup: a title and an optional icon, with the text or drawable loaded from
 * resources when ids are given.
 */
package com.evsavel.customer.titlePop;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One entry of a TitlePopup: its text and an optional icon. */
public class ActionItem {

    public Drawable mDrawable;
    public CharSequence mTitle;

    /**
     * No icon is set; TitlePopup then shows the row as text only.
     */
    public ActionItem(Context context, CharSequence title) {
        this.mTitle = title;
    }

    public ActionItem(Context context, CharSequence title, int drawableId) {
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, int titleId, int drawableId) {
        // Loads both the title text and the icon from the context's resources.
        this.mTitle = context.getResources().getText(titleId);
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }
}
