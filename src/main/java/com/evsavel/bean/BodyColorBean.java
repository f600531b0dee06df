/*
 * Pairs a colour id with a display name; toString returns the name alone, so anything rendering
 * this object through toString shows only the name.
 */
package com.evsavel.bean;

public class BodyColorBean {
    private String COLOR_ID;
    private String COLOR_NAME;
    public String getCOLOR_ID() {
        return COLOR_ID;
    }

    public void setCOLOR_ID(String cOLOR_ID) {
        this.COLOR_ID = cOLOR_ID;
    }

    public String getCOLOR_NAME() {
        return COLOR_NAME;
    }

    public void setCOLOR_NAME(String cOLOR_NAME) {
        this.COLOR_NAME = cOLOR_NAME;
    }
    /**
     * The only constructor; there is no no-argument one.
     */
    public BodyColorBean(String cOLOR_ID,String cOLOR_NAME) {
        COLOR_ID = cOLOR_ID;
        COLOR_NAME = cOLOR_NAME;
    }
    @Override
    public String toString() {
        return COLOR_NAME;
    }
  
    
}
