/*
 * Holds one row of the photo list: either a group header carrying a numeric CREATE_DATE or a child
 * carrying an image FILE_URL, told apart by the GROUP_ITEM_TYPE flag.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

public class  ImgBean{
    /**
     * When true, the adapter draws the row as a header showing the date; when false, as an image.
     */
    private boolean GROUP_ITEM_TYPE;
    private String FILE_ID,FILE_CLASS,FILE_URL;
    private int CREATE_DATE;
    /**
     * Sets only the URL, the date and the flag. FILE_ID and FILE_CLASS stay null until their
     * setters are called.
     */
    public ImgBean(String FILE_URL, int CREATE_DATE,boolean GROUP_ITEM_TYPE) {
        this.FILE_URL = FILE_URL;
        this.CREATE_DATE = CREATE_DATE;
        this.GROUP_ITEM_TYPE = GROUP_ITEM_TYPE;
    }
    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getFILE_CLASS() {
        return FILE_CLASS;
    }

    public void setFILE_CLASS(String FILE_CLASS) {
        this.FILE_CLASS = FILE_CLASS;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public int getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(int CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public boolean isGROUP_ITEM_TYPE() {
        return GROUP_ITEM_TYPE;
    }

    public void setGROUP_ITEM_TYPE(boolean GROUP_ITEM_TYPE) {
        this.GROUP_ITEM_TYPE = GROUP_ITEM_TYPE;
    }
}
