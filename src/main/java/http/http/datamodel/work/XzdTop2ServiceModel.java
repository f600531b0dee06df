/*
 * Holds one response made of a success flag, numeric code, message, result date, paging block and
 * a list of result items, with getters and setters for each. String getters and the list getter
 * turn a missing value into an empty one, so readers of a filled-in model can skip null checks on
 * those fields. The paging block is returned as stored.
 */
package http.http.datamodel.work;

import java.util.ArrayList;
import java.util.List;

public class XzdTop2ServiceModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Unlike the string and list fields, this has no fallback, so getSePageModel returns null
     * until a page block is set.
     */
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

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

    public String getMsg() {
        // An unset message reads as "" rather than null; the field itself still holds null, so the
        // empty text exists only in what the getter returns.
        if (Msg == null){
            return "";
        }
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        if (ResultDate == null){
            return "";
        }
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public List<ResultBean> getResult() {
        // A new empty list is built on each call and never stored, so items added to it are lost
        // and the next call returns another empty list; use setResult to attach a list that
        // persists.
        if (Result == null){
            return new ArrayList<>();
        }
        return Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * Paging values held as set; nothing here checks that PageStart, PageSize and TotalCount agree
     * with HasMore, and an unset block reads as zeros and false.
     */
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
     * One result entry; unset strings read as "" and ITEM_RP reads as 0 when never set.
     */
    public static class ResultBean {

        private String BG_ITEM_ID;
        private String ItemId;
        private String ItemName;
        private String ITEM_RMK;
        private int ITEM_RP;

        public String getBG_ITEM_ID() {
            // Same null-to-empty rule as the outer string getters, applied to each string getter
            // of this entry.
            if (BG_ITEM_ID == null){
                return "";
            }
            return BG_ITEM_ID;
        }

        public void setBG_ITEM_ID(String BG_ITEM_ID) {
            this.BG_ITEM_ID = BG_ITEM_ID;
        }

        public String getItemId() {
            if (ItemId == null){
                return "";
            }
            return ItemId;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public String getItemName() {
            if (ItemName == null){
                return "";
            }
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getITEM_RMK() {
            if (ITEM_RMK == null){
                return "";
            }
            return ITEM_RMK;
        }

        public void setITEM_RMK(String ITEM_RMK) {
            this.ITEM_RMK = ITEM_RMK;
        }

        public int getITEM_RP() {
            return ITEM_RP;
        }

        public void setITEM_RP(int ITEM_RP) {
            this.ITEM_RP = ITEM_RP;
        }
    }
}
