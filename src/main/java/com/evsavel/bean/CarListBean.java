/*
 * Holds a reply's success flag, numeric code, message and a list of ResultBean rows, each with
 * five strings: a car id, a VIN and the brand, class and type names.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of BZM/Car/GetCarList: the cars of a customer. */
public class CarListBean implements Serializable {

    /**
     * IsSuccess and Code are primitives, so a reply that lacks them reads false and 0 rather than
     * null, and a missing Code cannot be told apart from a real 0.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    /**
     * Can be null when never set, so callers that iterate it need a null check; an empty list
     * means there are no rows.
     */
    private List<ResultBean> Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * The row type is Serializable so the whole list can travel with the outer object under Java
     * serialization; the list's runtime class must also be serializable.
     */
    public static class ResultBean implements Serializable {
        private String CAR_ID;
        private String VIN;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS_NAME;
        private String CAR_TYPE_NAME;

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
            this.CAR_BRAND_NAME = CAR_BRAND_NAME;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
            this.CAR_CLASS_NAME = CAR_CLASS_NAME;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
            this.CAR_TYPE_NAME = CAR_TYPE_NAME;
        }
    }
}
