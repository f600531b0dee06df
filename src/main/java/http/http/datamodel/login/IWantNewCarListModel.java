/*
 * Read-only holder of a paged reply: Code and Msg, a list of entries, and a SePageModel with
 * paging figures. It has getters only, so each value is set from outside or left at its default of
 * null, 0 or false.
 */
package http.http.datamodel.login;

import java.io.Serializable;
import java.util.List;

public class IWantNewCarListModel implements Serializable {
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
        private String PQ_ID;
        /**
         * PQ_STATUS and PQ_DATE are raw strings; this class neither maps the status nor parses the
         * date.
         */
        private String PQ_STATUS;
        private String PQ_DATE;
        private String GOODS_BRAND;
        private String PQ_APPLY_NAME;
        private String PQ_APPLY_CONTACT;
        /**
         * PRICE_RANGE is one string, not a low and high pair, so nothing here splits or compares
         * it.
         */
        private String PRICE_RANGE;

        public String getPQ_ID() {
            return PQ_ID;
        }

        public String getPQ_STATUS() {
            return PQ_STATUS;
        }

        public String getPQ_DATE() {
            return PQ_DATE;
        }

        public String getGOODS_BRAND() {
            return GOODS_BRAND;
        }

        public String getPQ_APPLY_NAME() {
            return PQ_APPLY_NAME;
        }

        public String getPQ_APPLY_CONTACT() {
            return PQ_APPLY_CONTACT;
        }

        public String getPRICE_RANGE() {
            return PRICE_RANGE;
        }
    }

    /**
     * The same four paging figures as the other paged replies, but as a separate nested type.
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
