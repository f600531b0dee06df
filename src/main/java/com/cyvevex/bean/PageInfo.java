package com.cyvevex.bean;

import android.support.v4.app.Fragment;
import java.io.Serializable;

/**
 * A titled page of a view pager.
 */
public class PageInfo implements Serializable {

    public String title;
    public Fragment fragment;

    public PageInfo(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
