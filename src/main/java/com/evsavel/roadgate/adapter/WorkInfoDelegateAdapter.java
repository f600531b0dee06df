/*
 * Renders a vlayout DelegateAdapter section of work-order cards for one car, with one item per
 * SoListBean, or a single placeholder item when the list is empty. onBindViewHolder fills the card
 * through bindData and then attaches click handlers through bindEvent, and those handlers pass the
 * bound position to OnWorkListListener. The settle and open-order buttons show only when `from` is
 * "bzm" or "BZM" after trimming and the FaMark or WoMark preference flag is true; both flags are
 * read from SharePreferenceUtil at bind time. mContext is captured in onCreateViewHolder and used
 * by every bind step, so binding depends on a holder having been created first.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.insurance.customer.IosAlertDialog;

import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;

import java.util.List;

public class WorkInfoDelegateAdapter extends DelegateAdapter.Adapter<WorkInfoDelegateAdapter.ViewHolder> {

    /**
     * Kept as the caller's list reference, so later changes to it show up on the next count or
     * bind; null gives zero items and empty gives one placeholder item.
     */
    private List<GateExistenceCarDetailedResult.ResultBean.SoListBean> soList;
    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller's helper decides how this section
     * is laid out.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * Assigned from the parent view in onCreateViewHolder and used for colors and for the confirm
     * dialog.
     */
    private Context mContext;
    /**
     * Binding calls trim() on this value to match "bzm" or "BZM", so it has to be non-null before
     * any item binds.
     */
    private String from;
    private boolean isOpenOrder;
    /**
     * When null, clicks do nothing beyond showing the settlement confirm dialog.
     */
    private WorkInfoDelegateAdapter.OnWorkListListener mOnWorkListListener;

    public void setOnWorkListListener(WorkInfoDelegateAdapter.OnWorkListListener onWorkListListener) {
        mOnWorkListListener = onWorkListListener;
    }

    /**
     * No notify call is made here, so only rows bound after the call use the new value.
     */
    public void setFrom(String from) {
        this.from = from;
    }


    public WorkInfoDelegateAdapter(List<GateExistenceCarDetailedResult.ResultBean.SoListBean> data, LayoutHelper layoutHelper, String from) {
        this.soList = data;
        this.mLayoutHelper = layoutHelper;
        this.from = from;
        //从本地获取当前登陆用户是否有开工单权限
        Boolean IS_ALLOW_OPEN_ORDER = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.WoMark", false);
        if (IS_ALLOW_OPEN_ORDER) {
            isOpenOrder = true;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public WorkInfoDelegateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.workshop_unusual_car_details_workorderinfor, parent, false);
        return new WorkInfoDelegateAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WorkInfoDelegateAdapter.ViewHolder holder, int position) {
            // Data is bound before events, and both steps run again each time a recycled holder is
            // reused.
            bindData(holder, position);
            //绑定事件
            bindEvent(holder, position);
    }

    /**
     * Both listeners capture the position at bind time. In the empty-list placeholder, the
     * open-order click reports position 0 even though soList has no entry there.
     */
    private void bindEvent(final WorkInfoDelegateAdapter.ViewHolder holder, final int position) {
        holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled, only its positive button forwards to the
                // listener, and the negative button has no listener.
                new IosAlertDialog(mContext).builder().setCancelable(false).setTitle("提示")
                        .setMsg("是否确定该工单已结算？")
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mOnWorkListListener != null) {
                                            mOnWorkListListener.onSettlementClick(position);
                                        }
                                    }
                                }).setNegativeButton("取消", null).show();
            }
        });
        // Opening a work order needs no confirmation, unlike settlement.
        holder.workshop_unusual_car_details_workorderinfor_open_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWorkListListener != null) {
                    mOnWorkListListener.onOpenWorkOrderClick(position);
                }
            }
        });
    }

    /**
     * Handles two cases: an empty list, where position 0 is the placeholder and judgeIsopenOrder
     * decides what shows, or a real order, where the card is filled from soList at this position.
     */
    private void bindData(WorkInfoDelegateAdapter.ViewHolder holder, int position) {
        // The orange theme is applied before the empty check, so the placeholder row gets it too.
        showDiffTheme(holder);
        //没有工单数据，不显示工单模块
        if (soList.size() < 1) {
            judgeIsopenOrder(holder);
            return;
        }
        GateExistenceCarDetailedResult.ResultBean.SoListBean data = soList.get(position);
        String paymentStatus = data.getPAYMENT_STATUS();
        // The background and visibility are reset because the placeholder path sets the root white
        // and GONE, and a recycled holder would otherwise keep that state.
        holder.workshop_unusual_car_details_workorderinfor_root.setBackgroundColor((mContext.getResources().getColor(R.color.light_gray)));
        holder.workshop_unusual_car_details_workorderinfor_root.setVisibility(View.VISIBLE);
        // The raw payment status string controls the commit button and is also shown as text
        // below.
        settlementIsShow(holder, paymentStatus);
        holder.workshop_unusual_car_details_workorderinfor_so_no.setText(data.getSO_NO());
        holder.workshop_unusual_car_details_workorderinfor_biz_type.setText(data.getBIZ_TYPE_DESC());
        holder.workshop_unusual_car_details_workorderinfor_create_psn_name.setText(data.getUSR_REAL_NAME());
        holder.workshop_unusual_car_details_workorderinfor_create_date.setText(data.getCREATE_DATE());
        holder.workshop_unusual_car_details_workorderinfor_fa_status.setText(paymentStatus);
        holder.workshop_unusual_car_details_workorderinfor_payment_handler_name.setText(data.getPAYMENT_HANDLER_NAME());
        holder.workshop_unusual_car_details_workorderinfor_payment_date.setText(data.getPAYMENT_DATE());
        // Runs for every real row, so each one gets an explicit open-order visibility.
        controlLastItemShow(holder, position);

    }

    /**
     * 设置按钮的主题色（橙色）
     *
     * @param holder
     */
    private void showDiffTheme(WorkInfoDelegateAdapter.ViewHolder holder) {
        // The open-order button gets a flat color, while the commit button gets an orange border
        // drawable and matching text color.
        holder.workshop_unusual_car_details_workorderinfor_open_order.setBackgroundColor((mContext.getResources().getColor(R.color.color_f7772c)));
        holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setBackgroundResource(R.drawable.border_bg_orange);
        holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
    }

    /**
     * 在bzm的智能看车页面，最后一个工单有开工单按钮
     *
     * @param holder
     * @param position
     */
    private void controlLastItemShow(WorkInfoDelegateAdapter.ViewHolder holder, int position) {
        // With 3 orders only position 2 passes this check, so at most one open-order button shows,
        // under the last card.
        if (position == soList.size() - 1) {
            // WoMark is read again on every bind, so a permission change takes effect on the next
            // rebind.
            Boolean IS_ALLOW_OPEN_ORDER = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.WoMark", false);
            // Only these two exact spellings match after trimming, so "Bzm" takes the non-bzm
            // path.
            if ("bzm".equals(from.toString().trim()) || "BZM".equals(from.toString().trim())) {
                //bzm
                if (IS_ALLOW_OPEN_ORDER) {
                    //来自bzm系统 并且有权限开工单
                    holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.VISIBLE);
                    return;
                } else {
                    //来自bzm系统但没有权限开工单
                    holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.GONE);
                    return;
                }
            } else {
                //非bzm系统打开的智能看车页面
                holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.GONE);
                return;
            }
        } else {
            // Rows that are not last always hide the button, which clears it on a holder recycled
            // from a former last row.
            holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.GONE);
        }

    }

    /**
     * 在bzm的智能看车页面详情，有结算按钮，并且权限要控制
     *
     * @param holder
     * @param paymentStatus
     */
    private void settlementIsShow(WorkInfoDelegateAdapter.ViewHolder holder, String paymentStatus) {

        if ("bzm".equals(from.trim()) || "BZM".equals(from.trim())) { //来自BZM
            // Only the exact literal 未结算 counts as unsettled; any other status, including null,
            // hides the button.
            if ("未结算".equals(paymentStatus)) { //未结算
                // The FaMark flag defaults to false when absent, which hides the button.
                Boolean hasMarkFA = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.FaMark", false);
                if (hasMarkFA) {  //有权限 结算
                    holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setVisibility(View.VISIBLE);
                } else {  //没权限 不结算
                    holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setVisibility(View.GONE);
                }
            } else {  //已结算
                holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setVisibility(View.GONE);
            }
        } else { //不是来自BZM系统，不显示
            holder.workshop_unusual_car_details_workorderinfor_fa_status_commit.setVisibility(View.GONE);
        }

    }

    /**
     * 判断工单数量为0的情况下，是否需要展示开工单按钮
     * @param holder
     */
    private void judgeIsopenOrder(WorkInfoDelegateAdapter.ViewHolder holder) {
        // Hides the whole order block and shows the button only for "bzm" or "BZM" after
        // trimming, with WoMark set.
        holder.workshop_unusual_car_details_workorderinfor_root.setBackgroundColor((mContext.getResources().getColor(R.color.white)));
        // Hiding the root removes the order fields from view, because there is no order data to
        // show.
        holder.workshop_unusual_car_details_workorderinfor_root.setVisibility(View.GONE);
        Boolean IS_ALLOW_OPEN_ORDER = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.WoMark", false);
        if (IS_ALLOW_OPEN_ORDER) {
            if ("bzm".equals(from.trim()) || "BZM".equals(from.trim())) { //来自BZM系统并且有开工单权限
                holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.VISIBLE);
            } else {
                holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.GONE);
            }
        } else {
            holder.workshop_unusual_car_details_workorderinfor_open_order.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Maps a null list to 0 items, an empty list to 1 placeholder, and n orders to n items.
        if (soList != null) {
            if (soList.size() < 1) {
                return 1;
            }
            return soList.size();
        }
        return 0;
    }

    /**
     * Looks up every card view once per inflation, and the adapter reads the fields directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View workshop_unusual_car_details_workorderinfor_root;
        private TextView workshop_unusual_car_details_workorderinfor_so_no;  //工单号
        private TextView workshop_unusual_car_details_workorderinfor_biz_type;  //工单类型
        private TextView workshop_unusual_car_details_workorderinfor_create_psn_name;  //开单人
        private TextView workshop_unusual_car_details_workorderinfor_create_date;  //开单时间
        private TextView workshop_unusual_car_details_workorderinfor_fa_status;  // 结算状态
        private TextView workshop_unusual_car_details_workorderinfor_payment_handler_name;  //结算人
        private TextView workshop_unusual_car_details_workorderinfor_payment_date;  //结算时间
        private TextView workshop_unusual_car_details_workorderinfor_fa_status_commit;  //结算
        private TextView workshop_unusual_car_details_workorderinfor_open_order; //开工单按钮

        public ViewHolder(View itemView) {

            super(itemView);
            workshop_unusual_car_details_workorderinfor_so_no = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_so_no);
            workshop_unusual_car_details_workorderinfor_biz_type = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_biz_type);
            workshop_unusual_car_details_workorderinfor_create_psn_name = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_psn_name);
            workshop_unusual_car_details_workorderinfor_create_date = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_date);
            workshop_unusual_car_details_workorderinfor_fa_status = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_fa_status);
            workshop_unusual_car_details_workorderinfor_payment_handler_name = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_handler_name);
            workshop_unusual_car_details_workorderinfor_payment_date = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_date);
            workshop_unusual_car_details_workorderinfor_fa_status_commit = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_fa_status_commit);
            workshop_unusual_car_details_workorderinfor_open_order = (TextView) itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_open_order);
            workshop_unusual_car_details_workorderinfor_root = itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_root);

        }
    }

    /**
     * Both callbacks receive the row position as captured when it was bound.
     */
    public interface OnWorkListListener {
        //打开工单
        void onOpenWorkOrderClick(int position);
        //结算
        void onSettlementClick(int Index);
    }
}
