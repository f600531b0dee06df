/*
 * A countdown that shows the remaining seconds on a TextView, keeps it unclickable while counting,
 * and restores the prompt text, clickability and grey background when finished.
 */
package com.cyvevex.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView,long millisInFuture, long countDownInterval){
        super(millisInFuture,countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Whole seconds by integer division: 59500 ms shows 59 秒.
        mTextView.setText(millisUntilFinished / 1000 +" 秒");
        mTextView.setBackgroundResource(R.drawable.green_radious_ten);
        SpannableString spannableString =  new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
        // Colours characters 0 and 1 white: in 59 秒 that is both digits, in 9 秒 the digit and the
        // space, and in 100 秒 only the first two digits.
        spannableString.setSpan(colorSpan,0,2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.gray_radious_ten);
    }
}
