/*
 * Holds one file record, six Strings and an int SORT_NO, and renders it as JSON-shaped text in
 * toString. Unlike MsgListBean, it is not Serializable.
 */
package com.evsavel.bean;

import android.text.TextUtils;

public class PeopleCardDetailsBean  {

    private String FILE_CLASS;
    private String FILE_FROM;
    private String FILE_NAME;
    private String FILE_TYPE;
    private String FILE_URL;
    private String Id;
    private int SORT_NO;

    public String getFILE_CLASS() {
        return FILE_CLASS;
    }

    public void setFILE_CLASS(String FILE_CLASS) {
        this.FILE_CLASS = FILE_CLASS;
    }

    public String getFILE_FROM() {
        return FILE_FROM;
    }

    public void setFILE_FROM(String FILE_FROM) {
        this.FILE_FROM = FILE_FROM;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getSORT_NO() {
        return SORT_NO;
    }

    public void setSORT_NO(int SORT_NO) {
        this.SORT_NO = SORT_NO;
    }

    /**
     * Builds the text by concatenation in a fixed key order. Example: FILE_NAME a.jpg, SORT_NO 3,
     * Id null and the rest null gives ..."FILE_NAME":"a.jpg",...,"FILE_URL":"null","Id":"",
     * "SORT_NO":3}. Null Strings other than Id become the quoted word null, and SORT_NO is
     * unquoted.
     */
    @Override
    public String toString() {
        // TextUtils.isEmpty is true for null and for length zero. In either case "" is written
        // back to the field, so a later getId returns "" rather than null.
        if (TextUtils.isEmpty(Id)) {
            Id = "";
        }
        String strJson = "{" +
                "\"FILE_CLASS\":\"" + FILE_CLASS + "\"" +
                ",\"FILE_FROM\":\"" + FILE_FROM + "\"" +
                ",\"FILE_NAME\":\"" + FILE_NAME + "\"" +
                ",\"FILE_TYPE\":\"" + FILE_TYPE + "\"" +
                ",\"FILE_URL\":\"" + FILE_URL + "\"" +
                ",\"Id\":\"" + Id + "\"" +
                ", \"SORT_NO\":" + SORT_NO +
                "}";
        return strJson;
    }

}
