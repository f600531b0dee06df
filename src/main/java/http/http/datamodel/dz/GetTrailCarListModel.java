/*
 * Carries a paged response: a SePageModelBean, a list of ResultBean records, Code and Msg. Each
 * record holds car and image strings, an int TRAILER_BIZ_TYPE, two boolean flags and a nested
 * ResultList of BTrailCarListModel.ResultBean items. ResultList and IsSuccess have setters, so
 * code can attach a child list and set a flag on a record after it is received.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class GetTrailCarListModel implements Serializable {
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;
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

    public static class ResultBean implements Serializable {
        private String CAR_IMAGE_URL;
        private String CAR_ID;
        private String VIN;
        private String GAT_NAME;
        private String CREATE_DATE;
        private String GPR_ID;
        private String GPM_ID;
        private int TRAILER_BIZ_TYPE;
        /**
         * Written by setIsSuccess; no getter in this class reads it.
         */
        private boolean IsSuccess;
        /**
         * Read by isSuccess. No method in this class writes it, so it stays false unless it is
         * filled from outside.
         */
        private boolean Success;
        /**
         * Starts as an empty ArrayList when the bean is built with its constructor, so in that
         * case getResultList returns an empty list rather than null.
         */
        private List<BTrailCarListModel.ResultBean> ResultList = new java.util.ArrayList<>();

        public String getCAR_IMAGE_URL() {
            return CAR_IMAGE_URL;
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

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public String getGPR_ID() {
            return GPR_ID;
        }

        public String getGPM_ID() {
            return GPM_ID;
        }

        public int getTRAILER_BIZ_TYPE() {
            return TRAILER_BIZ_TYPE;
        }

        public void setIsSuccess(boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public boolean isSuccess() {
            return Success;
        }

        public List<BTrailCarListModel.ResultBean> getResultList() {
            return ResultList;
        }

        /**
         * Replaces the list reference without copying the entries. It also accepts null, after
         * which getResultList returns null.
         */
        public void setResultList(List<BTrailCarListModel.ResultBean> ResultList) {
            this.ResultList = ResultList;
        }
    }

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
