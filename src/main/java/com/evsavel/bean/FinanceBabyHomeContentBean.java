/*
 * Describes a response typed, through BaseRspModel, as a list of Data records, together with a
 * Message type that holds four counters. Both nested types implement Android's Parcelable so they
 * can be flattened into a Parcel. writeToParcel writes each field in a fixed order, and the
 * protected Parcel constructor reads them back in that same order; CREATOR calls that constructor.
 * Every Data field is a String, including RECEIPT_AMT and RECEIPT_DATE, so nothing is parsed here.
 */
package com.evsavel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kotlin.sys.remote.BaseRspModel;

import java.util.List;

public class FinanceBabyHomeContentBean extends BaseRspModel<List<FinanceBabyHomeContentBean.Data>> {

    /**
     * Holds four counters with no logic between them. hasMore is stored, not derived from
     * totalCount, pagestart and pagesize.
     */
    public static class Message implements Parcelable {
        private int totalCount;
        private boolean hasMore;
        private int pagestart;
        private int pagesize;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        /**
         * Returns 0, meaning the flattened form holds no file descriptors; only ints and a byte
         * are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes totalCount, hasMore, pagestart and pagesize in that order, and Message(Parcel)
         * must read in the same order or values land in the wrong fields. For example, totalCount
         * 25, hasMore true, pagestart 2 and pagesize 10 write int 25, byte 1, int 2, int 10.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            // hasMore is encoded as a single byte: 1 for true, 0 for false.
            dest.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
            dest.writeInt(this.pagestart);
            dest.writeInt(this.pagesize);
        }

        /**
         * Leaves totalCount, pagestart and pagesize at 0 and hasMore false until setters run.
         */
        public Message() {
        }

        /**
         * Reads in writeToParcel's order. Any nonzero byte counts as true for hasMore, so the byte
         * 1 written above reads back as true.
         */
        protected Message(Parcel in) {
            this.totalCount = in.readInt();
            this.hasMore = in.readByte() != 0;
            this.pagestart = in.readInt();
            this.pagesize = in.readInt();
        }

