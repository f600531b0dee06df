/*
 * Plain data holders for one response: an outer object with a status code, a success flag, a
 * message and a date string, one ResultBean record and one paging block. No accessor computes
 * anything. Each getter or setter reads or writes one field, except four getters in LeadsDetsBean
 * that turn null into an empty string. ResultBean and its LeadsDetsBean entries implement
 * Parcelable: they write their fields to a Parcel in a fixed order, and their Parcel constructors
 * read them back in that same order. TagsBean entries travel inside that Parcel through Java
 * serialization. The outer class and SePageModelBean implement neither interface, so only the
 * ResultBean part can go into a Parcel.
 */
package http.http.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer envelope has only a default constructor and setters, so every field starts as null, 0
 * or false until something assigns it. No method here checks that Code, IsSuccess and Msg agree
 * with one another.
 */
public class GetLeadsDetailModel {

    /**
     * May be null when no result was assigned. Callers reaching into it through getResult() need
     * to handle that case.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;
    /**
     * The int and boolean fields default to 0 and false. A missing value therefore cannot be told
     * apart from a real 0 or false.
     */
    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored ResultBean object itself, not a copy, so changes made through it are seen
     * by every holder of this envelope.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Holds paging counters exactly as set. HasMore is stored, not derived from the other three.
     * For example, with TotalCount 45, PageSize 20 and PageStart 40, this class still reports
     * whatever HasMore was last set, even if it disagrees with those numbers.
     */
    public static class SePageModelBean {

