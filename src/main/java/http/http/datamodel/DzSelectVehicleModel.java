/*
 * Holds a paged vehicle list reply: Code and Msg, a Result list of rows and a SePageModel with
 * paging fields. Rows are read-only except CAR_ID, which has a setter, so a caller can change it
 * after the object is filled.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class DzSelectVehicleModel implements Serializable {
    private List<ResultBean> Result;
    private SePageModelBean SePageModel;
    private int Code;
    private String Msg;

    public List<ResultBean> getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * Serializable like the outer model, so the whole reply, rows included, can be passed through
     * Java serialization.
     */
    public static class ResultBean implements Serializable {
        /**
         * WM_STATUS is the only int in the row. Every other field, dates and month counts
         * included, is a String.
         */
        private int WM_STATUS;
        private String MAIN_PIC;
        private String CAR_ID;
        private String VIN;
        private String CAR_BRAND_NAME;
        private String IN_DATE;
        private String OWNER_NAME;
        private String CAR_TYPE_DESC;
        private String MONTH_NUMS;
        private String TDC_ID;

        public int getWM_STATUS() {
            return WM_STATUS;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        /**
         * The only setter in the row; the other nine fields are fixed once the object is filled.
         */
        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public String getIN_DATE() {
            return IN_DATE;
        }

        public String getOWNER_NAME() {
            return OWNER_NAME;
        }

        public String getCAR_TYPE_DESC() {
            return CAR_TYPE_DESC;
        }

        public String getMONTH_NUMS() {
            return MONTH_NUMS;
        }

        public String getTDC_ID() {
            return TDC_ID;
        }
    }

    /**
     * The same four paging fields as in the other list models, declared again in this class.
     */
    public static class SePageModelBean implements Serializable {
        private boolean HasMore;
        private int TotalCount;
        private int PageStart;
        private int PageSize;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageStart() {
            return PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }
    }
}
