/*
 * Holds the response for a single task's detail as nested mutable beans: a top-level status block,
 * one result object and a paging block. The result joins a main task record, a sub-task record and
 * three file lists, each typed by its own bean class. No values are derived, and getters return
 * stored fields. String getters inside the nested beans return "" for null, while numeric fields
 * read 0 and container getters return null when never set.
 */
package http.http;

import java.util.List;

public class TaskDetailModel {

    /**
     * Defaults to false and Code to 0, so an unset status looks the same as a failure with code 0.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Unlike the list models, Result here is a single object, not a list. It stays null until
     * setResult runs, so callers who reach MainTaskInfo through getResult() must handle a null
     * result first.
     */
    private ResultBean Result;
    /**
     * Carried next to a single result. Its type is this file's own nested class, so an instance of
     * another model's SePageModelBean cannot be assigned here even though the fields match.
     */
    private SePageModelBean SePageModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the field unchanged, so unlike the nested String getters this can be null.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * A container whose own getters have no null fallback: getMainTaskInfo(), getSubTaskInfo() and
     * the three list getters return null for any part never set, even though the beans inside them
     * default their strings to "".
     */
    public static class ResultBean {

        private MainTaskInfoBean MainTaskInfo;
        private SubTaskInfoBean SubTaskInfo;
        /**
         * The three lists are held as separate references. Setting one leaves the others as they
         * were, and each getter returns the stored reference, so an item added through
         * getMainResList() appears in this object.
         */
        private List<MainResListBean> MainResList;
        private List<PcSubResListBean> PcSubResList;
        private List<AppSubResListBean> AppSubResList;

        public MainTaskInfoBean getMainTaskInfo() {
            return MainTaskInfo;
        }

        public void setMainTaskInfo(MainTaskInfoBean MainTaskInfo) {
            this.MainTaskInfo = MainTaskInfo;
        }

        public SubTaskInfoBean getSubTaskInfo() {
            return SubTaskInfo;
        }

        public void setSubTaskInfo(SubTaskInfoBean SubTaskInfo) {
            this.SubTaskInfo = SubTaskInfo;
        }

        public List<MainResListBean> getMainResList() {
            return MainResList;
        }

        public void setMainResList(List<MainResListBean> MainResList) {
            this.MainResList = MainResList;
        }

        public List<PcSubResListBean> getPcSubResList() {
            return PcSubResList;
        }

        public void setPcSubResList(List<PcSubResListBean> PcSubResList) {
            this.PcSubResList = PcSubResList;
        }

        public List<AppSubResListBean> getAppSubResList() {
            return AppSubResList;
        }

        public void setAppSubResList(List<AppSubResListBean> AppSubResList) {
            this.AppSubResList = AppSubResList;
        }

        /**
         * Each String getter maps null to "", so task fields can be joined or compared without
         * null checks. With only TASK_TITLE set, getTASK_NO() returns "" and getTASK_TITLE()
         * returns the stored title.
         */
        public static class MainTaskInfoBean {

            private String TASK_ID;
            private String TASK_NO;
            private String TASK_TITLE;
            private String TASK_CONTENT;
            private String TASK_DATE;
            private String TASK_OWNER;
            private String TASK_PRIORITY;
            private String TASK_RMK;
            /**
             * Status and type are plain strings held beside TASK_TYPE_DESC. Nothing here converts
             * between them or checks that they agree.
             */
            private String TASK_STATUS;
            private String TASK_TYPE;
            private String TASK_TYPE_DESC;
            private String BU_NAME;
            /**
             * Present here and absent from SubTaskInfoBean, which otherwise declares the same
             * twelve fields with the same null-to-"" getters.
             */
            private String USR_REAL_NAME;

            /**
             * Declared ahead of the other getters but behaves like them, returning "" when the
             * field was never set.
             */
            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME == null ? "" : USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }

            public String getTASK_ID() {
                return TASK_ID == null ? "" : TASK_ID;
            }

            public void setTASK_ID(String TASK_ID) {
                this.TASK_ID = TASK_ID;
            }

            public String getTASK_NO() {
                return TASK_NO == null ? "" : TASK_NO;
            }

            public void setTASK_NO(String TASK_NO) {
                this.TASK_NO = TASK_NO;
            }

