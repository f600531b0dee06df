package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetPushHistListData implements Serializable {
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean implements Serializable {
        private String OPT_USER_NAME;
        private String ARD_DATE;
        private String ARD_AMT;

        public String getOPT_USER_NAME() {
            return OPT_USER_NAME;
        }

        public void setOPT_USER_NAME(String OPT_USER_NAME) {
            this.OPT_USER_NAME = OPT_USER_NAME;
        }

        public String getARD_DATE() {
            return ARD_DATE;
        }

        public void setARD_DATE(String ARD_DATE) {
            this.ARD_DATE = ARD_DATE;
        }

        public String getARD_AMT() {
            return ARD_AMT;
        }

        public void setARD_AMT(String ARD_AMT) {
            this.ARD_AMT = ARD_AMT;
        }
    }
}
