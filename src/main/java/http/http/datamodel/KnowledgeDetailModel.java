/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each holding an UPDATE_DATE
 * string and an int S_TYPE. The class only exposes getters, and nothing in it assigns or checks
 * these values.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class KnowledgeDetailModel implements Serializable {
    private List<ResultBean> Result;
    private int Code;
    private String Msg;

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
        private String UPDATE_DATE;
        private int S_TYPE;

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public int getS_TYPE() {
            return S_TYPE;
        }
    }
}
