/*
 * Shows a province, city and county picker and reports the chosen place as one joined string to a
 * listener held in a static field. getInstance lazily builds the singleton, setOnSelectDate stores
 * the listener, and selectAddress starts the picker task whose callback builds the string.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Activity;

import com.cyvevex.utils.ToastUtil;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public class SelectAreaUtils {
    private static SelectAreaUtils instance;
    private static onSelectAddress mOnSelectAddress;
    /**
     * Returns the current singleton, which is still null if getInstance has not yet run.
     */
    public static SelectAreaUtils setOnSelectDate(onSelectAddress selectAddress){
        mOnSelectAddress=selectAddress;
        return instance;
    }
    private SelectAreaUtils(){ }

    public  static SelectAreaUtils getInstance(){
        if(instance==null){
            // The double-checked creation locks on the DateSelectUtils class object, not on this
            // class.
            synchronized (DateSelectUtils.class) {
                if(instance==null){
                    instance=new SelectAreaUtils();
                }
            }
        }
        return instance;
    }

    public void selectAddress(Activity mActivity){
        AddressPickTask task = new AddressPickTask(mActivity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Names are joined with no separator, and without a county only province and city
                // are used. The listener must already be set, because it is called with no null
                // check.
                if (county == null) {
                    mOnSelectAddress.onSelectAddress(province.getAreaName()+city.getAreaName());
                } else {
                    mOnSelectAddress.onSelectAddress(province.getAreaName()+city.getAreaName()+county.getAreaName());
                }
            }
        });
        task.execute("上海市", "上海市", "黄浦区");
    }
    public interface onSelectAddress{
        void onSelectAddress(String address);
    }
}
