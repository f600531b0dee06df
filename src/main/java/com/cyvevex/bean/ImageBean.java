/*
 * Serializable picture reference holding one URI string. The no-argument constructor leaves it
 * null.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String ImgUri;

    public String getImgUri() {
        return ImgUri;
    }

    public ImageBean() {
    }

    public ImageBean(String ImgUri) {
        this.ImgUri = ImgUri;
    }
}
