/*
 * Carries a paged task response: a SePageModelBean, a list of ResultBean tasks, Code and Msg. Each
 * task holds six strings, including TASK_STATUS and TASK_ID, which are kept as text with no
 * parsing here. All fields are read through getters only.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class TaskListInfo implements Serializable {
    private SePageModelBean SePageModel;
    /**
     * Nothing initializes Result, so an absent list reads as null rather than as an empty list.
     */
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
        private String TASK_TITLE;
        private String TASK_CONTENT;
        private String BU_NAME;
        private String USR_REAL_NAME;
        private String TASK_STATUS;
        private String TASK_ID;

        public String getTASK_TITLE() {
            return TASK_TITLE;
        }

        public String getTASK_CONTENT() {
            return TASK_CONTENT;
        }

        public String getBU_NAME() {
            return BU_NAME;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public String getTASK_STATUS() {
            return TASK_STATUS;
        }

        public String getTASK_ID() {
            return TASK_ID;
        }
    }

    /**
     * Paging values are stored as received. HasMore is a separate flag and is not computed from
     * TotalCount, PageStart and PageSize.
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
