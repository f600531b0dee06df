package http.http;

import java.io.Serializable;

public class ReportModel implements Serializable {
    private String ResId;
    private String ItemName;

    public String getResId() {
        return ResId;
    }

    public String getItemName() {
        return ItemName;
    }
}
