/*
 * Represents one selectable option: a description text, a value code and a selection flag. Its
 * getters turn null text into an empty string, so display code never receives null.
 */
package com.evsavel.bean;

public class TextValueBean {
    /**
     * Public, so callers can read or write it directly, bypassing isSelect and setSelect.
     */
    public boolean isSelect;
    private String VALUE_DESC;
    private String VALUE_NO;

    public TextValueBean(){
    }
    /**
     * The first argument becomes VALUE_DESC, the text shown, and the second becomes VALUE_NO, the
     * value.
     */
    public TextValueBean(String content,String text_value){
        this.VALUE_DESC = content;
        this.VALUE_NO = text_value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getVALUE_DESC() {
        // A null description comes back as "", so an unset value and an explicit empty one look
        // the same to callers.
        return VALUE_DESC ==null?"":VALUE_DESC;
    }

    public void setVALUE_DESC(String VALUE_DESC) {
        this.VALUE_DESC = VALUE_DESC;
    }

    public String getVALUE_NO() {
        return VALUE_NO ==null?"":VALUE_NO;
    }

    public void setVALUE_NO(String VALUE_NO) {
        this.VALUE_NO = VALUE_NO;
    }
}
