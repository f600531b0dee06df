/*
 * Holds a paged list reply: Code and Msg, a Result list of rows and a SePageModel with paging
 * fields. Every accessor is a getter, so callers cannot change anything after the object is
 * filled.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetWorkShopCarListModel implements Serializable {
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
     * All ten row fields are Strings, the parking hours and both dates included, so any arithmetic
     * on them needs parsing first.
     */
    public static class ResultBean implements Serializable {
        private String GPM_ID;
        private String CAR_ID;
        private String VIN;
        private String FILE_URL;
        private String CAR_TYPE;
        /**
         * IN_DATE_FORMAT and IN_DATE are two separate strings; nothing here derives one from the
         * other.
         */
        private String IN_DATE_FORMAT;
        private String NEW_PARK_HOURS;
        private String GAT_NAME;
        /**
         * R_NAME also appears in GetAllChannelDeviceModel, but there it is a public field of a
         * different class.
         */
        private String R_NAME;
        private String IN_DATE;

        public String getGPM_ID() {
            return GPM_ID;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_TYPE() {
            return CAR_TYPE;
        }

        public String getIN_DATE_FORMAT() {
            return IN_DATE_FORMAT;
        }

        public String getNEW_PARK_HOURS() {
            return NEW_PARK_HOURS;
        }

        public String getGAT_NAME() {
            return GAT_NAME;
        }

        public String getR_NAME() {
            return R_NAME;
        }

        public String getIN_DATE() {
            return IN_DATE;
        }
    }

    /**
     * The same four paging fields as the other list models, declared once more in this class.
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
