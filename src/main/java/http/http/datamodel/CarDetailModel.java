/*
 * Holds a response envelope for one car record as get/set beans: a success flag, a numeric code, a
 * message and a result-date string sit beside a Result and a paging block. Result nests one
 * CarInfoRmBean of vehicle, owner and insurance strings plus four lists. Their element types,
 * VinListBean, DrivingListBean, CommercialInsuranceListBean and StrongInsuranceListBean, carry the
 * same ten file fields. Getters inside Result return "" for a null String and a new empty list for
 * a null list, so readers below Result can skip null checks, while the top-level getters return
 * whatever was stored. No method validates a value or derives one field from another.
 */
package http.http.datamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every top-level accessor passes the stored value straight through, so a freshly constructed
 * instance reads false, 0, and null for its four reference fields until setters run.
 */
public class CarDetailModel {

    /**
     * A primitive boolean, so an instance whose flag was never set reads false, exactly like one
     * marked unsuccessful.
     */
    private boolean IsSuccess;
    /**
     * An unset Code reads 0, which cannot be told apart from a code that was explicitly set to 0.
     */
    private int Code;
    /**
     * Msg has no "" fallback, unlike the strings inside CarInfoRmBean, so a null message stays
     * null through getMsg.
     */
    private String Msg;
    /**
     * Held as an opaque String; nothing in this class parses, formats or compares it.
     */
    private String ResultDate;
    /**
     * The empty-string and empty-list guarantees start only below this field; while Result itself
     * is null, getResult().getVinList() throws NullPointerException.
     */
    private ResultBean Result;
    /**
     * Typed as this class's own nested SePageModelBean, which is a different type from the
     * same-named classes in CheckMsgCodeModel and CheckPresentCouponModel even though the fields
     * match.
     */
    private SePageModelBean SePageModel;

    /**
     * The bean "is" prefix is added in front of a field name that already starts with Is, which
     * gives the doubled isIsSuccess.
     */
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

    /**
     * Stores the reference itself, null included, so changes made later through the same
     * ResultBean object show up through getResult.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Returns null when no paging block was set; check it before reading getPageSize or isHasMore.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Groups the record and the four attachment lists; its list getters never return null, but
     * getCarInfoRm does when no record was set.
     */
    public static class ResultBean {

        /**
         * A single record, not a list, and getCarInfoRm has no fallback, so an absent record comes
         * back as null.
         */
        private CarInfoRmBean CarInfoRm;
        /**
         * Each of the four list fields may hold null; only the matching getter hides that.
         */
        private List<VinListBean> VinList;
        private List<DrivingListBean> DrivingList;
        private List<CommercialInsuranceListBean> CommercialInsuranceList;
        private List<StrongInsuranceListBean> StrongInsuranceList;

        public CarInfoRmBean getCarInfoRm() {
            return CarInfoRm;
        }

        public void setCarInfoRm(CarInfoRmBean CarInfoRm) {
            this.CarInfoRm = CarInfoRm;
        }

        public List<VinListBean> getVinList() {
            // On null this returns a new ArrayList that is not stored back, so items added to it
            // are lost and the next call hands out another new list; on non-null it returns the
            // stored list itself, so edits change this bean.
            if (VinList == null) return new ArrayList<>();
            return VinList;
        }

        /**
         * Keeps the caller's list object, not a copy, so the caller and this bean share one list;
         * passing null brings back the empty fallback in getVinList.
         */
        public void setVinList(List<VinListBean> VinList) {
            this.VinList = VinList;
        }

        public List<DrivingListBean> getDrivingList() {
            // Same fallback as getVinList: with DrivingList null, two calls return two different
            // empty lists, and neither of them is the field.
            if (DrivingList == null) return new ArrayList<>();
            return DrivingList;
        }

        /**
         * The caller's list becomes the field directly, so later adds by the caller are visible
         * through getDrivingList.
         */
        public void setDrivingList(List<DrivingListBean> DrivingList) {
            this.DrivingList = DrivingList;
        }

