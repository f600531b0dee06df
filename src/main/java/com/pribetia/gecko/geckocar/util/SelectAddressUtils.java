/*
 * Loads provinces, cities and areas from the bundled JSON file and reshapes them into three
 * index-aligned lists for a three-level picker. initJsonData reads the file, and parseData turns
 * each array element into a JsonBean with Gson. The nested loops then copy city and area names out
 * of those beans, and the lists are handed back through SelectResultCallback.
 */
package com.pribetia.gecko.geckocar.util;

import android.content.Context;

import com.pribetia.gecko.geckocar.ui.service.editcustominfo.JsonBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

public class SelectAddressUtils {
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i).get(j) is city j of province i, and options3Items.get(i).get(j) holds
     * that city's areas. These fields are only appended to, so a second initJsonData call adds the
     * provinces again, while options1Items is replaced.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//省市区三级
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public void initJsonData(Context context , SelectResultCallback callback) {
        String JsonData = JsonFileReader.getJson(context, "province_data.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        ArrayList<String> options2Array;
        ArrayList<ArrayList<String>> options3Array;
        int i ;
        int j ;
        for (i = 0; i < jsonBean.size(); i++) {//遍历省份
            options2Array = new ArrayList<>();
            options3Array = new ArrayList<>();
            for (j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                options2Array.add(CityName);//添加城市
                ArrayList<String> CityAreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    // A city with a null or empty area list gets one empty-string entry, so every
                    // city still has a third-level list with at least one item.
                    CityAreaList.add("");
                }else {
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(j).getArea().size(); k++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(j).getArea().get(k);
                        CityAreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                options3Array.add(CityAreaList);//添加该省所有地区数据
            }
            options2Items.add(options2Array);
            options3Items.add(options3Array);
            // Runs once per province inside the outer loop, each time passing the same lists grown
            // by one province. With no provinces it never runs.
            callback.getAddress(options1Items,options2Items,options3Items);
        }

    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    public interface SelectResultCallback{
        void getAddress(ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items);
    }
}
