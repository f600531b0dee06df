package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetPushHistListData implements Serializable {
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String OPT_USER_NAME;
        private String ARD_DATE;
        private String ARD_AMT;

        public String getOPT_USER_NAME() {
            return OPT_USER_NAME;
        }

        public String getARD_DATE() {
            return ARD_DATE;
        }

        public String getARD_AMT() {
            return ARD_AMT;
        }
    }
}
