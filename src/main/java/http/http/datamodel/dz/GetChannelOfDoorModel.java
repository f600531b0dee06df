/*
 * Holds one response whose Result describes an export record, an inbound channel, an outbound
 * channel and an int inOrOut value, along with the status flag, code, message, result date and
 * paging counters. ExportBean and ChannelBean carry the same eleven fields. Only ChannelBean
 * replaces null strings with empty ones, and only ChannelBean is Serializable, so an ExportBean
 * cannot go through Java serialization as a channel can. No method ties inOrOut to which channel
 * is filled; both channel fields are independent and may be null. The top-level getters return
 * values as stored, null included.
 */
package http.http.datamodel.dz;

import java.io.Serializable;

public class GetChannelOfDoorModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private ResultBean Result;
    private String ResultDate;
    private SePageModelBean SePageModel;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returned as stored, so null reaches callers here, unlike the empty-string fallback in the
     * ChannelBean getters.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * ResultBean itself is not Serializable, so its channel members can be serialized on their own
     * but the whole result cannot.
     */
    public static class ResultBean {

        private ExportBean export;
        /**
         * inChannel and outChannel share the ChannelBean type, so the same instance could be set
         * in both; each stays null until set.
         */
        private ChannelBean inChannel;
        /**
         * A primitive int, so it reads as 0 when never set. It is stored separately from the
         * channel fields, and nothing here keeps the two consistent.
         */
        private int inOrOut;
        private ChannelBean outChannel;

        public ExportBean getExport() {
            return export;
        }

        public void setExport(ExportBean export) {
            this.export = export;
        }

        public ChannelBean getInChannel() {
            return inChannel;
        }

        public void setInChannel(ChannelBean inChannel) {
            this.inChannel = inChannel;
        }

        public int getInOrOut() {
            return inOrOut;
        }

        public void setInOrOut(int inOrOut) {
            this.inOrOut = inOrOut;
        }

        public ChannelBean getOutChannel() {
            return outChannel;
        }

        public void setOutChannel(ChannelBean outChannel) {
            this.outChannel = outChannel;
        }

        /**
         * Has the same fields as ChannelBean, but every getter returns the raw value, so the
         * String getters can return null here. The class also does not implement Serializable.
         */
        public static class ExportBean {

            private String R_OWNER_MOBILE;
            private String R_BELONGED_TO;
            private String BU_NOS;
            private String BU_NOS_NAME;
            private String IP;
            /**
             * R_TYPE and R_OWNER are primitive ints and read as 0 when unset, while the nine
             * String fields read as null.
             */
            private int R_TYPE;
            private String R_NAME;
            private String R_ID;
            private int R_OWNER;
            private String R_OWNER_NAME;
            private String CAMERA_ID;

            public String getR_OWNER_MOBILE() {
                return R_OWNER_MOBILE;
            }

            public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                this.R_OWNER_MOBILE = R_OWNER_MOBILE;
            }

            public String getR_BELONGED_TO() {
                return R_BELONGED_TO;
            }

            public void setR_BELONGED_TO(String R_BELONGED_TO) {
                this.R_BELONGED_TO = R_BELONGED_TO;
            }

            public String getBU_NOS() {
                return BU_NOS;
            }

            public void setBU_NOS(String BU_NOS) {
                this.BU_NOS = BU_NOS;
            }

            public String getBU_NOS_NAME() {
                return BU_NOS_NAME;
            }

            public void setBU_NOS_NAME(String BU_NOS_NAME) {
                this.BU_NOS_NAME = BU_NOS_NAME;
            }

            /**
             * IP is kept as a plain String; nothing parses or validates it.
             */
            public String getIP() {
                return IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public int getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(int R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getR_NAME() {
                return R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getR_ID() {
                return R_ID;
            }

            public void setR_ID(String R_ID) {
                this.R_ID = R_ID;
            }

            public int getR_OWNER() {
                return R_OWNER;
            }

            public void setR_OWNER(int R_OWNER) {
                this.R_OWNER = R_OWNER;
            }

            public String getR_OWNER_NAME() {
                return R_OWNER_NAME;
            }

            public void setR_OWNER_NAME(String R_OWNER_NAME) {
                this.R_OWNER_NAME = R_OWNER_NAME;
            }

            public String getCAMERA_ID() {
                return CAMERA_ID;
            }

            public void setCAMERA_ID(String CAMERA_ID) {
                this.CAMERA_ID = CAMERA_ID;
            }
        }

        /**
         * Implements Serializable. Its fields are all Strings and ints, which are themselves
         * serializable, so an instance can be written whole by Java serialization.
         */
        public static class ChannelBean implements Serializable {

            private String R_OWNER_MOBILE;
            private String R_BELONGED_TO;
            private String BU_NOS;
            private String BU_NOS_NAME;
            private String IP;
            private int R_TYPE;
            private String R_NAME;
            private String R_ID;
            private int R_OWNER;
            private String R_OWNER_NAME;
            private String CAMERA_ID;

            public String getR_OWNER_MOBILE() {
                // Each String getter in this class turns null into an empty string, so code that
                // reads a channel built from partial data gets blanks, whereas the same read on
                // ExportBean would return null.
                return R_OWNER_MOBILE == null ? "" : R_OWNER_MOBILE;
            }

            public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                this.R_OWNER_MOBILE = R_OWNER_MOBILE;
            }

            public String getR_BELONGED_TO() {
                return R_BELONGED_TO == null ? "" : R_BELONGED_TO;
            }

            public void setR_BELONGED_TO(String R_BELONGED_TO) {
                this.R_BELONGED_TO = R_BELONGED_TO;
            }

            public String getBU_NOS() {
                return BU_NOS == null ? "" : BU_NOS;
            }

            public void setBU_NOS(String BU_NOS) {
                this.BU_NOS = BU_NOS;
            }

            public String getBU_NOS_NAME() {
                return BU_NOS_NAME == null ? "" : BU_NOS_NAME;
            }

            public void setBU_NOS_NAME(String BU_NOS_NAME) {
                this.BU_NOS_NAME = BU_NOS_NAME;
            }

            public String getIP() {
                return IP == null ? "" : IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public int getR_TYPE() {
                return R_TYPE;
            }

            public void setR_TYPE(int R_TYPE) {
                this.R_TYPE = R_TYPE;
            }

            public String getR_NAME() {
                return R_NAME == null ? "" : R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getR_ID() {
                // An unset R_ID comes back as an empty string, so a check for a missing id must
                // test isEmpty() rather than null.
                return R_ID == null ? "" : R_ID;
            }

            public void setR_ID(String R_ID) {
                this.R_ID = R_ID;
            }

            /**
             * A primitive int needs no fallback; an unset owner reads as 0, the same as an
             * explicit 0.
             */
            public int getR_OWNER() {
                return R_OWNER;
            }

            public void setR_OWNER(int R_OWNER) {
                this.R_OWNER = R_OWNER;
            }

            public String getR_OWNER_NAME() {
                return R_OWNER_NAME == null ? "" : R_OWNER_NAME;
            }

            public void setR_OWNER_NAME(String R_OWNER_NAME) {
                this.R_OWNER_NAME = R_OWNER_NAME;
            }

            public String getCAMERA_ID() {
                return CAMERA_ID == null ? "" : CAMERA_ID;
            }

            public void setCAMERA_ID(String CAMERA_ID) {
                this.CAMERA_ID = CAMERA_ID;
            }
        }
    }

    /**
     * Its accessors come in a different order from the sibling paging classes, but the four fields
     * and their behavior match. Like those classes, it is a separate type and cannot be swapped
     * with theirs.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }
}
