/*
 * Backs a grid of car price cells, showing each CarPriceBean's price text and highlighting one
 * selected cell with an orange background and white text while the rest get gray with dark text.
 * The selected index comes from the constructor and is changed by changeState, which rebinds every
 * cell. updataView rewrites the text of one on-screen cell directly, without rebinding or touching
 * the list.
 */
package com.evsavel.insurance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CarPriceBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 功能描述:GridView适配器<br>
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarPriceBean> mList;
    /**
     * -1 matches no position, since positions start at 0, so no cell is highlighted.
     */
    private int selectorPosition = -1;

    public GridViewAdapter(Context mContext, List<CarPriceBean> mList, int position) {
        this.mContext = mContext;
        this.mList = mList;

        selectorPosition = position;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid, so getView is not reached with a null list.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return mList != null ? position : 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.money_popup_item, null);
            holder = new ViewHolder();
            // xUtils fills the holder's @ViewInject fields from the inflated cell.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.money_tv_popup.setText(mList.get(position).getCarPrice());

        // Both branches set background and text color because a recycled cell may still show the
        // previous cell's highlight.
        if (selectorPosition == position) {
            holder.money_ll_popup.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_radiou_four));
            holder.money_tv_popup.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.money_ll_popup.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.gray_radious_four));
            holder.money_tv_popup.setTextColor(mContext.getResources().getColor(R.color.black_b));
        }

        return convertView;
    }

    public void changeState(int pos) {
        selectorPosition = pos;
        // Rebinds all cells so the old selection is cleared and the new one painted.
        notifyDataSetChanged();
    }

    /**
     * Only value1 is written, and only to the on-screen view, so the next getView for that
     * position shows the list's price again.
     */
    public void updataView(int position, String value1, Double value2, Double value3, GridView mGvMoneyLimitPopuwindow) {
        // 得到第一个可显示控件的位置，
        int visiblePosition = mGvMoneyLimitPopuwindow.getFirstVisiblePosition();
        // The child index is relative to the first visible cell: with cells 4 to 9 visible,
        // position 6 maps to child 2.
        int lastVisiblePoistion = mGvMoneyLimitPopuwindow.getLastVisiblePosition();
        // 只有当要更新的position对应的Item,GridView.当前第一个Item和最后一个Item之间时才需要更新
        if (position >= visiblePosition && position <= lastVisiblePoistion) {
            // 得到要更新的item的view
            View view = mGvMoneyLimitPopuwindow.getChildAt(position - visiblePosition);
            // 调用adapter更新界面
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            viewHolder.money_tv_popup.setText(value1);
        }

    }

    public static class ViewHolder {

        @ViewInject(R.id.money_ll_popup)
        LinearLayout money_ll_popup;

        @ViewInject(R.id.money_tv_popup)
        TextView money_tv_popup;
    }

}
