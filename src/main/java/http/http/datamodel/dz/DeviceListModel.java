/*
 * Holds one paged reply whose Result is a flat list of device entries, each a ResultBean made
 * mostly of string fields. Getters for the list, Msg, ResultDate and every ResultBean string
 * replace null with an empty value, so a caller can loop over getResult() and read fields without
 * null checks. SePageModel is the exception and comes back as stored. Paging counts live in
 * SePageModelBean, apart from the list.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

public class DeviceListModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;

    private List<ResultBean> Result;

    /**
     * The accessor names drop the Is prefix that the field keeps, so the pair is isSuccess and
     * setSuccess while the field stays IsSuccess.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * Example: if Msg was never set, getMsg() returns "", so getMsg().length() is 0 rather than
     * throwing.
     */
    public String getMsg() {
        if (Msg == null) {
            return "";
        }
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        if (ResultDate == null) {
            return "";
        }
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * Unlike the other getters in this class, this one returns null when no paging block was set.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * When Result is null, a new empty ArrayList is made on each call and not stored, so items
     * added to it are lost and two calls return different lists; use setResult to keep a list.
     * When Result is set, the stored list itself is returned and changes to it are kept.
     */
    public List<ResultBean> getResult() {


        if(Result == null){
            return new ArrayList<>();
        }

        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Same four paging counters as the other models; they are stored as given, with no check
     * against the size of Result.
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

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    /**
     * One device entry. Every String getter gives "" for null, and D_TYPE and R_TYPE read 0 when
     * unset.
     */
    public static class ResultBean {
        private String R_MAIN_ENGINE_NAME;

        private String R_ID;
        private int D_TYPE;
        private int R_TYPE;
        private String R_MAIN_ENGINE;
        private String R_BELONGED_TO;
        private String R_BELONGED_NAME;
        private String R_NAME;
        private String R_NO;

        private String IP;
        private String CAMERA_ID;
        /**
         * IS_ONLINE is kept as a String, not a boolean, so callers compare its text; an unset
         * value reads as "".
         */
        private String IS_ONLINE;

        public String getR_BELONGED_NAME() {
            if (R_BELONGED_NAME == null) {
                return "";
            }
            return R_BELONGED_NAME;
        }

        public void setR_BELONGED_NAME(String r_BELONGED_NAME) {
            R_BELONGED_NAME = r_BELONGED_NAME;
        }

        public String getR_MAIN_ENGINE_NAME() {
            if (R_MAIN_ENGINE_NAME == null) {
                return "";
            }
            return R_MAIN_ENGINE_NAME;
        }

        public void setR_MAIN_ENGINE_NAME(String r_MAIN_ENGINE_NAME) {
            R_MAIN_ENGINE_NAME = r_MAIN_ENGINE_NAME;
        }

        public String getCAMERA_ID() {
            if (CAMERA_ID == null) {
                return "";
            }
            return CAMERA_ID;
        }

        public void setCAMERA_ID(String CAMERA_ID) {
            this.CAMERA_ID = CAMERA_ID;
        }

        /**
         * Returns 0 when unset, which can't be told apart from an explicit 0.
         */
        public int getD_TYPE() {
            return D_TYPE;
        }

        public void setD_TYPE(int d_TYPE) {
            D_TYPE = d_TYPE;
        }

        public String getIP() {
            if (IP == null) {
                return "";
            }
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getR_BELONGED_TO() {
            if (R_BELONGED_TO == null) {
                return "";
            }
            return R_BELONGED_TO;
        }

        public void setR_BELONGED_TO(String r_BELONGED_TO) {
            R_BELONGED_TO = r_BELONGED_TO;
        }

        public String getR_ID() {
            if (R_ID == null) {
                return "";
            }
            return R_ID;
        }

        public void setR_ID(String r_ID) {
            R_ID = r_ID;
        }

        public String getR_MAIN_ENGINE() {
            if (R_MAIN_ENGINE == null) {
                return "";
            }
            return R_MAIN_ENGINE;
        }

        public void setR_MAIN_ENGINE(String r_MAIN_ENGINE) {
            R_MAIN_ENGINE = r_MAIN_ENGINE;
        }

        public String getR_NAME() {
            if (R_NAME == null) {
                return "";
            }
            return R_NAME;
        }

        public void setR_NAME(String r_NAME) {
            R_NAME = r_NAME;
        }

        public String getR_NO() {
            if (R_NO == null) {
                return "";
            }
            return R_NO;
        }

        public void setR_NO(String r_NO) {
            R_NO = r_NO;
        }

        public int getR_TYPE() {
            return R_TYPE;
        }

        public void setR_TYPE(int r_TYPE) {
            R_TYPE = r_TYPE;
        }

        public String getIS_ONLINE() {
            if (IS_ONLINE == null) {
                return "";
            }
            return IS_ONLINE;
        }

        public void setIS_ONLINE(String IS_ONLINE) {
            this.IS_ONLINE = IS_ONLINE;
        }
    }
}
