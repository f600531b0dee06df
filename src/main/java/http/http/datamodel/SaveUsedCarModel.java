package http.http.datamodel;

import java.io.Serializable;

public class SaveUsedCarModel implements Serializable {
    private String Code;
    private String Msg;

    public String getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
