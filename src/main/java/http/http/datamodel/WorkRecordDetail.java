/*
 * Holds one detailed record response as a tree of plain beans: an envelope with a success flag,
 * code, message and date, a ResultBean with a header bean and fee, goods, service and file lists,
 * and a SePageModelBean of paging counters. No method computes or checks anything, and every
 * accessor reads or writes a single field. Only ResListBean.getFILE_CLASS substitutes a value,
 * returning an empty string for null. Setters keep the references they are given, so a list passed
 * in or read out is the same object the bean holds, and changes made to it show through. Fields
 * that are never set keep Java defaults: null for objects, 0 or 0.0 for numbers, and false for the
 * flag.
 */
package http.http.datamodel;

import java.util.List;

public class WorkRecordDetail {

    /**
     * Plain boolean, so an object that never had it set reads false. Nothing in this class checks
     * it against Code or Msg.
     */
    private boolean IsSuccess;
    /**
     * An int that defaults to 0 when never set, so an absent code and a code of 0 look the same to
     * callers.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as raw text with no parsing here, so its format is whatever the setter was given.
     */
    private String ResultDate;
    /**
     * May be null. getResult hands it back unchecked, so callers must test it before reaching the
     * nested lists.
     */
    private ResultBean Result;
    /**
     * This nested type belongs to this class and differs from the SePageModelBean types of the
     * other models even though the fields match, so instances cannot be passed between them.
     */
    private SePageModelBean SePageModel;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    /**
     * The parameter differs from the field only by case, which is why the plain assignment reaches
     * the field. If the parameter were renamed to SePageModel, the line would assign the parameter
     * to itself unless this. were added.
     */
    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Payload of the detail response: a header bean plus four lists, each of which stays null when
     * never set.
     */
    public static class ResultBean {

        /**
         * Stored on its own. Nothing here sums FeeInfoList, GoodsList or ServiceList into it, so
         * it need not match their totals.
         */
        private double TotalAmt;
        private SoInfoRmBean SoInfoRm;
        private List<FeeInfoListBean> FeeInfoList;
        private List<GoodsListBean> GoodsList;
        private List<ServiceListBean> ServiceList;
        private List<ResListBean> ResList;

        public double getTotalAmt() {
            return TotalAmt;
        }

        /**
         * Assigns without this. because the parameter name is lower-case; the same rule as
         * setSePageModel applies if it is renamed.
         */
        public void setTotalAmt(double totalAmt) {
            TotalAmt = totalAmt;
        }

        public SoInfoRmBean getSoInfoRm() {
            return SoInfoRm;
        }

        public void setSoInfoRm(SoInfoRmBean SoInfoRm) {
            this.SoInfoRm = SoInfoRm;
        }

        /**
         * Returns the held list itself, not a copy. It returns null rather than an empty list when
         * never set, and the other three list getters behave the same way.
         */
        public List<FeeInfoListBean> getFeeInfoList() {
            return FeeInfoList;
        }

        public void setFeeInfoList(List<FeeInfoListBean> FeeInfoList) {
            this.FeeInfoList = FeeInfoList;
        }

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        public List<ServiceListBean> getServiceList() {
            return ServiceList;
        }

        public void setServiceList(List<ServiceListBean> ServiceList) {
            this.ServiceList = ServiceList;
        }

        public List<ResListBean> getResList() {
            return ResList;
        }

        public void setResList(List<ResListBean> ResList) {
            this.ResList = ResList;
        }

        /**
         * Header fields of the record. Every getter returns the stored value as is, so any String
         * here may be null.
         */
        public static class SoInfoRmBean {

            private String TXN_ID;
            private String SO_NO;
            private String SO_STATUS;
            private String CAR_ID;
            private String UDF6;
            private String CUS_NO;
            private String CUS_NAME;
            private String CUS_MOBILE;
            /**
             * An int, so a missing value reads 0 instead of null.
             */
            private int SO_SC_ID;
            private String SO_SC_NAME;
            private String ENGINEER_NAME;
            private String VISIT_DATE;
            private String SO_RMK;
            /**
             * RECEIPT_AMT and SO_OTHER_AMT are doubles. A value such as 0.1 is not exact in
             * binary, so sums built from them can show stray rounding digits.
             */
            private double RECEIPT_AMT;
            private double SO_OTHER_AMT;
            private String SO_OTHER_RMK;
            /**
             * An int with no range check: any value the setter receives is stored, and an unset
             * one reads 0.
             */
            private int SO_PAY_TYPE;

            public int getSO_PAY_TYPE() {
                return SO_PAY_TYPE;
            }

            public void setSO_PAY_TYPE(int SO_PAY_TYPE) {
                this.SO_PAY_TYPE = SO_PAY_TYPE;
            }

