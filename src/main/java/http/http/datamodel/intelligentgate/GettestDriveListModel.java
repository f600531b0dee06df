/*
 * Read-only holder of a paged reply: Code and Msg, a list of entries, and a SePageModel with
 * paging figures. None of its classes assigns a field, so unfilled values stay at their defaults:
 * null for strings and lists, 0 for ints and false for HasMore.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GettestDriveListModel implements Serializable {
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
        private String MAIN_PIC;
        /**
         * USE_TYPE, MONTH_NUMS and WM_STATUS are ints, so a missing value reads as 0 and can't be
         * told apart from a real 0.
         */
        private int USE_TYPE;
        private String CAR_ID;
        private String GOODS_CLASS3_NAME;
        private int MONTH_NUMS;
        private String OWNER_NAME;
        private int WM_STATUS;
        private String ECC_ID;
        private String EUM_ID;

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public int getUSE_TYPE() {
            return USE_TYPE;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getGOODS_CLASS3_NAME() {
            return GOODS_CLASS3_NAME;
        }

        public int getMONTH_NUMS() {
            return MONTH_NUMS;
        }

        public String getOWNER_NAME() {
            return OWNER_NAME;
        }

        public int getWM_STATUS() {
            return WM_STATUS;
        }

        public String getECC_ID() {
            return ECC_ID;
        }

        public String getEUM_ID() {
            return EUM_ID;
        }
    }

    /**
     * Its own copy of the paging figures, with getters only; HasMore is stored apart from
     * TotalCount, not computed from it.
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
