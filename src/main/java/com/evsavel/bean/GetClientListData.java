/*
 * Holds one paged list response: an outer object with a status code, success flag, type strings, a
 * paging block in MsgBean and a list of ResultBean records. None of the classes contains logic.
 * Every getter returns the field as stored and every setter overwrites it, so whatever fills an
 * instance decides all values. Fields start at Java defaults (0, false or null) until set.
 * ResultBean alone implements Serializable, so a record can be written with Java serialization on
 * its own, while the wrapper and MsgBean cannot.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetClientListData {

    /**
     * Primitive code and IsSuccess cannot be null, so an unset value reads as 0 and false and
     * cannot be told apart from a real 0 or false.
     */
    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * Paging details sit in a nested object here, not a string; it stays null until setMsg is
     * called, so getMsg().getPagesize() throws NullPointerException on an unfilled wrapper.
     */
    private MsgBean msg;
    private String result_type;
    /**
     * Record list, null until set; a missing list and an empty list are different states, and
     * callers must handle both.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The boolean accessor pair is isIsSuccess and setIsSuccess, written by hand from the field
     * name IsSuccess, so renaming the field does not rename them.
     */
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

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the very list that was set, not a copy, so adding or removing entries through it
     * changes this wrapper, and a list shared with another object changes there too.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's reference as is; null is accepted and no check is made on the elements.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging block holding four independent values; nothing here computes hasMore from pagestart,
     * pagesize and totalCount or checks that they agree, so each must be read as given. Being a
     * static nested class, it holds no link to an enclosing wrapper and can be built alone with
     * new GetClientListData.MsgBean().
     */
    public static class MsgBean {

        /**
         * All paging numbers are int and read 0 when unset; no range or sign check is made, so
         * negative or zero sizes are stored as given.
         */
        private int pagestart;
        private int pagesize;
        private int totalCount;
        private boolean hasMore;

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    /**
     * One record of the list and the only class in this file that implements Serializable; writing
     * it with ObjectOutputStream succeeds only if every non-null Object field also holds a
     * Serializable value, otherwise NotSerializableException is thrown at write time. No
     * serialVersionUID is declared, so the runtime derives one from the class shape, and any field
     * added, removed or retyped stops older serialized copies from being read back.
     */
    public static class ResultBean implements Serializable{

        /**
         * String fields keep text as stored, with no trimming, format or length check, including
         * the mobile and date-like fields.
         */
        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_SEX;
        /**
         * Fields typed Object accept any value; callers must check the runtime type with
         * instanceof before casting, since nothing here fixes what kind of value is held.
         */
        private Object CUS_AVATAR;
        private String CUS_FROM;
        /**
         * Primitive int fields (this one, CREATE_PSN, UPDATE_PSN, DEL_FLAG and CUS_OWNER) read 0
         * when unset, so an absent value looks the same as a real 0.
         */
        private int CUS_STATUS;
        private Object CONTRACT_ADDR;
        private Object FAMILY_ADDR;
        private Object WORK_ADDR;
        private Object ACTIVE_ADDR;
        private String ID_NO;
        private Object WECHAT_NO;
        private Object QQ_NO;
        private Object ALIPAY_NO;
        private Object EMAIL;
        private Object COMPANY_NO;
        private Object COMPANY_NAME;
        private Object WORK_FIELD;
        private Object WORK_TITLE;
        /**
         * The six RFF_NO fields and ten UDF fields are separate Object slots with no shared logic;
         * setting one does not affect the others.
         */
        private Object RFF_NO;
        private Object RFF_NO1;
        private Object RFF_NO2;
        private Object RFF_NO3;
        private Object RFF_NO4;
        private Object RFF_NO5;
        private String FROM_CHANNEL;
        private Object OUT_SRC_NO;
        private Object OUT_SRC_SUB_NO;
        private Object SYNC_FLAG;
        private Object SYNC_DATE;
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        private Object UDF6;
        private Object UDF7;
        private Object UDF8;
        private Object UDF9;
        private Object UDF10;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        /**
         * CREATE_DATE and UPDATE_DATE are Strings, so no date parsing or ordering happens here;
         * comparing them as dates needs parsing by the caller.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * DEL_FLAG is a plain int; this class does not filter or act on it, so records with any
         * value sit in the result list alike.
         */
        private int DEL_FLAG;
        private Object TAG_VALUE;
        private String CUS_BIRTHDAY;
        private int CUS_OWNER;
        private String CUS_FROM_VALUE;
        private String BU_NO;
        private Object OUT_SRC_CUS_NO;

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        /**
         * Returns the stored Object with its runtime type unchanged; a cast to the wrong type
         * throws ClassCastException in the caller.
         */
        public Object getCUS_AVATAR() {
            return CUS_AVATAR;
        }

        public void setCUS_AVATAR(Object CUS_AVATAR) {
            this.CUS_AVATAR = CUS_AVATAR;
        }

        public String getCUS_FROM() {
            return CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public int getCUS_STATUS() {
            return CUS_STATUS;
        }

        public void setCUS_STATUS(int CUS_STATUS) {
            this.CUS_STATUS = CUS_STATUS;
        }

        public Object getCONTRACT_ADDR() {
            return CONTRACT_ADDR;
        }

        public void setCONTRACT_ADDR(Object CONTRACT_ADDR) {
            this.CONTRACT_ADDR = CONTRACT_ADDR;
        }

        public Object getFAMILY_ADDR() {
            return FAMILY_ADDR;
        }

        public void setFAMILY_ADDR(Object FAMILY_ADDR) {
            this.FAMILY_ADDR = FAMILY_ADDR;
        }

        public Object getWORK_ADDR() {
            return WORK_ADDR;
        }

        public void setWORK_ADDR(Object WORK_ADDR) {
            this.WORK_ADDR = WORK_ADDR;
        }

        public Object getACTIVE_ADDR() {
            return ACTIVE_ADDR;
        }

        public void setACTIVE_ADDR(Object ACTIVE_ADDR) {
            this.ACTIVE_ADDR = ACTIVE_ADDR;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public Object getWECHAT_NO() {
            return WECHAT_NO;
        }

        public void setWECHAT_NO(Object WECHAT_NO) {
            this.WECHAT_NO = WECHAT_NO;
        }

        public Object getQQ_NO() {
            return QQ_NO;
        }

        public void setQQ_NO(Object QQ_NO) {
            this.QQ_NO = QQ_NO;
        }

        public Object getALIPAY_NO() {
            return ALIPAY_NO;
        }

        public void setALIPAY_NO(Object ALIPAY_NO) {
            this.ALIPAY_NO = ALIPAY_NO;
        }

        public Object getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(Object EMAIL) {
            this.EMAIL = EMAIL;
        }

        public Object getCOMPANY_NO() {
            return COMPANY_NO;
        }

        public void setCOMPANY_NO(Object COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }

        public Object getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(Object COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public Object getWORK_FIELD() {
            return WORK_FIELD;
        }

        public void setWORK_FIELD(Object WORK_FIELD) {
            this.WORK_FIELD = WORK_FIELD;
        }

        public Object getWORK_TITLE() {
            return WORK_TITLE;
        }

        public void setWORK_TITLE(Object WORK_TITLE) {
            this.WORK_TITLE = WORK_TITLE;
        }

        public Object getRFF_NO() {
            return RFF_NO;
        }

        public void setRFF_NO(Object RFF_NO) {
            this.RFF_NO = RFF_NO;
        }

        public Object getRFF_NO1() {
            return RFF_NO1;
        }

        public void setRFF_NO1(Object RFF_NO1) {
            this.RFF_NO1 = RFF_NO1;
        }

        public Object getRFF_NO2() {
            return RFF_NO2;
        }

        public void setRFF_NO2(Object RFF_NO2) {
            this.RFF_NO2 = RFF_NO2;
        }

        public Object getRFF_NO3() {
            return RFF_NO3;
        }

        public void setRFF_NO3(Object RFF_NO3) {
            this.RFF_NO3 = RFF_NO3;
        }

        public Object getRFF_NO4() {
            return RFF_NO4;
        }

        public void setRFF_NO4(Object RFF_NO4) {
            this.RFF_NO4 = RFF_NO4;
        }

        public Object getRFF_NO5() {
            return RFF_NO5;
        }

        public void setRFF_NO5(Object RFF_NO5) {
            this.RFF_NO5 = RFF_NO5;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public Object getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(Object OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public Object getOUT_SRC_SUB_NO() {
            return OUT_SRC_SUB_NO;
        }

        public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
            this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
        }

        public Object getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(Object SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        public Object getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(Object SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        public Object getUDF1() {
            return UDF1;
        }

        public void setUDF1(Object UDF1) {
            this.UDF1 = UDF1;
        }

        public Object getUDF2() {
            return UDF2;
        }

        public void setUDF2(Object UDF2) {
            this.UDF2 = UDF2;
        }

        public Object getUDF3() {
            return UDF3;
        }

        public void setUDF3(Object UDF3) {
            this.UDF3 = UDF3;
        }

        public Object getUDF4() {
            return UDF4;
        }

        public void setUDF4(Object UDF4) {
            this.UDF4 = UDF4;
        }

        public Object getUDF5() {
            return UDF5;
        }

        public void setUDF5(Object UDF5) {
            this.UDF5 = UDF5;
        }

        public Object getUDF6() {
            return UDF6;
        }

        public void setUDF6(Object UDF6) {
            this.UDF6 = UDF6;
        }

        public Object getUDF7() {
            return UDF7;
        }

        public void setUDF7(Object UDF7) {
            this.UDF7 = UDF7;
        }

        public Object getUDF8() {
            return UDF8;
        }

        public void setUDF8(Object UDF8) {
            this.UDF8 = UDF8;
        }

        public Object getUDF9() {
            return UDF9;
        }

        public void setUDF9(Object UDF9) {
            this.UDF9 = UDF9;
        }

        public Object getUDF10() {
            return UDF10;
        }

        public void setUDF10(Object UDF10) {
            this.UDF10 = UDF10;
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

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public Object getTAG_VALUE() {
            return TAG_VALUE;
        }

        public void setTAG_VALUE(Object TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
        }

        public String getCUS_BIRTHDAY() {
            return CUS_BIRTHDAY;
        }

        public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
            this.CUS_BIRTHDAY = CUS_BIRTHDAY;
        }

        public int getCUS_OWNER() {
            return CUS_OWNER;
        }

        public void setCUS_OWNER(int CUS_OWNER) {
            this.CUS_OWNER = CUS_OWNER;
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

        public Object getOUT_SRC_CUS_NO() {
            return OUT_SRC_CUS_NO;
        }

        /**
         * Like every setter here, it stores the value without validation and returns nothing, so
         * the last call wins.
         */
        public void setOUT_SRC_CUS_NO(Object OUT_SRC_CUS_NO) {
            this.OUT_SRC_CUS_NO = OUT_SRC_CUS_NO;
        }
    }
}