        public List<CommercialInsuranceListBean> getCommercialInsuranceList() {
            // A null list and an empty list both give size() 0 here, so callers cannot tell
            // whether the list was ever set.
            if (CommercialInsuranceList == null) return new ArrayList<>();
            return CommercialInsuranceList;
        }

        public void setCommercialInsuranceList(List<CommercialInsuranceListBean> CommercialInsuranceList) {
            this.CommercialInsuranceList = CommercialInsuranceList;
        }

        public List<StrongInsuranceListBean> getStrongInsuranceList() {
            // Adding to the returned list only sticks when StrongInsuranceList is non-null; to add
            // to an absent list, build one and pass it to setStrongInsuranceList first.
            if (StrongInsuranceList == null) return new ArrayList<>();
            return StrongInsuranceList;
        }

        /**
         * Null is accepted and stored, after which getStrongInsuranceList falls back to a fresh
         * empty list.
         */
        public void setStrongInsuranceList(List<StrongInsuranceListBean> StrongInsuranceList) {
            this.StrongInsuranceList = StrongInsuranceList;
        }

        /**
         * Twenty-six String fields, each read through a getter that returns "" in place of null,
         * so a setter may store null but no getter in this class returns it.
         */
        public static class CarInfoRmBean {

            private String CAR_IDENTIFY_NO;
            private String CUS_NO;
            private String OWNER_NAME;
            /**
             * Brand, class, type and subtype each come as an ID and NAME pair stored
             * independently; setting one half never updates the other.
             */
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CAR_SUBTYPE_ID;
            private String CAR_SUBTYPE_NAME;
            private String CAR_ID;
            /**
             * Stored and returned as given, with no length, case or character check here.
             */
            private String VIN;
            private String ENGINE_NO;
            /**
             * These dates and the EDATE fields are plain Strings; an absent one comes back as "",
             * so a date parser fed a getter's result must accept an empty string.
             */
            private String OUT_FACTORY_DATE;
            private String ANNUAL_INSPECTION_DATE;
            /**
             * INS_CORP, BIZ_CORP and JQX_CORP are three separate number and name pairs, and
             * nothing here copies one into another.
             */
            private String INS_CORP_NO;
            private String INS_CORP_NAME;
            /**
             * The BIZ and JQX groups each pair a number with an EDATE string, and nothing links a
             * number to its date or checks that both are present.
             */
            private String BIZ_INS_NO;
            private String BIZ_INS_EDATE;
            private String JQX_INS_NO;
            private String JQX_INS_EDATE;
            private String BIZ_CORP_NO;
            private String BIZ_CORP_NAME;
            private String JQX_CORP_NO;
            private String JQX_CORP_NAME;

            public String getCAR_IDENTIFY_NO() {
                if (CAR_IDENTIFY_NO == null) return "";
                return CAR_IDENTIFY_NO;
            }

            public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
                this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
            }

            public String getCUS_NO() {
                if (CUS_NO == null) return "";
                return CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getOWNER_NAME() {
                // A name set to null and a name set to "" both read back as "", so callers cannot
                // tell the two apart.
                if (OWNER_NAME == null) return "";
                return OWNER_NAME;
            }

            public void setOWNER_NAME(String OWNER_NAME) {
                this.OWNER_NAME = OWNER_NAME;
            }

            public String getCAR_BRAND_ID() {
                if (CAR_BRAND_ID == null) return "";
                return CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_BRAND_NAME() {
                if (CAR_BRAND_NAME == null) return "";
                return CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_ID() {
                if (CAR_CLASS_ID == null) return "";
                return CAR_CLASS_ID;
            }

            public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
                this.CAR_CLASS_ID = CAR_CLASS_ID;
            }

            public String getCAR_CLASS_NAME() {
                if (CAR_CLASS_NAME == null) return "";
                return CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }

            public String getCAR_TYPE_ID() {
                if (CAR_TYPE_ID == null) return "";
                return CAR_TYPE_ID;
            }

            public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
                this.CAR_TYPE_ID = CAR_TYPE_ID;
            }

            public String getCAR_TYPE_NAME() {
                if (CAR_TYPE_NAME == null) return "";
                return CAR_TYPE_NAME;
            }

            public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
                this.CAR_TYPE_NAME = CAR_TYPE_NAME;
            }

