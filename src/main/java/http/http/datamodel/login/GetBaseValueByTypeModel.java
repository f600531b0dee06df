/*
 * Read-only holder of a reply with Code, Msg and a list of BV_NO and BV_VALUE string pairs. The
 * outer class is Serializable, while each ResultBean is Parcelable, which lets entries travel in
 * an Android Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package http.http.datamodel.login;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class GetBaseValueByTypeModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Parcelable {
        private String BV_VALUE;
        private String BV_NO;

        public String getBV_VALUE() {
            return BV_VALUE;
        }

        public String getBV_NO() {
            return BV_NO;
        }

        /**
         * A no-argument constructor alongside the Parcel one; it leaves both fields null.
         */
        public ResultBean() {
        }

        /**
         * Reads BV_VALUE and then BV_NO, the same order writeToParcel writes them in; changing the
         * order on only one side would swap the two values.
         */
        protected ResultBean(Parcel in) {
            BV_VALUE = in.readString();
            BV_NO = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(BV_VALUE);
            dest.writeString(BV_NO);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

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
    }
}
