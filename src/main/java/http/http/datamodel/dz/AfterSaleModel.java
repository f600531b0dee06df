/*
 * Models a paged response with three levels. At the top are a success flag, a code, a message and
 * a date. Result holds a flag, a From string and a list of SoListBean rows, and SePageModel holds
 * the paging numbers. Reading goes top down, from getResult() to getSoList() to each row's
 * getters, and every String getter in the file turns null into "". getResult and getSePageModel
 * can return null, so callers must check them before going deeper.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * By JavaBeans naming this isSuccess/setSuccess pair describes a property named success, while
     * the field itself is IsSuccess. Tools that work from accessors and tools that work from
     * fields therefore see different names.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    /**
     * Code is a primitive int, so an unset code reads 0.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        if (Msg == null) {
            return "";
        } else
            return Msg;
    }

    /**
     * The setter stores null as given; only getMsg swaps it for "".
     */
    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        if (ResultDate == null) {
            return "";
        } else
            return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * May return null. Check it before calling getSoList, which only guards its own list.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Holds the payload of the response: the From string, the VisibleJob flag and the row list.
     */
    public static class ResultBean {

        private String From;
        private boolean VisibleJob;
        private List<SoListBean> SoList;

        public String getFrom() {
            if (From == null) {
                return "";
            } else
                return From;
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

        /**
         * A null list is replaced by a new empty ArrayList on each call, and that list is not
         * stored. So getSoList().add(row) on an unset list is lost; call setSoList first when
         * building one.
         */
        public List<SoListBean> getSoList() {
            if (SoList == null) {
                return new ArrayList<>();
            } else
                return SoList;
        }

        public void setSoList(List<SoListBean> soList) {
            SoList = soList;
        }

        /**
         * One row of the list. Some fields are public and some private, and the public ones can be
         * written directly, skipping the setters; every String getter still swaps null for "".
         */
        public static class SoListBean {

            private String RFF_NO;
            private String TXN_ID;
            public String SO_NO;
            public String BIZ_TYPE_DESC;
            public String CREATE_DATE;
            public String PAYMENT_HANDLER_NAME;
            public String PAYMENT_DATE;
            public String PAYMENT_STATUS;
            public String USR_REAL_NAME;
            public double SO_AMT;

            public String getRFF_NO() {
                if (RFF_NO == null) {
                    return "";
                } else
                    return RFF_NO;
            }

            public void setRFF_NO(String RFF_NO) {
                this.RFF_NO = RFF_NO;
            }

            /**
             * These fields sit between methods, but a Java field is visible throughout its class
             * wherever it is declared. The getters below therefore use them the same way as the
             * fields declared above.
             */
            public String CAR_ID;
            public String VIN;
            private String SO_STATUS;
            private String RED_STATUS;
            private boolean VISIBLE_VERIFY;

            public String getTXN_ID() {
                if (TXN_ID == null) {
                    return "";
                } else
                    return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                if (SO_NO == null) {
                    return "";
                } else
                    return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getBIZ_TYPE_DESC() {
                if (BIZ_TYPE_DESC == null) {
                    return "";
                } else
                    return BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                if (CREATE_DATE == null) {
                    return "";
                } else
                    return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getPAYMENT_HANDLER_NAME() {
                if (PAYMENT_HANDLER_NAME == null) {
                    return "";
                } else
                    return PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_DATE() {
                if (PAYMENT_DATE == null) {
                    return "";
                } else
                    return PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_STATUS() {
                if (PAYMENT_STATUS == null) {
                    return "";
                } else
                    return PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getUSR_REAL_NAME() {
                if (USR_REAL_NAME == null) {
                    return "";
                } else
                    return USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }

            /**
             * SO_AMT is a primitive double with no null form, so an unset amount reads 0.0, the
             * same as a real zero amount.
             */
            public double getSO_AMT() {
                return SO_AMT;
            }

            public void setSO_AMT(double SO_AMT) {
                this.SO_AMT = SO_AMT;
            }

            public String getCAR_ID() {
                if (CAR_ID == null) {
                    return "";
                } else
                    return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                if (VIN == null) {
                    return "";
                } else
                    return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getSO_STATUS() {
                if (SO_STATUS == null) {
                    return "";
                } else
                    return SO_STATUS;
            }

            public void setSO_STATUS(String SO_STATUS) {
                this.SO_STATUS = SO_STATUS;
            }

            public String getRED_STATUS() {
                if (RED_STATUS == null) {
                    return "";
                } else
                    return RED_STATUS;
            }

            public void setRED_STATUS(String RED_STATUS) {
                this.RED_STATUS = RED_STATUS;
            }

            /**
             * VISIBLE_VERIFY reads false when never set.
             */
            public boolean isVISIBLE_VERIFY() {
                return VISIBLE_VERIFY;
            }

            public void setVISIBLE_VERIFY(boolean VISIBLE_VERIFY) {
                this.VISIBLE_VERIFY = VISIBLE_VERIFY;
            }
        }
    }

    /**
     * The paging numbers travel as given; nothing here computes HasMore from PageStart, PageSize
     * and TotalCount. With PageStart 0, PageSize 20 and TotalCount 50, HasMore is still whatever
     * was set, or false if it never was.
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
