/*
 * Pairs a title with a list of image-picker ImageItem entries; the constructor keeps the given
 * list by reference in public fields.
 */
package com.evsavel.bean;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBean {

    public String title;
    public List<ImageItem> mImageItemList;

    public RecyclerViewBean(String title, ArrayList<ImageItem> list){
        this.title = title;
        this.mImageItemList = list;
    }
}
