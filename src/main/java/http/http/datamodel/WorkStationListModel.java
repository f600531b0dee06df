/*
 * Holds a status envelope and a result made of two lists of workstation records, using plain
 * fields with getters and setters and no logic of its own. The outer class carries the success
 * flag, code, message, result date, a paging block and a ResultBean. ResultBean holds
 * allWorkStation and currentWork, both typed as lists of WorkStationBean, and also nests
 * CurrentWorkBean and WorkStationBean. No getter here substitutes a default, so object, string and
 * list getters return null until something sets them, and int and boolean fields start at 0 and
 * false.
 */
package http.http.datamodel;

import java.util.List;

public class WorkStationListModel {

    /**
     * On an instance that was never filled, isIsSuccess() returns false and getCode() returns 0,
     * and nothing distinguishes that from those values having been set.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    /**
     * Null until set, so check getSePageModel() for null before reading paging values.
     */
    private SePageModelBean SePageModel;
    /**
     * Also null until set, and each list inside it can be null separately, so both levels need a
     * check before iterating.
     */
    private ResultBean Result;
    private String ResultDate;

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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Each outer model declares its own paging class, so this type is not interchangeable with the
     * same-named nested classes elsewhere even though the four fields match.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * Stored, not computed: with PageStart 0, PageSize 20 and TotalCount 45, isHasMore() still
         * returns whatever was set, false by default, so it can disagree with the counts.
         */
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

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    /**
     * This class's body runs to the brace just before the outer class's closing brace, so
     * CurrentWorkBean and WorkStationBean are nested inside ResultBean despite the indentation of
     * CurrentWorkBean.
     */
    public static class ResultBean {

        /**
         * Both lists hold WorkStationBean elements, and nothing here keeps them in step or marks
         * allWorkStation entries that also appear in currentWork.
         */
        private List<WorkStationBean> allWorkStation;
        private List<WorkStationBean> currentWork;

        /**
         * Returns the stored list itself, so adding or removing through the returned reference
         * changes this bean.
         */
        public List<WorkStationBean> getAllWorkStation() {
            return allWorkStation;
        }

        /**
         * Keeps the caller's reference as given, so later changes to that list show up here.
         */
        public void setAllWorkStation(List<WorkStationBean> allWorkStation) {
            this.allWorkStation = allWorkStation;
        }

        public List<WorkStationBean> getCurrentWork() {
            return currentWork;
        }

        public void setCurrentWork(List<WorkStationBean> currentWork) {
            this.currentWork = currentWork;
        }

    /**
     * Carries the same ten fields as WorkStationBean but not the isCurrentWork flag, and as a
     * separate type its instances cannot go into the two lists above.
     */
    public static class CurrentWorkBean {

            private String R_OWNER_NAME;
            private int R_OWNER;
            private String R_NAME;
            private String IP;
            private String CAMERA_ID;
            private String R_ID;
            private String R_OWNER_MOBILE;
            private int R_TYPE;
            private String BU_NOS;
            private String BU_NOS_NAME;

            public String getR_OWNER_NAME() {
                return R_OWNER_NAME;
            }

            public void setR_OWNER_NAME(String R_OWNER_NAME) {
                this.R_OWNER_NAME = R_OWNER_NAME;
            }

            public int getR_OWNER() {
                return R_OWNER;
            }

            public void setR_OWNER(int R_OWNER) {
                this.R_OWNER = R_OWNER;
            }

            public String getR_NAME() {
                return R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getIP() {
                return IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public String getCAMERA_ID() {
                return CAMERA_ID;
            }

            public void setCAMERA_ID(String CAMERA_ID) {
                this.CAMERA_ID = CAMERA_ID;
            }

            public String getR_ID() {
                return R_ID;
            }

            public void setR_ID(String R_ID) {
                this.R_ID = R_ID;
            }

            public String getR_OWNER_MOBILE() {
                return R_OWNER_MOBILE;
            }

            public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                this.R_OWNER_MOBILE = R_OWNER_MOBILE;
            }

            public int getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(int R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getBU_NOS() {
                return BU_NOS;
            }

            public void setBU_NOS(String BU_NOS) {
                this.BU_NOS = BU_NOS;
            }

            public String getBU_NOS_NAME() {
                return BU_NOS_NAME;
            }

            public void setBU_NOS_NAME(String BU_NOS_NAME) {
                this.BU_NOS_NAME = BU_NOS_NAME;
            }
        }

        public static class WorkStationBean {

            private String R_OWNER_NAME;
            private int R_OWNER;
            private String R_NAME;
            private String IP;
            private String CAMERA_ID;
            private String R_ID;
            private String R_OWNER_MOBILE;
            private int R_TYPE;
            private String BU_NOS;
            private String BU_NOS_NAME;
            /**
             * Defaults to false, and no code in this class sets it from membership in currentWork,
             * so it is true only after a caller sets it explicitly.
             */
            private boolean isCurrentWork;

            public boolean isCurrentWork() {
                return isCurrentWork;
            }

            public void setCurrentWork(boolean currentWork) {
                isCurrentWork = currentWork;
            }

            public String getR_OWNER_NAME() {
                return R_OWNER_NAME;
            }

            public void setR_OWNER_NAME(String R_OWNER_NAME) {
                this.R_OWNER_NAME = R_OWNER_NAME;
            }

            public int getR_OWNER() {
                return R_OWNER;
            }

            public void setR_OWNER(int R_OWNER) {
                this.R_OWNER = R_OWNER;
            }

            public String getR_NAME() {
                return R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getIP() {
                return IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public String getCAMERA_ID() {
                return CAMERA_ID;
            }

            public void setCAMERA_ID(String CAMERA_ID) {
                this.CAMERA_ID = CAMERA_ID;
            }

            public String getR_ID() {
                return R_ID;
            }

            public void setR_ID(String R_ID) {
                this.R_ID = R_ID;
            }

            public String getR_OWNER_MOBILE() {
                return R_OWNER_MOBILE;
            }

            public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                this.R_OWNER_MOBILE = R_OWNER_MOBILE;
            }

            public int getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(int R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getBU_NOS() {
                return BU_NOS;
            }

            public void setBU_NOS(String BU_NOS) {
                this.BU_NOS = BU_NOS;
            }

            public String getBU_NOS_NAME() {
                return BU_NOS_NAME;
            }

            public void setBU_NOS_NAME(String BU_NOS_NAME) {
                this.BU_NOS_NAME = BU_NOS_NAME;
            }
        }


    }
}
