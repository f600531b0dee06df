/*
 * Holds one certificate recognition result: a success flag, a request id, an image path, a config
 * string and a nested ItemsBean with the recognised fields as text. The only logic is null
 * handling in the getters. Every ItemsBean getter and getImage_path turn null into "".
 * getConfig_str, getItems and getRequest_id return null unchanged. The object is serializable
 * through its abstract parent, and ItemsBean implements Serializable itself so the nested object
 * can be serialized with it.
 */
package com.evsavel.bean;

import java.io.Serializable;

/**
 * 功能描述：汽车合格证
 */
public class ALiBBCertificateBean extends ALiBBDataBean {

    /**
     * Primitive flag, so it reads false until setSuccess is called.
     */
    private boolean success;
    private String request_id;
    /**
     * Capitalised field name paired with a lower-case setter parameter; the setter assigns without
     * "this" because the two names differ.
     */
    private String Image_path;
    private String config_str;
    /**
     * Stays null until setItems is called, and getItems hands back null, so callers must check it
     * before reading any field.
     */
    private ItemsBean items;

    /**
     * Maps null to "" so callers can concatenate or display the path without a null check.
     */
    public String getImage_path() {
        return Image_path == null ? "" : Image_path;
    }

    public void setImage_path(String image_path) {
        Image_path = image_path;
    }

    /**
     * Unlike getImage_path, this returns null as is when nothing was set.
     */
    public String getConfig_str() {
        return config_str;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Implements Serializable on its own because the outer bean is serializable through its
     * parent. A non-null items value of a non-serializable type would make Java serialization of
     * the outer object throw NotSerializableException.
     */
    public static class ItemsBean implements Serializable {
        private String power;
        private String emission_standard;
        private String certificate_no;
        /**
         * Size, weight and speed values are kept as text. A getter returns "" for null, and
         * Integer.parseInt("") or new BigDecimal("") throws NumberFormatException, so numeric
         * callers must test for empty first.
         */
        private String capacity; //排量
        private String weight;  //净重
        private String fuel;    //燃料
        private String engine_no; //发动机号
        private String emission; //排放
        /**
         * Date kept as an unparsed string; no format is checked or enforced here.
         */
        private String manufacture_date;  //制造日期
        private String engine_model;  //发动机型号
        private String car_model;   //型号
        private String car_brand;   //品牌
        private String speed;   //车速： 最高车速
        /**
         * Stored exactly as set, with no length or character check.
         */
        private String vin;  //vin码 车架号

        public String getCapacity() {
            return capacity == null ? "" : capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getCar_brand() {
            return car_brand == null ? "" : car_brand;
        }

        public void setCar_brand(String car_brand) {
            this.car_brand = car_brand;
        }

        public String getCar_model() {
            return car_model == null ? "" : car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCertificate_no() {
            return certificate_no == null ? "" : certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public String getEmission() {
            return emission == null ? "" : emission;
        }

        public void setEmission(String emission) {
            this.emission = emission;
        }

        public String getEmission_standard() {
            return emission_standard == null ? "" : emission_standard;
        }

        public void setEmission_standard(String emission_standard) {
            this.emission_standard = emission_standard;
        }

        public String getEngine_no() {
            return engine_no == null ? "" : engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getFuel() {
            return fuel == null ? "" : fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }

        public String getManufacture_date() {
            return manufacture_date == null ? "" : manufacture_date;
        }

        public void setManufacture_date(String manufacture_date) {
            this.manufacture_date = manufacture_date;
        }

        public String getPower() {
            return power == null ? "" : power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getSpeed() {
            return speed == null ? "" : speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getEngine_model() {
            return engine_model == null ? "" : engine_model;
        }

        public void setEngine_model(String engine_model) {
            this.engine_model = engine_model;
        }

        public String getVin() {
            return vin == null ? "" : vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
