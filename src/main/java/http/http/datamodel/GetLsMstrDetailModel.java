/*
 * Holds the parsed reply for one record's detail. The outer class holds a status envelope: a code,
 * a success flag, a message, a result date and a paging block. It wraps a ResultBean that carries
 * one GetRepairBean and a list of FollowUpBean entries. Data goes in through setters and comes out
 * through getters; the only logic is that every String getter in the nested beans turns null into
 * an empty string. Every type here implements Serializable, so the whole tree can be written as
 * one object.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to deserialize with InvalidClassException.
 */
public class GetLsMstrDetailModel implements Serializable {

    /**
     * Primitive envelope fields default to 0 and false when nothing is set, so a Code of 0 looks
     * the same as a missing one.
     */
    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private ResultBean Result;
    private String ResultDate;
    private SePageModelBean SePageModel;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * The name follows the JavaBeans is-prefix rule for booleans, so bean-based tools read it as
     * the property isSuccess; renaming it changes the property they see.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Unlike the nested beans, the envelope's String getters substitute nothing: getMsg() and
     * getResultDate() return null when unset.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Null until setResult runs, so callers must check it before reaching GetRepair or FollowUp.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * This is an inner (non-static) class, so each instance holds a hidden reference to a
     * GetLsMstrDetailModel. Code outside must create it as outer.new SePageModelBean(), and
     * serializing it also writes the enclosing model.
     */
    public class SePageModelBean implements Serializable {

        /**
         * The four paging values are stored as given; nothing here derives HasMore from PageStart,
         * PageSize and TotalCount, so nothing checks that they agree.
         */
        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * This is a static nested class, so it can be created with plain new and no enclosing model,
     * unlike SePageModelBean and FollowUpBean.
     */
    public static class ResultBean implements Serializable {

        private GetRepairBean GetRepair;
        /**
         * The field is typed as ArrayList rather than List, so setFollowUp accepts only an
         * ArrayList or a subclass of it.
         */
        private ArrayList<FollowUpBean> FollowUp;

        public GetRepairBean getGetRepair() {
            return GetRepair;
        }

        public void setGetRepair(GetRepairBean GetRepair) {
            this.GetRepair = GetRepair;
        }

        /**
         * Returns the stored list itself, or null when none was set; any edit a caller makes to
         * the returned list changes this bean's contents.
         */
        public ArrayList<FollowUpBean> getFollowUp() {
            return FollowUp;
        }

        public void setFollowUp(ArrayList<FollowUpBean> FollowUp) {
            this.FollowUp = FollowUp;
        }

        /**
         * This is an inner class of ResultBean, so creating an entry needs an existing ResultBean
         * (result.new FollowUpBean()). Each entry keeps a reference to that ResultBean, which is
         * serialized along with the entry.
         */
        public class FollowUpBean implements Serializable {
            /**
             * 跟进记录
             */
            private String COMM_TYPE;
            private String CREATE_DATE;
            private String LD_ID;
            private String LEADS_ID;
            private String TXN_CHANNEL;
            private String TXN_CONTENT;
            private String TXN_DATE;
            /**
             * The int fields in this bean (TXN_PSN, REC_SECOND, EXPIRE_SECOND) read 0 when unset,
             * so 0 also stands for a missing value.
             */
            private int TXN_PSN;
            private String TXN_PSN_NAME;
            private String UDF2;
            private String REC_URL;//跟进工单录音地址
            private int REC_SECOND;//跟进工单录音时长 单位秒
            private String CUS_WILL;//客户意向
            private int EXPIRE_SECOND;//录音菜单过期时间 单位秒
            private boolean ISOPEN_EXPIRE_SECOND;//是否开启录音菜单过期时间


            /**
             * Each String getter in this bean maps null to an empty string. For example, an entry
             * with no COMM_TYPE returns an empty string here, so callers need no null check but
             * cannot tell an absent value from an empty one.
             */
            public String getCOMM_TYPE() {
                return COMM_TYPE == null ? "" : COMM_TYPE;
            }

