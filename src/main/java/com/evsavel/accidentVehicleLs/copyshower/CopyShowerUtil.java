/*
 * Makes a TextView copyable by long press. The press highlights the view's background and shows a
 * CopyDialog over the text. A tap on the dialog's view puts the text on the clipboard, and
 * cancelling the dialog restores the background. A boolean flag stops a second dialog from opening
 * while one is shown.
 */
package com.evsavel.accidentVehicleLs.copyshower;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CopyShowerUtil {
    /*
    文本和颜色的引用声明
     */
    private TextView tv_test;
    /**
     * Restored on leaving copy state. The view's own background is never read, so white is used
     * unless setOriginalColor is called first.
     */
    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;
    /*
    状态控制
     */
    private boolean ifCopyState = false;
    /*
    上下文环境
     */
    private Context mContext;

    /**
     * 构造函数
     * @param mContext 使用该工具的上下文环境（Activity）
     * @param targetTextView 需要复制文本的TextView
     */
    public CopyShowerUtil(Context mContext, TextView targetTextView) {
        this.mContext = mContext;
        this.tv_test = targetTextView;
        tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
                // Returning false leaves the long click unconsumed, so the view's default
                // long-press handling may still run.
                return false;
            }
        });
    }

    /**
     * 设定textView原始的背景色，以备复制结束后复原到原始状态
     * 不调用该方法则会将背景恢复为白色
     * @param originalColor 默认白色
     */
    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    /**
     * 设定进入到复制状态时文本视图的背景色
     * @param highLightColor 默认为淡灰色
     */
    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /*
    进入复制状态，修改背景颜色并显示复制提示对话框
     */
    private void gotoCopyState() {
        // Repeated long presses while the dialog is open do nothing, because the flag stays true
        // until the cancel listener clears it.
        if (!ifCopyState) {
            tv_test.setBackgroundColor(highLightColor);
            // 加载对话框视图
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent, so layout_ attributes on the layout's root are ignored.
            final View view = inflater.inflate(R.layout.tv_corner_copy, null);
            // 初始化复制提示对话框
            final CopyDialog copyDialog = new CopyDialog(mContext, view, tv_test);
            //对话框视图的点击监听器，点击后将文本复制到剪贴板然后关闭对话框
            view.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    //复制文本到剪切板
                    ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only getText().toString() is stored, so any styling on the TextView is lost;
                    // the label and the HTML markup are both null.
                    ClipData mClipData = ClipData.newHtmlText(null, tv_test.getText().toString(), null);
                    mClipboardManager.setPrimaryClip(mClipData);
                    //关闭对话框
                    copyDialog.dismiss();
                    // cancel() is what fires the OnCancelListener, which restores the background;
                    // dismiss() alone would leave the highlight and the flag set.
                    copyDialog.cancel();
                }
            });
            //对话框取消监听器
            copyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Runs for any cancel of the dialog, including the back key, not just after a
                    // copy.
                    leaveCopyState();
                }
            });
            //显示对话框
            copyDialog.show();
            // Set only after the dialog is shown; only leaveCopyState clears it.
            ifCopyState = true;
        }
    }

    /*
    关闭复制状态，将文本背景恢复为原始背景色
     */
    private void leaveCopyState() {
        // The guard makes an extra cancel callback harmless once the state is already cleared.
        if (ifCopyState) {
            tv_test.setBackgroundColor(originalColor);
            ifCopyState = false;
        }
    }
}
