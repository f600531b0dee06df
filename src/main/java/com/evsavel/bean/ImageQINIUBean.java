/*
 * Describes one file by name, path, size, sort number and MIME type. It can be built empty, from
 * explicit values, from a QINIUImageItem, or from an ImageItem whose fields carry other data.
 */
package com.evsavel.bean;

import com.lzy.imagepicker.bean.ImageItem;

public class ImageQINIUBean {
    public String name;
    public String path;
    public long size;
    public int SortNo;
    
    public String mimeType;   //文件的类型

    public ImageQINIUBean(String name, String path, long size, int sortNo, String mimeType) {
        this.name = name;
        this.path = path;
        this.size = size;
        SortNo = sortNo;
        this.mimeType = mimeType;
    }

    public ImageQINIUBean() {
    }

    /**
     * Copies four fields; SortNo stays 0 because this item supplies none.
     */
    public ImageQINIUBean(QINIUImageItem bean) {
        name = bean.QIUNIUname;
        path = bean.QINIUpath;
        size = bean.size;
        mimeType = bean.mimeType;
    }

    /**
     * Requires a "T" in mimeType; the last one separates path from name. With none,
     * substring throws StringIndexOutOfBoundsException.
     */
    public ImageQINIUBean(ImageItem item) {
        // mimeType carries "<path>T<name>"; height carries the sort number
        int sep = item.mimeType.lastIndexOf("T");
        // e.g. "dirTx.png" gives sep 3, path "dir" and name "x.png"; a T inside the name would
        // move the split into it.
        String[] oldstr = {item.mimeType.substring(0, sep), item.mimeType.substring(sep + 1)};
        name = oldstr[1];
        path = oldstr[0];
        size = item.size;
        // The item's mimeType was consumed as path and name, so a fixed type is stored instead.
        mimeType = "image/png";
        SortNo = item.height;

    }

    /**
     * No constructor sets it and toString leaves it out, so it stays 0 unless assigned directly.
     */
    public int timeSpan;

    @Override
    public String toString() {
        return "ImageQINIUBean{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", SortNo=" + SortNo +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