            public void setCOMM_TYPE(String COMM_TYPE) {
                this.COMM_TYPE = COMM_TYPE;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getLD_ID() {
                return LD_ID == null ? "" : LD_ID;
            }

            public void setLD_ID(String LD_ID) {
                this.LD_ID = LD_ID;
            }

            public String getLEADS_ID() {
                return LEADS_ID == null ? "" : LEADS_ID;
            }

            public void setLEADS_ID(String LEADS_ID) {
                this.LEADS_ID = LEADS_ID;
            }

            public String getTXN_CHANNEL() {
                return TXN_CHANNEL == null ? "" : TXN_CHANNEL;
            }

            public void setTXN_CHANNEL(String TXN_CHANNEL) {
                this.TXN_CHANNEL = TXN_CHANNEL;
            }

            public String getTXN_CONTENT() {
                return TXN_CONTENT == null ? "" : TXN_CONTENT;
            }

            public void setTXN_CONTENT(String TXN_CONTENT) {
                this.TXN_CONTENT = TXN_CONTENT;
            }

            public String getTXN_DATE() {
                return TXN_DATE == null ? "" : TXN_DATE;
            }

            public void setTXN_DATE(String TXN_DATE) {
                this.TXN_DATE = TXN_DATE;
            }

            public int getTXN_PSN() {
                return TXN_PSN;
            }

            public void setTXN_PSN(int TXN_PSN) {
                this.TXN_PSN = TXN_PSN;
            }

            public String getTXN_PSN_NAME() {
                return TXN_PSN_NAME == null ? "" : TXN_PSN_NAME;
            }

            public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
                this.TXN_PSN_NAME = TXN_PSN_NAME;
            }

            public String getUDF2() {
                return UDF2 == null ? "" : UDF2;
            }

            public void setUDF2(String UDF2) {
                this.UDF2 = UDF2;
            }

            /**
             * REC_URL reads as an empty string when absent, so any test for a usable value must
             * check isEmpty() rather than null.
             */
            public String getREC_URL() {
                return REC_URL == null ? "" : REC_URL;
            }

            public void setREC_URL(String REC_URL) {
                this.REC_URL = REC_URL;
            }

            public int getREC_SECOND() {
                return REC_SECOND;
            }

            public void setREC_SECOND(int REC_SECOND) {
                this.REC_SECOND = REC_SECOND;
            }

            public String getCUS_WILL() {
                return CUS_WILL == null ? "" : CUS_WILL;
            }

            public void setCUS_WILL(String CUS_WILL) {
                this.CUS_WILL = CUS_WILL;
            }

            public int getEXPIRE_SECOND() {
                return EXPIRE_SECOND;
            }

            public void setEXPIRE_SECOND(int EXPIRE_SECOND) {
                this.EXPIRE_SECOND = EXPIRE_SECOND;
            }

            /**
             * This method has neither an is nor a get prefix, so JavaBeans introspection does not
             * treat it as the reader of ISOPEN_EXPIRE_SECOND; callers invoke it by name, and it
             * returns false when the field was never set.
             */
            public boolean ISOPEN_EXPIRE_SECOND() {
                return ISOPEN_EXPIRE_SECOND;
            }

            public void setISOPEN_EXPIRE_SECOND(boolean ISOPEN_EXPIRE_SECOND) {
                this.ISOPEN_EXPIRE_SECOND = ISOPEN_EXPIRE_SECOND;
            }
        }

