/*
 * A mutable bean with GOODS_NO, GOODS_NAME, BG_ITEM_ID and a double ITEM_RP, built in code through
 * its setters. GOODS_NAME has a setter but no getter, so within this class the name can be written
 * but not read.
 */
package http.http.datamodel;

import java.io.Serializable;

public class ServiceProModel implements Serializable {
    private String GOODS_NO;
    private String GOODS_NAME;
    private String BG_ITEM_ID;
    private double ITEM_RP;

    public String getGOODS_NO() {
        return GOODS_NO;
    }

    public void setGOODS_NO(String GOODS_NO) {
        this.GOODS_NO = GOODS_NO;
    }

    public void setGOODS_NAME(String GOODS_NAME) {
        this.GOODS_NAME = GOODS_NAME;
    }

    public String getBG_ITEM_ID() {
        return BG_ITEM_ID;
    }

    public void setBG_ITEM_ID(String BG_ITEM_ID) {
        this.BG_ITEM_ID = BG_ITEM_ID;
    }

    public double getITEM_RP() {
        return ITEM_RP;
    }

    public void setITEM_RP(double ITEM_RP) {
        this.ITEM_RP = ITEM_RP;
    }
}
