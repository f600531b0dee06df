/*
 * Serializable holder of four string fields, each with a plain getter and setter; nothing is
 * checked or derived, so each getter returns null until its setter has run.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class ALiBBBussinessNewLicense implements Serializable {
    /**
     * No serialVersionUID is declared, so adding or renaming a field changes the computed default
     * and breaks reading instances serialized earlier.
     */
    private String image_path;
    private String name;
    private String reg_num;
    private String address;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getName() {
        return name;
    }

    public String getReg_num() {
        return reg_num;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_num(String reg_num) {
        this.reg_num = reg_num;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
