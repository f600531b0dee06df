/*
 * Holds a second response shape with the same outer flag, code and type strings as ClientBean plus
 * result_date, but with the roles of the two payload fields swapped: result is a single ResultBean
 * record and msg is a list of MsgBean records. Every getter in this file returns its field exactly
 * as stored, so unset Strings and objects come back null, and unset ints and the boolean come back
 * 0 or false. ResultBean carries the full record plus a toString that prints it; MsgBean carries a
 * smaller set of the same fields. Neither nested class implements Serializable or BodyType.
 */
package com.cyvevex.bean;

import java.util.List;

public class ClientInforByMobil {

    /**
     * Read through isIsSuccess; it stays false until setIsSuccess(true) is called.
     */
    private boolean IsSuccess;
    /**
     * Stays 0 until set; this class gives no code value a meaning.
     */
    private int code;
    /**
     * Unlike ClientBean, result here is one object, not a list, and it is null until setResult is
     * called, so callers must check it before reading a field through it.
     */
    private ResultBean result;
    /**
     * A plain String; nothing here parses or checks its format.
     */
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Unlike ClientBean, msg here is a list of records rather than paging numbers; the reference
     * is stored and returned as given, so later changes to the caller's list show through getMsg.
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
     * Has the same record fields as ClientBean.ResultBean, minus CUS_FROM_VALUE, plus RFF_NO and
     * SYNC_DATE. Its getters return null for unset Strings rather than "", so code that moves
     * values between the two classes must handle null itself.
     */
    public static class ResultBean {

        private String RFF_NO;
        /**
         * Kept as a String like the other date fields, so nothing here parses, compares or orders
         * it.
         */
        private String SYNC_DATE;
        /**
         * Public, so it can be written without setIndex; it is 0 until assigned and nothing in
         * this class assigns it.
         */
        public int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Strings start null and ints start 0; each setter stores its argument unchanged, null
         * included, and each of the 27 fields has its own getter and setter below, in an order
         * different from these declarations.
         */
        private String COMPANY_NAME;
        private String CUS_FROM;
        private String WECHAT_NO;
        private String ID_NO;
        private String QQ_NO;
        private String COMPANY_NO;
        private String CUS_BIRTHDAY;
        private String CONTRACT_ADDR;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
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
         * Returns null when unset, whereas ClientBean.ResultBean.getCOMPANY_NAME returns "" in
         * that case.
         */
        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }


        public String getWORK_TITLE() {
            return WORK_TITLE;
        }

        public void setWORK_TITLE(String WORK_TITLE) {
            this.WORK_TITLE = WORK_TITLE;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getWORK_FIELD() {
            return WORK_FIELD;
        }

        public void setWORK_FIELD(String WORK_FIELD) {
            this.WORK_FIELD = WORK_FIELD;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getCONTRACT_ADDR() {
            return CONTRACT_ADDR;
        }

        public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
            this.CONTRACT_ADDR = CONTRACT_ADDR;
        }

        public String getCOMPANY_NO() {
            return COMPANY_NO;
        }

        public void setCOMPANY_NO(String COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }


        public String getQQ_NO() {
            return QQ_NO;
        }

        public void setQQ_NO(String QQ_NO) {
            this.QQ_NO = QQ_NO;
        }

        public String getWECHAT_NO() {
            return WECHAT_NO;
        }

        public void setWECHAT_NO(String WECHAT_NO) {
            this.WECHAT_NO = WECHAT_NO;
        }

        /**
         * Like every getter here, returns null until setRFF_NO is called; ClientBean.ResultBean
         * has no such field.
         */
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

        public String getTAG_VALUE() {
            return TAG_VALUE;
        }

        public void setTAG_VALUE(String TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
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

        /**
         * Builds one line listing all 27 fields in declaration order, with Strings inside single
         * quotes and ints bare. It reads the fields directly, so a null String prints as the word
         * null inside the quotes. With only CUS_NAME set to "A", the text begins
         * ResultBean{RFF_NO='null', SYNC_DATE='null', index=0 and later shows CUS_NAME='A'. A
         * field added to the class appears here only if it is added to this chain by hand.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "RFF_NO='" + RFF_NO + '\'' +
                    ", SYNC_DATE='" + SYNC_DATE + '\'' +
                    ", index=" + index +
                    ", COMPANY_NAME='" + COMPANY_NAME + '\'' +
                    ", CUS_FROM='" + CUS_FROM + '\'' +
                    ", WECHAT_NO='" + WECHAT_NO + '\'' +
                    ", ID_NO='" + ID_NO + '\'' +
                    ", QQ_NO='" + QQ_NO + '\'' +
                    ", COMPANY_NO='" + COMPANY_NO + '\'' +
                    ", CUS_BIRTHDAY='" + CUS_BIRTHDAY + '\'' +
                    ", CONTRACT_ADDR='" + CONTRACT_ADDR + '\'' +
                    ", CREATE_DATE='" + CREATE_DATE + '\'' +
                    ", CREATE_ORG_NO='" + CREATE_ORG_NO + '\'' +
                    ", CREATE_PSN=" + CREATE_PSN +
                    ", CUS_MOBILE='" + CUS_MOBILE + '\'' +
                    ", CUS_NAME='" + CUS_NAME + '\'' +
                    ", CUS_NO='" + CUS_NO + '\'' +
                    ", CUS_SEX='" + CUS_SEX + '\'' +
                    ", CUS_STATUS=" + CUS_STATUS +
                    ", DEL_FLAG=" + DEL_FLAG +
                    ", EMAIL='" + EMAIL + '\'' +
                    ", FROM_CHANNEL='" + FROM_CHANNEL + '\'' +
                    ", UPDATE_DATE='" + UPDATE_DATE + '\'' +
                    ", UPDATE_PSN=" + UPDATE_PSN +
                    ", WORK_FIELD='" + WORK_FIELD + '\'' +
                    ", WORK_TITLE='" + WORK_TITLE + '\'' +
                    ", TAG_VALUE='" + TAG_VALUE + '\'' +
                    '}';
        }
    }

    /**
     * A record in the msg list with 17 fields, all also found in ResultBean. It lacks index,
     * COMPANY_NAME, WECHAT_NO, QQ_NO, COMPANY_NO, CONTRACT_ADDR, EMAIL, FROM_CHANNEL, WORK_FIELD
     * and WORK_TITLE, and it has no toString, so printing one gives only the default Object text.
     */
    public static class MsgBean {

        /**
         * Each field has a plain getter and setter; Strings read back null and ints 0 until set.
         */
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * The four ints CREATE_PSN, CUS_STATUS, DEL_FLAG and UPDATE_PSN cannot hold null, so a
         * missing value and a stored 0 read the same.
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
        private String TAG_VALUE;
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

        /**
         * RFF_NO and SYNC_DATE are Strings in both MsgBean and ResultBean, so a caller can copy
         * them between the two classes one field at a time without conversion.
         */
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

        public String getTAG_VALUE() {
            return TAG_VALUE;
        }

        public void setTAG_VALUE(String TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
        }

        /**
         * Returned as the stored String; no date format is parsed or checked here.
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
