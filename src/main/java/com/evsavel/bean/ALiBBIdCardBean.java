/*
 * Serializable holder of six string fields, each with one getter and one setter. No field is
 * parsed or checked, so each keeps exactly the text that was set and reads null until then.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class ALiBBIdCardBean implements Serializable {
    private String image_path;
    private String name;
    private String sex;
    private String num;
    /**
     * birth is kept as a String, so no date format is enforced here, and a caller comparing dates
     * must parse it first.
     */
    private String birth;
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

    public String getSex() {
        return sex;
    }

    public String getNum() {
        return num;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
