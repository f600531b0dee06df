/*
 * Holds one response envelope (an int code, a message and an int timestamp) and a list of DataBean
 * records, each describing one form field by ids, code, name, unit, default value, length, sort
 * position, control type and int flags. Getters for the message, the list and every String field
 * turn null into an empty value, so callers can read them without null checks. Int fields read as
 * 0 when never set. Nothing here validates or orders the records; SORT_ID is only carried.
 */
package com.evsavel.insurance.bean;

import java.util.ArrayList;
import java.util.List;

public class GetFormInsModel {

    private int code;
    private String message;
    private int timestamp;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * When no list has been set, each call returns a new empty ArrayList that is not stored, so
     * items added to it are lost. Once a list has been set, the same instance is returned, and
     * changes made through it change this object's data.
     */
    public List<DataBean> getData() {
        return data==null?new ArrayList<DataBean>():data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The five int flags, CTRL_TYPE and FIELD_LENGTH hold raw numbers with no range check, so any
     * value set is returned unchanged.
     */
    public static class DataBean {

        private int CAN_MODIFY;
        private int CTRL_TYPE;
        private String DEFAULT_VALUE;
        private String FIELD_CODE;
        private String FIELD_ID;
        private int FIELD_LENGTH;
        private String FIELD_NAME;
        private String FIELD_UNIT;
        private String FIELDSET_ID;
        private String FORM_ID;
        private int SORT_ID;
        private int IS_PC_ENABLED;
        private int IS_APP_ENABLED;
        private int IS_APP_REQUIRED;
        private int IS_PC_REQUIRED;

        public int getIS_PC_ENABLED() {
            return IS_PC_ENABLED;
        }

        public void setIS_PC_ENABLED(int IS_PC_ENABLED) {
            this.IS_PC_ENABLED = IS_PC_ENABLED;
        }

        public int getIS_APP_ENABLED() {
            return IS_APP_ENABLED;
        }

        public void setIS_APP_ENABLED(int IS_APP_ENABLED) {
            this.IS_APP_ENABLED = IS_APP_ENABLED;
        }

        public int getIS_APP_REQUIRED() {
            return IS_APP_REQUIRED;
        }

        public void setIS_APP_REQUIRED(int IS_APP_REQUIRED) {
            this.IS_APP_REQUIRED = IS_APP_REQUIRED;
        }

        public int getIS_PC_REQUIRED() {
            return IS_PC_REQUIRED;
        }

        public void setIS_PC_REQUIRED(int IS_PC_REQUIRED) {
            this.IS_PC_REQUIRED = IS_PC_REQUIRED;
        }

        public int getCAN_MODIFY() {
            return CAN_MODIFY;
        }

        public void setCAN_MODIFY(int CAN_MODIFY) {
            this.CAN_MODIFY = CAN_MODIFY;
        }

        public int getCTRL_TYPE() {
            return CTRL_TYPE;
        }

        public void setCTRL_TYPE(int CTRL_TYPE) {
            this.CTRL_TYPE = CTRL_TYPE;
        }

        /**
         * Follows the same null-to-empty rule as the outer message: an unset DEFAULT_VALUE reads
         * as "", so a caller cannot tell an absent default from an empty one.
         */
        public String getDEFAULT_VALUE() {
            return DEFAULT_VALUE==null?"":DEFAULT_VALUE;
        }

        public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
            this.DEFAULT_VALUE = DEFAULT_VALUE;
        }

        public String getFIELD_CODE() {
            return FIELD_CODE==null?"":FIELD_CODE;
        }

        public void setFIELD_CODE(String FIELD_CODE) {
            this.FIELD_CODE = FIELD_CODE;
        }

        public String getFIELD_ID() {
            return FIELD_ID==null?"":FIELD_ID;
        }

        public void setFIELD_ID(String FIELD_ID) {
            this.FIELD_ID = FIELD_ID;
        }

        public int getFIELD_LENGTH() {
            return FIELD_LENGTH;
        }

        public void setFIELD_LENGTH(int FIELD_LENGTH) {
            this.FIELD_LENGTH = FIELD_LENGTH;
        }

        public String getFIELD_NAME() {
            return FIELD_NAME==null?"":FIELD_NAME;
        }

        public void setFIELD_NAME(String FIELD_NAME) {
            this.FIELD_NAME = FIELD_NAME;
        }

        public String getFIELD_UNIT() {
            return FIELD_UNIT==null?"":FIELD_UNIT;
        }

        public void setFIELD_UNIT(String FIELD_UNIT) {
            this.FIELD_UNIT = FIELD_UNIT;
        }

        public String getFIELDSET_ID() {
            return FIELDSET_ID==null?"":FIELDSET_ID;
        }

        public void setFIELDSET_ID(String FIELDSET_ID) {
            this.FIELDSET_ID = FIELDSET_ID;
        }

        public String getFORM_ID() {
            return FORM_ID==null?"":FORM_ID;
        }

        public void setFORM_ID(String FORM_ID) {
            this.FORM_ID = FORM_ID;
        }

        /**
         * Returned as stored. A caller that wants fields in order must sort the list itself, and
         * records that never received a SORT_ID all share 0.
         */
        public int getSORT_ID() {
            return SORT_ID;
        }

        public void setSORT_ID(int SORT_ID) {
            this.SORT_ID = SORT_ID;
        }
    }
}
