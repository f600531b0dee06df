/*
 * Carries one list response: status fields, a text msg and a list of ResultBean rows whose six
 * properties are all Strings. Each accessor only stores or returns its field, so unset references
 * read as null, code reads as 0 and IsSuccess as false.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetERPListData {

    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * Here msg is plain text, unlike GetInforListData, which holds a paging object in the same
     * position.
     */
    private String msg;
    private String result_type;
    private String result_date;
    /**
     * getResult hands back this same list reference, so edits through it change this object;
     * expect null when no list was set.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Serializable on its own while the outer class is not, so only rows can go through Java
     * serialization.
     */
    public static class ResultBean implements Serializable {

        private String EMPLOYEE_ID;
        private String EMPLOYEE_NAME;
        private String MOBILE;
        private String STORE_NO;
        private String STORE_NAME;
        /**
         * MYINDEX is a String like the rest, so if rows are ordered by it as text, "10" sorts
         * before "9" unless the caller converts it to a number first.
         */
        private String MYINDEX;

        public String getEMPLOYEE_ID() {
            return EMPLOYEE_ID;
        }

        public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
            this.EMPLOYEE_ID = EMPLOYEE_ID;
        }

        public String getEMPLOYEE_NAME() {
            return EMPLOYEE_NAME;
        }

        public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
            this.EMPLOYEE_NAME = EMPLOYEE_NAME;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getSTORE_NO() {
            return STORE_NO;
        }

        public void setSTORE_NO(String STORE_NO) {
            this.STORE_NO = STORE_NO;
        }

        public String getSTORE_NAME() {
            return STORE_NAME;
        }

        public void setSTORE_NAME(String STORE_NAME) {
            this.STORE_NAME = STORE_NAME;
        }

        public String getMYINDEX() {
            return MYINDEX;
        }

        public void setMYINDEX(String MYINDEX) {
            this.MYINDEX = MYINDEX;
        }
    }
}
