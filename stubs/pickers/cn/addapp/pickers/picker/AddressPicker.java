// Stand-in for android-pickers' AddressPicker (cn.addapp.pickers, not served): a bottom dialog
// with linked province / city / county wheels over the given area tree; 确定 hands the chosen
// areas to the OnAddressPickListener. For the app's AddressPickTask, which loads the tree.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnAddressPickListener;

public class AddressPicker {
    private final List<Province> provinces;
    private final Dialog dialog;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.provinces = provinces;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout top = new LinearLayout(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setPadding(pad, pad, pad, pad);
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top);
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = wheel(activity, row);
        cityWheel = wheel(activity, row);
        countyWheel = wheel(activity, row);
        root.addView(row);
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities());
        cityWheel.setOnValueChangedListener((p, o, n) -> fillCounties());
        fill(provinceWheel, names(provinces));
        fillCities();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            Province province = selectedProvince();
            City city = selectedCity();
            County county = null;
            if (city != null && countyWheel.getVisibility() == View.VISIBLE && !city.getCounties().isEmpty()) {
                county = city.getCounties().get(countyWheel.getValue());
            }
            if (listener != null && province != null && city != null) listener.onAddressPicked(province, city, county);
        });
    }

    private static NumberPicker wheel(Activity activity, LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<String> names(List<?> areas) {
        List<String> names = new ArrayList<>();
        for (Object a : areas) {
            names.add(a instanceof Province ? ((Province) a).getAreaName()
                    : a instanceof City ? ((City) a).getAreaName() : ((County) a).getAreaName());
        }
        return names;
    }

    private static void fill(NumberPicker wheel, List<String> names) {
        String[] shown = names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
    }

    private Province selectedProvince() {
        return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    }

    private City selectedCity() {
        Province p = selectedProvince();
        return p == null || p.getCities().isEmpty() ? null : p.getCities().get(Math.min(cityWheel.getValue(), p.getCities().size() - 1));
    }

    private void fillCities() {
        Province p = selectedProvince();
        fill(cityWheel, p == null ? new ArrayList<String>() : names(p.getCities()));
        fillCounties();
    }

    private void fillCounties() {
        City c = selectedCity();
        fill(countyWheel, c == null ? new ArrayList<String>() : names(c.getCounties()));
    }

    public void setHideProvince(boolean hide) {
        provinceWheel.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setHideCounty(boolean hide) {
        countyWheel.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** Starts the wheels on these names, where they are found. */
    public void setSelectedItem(String province, String city, String county) {
        select(provinceWheel, names(provinces), province);
        fillCities();
        Province p = selectedProvince();
        if (p != null) select(cityWheel, names(p.getCities()), city);
        fillCounties();
        City c = selectedCity();
        if (c != null) select(countyWheel, names(c.getCounties()), county);
    }

    private static void select(NumberPicker wheel, List<String> names, String name) {
        for (int i = 0; i < names.size(); i++) {
            if (TextUtils.equals(names.get(i), name)) wheel.setValue(i);
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
