/*
 * Fragment that inflates a maintenance-details layout, binds its list view and fills it with five
 * placeholder rows. onCreateView inflates the layout, binds the annotated fields and then calls
 * initView, which needs the bound list view. Each row shows seven label/value pairs styled by
 * setStyleCustomValueRightLinearLayout, with grey labels on the left and darker values on the
 * right. The row values are fixed text and do not depend on the item string.
 */
package com.evsavel.afterSales;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.customer.MyListView;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.util.ArrayList;

/**
 * Description: 维修历史碎片
 */
public class HistoryFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView through HistoryFragment$$ViewBinder. It is null
     * before that call and after unbind, and it is package-private so the binder can write it.
     */
    @Bind(R.id.my_list_view)
    MyListView mMyListView;

    private LinearLayout.LayoutParams mLayoutParams;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; container
        // only supplies layout parameters for the inflated root.
        View inflate = inflater.inflate(R.layout.item_maintenance_details, container, false);
        // Binding must happen before initView, which calls setAdapter on mMyListView and would
        // fail on a null field.
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        // Only the count of these strings matters: the loop adds "item0" through "item4", which
        // gives five rows, and bindView never reads the string.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arrayList.add("item" + i);
        }
        // For each row the adapter uses item_maintenance_history_details and hands the row holder
        // to bindView, which looks up the seven label/value views by id.
        FinalAdapterList<String> bindAdapter = new FinalAdapterList<>(arrayList, R.layout.item_maintenance_history_details, new FinalAdapterList.AdapterListener<String>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, String obj) {
                CustomValueRightLinearLayout crl_one = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_one);
                CustomValueRightLinearLayout crl_two = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_two);
                CustomValueRightLinearLayout crl_three = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_three);
                CustomValueRightLinearLayout crl_four = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_four);
                CustomValueRightLinearLayout crl_five = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_five);
                CustomValueRightLinearLayout crl_six = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_six);
                CustomValueRightLinearLayout crl_sever = (CustomValueRightLinearLayout) holder.getViewById(R.id.crl_sever);
                // The value side repeats each label, except the first row field, which shows "0".
                setStyleCustomValueRightLinearLayout(crl_one, "序号", "0");
                setStyleCustomValueRightLinearLayout(crl_two, "项目名称", "项目名称");
                setStyleCustomValueRightLinearLayout(crl_three, "费用类型", "费用类型");
                setStyleCustomValueRightLinearLayout(crl_four, "单价", "单价");
                setStyleCustomValueRightLinearLayout(crl_five, "数量", "数量");
                setStyleCustomValueRightLinearLayout(crl_six, "总价", "总价");
                setStyleCustomValueRightLinearLayout(crl_sever, "折扣率", "折扣率");
            }
        });
        mMyListView.setAdapter(bindAdapter);

    }


    /**
     * Sets both sides to size 16, which setTextSize reads as scaled pixels. The label gets #7B7B7B
     * and the value gets the darker #4f4f4f.
     */
    private void setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout crl, String leftText, String rightText) {
        TextView textView = crl.getTextViewLeft();
        textView.setText(leftText);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#7B7B7B"));
        textView = crl.getTextViewRight();
        textView.setText(rightText);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#4f4f4f"));
    }
}
