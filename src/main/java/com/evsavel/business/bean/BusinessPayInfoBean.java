/*
 * Carries one payment record between Android components as a Parcelable. It holds six string
 * fields: amount, org number, user name, time, pay type and id. writeToParcel flattens them, and
 * CREATOR rebuilds an instance through the protected Parcel constructor. Both sides must use the
 * same field order.
 */
package com.evsavel.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessPayInfoBean implements Parcelable {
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

    public BusinessPayInfoBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected BusinessPayInfoBean(Parcel in) {
        UserPayAmount = in.readString();
        OrgNo = in.readString();
        UserName = in.readString();
        PayTime = in.readString();
        PayType = in.readString();
        Id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order expected by the Parcel constructor.
        dest.writeString(UserPayAmount);
        dest.writeString(OrgNo);
        dest.writeString(UserName);
        dest.writeString(PayTime);
        dest.writeString(PayType);
        dest.writeString(Id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR when unmarshalling. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<BusinessPayInfoBean> CREATOR = new Creator<BusinessPayInfoBean>() {
        @Override
        public BusinessPayInfoBean createFromParcel(Parcel source) {
            return new BusinessPayInfoBean(source);
        }

        @Override
        public BusinessPayInfoBean[] newArray(int size) {
            return new BusinessPayInfoBean[size];
        }
    };
}