        /**
         * This is a static nested class holding the record's own fields. Its double and int fields
         * default to 0.0 and 0 and its boolean to false, while every String getter returns an
         * empty string for null.
         */
        public static class GetRepairBean implements Serializable {
            private String ACCIDENT_DATE;
            private String ACCIDENT_DESC;
            /**
             * Amounts are doubles, so arithmetic on them carries binary rounding error; for
             * example, 0.1 + 0.2 gives 0.30000000000000004, so round before display or equality
             * checks.
             */
            private double BALANCE_AMTN;
            private String BALANCE_DATE;
            private double BALANCE_AMTNX;
            private String CREATE_DATE;
            private String CUS_MOBILE;
            private String CUS_NAME;
            private String CUS_NO;
            private String CUS_SEX;
            private double ESTIMATE_AMTN;
            private String INS_COMPANY_URL;
            private String LEADS_CONTENT;
            private String LEADS_ID;
            private String LEADS_NO;
            private int LEADS_OWNER;
            private String LEADS_OWNER_NAME;
            private String LEADS_STATUS;
            private String LS_RMK;
            private String NEXTDATE;
            private String REF_NO;
            private String REGION_ADDR;
            private int SELF_SALE_CAR;
            private int SELF_SALE_INS;
            /**
             * TheDayOfSet is the only mixed-case field here, so its accessors are getTheDayOfSet
             * and setTheDayOfSet rather than the upper-case pattern.
             */
            private String TheDayOfSet;
            private String UDF4;
            private String UDF5;
            private String UDF6;
            private String UDF7;    //价格细分
            private String UDF7_DESC;//需求分期
            private String UDF8;    //分期渠道
            private boolean IS_ENABLE_PRICACY;//是否开启录音隐私

            /**
             * Like ISOPEN_EXPIRE_SECOND() in FollowUpBean, this reader has no is/get prefix and is
             * called by the field's own name; it returns false when unset.
             */
            public boolean IS_ENABLE_PRICACY() {
                return IS_ENABLE_PRICACY;
            }

            public void setIS_ENABLE_PRICACY(boolean IS_ENABLE_PRICACY) {
                this.IS_ENABLE_PRICACY = IS_ENABLE_PRICACY;
            }

            /**
             * A record with no INS_COMPANY_URL yields an empty string here rather than null, so
             * callers that need a real value must check isEmpty() first.
             */
            public String getINS_COMPANY_URL() {
                return INS_COMPANY_URL == null ? "" : INS_COMPANY_URL;
            }

