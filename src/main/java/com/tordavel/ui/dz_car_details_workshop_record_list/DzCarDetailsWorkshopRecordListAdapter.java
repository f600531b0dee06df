/*
 * Binds each workshop-history result into a RecyclerView row that holds a nested list of the
 * individual workshop visits. On every bind, onBindViewHolder lays skeleton placeholders over the
 * header views and hides the overall time line, then clears the placeholders only when the result
 * has a non-empty GPM_ID. It fills the time texts, using "未知" in place of blank times. It then
 * builds a fresh inner ListView adapter over a copy of the result's workshop list. Taps on a
 * nested prompt image report the outer row position, the inner position and that workshop's
 * message through the OnItemClickListener the caller set. setData swaps the backing list and
 * refreshes all rows.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;
import com.evsavel.utils.DensityUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.WorkShopHisListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzCarDetailsWorkshopRecordListAdapter extends RecyclerView.Adapter<DzCarDetailsWorkshopRecordListAdapter.ViewHolder> {
    /**
     * Backing list, held by reference and not copied; while it is null, getItemCount returns 0 and
     * onBindViewHolder returns early.
     */
    private List<WorkShopHisListModel.ResultBean> jsonList = null;
    /**
     * Used for the placeholder color resource and, inside the nested rows, for the tag background
     * helper and the dp-to-pixel conversion.
     */
    private Activity context;
    /**
     * One placeholder controller per row view, keyed by the recycled itemView, so a view that is
     * bound again reuses and resets its own controller instead of collecting new ones.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();//骨架屏

    private int signInNum;

    public DzCarDetailsWorkshopRecordListAdapter(Activity context, List<WorkShopHisListModel.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    public void setData(List<WorkShopHisListModel.ResultBean> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any nested prompt image is tapped, because the nested click handler calls
     * it directly.
     */
    OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        /**
         * position is the outer row index, positionRbean the index within that row's workshop
         * list, and msg that workshop's WORKSHOP_MSG.
         */
        void onItemClick(View view, int position, int positionRbean, String msg);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dz_car_detial_workshop_record_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (jsonList == null) {
            return;
        }
        // Lazily creates this view's controller on its first bind and reuses it on every later
        // bind of the same view.
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);

        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }

        // Clears the placeholders left from this view's previous bind before adding the four for
        // this bind, so placeholders do not pile up across recycling.
        broccoli.removeAllPlaceholders();

        // One color shared by all four placeholder rectangles.
        int color = context.getResources().getColor(R.color.color_broccoli);

        // The four placeholders cover the two title texts, the overall time text and the time row
        // container.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_dz_car_detial_workshop_record_list_item_venue_all_time_title)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_dz_car_detial_workshop_record_list_item_workshop_time_title)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_dz_car_detial_workshop_record_list_item_venue_all_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_dz_car_detial_workshop_record_list_item_venue_time_ll)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());

        // Hidden before showing the skeleton so a recycled row does not keep the time image and
        // text from an earlier result; only the GPM_ID branch below makes them visible again.
        holder.activity_dz_car_detial_workshop_record_list_item_venue_time_img.setVisibility(View.GONE);
        holder.activity_dz_car_detial_workshop_record_list_item_venue_time.setVisibility(View.GONE);


        broccoli.show();

        // position comes from RecyclerView and stays below getItemCount, which is jsonList.size().
        WorkShopHisListModel.ResultBean resultBean = jsonList.get(position);

        // A non-empty GPM_ID is the only case that removes the placeholders; with a null or empty
        // one the row stays in skeleton form and the time line stays hidden, although the texts
        // below are still set.
        if (!TextUtils.isEmpty(resultBean.getGPM_ID())) {
            broccoli.removeAllPlaceholders();

            holder.activity_dz_car_detial_workshop_record_list_item_venue_time_img.setVisibility(View.VISIBLE);
            holder.activity_dz_car_detial_workshop_record_list_item_venue_time.setVisibility(View.VISIBLE);
        }

        String tvTitle1 = resultBean.getSTOP_DATE_DESC();
        String startTime = resultBean.getIN_DATE_DESC();
        String endTime = resultBean.getOUT_DATE_DESC();

        // Example: IN_DATE_DESC "08:00" with an empty OUT_DATE_DESC gives "08:00 ~ 未知" in the time
        // text.
        if (TextUtils.isEmpty(startTime)) {
            startTime = "未知";
        }

        if (TextUtils.isEmpty(endTime)) {
            endTime = "未知";
        }


        // STOP_DATE_DESC is shown as it is, with no fallback for an empty value.
        holder.activity_dz_car_detial_workshop_record_list_item_venue_all_time.setText(tvTitle1);
        holder.activity_dz_car_detial_workshop_record_list_item_venue_time.setText(startTime + " ~ " + endTime);

        List<WorkShopHisListModel.ResultBean.WorkShopBean> workShop = resultBean.getWorkShop();

        // Copying turns a null workshop list into an empty one for the inner adapter, and keeps
        // the inner adapter off the result's own list.
        List<WorkShopHisListModel.ResultBean.WorkShopBean> workShopList = new ArrayList<>();
        workShopList.clear();
        if (workShop != null) {
            workShopList.addAll(workShop);
        }

        // A new inner adapter is built on every bind, so the nested list always shows the
        // workshops of the result now bound to this recycled row.
        DzCarDetailsWorkshopRecordListViewAdapter listAdapter = new DzCarDetailsWorkshopRecordListViewAdapter(workShopList,
                R.layout.activity_dz_car_detial_workshop_record_list_workshop_record_item,
                new DzCarDetailsWorkshopRecordListViewAdapter.AdapterListener<WorkShopHisListModel.ResultBean.WorkShopBean>() {
                    // Runs for each nested row: looks up that row's views through the holder and
                    // fills them from one workshop entry.
                    @Override
                    public void bindView(DzCarDetailsWorkshopRecordListViewAdapter.FinalViewHolder holder,
                                         WorkShopHisListModel.ResultBean.WorkShopBean workShopBean, int positionWorkShop) {

                        TextView activity_dz_car_detial_workshop_record_list_workshop_record_item_rname = holder.getTextView(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_rname);
                        ImageView activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img = holder.getImageView(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img);
                        TextView activity_dz_car_detial_workshop_record_list_workshop_record_item_tag = holder.getTextView(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_tag);
                        // Tag background built from the FFE5D7 color resource and 2dp converted to
                        // pixels for the current screen density.
                        activity_dz_car_detial_workshop_record_list_workshop_record_item_tag.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context, R.color.color_FFE5D7, DensityUtil.dip2px(context, 2F)));

                        TextView activity_dz_car_detial_workshop_record_list_workshop_record_time_in_out = holder.getTextView(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_time_in_out);

                        activity_dz_car_detial_workshop_record_list_workshop_record_item_rname.setText(workShopBean.getR_NAME());
                        // An empty stop-time description falls back to "未知", in the same way as
                        // the times below.
                        String tag = workShopBean.getWORKSTOP_DATE_DESC();

                        if (TextUtils.isEmpty(tag)) {
                            activity_dz_car_detial_workshop_record_list_workshop_record_item_tag.setText("未知");
                        } else {
                            activity_dz_car_detial_workshop_record_list_workshop_record_item_tag.setText(tag);
                        }

                        // Same fallback as the outer row; for example, both times empty give "未知 ~
                        // 未知".
                        String startTime = workShopBean.getIN_DATE_DESC();
                        String endTime = workShopBean.getOUT_DATE_DESC();

                        if (TextUtils.isEmpty(startTime)) {
                            startTime = "未知";
                        }

                        if (TextUtils.isEmpty(endTime)) {
                            endTime = "未知";
                        }

                        activity_dz_car_detial_workshop_record_list_workshop_record_time_in_out.setText(startTime + " ~ " + endTime);

                        // Captured by the click handler below, so each nested row reports its own
                        // message.
                        String workshop_msg = workShopBean.getWORKSHOP_MSG();

                        // The prompt image is shown only when there is a message behind it.
                        if (TextUtils.isEmpty(workshop_msg)) {
                            activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img.setVisibility(View.GONE);
                        } else {
                            activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img.setVisibility(View.VISIBLE);
                        }


                        // The listener is attached even when the image is GONE; a GONE view
                        // receives no taps, so only rows with a message can fire it.
                        activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position is the outer bind's position, captured when this row
                                // was bound.
                                mOnItemClickListener.onItemClick(view, position, positionWorkShop, workshop_msg);
                            }
                        });
                    }
                });
        // Setting the new adapter replaces the one from this row's previous bind.
        holder.activity_dz_car_detial_workshop_record_list_item_myList.setAdapter(listAdapter);
    }

    @Override
    public int getItemCount() {

        // Zero while no list has been given, so nothing is bound.
        return jsonList != null ? jsonList.size() : 0;
    }

    /**
     * Looks up the row's child views once per inflated view, so later binds reuse them without
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView activity_dz_car_detial_workshop_record_list_item_venue_all_time_title;
        public RelativeLayout activity_dz_car_detial_workshop_record_list_item_workshop_time_title_root;
        public TextView activity_dz_car_detial_workshop_record_list_item_workshop_time_title;
        public TextView activity_dz_car_detial_workshop_record_list_item_venue_all_time;
        public LinearLayout activity_dz_car_detial_workshop_record_list_item_venue_time_ll;
        public TextView activity_dz_car_detial_workshop_record_list_item_venue_time;
        public ImageView activity_dz_car_detial_workshop_record_list_item_venue_time_img;
        public TextView activity_dz_car_detial_workshop_record_list_item_workshop_time;
        public MyListView activity_dz_car_detial_workshop_record_list_item_myList;

        public ViewHolder(View itemView) {
            super(itemView);
            activity_dz_car_detial_workshop_record_list_item_venue_all_time_title = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_venue_all_time_title);
            activity_dz_car_detial_workshop_record_list_item_workshop_time_title_root = (RelativeLayout) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_workshop_time_title_root);
            activity_dz_car_detial_workshop_record_list_item_workshop_time_title = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_workshop_time_title);
            activity_dz_car_detial_workshop_record_list_item_venue_all_time = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_venue_all_time);
            activity_dz_car_detial_workshop_record_list_item_venue_time_ll = (LinearLayout) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_venue_time_ll);
            activity_dz_car_detial_workshop_record_list_item_venue_time = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_venue_time);
            activity_dz_car_detial_workshop_record_list_item_venue_time_img = (ImageView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_venue_time_img);
            activity_dz_car_detial_workshop_record_list_item_workshop_time = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_workshop_time);
            activity_dz_car_detial_workshop_record_list_item_myList = (MyListView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_item_myList);
        }
    }
}
