/*
 * Read-only holder of a reply with Code, Msg and a list of R_ID and R_NAME string pairs; no field
 * is assigned here, so absent values stay null or 0.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetWorkShopListModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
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
