/*
 * Displays one row per group, each with a subtotal, an applicable-car-type label and a nested
 * vertical list of the group's items built with PartsPurseActualListAdapter. Tapping the row's
 * close area measures the nested list and hands it to HiddenListAnimUtils to toggle. The helper's
 * callback then switches the label text and arrow icon to match the reported closed state. Each
 * bind sets a new inner adapter and layout manager on the holder's nested RecyclerView, and no
 * divider decoration is added.
 */
package com.pribetia.gecko.geckocar.adapter.service.partspurse;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.HiddenListAnimUtils;

import http.http.datamodel.login.NewCarDetailModel;

import java.util.List;

public class PartsPurseAdaptCarAdapter extends RecyclerView.Adapter<PartsPurseAdaptCarAdapter.ViewHolder> {

    private Context mContext;
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> sActualList;

    public PartsPurseAdaptCarAdapter(List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> sActualList) {
        this.sActualList = sActualList;

    }

    /**
     * Holds only the inner adapter created by the most recent bind; each bind replaces it.
     */
    private PartsPurseActualListAdapter mPartsPurseActualListAdapter;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tv_total_money;
        private TextView tv_adapt_car_type;
        private LinearLayout ll_close;
        private TextView tv_expend_close;
        private ImageView iv_close;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            tv_total_money = itemView.findViewById(R.id.tv_total_money);
            tv_adapt_car_type = itemView.findViewById(R.id.tv_adapt_car_type);
            ll_close = itemView.findViewById(R.id.ll_close);
            tv_expend_close = itemView.findViewById(R.id.tv_expend_close);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.partpurse_adaptcar_list_item, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        bindData(viewHolder, i);
        bindEvent(viewHolder, i);
    }

    private void bindEvent(final ViewHolder viewHolder, int i) {
        viewHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is captured, not the position, so the toggle acts on whichever views
                // this holder owns when tapped.
                expendDemindContent(viewHolder);
            }
        });

    }

    private void expendDemindContent(final ViewHolder viewHolder) {
        // MeasureSpec value 0 means UNSPECIFIED, so the list reports the full height of its
        // content, which the helper uses for the animation.
        viewHolder.recyclerView.measure(0, 0);
        int measuredHeight = viewHolder.recyclerView.getMeasuredHeight();//拿到实际高度
        // A new helper is made per tap; the adapter itself keeps no expanded or collapsed flag.
        HiddenListAnimUtils hiddenListAnimUtils = HiddenListAnimUtils.newInstance(mContext, viewHolder.recyclerView, viewHolder.iv_close, measuredHeight);
        hiddenListAnimUtils.setIsCloseListener(new HiddenListAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean isClose) {
                // true gives the expand label with a down arrow; false gives the collapse label
                // with an up arrow.
                if (isClose) {
                    viewHolder.tv_expend_close.setText("展开");
                    viewHolder.iv_close.setImageResource(R.drawable.down_arrow_icon);
                } else {
                    viewHolder.tv_expend_close.setText("收起");
                    viewHolder.iv_close.setImageResource(R.drawable.up_arrow_icon);
                }
            }
        });
        hiddenListAnimUtils.toggle();

    }

    private void bindData(ViewHolder viewHolder, int i) {
        String groupName = sActualList.get(i).getGroupName();
        // The subtotal is appended with default string conversion, unlike NewCarBjListAdapter,
        // which formats it through BigDecimal.
        viewHolder.tv_total_money.setText("小计：￥" + sActualList.get(i).getSubTotal());
        viewHolder.tv_adapt_car_type.setText("适用车型：" + groupName);
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> grouptList = sActualList.get(i).getGrouptList();
        mPartsPurseActualListAdapter = new PartsPurseActualListAdapter(grouptList);
        // A vertical LinearLayoutManager is created per bind and replaces the one set before on
        // this recycled holder.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(mPartsPurseActualListAdapter);
    }


    @Override
    public int getItemCount() {
        // A null group list yields zero rows.
        return sActualList != null ? sActualList.size() : 0;
    }

}
