/*
 * Holds a paged list of notice rows: Code and Msg, a Result list of ResultBean and a SePageModel
 * with paging fields. Every field has only a getter, so the object is read-only to callers.
 */
package http.http;

import java.io.Serializable;
import java.util.List;

public class CustomerRemindModel implements Serializable {
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;
    /**
     * Code is an int here, while GetUsedCarListModel keeps its Code as a String.
     */
    private int Code;
    private String Msg;

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * Nested beans implement Serializable too, since Java serialization of the outer model fails
     * with NotSerializableException on a non-serializable member. Every notice field, id and time
     * included, is a String.
     */
    public static class ResultBean implements Serializable {
        private String NOTICE_TIME;
        private String USR_REAL_NAME;
        private String CUS_NAME;
        private String NOTICE_CONTENT;
        private String UDF2;
        private String NOTICE_ID;

        public String getNOTICE_TIME() {
            return NOTICE_TIME;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public String getNOTICE_CONTENT() {
            return NOTICE_CONTENT;
        }

        public String getUDF2() {
            return UDF2;
        }

        public String getNOTICE_ID() {
            return NOTICE_ID;
        }
    }

    /**
     * The same four paging fields as in DzSelectVehicleModel, GetUsedCarListModel and
     * GetWorkShopCarListModel. Each class declares its own copy, so a change to one does not reach
     * the others.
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
