/*
 * Serializable pair of strings, USR_ID and USR_REAL_NAME, each read and written directly by its
 * accessors with no checks.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class UsrListData  implements Serializable {

    private String USR_ID;
    private String USR_REAL_NAME;

    public String getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
        this.USR_ID = USR_ID;
    }

    public String getUSR_REAL_NAME() {
        return USR_REAL_NAME;
    }

    public void setUSR_REAL_NAME(String USR_REAL_NAME) {
        this.USR_REAL_NAME = USR_REAL_NAME;
    }
}
