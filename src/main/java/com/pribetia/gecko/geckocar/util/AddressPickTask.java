/*
 * Builds a province, city and county tree from a JSON asset in doInBackground. In onPostExecute it
 * either reports failure through the callback or opens an AddressPicker on that tree. The names
 * passed to execute are kept in fields during the background step and then used to preselect the
 * picker's items. The hide flags and the callback set beforehand are read only in onPostExecute.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribetia.gecko.geckocar.ui.service.editcustominfo.JsonBean;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnAddressPickListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * Loads the address data (assets province_data.json) off the main thread, then shows the
 * province / city / county picker, preselecting the names given to execute.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private final Activity activity;
    /**
     * Serves twice: it hears the failure case and also becomes the picker's selection listener; it
     * may stay null.
     */
    private Callback callback;
    /**
     * Empty strings by default, so names that are not given reach setSelectedItem as "" rather
     * than null.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private boolean hideProvince;
    private boolean hideCounty;

    public interface Callback extends OnAddressPickListener {
        void onAddressInitFailed();
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Names are optional and positional: execute("A", "B") sets province and city and leaves
        // the county as "".
        if (params != null) {
            if (params.length > 0) selectedProvince = params[0];
            if (params.length > 1) selectedCity = params[1];
            if (params.length > 2) selectedCounty = params[2];
        }
        ArrayList<Province> provinces = new ArrayList<>();
        try {
            String json = JsonFileReader.getJson(activity, "province_data.json");
            List<JsonBean> data = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() { }.getType());
            // A null parse result ends in an empty list, which onPostExecute treats as failure.
            if (data == null) {
                return provinces;
            }
            for (JsonBean bean : data) {
                Province province = new Province();
                province.setAreaName(bean.getName());
                List<City> cities = new ArrayList<>();
                // A province without cityList, or a city without area, is still added, just with
                // no children.
                if (bean.getCityList() != null) {
                    for (JsonBean.CityBean cityBean : bean.getCityList()) {
                        City city = new City();
                        city.setAreaName(cityBean.getName());
                        List<County> counties = new ArrayList<>();
                        if (cityBean.getArea() != null) {
                            for (String area : cityBean.getArea()) {
                                County county = new County();
                                county.setAreaName(area);
                                counties.add(county);
                            }
                        }
                        city.getCounties().addAll(counties);
                        cities.add(city);
                    }
                }
                province.getCities().addAll(cities);
                provinces.add(province);
            }
        } catch (RuntimeException e) {
            LogUtils.e("address data: " + e.getMessage());
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // null or empty means nothing usable was read, so the picker is not shown.
        if (result == null || result.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        picker.setOnAddressPickListener(callback);
        picker.show();
    }
}
