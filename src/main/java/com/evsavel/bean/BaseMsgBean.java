/*
 * Serializable holder of a single success flag, which reads false until setIsSuccess sets it.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class BaseMsgBean implements Serializable {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }
}