            public void setINS_COMPANY_URL(String INS_COMPANY_URL) {
                this.INS_COMPANY_URL = INS_COMPANY_URL;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCUS_MOBILE() {
                return CUS_MOBILE == null ? "" : CUS_MOBILE;
            }

            public void setCUS_MOBILE(String CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
            }

            public String getCUS_NAME() {
                return CUS_NAME == null ? "" : CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getCUS_NO() {
                return CUS_NO == null ? "" : CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getLEADS_CONTENT() {
                return LEADS_CONTENT == null ? "" : LEADS_CONTENT;
            }

            public void setLEADS_CONTENT(String LEADS_CONTENT) {
                this.LEADS_CONTENT = LEADS_CONTENT;
            }

            public String getLEADS_ID() {
                return LEADS_ID == null ? "" : LEADS_ID;
            }

            public void setLEADS_ID(String LEADS_ID) {
                this.LEADS_ID = LEADS_ID;
            }

            public String getLEADS_NO() {
                return LEADS_NO == null ? "" : LEADS_NO;
            }

            public void setLEADS_NO(String LEADS_NO) {
                this.LEADS_NO = LEADS_NO;
            }

            /**
             * LEADS_OWNER is an int that reads 0 when absent, while getLEADS_OWNER_NAME() reads an
             * empty string in the same case.
             */
            public int getLEADS_OWNER() {
                return LEADS_OWNER;
            }

            public void setLEADS_OWNER(int LEADS_OWNER) {
                this.LEADS_OWNER = LEADS_OWNER;
            }

            public String getLEADS_OWNER_NAME() {
                return LEADS_OWNER_NAME == null ? "" : LEADS_OWNER_NAME;
            }

            public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
                this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
            }

            public String getLEADS_STATUS() {
                return LEADS_STATUS == null ? "" : LEADS_STATUS;
            }

            public void setLEADS_STATUS(String LEADS_STATUS) {
                this.LEADS_STATUS = LEADS_STATUS;
            }

            public String getLS_RMK() {
                return LS_RMK == null ? "" : LS_RMK;
            }

            public void setLS_RMK(String LS_RMK) {
                this.LS_RMK = LS_RMK;
            }

            public String getNEXTDATE() {
                return NEXTDATE == null ? "" : NEXTDATE;
            }

            public void setNEXTDATE(String NEXTDATE) {
                this.NEXTDATE = NEXTDATE;
            }

            public String getREF_NO() {
                return REF_NO == null ? "" : REF_NO;
            }

            public void setREF_NO(String REF_NO) {
                this.REF_NO = REF_NO;
            }

            public String getREGION_ADDR() {
                return REGION_ADDR == null ? "" : REGION_ADDR;
            }

            public void setREGION_ADDR(String REGION_ADDR) {
                this.REGION_ADDR = REGION_ADDR;
            }

            public String getTheDayOfSet() {
                return TheDayOfSet == null ? "" : TheDayOfSet;
            }

            public void setTheDayOfSet(String TheDayOfSet) {
                this.TheDayOfSet = TheDayOfSet;
            }

            public String getUDF4() {
                return UDF4 == null ? "" : UDF4;
            }

            public void setUDF4(String UDF4) {
                this.UDF4 = UDF4;
            }

            public String getUDF5() {
                return UDF5 == null ? "" : UDF5;
            }

            public void setUDF5(String UDF5) {
                this.UDF5 = UDF5;
            }

            public String getUDF6() {
                return UDF6 == null ? "" : UDF6;
            }

            public void setUDF6(String UDF6) {
                this.UDF6 = UDF6;
            }

            public String getACCIDENT_DATE() {
                return ACCIDENT_DATE == null ? "" : ACCIDENT_DATE;
            }

            public void setACCIDENT_DATE(String ACCIDENT_DATE) {
                this.ACCIDENT_DATE = ACCIDENT_DATE;
            }

            public String getACCIDENT_DESC() {
                return ACCIDENT_DESC == null ? "" : ACCIDENT_DESC;
            }

            public void setACCIDENT_DESC(String ACCIDENT_DESC) {
                this.ACCIDENT_DESC = ACCIDENT_DESC;
            }

            public double getBALANCE_AMTN() {
                return BALANCE_AMTN;
            }

            public void setBALANCE_AMTN(double BALANCE_AMTN) {
                this.BALANCE_AMTN = BALANCE_AMTN;
            }

            public String getCUS_SEX() {
                return CUS_SEX == null ? "" : CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public double getESTIMATE_AMTN() {
                return ESTIMATE_AMTN;
            }

            public void setESTIMATE_AMTN(double ESTIMATE_AMTN) {
                this.ESTIMATE_AMTN = ESTIMATE_AMTN;
            }

            /**
             * SELF_SALE_CAR and SELF_SALE_INS are stored as given; no range or allowed values are
             * checked here.
             */
            public int getSELF_SALE_CAR() {
                return SELF_SALE_CAR;
            }

            public void setSELF_SALE_CAR(int SELF_SALE_CAR) {
                this.SELF_SALE_CAR = SELF_SALE_CAR;
            }

            public int getSELF_SALE_INS() {
                return SELF_SALE_INS;
            }

            public void setSELF_SALE_INS(int SELF_SALE_INS) {
                this.SELF_SALE_INS = SELF_SALE_INS;
            }

            public String getUDF8() {
                return UDF8 == null ? "" : UDF8;
            }

            public void setUDF8(String UDF8) {
                this.UDF8 = UDF8;
            }

            /**
             * BALANCE_AMTNX is set separately from BALANCE_AMTN, and neither getter derives one
             * value from the other.
             */
            public double getBALANCE_AMTNX() {
                return BALANCE_AMTNX;
            }

            public void setBALANCE_AMTNX(double BALANCE_AMTNX) {
                this.BALANCE_AMTNX = BALANCE_AMTNX;
            }

            public String getBALANCE_DATE() {
                return BALANCE_DATE == null ? "" : BALANCE_DATE;
            }

            public void setBALANCE_DATE(String BALANCE_DATE) {
                this.BALANCE_DATE = BALANCE_DATE;
            }

            public String getUDF7() {
                return UDF7 == null ? "" : UDF7;
            }

            public void setUDF7(String UDF7) {
                this.UDF7 = UDF7;
            }

            public String getUDF7_DESC() {
                return UDF7_DESC == null ? "" : UDF7_DESC;
            }

            public void setUDF7_DESC(String UDF7_DESC) {
                this.UDF7_DESC = UDF7_DESC;
            }
        }
    }
}
