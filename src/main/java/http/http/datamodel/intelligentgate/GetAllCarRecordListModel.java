/*
 * Carries a paged response with Code, a list of ResultBean records, a SePageModelBean and Msg.
 * Each record holds one int, GPR_STATUS, and the strings CREATE_DATE, FILE_URL, CAR_ID, VIN,
 * R_NAME, GPR_ID, MAIN_PIC, RMK, NONLICET_MSG and WN_ID. RMK is the only field with a setter, so
 * it is the one value code can change on a received record.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetAllCarRecordListModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;
    private SePageModelBean SePageModel;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String CREATE_DATE;
        private String FILE_URL;
        private String CAR_ID;
        private String VIN;
        private String R_NAME;
        /**
         * An int here, whereas GetShopCarInfoModel keeps GPR_STATUS as a String, so values from
         * the two models cannot be compared without conversion.
         */
        private int GPR_STATUS;
        private String GPR_ID;
        private String MAIN_PIC;
        private String RMK;
        private String NONLICET_MSG;
        private String WN_ID;

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getR_NAME() {
            return R_NAME;
        }

        public int getGPR_STATUS() {
            return GPR_STATUS;
        }

        public String getGPR_ID() {
            return GPR_ID;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public String getRMK() {
            return RMK;
        }

        /**
         * Stores the given string as it is, including null or empty text.
         */
        public void setRMK(String RMK) {
            this.RMK = RMK;
        }

        public String getNONLICET_MSG() {
            return NONLICET_MSG;
        }

        public String getWN_ID() {
            return WN_ID;
        }
    }

    /**
     * Paging values are kept as delivered, and HasMore is not derived from the counts.
     */
    public static class SePageModelBean implements Serializable {
        private boolean HasMore;
        private int TotalCount;
        private int PageSize;
        private int PageStart;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }
    }
}
