/*
 * Carries a paged response with Code, a list of ResultBean records, a SePageModelBean and Msg.
 * Each record holds FILE_URL, CAR_ID and CAR_BRAND, plus two description strings, TRIAL_DATE_DESC
 * and IS_TRIAL_DESC, which are kept as text rather than as a date or a boolean.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class TrialHistoryModel implements Serializable {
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
        private String FILE_URL;
        private String CAR_ID;
        private String CAR_BRAND;
        private String TRIAL_DATE_DESC;
        private String IS_TRIAL_DESC;

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getCAR_BRAND() {
            return CAR_BRAND;
        }

        public String getTRIAL_DATE_DESC() {
            return TRIAL_DATE_DESC;
        }

        public String getIS_TRIAL_DESC() {
            return IS_TRIAL_DESC;
        }
    }

    /**
     * Has the same four paging fields as the other paged models but is declared as its own nested
     * class. It therefore cannot be passed where another model's SePageModelBean is expected.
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
