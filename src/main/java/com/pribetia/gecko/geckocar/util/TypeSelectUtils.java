/*
 * Opens a full-width single-choice list picker over an Activity and forwards the chosen index and
 * string to one callback. The callback sits in a static field set through setmOnSelectType, so
 * every picker shares it; it must be set before the user picks, and the last one set wins. The
 * singleton instance holds no state of its own. The two show methods differ only in whether they
 * pass an array or the list, and in whether they return the instance.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import java.util.ArrayList;

/**
 * Description：选择类型工具类<br>
 */
public class TypeSelectUtils {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static TypeSelectUtils instance;

    /**
     * Static, so it outlives any single picker and is read only at the moment an item is picked,
     * not when the picker is built.
     */
    private static OnSelectType mOnSelectType;

    public static void setmOnSelectType(OnSelectType onSelectType) {
        mOnSelectType = onSelectType;
    }

    private TypeSelectUtils() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static TypeSelectUtils getInstance() {
        if (instance == null) {
            synchronized (TypeSelectUtils.class) {
                if (instance == null) {
                    instance = new TypeSelectUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so that calls can chain. Each call builds and shows a new picker.
     */
    public TypeSelectUtils selectType(Activity mContext, ArrayList<String> mData) {

        // Copies the list into an array. Later changes to mData do not reach a picker that is
        // already built.
        String[] types = mData.toArray(new String[mData.size()]);
        SinglePicker<String> picker = new SinglePicker<String>(mContext, types);
        // The window is adjusted only if the dialog already has one. The padding is cleared and
        // the width set to the screen width before the attributes are applied back.
        Window window = picker.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            WindowManager.LayoutParams wl = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 窗口宽度铺满屏幕
            wl.width = DensityUtil.getScreenWidth();
            window.setAttributes(wl);
        }
        // 是否允许循环滚动
        picker.setCanLoop(false);
        // 设置顶部背景颜色
        picker.setTopBackgroundColor(0xFFEEEEEE);
        // 设置顶部高度
        picker.setTopHeight(50);
        // 设置顶部分割线的颜色
        picker.setTopLineColor(0xFF000000);
        // 设置顶部分割线的高度
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择");
        // 设置标题颜色
        picker.setTitleTextColor(0xFF000000);
        // 设置标题文字大小
        picker.setTitleTextSize(12);
        // 设置取消按钮文字颜色
        picker.setCancelTextColor(0xFF000000);
        // 设置取消按钮文字大小
        picker.setCancelTextSize(13);
        // 设置确定按钮文字颜色
        picker.setSubmitTextColor(0xFF000000);
        // 设置确定按钮文字大小
        picker.setSubmitTextSize(13);
        // 设置选中项文字颜色
        picker.setSelectedTextColor(0xFF000000);
        // 设置未选中项文字颜色
        picker.setUnSelectedTextColor(0xFF999999);
        // 设置是否启用滚轮模式
        picker.setWheelModeEnable(false);
        // The divider line configuration is built once per picker and handed over through
        // setLineConfig.
        LineConfig config = new LineConfig();
        config.setColor(0);//线颜色
        config.setAlpha(120);//线透明度
        picker.setLineConfig(config);
        // 设置每项宽度
        picker.setItemWidth(DensityUtil.getScreenWidth());
        // 设置背景颜色
        picker.setBackgroundColor(0xFFEEEEEE);
        // 设置默认选中的项
        picker.setSelectedIndex(0);

        // 监听选项点击事件
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                // With no callback registered, a pick is silently dropped.
                if (mOnSelectType == null) {
                    return;
                }

                // The index refers to the position in the list passed in, and item is the string
                // at that position.
                mOnSelectType.onSelectType(index, item);

            }
        });
        picker.show();
        return this;
    }

    /**
     * Same picker setup as selectType, except the list is handed to SinglePicker directly and
     * nothing is returned, so no chaining is possible.
     */
    public void selectTypes(Activity mContext, ArrayList<String> mData) {

        SinglePicker<String> picker = new SinglePicker<String>(mContext, mData);
        Window window = picker.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            WindowManager.LayoutParams wl = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 窗口宽度铺满屏幕
            wl.width = DensityUtil.getScreenWidth();
            window.setAttributes(wl);
        }
        // 是否允许循环滚动
        picker.setCanLoop(false);
        // 设置顶部背景颜色
        picker.setTopBackgroundColor(0xFFEEEEEE);
        // 设置顶部高度
        picker.setTopHeight(50);
        // 设置顶部分割线的颜色
        picker.setTopLineColor(0xFF000000);
        // 设置顶部分割线的高度
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择");
        // 设置标题颜色
        picker.setTitleTextColor(0xFF000000);
        // 设置标题文字大小
        picker.setTitleTextSize(12);
        // 设置取消按钮文字颜色
        picker.setCancelTextColor(0xFF000000);
        // 设置取消按钮文字大小
        picker.setCancelTextSize(13);
        // 设置确定按钮文字颜色
        picker.setSubmitTextColor(0xFF000000);
        // 设置确定按钮文字大小
        picker.setSubmitTextSize(13);
        // 设置选中项文字颜色
        picker.setSelectedTextColor(0xFF000000);
        // 设置未选中项文字颜色
        picker.setUnSelectedTextColor(0xFF999999);
        // 设置是否启用滚轮模式
        picker.setWheelModeEnable(false);
        LineConfig config = new LineConfig();
        config.setColor(0);//线颜色
        config.setAlpha(120);//线透明度
        picker.setLineConfig(config);
        // 设置每项宽度
        picker.setItemWidth(DensityUtil.getScreenWidth());
        // 设置背景颜色
        picker.setBackgroundColor(0xFFEEEEEE);
        // 设置默认选中的项
        picker.setSelectedIndex(0);

        // 监听选项点击事件
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                if (mOnSelectType == null) {
                    return;
                }

                mOnSelectType.onSelectType(index, item);

            }
        });
        picker.show();
    }

    /**
     * Implemented by callers and registered through setmOnSelectType. It receives the picked
     * position and its text.
     */
    public interface OnSelectType {

        void onSelectType(int position, String Type);
    }

}
