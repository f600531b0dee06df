/*
 * Shows a drop-down popup under an anchor view with a three-column grid of entries that can each
 * be toggled on or off, plus reset and confirm buttons. showPop works as a toggle: it dismisses a
 * popup that is showing, or else init inflates and shows a new popup and then initView finds the
 * list, attaches the dismiss handler and builds the adapter over mListData. The bean list is
 * shared by reference with the caller, so item clicks and reset change the caller's beans in
 * place. Dismissal restores the window alpha to 1, unchecks the supplied CheckBox and notifies the
 * listener. The item-click and dismiss handlers call the listener without a null check, so
 * setOrderSelectListener must be called before showPop.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkshopRecordHorizontalWindow implements View.OnClickListener {

    private Context mContext;
    private RecyclerView recyclerView;
    private TextView mSelectWorkshoprecordDialogReset;
    private TextView mSelectWorkshoprecordDialogConfirm;
    private FixedPopupWindow mFixedPopupWindow;
    private CheckBox mCheckBox;

    private OrderSelectListener mOrderSelectListener;

    private FinalAdapterRecycle mFinalAdapterRecycle;

    /**
     * The adapter is built over whatever list this field holds when init runs, and each bean's
     * show flag marks it as picked.
     */
    private List<WorkshopRecordWindowBean> mListData = new ArrayList<>();
    private int type = 0;

    public WorkshopRecordHorizontalWindow(Context mContext, CheckBox mCheckBox, List data) {
        this.mContext = mContext;
        this.mCheckBox = mCheckBox;
        this.mListData = data;
    }


    public WorkshopRecordHorizontalWindow setType(int type) {
        this.type = type;
        return this;
    }

    public void setListData(List<WorkshopRecordWindowBean> data) {
        this.mListData = data;
    }

    private void init(View parent) {


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_workshoprecord_dialog, null);
        // Full screen width, with the height sized to the grid and button bar.
        mFixedPopupWindow = new FixedPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        // Focusable and outside-touchable with a background set, so a tap outside the popup or the
        // back key dismisses it and runs the dismiss handler.
        mFixedPopupWindow.setFocusable(true);
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();


        // Anchored just below parent, offset down by 1 dp converted to pixels.
        mFixedPopupWindow.showAsDropDown(parent, 0, DensityUtil.dip2px(mContext, 1));
        mSelectWorkshoprecordDialogReset = (TextView) contentView.findViewById(R.id.select_workshoprecord_dialog_reset);
        mSelectWorkshoprecordDialogConfirm = (TextView) contentView.findViewById(R.id.select_workshoprecord_dialog_confirm);
        // Forces the reset/confirm bar visible for this variant. WorkshopRecordWindow inflates the
        // same layout without doing this.
        contentView.findViewById(R.id.select_workshoprecord_dialog_ll).setVisibility(View.VISIBLE);
        mSelectWorkshoprecordDialogReset.setOnClickListener(this);
        mSelectWorkshoprecordDialogConfirm.setOnClickListener(this);

        // Must come after the popup is created above, because initEvent attaches its dismiss
        // listener to mFixedPopupWindow.
        initView(contentView);

    }

    private void initView(View view) {
        // Order matters: initWidget sets recyclerView, which initFirst then configures and fills.
        initWidget(view);
        initEvent();
        initFirst();
    }

    private void initFirst() {

        mFinalAdapterRecycle = new FinalAdapterRecycle(mListData, R.layout.select_workshoprecord_horizontal_dialog_item, new FinalAdapterRecycle.AdapterListener<WorkshopRecordWindowBean>() {
            @Override
            public void bindBodyView(List<WorkshopRecordWindowBean> data, FinalViewHolder holder, int position) {
                TextView textView = holder.getTextViewById(R.id.select_workshoprecord_horizontal_dialog_item_title);
                WorkshopRecordWindowBean bean = data.get(position);
                textView.setText(bean.getTitle());

                // Selected state and text colour both follow the bean's show flag, so any rebind
                // redraws the current picks.
                if (bean.isShow()) {
                    textView.setSelected(true);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
                } else {
                    textView.setSelected(false);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        });
        // Three entries per row. For example, seven entries lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        int dp5 = Utils.getDimens(R.dimen.dp5);
        // Replaces the RecyclerView's layout params with full-width, wrap-content ones that carry
        // a dp5 margin on every side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp5, dp5, dp5, dp5);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setAdapter(mFinalAdapterRecycle);

        mFinalAdapterRecycle.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<WorkshopRecordWindowBean>() {
            @Override
            public void onItemClick(FinalViewHolder holder, int position, List<WorkshopRecordWindowBean> data) {

                // Flips only the tapped bean, so several entries can be on at once (multi-select).
                if (data.get(position).isShow()) {
                    data.get(position).setShow(false);
                } else {
                    data.get(position).setShow(true);
                }


                // The listener receives the same mutated list; the grid is then rebound so the
                // colours match the new flags.
                mOrderSelectListener.orderSelect(data);
                mFinalAdapterRecycle.notifyDataSetChanged();

            }
        });

    }


    private void initWidget(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.select_workshoprecord_dialog_recyclerview);
    }

    private void initEvent() {

        mFixedPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setBackgroundAlpha(1f, mContext);
                // Unchecking the CheckBox keeps the trigger control in step with the closed popup.
                mCheckBox.setChecked(false);
                LogUtils.e("隐藏popwindow=======");
                mOrderSelectListener.OnWindowDismiss();
            }
        });
    }

    /**
     * Calling this again while the popup is open closes it. Otherwise a new popup and adapter are
     * built each time.
     */
    public WorkshopRecordHorizontalWindow showPop(View parent) {
        if (mFixedPopupWindow != null && mFixedPopupWindow.isShowing()) {
            mFixedPopupWindow.dismiss();
        } else {
            init(parent);
        }
        return this;
    }

    /**
     * Returns whether the popup was showing just before dismissal, and false if it was never
     * built.
     */
    public boolean disMissPop() {
        boolean show = false;
        if (mFixedPopupWindow != null) {
            show = mFixedPopupWindow.isShowing();
            mFixedPopupWindow.dismiss();
        }
        return show;
    }

    /**
     * The Context must be an Activity or the cast throws. Writes alpha into the window attributes
     * and reapplies them with FLAG_DIM_BEHIND set.
     */
    public static void setBackgroundAlpha(float alpha, Context mContext) {
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    public void setOrderSelectListener(OrderSelectListener mOrderSelectListener) {
        this.mOrderSelectListener = mOrderSelectListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_workshoprecord_dialog_confirm:
                // orderConfirm fires before dismissal, so the listener sees it before
                // OnWindowDismiss.
                if (mOrderSelectListener != null) mOrderSelectListener.orderConfirm();
                disMissPop();
                break;
            case R.id.select_workshoprecord_dialog_reset:
                // Reset clears every flag in place and keeps the popup open. It reports only
                // orderReset, not orderSelect.
                for (WorkshopRecordWindowBean bean : mListData) {
                    bean.setShow(false);
                }
                if (mOrderSelectListener != null) mOrderSelectListener.orderReset();
                mFinalAdapterRecycle.notifyDataSetChanged();
                break;
        }
    }

    /**
     * orderSelect gets the whole shared list after each toggle. The others signal dismissal, reset
     * and confirm.
     */
    public interface OrderSelectListener {
        void orderSelect(List<WorkshopRecordWindowBean> data);

        void OnWindowDismiss();

        void orderReset();

        void orderConfirm();
    }

}
