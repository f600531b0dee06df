/*
 * Pairs a class id with its display name. toString returns only the name, so anything that renders
 * the object as text shows just the name, or null when the name is unset.
 */
package com.evsavel.bean;

/*
 *
 * 车标列表的实体类
 * */
public class CarIndexBean {
    private String CLASS_ID;
    public String CLASS_NAME;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public CarIndexBean(String CLASS_ID, String CLASS_NAME) {
        this.CLASS_ID = CLASS_ID;
        this.CLASS_NAME = CLASS_NAME;
    }

    @Override
    public String toString() {
        return CLASS_NAME;
    }
}
