/*
 * Wraps a response with Code and Msg whose Result is one ResultBean, and that bean holds a list of
 * CarPassListBean entries. Reading the entries takes two steps, getResult and then getCarPassList,
 * and either step may return null because nothing here initializes them. Each entry carries seven
 * strings, including VALID_START_DATE and VALID_END_DATE, which are kept as text with no parsing
 * or order check.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class GetPassListModel implements Serializable {
    private int Code;
    private ResultBean Result;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public ResultBean getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private List<CarPassListBean> CarPassList;

        public List<CarPassListBean> getCarPassList() {
            return CarPassList;
        }

        /**
         * Nested statically inside ResultBean, so code outside refers to it as
         * GetPassListModel.ResultBean.CarPassListBean.
         */
        public static class CarPassListBean implements Serializable {
            private String APPROVE_TITLE;
            private String APPLY_REASON;
            private String OPT_PSN_NAME;
            private String VALID_START_DATE;
            private String VALID_END_DATE;
            private String CUS_NAME;
            private String AUTH_ID;

            public String getAPPROVE_TITLE() {
                return APPROVE_TITLE;
            }

            public String getAPPLY_REASON() {
                return APPLY_REASON;
            }

            public String getOPT_PSN_NAME() {
                return OPT_PSN_NAME;
            }

            public String getVALID_START_DATE() {
                return VALID_START_DATE;
            }

            public String getVALID_END_DATE() {
                return VALID_END_DATE;
            }

            public String getCUS_NAME() {
                return CUS_NAME;
            }

            public String getAUTH_ID() {
                return AUTH_ID;
            }
        }
    }
}
