// Stand-in for Broccoli (placeholder library, not served): covers each registered view with its
// placeholder drawable on show() and gives the view back its own look on removeAllPlaceholders().
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Object[]> saved = new ArrayList<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter == null || parameter.view == null) return this;
        for (int i = 0; i < placeholders.size(); i++) {
            if (placeholders.get(i).view == parameter.view) {
                placeholders.set(i, parameter);
                return this;
            }
        }
        placeholders.add(parameter);
        return this;
    }

    public void show() {
        restore();
        for (PlaceholderParameter p : placeholders) {
            View v = p.view;
            // saved: view, background, text colour (TextView) or image (ImageView)
            Object extra = null;
            if (v instanceof TextView) {
                extra = ((TextView) v).getTextColors();
                ((TextView) v).setTextColor(0x00000000);
            } else if (v instanceof ImageView) {
                extra = ((ImageView) v).getDrawable();
                ((ImageView) v).setImageDrawable(null);
            }
            saved.add(new Object[]{v, v.getBackground(), extra});
            v.setBackground(p.drawable);
        }
    }

    public void removeAllPlaceholders() {
        restore();
        placeholders.clear();
    }

    private void restore() {
        for (int i = saved.size() - 1; i >= 0; i--) {
            Object[] s = saved.get(i);
            View v = (View) s[0];
            v.setBackground((Drawable) s[1]);
            if (v instanceof TextView && s[2] != null) {
                ((TextView) v).setTextColor((android.content.res.ColorStateList) s[2]);
            } else if (v instanceof ImageView && ((ImageView) v).getDrawable() == null) {
                ((ImageView) v).setImageDrawable((Drawable) s[2]);
            }
        }
        saved.clear();
    }
}
