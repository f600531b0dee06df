/*
 * A TextView that draws its text in the icon font bundled as an asset, so characters set as text
 * appear as icons; all three constructors apply the font through init.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 字体图标自定义view
 */
public class FontIconView extends AppCompatTextView {
    public FontIconView(Context context) {
        super(context);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // A new Typeface is created from the asset for each view that is built.
        setTypeface(Typeface.createFromAsset(context.getAssets(),"iconfont/iconfont.ttf"));
    }
}
