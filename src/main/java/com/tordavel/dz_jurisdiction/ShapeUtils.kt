/*
 * Builds plain rectangular GradientDrawables filled with a color resource and given an optional
 * corner radius; the Int overload only converts its radius to Float and delegates to the Float
 * version.
 */
package com.tordavel.dz_jurisdiction

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat

object ShapeUtils {


    fun getBackgroundDrawable(
        context: Context, solidColor: Int,
        radius: Float = 0F
    ): GradientDrawable {
        val mDrawable = GradientDrawable()
        mDrawable.shape = GradientDrawable.RECTANGLE
        /**边框中填充颜色**/
        mDrawable.setColor(ContextCompat.getColor(context, solidColor))
        /**圆角半径**/
        mDrawable.cornerRadius = radius
        return mDrawable
    }

    /** The callers pass dip2px's pixel count, an Int. */
    fun getBackgroundDrawable(context: Context, solidColor: Int, radius: Int) = getBackgroundDrawable(context, solidColor, radius.toFloat())


}
