/*
 * Builds the whole content view in code: a vertical root holding a one-row header table, with the
 * screen's own inflated layout under it taking the rest of the height. Subclasses pass their
 * layout id to this two-argument onCreate instead of calling setContentView themselves.
 */
package com.cyvevex.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

/**
 * A screen with the common header above its layout: a back button, the title in the middle
 * (child 1 of the row R.id.common_header_title_row_id, which a screen may replace) and a right
 * button (commonHeaderTitleRightButton) for the screen to use.
 */
public class CommonActivity extends Activity {

    protected String TAG = CommonActivity.class.getSimpleName();
    protected Context context;
    protected Button commonHeaderTitleRightButton;

    protected void onCreate(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        // A context already set by a subclass is kept.
        if (context == null) {
            context = this;
        }
        int h = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TableLayout header = new TableLayout(this);
        header.setBackgroundColor(0xFF3B7CF5);
        // Column 1 is the title, so it alone takes the spare width between the back and right
        // buttons.
        header.setColumnStretchable(1, true);
        TableRow row = new TableRow(this);
        row.setId(R.id.common_header_title_row_id);
        row.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("\u2039");
        back.setTextColor(Color.WHITE);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        row.addView(back, new TableRow.LayoutParams(h, h));
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setText(getTitle());
        row.addView(title, new TableRow.LayoutParams(0, h, 1));
        commonHeaderTitleRightButton = new Button(this);
        // The right button is a 32 dp square, 8 dp from the edge, with no text or click listener
        // set here.
        TableRow.LayoutParams rp = new TableRow.LayoutParams(dp(32), dp(32));
        rp.rightMargin = dp(8);
        row.addView(commonHeaderTitleRightButton, rp);
        header.addView(row);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Because the layout is inflated without a parent, its root's own size is replaced by the
        // params below: height 0 with weight 1, filling what the header leaves.
        View content = View.inflate(this, layoutId, null);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Converts dp to pixels for this screen's density, truncating: 48 dp at density 1.5 gives 72
     * px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
