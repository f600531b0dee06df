package http.http.datamodel;

import java.io.Serializable;

public class GetUsedCarByVinModel implements Serializable {
    private String Code;
    private String Msg;

    public String getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {

        public static class UsedCarRmBean implements Serializable {
        }
    }
}
