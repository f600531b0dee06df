/*
 * Holds three nested lists that SelectAddressUtils fills: top-level JsonBean items, a list of
 * strings for each top item, and a list of string lists one level deeper. initAddress creates a
 * new SelectAddressUtils and, in its callback, replaces the contents of all three lists with the
 * data delivered. selectAddress simply calls initAddress.
 */
package com.pribetia.gecko.geckocar.util;

import android.content.Context;

import com.pribetia.gecko.geckocar.ui.service.editcustominfo.JsonBean;

import java.util.ArrayList;

public class AddresSelecUtils {
    private SelectAddressUtils mSelectAddressUtils;
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private onSelectAddress mOnSelectAddress;
    private String province="",district="",county="";

    public void setOnSelectAddress(onSelectAddress onSelectAddress) {
        mOnSelectAddress = onSelectAddress;
    }

    public void initAddress(Context context) {
        mSelectAddressUtils = new SelectAddressUtils();
        // The lists hold data only after SelectAddressUtils calls getAddress; until then they keep
        // their previous contents, which start out empty.
        mSelectAddressUtils.initJsonData(context,new SelectAddressUtils.SelectResultCallback() {
            @Override
            public void getAddress(ArrayList<JsonBean> options1ItemsInfo, ArrayList<ArrayList<String>> options2ItemsInfo, ArrayList<ArrayList<ArrayList<String>>> options3ItemsInfo) {
                // Each list is cleared before addAll, so calling initAddress again replaces the
                // entries instead of appending duplicates.
                options1Items.clear();
                options1Items.addAll(options1ItemsInfo);
                options2Items.clear();
                options2Items.addAll(options2ItemsInfo);
                options3Items.clear();
                options3Items.addAll(options3ItemsInfo);
            }
        });
    }

    public void selectAddress(Context context) {
        initAddress(context);
    }

    /**
     * Listener type for passing back a chosen province, city and qu as three strings.
     */
    public interface onSelectAddress {
       void onSelectResult(String province, String city, String qu);
    }
}
