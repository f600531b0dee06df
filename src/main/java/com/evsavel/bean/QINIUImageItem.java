package com.evsavel.bean;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;

public class QINIUImageItem extends ImageItem implements Serializable {

    public String QIUNIUname;
    public String path;
    public String QINIUpath;

    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    public long totalSize;
    public String name;


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QINIUImageItem) {
            QINIUImageItem item = (QINIUImageItem) obj;
            // item.path and item.addTime read the fields declared here, which hide the
            // same-named ImageItem fields. A null path equals only another null path.
            return (this.path == null ? item.path == null : this.path.equalsIgnoreCase(item.path))
                    && this.addTime == item.addTime;
        }
        return super.equals(obj);
    }
}
