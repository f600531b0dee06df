/*
 * Adapts a list of app entries to grid cells, each a vertical layout with a 40 dp icon above a
 * centred name. A cell is built only when none is recycled. getView then finds the icon and the
 * name by child index, so the order in which they are added is relied on.
 */
package com.cyvevex.customerGridView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvevex.bean.after.GetAppList;

import java.util.List;

/** The grid of office apps: each cell shows the app's logo over its name. */
public class MyGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<GetAppList.ResultBean> list;

    public MyGridAdapter(Context context, List<GetAppList.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must be a cell built here, since it is cast to LinearLayout.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, dp(10), 0, dp(10));
            ImageView icon = new ImageView(context);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            name.setTextColor(0xFF333333);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, dp(6), 0, 0);
            cell.addView(name);
        }
        GetAppList.ResultBean app = list.get(position);
        // Glide loads the logo from its URL into the cell's icon. The name is set in the same
        // pass, so a recycled cell shows only the new entry.
        Glide.with(context).load(app.getAPP_LOGO_URL()).into((ImageView) cell.getChildAt(0));
        ((TextView) cell.getChildAt(1)).setText(app.getAPP_NAME());
        return cell;
    }
}
