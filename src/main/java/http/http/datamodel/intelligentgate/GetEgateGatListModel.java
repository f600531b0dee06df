/*
 * Read-only holder of a reply with a status code and a list of entries, each a pair of strings
 * R_ID and R_NAME; the class never assigns its own fields.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetEgateGatListModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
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
