package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetMsgListBean implements Serializable {
    private MsgBean Msg;
    private List<MsgListBean> Result;

    public MsgBean getMsg() {
        return Msg;
    }

    public void setMsg(MsgBean Msg) {
        this.Msg = Msg;
    }

    public List<MsgListBean> getResult() {
        return Result;
    }

    public void setResult(List<MsgListBean> Result) {
        this.Result = Result;
    }

    public static class MsgBean implements Serializable {
        private int totalCount;
        private boolean hasMore;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
