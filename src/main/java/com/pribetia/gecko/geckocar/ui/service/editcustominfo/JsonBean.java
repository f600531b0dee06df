package com.pribetia.gecko.geckocar.ui.service.editcustominfo;

import java.util.List;

/**
 * A province of the address data (assets province_data.json): its name and cities, each city
 * with its districts.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
