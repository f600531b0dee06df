/*
 * Holds a response envelope whose result is a list of named groups, each carrying a list of items
 * with BG_ITEM_ID, ItemId, ItemName, ITEM_RMK and ITEM_RP. Envelope getters return fields as
 * stored, so getResult() and getSePageModel() can return null. The nested getters turn a null
 * string into an empty string and a null item list into a new empty list. The item fields match
 * those on XzdGroupServiceModel and share its empty-string fallbacks, so values copied between the
 * two through getters arrive as empty strings rather than null.
 */
package http.http.datamodel;

import java.util.ArrayList;
import java.util.List;

public class XzdOpenOrderServiceModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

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

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Unlike getItemList, this getter has no fallback, so check for null before iterating.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * A distinct type from the same-named paging classes in the other models, and HasMore is
     * stored independently of PageStart, PageSize and TotalCount.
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

    public static class ResultBean {

        private String ItemName;
        private List<ItemListBean> ItemList;

        public String getItemName() {
            return ItemName==null?"":ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public List<ItemListBean> getItemList() {
            // When ItemList is null, returns a new list that is never stored, so a for-each over
            // it runs zero times instead of throwing, but additions to it vanish; use setItemList
            // to attach items.
            return ItemList==null?new ArrayList<XzdOpenOrderServiceModel.ResultBean.ItemListBean>():ItemList;
        }

        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        public static class ItemListBean {

            private String BG_ITEM_ID;
            private String ItemId;
            private String ItemName;
            private String ITEM_RMK;
            /**
             * Primitive, so an unset value reads as 0 and cannot be told apart from a real 0.
             */
            private int ITEM_RP;

            public String getBG_ITEM_ID() {
                return BG_ITEM_ID==null?"":BG_ITEM_ID;
            }

            public void setBG_ITEM_ID(String BG_ITEM_ID) {
                this.BG_ITEM_ID = BG_ITEM_ID;
            }

            public String getItemId() {
                return ItemId==null?"":ItemId;
            }

            public void setItemId(String ItemId) {
                this.ItemId = ItemId;
            }

            public String getItemName() {
                return ItemName==null?"":ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public String getITEM_RMK() {
                return ITEM_RMK==null?"":ITEM_RMK;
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
}
