/*
 * Debounces clicks with static state: every check records the current time in the shared
 * lastClickTime, so calls to any of the four methods affect each other, and the id-based checks
 * also store the button id in mBtnId. A check returns true when the previous recorded call came
 * within its window.
 */
package com.evsavel.utils;

public class FastClickUtil {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;   //1 second
    private static long mBtnId;  //按钮ID
    private static final int MIN_CLICK_DELAY_TIME_SUPER = 1000;
    private static final int MIN_ICT_BUTTON_CLICK_DELAY_TIME = 500;  //0.5 second

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is recorded even when the click counts as fast, so taps every 0.8 s keep
        // returning true.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 判断是否快速连续点击了标识相同的按钮
     * @param btnId  按钮的ID，相同的ID代表同个按钮
     * @return  true:快速连续点击，false:不是
     */
    public static boolean isFastClick(int btnId) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // A different id never counts as fast, whatever the time gap.
        if(btnId == mBtnId && ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME)){
            flag = true;
        }
        mBtnId = btnId;
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastButtonClick(int btnId) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if(btnId == mBtnId && ((curClickTime - lastClickTime) <= MIN_ICT_BUTTON_CLICK_DELAY_TIME)){
            flag = true;
        }
        mBtnId = btnId;
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isSuperFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME_SUPER) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }



}
