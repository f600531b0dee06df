/*
 * Feeds a list of strings into rows of a client-list layout, using each string only to decide
 * whether a row shows its views or shimmering placeholders. Each row view gets one Broccoli
 * placeholder manager, kept in a map keyed by that view so recycled views reuse theirs.
 * onBindViewHolder rebuilds the placeholders on every bind and removes them again when the row's
 * string is non-empty. Row taps are forwarded with their position to the listener set through
 * setOnItemClickListener.
 */
package com.tordavel.ui.client_management;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

public class ClientmanagementListAdapter extends RecyclerView.Adapter<ClientmanagementListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero and onBindViewHolder returns early.
     */
    private List<String> jsonList = null;
    private Activity context;
    /**
     * Holds one entry per inflated row view, because RecyclerView reuses views; an entry is added
     * only when a view has none.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    OnItemClickListener mOnItemClickListener = null;

    public ClientmanagementListAdapter(Activity context, List<String> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes appear on the next notify;
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<String> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    //自定义的单击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //自定义的单击事件的声明方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ClientmanagementListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, and attachToRoot false leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_client_management_list_item, parent, false);
        // 创建一个ViewHolder
        ClientmanagementListAdapter.ViewHolder viewHolder = new ClientmanagementListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ClientmanagementListAdapter.ViewHolder holder, final int position) {

        if (jsonList == null) {
            return;
        }
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }
        // Clearing first keeps placeholders from piling up when a recycled view is bound again.
        broccoli.removeAllPlaceholders();
        // All five row views get the same gradient between two grays, with the same animation
        // settings.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_client_management_list_item_img)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_client_management_list_item_username)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_client_management_list_item_tag)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_client_management_list_item_time)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_client_management_list_item_car)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, new LinearInterpolator()))
                .build());

        // Starts the placeholders on all five views before the row's data is checked.
        broccoli.show();

        // A value such as "0" removes the placeholders so the row shows its views, while "" keeps
        // the shimmer.
        if (!TextUtils.isEmpty(jsonList.get(position))) {
            broccoli.removeAllPlaceholders();
        }
        // Every row gets the same fixed name text, whether or not placeholders cover it.
        holder.activity_client_management_list_item_username.setText("张三");


        // A new listener is set on each bind and reports the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    /**
     * Looks up the five row views once per inflated view, so later binds reuse them without
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView activity_client_management_list_item_img;
        public TextView activity_client_management_list_item_username;
        public TextView activity_client_management_list_item_tag;
        public TextView activity_client_management_list_item_time;
        public TextView activity_client_management_list_item_car;

        public ViewHolder(View view) {
            super(view);
            //识别头像
            activity_client_management_list_item_img = (ImageView) view.findViewById(R.id.activity_client_management_list_item_img);
            //客户名字
            activity_client_management_list_item_username = (TextView) view.findViewById(R.id.activity_client_management_list_item_username);
            //标签
            activity_client_management_list_item_tag = (TextView) view.findViewById(R.id.activity_client_management_list_item_tag);
            //最近跟进
            activity_client_management_list_item_time = (TextView) view.findViewById(R.id.activity_client_management_list_item_time);
            //意向车型
            activity_client_management_list_item_car = (TextView) view.findViewById(R.id.activity_client_management_list_item_car);
        }
    }
}
