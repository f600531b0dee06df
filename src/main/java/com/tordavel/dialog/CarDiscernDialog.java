/*
 * Wraps an Android Dialog that shows a captured car image with an editable plate-or-VIN field plus
 * retake and commit buttons. Button clicks and the back key are forwarded to ItemOnClickListener.
 * The required order is: construct, which reads the display; then builder(), which inflates the
 * views and creates the dialog; then setters; then show(). Every setter and show() dereferences
 * views or the dialog that builder() creates, so calling them first throws NullPointerException.
 * The fluent setters return this so they can be chained after builder().
 */
package com.tordavel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

public class CarDiscernDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private Display display;

    private TextView mDialogCarDiscernTitle;
    private ImageView mDialogCarDiscernImg;
    private EditText mDialogCarDiscernCarIdOrVin;
    public TextView mDialogCarDiscernRetake;
    private TextView mDialogCarDiscernCommit;

    /**
     * Required: the key listener and onClick call it without a null check.
     */
    private ItemOnClickListener mItemOnClickListener;

    public CarDiscernDialog(Context context, ItemOnClickListener mItemOnClickListener) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept only so builder() can size the dialog to the screen width.
        display = windowManager.getDefaultDisplay();
        this.mItemOnClickListener=mItemOnClickListener;
    }

    /**
     * Must be called exactly once before any other method; calling it again inflates fresh views
     * and replaces the dialog.
     */
    public CarDiscernDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_car_discern, null);

        // 获取自定义Dialog布局中的控件
        mDialogCarDiscernTitle= view.findViewById(R.id.dialog_car_discern_title);
        mDialogCarDiscernImg = view.findViewById(R.id.dialog_car_discern_img);
        mDialogCarDiscernCarIdOrVin = view.findViewById(R.id.dialog_car_discern_carIdOrVin);
        mDialogCarDiscernRetake = view.findViewById(R.id.dialog_car_discern_retake);
        mDialogCarDiscernCommit = view.findViewById(R.id.dialog_car_discern_commit);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Right after this, the window width is set to 90% of the display width, truncated by the
        // int cast; a 1080 px display gives 972 px.
        dialog.setContentView(view);

        // 调整dialog宽度
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.9);

        //设置监听事件
        mDialogCarDiscernRetake.setOnClickListener(this);
        mDialogCarDiscernCommit.setOnClickListener(this);

        //点击返回弹出框消失
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking for a repeat count of 0 makes a held back key act once. Returning false
                // lets the default back handling also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    mItemOnClickListener.activityFinish();
                }
                return false;
            }
        });

        return this;
    }

    // 设置标题
    public CarDiscernDialog setTitle(String title){
        // Only the empty string gets the "标题" placeholder; other text, including blanks, is shown
        // as given.
        if ("".equals(title)) {
            mDialogCarDiscernTitle.setText("标题");
        } else {
            mDialogCarDiscernTitle.setText(title);
        }
        return this;
    }

    // 获取车牌号或Vin
    public String getCarIdOrVin(){
        // Leading and trailing whitespace is removed, so a field holding only spaces yields "".
        return mDialogCarDiscernCarIdOrVin.getText().toString().trim();
    }

    // 设置车牌号或Vin
    public CarDiscernDialog setCarIdOrVin(String carIdOrVin){
        // "" shows the "内容" placeholder. Otherwise each loop pass removes one space and then
        // trims, so "  AB12 " becomes "AB12". A value with no edge space is left untouched.
        if ("".equals(carIdOrVin)) {
            mDialogCarDiscernCarIdOrVin.setText("内容");
        } else {
            while (carIdOrVin.startsWith(" ")){
                carIdOrVin = carIdOrVin.substring(1, carIdOrVin.length()).trim();
            }
            while (carIdOrVin.endsWith(" ")){
                carIdOrVin = carIdOrVin.substring(0, carIdOrVin.length()-1).trim();
            }
            mDialogCarDiscernCarIdOrVin.setText(carIdOrVin);
        }
        return this;
    }

    //设置图片
    public CarDiscernDialog setImg(String url){
        //设置时间戳
        String stringSignature= String.valueOf(System.currentTimeMillis());
        // A fresh timestamp signature gives Glide a new cache key on every call, so a retaken
        // photo saved at the same URL is reloaded instead of served from cache.
        Glide.with(context).load(url).signature(new StringSignature(stringSignature)).into(mDialogCarDiscernImg);
        return this;
    }

    public CarDiscernDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    // 设置确定按钮文字
    public CarDiscernDialog setCommitButton(String text,
                                            final View.OnClickListener listener) {
        // Only the label changes here; taps on this button are still routed through onClick to
        // commitOnClick.
        if ("".equals(text)) {
            mDialogCarDiscernCommit.setText("确定");
        } else {
            mDialogCarDiscernCommit.setText(text);
        }
        return  this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        dialog.setOnDismissListener(onDismissListener);
    }

    /**
     * A Dialog holds one key listener, so this replaces the back-key handler installed by
     * builder(), including its activityFinish call.
     */
    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener){
        dialog.setOnKeyListener(onKeyListener);
    }
    public void setCanceledOnTouchOutside(boolean cancelabled) {
        dialog.setCanceledOnTouchOutside(cancelabled);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Dismisses only while showing, so it can be called repeatedly or before show() without
     * effect.
     */
    public void dialogDismiss(){
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retake and commit views register this class as their listener, so the default
        // branch is reached by no current view.
        switch (v.getId()){
            case R.id.dialog_car_discern_retake:
                mItemOnClickListener.retakeOnClick();
                break;
            case R.id.dialog_car_discern_commit:
                mItemOnClickListener.commitOnClick();
                break;
            default:
                break;
        }
    }

    /**
     * retakeOnClick and commitOnClick fire on button taps; activityFinish fires after a back-key
     * dismiss.
     */
    public interface ItemOnClickListener {
        void retakeOnClick();
        void commitOnClick();
        void activityFinish();
    }
}