        /**
         * The Parcelable mechanism finds this public static field by the name CREATOR. Renaming
         * it, or making it non-static, stops Message from being rebuilt from a Parcel.
         */
        public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel source) {
                return new Message(source);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };
    }

    /**
     * One record of sixteen String fields with plain accessors and Parcelable support.
     */
    public static class Data implements Parcelable {

        private String RECEIPT_ID;
        private String RECEIPT_TYPE;
        private String RECEIPT_OBJECT_NO;
        private String RECEIPT_OBJECT_NAME;
        private String RECEIPT_OBJECT_TYPE;
        private String RECEIPT_OBJECT_MOBILE;
        private String PAY_STATUS;
        private String FA_CONFIRM_STATUS;
        private String RECEIPT_DATE;
        private String RECEIPT_NO;
        private String RECEIPT_SO_NO;
        /**
         * RECEIPT_AMT is a String, so this class does no arithmetic or rounding on it.
         */
        private String RECEIPT_AMT;
        /**
         * IS_CUS_SIGNATURE is a String rather than a boolean, so any text is stored as given.
         */
        private String IS_CUS_SIGNATURE;
        private String UDF1;
        private String UDF2;
        private String UDF3;

        public String getRECEIPT_ID() {
            return RECEIPT_ID;
        }

        public void setRECEIPT_ID(String RECEIPT_ID) {
            this.RECEIPT_ID = RECEIPT_ID;
        }

        public String getRECEIPT_TYPE() {
            return RECEIPT_TYPE;
        }

        public void setRECEIPT_TYPE(String RECEIPT_TYPE) {
            this.RECEIPT_TYPE = RECEIPT_TYPE;
        }

        public String getRECEIPT_OBJECT_NO() {
            return RECEIPT_OBJECT_NO;
        }

        public void setRECEIPT_OBJECT_NO(String RECEIPT_OBJECT_NO) {
            this.RECEIPT_OBJECT_NO = RECEIPT_OBJECT_NO;
        }

        public String getRECEIPT_OBJECT_NAME() {
            return RECEIPT_OBJECT_NAME;
        }

        public void setRECEIPT_OBJECT_NAME(String RECEIPT_OBJECT_NAME) {
            this.RECEIPT_OBJECT_NAME = RECEIPT_OBJECT_NAME;
        }

        public String getRECEIPT_OBJECT_TYPE() {
            return RECEIPT_OBJECT_TYPE;
        }

        public void setRECEIPT_OBJECT_TYPE(String RECEIPT_OBJECT_TYPE) {
            this.RECEIPT_OBJECT_TYPE = RECEIPT_OBJECT_TYPE;
        }

        public String getRECEIPT_OBJECT_MOBILE() {
            return RECEIPT_OBJECT_MOBILE;
        }

        public void setRECEIPT_OBJECT_MOBILE(String RECEIPT_OBJECT_MOBILE) {
            this.RECEIPT_OBJECT_MOBILE = RECEIPT_OBJECT_MOBILE;
        }

        public String getPAY_STATUS() {
            return PAY_STATUS;
        }

        public void setPAY_STATUS(String PAY_STATUS) {
            this.PAY_STATUS = PAY_STATUS;
        }

        public String getFA_CONFIRM_STATUS() {
            return FA_CONFIRM_STATUS;
        }

        public void setFA_CONFIRM_STATUS(String FA_CONFIRM_STATUS) {
            this.FA_CONFIRM_STATUS = FA_CONFIRM_STATUS;
        }

        public String getRECEIPT_DATE() {
            return RECEIPT_DATE;
        }

        public void setRECEIPT_DATE(String RECEIPT_DATE) {
            this.RECEIPT_DATE = RECEIPT_DATE;
        }

        public String getRECEIPT_NO() {
            return RECEIPT_NO;
        }

        public void setRECEIPT_NO(String RECEIPT_NO) {
            this.RECEIPT_NO = RECEIPT_NO;
        }

        public String getRECEIPT_SO_NO() {
            return RECEIPT_SO_NO;
        }

        public void setRECEIPT_SO_NO(String RECEIPT_SO_NO) {
            this.RECEIPT_SO_NO = RECEIPT_SO_NO;
        }

        public String getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(String RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }

        public String getIS_CUS_SIGNATURE() {
            return IS_CUS_SIGNATURE;
        }

        public void setIS_CUS_SIGNATURE(String IS_CUS_SIGNATURE) {
            this.IS_CUS_SIGNATURE = IS_CUS_SIGNATURE;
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

        /**
         * Returns 0 because only Strings are written, so there are no file descriptors to flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all sixteen fields in declaration order, and Data(Parcel) reads the same
         * sequence. A field added to one must be added at the same position in the other.
         * Parcel.writeString accepts null, so unset fields round-trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.RECEIPT_ID);
            dest.writeString(this.RECEIPT_TYPE);
            dest.writeString(this.RECEIPT_OBJECT_NO);
            dest.writeString(this.RECEIPT_OBJECT_NAME);
            dest.writeString(this.RECEIPT_OBJECT_TYPE);
            dest.writeString(this.RECEIPT_OBJECT_MOBILE);
            dest.writeString(this.PAY_STATUS);
            dest.writeString(this.FA_CONFIRM_STATUS);
            dest.writeString(this.RECEIPT_DATE);
            dest.writeString(this.RECEIPT_NO);
            dest.writeString(this.RECEIPT_SO_NO);
            dest.writeString(this.RECEIPT_AMT);
            dest.writeString(this.IS_CUS_SIGNATURE);
            dest.writeString(this.UDF1);
            dest.writeString(this.UDF2);
            dest.writeString(this.UDF3);
        }

        /**
         * Leaves all sixteen fields null until setters run.
         */
        public Data() {
        }

        /**
         * Mirrors writeToParcel's order exactly. Each readString returns the value written at that
         * position, or null where null was written.
         */
        protected Data(Parcel in) {
            this.RECEIPT_ID = in.readString();
            this.RECEIPT_TYPE = in.readString();
            this.RECEIPT_OBJECT_NO = in.readString();
            this.RECEIPT_OBJECT_NAME = in.readString();
            this.RECEIPT_OBJECT_TYPE = in.readString();
            this.RECEIPT_OBJECT_MOBILE = in.readString();
            this.PAY_STATUS = in.readString();
            this.FA_CONFIRM_STATUS = in.readString();
            this.RECEIPT_DATE = in.readString();
            this.RECEIPT_NO = in.readString();
            this.RECEIPT_SO_NO = in.readString();
            this.RECEIPT_AMT = in.readString();
            this.IS_CUS_SIGNATURE = in.readString();
            this.UDF1 = in.readString();
            this.UDF2 = in.readString();
            this.UDF3 = in.readString();
        }

        /**
         * Found by name through the Parcelable mechanism. createFromParcel delegates to the
         * protected Data(Parcel) constructor, and newArray returns a null-filled array of the
         * given size.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