            public String getCAR_SUBTYPE_ID() {
                if (CAR_SUBTYPE_ID == null) return "";
                return CAR_SUBTYPE_ID;
            }

            public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
                this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
            }

            public String getCAR_SUBTYPE_NAME() {
                if (CAR_SUBTYPE_NAME == null) return "";
                return CAR_SUBTYPE_NAME;
            }

            public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
                this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
            }

            public String getCAR_ID() {
                if (CAR_ID == null) return "";
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                // Because null is never returned, isEmpty() on the result is the test for an
                // absent VIN.
                if (VIN == null) return "";
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getENGINE_NO() {
                if (ENGINE_NO == null) return "";
                return ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public String getOUT_FACTORY_DATE() {
                if (OUT_FACTORY_DATE == null) return "";
                return OUT_FACTORY_DATE;
            }

            public void setOUT_FACTORY_DATE(String OUT_FACTORY_DATE) {
                this.OUT_FACTORY_DATE = OUT_FACTORY_DATE;
            }

            public String getANNUAL_INSPECTION_DATE() {
                if (ANNUAL_INSPECTION_DATE == null) return "";
                return ANNUAL_INSPECTION_DATE;
            }

            public void setANNUAL_INSPECTION_DATE(String ANNUAL_INSPECTION_DATE) {
                this.ANNUAL_INSPECTION_DATE = ANNUAL_INSPECTION_DATE;
            }

            public String getINS_CORP_NO() {
                if (INS_CORP_NO == null) return "";
                return INS_CORP_NO;
            }

            public void setINS_CORP_NO(String INS_CORP_NO) {
                this.INS_CORP_NO = INS_CORP_NO;
            }

            public String getINS_CORP_NAME() {
                if (INS_CORP_NAME == null) return "";
                return INS_CORP_NAME;
            }

            public void setINS_CORP_NAME(String INS_CORP_NAME) {
                this.INS_CORP_NAME = INS_CORP_NAME;
            }

            public String getBIZ_INS_NO() {
                if (BIZ_INS_NO == null) return "";
                return BIZ_INS_NO;
            }

            public void setBIZ_INS_NO(String BIZ_INS_NO) {
                this.BIZ_INS_NO = BIZ_INS_NO;
            }

            public String getBIZ_INS_EDATE() {
                if (BIZ_INS_EDATE == null) return "";
                return BIZ_INS_EDATE;
            }

            public void setBIZ_INS_EDATE(String BIZ_INS_EDATE) {
                this.BIZ_INS_EDATE = BIZ_INS_EDATE;
            }

            public String getJQX_INS_NO() {
                if (JQX_INS_NO == null) return "";
                return JQX_INS_NO;
            }

            public void setJQX_INS_NO(String JQX_INS_NO) {
                this.JQX_INS_NO = JQX_INS_NO;
            }

            public String getJQX_INS_EDATE() {
                if (JQX_INS_EDATE == null) return "";
                return JQX_INS_EDATE;
            }

            public void setJQX_INS_EDATE(String JQX_INS_EDATE) {
                this.JQX_INS_EDATE = JQX_INS_EDATE;
            }

            public String getBIZ_CORP_NO() {
                if (BIZ_CORP_NO == null) return "";
                return BIZ_CORP_NO;
            }

            public void setBIZ_CORP_NO(String BIZ_CORP_NO) {
                this.BIZ_CORP_NO = BIZ_CORP_NO;
            }

            public String getBIZ_CORP_NAME() {
                if (BIZ_CORP_NAME == null) return "";
                return BIZ_CORP_NAME;
            }

            public void setBIZ_CORP_NAME(String BIZ_CORP_NAME) {
                this.BIZ_CORP_NAME = BIZ_CORP_NAME;
            }

            public String getJQX_CORP_NO() {
                if (JQX_CORP_NO == null) return "";
                return JQX_CORP_NO;
            }

            public void setJQX_CORP_NO(String JQX_CORP_NO) {
                this.JQX_CORP_NO = JQX_CORP_NO;
            }

            public String getJQX_CORP_NAME() {
                if (JQX_CORP_NAME == null) return "";
                return JQX_CORP_NAME;
            }

            public void setJQX_CORP_NAME(String JQX_CORP_NAME) {
                // Like every setter in this class, this stores null as given; the getter's
                // fallback is the only null handling.
                this.JQX_CORP_NAME = JQX_CORP_NAME;
            }
        }

        /**
         * Ten fields for one file entry: seven Strings whose getters return "" for null, and three
         * ints that read 0 when unset.
         */
        public static class VinListBean {

            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            /**
             * An int, so it holds sizes only up to Integer.MAX_VALUE, and an unset size reads as
             * 0.
             */
            private int FILE_SIZE;
            private String FILE_FROM;
            /**
             * Also an int with no absent state, so 0 covers both an unset span and a real zero.
             */
            private int TIME_SPAN;
            /**
             * Only stored and returned; nothing in this file sorts by it, so list order is the
             * order setVinList received.
             */
            private int SORT_NO;
            /**
             * FILE_URL and WEB_URL are separate strings, and neither getter falls back to the
             * other when one is empty.
             */
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_CLASS() {
                if (FILE_CLASS == null) return "";
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                if (FILE_ID == null) return "";
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                if (FILE_NAME == null) return "";
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                if (FILE_TYPE == null) return "";
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            /**
             * The primitive is returned directly, so no null fallback applies to the int fields.
             */
            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                if (FILE_FROM == null) return "";
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                if (FILE_URL == null) return "";
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                if (WEB_URL == null) return "";
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * Same ten fields and accessor behavior as VinListBean but a distinct type, so a
         * DrivingListBean cannot go into VinList without copying each field into a new
         * VinListBean.
         */
        public static class DrivingListBean {

            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private int FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_CLASS() {
                if (FILE_CLASS == null) return "";
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                if (FILE_ID == null) return "";
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                if (FILE_NAME == null) return "";
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                if (FILE_TYPE == null) return "";
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                if (FILE_FROM == null) return "";
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            /**
             * Returns "" when FILE_URL is null, so a caller that tests only for null will treat an
             * absent URL as present.
             */
            public String getFILE_URL() {
                if (FILE_URL == null) return "";
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                if (WEB_URL == null) return "";
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * Field for field the same as the other three list element types; a change to one of these
         * four classes is not carried to the others and must be repeated by hand to keep them
         * alike.
         */
        public static class CommercialInsuranceListBean {

            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private int FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_CLASS() {
                if (FILE_CLASS == null) return "";
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                if (FILE_ID == null) return "";
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                if (FILE_NAME == null) return "";
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                if (FILE_TYPE == null) return "";
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            /**
             * A FILE_SIZE of 0 may mean an empty file or a value never set, because the int cannot
             * carry absence.
             */
            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                if (FILE_FROM == null) return "";
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                if (FILE_URL == null) return "";
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                if (WEB_URL == null) return "";
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * Element type of StrongInsuranceList, with the same fields and null handling as
         * CommercialInsuranceListBean.
         */
        public static class StrongInsuranceListBean {

            private String FILE_CLASS;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private int FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_CLASS() {
                if (FILE_CLASS == null) return "";
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_ID() {
                if (FILE_ID == null) return "";
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                if (FILE_NAME == null) return "";
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                if (FILE_TYPE == null) return "";
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                if (FILE_FROM == null) return "";
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                if (FILE_URL == null) return "";
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            /**
             * As with the other URL getter, null becomes "", so test the result with isEmpty()
             * rather than a null check.
             */
            public String getWEB_URL() {
                if (WEB_URL == null) return "";
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }
    }

    /**
     * Four primitives with no null state: an unset block reads PageStart 0, PageSize 0, TotalCount
     * 0 and HasMore false.
     */
    public static class SePageModelBean {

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

        /**
         * HasMore is stored on its own and is not computed from the counts; for example, PageStart
         * 0, PageSize 20 and TotalCount 5 still read true if true was set.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
