/*
 * Builds its three children in code in the order title, content, image, with the content taking
 * the leftover width by weight 1. The contentEditable attribute, read once in the constructor,
 * fixes whether the content is an EditText or a TextView. That choice cannot change later, and it
 * also decides whether taps on the content text reach the content listener. The image stays gone
 * until a contentImage resource or setContentImgBitmap makes it visible.
 */
package evsavel.cloudextendinsurance.sys.widgets.uicontentview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kotlin.sys.widgets.uicontentview.UIContentEventListener;

/**
 * A form row: a title on the left, the value (text, or an input when editable) and an optional
 * image on the right. Layout attributes (app namespace): titleValue, contentValue, contentHint,
 * contentEditable, contentImage. A tap on a read-only row goes to the content listener, a tap on
 * the image to the image listener; both get this view.
 */
public class UiContentView extends LinearLayout {

    /**
     * The custom attributes are read straight from the AttributeSet by this namespace and name,
     * without a styleable array.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView titleView;
    private final TextView contentView;
    private final ImageView contentImage;

    public UiContentView(Context context) {
        this(context, null);
    }

    public UiContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // With no attrs (the one-argument constructor) the row is read-only and none of the texts
        // or the image are set.
        boolean editable = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "contentEditable", false);
        titleView = new TextView(context);
        contentView = editable ? new EditText(context) : new TextView(context);
        contentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (editable) {
            // Only the EditText variant loses its default background; the read-only TextView is
            // left as created.
            contentView.setBackground(null);
        }
        contentImage = new ImageView(context);
        contentImage.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the content fill what the title and image leave on the row.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(contentImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            titleView.setText(text(context, attrs, "titleValue"));
            contentView.setText(text(context, attrs, "contentValue"));
            contentView.setHint(text(context, attrs, "contentHint"));
            // A result of 0 means the attribute is absent or not a resource reference; in that
            // case the image stays gone.
            int image = attrs.getAttributeResourceValue(APP_NS, "contentImage", 0);
            if (image != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, image);
                contentImage.setImageDrawable(drawable);
                contentImage.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * A resource reference is loaded through getString, and a literal value is returned as
     * written. A missing attribute gives "", so setText and setHint never receive null.
     */
    private static String text(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (id != 0) {
            return context.getString(id);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    public void setTitleValue(String title) {
        titleView.setText(title);
    }

    public void setContentValueText(String text) {
        contentView.setText(text);
    }

    public String getContentValueText() {
        // Never returns null: an empty field gives "".
        return contentView.getText() == null ? "" : contentView.getText().toString();
    }

    /**
     * Shows the content image with the given size.
     */
    public void setContentImgBitmap(LayoutParams layoutParams) {
        // Replaces the image's layout params and shows it, whether or not a drawable was ever set.
        contentImage.setLayoutParams(layoutParams);
        contentImage.setVisibility(VISIBLE);
    }

    /**
     * The click goes on the whole row and hands this view to the listener. An EditText content
     * keeps its own taps, so only a read-only row also forwards taps on its text. Calling this
     * again replaces the earlier listener.
     */
    public void setOnContentClick(final UIContentEventListener.OnContentClickListener listener) {
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(UiContentView.this);
            }
        };
        setOnClickListener(click);
        if (!(contentView instanceof EditText)) {
            contentView.setOnClickListener(click);
        }
    }

    public void setOnContentImageClickListener(final UIContentEventListener.OnContentImageClickListener listener) {
        // Set on the image alone, separate from the row click, and it also passes this whole view
        // rather than the image.
        contentImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentImageClick(UiContentView.this);
            }
        });
    }
}
