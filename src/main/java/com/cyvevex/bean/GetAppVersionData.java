/*
 * Carries a response envelope as a Parcelable: a success flag, a code, a message, a result date,
 * one ResultBean record and one SePageModelBean of paging numbers. Writing the envelope writes its
 * four scalar fields, then each nested object through writeParcelable. The Parcel constructor
 * reads them back in the same sequence, passing each nested class's loader so the nested type can
 * be found. Each of the three classes must keep its own write and read orders in step; a mismatch
 * in any one shifts every value it reads after that point.
 */
package com.cyvevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAppVersionData implements Parcelable {

    /**
     * Field names start with a capital letter, so the boolean getter is isIsSuccess and the others
     * are getCode, getMsg and so on.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public static class ResultBean implements Parcelable {

        private String VN_ID;
        private String VERSION_SYSTEM;
        private String VERSION_NO;
        private String VERSION_CONTENT;
        /**
         * Stored as a raw string. Nothing here checks that it is a URL or fetches it.
         */
        private String VERSION_PACKAGE_URL;
        private String VERSION_PUBLISH_DATE;
        /**
         * VERSION_STATUS and IS_FORCE are ints with no range enforced. An unset value reads as 0.
         */
        private int VERSION_STATUS;
        private int IS_FORCE;
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        /**
         * DEL_FLAG, CREATE_PSN, UPDATE_PSN and UPDATE_TIMES are ints here, so each is written with
         * writeInt and read with readInt at its fixed position.
         */
        private int DEL_FLAG;
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private int UPDATE_TIMES;

        public String getVN_ID() {
            return VN_ID;
        }

        public void setVN_ID(String VN_ID) {
            this.VN_ID = VN_ID;
        }

        public String getVERSION_SYSTEM() {
            return VERSION_SYSTEM;
        }

        public void setVERSION_SYSTEM(String VERSION_SYSTEM) {
            this.VERSION_SYSTEM = VERSION_SYSTEM;
        }

        public String getVERSION_NO() {
            return VERSION_NO;
        }

        public void setVERSION_NO(String VERSION_NO) {
            this.VERSION_NO = VERSION_NO;
        }

        public String getVERSION_CONTENT() {
            return VERSION_CONTENT;
        }

        public void setVERSION_CONTENT(String VERSION_CONTENT) {
            this.VERSION_CONTENT = VERSION_CONTENT;
        }

        public String getVERSION_PACKAGE_URL() {
            return VERSION_PACKAGE_URL;
        }

        public void setVERSION_PACKAGE_URL(String VERSION_PACKAGE_URL) {
            this.VERSION_PACKAGE_URL = VERSION_PACKAGE_URL;
        }

        public String getVERSION_PUBLISH_DATE() {
            return VERSION_PUBLISH_DATE;
        }

        public void setVERSION_PUBLISH_DATE(String VERSION_PUBLISH_DATE) {
            this.VERSION_PUBLISH_DATE = VERSION_PUBLISH_DATE;
        }

        public int getVERSION_STATUS() {
            return VERSION_STATUS;
        }

        public void setVERSION_STATUS(int VERSION_STATUS) {
            this.VERSION_STATUS = VERSION_STATUS;
        }

        public int getIS_FORCE() {
            return IS_FORCE;
        }

        public void setIS_FORCE(int IS_FORCE) {
            this.IS_FORCE = IS_FORCE;
        }

        public String getUDF1() {
            return UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF2() {
            return UDF2;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getUDF3() {
            return UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF4() {
            return UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getUPDATE_TIMES() {
            return UPDATE_TIMES;
        }

        public void setUPDATE_TIMES(int UPDATE_TIMES) {
            this.UPDATE_TIMES = UPDATE_TIMES;
        }


        /**
         * Empty constructor for building instances directly. Strings start null and ints start at
         * 0.
         */
        public ResultBean() {
        }

        /**
         * Read order must match writeToParcel exactly: six strings, two ints, five strings, two
         * ints, a string, an int, two strings, then an int. For example, if VERSION_NO were
         * dropped here but still written, VERSION_CONTENT would receive the version number and
         * every later field would shift by one.
         */
        protected ResultBean(Parcel in) {
            this.VN_ID = in.readString();
            this.VERSION_SYSTEM = in.readString();
            this.VERSION_NO = in.readString();
            this.VERSION_CONTENT = in.readString();
            this.VERSION_PACKAGE_URL = in.readString();
            this.VERSION_PUBLISH_DATE = in.readString();
            this.VERSION_STATUS = in.readInt();
            this.IS_FORCE = in.readInt();
            this.UDF1 = in.readString();
            this.UDF2 = in.readString();
            this.UDF3 = in.readString();
            this.UDF4 = in.readString();
            this.UDF5 = in.readString();
            this.DEL_FLAG = in.readInt();
            this.CREATE_PSN = in.readInt();
            this.CREATE_DATE = in.readString();
            this.UPDATE_PSN = in.readInt();
            this.UPDATE_DATE = in.readString();
            this.CREATE_ORG_NO = in.readString();
            this.UPDATE_TIMES = in.readInt();
        }

        /**
         * Android finds this public static field by the name CREATOR to rebuild a ResultBean, as
         * the outer class's readParcelable does.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The wire order for all twenty fields. Changing it requires the same change in the
            // Parcel constructor above.
            dest.writeString(this.VN_ID);
            dest.writeString(this.VERSION_SYSTEM);
            dest.writeString(this.VERSION_NO);
            dest.writeString(this.VERSION_CONTENT);
            dest.writeString(this.VERSION_PACKAGE_URL);
            dest.writeString(this.VERSION_PUBLISH_DATE);
            dest.writeInt(this.VERSION_STATUS);
            dest.writeInt(this.IS_FORCE);
            dest.writeString(this.UDF1);
            dest.writeString(this.UDF2);
            dest.writeString(this.UDF3);
            dest.writeString(this.UDF4);
            dest.writeString(this.UDF5);
            dest.writeInt(this.DEL_FLAG);
            dest.writeInt(this.CREATE_PSN);
            dest.writeString(this.CREATE_DATE);
            dest.writeInt(this.UPDATE_PSN);
            dest.writeString(this.UPDATE_DATE);
            dest.writeString(this.CREATE_ORG_NO);
            dest.writeInt(this.UPDATE_TIMES);
        }
    }

    /**
     * Paging numbers with no link enforced between them. HasMore is stored as given, not computed
     * from PageStart, PageSize and TotalCount.
     */
    public static class SePageModelBean implements Parcelable {

        /**
         * PageStart and PageSize are not checked for negative or zero values.
         */
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }


        public SePageModelBean() {
        }

        /**
         * Reads PageStart, PageSize and TotalCount as ints, then HasMore from one byte, matching
         * the order in writeToParcel.
         */
        protected SePageModelBean(Parcel in) {
            this.PageStart = in.readInt();
            this.PageSize = in.readInt();
            this.TotalCount = in.readInt();
            // The flag travels as one byte: 1 reads back as true and 0 as false, and any non-zero
            // byte counts as true.
            this.HasMore = in.readByte() != 0;
        }

        /**
         * The outer class's readParcelable uses this to rebuild SePageModel from the stored class
         * name.
         */
        public static final Parcelable.Creator<SePageModelBean> CREATOR = new Parcelable.Creator<SePageModelBean>() {
            @Override
            public SePageModelBean createFromParcel(Parcel source) {
                return new SePageModelBean(source);
            }

            @Override
            public SePageModelBean[] newArray(int size) {
                return new SePageModelBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.PageStart);
            dest.writeInt(this.PageSize);
            dest.writeInt(this.TotalCount);
            // Encodes HasMore as byte 1 or 0 to pair with the readByte() != 0 check in the
            // constructor. For example, true becomes 1 and reads back as true.
            dest.writeByte(this.HasMore ? (byte) 1 : (byte) 0);
        }
    }


    /**
     * Returns 0 because neither the envelope nor its nested objects carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same byte encoding as SePageModelBean: an IsSuccess of true is written as 1 and
        // read back as true by the != 0 test.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Code);
        dest.writeString(this.Msg);
        dest.writeString(this.ResultDate);
        // writeParcelable records the nested object's class name before its fields, and writes a
        // null marker when the field is null, so a missing Result or SePageModel round-trips as
        // null.
        dest.writeParcelable(this.Result, flags);
        dest.writeParcelable(this.SePageModel, flags);
    }

    public GetAppVersionData() {
    }

    /**
     * Reads the envelope back in write order: a byte, an int, two strings, then the two nested
     * objects.
     */
    protected GetAppVersionData(Parcel in) {
        this.IsSuccess = in.readByte() != 0;
        this.Code = in.readInt();
        this.Msg = in.readString();
        this.ResultDate = in.readString();
        // The nested class's loader lets readParcelable resolve the class name written by
        // writeParcelable and call that class's CREATOR.
        this.Result = in.readParcelable(ResultBean.class.getClassLoader());
        this.SePageModel = in.readParcelable(SePageModelBean.class.getClassLoader());
    }

    /**
     * This static CREATOR lets Android rebuild the envelope, including both nested objects, from a
     * Parcel.
     */
    public static final Parcelable.Creator<GetAppVersionData> CREATOR = new Parcelable.Creator<GetAppVersionData>() {
        @Override
        public GetAppVersionData createFromParcel(Parcel source) {
            return new GetAppVersionData(source);
        }

        @Override
        public GetAppVersionData[] newArray(int size) {
            return new GetAppVersionData[size];
        }
    };
}
