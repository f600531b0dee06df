package com.evsavel.insurance.db;

/** A row of the area table as read: id, area_id, name (column 3), reserve. */
public class AreaBean {

    private final int id;
    private final int area_id;
    private final String name;
    private final String reserve;

    public AreaBean(int id, int area_id, String name, String reserve) {
        this.id = id;
        this.area_id = area_id;
        this.name = name;
        this.reserve = reserve;
    }

    public String getName() {
        return name;
    }
}
