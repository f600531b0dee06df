package com.evsavel.insurance.db;

/** A row of the city table: id, city_id, name, province_id, reserve. */
public class CityBean {

    private final int id;
    private final int city_id;
    private final String name;
    private final String province_id;
    private final String reserve;

    public CityBean(int id, int city_id, String name, String province_id, String reserve) {
        this.id = id;
        this.city_id = city_id;
        this.name = name;
        this.province_id = province_id;
        this.reserve = reserve;
    }

    public String getName() {
        return name;
    }
}
