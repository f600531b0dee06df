/*
 * Types a response whose Data payload holds an id and a WxResponce string, with Data made
 * Parcelable in the same way as the AliPay QR code payload.
 */
package com.evsavel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kotlin.sys.remote.BaseRspModel;

public class BusinessReceiptsWeChatQrCodeBean extends BaseRspModel<BusinessReceiptsWeChatQrCodeBean.Data> {


    public static class Data implements Parcelable {

        private String Id;
        private String WxResponce;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getWxResponce() {
            return WxResponce;
        }

        public void setWxResponce(String WxResponce) {
            this.WxResponce = WxResponce;
        }

        /**
         * Writes Id then WxResponce; the Parcel constructor reads in that same order, so any new
         * field must go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.WxResponce);
        }

        public Data() {
        }

        protected Data(Parcel in) {
            this.Id = in.readString();
            this.WxResponce = in.readString();
        }

        /**
         * Creator resolves to Parcelable.Creator because Data implements Parcelable and inherits
         * that member type; Android needs this public static CREATOR to rebuild Data.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
