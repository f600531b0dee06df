/*
 * A quantity stepper for the shopping-car layout: an editable number field between a minus and a
 * plus button, with both buttons handled by this view's onClick. Each click first reads the field
 * into countValue, then steps the value and writes it back, so a number typed by hand becomes the
 * base of the next step. countValue and the field text are the shared state.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.ToastUtil;

/**
 * 计数器
 */
public class CounterViewShopCar extends LinearLayout implements View.OnClickListener {

    private LinearLayout ll_sub, ll_add;
    private EditText tv_value;
    private Context mContext;

    private int maxValue = Integer.MAX_VALUE;
    private int countValue = 0;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public CounterViewShopCar(Context context) {
        this(context, null);
    }

    public CounterViewShopCar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.counter_shop_car_view_layout, this);
        tv_value = view.findViewById(R.id.tv_value);
        ll_add = view.findViewById(R.id.ll_add);
        ll_sub = view.findViewById(R.id.ll_sub);

        ll_sub.setOnClickListener(this);
        ll_add.setOnClickListener(this);

        initData();
    }

    /**
     * This runs inside the constructor, before any setMaxValue call, so maxValue is still
     * Integer.MAX_VALUE and the field always starts at 1.
     */
    private void initData() {
        if (maxValue > 0) {
            countValue = 1;
            tv_value.setText(countValue + "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                getInputValue(tv_value);
                add(tv_value);
                break;
            case R.id.ll_sub:
                getInputValue(tv_value);
                sub(tv_value);
                break;
        }
    }

    private void add(TextView tv_count) {
        // The bound applies only to stepping: with maxValue 5 and field text 5, the count stays 5,
        // but the text is still rewritten.
        if (countValue < maxValue) {
            countValue++;
        }
        tv_count.setText(countValue + "");
    }

    private void sub(TextView tv_count) {
        // Keeps the minimum at 1: a count of 1 or 0 gives 1, while 3 gives 2.
        if (countValue == 1 ||countValue == 0) {
            countValue = 1;
        } else {
            countValue--;
        }
        tv_count.setText(countValue + "");
    }

    private void getInputValue(TextView tv_count) {
        String inputValue = tv_count.getText().toString().trim();
        // On an empty field a toast is shown and countValue keeps its last value, which add or sub
        // then steps from.
        if (TextUtils.isEmpty(inputValue)) {
            ToastUtil.showToast("数量不能为空");
            return;
        }
        countValue = Integer.valueOf(inputValue);
    }

    /**
     * Reads the field text rather than countValue, so the result includes digits typed since the
     * last click.
     */
    public String getCountValue() {
        return tv_value.getText().toString().trim();
    }

}
