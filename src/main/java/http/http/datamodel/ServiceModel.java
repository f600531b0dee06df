/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each holding GOODS_NAME and
 * GOODS_NO strings, exposed through getters only.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class ServiceModel implements Serializable {
    private List<ResultBean> Result;
    private int Code;
    private String Msg;

    /**
     * May return null, since no field initializer or constructor sets Result.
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
        private String GOODS_NAME;
        private String GOODS_NO;

        public String getGOODS_NAME() {
            return GOODS_NAME;
        }

        public String getGOODS_NO() {
            return GOODS_NO;
        }
    }
}
