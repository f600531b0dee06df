package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class ALiBBDataValueVehiclePlateBean implements Serializable {
    private List<PlatesBean> plates;

    public List<PlatesBean> getPlates() {
        return plates;
    }

    public static class PlatesBean implements Serializable {
        private String txt;
        private String detail;

        public String getTxt() {
            return txt;
        }

        public String getDetail() {
            return detail;
        }
    }
}
