package com.cyvevex.cachemanager.ocr;

import java.util.List;

/**
 * Reply of the plate recognition (HttpALiBBOCR type "车牌号"): success and the plates found, each
 * with its text and the detail string.
 */
public class VerhiclePlateModel {

    private boolean success;
    private List<PlatesBean> plates;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<PlatesBean> getPlates() {
        return plates;
    }

    public void setPlates(List<PlatesBean> plates) {
        this.plates = plates;
    }

    public static class PlatesBean {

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
