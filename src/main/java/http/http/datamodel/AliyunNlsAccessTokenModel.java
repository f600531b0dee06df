/*
 * Holds a reply's Code and a Result whose single Id string is the only value inside it. There is
 * no Msg field.
 */
package http.http.datamodel;

import java.io.Serializable;

public class AliyunNlsAccessTokenModel implements Serializable {
    private int Code;
    private ResultBean Result;

    public int getCode() {
        return Code;
    }

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String Id;

        public String getId() {
            return Id;
        }
    }
}
