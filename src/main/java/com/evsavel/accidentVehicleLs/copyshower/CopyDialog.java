/*
 * Shows a dialog in the copyDialog style with the given content, its window placed by top-left
 * gravity at the centre of the anchor view's visible on-screen area.
 */
package com.evsavel.accidentVehicleLs.copyshower;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvevex.superconsultant.R;

public class CopyDialog extends Dialog {
    /**
     * 构造一个新的复制提示对话框
     *
     * @param context 对话框的宿主
     * @param view 对话框的内容视图
     * @param anchorView 对话框中，弹出对话框的文本视图
     */
    public CopyDialog(@NonNull Context context, View view, View anchorView) {
        super(context, R.style.copyDialog);
        setContentView(view);
        // 将对话框定位到anchorView视图中文本内容的中间
        final Window window = this.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        final Rect rect = new Rect();
        // Only the visible part of the anchor counts, so a partly scrolled-off view centres the
        // dialog on its on-screen portion.
        anchorView.getGlobalVisibleRect(rect);
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner; a visible rect from
        // left 100 to right 300 gives x = 100 + 200 / 2 = 200.
        params.x = rect.left + (rect.right - rect.left) / 2;
        params.y = rect.top + (rect.bottom - rect.top) / 2;
        window.setAttributes(params);
    }
}
