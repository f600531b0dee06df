/*
 * Shows a full-width bottom popup built from the money_popup layout, holding a GridView of
 * CarPriceBean items backed by a GridViewAdapter and two buttons. The caller supplies the grid's
 * item-click listener and a single click listener that both buttons share, so that listener has to
 * tell cancel from submit by the view it receives. A touch whose finger lifts above the top edge
 * of pop_layout_money dismisses the window.
 */
package com.evsavel.insurance.cusPopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CarPriceBean;
import com.evsavel.insurance.adapter.GridViewAdapter;

import java.util.List;

public class SelectMoneyWindow extends PopupWindow{
    private GridView gridView_money;
    private Button money_popup_btn_cancel;
    private Button money_popup_btn_submit;
    private View mMenuView;
    /**
     * The field is static, so each new window overwrites it; SelectMoneyWindow.mGridAdapter refers
     * to the adapter of the most recently built window, even after that window is dismissed.
     */
    public static GridViewAdapter mGridAdapter;

    /**
     * i is passed unchanged to GridViewAdapter, and its meaning is decided there.
     */
    public SelectMoneyWindow(Context context, List<CarPriceBean> list,
                             AdapterView.OnItemClickListener onItemClickListener,
                             View.OnClickListener cancellistener,
                             int i) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.money_popup, null);
        gridView_money=(GridView)mMenuView.findViewById(R.id.gridView_money);
        money_popup_btn_cancel=(Button)mMenuView.findViewById(R.id.money_popup_btn_cancel);
        money_popup_btn_submit=(Button)mMenuView.findViewById(R.id.money_popup_btn_submit);

        mGridAdapter=new GridViewAdapter(context,list,i);
        gridView_money.setAdapter(mGridAdapter);
        gridView_money.setOnItemClickListener(onItemClickListener);

        // 取消和确定按钮
        money_popup_btn_cancel.setOnClickListener(cancellistener);
        // Cancel and submit share the same listener, so neither button dismisses the popup unless
        // that listener does it.
        money_popup_btn_submit.setOnClickListener(cancellistener);


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top edge is read again on each touch, so it follows the current layout; for
                // example, with a top of 300 px, a lift at y=120 dismisses the popup while a lift
                // at y=450 does not.
                int height = mMenuView.findViewById(R.id.pop_layout_money)
                        .getTop();
                int y = (int) event.getY();
                // Only the lift event decides the outcome, so a press that starts above the panel
                // but lifts inside it keeps the popup open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches mMenuView, including those that
                // do not dismiss; child views that handle a touch themselves receive it before
                // this listener.
                return true;
            }
        });

    }

}
