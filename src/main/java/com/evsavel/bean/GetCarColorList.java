/*
 * Serializable list of ResultBean entries that pair a color id with a color name. There are no
 * setters, so values arrive only through field-level filling such as deserialization.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetCarColorList implements Serializable {
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String COLOR_ID;
        private String COLOR_NAME;

        public String getCOLOR_ID() {
            return COLOR_ID;
        }

        public String getCOLOR_NAME() {
            return COLOR_NAME;
        }
    }
}
