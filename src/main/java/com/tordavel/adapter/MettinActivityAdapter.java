/*
 * Lists meeting activities as cards with title, a status badge, introduction, creator and creation
 * date, and reports taps on a card by adapter position. Each bound item view owns a Broccoli
 * placeholder set kept in mViewPlaceholderManager, keyed by the view, so a recycled holder reuses
 * it. Placeholders over the image frame and three texts are shown on each bind and removed at once
 * when the bean has a creation date. mContext comes from onCreateViewHolder and is needed for
 * colours during binding. onDestroyAdapter releases all placeholders and clears the map.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.GetMeetingListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * 会议活动通用adapter
 */

public class MettinActivityAdapter extends RecyclerView.Adapter<MettinActivityAdapter.ViewHolder> {
    private Context mContext;
    private List<GetMeetingListModel.ResultBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position captured when the card was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MettinActivityAdapter(List<GetMeetingListModel.ResultBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.metting_activity_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Binding is skipped for a null or empty list, though getItemCount already returns 0 in
        // both cases, so this branch does not run then.
        if (mList != null && mList.size() > 0) {
            GetMeetingListModel.ResultBean resultBean = mList.get(position);

            // Looks up the Broccoli for this item view, creating and storing one on first use so
            // the map holds one entry per distinct item view.
            Broccoli viewBroccoli = mViewPlaceholderManager.get(holder.itemView);
            if (viewBroccoli == null) {
                viewBroccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, viewBroccoli);
            }

            // Removes the previous bind's placeholders before re-adding the four below, so they
            // never accumulate on recycled views.
            viewBroccoli.removeAllPlaceholders();

            // A single grey from color_broccoli is used for all four placeholder rectangles.
            int simple_back = mContext.getResources().getColor(R.color.color_broccoli);
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.fl_img_root)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_title)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_content)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_create_person)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.show();

            // A non-empty creation date is taken as real data, so the placeholders shown just
            // above are removed straight away. A null or empty date leaves them covering the image
            // frame and the three texts.
            if (!TextUtils.isEmpty(resultBean.getCREATE_DATE())) {
                viewBroccoli.removeAllPlaceholders();
            }

            holder.tv_title.setText(resultBean.getMEETING_TITLE());
            String active_STATE = resultBean.getACTIVE_STATE();//		活动状态
            // Only the exact status "已发布" gets the blue text on a light blue background. Any other
            // value, including null, falls to orange text on the alternative background. Both
            // branches set both colours, so recycled rows never keep a stale badge colour.
            if ("已发布".equals(active_STATE)) {
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_19BBEE));
                holder.tv_type.setBackgroundColor(mContext.getResources().getColor(R.color.color_1A19BBEE));
            } else {
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.home_orange));
                holder.tv_type.setBackgroundColor(mContext.getResources().getColor(R.color.color_1A273248));
            }
            // The raw status string is shown in the badge whichever colour branch ran.
            holder.tv_type.setText(active_STATE);

            holder.tv_content.setText(resultBean.getINTRODUCE());
            // A null creator name becomes the text "null" after the label, as Java string
            // concatenation does with null.
            holder.tv_create_person.setText("创建人：" + resultBean.getUSR_REAL_NAME());
            holder.tv_create_time.setText(resultBean.getCREATE_DATE());
        }
    }

    /**
     * The listener is replaced on every bind and sends the position passed to this bind.
     */
    private void bindEvent(ViewHolder holder, int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Otherwise the size is returned, since the non-zero test
        // returns 0 only when size() is already 0.
        if (mList == null) {
            return 0;
        }
        return mList.size() != 0 ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_img_root;
        private TextView tv_title;
        private TextView tv_type;
        private TextView tv_content;
        private TextView tv_create_person;
        private TextView tv_create_time;
        private LinearLayout ll_item;

        public ViewHolder(View view) {
            super(view);
            fl_img_root = view.findViewById(R.id.fl_img_root);
            tv_title = view.findViewById(R.id.tv_title);
            tv_type = view.findViewById(R.id.tv_type);
            tv_content = view.findViewById(R.id.tv_content);
            tv_create_person = view.findViewById(R.id.tv_create_person);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    //broccoli模块
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    /**
     * Strips placeholders from every tracked view and empties the map. Binds after this recreate
     * entries as needed.
     */
    public void onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }
}