        /**
         * Defaults to false when never set, which reads the same as an explicit "no more pages".
         */
        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }
    }

    /**
     * A static nested class, so it holds no reference to an outer GetLeadsDetailModel and can be
     * built, parceled and rebuilt on its own. All 38 fields take part in parceling: 32 strings, 3
     * ints, 1 boolean and 2 lists.
     */
    public static class ResultBean implements Parcelable {

        private String BRAND_IDS;
        private String BRAND_NAMES;
        private String BUDGET;
        private String BUYING_CYCLE;
        private String BUYING_CYCLE_VALUE;
        private String BUY_TYPE;
        private String CAR_MODEL_NAMES;
        private String CLASS_IDS;
        private String CLASS_NAMES;
        private String CREATE_DATE;
        /**
         * Primitive fields such as this, IS_ARRIVAL and LEADS_OWNER default to 0. After parceling
         * they come back as 0, never null.
         */
        private int CREATE_DATE_DAY;
        private String CREATE_DATE_FMT;
        private String CURRENT_CAR_TYPE;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        private String FROM_CHANNEL;
        private String FROM_CHANNEL_VALUE;
        private String ID_NO;
        private String INTENTIONAL_COLOR;
        private String INTENTIONAL_COLOR_IDS;
        private int IS_ARRIVAL;
        /**
         * Stored in the Parcel as a single byte rather than as a boolean value. See writeToParcel
         * and the Parcel constructor for the 1/0 mapping.
         */
        private boolean IS_ENABLE_PRICACY;
        private String LEADS_ID;
        private int LEADS_OWNER;
        private String LEADS_OWNER_NAME;
        private String LEADS_PIORITY;
        private String LEADS_PIORITY_FMT;
        private String LEADS_STATUS;
        private String LS_RMK;
        private String NEXT_CONTRACT_DATE_FMT;
        private String TRY_DRIVE_INFO;
        private String TYPE_IDS;
        private String TYPE_NAMES;
        private String WCT_NO;
        /**
         * Both lists may be null on a bean filled through setters. A bean rebuilt from a Parcel
         * always has non-null lists, because the Parcel constructor creates them before reading.
         */
        private List<LeadsDetsBean> LeadsDets;
        /**
         * Holds TagsBean items, which are Serializable rather than Parcelable. They therefore take
         * a different path through the Parcel than the LeadsDets items.
         */
        private List<TagsBean> Tags;

        public String getBRAND_IDS() {
            return BRAND_IDS;
        }

        public void setBRAND_IDS(String BRAND_IDS) {
            this.BRAND_IDS = BRAND_IDS;
        }

        public String getBRAND_NAMES() {
            return BRAND_NAMES;
        }

        public void setBRAND_NAMES(String BRAND_NAMES) {
            this.BRAND_NAMES = BRAND_NAMES;
        }

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
            this.BUDGET = BUDGET;
        }

        public String getBUYING_CYCLE() {
            return BUYING_CYCLE;
        }

        public void setBUYING_CYCLE(String BUYING_CYCLE) {
            this.BUYING_CYCLE = BUYING_CYCLE;
        }

        public String getBUYING_CYCLE_VALUE() {
            return BUYING_CYCLE_VALUE;
        }

        public void setBUYING_CYCLE_VALUE(String BUYING_CYCLE_VALUE) {
            this.BUYING_CYCLE_VALUE = BUYING_CYCLE_VALUE;
        }

        public String getBUY_TYPE() {
            return BUY_TYPE;
        }

        public void setBUY_TYPE(String BUY_TYPE) {
            this.BUY_TYPE = BUY_TYPE;
        }

        public String getCAR_MODEL_NAMES() {
            return CAR_MODEL_NAMES;
        }

        public void setCAR_MODEL_NAMES(String CAR_MODEL_NAMES) {
            this.CAR_MODEL_NAMES = CAR_MODEL_NAMES;
        }

        public String getCLASS_IDS() {
            return CLASS_IDS;
        }

        public void setCLASS_IDS(String CLASS_IDS) {
            this.CLASS_IDS = CLASS_IDS;
        }

        public String getCLASS_NAMES() {
            return CLASS_NAMES;
        }

        public void setCLASS_NAMES(String CLASS_NAMES) {
            this.CLASS_NAMES = CLASS_NAMES;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getCREATE_DATE_DAY() {
            return CREATE_DATE_DAY;
        }

        public void setCREATE_DATE_DAY(int CREATE_DATE_DAY) {
            this.CREATE_DATE_DAY = CREATE_DATE_DAY;
        }

        public String getCREATE_DATE_FMT() {
            return CREATE_DATE_FMT;
        }

        public void setCREATE_DATE_FMT(String CREATE_DATE_FMT) {
            this.CREATE_DATE_FMT = CREATE_DATE_FMT;
        }

        public String getCURRENT_CAR_TYPE() {
            return CURRENT_CAR_TYPE;
        }

        public void setCURRENT_CAR_TYPE(String CURRENT_CAR_TYPE) {
            this.CURRENT_CAR_TYPE = CURRENT_CAR_TYPE;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getFROM_CHANNEL_VALUE() {
            return FROM_CHANNEL_VALUE;
        }

        public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
            this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getINTENTIONAL_COLOR() {
            return INTENTIONAL_COLOR;
        }

        public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
            this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
        }

        public String getINTENTIONAL_COLOR_IDS() {
            return INTENTIONAL_COLOR_IDS;
        }

        public void setINTENTIONAL_COLOR_IDS(String INTENTIONAL_COLOR_IDS) {
            this.INTENTIONAL_COLOR_IDS = INTENTIONAL_COLOR_IDS;
        }

        public int getIS_ARRIVAL() {
            return IS_ARRIVAL;
        }

        public void setIS_ARRIVAL(int IS_ARRIVAL) {
            this.IS_ARRIVAL = IS_ARRIVAL;
        }

        public boolean isIS_ENABLE_PRICACY() {
            return IS_ENABLE_PRICACY;
        }

        public void setIS_ENABLE_PRICACY(boolean IS_ENABLE_PRICACY) {
            this.IS_ENABLE_PRICACY = IS_ENABLE_PRICACY;
        }

        public String getLEADS_ID() {
            return LEADS_ID;
        }

        public void setLEADS_ID(String LEADS_ID) {
            this.LEADS_ID = LEADS_ID;
        }

        public int getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        public void setLEADS_OWNER(int LEADS_OWNER) {
            this.LEADS_OWNER = LEADS_OWNER;
        }

        public String getLEADS_OWNER_NAME() {
            return LEADS_OWNER_NAME;
        }

        public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
            this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
        }

        public String getLEADS_PIORITY() {
            return LEADS_PIORITY;
        }

        public void setLEADS_PIORITY(String LEADS_PIORITY) {
            this.LEADS_PIORITY = LEADS_PIORITY;
        }

        public String getLEADS_PIORITY_FMT() {
            return LEADS_PIORITY_FMT;
        }

        public void setLEADS_PIORITY_FMT(String LEADS_PIORITY_FMT) {
            this.LEADS_PIORITY_FMT = LEADS_PIORITY_FMT;
        }

        public String getLEADS_STATUS() {
            return LEADS_STATUS;
        }

        public void setLEADS_STATUS(String LEADS_STATUS) {
            this.LEADS_STATUS = LEADS_STATUS;
        }

        public String getLS_RMK() {
            return LS_RMK;
        }

        public void setLS_RMK(String LS_RMK) {
            this.LS_RMK = LS_RMK;
        }

        public String getNEXT_CONTRACT_DATE_FMT() {
            return NEXT_CONTRACT_DATE_FMT;
        }

        public void setNEXT_CONTRACT_DATE_FMT(String NEXT_CONTRACT_DATE_FMT) {
            this.NEXT_CONTRACT_DATE_FMT = NEXT_CONTRACT_DATE_FMT;
        }

        public String getTRY_DRIVE_INFO() {
            return TRY_DRIVE_INFO;
        }

        public void setTRY_DRIVE_INFO(String TRY_DRIVE_INFO) {
            this.TRY_DRIVE_INFO = TRY_DRIVE_INFO;
        }

        public String getTYPE_IDS() {
            return TYPE_IDS;
        }

        public void setTYPE_IDS(String TYPE_IDS) {
            this.TYPE_IDS = TYPE_IDS;
        }

        public String getTYPE_NAMES() {
            return TYPE_NAMES;
        }

        public void setTYPE_NAMES(String TYPE_NAMES) {
            this.TYPE_NAMES = TYPE_NAMES;
        }

        public String getWCT_NO() {
            return WCT_NO;
        }

        public void setWCT_NO(String WCT_NO) {
            this.WCT_NO = WCT_NO;
        }

        /**
         * Returns the field's own list, so adding to or removing from the result changes this
         * bean's contents directly.
         */
        public List<LeadsDetsBean> getLeadsDets() {
            return LeadsDets;
        }

        public void setLeadsDets(List<LeadsDetsBean> LeadsDets) {
            this.LeadsDets = LeadsDets;
        }

        /**
         * Same as getLeadsDets: the stored list itself is returned, and it may be null if it was
         * never set or parceled.
         */
        public List<TagsBean> getTags() {
            return Tags;
        }

        public void setTags(List<TagsBean> Tags) {
            this.Tags = Tags;
        }

        /**
         * Returning 0 declares that the flattened data contains no special objects such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.BRAND_IDS);
            dest.writeString(this.BRAND_NAMES);
            dest.writeString(this.BUDGET);
            dest.writeString(this.BUYING_CYCLE);
            dest.writeString(this.BUYING_CYCLE_VALUE);
            dest.writeString(this.BUY_TYPE);
            dest.writeString(this.CAR_MODEL_NAMES);
            dest.writeString(this.CLASS_IDS);
            dest.writeString(this.CLASS_NAMES);
            dest.writeString(this.CREATE_DATE);
            // Written as an int, so the constructor must use readInt at this exact position rather
            // than readString.
            dest.writeInt(this.CREATE_DATE_DAY);
            dest.writeString(this.CREATE_DATE_FMT);
            dest.writeString(this.CURRENT_CAR_TYPE);
            dest.writeString(this.CUS_MOBILE);
            dest.writeString(this.CUS_NAME);
            dest.writeString(this.CUS_NO);
            dest.writeString(this.CUS_SEX);
            dest.writeString(this.FROM_CHANNEL);
            dest.writeString(this.FROM_CHANNEL_VALUE);
            dest.writeString(this.ID_NO);
            dest.writeString(this.INTENTIONAL_COLOR);
            dest.writeString(this.INTENTIONAL_COLOR_IDS);
            dest.writeInt(this.IS_ARRIVAL);
            // A boolean is stored as one byte: 1 for true, 0 for false.
            dest.writeByte(this.IS_ENABLE_PRICACY ? (byte) 1 : (byte) 0);
            // String fields are written as is, so a null string is restored as null, not as an
            // empty string.
            dest.writeString(this.LEADS_ID);
            dest.writeInt(this.LEADS_OWNER);
            dest.writeString(this.LEADS_OWNER_NAME);
            dest.writeString(this.LEADS_PIORITY);
            dest.writeString(this.LEADS_PIORITY_FMT);
            dest.writeString(this.LEADS_STATUS);
            dest.writeString(this.LS_RMK);
            dest.writeString(this.NEXT_CONTRACT_DATE_FMT);
            dest.writeString(this.TRY_DRIVE_INFO);
            dest.writeString(this.TYPE_IDS);
            dest.writeString(this.TYPE_NAMES);
            dest.writeString(this.WCT_NO);
            // writeList writes each element as a tagged value. LeadsDetsBean items go as
            // Parcelables, and TagsBean items are serialized because TagsBean implements
            // java.io.Serializable.
            dest.writeList(this.LeadsDets);
            dest.writeList(this.Tags);
        }

        /**
         * Needed so callers or libraries can create an empty bean and fill it through setters.
         * Declaring the Parcel constructor removes Java's implicit default constructor.
         */
        public ResultBean() {
        }

        /**
         * Reads the values in exactly the order writeToParcel wrote them. It is used only through
         * CREATOR when Android rebuilds the bean from a Parcel.
         */
        protected ResultBean(Parcel in) {
            this.BRAND_IDS = in.readString();
            this.BRAND_NAMES = in.readString();
            this.BUDGET = in.readString();
            this.BUYING_CYCLE = in.readString();
            this.BUYING_CYCLE_VALUE = in.readString();
            this.BUY_TYPE = in.readString();
            this.CAR_MODEL_NAMES = in.readString();
            this.CLASS_IDS = in.readString();
            this.CLASS_NAMES = in.readString();
            this.CREATE_DATE = in.readString();
            this.CREATE_DATE_DAY = in.readInt();
            this.CREATE_DATE_FMT = in.readString();
            this.CURRENT_CAR_TYPE = in.readString();
            this.CUS_MOBILE = in.readString();
            this.CUS_NAME = in.readString();
            this.CUS_NO = in.readString();
            this.CUS_SEX = in.readString();
            this.FROM_CHANNEL = in.readString();
            this.FROM_CHANNEL_VALUE = in.readString();
            this.ID_NO = in.readString();
            this.INTENTIONAL_COLOR = in.readString();
            this.INTENTIONAL_COLOR_IDS = in.readString();
            this.IS_ARRIVAL = in.readInt();
            // Any non-zero byte yields true, matching the 1/0 written by writeToParcel.
            this.IS_ENABLE_PRICACY = in.readByte() != 0;
            this.LEADS_ID = in.readString();
            this.LEADS_OWNER = in.readInt();
            this.LEADS_OWNER_NAME = in.readString();
            this.LEADS_PIORITY = in.readString();
            this.LEADS_PIORITY_FMT = in.readString();
            this.LEADS_STATUS = in.readString();
            this.LS_RMK = in.readString();
            this.NEXT_CONTRACT_DATE_FMT = in.readString();
            this.TRY_DRIVE_INFO = in.readString();
            this.TYPE_IDS = in.readString();
            this.TYPE_NAMES = in.readString();
            this.WCT_NO = in.readString();
            // A fresh list is created before each readList, because readList appends into an
            // existing list rather than returning one. This is also why both lists are non-null
            // after unparceling, even if they were null when written.
            this.LeadsDets = new ArrayList<LeadsDetsBean>();
            // The class loader lets the Parcel find LeadsDetsBean when it rebuilds the Parcelable
            // items from their stored class names.
            in.readList(this.LeadsDets, LeadsDetsBean.class.getClassLoader());
            this.Tags = new ArrayList<TagsBean>();
            // TagsBean items come back through Java deserialization, so their class must still
            // match the serialized form.
            in.readList(this.Tags, TagsBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild ResultBean objects
         * from a Parcel. Without it, unparceling fails at run time.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Used when a Parcel reads an array of ResultBean. It only allocates the array,
                // and every slot starts as null.
                return new ResultBean[size];
            }
        };

        /**
         * One detail entry inside ResultBean, Parcelable on its own and written as 18 values: 16
         * strings and 2 ints. It is also static, so it holds no reference to its enclosing
         * ResultBean.
         */
        public static class LeadsDetsBean implements Parcelable {

            private String COMM_TYPE;
            /**
             * An int, so an unset duration is 0 and is parceled with writeInt/readInt, not as a
             * string.
             */
            private int DURATION;
            private String IN_STORE_SIGN;
            private String LD_ID;
            private String REC_URL;
            private String TXN_CONTENT;
            private String TXN_DATE;
            private String TXN_DATE_FMT;
            private String TXN_PSN_NAME;
            private String UDF2;
            //下面是通话记录属性
            private String TXN_TYPE;
            private String CALLER_NUMBER;
            private String START_CALL_DATE;
            /**
             * Primitive, so an unset status reads as 0, both before and after parceling.
             */
            private int CALLER_STATUS;
            private String FREE_RING_DURATION;

            /**
             * These three fields are declared last and are also written and read last. Keeping new
             * fields at the end of both parcel methods avoids disturbing the positions of existing
             * values.
             */
            private String UDF9;
            private String UDF10;
            private String YELP_DATE;

            public String getUDF9() {
                return UDF9;
            }

            public void setUDF9(String UDF9) {
                this.UDF9 = UDF9;
            }

            public String getUDF10() {
                return UDF10;
            }

            public void setUDF10(String UDF10) {
                this.UDF10 = UDF10;
            }

            public String getYELP_DATE() {
                return YELP_DATE;
            }

            public void setYELP_DATE(String YELP_DATE) {
                this.YELP_DATE = YELP_DATE;
            }

            public String getCOMM_TYPE() {
                return COMM_TYPE;
            }

            public void setCOMM_TYPE(String COMM_TYPE) {
                this.COMM_TYPE = COMM_TYPE;
            }

            public int getDURATION() {
                return DURATION;
            }

            public void setDURATION(int DURATION) {
                this.DURATION = DURATION;
            }

            public String getIN_STORE_SIGN() {
                return IN_STORE_SIGN;
            }

            public void setIN_STORE_SIGN(String IN_STORE_SIGN) {
                this.IN_STORE_SIGN = IN_STORE_SIGN;
            }

            public String getLD_ID() {
                return LD_ID;
            }

            public void setLD_ID(String LD_ID) {
                this.LD_ID = LD_ID;
            }

            public String getREC_URL() {
                return REC_URL;
            }

            public void setREC_URL(String REC_URL) {
                this.REC_URL = REC_URL;
            }

            public String getTXN_CONTENT() {
                return TXN_CONTENT;
            }

            public void setTXN_CONTENT(String TXN_CONTENT) {
                this.TXN_CONTENT = TXN_CONTENT;
            }

            public String getTXN_DATE() {
                return TXN_DATE;
            }

            public void setTXN_DATE(String TXN_DATE) {
                this.TXN_DATE = TXN_DATE;
            }

            public String getTXN_DATE_FMT() {
                return TXN_DATE_FMT;
            }

            public void setTXN_DATE_FMT(String TXN_DATE_FMT) {
                this.TXN_DATE_FMT = TXN_DATE_FMT;
            }

            public String getTXN_PSN_NAME() {
                return TXN_PSN_NAME;
            }

            public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
                this.TXN_PSN_NAME = TXN_PSN_NAME;
            }

            public String getUDF2() {
                return UDF2;
            }

            public void setUDF2(String UDF2) {
                this.UDF2 = UDF2;
            }

            /**
             * Returns "" instead of null, so callers can use the result without a null check. The
             * field itself stays null, and only this getter and the three below map null this way.
             */
            public String getTXN_TYPE() {
                return TXN_TYPE == null ? "" : TXN_TYPE;
            }

            public void setTXN_TYPE(String TXN_TYPE) {
                this.TXN_TYPE = TXN_TYPE;
            }

            /**
             * Same null-to-empty mapping as getTXN_TYPE. Setting null stores null, and the next
             * read turns it into "".
             */
            public String getCALLER_NUMBER() {
                return CALLER_NUMBER == null ? "" : CALLER_NUMBER;
            }

            public void setCALLER_NUMBER(String CALLER_NUMBER) {
                this.CALLER_NUMBER = CALLER_NUMBER;
            }

            /**
             * Also maps null to "". An empty string here means either no value or an explicit
             * empty value; the two cannot be told apart.
             */
            public String getSTART_CALL_DATE() {
                return START_CALL_DATE == null ? "" : START_CALL_DATE;
            }

            public void setSTART_CALL_DATE(String START_CALL_DATE) {
                this.START_CALL_DATE = START_CALL_DATE;
            }

            public int getCALLER_STATUS() {
                return CALLER_STATUS;
            }

            public void setCALLER_STATUS(int CALLER_STATUS) {
                this.CALLER_STATUS = CALLER_STATUS;
            }

            /**
             * A string, unlike the int DURATION, and also mapped from null to "" on read.
             */
            public String getFREE_RING_DURATION() {
                return FREE_RING_DURATION == null ? "" : FREE_RING_DURATION;
            }

            public void setFREE_RING_DURATION(String FREE_RING_DURATION) {
                this.FREE_RING_DURATION = FREE_RING_DURATION;
            }

            @Override
            public int describeContents() {
                // No file descriptors or other special objects are flattened, so 0 is returned.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.COMM_TYPE);
                dest.writeInt(this.DURATION);
                dest.writeString(this.IN_STORE_SIGN);
                dest.writeString(this.LD_ID);
                dest.writeString(this.REC_URL);
                dest.writeString(this.TXN_CONTENT);
                dest.writeString(this.TXN_DATE);
                dest.writeString(this.TXN_DATE_FMT);
                dest.writeString(this.TXN_PSN_NAME);
                dest.writeString(this.UDF2);
                // The raw fields are written, not the getters, so a null TXN_TYPE stays null in
                // the Parcel. After rebuilding, the getter again maps it to "".
                dest.writeString(this.TXN_TYPE);
                dest.writeString(this.CALLER_NUMBER);
                dest.writeString(this.START_CALL_DATE);
                dest.writeInt(this.CALLER_STATUS);
                dest.writeString(this.FREE_RING_DURATION);
                dest.writeString(this.UDF9);
                dest.writeString(this.UDF10);
                dest.writeString(this.YELP_DATE);
            }

            public LeadsDetsBean() {
            }

            /**
             * Reads back in the write order. Swapping two adjacent readString calls would silently
             * exchange those fields' contents rather than fail.
             */
            protected LeadsDetsBean(Parcel in) {
                this.COMM_TYPE = in.readString();
                this.DURATION = in.readInt();
                this.IN_STORE_SIGN = in.readString();
                this.LD_ID = in.readString();
                this.REC_URL = in.readString();
                this.TXN_CONTENT = in.readString();
                this.TXN_DATE = in.readString();
                this.TXN_DATE_FMT = in.readString();
                this.TXN_PSN_NAME = in.readString();
                this.UDF2 = in.readString();
                this.TXN_TYPE = in.readString();
                this.CALLER_NUMBER = in.readString();
                this.START_CALL_DATE = in.readString();
                this.CALLER_STATUS = in.readInt();
                this.FREE_RING_DURATION = in.readString();
                this.UDF9 = in.readString();
                this.UDF10 = in.readString();
                this.YELP_DATE = in.readString();
            }

            /**
             * Required public static field through which Android rebuilds LeadsDetsBean items. It
             * is also what lets ResultBean's readList restore its LeadsDets entries.
             */
            public static final Parcelable.Creator<LeadsDetsBean> CREATOR = new Parcelable.Creator<LeadsDetsBean>() {
                @Override
                public LeadsDetsBean createFromParcel(Parcel source) {
                    return new LeadsDetsBean(source);
                }

                @Override
                public LeadsDetsBean[] newArray(int size) {
                    return new LeadsDetsBean[size];
                }
            };
        }

        /**
         * A tag record that implements Serializable instead of Parcelable, so inside a Parcel it
         * is stored through Java serialization. With no serialVersionUID declared, Java computes
         * one from the class shape, so adding or removing fields changes the expected serialized
         * form.
         */
        public static class TagsBean implements java.io.Serializable {

            private String BU_NO;
            /**
             * Separate from ResultBean's own CREATE_DATE field. Each bean keeps its own value.
             */
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * The int fields here default to 0 when absent, and all fields are Strings or ints,
             * both serializable.
             */
            private int CREATE_PSN;
            private String CUS_NO;
            /**
             * Stored as given. No accessor here filters or checks tags by this value.
             */
            private int DEL_FLAG;
            private String TAG_DES;
            private String TAG_FROM;
            private String TAG_ID;
            private String TAG_REF_NO1;
            private String TAG_REF_NO2;
            private String TAG_REF_NO3;
            private String TAG_RULE_ID;
            private String TAG_TAG;
            private String TAG_TYPE;
            /**
             * These UDF fields belong only to TagsBean. They are independent of the UDF fields
             * with the same names in LeadsDetsBean.
             */
            private String UDF1;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
            }

            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getCUS_NO() {
                return CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getTAG_DES() {
                return TAG_DES;
            }

            public void setTAG_DES(String TAG_DES) {
                this.TAG_DES = TAG_DES;
            }

            public String getTAG_FROM() {
                return TAG_FROM;
            }

            public void setTAG_FROM(String TAG_FROM) {
                this.TAG_FROM = TAG_FROM;
            }

            public String getTAG_ID() {
                return TAG_ID;
            }

            public void setTAG_ID(String TAG_ID) {
                this.TAG_ID = TAG_ID;
            }

            public String getTAG_REF_NO1() {
                return TAG_REF_NO1;
            }

            public void setTAG_REF_NO1(String TAG_REF_NO1) {
                this.TAG_REF_NO1 = TAG_REF_NO1;
            }

            public String getTAG_REF_NO2() {
                return TAG_REF_NO2;
            }

            public void setTAG_REF_NO2(String TAG_REF_NO2) {
                this.TAG_REF_NO2 = TAG_REF_NO2;
            }

            public String getTAG_REF_NO3() {
                return TAG_REF_NO3;
            }

            public void setTAG_REF_NO3(String TAG_REF_NO3) {
                this.TAG_REF_NO3 = TAG_REF_NO3;
            }

            public String getTAG_RULE_ID() {
                return TAG_RULE_ID;
            }

            public void setTAG_RULE_ID(String TAG_RULE_ID) {
                this.TAG_RULE_ID = TAG_RULE_ID;
            }

            public String getTAG_TAG() {
                return TAG_TAG;
            }

            public void setTAG_TAG(String TAG_TAG) {
                this.TAG_TAG = TAG_TAG;
            }

            public String getTAG_TYPE() {
                return TAG_TYPE;
            }

            public void setTAG_TYPE(String TAG_TYPE) {
                this.TAG_TYPE = TAG_TYPE;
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

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            /**
             * Like the other accessors of this class, it returns the field directly, with no null
             * or range handling.
             */
            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }
        }
    }

}
