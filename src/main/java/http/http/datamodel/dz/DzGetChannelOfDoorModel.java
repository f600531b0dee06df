/*
 * Holds one paged reply that lists channel entries; each entry may carry an inbound channel, an
 * outbound channel, an export record and an int inOrOut value. Data runs from the outer object
 * through Result and its GetChannelOf list to ChannelBean and ExportBean, which share the same
 * field set. The two differ in null handling: ChannelBean string getters turn null into an empty
 * string, while ExportBean and every outer getter return fields as stored, so they can yield null.
 * Only ChannelBean implements Serializable.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class DzGetChannelOfDoorModel {
    /**
     * The outer getters return fields unchanged; Msg, ResultDate, Result and SePageModel are null
     * until set, and Code and IsSuccess default to 0 and false.
     */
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Null until set, so check it before calling getGetChannelOf.
     */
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
     * Same four paging fields as the other models, declared in a different order; the order has no
     * effect on the getters.
     */
    public static class SePageModelBean {

        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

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

    public static class ResultBean {
        private List<GetChannelOfBean> GetChannelOf;

        /**
         * Returned as stored, so it can be null as well as empty.
         */
        public List<GetChannelOfBean> getGetChannelOf() {
            return GetChannelOf;
        }

        public void setGetChannelOf(List<GetChannelOfBean> GetChannelOf) {
            this.GetChannelOf = GetChannelOf;
        }

        /**
         * One entry. inChannel and outChannel share the ChannelBean type, so code that reads one
         * side can be reused for the other. Any of the three object fields may be null.
         */
        public static class GetChannelOfBean {

            private ExportBean export;
            private ChannelBean inChannel;
            /**
             * Stored as a plain int with no checks; it reads 0 when unset.
             */
            private int inOrOut;
            private ChannelBean outChannel;

            public ExportBean getExport() {
                return export;
            }

            public void setExport(ExportBean export) {
                this.export = export;
            }

            /**
             * Returns null when the entry has no inbound channel; ChannelBean's null-safe getters
             * guard only its own fields, not this reference.
             */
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

            /**
             * Same rule as getInChannel: returns null when no outbound channel was set.
             */
            public ChannelBean getOutChannel() {
                return outChannel;
            }

            public void setOutChannel(ChannelBean outChannel) {
                this.outChannel = outChannel;
            }

            /**
             * Implements Serializable and has only String and int fields, so a ChannelBean can be
             * written with Java object serialization on its own. Its enclosing classes do not
             * implement it, so a whole GetChannelOfBean can't be written this way. No
             * serialVersionUID is declared, so the runtime computes one from the class shape, and
             * it changes when fields change.
             */
            public static class ChannelBean implements Serializable{

                private String BU_NOS;
                private String BU_NOS_NAME;
                private String CAMERA_ID;
                private String IP;
                private String R_BELONGED_TO;
                private String R_ID;
                private String R_NAME;
                /**
                 * R_OWNER is an int here, unlike the String of the same name in
                 * CarDoorHasChannelModel; it reads 0 when unset.
                 */
                private int R_OWNER;
                private String R_OWNER_MOBILE;
                private String R_OWNER_NAME;
                private int R_TYPE;

                /**
                 * Example: if BU_NOS was never set, getBU_NOS() returns "", whereas
                 * ExportBean.getBU_NOS() on the same missing field returns null.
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

                /**
                 * Null maps to ""; the value is passed through otherwise, with no trimming or
                 * format check.
                 */
                public String getCAMERA_ID() {
                    if (CAMERA_ID == null) {
                        return "";
                    }
                    return CAMERA_ID;
                }

                public void setCAMERA_ID(String CAMERA_ID) {
                    this.CAMERA_ID = CAMERA_ID;
                }

                public String getIP() {
                    if (IP == null) {
                        return "";
                    }
                    return IP;
                }

                public void setIP(String IP) {
                    this.IP = IP;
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

                public int getR_OWNER() {
                    return R_OWNER;
                }

                public void setR_OWNER(int R_OWNER) {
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

                /**
                 * Returns 0 when unset, like R_OWNER.
                 */
                public int getR_TYPE() {
                    return R_TYPE;
                }

                public void setR_TYPE(int R_TYPE) {
                    this.R_TYPE = R_TYPE;
                }
            }

            /**
             * Same fields and types as ChannelBean, but every getter returns the stored value, so
             * the string getters can return null and need checks before use. It also does not
             * implement Serializable, so it can't be passed where a Serializable ChannelBean is
             * expected.
             */
            public static class ExportBean {

                private String BU_NOS;
                private String BU_NOS_NAME;
                private String CAMERA_ID;
                private String IP;
                private String R_BELONGED_TO;
                private String R_ID;
                private String R_NAME;
                private int R_OWNER;
                private String R_OWNER_MOBILE;
                private String R_OWNER_NAME;
                private int R_TYPE;

                /**
                 * No null default here: an unset value comes back null, and calling a method such
                 * as length() on it throws NullPointerException.
                 */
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

                public String getCAMERA_ID() {
                    return CAMERA_ID;
                }

                public void setCAMERA_ID(String CAMERA_ID) {
                    this.CAMERA_ID = CAMERA_ID;
                }

                public String getIP() {
                    return IP;
                }

                public void setIP(String IP) {
                    this.IP = IP;
                }

                public String getR_BELONGED_TO() {
                    return R_BELONGED_TO;
                }

                public void setR_BELONGED_TO(String R_BELONGED_TO) {
                    this.R_BELONGED_TO = R_BELONGED_TO;
                }

                public String getR_ID() {
                    return R_ID;
                }

                public void setR_ID(String R_ID) {
                    this.R_ID = R_ID;
                }

                public String getR_NAME() {
                    return R_NAME;
                }

                public void setR_NAME(String R_NAME) {
                    this.R_NAME = R_NAME;
                }

                /**
                 * An int like ChannelBean's R_OWNER; it reads 0 when unset.
                 */
                public int getR_OWNER() {
                    return R_OWNER;
                }

                public void setR_OWNER(int R_OWNER) {
                    this.R_OWNER = R_OWNER;
                }

                public String getR_OWNER_MOBILE() {
                    return R_OWNER_MOBILE;
                }

                public void setR_OWNER_MOBILE(String R_OWNER_MOBILE) {
                    this.R_OWNER_MOBILE = R_OWNER_MOBILE;
                }

                public String getR_OWNER_NAME() {
                    return R_OWNER_NAME;
                }

                public void setR_OWNER_NAME(String R_OWNER_NAME) {
                    this.R_OWNER_NAME = R_OWNER_NAME;
                }

                public int getR_TYPE() {
                    return R_TYPE;
                }

                public void setR_TYPE(int R_TYPE) {
                    this.R_TYPE = R_TYPE;
                }
            }
        }
    }
}