            public String getTASK_TITLE() {
                return TASK_TITLE == null ? "" : TASK_TITLE;
            }

            public void setTASK_TITLE(String TASK_TITLE) {
                this.TASK_TITLE = TASK_TITLE;
            }

            public String getTASK_CONTENT() {
                return TASK_CONTENT == null ? "" : TASK_CONTENT;
            }

            public void setTASK_CONTENT(String TASK_CONTENT) {
                this.TASK_CONTENT = TASK_CONTENT;
            }

            public String getTASK_DATE() {
                return TASK_DATE == null ? "" : TASK_DATE;
            }

            public void setTASK_DATE(String TASK_DATE) {
                this.TASK_DATE = TASK_DATE;
            }

            public String getTASK_OWNER() {
                return TASK_OWNER == null ? "" : TASK_OWNER;
            }

            public void setTASK_OWNER(String TASK_OWNER) {
                this.TASK_OWNER = TASK_OWNER;
            }

            public String getTASK_PRIORITY() {
                return TASK_PRIORITY == null ? "" : TASK_PRIORITY;
            }

            public void setTASK_PRIORITY(String TASK_PRIORITY) {
                this.TASK_PRIORITY = TASK_PRIORITY;
            }

            public String getTASK_RMK() {
                return TASK_RMK == null ? "" : TASK_RMK;
            }

            public void setTASK_RMK(String TASK_RMK) {
                this.TASK_RMK = TASK_RMK;
            }

            public String getTASK_STATUS() {
                return TASK_STATUS == null ? "" : TASK_STATUS;
            }

            public void setTASK_STATUS(String TASK_STATUS) {
                this.TASK_STATUS = TASK_STATUS;
            }

            public String getTASK_TYPE() {
                return TASK_TYPE == null ? "" : TASK_TYPE;
            }

            public void setTASK_TYPE(String TASK_TYPE) {
                this.TASK_TYPE = TASK_TYPE;
            }

            public String getTASK_TYPE_DESC() {
                return TASK_TYPE_DESC == null ? "" : TASK_TYPE_DESC;
            }

            public void setTASK_TYPE_DESC(String TASK_TYPE_DESC) {
                this.TASK_TYPE_DESC = TASK_TYPE_DESC;
            }

            public String getBU_NAME() {
                return BU_NAME == null ? "" : BU_NAME;
            }

            public void setBU_NAME(String BU_NAME) {
                this.BU_NAME = BU_NAME;
            }
        }

        /**
         * A separate class from MainTaskInfoBean though its fields match, so a main record cannot
         * be passed where a sub record is expected; moving values between them means copying field
         * by field.
         */
        public static class SubTaskInfoBean {

            private String TASK_ID;
            private String TASK_NO;
            private String TASK_TITLE;
            private String TASK_CONTENT;
            private String TASK_DATE;
            private String TASK_OWNER;
            private String TASK_PRIORITY;
            private String TASK_RMK;
            private String TASK_STATUS;
            private String TASK_TYPE;
            private String TASK_TYPE_DESC;
            private String BU_NAME;

            public String getTASK_ID() {
                return TASK_ID == null ? "" : TASK_ID;
            }

            public void setTASK_ID(String TASK_ID) {
                this.TASK_ID = TASK_ID;
            }

            public String getTASK_NO() {
                return TASK_NO == null ? "" : TASK_NO;
            }

            public void setTASK_NO(String TASK_NO) {
                this.TASK_NO = TASK_NO;
            }

            public String getTASK_TITLE() {
                return TASK_TITLE == null ? "" : TASK_TITLE;
            }

            public void setTASK_TITLE(String TASK_TITLE) {
                this.TASK_TITLE = TASK_TITLE;
            }

            public String getTASK_CONTENT() {
                return TASK_CONTENT == null ? "" : TASK_CONTENT;
            }

            public void setTASK_CONTENT(String TASK_CONTENT) {
                this.TASK_CONTENT = TASK_CONTENT;
            }

            public String getTASK_DATE() {
                return TASK_DATE == null ? "" : TASK_DATE;
            }

            public void setTASK_DATE(String TASK_DATE) {
                this.TASK_DATE = TASK_DATE;
            }

            public String getTASK_OWNER() {
                return TASK_OWNER == null ? "" : TASK_OWNER;
            }

