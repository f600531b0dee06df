/*
 * Read-only holder of a paged list reply: Code and Msg, a list of entries, and a SePageModel with
 * paging figures. The class and its nested types expose only getters, so each field is either set
 * from outside or left at its default of null, 0 or false. Every value in an entry is a string,
 * hours and dates included, so nothing here parses or checks them.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetParkGetPageListBean implements Serializable {
    /**
     * Here Result is the list itself, not a wrapper object as in GetMonitoringListModel, and it is
     * null when unfilled.
     */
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

    public static class ResultBean implements Serializable {
        private String FILE_URL;
        private String CAR_ID;
        private String VIN;
        private String GAT_NAME;
        private String IN_DATE;
        /**
         * PARK_HOURS and NEW_PARK_HOURS are separate stored strings; neither is derived here from
         * the other or from IN_DATE.
         */
        private String PARK_HOURS;
        private String GPM_ID;
        private String NEW_PARK_HOURS;
        private String CAR_TYPE_NAME;
        private String OUT_DATE_DESC;
        private String OUT_GAT_NAME;

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getGAT_NAME() {
            return GAT_NAME;
        }

        public String getIN_DATE() {
            return IN_DATE;
        }

        public String getPARK_HOURS() {
            return PARK_HOURS;
        }

        public String getGPM_ID() {
            return GPM_ID;
        }

        public String getNEW_PARK_HOURS() {
            return NEW_PARK_HOURS;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public String getOUT_DATE_DESC() {
            return OUT_DATE_DESC;
        }

        public String getOUT_GAT_NAME() {
            return OUT_GAT_NAME;
        }
    }

    /**
     * The same four paging figures as the other paged replies, declared again as its own nested
     * type, so these types can't be used in place of one another.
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
