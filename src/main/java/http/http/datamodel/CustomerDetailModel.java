/*
 * Holds the reply for a detail query: an envelope with a success flag, code, message, date string
 * and paging block, whose single result nests one CusInfoBean and a list of CarInfoListRmBean
 * entries. Data is reached by walking down from getResult() to getCusInfo() or getCarInfoListRm(),
 * and each level can be null until set. Every class in this tree implements Serializable, so the
 * whole object can be written with Java serialization as long as the list stored in it is
 * serializable too. Envelope getters return stored values as they are, while the string getters of
 * the two inner beans replace null with an empty string.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

/**
 * 客户详情 模型
 */
public class CustomerDetailModel implements Serializable {


    /**
     * Primitives default to false and 0, so an object that was never filled reports IsSuccess
     * false and Code 0 instead of throwing.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Unlike the list models, Result here is one object, not a list. It is null until set, so
     * calling getResult().getCusInfo() on an object whose result was never filled throws
     * NullPointerException.
     */
    private ResultBean Result;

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

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Returns the nested result as stored, with no copy made. Edits made through it change this
     * object.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * May return null. The paging block is independent of Result, and either can be present
     * without the other.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Implements Serializable so that serializing the outer object does not fail with
     * NotSerializableException on this field once it is set.
     */
    public static class SePageModelBean implements Serializable {
        /**
         * PageStart : 0
         * PageSize : 0
         * TotalCount : 0
         * HasMore : false
         */

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            // Page values are stored as given. Nothing checks that PageStart or PageSize is
            // positive or that HasMore agrees with TotalCount.
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    /**
     * Groups one customer record with its cars. Both fields start null, and the car list can be
     * null or empty independently of CusInfo.
     */
    public static class ResultBean implements Serializable {

        private CusInfoBean CusInfo;
        private List<CarInfoListRmBean> CarInfoListRm;

        /**
         * Null until set, so code walking down from getResult() must check this level as well.
         */
        public CusInfoBean getCusInfo() {
            return CusInfo;
        }

