/*
 * Defines the record type carried by a response model whose payload is a list of these records,
 * built on BasicRspModel with List<ResultBean> as its type argument. Each record can travel
 * between Android components as a Parcelable: writeToParcel flattens eleven fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR wires that
 * constructor into the platform's unparceling. Getters mostly return fields as stored, so nulls
 * pass through.
 */
package http.http.datamodel.intelligentgate;

import com.kotlin.sys.remote.BasicRspModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public  class GateCouponListBean extends BasicRspModel<List<GateCouponListBean.ResultBean>> {


    public static class ResultBean implements Parcelable {
        /**
         * Required by Parcelable: the platform calls createFromParcel to rebuild a record and
         * newArray to allocate a typed array of the given size, whose slots start null.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        private String C_ID;
        private String C_NAME;
        private String C_OWNER_CAR_ID;
        private String C_OWNER_MOBILE;
        private String C_STATUS_NAME;
        private int C_STATUS;
        /**
         * BDATE, EDATE and CREATE_DATE are public, so code can read or write them directly without
         * the setters; both paths touch the same field.
         */
        public String BDATE;
        public String EDATE;
        private String DISPATCH_NAME;
        public String CREATE_DATE;
        /**
         * DayNum and C_STATUS_NAME are not written by writeToParcel, so a record rebuilt from a
         * Parcel has them null; getDayNum then yields an empty string while getC_STATUS_NAME
         * yields null.
         */
        private String DayNum;

        private String USE_CONDITIONS;
        private int C_TYPE;

        public String getDayNum() {
            return DayNum==null?"":DayNum;
        }

        public void setDayNum(String dayNum) {
            DayNum = dayNum;
        }

        public int getC_TYPE() {
            return C_TYPE;
        }

        public void setC_TYPE(int c_TYPE) {
            C_TYPE = c_TYPE;
        }

        public static Creator<ResultBean> getCREATOR() {
            return CREATOR;
        }

        public String getC_ID() {
            return C_ID;
        }

        public void setC_ID(String C_ID) {
            this.C_ID = C_ID;
        }

        public String getC_NAME() {
            return C_NAME;
        }

        public void setC_NAME(String C_NAME) {
            this.C_NAME = C_NAME;
        }

        public String getC_OWNER_CAR_ID() {
            return C_OWNER_CAR_ID;
        }

        public void setC_OWNER_CAR_ID(String C_OWNER_CAR_ID) {
            this.C_OWNER_CAR_ID = C_OWNER_CAR_ID;
        }

        public String getUSE_CONDITIONS() {
            return USE_CONDITIONS;
        }

        public void setUSE_CONDITIONS(String USE_CONDITIONS) {
            this.USE_CONDITIONS = USE_CONDITIONS;
        }

        public String getC_OWNER_MOBILE() {
            return C_OWNER_MOBILE;
        }

        public void setC_OWNER_MOBILE(String C_OWNER_MOBILE) {
            this.C_OWNER_MOBILE = C_OWNER_MOBILE;
        }

        public int getC_STATUS() {
            return C_STATUS;
        }

        public void setC_STATUS(int C_STATUS) {
            this.C_STATUS = C_STATUS;
        }

        public String getBDATE() {
            return BDATE;
        }

        public void setBDATE(String BDATE) {
            this.BDATE = BDATE;
        }

        public String getEDATE() {
            return EDATE;
        }

        public void setEDATE(String EDATE) {
            this.EDATE = EDATE;
        }

        public String getDISPATCH_NAME() {
            return DISPATCH_NAME;
        }

        public void setDISPATCH_NAME(String DISPATCH_NAME) {
            this.DISPATCH_NAME = DISPATCH_NAME;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        /**
         * Returns 0 because no field is a file descriptor needing special Parcel handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(C_ID);
            parcel.writeString(C_NAME);
            parcel.writeString(C_OWNER_CAR_ID);
            parcel.writeString(USE_CONDITIONS);
            parcel.writeString(C_OWNER_MOBILE);
            parcel.writeInt(C_STATUS);
            parcel.writeString(BDATE);
            parcel.writeString(EDATE);
            parcel.writeString(DISPATCH_NAME);
            parcel.writeString(CREATE_DATE);
            parcel.writeInt(C_TYPE);
        }

        /**
         * No-argument constructor, separate from the Parcel one, leaving every field null or 0.
         */
        public ResultBean() {

        }

        protected ResultBean(Parcel in) {
            C_ID = in.readString();
            C_NAME = in.readString();
            C_OWNER_CAR_ID = in.readString();
            USE_CONDITIONS = in.readString();
            C_OWNER_MOBILE = in.readString();
            C_STATUS = in.readInt();
            BDATE = in.readString();
            EDATE = in.readString();
            DISPATCH_NAME = in.readString();
            CREATE_DATE = in.readString();
            C_TYPE = in.readInt();
        }

        public String getC_STATUS_NAME() {
            return C_STATUS_NAME;
        }

        public void setC_STATUS_NAME(String c_STATUS_NAME) {
            C_STATUS_NAME = c_STATUS_NAME;
        }
    }
}
