/*
 * Holds a settings response: the same status fields and paging block as the other models, plus a
 * single ResultBean whose SYS_BU_SETTING list carries the entries. Each SYSBUSETTINGBean keeps
 * five values: four strings and the int SETTING_TYPE. Reading a setting means walking from
 * getResult through getSYS_BU_SETTING to each entry, and any step can yield null if its setter
 * never ran. Nothing here looks entries up by key or filters them; callers scan the list
 * themselves.
 */
package http.http.datamodel;

import java.util.List;

public class GetBuSettingModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Unlike the brand list model, Result here is one object rather than a list, and the settings
     * list sits one level deeper inside it.
     */
    private ResultBean Result;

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

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public static class ResultBean{
        private List<SYSBUSETTINGBean> SYS_BU_SETTING;

        /**
         * Returns the stored list without copying; it is null until its setter runs, so callers
         * must check before iterating.
         */
        public List<SYSBUSETTINGBean> getSYS_BU_SETTING() {
            return SYS_BU_SETTING;
        }

        public void setSYS_BU_SETTING(List<SYSBUSETTINGBean> sYS_BU_SETTING) {
            SYS_BU_SETTING = sYS_BU_SETTING;
        }

        /**
         * One setting row. SETTING_KEY_NO, SETTING_KEY_NAME and SETTING_KEY_VALUE are kept as
         * independent strings, with no check that they are present, unique or related.
         * SETTING_TYPE is a plain int whose values are not interpreted here.
         */
        public static class SYSBUSETTINGBean{
            private String SETTING_ID;
            private int SETTING_TYPE;
            private String SETTING_KEY_NO;
            private String SETTING_KEY_NAME;
            private String SETTING_KEY_VALUE;

            public String getSETTING_ID() {
                return SETTING_ID;
            }

            public void setSETTING_ID(String sETTING_ID) {
                SETTING_ID = sETTING_ID;
            }

            public int getSETTING_TYPE() {
                return SETTING_TYPE;
            }

            public void setSETTING_TYPE(int sETTING_TYPE) {
                SETTING_TYPE = sETTING_TYPE;
            }

            public String getSETTING_KEY_NO() {
                return SETTING_KEY_NO;
            }

            public void setSETTING_KEY_NO(String sETTING_KEY_NO) {
                SETTING_KEY_NO = sETTING_KEY_NO;
            }

            public String getSETTING_KEY_NAME() {
                return SETTING_KEY_NAME;
            }

            public void setSETTING_KEY_NAME(String sETTING_KEY_NAME) {
                SETTING_KEY_NAME = sETTING_KEY_NAME;
            }

            public String getSETTING_KEY_VALUE() {
                return SETTING_KEY_VALUE;
            }

            public void setSETTING_KEY_VALUE(String sETTING_KEY_VALUE) {
                SETTING_KEY_VALUE = sETTING_KEY_VALUE;
            }
        }
    }


    /**
     * A paging block of the same shape as in the other models, kept as set with no consistency
     * check between its four values.
     */
    public static class SePageModelBean{
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }
}
