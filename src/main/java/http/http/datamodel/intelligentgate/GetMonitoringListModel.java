/*
 * Read-only holder of a paged reply: Code and Msg, a Result that wraps a list of entries plus an
 * int Time, and a SePageModel with paging figures. The outer class, ResultBean and SePageModelBean
 * never assign a field, so anything left unfilled stays at its Java default of 0, false or null.
 * Only the ListBean entries can be written, and only for CAR_ID, VIN, TIME_SECOND, CurrentSecond
 * and ShowSixItem. Code holding the list can therefore change those values per entry after the
 * reply arrives.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetMonitoringListModel implements Serializable {
    private int Code;
    private ResultBean Result;
    private SePageModelBean SePageModel;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public ResultBean getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        /**
         * The field named List does not hide the java.util.List type, because Java keeps field
         * names and type names apart, so List<ListBean> here still means the imported interface.
         */
        private List<ListBean> List;
        private int Time;

        public List<ListBean> getList() {
            return List;
        }

        public int getTime() {
            return Time;
        }

        /**
         * One entry of the list. Its setters write straight into the fields with no checks, so a
         * null or negative value is kept as given; every other field is read-only.
         */
        public static class ListBean implements Serializable {
            private String CAR_ID;
            private String VIN;
            private String TM_TYPE_DESC;
            private String TM_ID;
            private String MAIN_PIC;
            private String HANDLE;
            private String GAT_NAME;
            private String CREATE_DATE;
            private int TM_TYPE;
            private int TM_STEP;
            private String TM_STEP_NAME;
            private int TIME_SECOND;
            private String HANDLE_ID;
            /**
             * CurrentSecond and TIME_SECOND are separate ints, each with its own setter, and
             * nothing here links them, so updating one leaves the other unchanged.
             */
            private int CurrentSecond;
            private boolean ShowSixItem;

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getTM_TYPE_DESC() {
                return TM_TYPE_DESC;
            }

            public String getTM_ID() {
                return TM_ID;
            }

            public String getMAIN_PIC() {
                return MAIN_PIC;
            }

            public String getHANDLE() {
                return HANDLE;
            }

            public String getGAT_NAME() {
                return GAT_NAME;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public int getTM_TYPE() {
                return TM_TYPE;
            }

            public int getTM_STEP() {
                return TM_STEP;
            }

            public String getTM_STEP_NAME() {
                return TM_STEP_NAME;
            }

            public int getTIME_SECOND() {
                return TIME_SECOND;
            }

            public void setTIME_SECOND(int TIME_SECOND) {
                this.TIME_SECOND = TIME_SECOND;
            }

            public String getHANDLE_ID() {
                return HANDLE_ID;
            }

            public int getCurrentSecond() {
                return CurrentSecond;
            }

            public void setCurrentSecond(int CurrentSecond) {
                this.CurrentSecond = CurrentSecond;
            }

            public boolean isShowSixItem() {
                return ShowSixItem;
            }

            public void setShowSixItem(boolean ShowSixItem) {
                this.ShowSixItem = ShowSixItem;
            }
        }
    }

    /**
     * Paging figures of the reply, read-only; when unfilled, HasMore reads false and the counts
     * read 0.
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
