/*
 * Read-only holder of one detailed reply: Code and Msg, plus a Result that pairs a single
 * NormalInfo record with a list of OrderList entries. Nothing in these classes assigns a field, so
 * each value is whatever was put there from outside, or null (0 for Code) if nothing was. Dates,
 * times and statuses are all kept as unparsed strings, so callers compare or format them as text.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetNormalInfoModel implements Serializable {
    private ResultBean Result;
    private int Code;
    private String Msg;

    public ResultBean getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        /**
         * A single record, not a list; it stays null unless filled, so it needs a check before its
         * fields are read.
         */
        private NormalInfoBean NormalInfo;
        /**
         * Can be null as well as empty, since no code here puts an empty list in its place.
         */
        private List<OrderListBean> OrderList;

        public NormalInfoBean getNormalInfo() {
            return NormalInfo;
        }

        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        /**
         * A flat record of strings; STAY_TIME is stored as given and is not computed here from
         * IN_DATE and OUT_DATE.
         */
        public static class NormalInfoBean implements Serializable {
            private String MAIN_PIC;
            private String CAR_ID;
            private String VIN;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_NAME;
            private String CREATE_DATE;
            private String OUT_DATE;
            private String IN_DATE;
            private String STAY_TIME;
            private String NONLICET_MSG;
            private String R_NAME;
            private String RMK;

            public String getMAIN_PIC() {
                return MAIN_PIC;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public String getOUT_DATE() {
                return OUT_DATE;
            }

            public String getIN_DATE() {
                return IN_DATE;
            }

            public String getSTAY_TIME() {
                return STAY_TIME;
            }

            public String getNONLICET_MSG() {
                return NONLICET_MSG;
            }

            public String getR_NAME() {
                return R_NAME;
            }

            public String getRMK() {
                return RMK;
            }
        }

        /**
         * One entry of OrderList; PAYMENT_STATUS and PAYMENT_DATE are raw strings, and this class
         * maps neither to fixed values.
         */
        public static class OrderListBean implements Serializable {
            private String SO_NO;
            private String BIZ_TYPE_DESC;
            private String USR_REAL_NAME;
            private String CREATE_DATE;
            private String PAYMENT_STATUS;
            private String PAYMENT_HANDLER_NAME;
            private String PAYMENT_DATE;

            public String getSO_NO() {
                return SO_NO;
            }

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE;
            }
        }
    }
}
