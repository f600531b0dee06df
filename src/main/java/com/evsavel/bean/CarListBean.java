package com.evsavel.bean;

import java.util.List;

/**
 * A customer's cars: the reply whose Result is the list of cars, one ResultBean each.
 */
public class CarListBean {

    private boolean IsSuccess;
    private String Msg;
    private List<ResultBean> Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CAR_ID;
        private String VIN;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS_NAME;
        private String CAR_TYPE_NAME;

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }
    }
}
