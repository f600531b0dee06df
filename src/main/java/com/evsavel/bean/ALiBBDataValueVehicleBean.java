/*
 * Holds one flat vehicle recognition result: engine number, model, owner, plate, dates, usage,
 * type, VIN, image path, address, request id, config string and a success flag. Every String
 * getter maps null to "", so reads never yield null; only the boolean is primitive and defaults to
 * false. It extends the abstract serializable parent, and all its fields are Strings or a boolean,
 * so the whole object is serializable.
 */
package com.evsavel.bean;

/**
 * 功能描述：车辆信息
 */

public class ALiBBDataValueVehicleBean extends ALiBBDataBean {
    /**
     * Unlike the certificate bean, getConfig_str here returns "" instead of null when unset.
     */
    private String config_str;
    private String engine_num; //发动机号
    /**
     * Both dates are plain strings, neither parsed nor validated; an unset date reads back as "".
     */
    private String issue_date;
    private String model ;//车型
    private String owner; //所有人
    private String plate_num; //车牌号码
    private String register_date;  //注册日期
    private String request_id;
    /**
     * Primitive, so a bean that was never filled reports false rather than an unknown state.
     */
    private boolean success;    //识别是否成功
    private String use_character; //使用性质
    private String vehicle_type; //车辆类型
    /**
     * Stored unchecked; callers cannot tell an unset VIN from an empty one because both read as
     * "".
     */
    private String vin; //车架号
    /**
     * Lower-case here, while the certificate bean names the same kind of field Image_path.
     */
    private String image_path; //图片url
    private String addr; //地址

    public String getConfig_str() {
        return config_str == null ? "" : config_str;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public String getEngine_num() {
        return engine_num == null ? "" : engine_num;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public String getIssue_date() {
        return issue_date == null ? "" : issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPlate_num() {
        return plate_num == null ? "" : plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getRegister_date() {
        return register_date == null ? "" : register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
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

    public String getUse_character() {
        return use_character == null ? "" : use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getVehicle_type() {
        return vehicle_type == null ? "" : vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getVin() {
        return vin == null ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getImage_path() {
        return image_path == null ? "" : image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
