/*
 * Holds one message record as eight String fields with plain getters and setters; setters store
 * values unchecked, and a field never set stays null.
 */
package com.evsavel.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization derives one
 * from the class shape; adding, removing or retyping a field changes it and stops instances
 * written under the earlier shape from being read back.
 */
public class MsgListBean implements Serializable {

    private String MSG_ID;
    private String MSG_TITLE;
    private String MSG_CONTENT;
    private String MSG_FOR;
    private String BU_NO;
    /**
     * The date is kept as text; nothing here parses or checks its format.
     */
    private String PUSH_DATE;
    private String MSG_TO;
    private String MSG_TYPE;

    public String getMSG_ID() {
        return MSG_ID;
    }

    public void setMSG_ID(String MSG_ID) {
        this.MSG_ID = MSG_ID;
    }

    public String getMSG_TITLE() {
        return MSG_TITLE;
    }

    public void setMSG_TITLE(String MSG_TITLE) {
        this.MSG_TITLE = MSG_TITLE;
    }

    public String getMSG_CONTENT() {
        return MSG_CONTENT;
    }

    public void setMSG_CONTENT(String MSG_CONTENT) {
        this.MSG_CONTENT = MSG_CONTENT;
    }

    public String getMSG_FOR() {
        return MSG_FOR;
    }

    public void setMSG_FOR(String MSG_FOR) {
        this.MSG_FOR = MSG_FOR;
    }

    public String getBU_NO() {
        return BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    public String getPUSH_DATE() {
        return PUSH_DATE;
    }

    public void setPUSH_DATE(String PUSH_DATE) {
        this.PUSH_DATE = PUSH_DATE;
    }

    public String getMSG_TO() {
        return MSG_TO;
    }

    public void setMSG_TO(String MSG_TO) {
        this.MSG_TO = MSG_TO;
    }

    public String getMSG_TYPE() {
        return MSG_TYPE;
    }

    public void setMSG_TYPE(String MSG_TYPE) {
        this.MSG_TYPE = MSG_TYPE;
    }

}
