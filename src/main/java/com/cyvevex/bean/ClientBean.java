/*
 * Holds one response as plain mutable fields: a success flag, an int code, two type strings, a
 * MsgBean of paging numbers and a list of ResultBean records. No method checks or links one field
 * to another. Each getter returns what its matching setter last stored, so a caller fills the
 * object through the setters and reads it back through the getters. Only the nested ResultBean
 * implements Serializable and BodyType, and only its String getters turn null into an empty
 * string; the outer class and MsgBean return fields exactly as stored.
 */
package com.cyvevex.bean;

import com.cyvevex.fadapter.BodyType;

import java.io.Serializable;
import java.util.List;

public class ClientBean{

    /**
     * Read through isIsSuccess and written through setIsSuccess; it stays false until set, like
     * any unassigned boolean field.
     */
    private boolean IsSuccess;
    /**
     * Stays 0 until setCode is called; nothing in this class gives 0 or any other code a meaning.
     */
    private int code;
    /**
     * Null until setMsg is called, so getMsg().isHasMore() throws NullPointerException on a
     * freshly built object.
     */
    private MsgBean msg;
    private String result_type;
    private String type;
    /**
     * setResult stores the list reference itself and getResult hands back that same reference, so
     * later changes to the caller's list show through here; it is null until set.
     */
    private List<ResultBean> result;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging numbers for the response; the four fields are independent, and nothing checks that
     * pagestart, pagesize and totalCount agree with hasMore or with the size of the result list.
     */
    public static class MsgBean {

        private boolean hasMore;
        private int pagesize;
        private int pagestart;
        private int totalCount;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One record of the result list, built from String and int fields only, so Java serialization
     * can write all of it; it declares no method of its own for BodyType.
     */
    public static class ResultBean  implements Serializable, BodyType {
        /**
         * Public, so it can be written directly as well as through setIndex; it starts at 0 and
         * nothing in this class assigns it.
         */
        public int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * String fields start null; every String getter below maps null to "" while every setter
         * stores its argument unchanged, null included.
         */
        private String COMPANY_NAME;
        private String CUS_FROM;
        private String CUS_FROM_VALUE;
        private String WECHAT_NO;
        private String ID_NO;
        private String QQ_NO;
        private String COMPANY_NO;
        private String CUS_BIRTHDAY;
        private String CONTRACT_ADDR;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * The int fields CREATE_PSN, CUS_STATUS, DEL_FLAG and UPDATE_PSN have no null state: unset
         * they read as 0, which a caller cannot tell apart from a stored 0.
         */
        private int CREATE_PSN;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        private int CUS_STATUS;
        private int DEL_FLAG;
        private String EMAIL;
        private String FROM_CHANNEL;
        private String UPDATE_DATE;
        private int UPDATE_PSN;
        private String WORK_FIELD;
        private String WORK_TITLE;
        private String TAG_VALUE;

        /**
         * The null rule shared by the String getters: after setCOMPANY_NAME(null) this returns "",
         * and after setCOMPANY_NAME("") it also returns "", so callers see the two cases as the
         * same value.
         */
        public String getCOMPANY_NAME() {
            return COMPANY_NAME==null?"":COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getCUS_FROM() {
            return CUS_FROM==null?"":CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public String getWECHAT_NO() {
            return WECHAT_NO==null?"":WECHAT_NO;
        }

        public void setWECHAT_NO(String WECHAT_NO) {
            this.WECHAT_NO = WECHAT_NO;
        }

        public String getID_NO() {
            return ID_NO==null?"":ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getQQ_NO() {
            return QQ_NO==null?"":QQ_NO;
        }

        public void setQQ_NO(String QQ_NO) {
            this.QQ_NO = QQ_NO;
        }

        public String getCOMPANY_NO() {
            return COMPANY_NO==null?"":COMPANY_NO;
        }

        public void setCOMPANY_NO(String COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }

        public String getCUS_BIRTHDAY() {
            return CUS_BIRTHDAY==null?"":CUS_BIRTHDAY;
        }

        public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
            this.CUS_BIRTHDAY = CUS_BIRTHDAY;
        }

        public String getCONTRACT_ADDR() {
            return CONTRACT_ADDR==null?"":CONTRACT_ADDR;
        }

        public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
            this.CONTRACT_ADDR = CONTRACT_ADDR;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO==null?"":CREATE_ORG_NO;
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

        public String getCUS_MOBILE() {
            return CUS_MOBILE==null?"":CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME==null?"":CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO==null?"":CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        /**
         * CUS_FROM_VALUE is held apart from CUS_FROM; neither setter changes the other field, so
         * the two can disagree.
         */
        public String getCUS_FROM_VALUE() {
            return CUS_FROM_VALUE==null?"":CUS_FROM_VALUE;
        }

        public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
            this.CUS_FROM_VALUE = CUS_FROM_VALUE;
        }

        public String getCUS_SEX() {
            return CUS_SEX==null?"":CUS_SEX;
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
            return EMAIL==null?"":EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL==null?"":FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE==null?"":UPDATE_DATE;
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

        public String getWORK_FIELD() {
            return WORK_FIELD==null?"":WORK_FIELD;
        }

        public void setWORK_FIELD(String WORK_FIELD) {
            this.WORK_FIELD = WORK_FIELD;
        }

        public String getWORK_TITLE() {
            return WORK_TITLE==null?"":WORK_TITLE;
        }

        public void setWORK_TITLE(String WORK_TITLE) {
            this.WORK_TITLE = WORK_TITLE;
        }

        public String getTAG_VALUE() {
            return TAG_VALUE==null?"":TAG_VALUE;
        }

        public void setTAG_VALUE(String TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
        }
    }
}
