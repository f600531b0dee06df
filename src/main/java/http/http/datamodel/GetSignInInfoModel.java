/*
 * Models a reply that carries a status block, a paging block and a ResultBean holding two lists
 * and three scalar values. All classes are plain holders with getters and setters, and nothing is
 * computed. UserUrl and every field of SignInRecordListBean turn null into "", while the top-level
 * getters and SignInListBean return fields as stored, so callers must know which kind they are
 * reading.
 */
package http.http.datamodel;

import java.util.List;

public class GetSignInInfoModel {

    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    /**
     * IsSuccess defaults to false and Code to 0 until set, so a freshly built model reads as
     * unsuccessful.
     */
    private boolean IsSuccess;
    private SePageModelBean SePageModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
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
     * Has the same four paging fields as the sibling models but is a distinct nested type. HasMore
     * is stored, not worked out from PageStart, PageSize and TotalCount.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private boolean HasMore;
        private int TotalCount;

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

    public static class ResultBean {
        /**
         * Unlike the other fields, signInList starts lowercase. The list reference is stored and
         * returned as given and stays null until set.
         */
        private List<SignInListBean> signInList;
        private List<SignInRecordListBean> SignInRecordList;
        /**
         * SignInDay and SignInNum are separate ints that read 0 until set, and nothing keeps
         * either in step with the sizes of the two lists.
         */
        private int SignInDay;
        private int SignInNum;
        private String UserUrl;

        /**
         * Null reads as "", so an absent UserUrl shows up through isEmpty() rather than as null.
         */
        public String getUserUrl() {
            return UserUrl == null ? "" : UserUrl;
        }

        public void setUserUrl(String userUrl) {
            UserUrl = userUrl;
        }

        public int getSignInNum() {
            return SignInNum;
        }

        public void setSignInNum(int SignInNum) {
            this.SignInNum = SignInNum;
        }

        public int getSignInDay() {
            return SignInDay;
        }

        public void setSignInDay(int SignInDay) {
            this.SignInDay = SignInDay;
        }

        public List<SignInListBean> getSignInList() {
            return signInList;
        }

        public void setSignInList(List<SignInListBean> signInList) {
            this.signInList = signInList;
        }

        public List<SignInRecordListBean> getSignInRecordList() {
            return SignInRecordList;
        }

        public void setSignInRecordList(List<SignInRecordListBean> SignInRecordList) {
            this.SignInRecordList = SignInRecordList;
        }


        public static class SignInRecordListBean {

            /**
             * hoursmin is declared ahead of the other fields but behaves the same way: a plain
             * String whose getter turns null into "".
             */
            private String hoursmin;

            public String getHoursmin() {
                return hoursmin == null ? "" : hoursmin;
            }

            public void setHoursmin(String hoursmin) {
                this.hoursmin = hoursmin;
            }

            private String SIGN_IN_ID;
            private String CREATE_DATE;
            private String WORK_DATE;
            private String SIGN_IN_DATE;
            private String SIGN_OUT_DATE;

            /**
             * Each String getter in this class maps null to "", so an unset SIGN_OUT_DATE compares
             * equal to "". Nothing here parses or orders the date strings.
             */
            public String getSIGN_IN_ID() {
                return SIGN_IN_ID == null ? "" : SIGN_IN_ID;
            }

            public void setSIGN_IN_ID(String SIGN_IN_ID) {
                this.SIGN_IN_ID = SIGN_IN_ID;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getWORK_DATE() {
                return WORK_DATE == null ? "" : WORK_DATE;
            }

            public void setWORK_DATE(String WORK_DATE) {
                this.WORK_DATE = WORK_DATE;
            }

            public String getSIGN_IN_DATE() {
                return SIGN_IN_DATE == null ? "" : SIGN_IN_DATE;
            }

            public void setSIGN_IN_DATE(String SIGN_IN_DATE) {
                this.SIGN_IN_DATE = SIGN_IN_DATE;
            }

            public String getSIGN_OUT_DATE() {
                return SIGN_OUT_DATE == null ? "" : SIGN_OUT_DATE;
            }

            public void setSIGN_OUT_DATE(String SIGN_OUT_DATE) {
                this.SIGN_OUT_DATE = SIGN_OUT_DATE;
            }
        }

        /**
         * Getters in this class don't guard against null: STAFF_NAME and STAFF_URL come back null
         * when never set, and USR_ID and SIGN_IN_STATUS read as 0.
         */
        public static class SignInListBean {

            private int USR_ID;
            private String STAFF_NAME;
            private String STAFF_URL;
            private int SIGN_IN_STATUS;

            public int getUSR_ID() {
                return USR_ID;
            }

            public void setUSR_ID(int USR_ID) {
                this.USR_ID = USR_ID;
            }

            public String getSTAFF_NAME() {
                return STAFF_NAME;
            }

            public void setSTAFF_NAME(String STAFF_NAME) {
                this.STAFF_NAME = STAFF_NAME;
            }

            public String getSTAFF_URL() {
                return STAFF_URL;
            }

            public void setSTAFF_URL(String STAFF_URL) {
                this.STAFF_URL = STAFF_URL;
            }

            public int getSIGN_IN_STATUS() {
                return SIGN_IN_STATUS;
            }

            public void setSIGN_IN_STATUS(int SIGN_IN_STATUS) {
                this.SIGN_IN_STATUS = SIGN_IN_STATUS;
            }
        }
    }
}
