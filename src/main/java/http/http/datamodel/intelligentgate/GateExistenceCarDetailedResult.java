/*
 * Holds a single-record response: a code, success flag, message, date string and paging block
 * around one ResultBean rather than a list. That ResultBean groups a source string, a visibility
 * flag, one nested GetNotOutRecordInfoRmBean record and a list of SoListBean entries, each a plain
 * value holder. Top-level getters return what was set, possibly null, while the nested beans swap
 * null strings for empty ones. A caller reaching a leaf string therefore only has to null-check
 * the objects on the way down, such as getResult() and getGetNotOutRecordInfoRm().
 */
package http.http.datamodel.intelligentgate;

import java.util.List;

public class GateExistenceCarDetailedResult {


    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * One object, not a list; null when unset, so callers of getResult() must check it before
     * descending.
     */
    private ResultBean Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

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
     * A separate nested class from the identically shaped paging type in GateActionRecordBean;
     * Java treats the two as unrelated types, so one cannot be assigned to the other.
     */
    public static class SePageModelBean {
        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        /**
         * Counts are stored as given and never checked against each other or against the SoList
         * size.
         */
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
     * VisibleJob is a primitive boolean that defaults to false, and From reads as an empty string
     * when null. The nested record and the list are returned unchanged and may be null.
     */
    public static class ResultBean {
        private String From;
        private GetNotOutRecordInfoRmBean GetNotOutRecordInfoRm;
        private boolean VisibleJob;
        /**
         * The getter returns the stored list reference itself, so a null list and an empty list
         * stay distinct to callers.
         */
        private List<SoListBean> SoList;

        public boolean isVisibleJob() {
            return VisibleJob;
        }

        public void setVisibleJob(boolean VisibleJob) {
            this.VisibleJob = VisibleJob;
        }

        public String getFrom() {
            return From==null?"":From;
        }

        public void setFrom(String From) {
            this.From = From;
        }

        public GetNotOutRecordInfoRmBean getGetNotOutRecordInfoRm() {
            return GetNotOutRecordInfoRm;
        }

        public void setGetNotOutRecordInfoRm(GetNotOutRecordInfoRmBean GetNotOutRecordInfoRm) {
            this.GetNotOutRecordInfoRm = GetNotOutRecordInfoRm;
        }

        public List<SoListBean> getSoList() {
            return SoList;
        }

        public void setSoList(List<SoListBean> SoList) {
            this.SoList = SoList;
        }

        /**
         * Every field is a String, including PARK_HOURS and IN_DATE, so no parsing or unit
         * conversion happens here. Each getter turns null into an empty string, meaning a missing
         * PARK_HOURS reads as empty rather than 0.
         */
        public static class GetNotOutRecordInfoRmBean {
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_NAME;
            private String CAR_ID;
            private String GPM_ID;
            private String IN_DATE;
            private String IN_GPR_ID;
            private String PARK_HOURS;
            private String PIC_URL;
            private String VIN;

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME==null?"":CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME==null?"":CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }

            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getGPM_ID() {
                return GPM_ID==null?"":GPM_ID;
            }

            public void setGPM_ID(String GPM_ID) {
                this.GPM_ID = GPM_ID;
            }

            public String getIN_DATE() {
                return IN_DATE==null?"":IN_DATE;
            }

            public void setIN_DATE(String IN_DATE) {
                this.IN_DATE = IN_DATE;
            }

            public String getIN_GPR_ID() {
                return IN_GPR_ID==null?"":IN_GPR_ID;
            }

            public void setIN_GPR_ID(String IN_GPR_ID) {
                this.IN_GPR_ID = IN_GPR_ID;
            }

            /**
             * The PIC_URL getter and setter are split by the PARK_HOURS pair, but they still read
             * and write the same PIC_URL field.
             */
            public String getPIC_URL() {
                return PIC_URL==null?"":PIC_URL;
            }

            public String getPARK_HOURS() {
                return PARK_HOURS==null?"":PARK_HOURS;
            }

            public void setPARK_HOURS(String PARK_HOURS) {
                this.PARK_HOURS = PARK_HOURS;
            }

            public void setPIC_URL(String PIC_URL) {
                this.PIC_URL = PIC_URL;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }
        }

        /**
         * All eight fields are Strings with null-to-empty getters, so PAYMENT_STATUS and the date
         * fields come through as raw text for callers to interpret.
         */
        public static class SoListBean {
            private String BIZ_TYPE_DESC;
            private String CREATE_DATE;
            private String PAYMENT_DATE;
            private String PAYMENT_HANDLER_NAME;
            private String PAYMENT_STATUS;
            private String SO_NO;
            private String TXN_ID;
            private String USR_REAL_NAME;

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC==null?"":BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE==null?"":CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE==null?"":PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME==null?"":PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS==null?"":PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getSO_NO() {
                return SO_NO==null?"":SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getTXN_ID() {
                return TXN_ID==null?"":TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME==null?"":USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }
        }
    }
}
