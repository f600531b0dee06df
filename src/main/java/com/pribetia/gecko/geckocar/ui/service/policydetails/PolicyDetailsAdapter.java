/*
 * Lists the documents of one policy in a RecyclerView, one row per file, each with a title and
 * either an image or a no-picture label. While the file list is null or empty, the adapter shows
 * six placeholder rows whose titles come from a fixed list. Once files exist, each row takes its
 * title from FILE_CLASS and loads FILE_URL with Glide. onCreateViewHolder records the Context that
 * the Glide calls in bindDataToUi need. Clicks on a row's image go to the registered listener with
 * that row's position.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.PolicyDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolicyDetailsAdapter extends RecyclerView.Adapter<PolicyDetailsAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds six fixed titles and is read only in the empty case, where getItemCount reports 6, so
     * positions 0 to 5 always index this list.
     */
    private List<String> mTitleList=new ArrayList<>();
    /**
     * Kept exactly as passed in, with no copy, and read on every bind and count, so the list the
     * caller owns decides what is shown.
     */
    private List<PolicyDetailModel.ResultBean.ResFileModel> fileList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Bind(R.id.policy_details_item_title)
    TextView mPolicyDetailsItemTitle;
    @Bind(R.id.policy_details_item_img)
    ImageView mPolicyDetailsItemImg;

    public PolicyDetailsAdapter(List<PolicyDetailModel.ResultBean.ResFileModel> fileList) {
        this.fileList = fileList;
        Collections.addAll(mTitleList, "行驶证正页", "行驶证副页", "身份证正面", "身份证反面", "商业保险单", "交强险保单");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView creates a holder before it binds one, so mContext is set before
        // bindDataToUi hands it to Glide.with.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_policy_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Content is filled before the click handler is attached. Both calls run on every rebind,
        // so a recycled holder gets fresh content and a fresh position.
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // The position is captured when the row is bound and is passed unchanged to onItemClick.
        holder.mPolicyDetailsItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Placeholder path: title by position from mTitleList, the no-picture label shown and the
        // image removed from layout.
        if (fileList == null || fileList.size() == 0) {//还没有图
            String title = mTitleList.get(position);
            holder.tv_no_pic.setVisibility(View.VISIBLE);
            holder.mPolicyDetailsItemImg.setVisibility(View.GONE);
            holder.mPolicyDetailsItemTitle.setText(title);
            return;
        }
        // In this path getItemCount returned fileList.size(), so position is in range for
        // fileList.
        PolicyDetailModel.ResultBean.ResFileModel model = fileList.get(position);
        String file_class = model.getFILE_CLASS();
        holder.mPolicyDetailsItemTitle.setText(file_class);
        String file_url = model.getFILE_URL();
        // TextUtils.isEmpty treats both null and "" as no URL, so either case shows the no-picture
        // label instead of calling Glide.
        if (TextUtils.isEmpty(file_url)) {
            holder.tv_no_pic.setVisibility(View.VISIBLE);
            holder.mPolicyDetailsItemImg.setVisibility(View.GONE);
        } else {
            // Both visibilities are set on each branch because holders are reused, so a row that
            // last showed the label must hide it again.
            holder.tv_no_pic.setVisibility(View.GONE);
            holder.mPolicyDetailsItemImg.setVisibility(View.VISIBLE);
            // bz_placeholder is shown while the image loads and stays in place if the load fails.
            Glide.with(mContext)
                    .load(file_url)
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(holder.mPolicyDetailsItemImg);
        }

    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 6 placeholder rows, and a list of 3 files gives
        // exactly 3 rows.
        if (fileList == null || fileList.size() == 0) {//一开始什么都没有 显示6个
            return 6;
        } else {
            return fileList.size();//刷新 只显示有的
        }
    }

    /**
     * Looks up its three views once per holder, and tv_no_pic is always toggled opposite to the
     * image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mPolicyDetailsItemTitle;
        private ImageView mPolicyDetailsItemImg;
        private TextView tv_no_pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPolicyDetailsItemTitle = itemView.findViewById(R.id.policy_details_item_title);
            mPolicyDetailsItemImg = itemView.findViewById(R.id.policy_details_item_img);
            tv_no_pic = itemView.findViewById(R.id.tv_no_pic);
        }
    }

    /**
     * Receives the adapter position of the row whose image was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
