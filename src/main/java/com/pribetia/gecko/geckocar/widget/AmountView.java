/*
 * Builds its three child views in code and keeps the amount in step with the text field: every
 * click re-reads the field, applies plus or minus, and writes the result back.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Quantity picker: minus, the amount (at least 1) and plus.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private final EditText etAmount;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private int amount = 1;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.setText(String.valueOf(amount));
    }

    /**
     * Reads the typed text so manual edits count; empty, non-numeric or too long text gives 1, and
     * 0 or less is raised to 1.
     */
    private int getAmount() {
        try {
            amount = Math.max(1, Integer.parseInt(etAmount.getText().toString()));
        } catch (NumberFormatException e) {
            amount = 1;
        }
        return amount;
    }

    @Override
    public void onClick(View v) {
        int value = getAmount();
        // Minus stops at 1: with the field at "1" or "0" a tap leaves 1, while "5" with plus gives
        // 6.
        if (v == btnDecrease && value > 1) {
            value--;
        } else if (v == btnIncrease) {
            value++;
        }
        amount = value;
        // Also rewrites the field, which turns text such as "abc" into "1".
        etAmount.setText(String.valueOf(value));
    }
}
