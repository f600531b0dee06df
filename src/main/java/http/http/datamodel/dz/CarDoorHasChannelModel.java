/*
 * Holds one paged reply that carries a list of channel entries, as plain mutable fields with
 * getter and setter pairs and no logic beyond null defaults. Data runs down from the outer object
 * through Result, then its GetChannelOf list, then each entry's inChannel, to the InChannelBean
 * fields; paging counts sit apart in SePageModelBean. The outer and middle levels hand back stored
 * references as they are, so any of them can be null. The innermost string getters turn null into
 * an empty string. Nothing is validated, and no state is shared between instances.
 */
package http.http.datamodel.dz;

import java.util.List;

public class CarDoorHasChannelModel {

    /**
     * The outer getters below return fields unchanged, so unset strings and objects come back null
     * and unset primitives read as false or 0.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * The boolean getter puts the is prefix in front of a field name that already starts with Is,
     * giving isIsSuccess; callers must use this exact name.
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

    /**
     * Returns null until setResult is called, so callers must check it before reaching into
     * getGetChannelOf.
     */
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

    /**
     * Only wraps the channel list in one more level and adds no behaviour of its own.
     */
    public static class ResultBean {
        private List<GetChannelOfBean> GetChannelOf;

        /**
         * Returned as stored, so it may be null as well as empty; iterate only after a null check.
         */
        public List<GetChannelOfBean> getGetChannelOf() {
            return GetChannelOf;
        }

        public void setGetChannelOf(List<GetChannelOfBean> GetChannelOf) {
            this.GetChannelOf = GetChannelOf;
        }

        /**
         * Each list element holds a single inChannel; when that was never set, getInChannel
         * returns null and the null-safe getters of InChannelBean cannot be reached.
         */
        public static class GetChannelOfBean {

            private InChannelBean inChannel;

            public InChannelBean getInChannel() {
                return inChannel;
            }

            public void setInChannel(InChannelBean inChannel) {
                this.inChannel = inChannel;
            }

            /**
             * Flat record of one channel. Every String getter maps null to an empty string, so
             * callers can call string methods on the result without a null check, but a field set
             * to "" and one never set look the same. The two int fields read 0 when unset.
             */
            public static class InChannelBean {

                private String BU_NOS;
                private String BU_NOS_NAME;
                private String CAMERA_ID;
                private String IP;
                private String R_ID;
                private String R_NAME;
                private String R_OWNER;
                private String R_OWNER_MOBILE;
                private String R_OWNER_NAME;
                private String R_SENTRYS;
                private String R_SENTRYS_MOBILE;
                private String R_SENTRYS_NAME;
                /**
                 * Left at 0 when no value is given, so an unset type can't be told from an
                 * explicit 0.
                 */
                private int R_TYPE;
                private String R_BELONGED_TO;
                private int CHANNEL_TYPE;

                /**
                 * Example: with BU_NOS never set, getBU_NOS() returns "" and getBU_NOS().isEmpty()
                 * is true; after setBU_NOS(null) the result is the same.
                 */
                public String getBU_NOS() {
                    if (BU_NOS == null) {
                        return "";
                    }
                    return BU_NOS;
                }

                public void setBU_NOS(String BU_NOS) {
                    this.BU_NOS = BU_NOS;
                }

                public String getBU_NOS_NAME() {
                    if (BU_NOS_NAME == null) {
                        return "";
                    }
                    return BU_NOS_NAME;
                }

                public void setBU_NOS_NAME(String BU_NOS_NAME) {
                    this.BU_NOS_NAME = BU_NOS_NAME;
                }

                public String getCAMERA_ID() {
                    if (CAMERA_ID == null) {
                        return "";
                    }
                    return CAMERA_ID;
                }

                public void setCAMERA_ID(String CAMERA_ID) {
                    this.CAMERA_ID = CAMERA_ID;
                }

                /**
                 * IP is kept as free text; nothing checks its format, and an unset value reads as
                 * "".
                 */
                public String getIP() {
                    if (IP == null) {
                        return "";
                    }
                    return IP;
                }

                public void setIP(String IP) {
                    this.IP = IP;
                }

                public String getR_ID() {
                    if (R_ID == null) {
                        return "";
                    }
                    return R_ID;
                }

                public void setR_ID(String R_ID) {
                    this.R_ID = R_ID;
                }

                public String getR_NAME() {
                    if (R_NAME == null) {
                        return "";
                    }
                    return R_NAME;
                }

                public void setR_NAME(String R_NAME) {
                    this.R_NAME = R_NAME;
                }

                public String getR_OWNER() {
                    if (R_OWNER == null) {
                        return "";
                    }
                    return R_OWNER;
                }

                public void setR_OWNER(String R_OWNER) {
                    this.R_OWNER = R_OWNER;
                }

                public String getR_OWNER_MOBILE() {
                    if (R_OWNER_MOBILE == null) {
                        return "";
                    }
                    return R_OWNER_MOBILE;
                }

                public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                    this.R_OWNER_MOBILE = R_OWNER_MOBILE;
                }

                public String getR_OWNER_NAME() {
                    if (R_OWNER_NAME == null) {
                        return "";
                    }
                    return R_OWNER_NAME;
                }

                public void setR_OWNER_NAME(String R_OWNER_NAME) {
                    this.R_OWNER_NAME = R_OWNER_NAME;
                }

                public String getR_SENTRYS() {
                    if (R_SENTRYS == null) {
                        return "";
                    }
                    return R_SENTRYS;
                }

                public void setR_SENTRYS(String R_SENTRYS) {
                    this.R_SENTRYS = R_SENTRYS;
                }

                /**
                 * The getter for the sentry name comes before the one for the sentry mobile,
                 * unlike the field order; the order has no effect on behaviour.
                 */
                public String getR_SENTRYS_NAME() {
                    if (R_SENTRYS_NAME == null) {
                        return "";
                    }
                    return R_SENTRYS_NAME;
                }

                public void setR_SENTRYS_NAME(String R_SENTRYS_NAME) {
                    this.R_SENTRYS_NAME = R_SENTRYS_NAME;
                }

                public String getR_SENTRYS_MOBILE() {
                    if (R_SENTRYS_MOBILE == null) {
                        return "";
                    }
                    return R_SENTRYS_MOBILE;
                }

                public void setR_SENTRYS_MOBILE(String R_SENTRYS_MOBILE) {
                    this.R_SENTRYS_MOBILE = R_SENTRYS_MOBILE;
                }

                public int getR_TYPE() {
                    return R_TYPE;
                }

                public void setR_TYPE(int R_TYPE) {
                    this.R_TYPE = R_TYPE;
                }

                public String getR_BELONGED_TO() {
                    if (R_BELONGED_TO == null) {
                        return "";
                    }
                    return R_BELONGED_TO;
                }

                public void setR_BELONGED_TO(String R_BELONGED_TO) {
                    this.R_BELONGED_TO = R_BELONGED_TO;
                }

                /**
                 * Returns 0 when no channel type was set, the same as R_TYPE.
                 */
                public int getCHANNEL_TYPE() {
                    return CHANNEL_TYPE;
                }

                public void setCHANNEL_TYPE(int CHANNEL_TYPE) {
                    this.CHANNEL_TYPE = CHANNEL_TYPE;
                }
            }
        }
    }

    /**
     * Paging counters for the reply. The class only stores them and does not check that
     * TotalCount, PageSize and HasMore agree with each other or with the size of the channel list.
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
         * HasMore is returned as stored, not worked out from PageStart, PageSize and TotalCount.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