            public String getTXN_ID() {
                return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getSO_STATUS() {
                return SO_STATUS;
            }

            public void setSO_STATUS(String SO_STATUS) {
                this.SO_STATUS = SO_STATUS;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getUDF6() {
                return UDF6;
            }

            public void setUDF6(String UDF6) {
                this.UDF6 = UDF6;
            }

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

            public int getSO_SC_ID() {
                return SO_SC_ID;
            }

            public void setSO_SC_ID(int SO_SC_ID) {
                this.SO_SC_ID = SO_SC_ID;
            }

            public String getSO_SC_NAME() {
                return SO_SC_NAME;
            }

            public void setSO_SC_NAME(String SO_SC_NAME) {
                this.SO_SC_NAME = SO_SC_NAME;
            }

            public String getENGINEER_NAME() {
                return ENGINEER_NAME;
            }

            public void setENGINEER_NAME(String ENGINEER_NAME) {
                this.ENGINEER_NAME = ENGINEER_NAME;
            }

            public String getVISIT_DATE() {
                return VISIT_DATE;
            }

            public void setVISIT_DATE(String VISIT_DATE) {
                this.VISIT_DATE = VISIT_DATE;
            }

            public String getSO_RMK() {
                return SO_RMK;
            }

            public void setSO_RMK(String SO_RMK) {
                this.SO_RMK = SO_RMK;
            }

            public double getRECEIPT_AMT() {
                return RECEIPT_AMT;
            }

            public void setRECEIPT_AMT(double RECEIPT_AMT) {
                this.RECEIPT_AMT = RECEIPT_AMT;
            }

            public double getSO_OTHER_AMT() {
                return SO_OTHER_AMT;
            }

            public void setSO_OTHER_AMT(double SO_OTHER_AMT) {
                this.SO_OTHER_AMT = SO_OTHER_AMT;
            }

            public String getSO_OTHER_RMK() {
                return SO_OTHER_RMK;
            }

            public void setSO_OTHER_RMK(String SO_OTHER_RMK) {
                this.SO_OTHER_RMK = SO_OTHER_RMK;
            }
        }

        /**
         * One named charge. Name and Desc may be null, and Amt defaults to 0.0.
         */
        public static class FeeInfoListBean {

            private String Name;
            private String Desc;
            private double Amt;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public double getAmt() {
                return Amt;
            }

            public void setAmt(double Amt) {
                this.Amt = Amt;
            }
        }

        /**
         * One goods line. PRICE defaults to 0.0, and every String field may be null because no
         * getter here substitutes a value.
         */
        public static class GoodsListBean {

            private String ITEM_ID;
            /**
             * Carries its own SO_NO. Nothing ties it to the header's SO_NO, so the two can differ.
             */
            private String SO_NO;
            private String RMK;
            private double PRICE;
            private String GOODS_NO;
            private String GOODS_NAME;
            private String GOODS_TYPE;

            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
            }

            public String getGOODS_NO() {
                return GOODS_NO;
            }

            public void setGOODS_NO(String GOODS_NO) {
                this.GOODS_NO = GOODS_NO;
            }

            public String getGOODS_NAME() {
                return GOODS_NAME;
            }

            public void setGOODS_NAME(String GOODS_NAME) {
                this.GOODS_NAME = GOODS_NAME;
            }

            public String getGOODS_TYPE() {
                return GOODS_TYPE;
            }

            public void setGOODS_TYPE(String GOODS_TYPE) {
                this.GOODS_TYPE = GOODS_TYPE;
            }
        }

        /**
         * Has the same field set as GoodsListBean but is a separate type, so edits to one class do
         * not carry over and the two lists are not interchangeable.
         */
        public static class ServiceListBean {

            private String ITEM_ID;
            private String SO_NO;
            private String RMK;
            private double PRICE;
            private String GOODS_NO;
            private String GOODS_NAME;
            private String GOODS_TYPE;

            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
            }

            public String getGOODS_NO() {
                return GOODS_NO;
            }

            public void setGOODS_NO(String GOODS_NO) {
                this.GOODS_NO = GOODS_NO;
            }

            public String getGOODS_NAME() {
                return GOODS_NAME;
            }

            public void setGOODS_NAME(String GOODS_NAME) {
                this.GOODS_NAME = GOODS_NAME;
            }

            public String getGOODS_TYPE() {
                return GOODS_TYPE;
            }

            public void setGOODS_TYPE(String GOODS_TYPE) {
                this.GOODS_TYPE = GOODS_TYPE;
            }
        }

        /**
         * One file entry. Of its getters, only getFILE_CLASS guards against null.
         */
        public static class ResListBean {

            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            /**
             * A double, unlike the int TIME_SPAN and SORT_NO below; this class fixes no unit for
             * it.
             */
            private double FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            /**
             * An int that defaults to 0. This class never sorts ResList by it, so the list order
             * is whatever the setter received.
             */
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            /**
             * Returns an empty string for a null field, so getFILE_CLASS().equals(x) cannot throw.
             * An unset field reads "", while a stored "A" comes back as "A".
             */
            public String getFILE_CLASS() {
                if (FILE_CLASS == null) {
                    return "";
                }
                return FILE_CLASS;
            }

            /**
             * Stores null as given. The substitution happens only on read, so the field itself can
             * still be null.
             */
            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            /**
             * FILE_URL and WEB_URL are separate fields with no fallback between them, and either
             * may be null.
             */
            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }
    }

    /**
     * Paging counters of the response. Nothing here keeps HasMore consistent with PageStart,
     * PageSize and TotalCount.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * A plain flag that is not computed from the counts above and reads false when never set.
         */
        private boolean HasMore;

        public int getPageStart() {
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
}
