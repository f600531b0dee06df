/*
 * Holds one vehicle's detail response. A top-level status envelope (success flag, code, message,
 * result date) wraps a ResultBean and a SePageModelBean of paging values. The ResultBean carries
 * car identity, two card counts, the current status with its status history, a main URL block and
 * a photo count. Every type here is a plain mutable holder with no logic beyond its getters. Most
 * String getters, and the status-list getter, replace null with an empty value so callers can
 * chain calls without null checks. All nested classes implement Serializable, so the whole object
 * graph can go through Java serialization together.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable only works if every object reachable from the fields is also serializable. Any new
 * field type added here or in the nested beans must implement Serializable or be transient,
 * otherwise writing the object throws NotSerializableException.
 */
public class VehicleInfoDetailModel implements Serializable {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Result and SePageModel have plain getters, so they stay null until set; callers must check
     * them before reaching into the nested beans.
     */
    private ResultBean Result;

    private SePageModelBean SePageModel;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * Returns an empty string for a null message, so getMsg().length() is 0 rather than a
     * NullPointerException; getResultDate below does the same.
     */
    public String getMsg() {
        return Msg==null?"":Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate==null?"":ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public static class ResultBean implements Serializable {

        private CarDetailBean carDetail;
        private CardBagBean cardBag;
        private CurrentStautsBean currentStauts;
        private MainUrlBean mainUrl;

        /**
         * An int, so an unset photo count reads as 0 and cannot be told apart from a real zero.
         */
        private int PhotoNumBer;

        public int getPhotoNumBer() {
            return PhotoNumBer;
        }

        public void setPhotoNumBer(int photoNumBer) {
            PhotoNumBer = photoNumBer;
        }

        public MainUrlBean getMainUrl() {
            return mainUrl;
        }

        public void setMainUrl(MainUrlBean mainUrl) {
            this.mainUrl = mainUrl;
        }

        public CarDetailBean getCarDetail() {
            return carDetail;
        }

        public void setCarDetail(CarDetailBean carDetail) {
            this.carDetail = carDetail;
        }

        public CurrentStautsBean getCurrentStauts() {
            return currentStauts;
        }

        public void setCurrentStauts(CurrentStautsBean currentStauts) {
            this.currentStauts = currentStauts;
        }

        public CardBagBean getCardBag() {
            return cardBag;
        }

        public void setCardBag(CardBagBean cardBag) {
            this.cardBag = cardBag;
        }


        /**
         * Holds two card counts as ints, both 0 until set, with no check against negative values.
         */
        public static class CardBagBean implements Serializable {
            private int StopCard;
            private int LetGoCard;

            public int getStopCard() {
                return StopCard;
            }

            public void setStopCard(int stopCard) {
                StopCard = stopCard;
            }

            public int getLetGoCard() {
                return LetGoCard;
            }

            public void setLetGoCard(int letGoCard) {
                LetGoCard = letGoCard;
            }
        }

        public static class CurrentStautsBean implements Serializable {

            private String STATUS;
            private String STOPDATE;
            private String OUT_DATE;
            private List<CarStatusListModel> StatusList;

            public String getOUT_DATE() {
                return OUT_DATE==null?"":OUT_DATE;
            }

            public void setOUT_DATE(String OUT_DATE) {
                this.OUT_DATE = OUT_DATE;
            }

            public String getSTATUS() {
                return STATUS==null?"":STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getSTOPDATE() {
                return STOPDATE==null?"":STOPDATE;
            }

            public void setSTOPDATE(String STOPDATE) {
                this.STOPDATE = STOPDATE;
            }

            /**
             * When no list was set, each call builds a new empty ArrayList that is not stored
             * back. So getStatusList().add(x) on a null field is lost, and the next
             * getStatusList().size() still returns 0. Call setStatusList first when the list must
             * be filled in place.
             */
            public List<CarStatusListModel> getStatusList() {
                return StatusList == null?new ArrayList<CarStatusListModel>():StatusList;
            }

            public void setStatusList(List<CarStatusListModel> statusList) {
                StatusList = statusList;
            }


        }

        /**
         * One entry of the status history: a status text and a time, both kept as strings with no
         * parsing, and both read back as empty strings when null.
         */
        public static class CarStatusListModel implements Serializable{

            private String carStatus;
            private String curTime;

            public String getCarStatus() {
                return carStatus == null ? "" : carStatus;
            }

            public void setCarStatus(String carStatus) {
                this.carStatus = carStatus;
            }

            public String getCurTime() {
                return curTime == null ? "" : curTime;
            }

            public void setCurTime(String curTime) {
                this.curTime = curTime;
            }
        }

        public static class CarDetailBean implements Serializable{

            /**
             * CAR_ID and CAR_BRAND_NAME are public, so code reading the fields directly sees null
             * where the getters would return an empty string. Use getCAR_ID and getCAR_BRAND_NAME
             * to keep the null-to-empty rule.
             */
            public String CAR_ID;
            private String VIN;
            public String CAR_BRAND_NAME;
            private String USR_NAME;
            private String USR_PHONE;
            private String GPM_ID;

            public String getGPM_ID() {
                return GPM_ID==null?"":GPM_ID;
            }

            public void setGPM_ID(String GPM_ID) {
                this.GPM_ID = GPM_ID;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME==null?"":CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getUSR_NAME() {
                return USR_NAME==null?"":USR_NAME;
            }

            public void setUSR_NAME(String USR_NAME) {
                this.USR_NAME = USR_NAME;
            }

            public String getUSR_PHONE() {
                return USR_PHONE==null?"":USR_PHONE;
            }

            public void setUSR_PHONE(String USR_PHONE) {
                this.USR_PHONE = USR_PHONE;
            }
        }

        public static class MainUrlBean implements Serializable {

            /**
             * The three values are independent strings with no format checks, and each getter
             * turns null into an empty string.
             */
            private String carUrl;
            private String receptMan;
            private String receptId;

            public String getReceptId() {
                return receptId == null ? "" : receptId;
            }

            public void setReceptId(String receptId) {
                this.receptId = receptId;
            }

            public String getReceptMan() {
                return receptMan == null ? "" : receptMan;
            }

            public void setReceptMan(String receptMan) {
                this.receptMan = receptMan;
            }

            public String getCarUrl() {
                return carUrl == null ? "" : carUrl;
            }

            public void setCarUrl(String carUrl) {
                this.carUrl = carUrl;
            }
        }

    }

    /**
     * Paging values are stored as given, and HasMore is not derived from PageStart, PageSize and
     * TotalCount. For example, PageStart 0, PageSize 20 and TotalCount 15 can still carry HasMore
     * true if that is what was set.
     */
    public static class SePageModelBean implements Serializable {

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
    }
}
