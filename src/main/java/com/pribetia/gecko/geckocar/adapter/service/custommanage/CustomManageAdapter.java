/*
 * Shows customer records in a RecyclerView, one row per entry of the list passed to the
 * constructor, with name, mobile, car id and a nature label. onBindViewHolder first fills the
 * row's text views from the entry at that position. It then attaches a click listener to the row
 * container, which reports the position to the listener set through setRecyItemListener. The
 * adapter stores the caller's list reference as given, so edits the caller makes to that list
 * appear once the adapter is notified.
 */
package com.pribetia.gecko.geckocar.adapter.service.custommanage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.CustomerListModel;

import java.util.List;

public class CustomManageAdapter extends RecyclerView.Adapter<CustomManageAdapter.ViewHolder> {

    private RecyItemListener mRecyItemListener;

    public void setRecyItemListener(RecyItemListener mRecyItemListener) {
        this.mRecyItemListener = mRecyItemListener;
    }

    public CustomManageAdapter(List<CustomerListModel.ResultBean> list) {
        mList = list;
    }

    private List<CustomerListModel.ResultBean> mList;
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_category;
        private TextView car_id_number;
        private LinearLayout ll_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_category = view.findViewById(R.id.tv_category);
            car_id_number = view.findViewById(R.id.car_id_number);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context comes from the parent on each view creation and is kept in the field for
        // later inflation.
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the root's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_manage_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Text is bound before the click listener, and both are redone on every bind of a recycled
        // holder.
        bindDataToUi(viewHolder, i);
        bindEvent(viewHolder, i);
    }

    private void bindEvent(ViewHolder viewHolder, final int i) {
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index captured when this row was bound, not a position looked up at
                // click time.
                mRecyItemListener.onItemClick(i);
            }
        });
    }

    private void bindDataToUi(ViewHolder viewHolder, int i) {
        CustomerListModel.ResultBean resultBean = mList.get(i);
        viewHolder.tv_name.setText(resultBean.getCUS_NAME());
        viewHolder.tv_phone.setText(resultBean.getCUS_MOBILE());
        viewHolder.car_id_number.setText(resultBean.getCAR_ID());
        resultBean.getCUS_TYPE().trim();
        String cusNature = resultBean.getCUS_NATURE();
        // The string literal is on the left of equals, so a null nature just fails both tests;
        // only these two values set a background, and any other value sets none here, leaving the
        // view's current background in place.
        if ("个人".equals(cusNature)) {
            viewHolder.tv_category.setBackgroundResource(R.drawable.person_bg);
        } else if ("企业".equals(cusNature)) {
            viewHolder.tv_category.setBackgroundResource(R.drawable.enterprise_bg);
        }
        // The raw nature value is shown as text whichever branch ran.
        viewHolder.tv_category.setText(cusNature);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView binds nothing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Implemented by the screen hosting the list to receive the row position of a click.
     */
    public interface RecyItemListener {

        void onItemClick(int position);

    }

}
