package com.evsavel.insurance.db;

/** A row of the province table: id, pro_id, pro_name, reserve. */
public class ProvinceBean {

    private final int id;
    private final String pro_id;
    private final String pro_name;
    private final String reserve;

    public ProvinceBean(int id, String pro_id, String pro_name, String reserve) {
        this.id = id;
        this.pro_id = pro_id;
        this.pro_name = pro_name;
        this.reserve = reserve;
    }

    public String getPro_name() {
        return pro_name;
    }
}