        public void setCusInfo(CusInfoBean CusInfo) {
            this.CusInfo = CusInfo;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<CarInfoListRmBean> getCarInfoListRm() {
            return CarInfoListRm;
        }

        /**
         * Stores the caller's list reference without copying it, so afterwards the caller and this
         * bean share one list.
         */
        public void setCarInfoListRm(List<CarInfoListRmBean> CarInfoListRm) {
            this.CarInfoListRm = CarInfoListRm;
        }

        /**
         * Every String getter in this bean returns an empty string for a null field, so text
         * values never come back null. The two int fields default to 0 when absent.
         */
        public static class CusInfoBean implements Serializable {

            private String CUS_NO;
            private String CUS_NAME;
            private String CUS_MOBILE;
            private String WECHAT_NO;
            private String CONTRACT_ADDR;
            private String CUS_SEX;
            private String CUS_BIRTHDAY;
            private String CUS_NATURE;
            private String COMPANY_NO;
            private String COMPANY_NAME;
            private String TAG_VALUE;
            /**
             * Stored as an int, unlike the string fields around it, so an unset value reads as 0
             * and cannot be told apart from a real 0.
             */
            private int CREATE_PSN;
            private String CREATE_PSN_NAME;
            private int UPDATE_PSN;
            private String UPDATE_PSN_NAME;
            private String UPDATE_DATE;

            /**
             * Maps null to "". A value that was set to null, never set, or set to an empty string
             * all read back the same, so test for emptiness rather than null.
             */
            public String getCUS_NO() {
                return CUS_NO == null ? "" : CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getCUS_NAME() {
                return CUS_NAME == null ? "" : CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getCUS_MOBILE() {
                return CUS_MOBILE == null ? "" : CUS_MOBILE;
            }

            public void setCUS_MOBILE(String CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
            }

            public String getWECHAT_NO() {
                return WECHAT_NO == null ? "" : WECHAT_NO;
            }

            public void setWECHAT_NO(String WECHAT_NO) {
                this.WECHAT_NO = WECHAT_NO;
            }

            public String getCONTRACT_ADDR() {
                return CONTRACT_ADDR == null ? "" : CONTRACT_ADDR;
            }

            public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
                this.CONTRACT_ADDR = CONTRACT_ADDR;
            }

            public String getCUS_SEX() {
                return CUS_SEX == null ? "" : CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public String getCUS_BIRTHDAY() {
                return CUS_BIRTHDAY == null ? "" : CUS_BIRTHDAY;
            }

            public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
                this.CUS_BIRTHDAY = CUS_BIRTHDAY;
            }

            public String getCUS_NATURE() {
                return CUS_NATURE == null ? "" : CUS_NATURE;
            }

            public void setCUS_NATURE(String CUS_NATURE) {
                this.CUS_NATURE = CUS_NATURE;
            }

            public String getCOMPANY_NO() {
                return COMPANY_NO == null ? "" : COMPANY_NO;
            }

            public void setCOMPANY_NO(String COMPANY_NO) {
                this.COMPANY_NO = COMPANY_NO;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME == null ? "" : COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getTAG_VALUE() {
                return TAG_VALUE == null ? "" : TAG_VALUE;
            }

            public void setTAG_VALUE(String TAG_VALUE) {
                this.TAG_VALUE = TAG_VALUE;
            }

            /**
             * Plain int getter with no null handling. A result of 0 covers both the unset case and
             * an actual zero.
             */
            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getCREATE_PSN_NAME() {
                return CREATE_PSN_NAME == null ? "" : CREATE_PSN_NAME;
            }

            public void setCREATE_PSN_NAME(String CREATE_PSN_NAME) {
                this.CREATE_PSN_NAME = CREATE_PSN_NAME;
            }

            /**
             * Same int handling as CREATE_PSN: there is no null case, and 0 doubles as unset.
             */
            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }

            public String getUPDATE_PSN_NAME() {
                return UPDATE_PSN_NAME == null ? "" : UPDATE_PSN_NAME;
            }

            public void setUPDATE_PSN_NAME(String UPDATE_PSN_NAME) {
                this.UPDATE_PSN_NAME = UPDATE_PSN_NAME;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE == null ? "" : UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }
        }

        /**
         * One car entry. Every field is a String, including the date fields, which are kept in
         * whatever text form was stored and are not parsed or checked here.
         */
        public static class CarInfoListRmBean implements Serializable {

            private String CAR_IDENTIFY_NO;
            /**
             * Shares its name with CusInfoBean's CUS_NO, but the two are separate fields and
             * nothing in this code keeps them equal.
             */
            private String CUS_NO;
            private String OWNER_NAME;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CAR_SUBTYPE_ID;
            private String CAR_SUBTYPE_NAME;
            /**
             * CAR_IDENTIFY_NO and CAR_ID are two separate strings, and nothing here links one to
             * the other.
             */
            private String CAR_ID;
            private String VIN;
            private String ENGINE_NO;
            /**
             * Date values are held as plain strings with no format enforced. Comparing or ordering
             * them correctly requires parsing them first.
             */
            private String OUT_FACTORY_DATE;
            private String ANNUAL_INSPECTION_DATE;
            private String INS_CORP_NO;
            private String INS_CORP_NAME;
            private String BIZ_INS_NO;
            private String BIZ_INS_EDATE;
            private String JQX_INS_NO;
            private String JQX_INS_EDATE;

            /**
             * Follows the same null-to-empty rule as the customer bean: each getter in this class
             * returns "" for a missing value.
             */
            public String getCAR_IDENTIFY_NO() {
                return CAR_IDENTIFY_NO == null ? "" : CAR_IDENTIFY_NO;
            }

            public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
                this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
            }

            public String getCUS_NO() {
                return CUS_NO == null ? "" : CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getOWNER_NAME() {
                return OWNER_NAME == null ? "" : OWNER_NAME;
            }

            public void setOWNER_NAME(String OWNER_NAME) {
                this.OWNER_NAME = OWNER_NAME;
            }

            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID == null ? "" : CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME == null ? "" : CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_ID() {
                return CAR_CLASS_ID == null ? "" : CAR_CLASS_ID;
            }

            public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
                this.CAR_CLASS_ID = CAR_CLASS_ID;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME == null ? "" : CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }

            public String getCAR_TYPE_ID() {
                return CAR_TYPE_ID == null ? "" : CAR_TYPE_ID;
            }

            public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
                this.CAR_TYPE_ID = CAR_TYPE_ID;
            }

            public String getCAR_TYPE_NAME() {
                return CAR_TYPE_NAME == null ? "" : CAR_TYPE_NAME;
            }

            public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
                this.CAR_TYPE_NAME = CAR_TYPE_NAME;
            }

