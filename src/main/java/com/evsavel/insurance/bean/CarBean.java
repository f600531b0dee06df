/*
 * Pairs an Id with a CLASS_NAME, both strings, and renders itself as the name alone.
 */
package com.evsavel.insurance.bean;

/**
 * "Id": "1375",
 * "CLASS_NAME": "安凯客车"
 */

public class CarBean {
    /**
     * Returns CLASS_NAME unchanged, so any string view of the bean shows just the name; a bean
     * built with the no-arg constructor returns null here.
     */
    @Override
    public String toString() {
        return  CLASS_NAME;

    }

    /**
     * Id : 1375
     * CLASS_NAME : 安凯客车
     */



    private String Id;
    private String CLASS_NAME;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public CarBean(String Id, String CLASS_NAME) {
        this.Id = Id;
        this.CLASS_NAME = CLASS_NAME;
    }

    public CarBean() {
    }

}
