/*
 * Read-only holder of a reply with Code and a list of Key and Value string pairs; the list keeps
 * its order and this class does no lookup by Key.
 */
package http.http.datamodel.intelligentgate;

import java.io.Serializable;
import java.util.List;

public class GetSoTypeListModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String Value;
        private String Key;

        public String getValue() {
            return Value;
        }

        public String getKey() {
            return Key;
        }
    }
}
