/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each pairing an R_NAME with an
 * R_ID string. Only getters exist, so code cannot change an instance through this class once it is
 * filled.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class KnowledgeRoleModel implements Serializable {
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
        private String R_NAME;
        private String R_ID;

        public String getR_NAME() {
            return R_NAME;
        }

        public String getR_ID() {
            return R_ID;
        }
    }
}
