/*
 * Holds a reply's Code, Msg and a Result list of banner items, with getters only.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {
    private int Code;
    private String Msg;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * One item of the Result list: its Title, Url and Path strings.
     */
    public static class ResultBean implements Serializable {
        private String Title;
        private String Url;
        private String Path;

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public String getPath() {
            return Path;
        }
    }
}
