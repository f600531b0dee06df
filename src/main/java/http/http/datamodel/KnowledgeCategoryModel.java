/*
 * Wraps a response made of an int Code, a String Msg and a list of ResultBean entries, each
 * carrying the C_NAME, PARENT_ID and C_ID strings. No method assigns any field, so values stay at
 * their defaults unless they are set from outside the class.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class KnowledgeCategoryModel implements Serializable {
    private List<ResultBean> Result;
    private int Code;
    private String Msg;

    /**
     * Nothing here initializes Result, so callers must handle null before iterating.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String C_NAME;
        private String PARENT_ID;
        private String C_ID;

        public String getC_NAME() {
            return C_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public String getC_ID() {
            return C_ID;
        }
    }
}
