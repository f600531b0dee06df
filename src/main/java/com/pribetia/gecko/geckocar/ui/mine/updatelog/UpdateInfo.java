package com.pribetia.gecko.geckocar.ui.mine.updatelog;

/**
 * One entry of the update log: a version and what changed in it.
 */
public class UpdateInfo {

    private int id;
    private String version;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
