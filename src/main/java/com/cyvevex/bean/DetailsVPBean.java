/*
 * Key-value pair of public Strings whose constructor takes value first, then key.
 */
package com.cyvevex.bean;

public class DetailsVPBean {
    public DetailsVPBean(String value, String key) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
