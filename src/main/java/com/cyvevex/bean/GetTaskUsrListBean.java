/*
 * Read-only reply listing users under Result, each entry holding a real-name text and an id text.
 * There are no setters.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

public class GetTaskUsrListBean implements Serializable {
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String USR_REAL_NAME;
        private String USR_ID;

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public String getUSR_ID() {
            return USR_ID;
        }
    }
}
