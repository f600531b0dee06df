/*
 * Serializable holder of a list of plate entries, each a PlatesBean with txt and detail strings.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class ALiBBDataValueVehiclePlateBean implements Serializable {
    private List<PlatesBean> plates;

    public List<PlatesBean> getPlates() {
        return plates;
    }

    public void setPlates(List<PlatesBean> plates) {
        this.plates = plates;
    }

    /**
     * Must itself be Serializable, because writing the outer object with a non-null list holding a
     * non-serializable element throws NotSerializableException.
     */
    public static class PlatesBean implements Serializable {
        private String txt;
        private String detail;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
