package com.evsavel.business.bean;

import java.io.Serializable;

public class BusinessPayInfoBean implements Serializable {
    private String UserPayAmount;
    private String OrgNo;
    private String UserName;
    private String PayTime;
    private String PayType;
    private String Id;

    public String getUserPayAmount() {
        return UserPayAmount;
    }

    public void setUserPayAmount(String UserPayAmount) {
        this.UserPayAmount = UserPayAmount;
    }

    public String getOrgNo() {
        return OrgNo;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setOrgNo(String OrgNo) {
        this.OrgNo = OrgNo;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }
}
