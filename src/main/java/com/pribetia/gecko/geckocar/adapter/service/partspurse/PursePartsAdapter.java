/*
 * Adapter for rows with a title, an image and a no-picture text view, clicked through the image.
 * getItemCount returns 0, so while that holds RecyclerView creates and binds no rows, and neither
 * the bind nor the click code runs. A click would report the bound position to the listener set
 * through setOnItemClickListener.
 */
package com.pribetia.gecko.geckocar.adapter.service.partspurse;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class PursePartsAdapter extends RecyclerView.Adapter<PursePartsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Receives image clicks; nothing is checked before it is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes no data; the adapter holds no list to bind from.
     */
    public PursePartsAdapter() {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mPolicyDetailsItemTitle;
        private ImageView mPolicyDetailsItemImg;
        private TextView tv_no_pic;
        public ViewHolder(@NonNull View view) {
            super(view);
            mPolicyDetailsItemTitle = view.findViewById(R.id.policy_details_item_title);
            mPolicyDetailsItemImg = view.findViewById(R.id.policy_details_item_img);
            tv_no_pic = view.findViewById(R.id.tv_no_pic);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is taken from the parent each time a row view is created.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_policy_details_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        bindDataToUi(viewHolder, i);
        bindEvent(viewHolder, i);
    }

    private void bindEvent(ViewHolder viewHolder, final int position) {
        viewHolder.mPolicyDetailsItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed on.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Sets no view content, so a row would show only what its inflated layout defines.
     */
    private void bindDataToUi(ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // A constant 0, so the list shows no rows regardless of any data elsewhere.
        return 0;
    }

    /**
     * Implemented by the host to get the position of an image click.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
