/*
 * Carries a paged response: a SePageModelBean with paging counts, a list of ResultBean items, and
 * Code and Msg. Each ResultBean holds twelve strings and implements Parcelable rather than
 * Serializable. writeToParcel puts a single item into an Android Parcel, and CREATOR with the
 * Parcel constructor rebuilds it. Those two paths must handle the same fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package http.http.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class KnowledgeListModel implements Serializable {
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;
    private int Code;
    private String Msg;

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Parcelable {
        private String K_NAME;
        private String IsStudy;
        private String PV;
        private String UPDATE_DATE;
        private String FILE_TYPE;
        private String K_FILE_ATTR;
        private String K_CLASS1_NAME;
        private String K_CLASS2_NAME;
        private String K_CLASS3_NAME;
        private String ROLE_NAMES;
        private String K_ID;
        private String FILE_URL;

        public String getK_NAME() {
            return K_NAME;
        }

        public String getIsStudy() {
            return IsStudy;
        }

        public String getPV() {
            return PV;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public String getFILE_TYPE() {
            return FILE_TYPE;
        }

        public String getK_FILE_ATTR() {
            return K_FILE_ATTR;
        }

        public String getK_CLASS1_NAME() {
            return K_CLASS1_NAME;
        }

        public String getK_CLASS2_NAME() {
            return K_CLASS2_NAME;
        }

        public String getK_CLASS3_NAME() {
            return K_CLASS3_NAME;
        }

        public String getROLE_NAMES() {
            return ROLE_NAMES;
        }

        public String getK_ID() {
            return K_ID;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        /**
         * Declaring the Parcel constructor removes the implicit default constructor, so this
         * public no-argument one is needed; it leaves every field null.
         */
        public ResultBean() {
        }

        /**
         * Reads the twelve strings back in exactly the order writeToParcel wrote them. For
         * example, swapping the PV and UPDATE_DATE reads would put each value into the other
         * field.
         */
        protected ResultBean(Parcel in) {
            K_NAME = in.readString();
            IsStudy = in.readString();
            PV = in.readString();
            UPDATE_DATE = in.readString();
            FILE_TYPE = in.readString();
            K_FILE_ATTR = in.readString();
            K_CLASS1_NAME = in.readString();
            K_CLASS2_NAME = in.readString();
            K_CLASS3_NAME = in.readString();
            ROLE_NAMES = in.readString();
            K_ID = in.readString();
            FILE_URL = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes defines the Parcel layout, so any added field must be read
            // at the same position in the Parcel constructor. Parcel.writeString accepts null, and
            // a null written here reads back as null.
            dest.writeString(K_NAME);
            dest.writeString(IsStudy);
            dest.writeString(PV);
            dest.writeString(UPDATE_DATE);
            dest.writeString(FILE_TYPE);
            dest.writeString(K_FILE_ATTR);
            dest.writeString(K_CLASS1_NAME);
            dest.writeString(K_CLASS2_NAME);
            dest.writeString(K_CLASS3_NAME);
            dest.writeString(ROLE_NAMES);
            dest.writeString(K_ID);
            dest.writeString(FILE_URL);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild ResultBean instances from a
         * Parcel. newArray returns an array of the given size with every slot null.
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
    }

    /**
     * Paging values are only stored and read; nothing here derives HasMore from TotalCount,
     * PageStart or PageSize.
     */
    public static class SePageModelBean implements Serializable {
        private boolean HasMore;
        private int TotalCount;
        private int PageStart;
        private int PageSize;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageStart() {
            return PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }
    }
}
