/*
 * Builds a bottom sheet in code in onCreate: a white ListView of mNames with centered rows, and a
 * separate cancel bar 10 dp below it. The window is made transparent, pinned to the bottom and
 * stretched to full width, so only the list and the cancel bar show. A row click goes to
 * onItemClick, which forwards parent, view, position and id to the listener and then dismisses.
 * Cancel and touches outside only dismiss, with no callback.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A choice sheet at the bottom of the screen: one row per name, and a cancel row. Picking a row
 * hands it to the listener and closes the sheet.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Used both to create the views and to read display metrics for dp.
     */
    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mNames = names;
        // A touch outside the sheet cancels it, so the listener is not called.
        setCanceledOnTouchOutside(true);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mActivity.getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(10), 0, dp(10), dp(10));

        ListView list = new ListView(mActivity);
        list.setBackgroundColor(Color.WHITE);
        // simple_list_item_1 rows are a single TextView, which is why the cast in getView holds.
        list.setAdapter(new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, mNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses or inflates the row and sets its text; the centering and
                // color are applied again on every bind, so recycled rows look the same.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                return tv;
            }
        });
        list.setOnItemClickListener(this);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45));
        // The margin leaves a gap between the list and cancel; through the transparent window
        // background, that gap shows what lies behind the sheet.
        lp.topMargin = dp(10);
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // Removes the dialog's own frame, so only the white list and cancel bar are visible;
            // root's padding also shows through as margins.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full width makes the sheet span the screen, minus root's 10 dp side padding; the
            // height follows the content.
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null listener is allowed, and the sheet still closes.
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
        // Dismissing comes after the callback, so the listener runs while the sheet is still
        // showing.
        dismiss();
    }
}
