/*
 * Returns a tinted drawable for a resource; mutate() gives it its own state, so the tint does not
 * spread to other drawables loaded from the same resource.
 */
package com.tordavel.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat

object TintUtils {
    fun modifyDrawableColor(context: Context , drawableId: Int , color: Int): Drawable {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId)).mutate()
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
