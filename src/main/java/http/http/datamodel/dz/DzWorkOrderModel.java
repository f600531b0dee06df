/*
 * Holds one response for a paged list of order rows. The top level carries the status flag, code,
 * message and result date. ResultBean carries the From text, the VisibleJob flag and the list of
 * SoListBean rows, and SePageModelBean carries the paging counters. Values go in only through the
 * setters and come out through the getters, and no method computes anything beyond null fallbacks.
 * String getters turn null into an empty string and getSoList turns null into an empty list, so
 * those need no null checks, but getResult and getSePageModel can still return null.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

public class DzWorkOrderModel {

    /**
     * Read through isSuccess and written through setSuccess, so by JavaBeans naming the property
     * is "success", while GetBuNosModel exposes the same field as "isSuccess".
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        // Returns an empty string in place of null, so a caller cannot tell an unset message from
        // one explicitly set to an empty string.
        return Msg == null ? "" : Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate == null ? "" : ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * Has no null fallback, unlike the string getters, so callers must check for null before
     * reading the rows inside.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    /**
     * Can be null when paging data was never set; once set, its int fields default to 0 and
     * HasMore to false.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Body of the response: the list of rows plus two plain values, with no logic of its own.
     */
    public static class ResultBean {

        private String From;
        private boolean VisibleJob;
        private List<SoListBean> SoList;

        public String getFrom() {
            return From == null ? "" : From;
        }

        public void setFrom(String from) {
            From = from;
        }

        public boolean isVisibleJob() {
            return VisibleJob;
        }

        public void setVisibleJob(boolean visibleJob) {
            VisibleJob = visibleJob;
        }

        public List<SoListBean> getSoList() {
            // When SoList is null, a fresh empty ArrayList is returned on each call and is not
            // stored, so items added to it are lost; call setSoList to attach a list that later
            // changes should reach. When SoList is set, the same list object is returned, so
            // changes made through it do show.
            return SoList == null ? new ArrayList<>() : SoList;
        }

        public void setSoList(List<SoListBean> soList) {
            SoList = soList;
        }

        /**
         * One row of the list. Every String getter maps null to an empty string, so a row with
         * missing fields reads as blanks rather than nulls.
         */
        public static class SoListBean {

            private String CAR_ID;
            private String TXN_ID;
            private String SO_NO;
            private String BIZ_TYPE_DESC;
            private String CREATE_DATE;
            /**
             * A primitive double, so an amount that was never set reads as 0.0 rather than null,
             * and stored values follow binary floating-point rules: for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double SO_AMT;
            private String PAYMENT_HANDLER_NAME;
            private String VIN;
            private String USR_REAL_NAME;
            private String PAYMENT_DATE;
            private String PAYMENT_STATUS;

            public String getTXN_ID() {
                return TXN_ID == null ? "" : TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                return SO_NO == null ? "" : SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC == null ? "" : BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME == null ? "" : PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE == null ? "" : PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS == null ? "" : PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME == null ? "" : USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }


            public double getSO_AMT() {
                return SO_AMT;
            }

            public void setSO_AMT(double SO_AMT) {
                this.SO_AMT = SO_AMT;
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
        }
    }

    /**
     * Paging counters for this response only. It is a separate type from the same-named nested
     * classes in the other models here, so an instance of one cannot be assigned to a field of
     * another.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }
}
