/*
 * Read-only holder of a paged reply: Code and Msg, a list of entries, and a SePageModel with
 * paging figures. It has getters only, so each value comes from outside or stays at its default of
 * null, 0 or false.
 */
package http.http.datamodel.login;

import java.io.Serializable;
import java.util.List;

public class GetCarListModel implements Serializable {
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
        private String GOODS_NAME;
        /**
         * LARGECLASS_NAME, INCLASS_NAME, SMALLCLASS_NAME and SUBCLASS_NAME are four independent
         * strings, and nothing here checks that they agree with one another.
         */
        private String LARGECLASS_NAME;
        private String INCLASS_NAME;
        private String SMALLCLASS_NAME;
        private String SUBCLASS_NAME;
        private String GOODS_RMK;
        /**
         * MSRP is a string, not a number, so any arithmetic or numeric sort needs it parsed first;
         * nothing here checks its format.
         */
        private String MSRP;
        private String MAIN_PIC;

        public String getGOODS_NAME() {
            return GOODS_NAME;
        }

        public String getLARGECLASS_NAME() {
            return LARGECLASS_NAME;
        }

        public String getINCLASS_NAME() {
            return INCLASS_NAME;
        }

        public String getSMALLCLASS_NAME() {
            return SMALLCLASS_NAME;
        }

        public String getSUBCLASS_NAME() {
            return SUBCLASS_NAME;
        }

        public String getGOODS_RMK() {
            return GOODS_RMK;
        }

        public String getMSRP() {
            return MSRP;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }
    }

    /**
     * Paging figures, read-only; declaring PageStart before PageSize has no effect on the getters.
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
