package http.http;

import java.io.Serializable;

/** One report tile: its image (a drawable resource id) and its name. */
public class ReportModel implements Serializable {
    private int ResId;
    private String ItemName;

    public ReportModel(int resId, String itemName) {
        ResId = resId;
        ItemName = itemName;
    }

    public int getResId() {
        return ResId;
    }

    public String getItemName() {
        return ItemName;
    }
}