            public String getCAR_SUBTYPE_ID() {
                return CAR_SUBTYPE_ID == null ? "" : CAR_SUBTYPE_ID;
            }

            public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
                this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
            }

            public String getCAR_SUBTYPE_NAME() {
                return CAR_SUBTYPE_NAME == null ? "" : CAR_SUBTYPE_NAME;
            }

            public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
                this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
            }

            public String getCAR_ID() {
                return CAR_ID == null ? "" : CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN == null ? "" : VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getENGINE_NO() {
                return ENGINE_NO == null ? "" : ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public String getOUT_FACTORY_DATE() {
                return OUT_FACTORY_DATE == null ? "" : OUT_FACTORY_DATE;
            }

            public void setOUT_FACTORY_DATE(String OUT_FACTORY_DATE) {
                this.OUT_FACTORY_DATE = OUT_FACTORY_DATE;
            }

            public String getANNUAL_INSPECTION_DATE() {
                return ANNUAL_INSPECTION_DATE == null ? "" : ANNUAL_INSPECTION_DATE;
            }

            public void setANNUAL_INSPECTION_DATE(String ANNUAL_INSPECTION_DATE) {
                this.ANNUAL_INSPECTION_DATE = ANNUAL_INSPECTION_DATE;
            }

            public String getINS_CORP_NO() {
                return INS_CORP_NO == null ? "" : INS_CORP_NO;
            }

            public void setINS_CORP_NO(String INS_CORP_NO) {
                this.INS_CORP_NO = INS_CORP_NO;
            }

            public String getINS_CORP_NAME() {
                return INS_CORP_NAME == null ? "" : INS_CORP_NAME;
            }

            public void setINS_CORP_NAME(String INS_CORP_NAME) {
                this.INS_CORP_NAME = INS_CORP_NAME;
            }

            public String getBIZ_INS_NO() {
                return BIZ_INS_NO == null ? "" : BIZ_INS_NO;
            }

            public void setBIZ_INS_NO(String BIZ_INS_NO) {
                this.BIZ_INS_NO = BIZ_INS_NO;
            }

            public String getBIZ_INS_EDATE() {
                return BIZ_INS_EDATE == null ? "" : BIZ_INS_EDATE;
            }

            public void setBIZ_INS_EDATE(String BIZ_INS_EDATE) {
                this.BIZ_INS_EDATE = BIZ_INS_EDATE;
            }

            public String getJQX_INS_NO() {
                return JQX_INS_NO == null ? "" : JQX_INS_NO;
            }

            public void setJQX_INS_NO(String JQX_INS_NO) {
                this.JQX_INS_NO = JQX_INS_NO;
            }

            /**
             * Last of the null-safe getters. A setter given null leaves the field null, and only
             * the getter hides it.
             */
            public String getJQX_INS_EDATE() {
                return JQX_INS_EDATE == null ? "" : JQX_INS_EDATE;
            }

            public void setJQX_INS_EDATE(String JQX_INS_EDATE) {
                this.JQX_INS_EDATE = JQX_INS_EDATE;
            }
        }
    }
}
