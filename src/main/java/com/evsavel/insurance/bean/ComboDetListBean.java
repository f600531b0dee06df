/*
 * Holds one combo detail row with plain accessors that store and return values unchanged:
 * DISCOUNT_RATE, COMBO_ID, YEAR_ID and YEAR_NAME as strings, plus an ITEMBean list.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * 	"detList":[
 *                {
 *                    "Id":"4D0DAF8E-3A51-4571-91EE-0007016B9011",
 *                    "COMBO_ID":"3",
 *                    "YEAR_ID":"Y001",
 *                    "YEAR_NAME":"一年",
 *                    "DISCOUNT_RATE":"0.06",
 *                    "ITEM":[]
 *                },
 *                {
 *                    "Id":"8E5DB09F-DBC3-4672-A6E2-0619499EACDD",
 *                    "COMBO_ID":"3",
 *                    "YEAR_ID":"Y002",
 *                    "YEAR_NAME":"一年后",
 *                    "DISCOUNT_RATE":"0.06",
 *                    "ITEM":[]
 *                },
 * ]
 */

public class ComboDetListBean {
    /**
     * Id : 4D0DAF8E-3A51-4571-91EE-0007016B9011
     * COMBO_ID : 3
     * YEAR_ID : Y001
     * YEAR_NAME : 一年
     * DISCOUNT_RATE : 0.06
     * ITEM : []
     */
    //        DISCOUNT_RATE : 0
    private String DISCOUNT_RATE;
    //        COMBO_ID : 3  组合ID
    private String COMBO_ID;
    //        YEAR_ID : Y001 保险年限ID
    private String YEAR_ID;
    //        YEAR_NAME : 一年  保险年限
    private String YEAR_NAME;
    //        ITEM : [{"Id":"73DD4726-0B5E-4565-A221-570B61CF9BFF","ITEM_ID":"1001","ITEM_NAME":"车辆(玻璃)单独破碎险","LIABILITY_PRICE":0},{"Id":"61358D73-35FD-403D-AD0A-E1CB7AC6EFD4","ITEM_ID":"1002","ITEM_NAME":"水淹车辆损失险","LIABILITY_PRICE":0}]
    private List<ITEMBean> ITEM;

    /**
     * Returns the rate as raw text, such as "0.06". Double.parseDouble turns that into 0.06 but
     * throws on a null or non-numeric value, so callers that need a number must handle both cases.
     */
    public String getDISCOUNT_RATE() {
        return DISCOUNT_RATE;
    }

    public void setDISCOUNT_RATE(String DISCOUNT_RATE) {
        this.DISCOUNT_RATE = DISCOUNT_RATE;
    }

    public String getCOMBO_ID() {
        return COMBO_ID;
    }

    public void setCOMBO_ID(String COMBO_ID) {
        this.COMBO_ID = COMBO_ID;
    }

    /**
     * Compared as a case-sensitive string. The two sample rows differ only here (Y001 against
     * Y002), in YEAR_NAME and in Id.
     */
    public String getYEAR_ID() {
        return YEAR_ID;
    }

    public void setYEAR_ID(String YEAR_ID) {
        this.YEAR_ID = YEAR_ID;
    }

    public String getYEAR_NAME() {
        return YEAR_NAME;
    }

    public void setYEAR_NAME(String YEAR_NAME) {
        this.YEAR_NAME = YEAR_NAME;
    }

    /**
     * Returns the stored list, null until setITEM runs; callers that iterate it need a null check.
     */
    public List<ITEMBean> getITEM() {
        return ITEM;
    }

    public void setITEM(List<ITEMBean> ITEM) {
        this.ITEM = ITEM;
    }
}
