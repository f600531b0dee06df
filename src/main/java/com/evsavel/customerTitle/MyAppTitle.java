/*
 * Builds a title bar in code as a RelativeLayout: a back button (arrow plus optional text) on the
 * left, a single-line title in the center, and a right text and a right icon sharing one place on
 * the right. initViewsVisible decides which parts show. The constructor's default shows only the
 * back button and the title. Clicks on the left button and on either right view are forwarded to
 * the listeners set by the caller, if any.
 */
package com.evsavel.customerTitle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the screens: a back button with an optional text on the left, the title in the
 * middle, and a text or an icon on the right. The children are built here; initViewsVisible says
 * which of them show.
 */
public class MyAppTitle extends RelativeLayout {

    /**
     * Default bar color; setAppBackground replaces it.
     */
    private static final int BACKGROUND = 0xFF3B7CF5;
    private static final int TEXT = Color.WHITE;

    /**
     * Clickable container of the arrow and mLeftTitle, so a tap on either reaches the left
     * listener.
     */
    private final LinearLayout mLeftButton;
    private final TextView mLeftTitle;
    private final TextView mTitle;
    private final TextView mRightTitle;
    private final ImageView mRightIcon;

    private OnLeftButtonClickListener mLeftListener;
    private OnRightButtonClickListener mRightListener;

    public interface OnLeftButtonClickListener {
        void onLeftButtonClick(View v);
    }

    public interface OnRightButtonClickListener {
        void OnRightButtonClick(View v);
    }

    public MyAppTitle(Context context) {
        this(context, null);
    }

    public MyAppTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAppTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(BACKGROUND);
        // At least 48 dp tall; the side buttons are also 48 dp high to fill it.
        setMinimumHeight(dp(48));
        int pad = dp(12);

        mLeftButton = new LinearLayout(context);
        mLeftButton.setOrientation(LinearLayout.HORIZONTAL);
        mLeftButton.setGravity(Gravity.CENTER_VERTICAL);
        mLeftButton.setPadding(pad, 0, pad, 0);
        TextView arrow = text(context, 20);
        // A single left-pointing angle quotation mark drawn as text serves as the back arrow.
        arrow.setText("\u2039");
        mLeftButton.addView(arrow);
        mLeftTitle = text(context, 15);
        mLeftTitle.setPadding(dp(4), 0, 0, 0);
        // Hidden until setLeftTitle receives a non-empty text.
        mLeftTitle.setVisibility(GONE);
        mLeftButton.addView(mLeftTitle);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(mLeftButton, lp);
        mLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftListener != null) {
                    mLeftListener.onLeftButtonClick(v);
                }
            }
        });

        mTitle = text(context, 18);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Capped at 220 dp and cut with an ellipsis at the end, so a long title does not run under
        // the side buttons.
        mTitle.setMaxWidth(dp(220));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole bar, not between the side buttons, so it stays put when those
        // change.
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);

        // One listener serves both the right text and the right icon, so the caller cannot tell
        // them apart except by the view passed in.
        OnClickListener right = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.OnRightButtonClick(v);
                }
            }
        };
        mRightTitle = text(context, 15);
        mRightTitle.setPadding(pad, 0, pad, 0);
        mRightTitle.setOnClickListener(right);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(mRightTitle, lp);

        mRightIcon = new ImageView(context);
        mRightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightIcon.setPadding(pad, pad, pad, pad);
        mRightIcon.setOnClickListener(right);
        // The icon sits in the same right-aligned 48 dp space as the right text. initViewsVisible
        // is meant to show only one of them.
        lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(mRightIcon, lp);

        // Default state: back button and title visible, both right views gone.
        initViewsVisible(true, true, false, false);
    }

    private TextView text(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** Which parts show: back button, title, right icon, right text (as the callers pass them). */
    public void initViewsVisible(boolean isLeftButtonVisile, boolean isCenterTitleVisile,
                                 boolean isRightIconVisile, boolean isRightTitleVisile) {
        // Left button and title become INVISIBLE and keep their space; the right views become GONE
        // and take none.
        mLeftButton.setVisibility(isLeftButtonVisile ? VISIBLE : INVISIBLE);
        mTitle.setVisibility(isCenterTitleVisile ? VISIBLE : INVISIBLE);
        mRightTitle.setVisibility(isRightTitleVisile ? VISIBLE : GONE);
        mRightIcon.setVisibility(isRightIconVisile ? VISIBLE : GONE);
    }

    public void setAppTitle(String title) {
        mTitle.setText(title);
    }

    /** A text beside the back button. */
    public void setLeftTitle(String text) {
        mLeftTitle.setText(text);
        // An empty or null text hides the label beside the arrow.
        mLeftTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Only sets the text; it shows only if initViewsVisible made the right text visible.
     */
    public void setRightTitle(String text) {
        mRightTitle.setText(text);
    }

    /**
     * Only sets the image; the icon shows only if initViewsVisible made it visible.
     */
    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
    }

    public void setAppBackground(int color) {
        setBackgroundColor(color);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        mLeftListener = listener;
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        mRightListener = listener;
    }
}
