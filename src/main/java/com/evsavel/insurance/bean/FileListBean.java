/*
 * Holds one file record, six strings plus an int SORT_NO, behind plain accessors. Two constructors
 * give either an empty record or one seeded with just a file name.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;

/**
 * Serializable with the default computed serialVersionUID, so changes to the class's members
 * change that id, and instances serialized before such a change then fail to deserialize.
 */
public class FileListBean implements Serializable {
    /**
     * FILE_NAME : WechatIMG0.jpg
     * FILE_CLASS : 01
     * FILE_FROM : 01
     * FILE_TYPE : jpg
     * SORT_NO : 0
     * Id : D1423F92-0181-40B3-A266-8FE260DEEC02
     */

    public FileListBean(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    /**
     * Declaring the one-argument constructor removes Java's implicit no-arg one, so this empty
     * constructor is what keeps new FileListBean() available.
     */
    public FileListBean() {
    }

    private String FILE_NAME;
    private String FILE_CLASS;
    private String FILE_FROM;
    private String FILE_URL;
    private String FILE_TYPE;
    private int SORT_NO;
    private String Id;

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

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

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public int getSORT_NO() {
        return SORT_NO;
    }

    public void setSORT_NO(int SORT_NO) {
        this.SORT_NO = SORT_NO;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
