/*
 * Builds each menu tile in code: a vertical LinearLayout holding a 36 dp icon with the title under
 * it, reused through convertView. getView finds the icon and the title again by child index 0 and
 * 1, so the order in which they are added and those indexes must stay in step. A null list shows
 * no tiles.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsavel.bean.CrmUIBean;

import java.util.List;

/** The menu tiles of the CRM and vehicle pages: each tile's icon over its title. */
public class CrmUiAdapter extends BaseAdapter {

    private final Context context;
    private final List<CrmUIBean> list;

    public CrmUiAdapter(Context context, List<CrmUIBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero tiles, so getItem and getView, which call list.get, are never
        // asked for a position.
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
        // The adapter has a single view type, so any convertView handed back is a cell built
        // below, and the cast holds.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            // The padding and sizes go through dp, so tiles keep the same physical size on every
            // screen density.
            cell.setPadding(0, dp(12), 0, dp(12));
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(dp(36), dp(36)));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setTextColor(0xFF333333);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(6), 0, 0);
            cell.addView(title);
        }
        // getIcon must be a drawable resource id, since it goes to setImageResource.
        CrmUIBean bean = list.get(position);
        ((ImageView) cell.getChildAt(0)).setImageResource(bean.getIcon());
        ((TextView) cell.getChildAt(1)).setText(bean.getTitle());
        return cell;
    }
}
