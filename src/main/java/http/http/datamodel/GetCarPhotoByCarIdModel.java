/*
 * Holds a response listing files for one record: the shared status fields, a paging block, and a
 * ResultBean whose list holds ListBean entries. Each entry has FILE_ID, FILE_CLASS, FILE_URL and
 * an int CREATE_DATE. All methods are plain accessors, so callers get back exactly what was set,
 * nulls included. To reach a URL, go through getResult, then getList, then each entry's
 * getFILE_URL, checking for null at each level.
 */
package http.http.datamodel;

import java.util.List;

public class GetCarPhotoByCarIdModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    /**
     * The field order differs from some sibling models, but nothing here depends on it.
     */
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

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public static class SePageModelBean {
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

    /**
     * Wraps the entry list in one object; getList returns the stored list itself and is null until
     * setList runs.
     */
    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String FILE_ID;
            private String FILE_CLASS;
            /**
             * Kept as a raw string; it is not parsed, resolved or checked as a URL here.
             */
            private String FILE_URL;
            /**
             * Kept as a plain int with no conversion to a date type, so whatever unit it carries
             * is left to callers; values beyond the int range cannot be held.
             */
            private int CREATE_DATE;

            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public int getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(int CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }
        }
    }
}
