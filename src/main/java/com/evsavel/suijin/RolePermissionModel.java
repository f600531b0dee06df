/*
 * Holds a permission query response: a status code, a success flag, type, message, result type and
 * date strings, and a list of entries that each carry an id, a URI and a name. Every string getter
 * maps null to an empty string. getResult maps a null list to a fresh empty list, so callers can
 * iterate without null checks. That fresh list is not stored, so adding to it leaves the model
 * unchanged.
 */
package com.evsavel.suijin;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionModel {

    private int code;
    private boolean IsSuccess;
    private String type;
    private String msg;
    private String result_type;
    private String result_date;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The accessor names follow the boolean "is" convention, while the field itself is named
     * IsSuccess.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type == null ? "" : result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date == null ? "" : result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public List<ResultBean> getResult() {
        // Each call with a null field returns a different new list.
        return result == null ? new ArrayList<>() : result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * An entry carries the same three string fields as RoleItemModel, without its icon id or
     * category.
     */
    public static class ResultBean {

        private String RES_ID;
        private String RES_URI;
        private String RES_NAME;

        public String getRES_ID() {
            return RES_ID == null ? "" : RES_ID;
        }

        public void setRES_ID(String RES_ID) {
            this.RES_ID = RES_ID;
        }

        public String getRES_URI() {
            return RES_URI == null ? "" : RES_URI;
        }

        public void setRES_URI(String RES_URI) {
            this.RES_URI = RES_URI;
        }

        public String getRES_NAME() {
            return RES_NAME == null ? "" : RES_NAME;
        }

        public void setRES_NAME(String RES_NAME) {
            this.RES_NAME = RES_NAME;
        }
    }
}
