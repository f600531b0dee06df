/*
 * Shows a single-choice drop-down popup under an anchor view: a vertical list with dividers, where
 * a check image marks the entry at index type. Tapping an entry stores its index in type, reports
 * it to the listener and closes the popup. Closing animates the activity window's alpha from 0.75
 * back to 1 over 300 ms, unchecks the supplied CheckBox and notifies the listener. showPop toggles
 * like the horizontal variant and builds a new popup and adapter on each open.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.decoration.DividerItemDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkshopRecordWindow {

    private Context mContext;
    private RecyclerView recyclerView;
    private FixedPopupWindow mFixedPopupWindow;
    private CheckBox mCheckBox;

    private OrderSelectListener mOrderSelectListener;

    private FinalAdapterRecycle mFinalAdapterRecycle;

    private List<WorkshopRecordWindowBean> mListData = new ArrayList<>();
    /**
     * Index of the chosen entry. bindBodyView calls data.get(type), so the value must lie within 0
     * to size−1, and the default 0 needs a non-empty list.
     */
    private int type = 0;
    /**
     * Starting alpha for the dismiss animation, which ends at 1.
     */
    private float alpha = 0.75f;

    public WorkshopRecordWindow(Context mContext, CheckBox mCheckBox, List data) {
        this.mContext = mContext;
        this.mCheckBox = mCheckBox;
        this.mListData = data;
    }


    public WorkshopRecordWindow setType(int type) {
        this.type = type;
        return this;
    }

    private void init(View parent) {


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_workshoprecord_dialog, null);
        // Full width, with the height wrapping the list.
        mFixedPopupWindow = new FixedPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        mFixedPopupWindow.setFocusable(true);
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();


        // Shown just below parent, offset by 1 dp in pixels.
        mFixedPopupWindow.showAsDropDown(parent, 0, DensityUtil.dip2px(mContext, 1));

        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable());

        initView(contentView);

    }

    /**
     * initWidget must run before initFirst, which uses recyclerView.
     */
    private void initView(View view) {
        initWidget(view);
        initEvent();
        initFirst();
    }

    private void initFirst() {

        mFinalAdapterRecycle = new FinalAdapterRecycle(mListData, R.layout.select_workshoprecord_dialog_item, new FinalAdapterRecycle.AdapterListener<WorkshopRecordWindowBean>() {
            @Override
            public void bindBodyView(List<WorkshopRecordWindowBean> data, FinalViewHolder holder, int position) {
                TextView textView = holder.getTextViewById(R.id.select_workshoprecord_dialog_item_title);
                ImageView imageView = holder.getImageViewById(R.id.select_workshoprecord_dialog_item_img);
                WorkshopRecordWindowBean bean = data.get(position);
                textView.setText(bean.getTitle());

                // On every bind, all flags are cleared and only the bean at type is set. For
                // example, with type = 2 only index 2 shows the image, whatever the flags were
                // before.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setShow(false);
                }
                data.get(type).setShow(true);
                if (bean.isShow()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so titles stay aligned.
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mFinalAdapterRecycle);
        //RecyclerView设置分割线
        DividerItemDecoration divider = new DividerItemDecoration(DensityUtil.dip2px(mContext, 1));
        recyclerView.addItemDecoration(divider);
        mFinalAdapterRecycle.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<WorkshopRecordWindowBean>() {
            @Override
            public void onItemClick(FinalViewHolder holder, int position, List<WorkshopRecordWindowBean> data) {
                // type is updated before notifyDataSetChanged so the rebind moves the check mark.
                // orderSelect then runs before the dismiss handler's OnWindowDismiss.
                type = position;
                mOrderSelectListener.orderSelect(position);
                mFinalAdapterRecycle.notifyDataSetChanged();
                disMissPop();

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
                // Fades the window from 0.75 to full opacity over 300 ms.
                setBackgroundAlpha(alpha, 1f, 300, mContext);
                mCheckBox.setChecked(false);
                mOrderSelectListener.OnWindowDismiss();
            }
        });
    }

    public WorkshopRecordWindow showPop(View parent) {
        if (mFixedPopupWindow != null && mFixedPopupWindow.isShowing()) {
            mFixedPopupWindow.dismiss();

        } else {

            init(parent);
        }
        return this;
    }

    /**
     * Reports whether the popup was showing before the dismiss call, and false if it was never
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
     * The Context must be an Activity. Each animation frame writes the current value into the same
     * LayoutParams object and reapplies it. For example, from 0.75 to 1 over 300 ms reaches about
     * 0.875 midway on a linear curve.
     */
    public static void setBackgroundAlpha(float from, float to, int time, Context mContext) {
        final WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (Float) animation.getAnimatedValue();
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }


    public void setOrderSelectListener(OrderSelectListener mOrderSelectListener) {
        this.mOrderSelectListener = mOrderSelectListener;
    }

    /**
     * orderSelect receives the tapped index, and OnWindowDismiss fires whenever the popup closes.
     */
    public interface OrderSelectListener {
        void orderSelect(int type);

        void OnWindowDismiss();
    }

}
