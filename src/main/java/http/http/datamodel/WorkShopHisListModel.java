/*
 * Holds a history list response: envelope fields, paging counters, and a list of ResultBean
 * entries, each carrying its own list of WorkShopBean entries. Every String getter in ResultBean
 * and WorkShopBean returns an empty string instead of null. The WorkShop list and the envelope
 * getters return stored values unchanged. Data goes through setters into fields and comes back out
 * through getters, and no field is derived from another.
 */
package http.http.datamodel;

import java.util.List;

public class WorkShopHisListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Null when never set, and getResult returns this same list rather than a copy.
     */
    private List<ResultBean> Result;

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

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Declares the same four counters as the other models in a different order. Field order does
     * not change behaviour, and this is still a separate type.
     */
    public static class SePageModelBean {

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
     * One history entry. Its String getters return "" for null, so an unset GPM_ID reads "" and a
     * stored "A" reads "A".
     */
    public static class ResultBean {

        private String CAR_ID;
        private String GPM_ID;
        private String IN_DATE_DESC;
        private String OUT_DATE_DESC;
        /**
         * IN_DATE_DESC, OUT_DATE_DESC and STOP_DATE_DESC are plain text kept apart from the dates
         * in the nested WorkShopBean entries, and nothing here keeps them in step.
         */
        private String STOP_DATE_DESC;
        /**
         * Has no null guard, unlike the String fields, so getWorkShop returns null when never set
         * and callers must check before iterating.
         */
        private List<WorkShopBean> WorkShop;

        public String getCAR_ID() {
            if (CAR_ID == null) {
                return "";
            }
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getGPM_ID() {
            if (GPM_ID == null) {
                return "";
            }
            return GPM_ID;
        }

        public void setGPM_ID(String GPM_ID) {
            this.GPM_ID = GPM_ID;
        }

        public String getIN_DATE_DESC() {
            if (IN_DATE_DESC == null) {
                return "";
            }
            return IN_DATE_DESC;
        }

        public void setIN_DATE_DESC(String IN_DATE_DESC) {
            this.IN_DATE_DESC = IN_DATE_DESC;
        }

        public String getOUT_DATE_DESC() {
            if (OUT_DATE_DESC == null) {
                return "";
            }
            return OUT_DATE_DESC;
        }

        public void setOUT_DATE_DESC(String OUT_DATE_DESC) {
            this.OUT_DATE_DESC = OUT_DATE_DESC;
        }

        public String getSTOP_DATE_DESC() {
            if (STOP_DATE_DESC == null) {
                return "";
            }
            return STOP_DATE_DESC;
        }

        public void setSTOP_DATE_DESC(String STOP_DATE_DESC) {
            this.STOP_DATE_DESC = STOP_DATE_DESC;
        }

        public List<WorkShopBean> getWorkShop() {
            return WorkShop;
        }

        public void setWorkShop(List<WorkShopBean> WorkShop) {
            this.WorkShop = WorkShop;
        }

        /**
         * One nested entry. All seven getters return "" for a null field and the stored text
         * otherwise.
         */
        public static class WorkShopBean {

            private String IN_DATE_DESC;
            private String IN_PASS_DATE;
            private String OUT_DATE_DESC;
            private String OUT_PASS_DATE;
            private String R_NAME;
            private String WORKSHOP_MSG;
            /**
             * Separate from STOP_DATE_DESC on the enclosing entry; each is set on its own.
             */
            private String WORKSTOP_DATE_DESC;

            public String getIN_DATE_DESC() {
                if (IN_DATE_DESC == null) {
                    return "";
                }
                return IN_DATE_DESC;
            }

            /**
             * Setters in this class store null as given. The empty-string substitution happens
             * only when reading, so the fields themselves can still be null.
             */
            public void setIN_DATE_DESC(String IN_DATE_DESC) {
                this.IN_DATE_DESC = IN_DATE_DESC;
            }

            public String getIN_PASS_DATE() {
                if (IN_PASS_DATE == null) {
                    return "";
                }
                return IN_PASS_DATE;
            }

            public void setIN_PASS_DATE(String IN_PASS_DATE) {
                this.IN_PASS_DATE = IN_PASS_DATE;
            }

            public String getOUT_DATE_DESC() {
                if (OUT_DATE_DESC == null) {
                    return "";
                }
                return OUT_DATE_DESC;
            }

            public void setOUT_DATE_DESC(String OUT_DATE_DESC) {
                this.OUT_DATE_DESC = OUT_DATE_DESC;
            }

            public String getOUT_PASS_DATE() {
                if (OUT_PASS_DATE == null) {
                    return "";
                }
                return OUT_PASS_DATE;
            }

            public void setOUT_PASS_DATE(String OUT_PASS_DATE) {
                this.OUT_PASS_DATE = OUT_PASS_DATE;
            }

            public String getR_NAME() {
                if (R_NAME == null) {
                    return "";
                }
                return R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getWORKSHOP_MSG() {
                if (WORKSHOP_MSG == null) {
                    return "";
                }
                return WORKSHOP_MSG;
            }

            public void setWORKSHOP_MSG(String WORKSHOP_MSG) {
                this.WORKSHOP_MSG = WORKSHOP_MSG;
            }

            public String getWORKSTOP_DATE_DESC() {
                if (WORKSTOP_DATE_DESC == null) {
                    return "";
                }
                return WORKSTOP_DATE_DESC;
            }

            public void setWORKSTOP_DATE_DESC(String WORKSTOP_DATE_DESC) {
                this.WORKSTOP_DATE_DESC = WORKSTOP_DATE_DESC;
            }
        }
    }
}
