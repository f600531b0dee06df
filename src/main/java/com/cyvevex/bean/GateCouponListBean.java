/*
 * Types a list-of-coupons response. The class adds nothing to BasicRspModel except fixing its type
 * argument to a List of ResultBean. Each ResultBean is a mutable record that implements
 * Parcelable, so a single entry can be handed between Android components. writeToParcel and the
 * Parcel constructor must write and read the ten fields in the same order for a copy to
 * round-trip.
 */
package com.cyvevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kotlin.sys.remote.BasicRspModel;

import java.util.List;

public class GateCouponListBean extends BasicRspModel<List<GateCouponListBean.ResultBean>> {

    public static class ResultBean implements Parcelable {

        private String C_ID;
        private String C_NAME;
        private String C_OWNER_CAR_ID;
        private String USE_CONDITIONS;
        private String C_OWNER_MOBILE;
        /**
         * The only int field. It is written with writeInt and read with readInt at position six,
         * between C_OWNER_MOBILE and BDATE.
         */
        private int C_STATUS;
        private String BDATE;
        private String EDATE;
        private String DISPATCH_NAME;
        private String CREATE_DATE;

        public String getC_ID() {
            return C_ID;
        }

        public void setC_ID(String value) {
            this.C_ID = value;
        }

        public String getC_NAME() {
            return C_NAME;
        }

        public void setC_NAME(String value) {
            this.C_NAME = value;
        }

        public String getC_OWNER_CAR_ID() {
            return C_OWNER_CAR_ID;
        }

        public void setC_OWNER_CAR_ID(String value) {
            this.C_OWNER_CAR_ID = value;
        }

        public String getUSE_CONDITIONS() {
            return USE_CONDITIONS;
        }

        public void setUSE_CONDITIONS(String value) {
            this.USE_CONDITIONS = value;
        }

        public String getC_OWNER_MOBILE() {
            return C_OWNER_MOBILE;
        }

        public void setC_OWNER_MOBILE(String value) {
            this.C_OWNER_MOBILE = value;
        }

        public int getC_STATUS() {
            return C_STATUS;
        }

        public void setC_STATUS(int value) {
            this.C_STATUS = value;
        }

        public String getBDATE() {
            return BDATE;
        }

        public void setBDATE(String value) {
            this.BDATE = value;
        }

        public String getEDATE() {
            return EDATE;
        }

        public void setEDATE(String value) {
            this.EDATE = value;
        }

        public String getDISPATCH_NAME() {
            return DISPATCH_NAME;
        }

        public void setDISPATCH_NAME(String value) {
            this.DISPATCH_NAME = value;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String value) {
            this.CREATE_DATE = value;
        }

        /**
         * Returns 0 because the record writes only strings and an int, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the wire format: five strings, one int, then four strings. For
            // example, swapping BDATE and EDATE here but not in the constructor would silently
            // exchange the two dates on the receiving side.
            dest.writeString(this.C_ID);
            dest.writeString(this.C_NAME);
            dest.writeString(this.C_OWNER_CAR_ID);
            dest.writeString(this.USE_CONDITIONS);
            dest.writeString(this.C_OWNER_MOBILE);
            dest.writeInt(this.C_STATUS);
            dest.writeString(this.BDATE);
            dest.writeString(this.EDATE);
            dest.writeString(this.DISPATCH_NAME);
            dest.writeString(this.CREATE_DATE);
        }

        /**
         * No-argument constructor for building instances directly. Strings start null and C_STATUS
         * starts at 0.
         */
        public ResultBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote. A string written as null comes back from
         * readString as null.
         */
        protected ResultBean(Parcel in) {
            this.C_ID = in.readString();
            this.C_NAME = in.readString();
            this.C_OWNER_CAR_ID = in.readString();
            this.USE_CONDITIONS = in.readString();
            this.C_OWNER_MOBILE = in.readString();
            this.C_STATUS = in.readInt();
            this.BDATE = in.readString();
            this.EDATE = in.readString();
            this.DISPATCH_NAME = in.readString();
            this.CREATE_DATE = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild ResultBean instances, so it must
         * stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }


}
