/*
 * Displays grouped items: each row shows a group name, a nested two-column grid of that group's
 * items built with NewCarActualListAdapter, and a subtotal. Tapping the row's close area measures
 * the nested list and hands it to HiddenListAnimUtils to toggle. A listener then swaps the label
 * text and arrow icon according to the closed state the helper reports. Each bind sets a new inner
 * adapter and layout manager. The divider decoration is added only once per view holder, tracked
 * by the holder's dividerAdded flag.
 */
package com.pribetia.gecko.geckocar.adapter.service.newcar;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.decoration.DividerItemDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.HiddenListAnimUtils;

import http.http.datamodel.login.NewCarDetailModel;

import java.math.BigDecimal;
import java.util.List;

public class NewCarBjListAdapter extends RecyclerView.Adapter<NewCarBjListAdapter.ViewHolder> {

    private Context mContext;
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmActualList;

    public NewCarBjListAdapter(List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmActualList) {
        this.scmActualList = scmActualList;

    }

    /**
     * Holds only the inner adapter created by the latest bind; every bind overwrites it.
     */
    private NewCarActualListAdapter mNewCarActualListAdapter;
    static class ViewHolder extends RecyclerView.ViewHolder {
       private RecyclerView recyclerView ;
       private TextView tv_title;
       private TextView tv_total_money;
       private LinearLayout ll_close;
       private TextView tv_expend_close;
       private ImageView iv_close;
       /**
        * Becomes true once a divider is added to this holder's inner list, so rebinding a recycled
        * holder does not stack another decoration.
        */
       private boolean dividerAdded;
        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView =itemView.findViewById(R.id.recyclerview);
            tv_title =itemView.findViewById(R.id.tv_title);
            tv_total_money =itemView.findViewById(R.id.tv_total_money);
            ll_close =itemView.findViewById(R.id.ll_close);
            tv_expend_close =itemView.findViewById(R.id.tv_expend_close);
            iv_close =itemView.findViewById(R.id.iv_close);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.newcar_bj_list_item, viewGroup, false);
        return  new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        bindData(viewHolder,i);
        bindEvent(viewHolder,i);
    }

    private void bindEvent(final ViewHolder viewHolder, int i) {
        viewHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A fresh toggle is built on each tap; this adapter keeps no open or closed
                    // state of its own.
                    expendDemindContent(viewHolder);
            }
        });

    }

    private void expendDemindContent(final ViewHolder viewHolder) {
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 on both axes, so the measured
        // height is the list's full content height, not its current on-screen height, and that
        // value is given to the helper.
        viewHolder.recyclerView.measure(0, 0);
        int measuredHeight = viewHolder.recyclerView.getMeasuredHeight();//拿到实际高度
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

    private void bindData(final ViewHolder viewHolder, int i) {
        String groupName = scmActualList.get(i).getGroupName();
        viewHolder.tv_title .setText(groupName);
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> grouptList = scmActualList.get(i).getGrouptList();
        mNewCarActualListAdapter = new NewCarActualListAdapter(grouptList);
        // Divider thickness is 1 dp converted to pixels; the decoration object is created on every
        // bind but attached only the first time.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(DensityUtil.dip2px(mContext, 1));
        if (!viewHolder.dividerAdded) {
            viewHolder.recyclerView.addItemDecoration(dividerItemDecoration);
            viewHolder.dividerAdded = true;
        }
        // A new two-span grid manager is set on each bind, replacing the one set earlier on this
        // recycled holder.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        viewHolder.recyclerView.setAdapter(mNewCarActualListAdapter);
        double subTotal = scmActualList.get(i).getSubTotal();
        // The string-built BigDecimal keeps the double's short form, e.g. a subtotal of 300.5
        // shows as 300.5 between the total label and the currency unit.
        BigDecimal bigDecimal = new BigDecimal(subTotal + "");
        viewHolder.tv_total_money.setText("合计："+bigDecimal.toString()+"元");
    }


    @Override
    public int getItemCount() {
        // A null group list counts as zero rows.
        return scmActualList != null ? scmActualList.size() : 0;
    }

}
