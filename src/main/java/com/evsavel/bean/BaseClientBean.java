/*
 * Holds a result wrapper with a success flag, a numeric code, date and type strings, and one
 * nested ResultBean whose fields make up a single customer record. Both classes are mutable beans
 * with a private field, a getter and a setter per value, and no logic, checks or derived values.
 * Both implement Serializable, so the outer object and its nested record can be written as one
 * object graph. Unset int fields read as 0 and unset String fields read as null.
 */
package com.evsavel.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; adding,
 * removing or retyping a field makes copies serialized before the change fail to deserialize.
 */
public class BaseClientBean implements Serializable {

    /**
     * The field keeps a capital first letter while its accessors are isIsSuccess and setIsSuccess;
     * JavaBeans introspection reads that getter as a property named isSuccess, not IsSuccess, so
     * check both spellings before renaming either.
     */
    private boolean IsSuccess;
    /**
     * Primitive, so a wrapper that never sets it reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setResult is called, so callers must check it before reading customer fields
     * through it.
     */
    private ResultBean result;
    /**
     * Kept as raw text; nothing here parses or validates the date format.
     */
    private String result_date;
    private String result_type;
    private String type;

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

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes made through that ResultBean
     * show up here too.
     */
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

    /**
     * Static nested, so it needs no outer BaseClientBean instance and can be built on its own; it
     * must stay Serializable because the outer class holds it in a non-transient field.
     */
    public static class ResultBean implements Serializable{

        /**
         * CREATE_PSN, CUS_OWNER, CUS_STATUS, DEL_FLAG, UPDATE_PSN and CUS_SC are ints, so a
         * missing value reads as 0 rather than null; every other field is a String and stays null
         * when unset.
         */
        private String BU_NO;
        private String COMPANY_NAME;
        private String CONTRACT_ADDR;
        /**
         * CREATE_DATE, SYNC_DATE, UPDATE_DATE and CUS_BIRTHDAY are plain Strings with no parsing,
         * format check or ordering applied here.
         */
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        private String CUS_BIRTHDAY;
        /**
         * CUS_FROM holds the raw source value and CUS_FROM_VALUE holds its text separately;
         * nothing here keeps the two in step.
         */
        private String CUS_FROM;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private int CUS_OWNER;
        private String CUS_SEX;
        private int CUS_STATUS;
        private int DEL_FLAG;
        private String EMAIL;
        private String CUS_SA_NAME;//资源所有人名称
        private String FROM_CHANNEL;
        private String ID_NO;
        private String OUT_SRC_CUS_NO;
        private String OUT_SRC_NO;
        private String SYNC_DATE;
        private String UPDATE_DATE;
        private String CUS_FROM_VALUE;//客户来源描述
        private int UPDATE_PSN;
        private String WECHAT_NO;
        /**
         * Numeric level code; the matching text in CUS_SC_NAME is set independently, so the two
         * can disagree.
         */
        private int CUS_SC;
        private String CUS_SC_NAME;//客户等级描述
        private String TAG_VALUE;//客户备注

        /**
         * Accessors are not in field order, so find each getter and setter by name.
         */
        public String getTAG_VALUE() {
            return TAG_VALUE;
        }

        public void setTAG_VALUE(String TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
        }

        public String getCUS_SA_NAME() {
            return CUS_SA_NAME;
        }

        public void setCUS_SA_NAME(String CUS_SA_NAME) {
            this.CUS_SA_NAME = CUS_SA_NAME;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getOUT_SRC_CUS_NO() {
            return OUT_SRC_CUS_NO;
        }

        public void setOUT_SRC_CUS_NO(String OUT_SRC_CUS_NO) {
            this.OUT_SRC_CUS_NO = OUT_SRC_CUS_NO;
        }

        public String getCUS_SC_NAME() {
            return CUS_SC_NAME;
        }

        public void setCUS_SC_NAME(String CUS_SC_NAME) {
            this.CUS_SC_NAME = CUS_SC_NAME;
        }

        public String getCUS_FROM_VALUE() {
            return CUS_FROM_VALUE;
        }

        public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
            this.CUS_FROM_VALUE = CUS_FROM_VALUE;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getCONTRACT_ADDR() {
            return CONTRACT_ADDR;
        }

        public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
            this.CONTRACT_ADDR = CONTRACT_ADDR;
        }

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

        public int getCUS_OWNER() {
            return CUS_OWNER;
        }

        public void setCUS_OWNER(int CUS_OWNER) {
            this.CUS_OWNER = CUS_OWNER;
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

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(String OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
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

        public String getWECHAT_NO() {
            return WECHAT_NO;
        }

        public void setWECHAT_NO(String WECHAT_NO) {
            this.WECHAT_NO = WECHAT_NO;
        }

        public String getCUS_FROM() {
            return CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public int getCUS_SC() {
            return CUS_SC;
        }

        public void setCUS_SC(int CUS_SC) {
            this.CUS_SC = CUS_SC;
        }
    }
}
