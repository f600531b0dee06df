/*
 * Holds one reply whose result is a single ResultBean and whose msg is a list of MsgBean rows,
 * plus a success flag, a code and three descriptive strings. The two nested types declare the same
 * sixteen fields with matching types and accessors, so the same record shape can sit in either
 * slot. Every getter returns the stored value as is, so unset strings and objects read as null and
 * unset ints as 0. NewGetThreadList instead falls back to empty strings.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：销售宝数据
 */
public class SaleRecordBean {

    /**
     * Primitive flag, false until setIsSuccess runs.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Here result is a single object and msg below is the list, the reverse of NewGetThreadList,
     * where result is the list and msg the single object.
     */
    private ResultBean result;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * List of MsgBean rows, null until setMsg is called, so code iterating it meets null when
     * nothing was set; the setter keeps the reference it was given.
     */
    private List<MsgBean> msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null if setResult was never called, so reading the nested bean's fields needs a
     * check first.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * Single record held in result; it does not implement Serializable, so writing one with
     * ObjectOutputStream throws NotSerializableException, while a MsgBean can be written.
     */
    public static class ResultBean {

        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN, CUS_STATUS, DEL_FLAG and UPDATE_PSN are primitive ints, so an absent value
         * cannot be told apart from an explicit 0.
         */
        private int CREATE_PSN;
        private String CUS_BIRTHDAY;
        private String CUS_FROM;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        private int CUS_STATUS;
        private int DEL_FLAG;
        private String ID_NO;
        private String RFF_NO;
        private String SYNC_DATE;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        public String getCREATE_DATE() {
            // Returns the stored string directly; null when never set, with no empty-string
            // fallback.
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCUS_BIRTHDAY() {
            return CUS_BIRTHDAY;
        }

        public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
            this.CUS_BIRTHDAY = CUS_BIRTHDAY;
        }

        public String getCUS_FROM() {
            return CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public int getCUS_STATUS() {
            return CUS_STATUS;
        }

        public void setCUS_STATUS(int CUS_STATUS) {
            this.CUS_STATUS = CUS_STATUS;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getRFF_NO() {
            return RFF_NO;
        }

        public void setRFF_NO(String RFF_NO) {
            this.RFF_NO = RFF_NO;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }

    /**
     * Same sixteen fields and accessors as ResultBean, but marked Serializable, so instances can
     * go through Java serialization. The two classes share no code, so a field added to one does
     * not appear in the other.
     */
    public static class MsgBean implements Serializable {

        /**
         * Every String field here is stored and read back unchanged, so a date keeps whatever
         * format its setter was given; nothing in this class parses or checks it.
         */
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        private String CUS_BIRTHDAY;
        private String CUS_FROM;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        private int CUS_STATUS;
        private int DEL_FLAG;
        private String ID_NO;
        private String RFF_NO;
        private String SYNC_DATE;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCUS_BIRTHDAY() {
            return CUS_BIRTHDAY;
        }

        public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
            this.CUS_BIRTHDAY = CUS_BIRTHDAY;
        }

        public String getCUS_FROM() {
            return CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public int getCUS_STATUS() {
            return CUS_STATUS;
        }

        public void setCUS_STATUS(int CUS_STATUS) {
            this.CUS_STATUS = CUS_STATUS;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getRFF_NO() {
            return RFF_NO;
        }

        public void setRFF_NO(String RFF_NO) {
            this.RFF_NO = RFF_NO;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        /**
         * UPDATE_DATE and SYNC_DATE are plain strings like CREATE_DATE, so comparing them as dates
         * needs parsing outside this class.
         */
        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }
}