            public void setTASK_OWNER(String TASK_OWNER) {
                this.TASK_OWNER = TASK_OWNER;
            }

            public String getTASK_PRIORITY() {
                return TASK_PRIORITY == null ? "" : TASK_PRIORITY;
            }

            public void setTASK_PRIORITY(String TASK_PRIORITY) {
                this.TASK_PRIORITY = TASK_PRIORITY;
            }

            public String getTASK_RMK() {
                return TASK_RMK == null ? "" : TASK_RMK;
            }

            public void setTASK_RMK(String TASK_RMK) {
                this.TASK_RMK = TASK_RMK;
            }

            public String getTASK_STATUS() {
                return TASK_STATUS == null ? "" : TASK_STATUS;
            }

            public void setTASK_STATUS(String TASK_STATUS) {
                this.TASK_STATUS = TASK_STATUS;
            }

            public String getTASK_TYPE() {
                return TASK_TYPE == null ? "" : TASK_TYPE;
            }

            public void setTASK_TYPE(String TASK_TYPE) {
                this.TASK_TYPE = TASK_TYPE;
            }

            public String getTASK_TYPE_DESC() {
                return TASK_TYPE_DESC == null ? "" : TASK_TYPE_DESC;
            }

            public void setTASK_TYPE_DESC(String TASK_TYPE_DESC) {
                this.TASK_TYPE_DESC = TASK_TYPE_DESC;
            }

            public String getBU_NAME() {
                return BU_NAME == null ? "" : BU_NAME;
            }

            public void setBU_NAME(String BU_NAME) {
                this.BU_NAME = BU_NAME;
            }
        }

        /**
         * One file entry. Its strings read "" when unset, while FILE_SIZE, TIME_SPAN and SORT_NO
         * are primitives reading 0.0, 0 and 0. An entry with no size given therefore reports 0.0,
         * indistinguishable from a real zero.
         */
        public static class MainResListBean {

            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            /**
             * A double, so fractional values survive: a size of 1.5 stays 1.5 instead of being cut
             * to 1 as an int field would.
             */
            private double FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            /**
             * Stored only. Nothing here sorts the lists by it, so the list order is whatever order
             * the setter received, and any ordering by SORT_NO is up to the caller.
             */
            private int SORT_NO;
            /**
             * FILE_URL and WEB_URL are held independently, so one may read "" while the other is
             * set. A caller picking one should check that it is non-empty.
             */
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_ID() {
                return FILE_ID == null ? "" : FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME == null ? "" : FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE == null ? "" : FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            /**
             * Returns the raw double with no fallback, since a primitive cannot be null.
             */
            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM == null ? "" : FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                return FILE_URL == null ? "" : FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL == null ? "" : WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * Same nine fields and getters as MainResListBean, but a distinct class. A
         * List<MainResListBean> cannot be used as a List<PcSubResListBean>, so converting one to
         * the other requires copying each entry.
         */
        public static class PcSubResListBean {

            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private double FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_ID() {
                return FILE_ID == null ? "" : FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME == null ? "" : FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE == null ? "" : FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM == null ? "" : FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                return FILE_URL == null ? "" : FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL == null ? "" : WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * Adds FILE_CLASS to the nine fields shared with the other two file beans. The three
         * classes share no common supertype here, so code that handles all of them must be written
         * once per type.
         */
        public static class AppSubResListBean {

            /**
             * Returns "" when unset, so a missing FILE_CLASS and an empty one read the same.
             */
            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private double FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_CLASS() {
                return FILE_CLASS == null ? "" : FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                return FILE_ID == null ? "" : FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME == null ? "" : FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE == null ? "" : FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM == null ? "" : FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            /**
             * An int reading 0 when never set, so an absent TIME_SPAN and a zero one look
             * identical.
             */
            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                return FILE_URL == null ? "" : FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            /**
             * As in the other file beans, "" stands in for null, so a check for a usable link must
             * test for emptiness rather than null.
             */
            public String getWEB_URL() {
                return WEB_URL == null ? "" : WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }
    }

    /**
     * If SePageModel was never set, getSePageModel() returns null. Once set, each missing field
     * here reads 0 or false.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Stored on its own, not computed from the other fields. With PageStart 0, PageSize 10 and
         * TotalCount 25, isHasMore() still returns whatever was set, false by default.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
