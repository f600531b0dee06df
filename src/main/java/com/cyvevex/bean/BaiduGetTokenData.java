/*
 * Serializable holder of one access token string, read and written through its getter and setter.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class BaiduGetTokenData implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
