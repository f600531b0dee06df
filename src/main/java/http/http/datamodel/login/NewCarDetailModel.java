/*
 * Holds one detail response as nested plain objects: an outer layer with status, message, result
 * date and paging counters, and a Result with a master record, three lists of file entries, a list
 * of detail lines and a list of named groups of lines. Data only goes in through setters and comes
 * out through getters; no method computes, validates or cross-checks any value. Inside Result and
 * its nested types, String getters return the empty string for a null field and List getters
 * return a new empty ArrayList for a null field. The top-level getters, the getter for
 * ScmPqMstrInfo and every primitive getter return exactly what was stored.
 */
package http.http.datamodel.login;

import java.util.ArrayList;
import java.util.List;

/**
 * 新车详情
 */
public class NewCarDetailModel {

    /**
     * IsSuccess and Code are stored independently, and neither is derived from the other. A caller
     * testing the outcome has to pick which one to check.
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

    /**
     * Unlike the String getters of the nested types, getMsg and getResultDate return null when the
     * field was never set.
     */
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
     * Returned as stored, so the result may be null. Only the lists inside Result get an empty
     * default.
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
     * A separate type from MarketData.SePageModelBean with the same four fields, so values cannot
     * be assigned between the two without copying field by field.
     */
    public static class SePageModelBean{
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        /**
         * The parameter starts lowercase, so this plain assignment targets the field without
         * needing this. If the parameter were renamed to match the field, the line would assign
         * the parameter to itself and leave the field unchanged; the same holds for the three
         * setters below.
         */
        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        /**
         * HasMore is stored independently of the counters. With PageStart 0, PageSize 20 and
         * TotalCount 50 it still reads false unless it was set to true.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }

    /**
     * Container for the detail body. Three of its lists share the element type JyResFileListBean,
     * so an entry carries no marker of which list it belongs to; the list that holds it is the
     * only difference.
     */
    public static class ResultBean {

        /**
         * Not null-guarded: getScmPqMstrInfo returns null when this was never set, and a chained
         * call such as getScmPqMstrInfo().getVIN() would then throw NullPointerException.
         */
        private ScmPqMstrInfoBean ScmPqMstrInfo;
        private List<JyResFileListBean> SqResFilList;
        private List<JyResFileListBean> BjResFileList;
        private List<JyResFileListBean> JyResFileList;
        private List<ScmPqDdetListBean> ScmPqDdetList;
        private List<ScmPqAdetListBean> ScmPqAdetList;

        public ScmPqMstrInfoBean getScmPqMstrInfo() {
            return ScmPqMstrInfo;
        }

        public void setScmPqMstrInfo(ScmPqMstrInfoBean ScmPqMstrInfo) {
            this.ScmPqMstrInfo = ScmPqMstrInfo;
        }

        /**
         * When the field is null, each call returns a new ArrayList. Items added to that list are
         * lost, and two calls return different objects. To change the contents, build a list and
         * pass it to setSqResFilList. When the field is set, the stored list itself is returned,
         * and edits to it do change this object.
         */
        public List<JyResFileListBean> getSqResFilList() {
            return SqResFilList==null? new ArrayList<>():SqResFilList;
        }

        /**
         * Stores the reference as given, including null. A later getter call then falls back to a
         * new empty list.
         */
        public void setSqResFilList(List<JyResFileListBean> SqResFilList) {
            this.SqResFilList = SqResFilList;
        }

        public List<JyResFileListBean> getBjResFileList() {
            return BjResFileList==null?new ArrayList<>():BjResFileList;
        }

        public void setBjResFileList(List<JyResFileListBean> BjResFileList) {
            this.BjResFileList = BjResFileList;
        }

        /**
         * Same fallback as getSqResFilList. To callers, an empty list and a never-set field look
         * alike, since both report size 0.
         */
        public List<JyResFileListBean> getJyResFileList() {
            return JyResFileList==null?new ArrayList<>():JyResFileList;
        }

        public void setJyResFileList(List<JyResFileListBean> JyResFileList) {
            this.JyResFileList = JyResFileList;
        }

        /**
         * Detail lines are returned in stored order. Nothing here sorts, filters or totals them.
         */
        public List<ScmPqDdetListBean> getScmPqDdetList() {
            return ScmPqDdetList==null?new ArrayList<>():ScmPqDdetList;
        }

        public void setScmPqDdetList(List<ScmPqDdetListBean> ScmPqDdetList) {
            this.ScmPqDdetList = ScmPqDdetList;
        }

        /**
         * Same new-list fallback as the file lists. Groups are returned in the order they were
         * set.
         */
        public List<ScmPqAdetListBean> getScmPqAdetList() {
            return ScmPqAdetList==null?new ArrayList<>():ScmPqAdetList;
        }

        public void setScmPqAdetList(List<ScmPqAdetListBean> ScmPqAdetList) {
            this.ScmPqAdetList = ScmPqAdetList;
        }

        /**
         * Master record of the detail. Numeric fields are primitives, so a missing value reads as
         * 0 or 0.0 rather than null, and callers cannot tell zero from unset. String fields fall
         * back to the empty string.
         */
        public static class ScmPqMstrInfoBean {

            private String PQ_ID;
            private String PQ_NO;
            private String VIN;
            /**
             * Amounts such as PQ_AMT, PQA_AMT and LOGISTICS_FEE are held as double, so sums can
             * carry binary rounding error. For example, 0.1 + 0.2 gives 0.30000000000000004, so
             * round or format before display or equality checks.
             */
            private double PQ_AMT;
            private String PQ_STATUS;
            private String PQA_RMK;
            private double LOGISTICS_FEE;
            private String CAR_BRAND;
            private String LOGISTICS_TYPE;
            /**
             * IS_LOGISTICS_FREE, LOGISTICS_PAY_TYPE and SHIPPING_CHARGE_TYPE are plain ints. The
             * class attaches no meaning to any value, and each reads 0 until set.
             */
            private int IS_LOGISTICS_FREE;
            private int LOGISTICS_PAY_TYPE;
            /**
             * SHIPPING_CHARGE is held as text while LOGISTICS_FEE is a double, so any arithmetic
             * on it needs parsing first. Its getter returns the empty string when it is unset.
             */
            private String SHIPPING_CHARGE;
            private int SHIPPING_CHARGE_TYPE;
            private String LIC_REG_CITY;
            private String PQ_APPLY_CONTACT;
            /**
             * PQ_APPLY_ID is an int while PQ_ID and PQ_NO are Strings. Comparing or joining these
             * identifiers therefore needs a conversion, and an unset PQ_APPLY_ID reads as 0.
             */
            private int PQ_APPLY_ID;
            private String PQ_APPLY_NAME;
            private String PQ_TYPE;
            private String PQ_DEMAND;
            private double PQA_AMT;

            public double getLOGISTICS_FEE() {
                return LOGISTICS_FEE;
            }

            public void setLOGISTICS_FEE(double LOGISTICS_FEE) {
                this.LOGISTICS_FEE = LOGISTICS_FEE;
            }

            public int getIS_LOGISTICS_FREE() {
                return IS_LOGISTICS_FREE;
            }

            public void setIS_LOGISTICS_FREE(int IS_LOGISTICS_FREE) {
                this.IS_LOGISTICS_FREE = IS_LOGISTICS_FREE;
            }

            public int getLOGISTICS_PAY_TYPE() {
                return LOGISTICS_PAY_TYPE;
            }

            public void setLOGISTICS_PAY_TYPE(int LOGISTICS_PAY_TYPE) {
                this.LOGISTICS_PAY_TYPE = LOGISTICS_PAY_TYPE;
            }

            /**
             * If LOGISTICS_TYPE was never set, this returns "" and isEmpty() is true, the same as
             * for a value explicitly set to "". So a caller cannot detect absence through this
             * getter.
             */
            public String getLOGISTICS_TYPE() {
                return LOGISTICS_TYPE==null?"":LOGISTICS_TYPE;
            }

            public void setLOGISTICS_TYPE(String LOGISTICS_TYPE) {
                this.LOGISTICS_TYPE = LOGISTICS_TYPE;
            }

            /**
             * PQA_AMT is a separate stored amount from PQ_AMT. Neither getter derives one from the
             * other.
             */
            public double getPQA_AMT() {
                return PQA_AMT;
            }

            public void setPQA_AMT(double PQA_AMT) {
                this.PQA_AMT = PQA_AMT;
            }

            public String getPQ_DEMAND() {
                return PQ_DEMAND==null?"":PQ_DEMAND;
            }

            public void setPQ_DEMAND(String PQ_DEMAND) {
                this.PQ_DEMAND = PQ_DEMAND;
            }

            public String getLIC_REG_CITY() {
                return LIC_REG_CITY==null?"":LIC_REG_CITY;
            }

            public void setLIC_REG_CITY(String LIC_REG_CITY) {
                this.LIC_REG_CITY = LIC_REG_CITY;
            }

            public String getCAR_BRAND() {
                return CAR_BRAND==null?"":CAR_BRAND;
            }

            public void setCAR_BRAND(String CAR_BRAND) {
                this.CAR_BRAND = CAR_BRAND;
            }

            public String getPQ_APPLY_CONTACT() {
                return PQ_APPLY_CONTACT==null?"":PQ_APPLY_CONTACT;
            }

            public void setPQ_APPLY_CONTACT(String PQ_APPLY_CONTACT) {
                this.PQ_APPLY_CONTACT = PQ_APPLY_CONTACT;
            }

            public double getPQ_AMT() {
                return PQ_AMT;
            }

            public void setPQ_AMT(double PQ_AMT) {
                this.PQ_AMT = PQ_AMT;
            }

            public int getPQ_APPLY_ID() {
                return PQ_APPLY_ID;
            }

            public void setPQ_APPLY_ID(int PQ_APPLY_ID) {
                this.PQ_APPLY_ID = PQ_APPLY_ID;
            }

            public String getPQ_APPLY_NAME() {
                return PQ_APPLY_NAME==null?"":PQ_APPLY_NAME;
            }

            public void setPQ_APPLY_NAME(String PQ_APPLY_NAME) {
                this.PQ_APPLY_NAME = PQ_APPLY_NAME;
            }

            public String getPQ_ID() {
                return PQ_ID==null?"":PQ_ID;
            }

            public void setPQ_ID(String PQ_ID) {
                this.PQ_ID = PQ_ID;
            }

            public String getPQ_NO() {
                return PQ_NO==null?"":PQ_NO;
            }

            public void setPQ_NO(String PQ_NO) {
                this.PQ_NO = PQ_NO;
            }

            public String getPQ_TYPE() {
                return PQ_TYPE==null?"":PQ_TYPE;
            }

            public void setPQ_TYPE(String PQ_TYPE) {
                this.PQ_TYPE = PQ_TYPE;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getPQ_STATUS() {
                return PQ_STATUS==null?"":PQ_STATUS;
            }

            public void setPQ_STATUS(String PQ_STATUS) {
                this.PQ_STATUS = PQ_STATUS;
            }

            public String getSHIPPING_CHARGE() {
                return SHIPPING_CHARGE==null?"":SHIPPING_CHARGE;
            }

            public void setSHIPPING_CHARGE(String SHIPPING_CHARGE) {
                this.SHIPPING_CHARGE = SHIPPING_CHARGE;
            }

            public int getSHIPPING_CHARGE_TYPE() {
                return SHIPPING_CHARGE_TYPE;
            }

            public void setSHIPPING_CHARGE_TYPE(int SHIPPING_CHARGE_TYPE) {
                this.SHIPPING_CHARGE_TYPE = SHIPPING_CHARGE_TYPE;
            }

            public String getPQA_RMK() {
                return PQA_RMK==null?"":PQA_RMK;
            }

            public void setPQA_RMK(String PQA_RMK) {
                this.PQA_RMK = PQA_RMK;
            }
        }


        /**
         * One file entry, used by all three file lists. The class does not sort by SORT_NO, so a
         * list keeps the order it was given, and a caller who wants SORT_NO order must sort it.
         */
        public static class JyResFileListBean {

            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            /**
             * As an int, FILE_SIZE holds at most 2147483647. A larger value cannot be represented
             * in this field.
             */
            private int FILE_SIZE;
            private String FILE_FROM;
            private int TIME_SPAN;
            private int SORT_NO;
            /**
             * FILE_URL and WEB_URL are stored separately, and neither is built from the other or
             * from FILE_ID. Either can be empty while the other is set.
             */
            private String FILE_URL;
            private String WEB_URL;

            public String getFILE_ID() {
                return FILE_ID==null?"":FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME==null?"":FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE==null?"":FILE_TYPE;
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
                return FILE_FROM==null?"":FILE_FROM;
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
                return FILE_URL==null?"":FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL==null?"":WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * One detail line. PRICE, QTY and BrandAMT are stored separately and no line total is
         * computed. A caller who wants a total must multiply: for example, PRICE 12.5 with QTY 4
         * gives 50.0.
         */
        public static class ScmPqDdetListBean {

            /**
             * GOOD_MFG_TYPE and GOOD_MFG_TYPE_DESC are set independently, and nothing keeps the
             * text in step with the number.
             */
            private int GOOD_MFG_TYPE;
            private String GOOD_MFG_TYPE_DESC;
            private String UDF1;
            private String DET_RMK;
            private String PR_CAR_BRAND;
            private double BrandAMT;
            private String GOODS_NO;
            private String GOODS_NAME;
            private String OEM_NO;
            private double PRICE;
            /**
             * QTY is an int and reads 0 when unset. Any total computed from it is then 0 whatever
             * PRICE holds.
             */
            private int QTY;
            private String PDET_ID;

            public String getGOOD_MFG_TYPE_DESC() {
                return GOOD_MFG_TYPE_DESC==null?"":GOOD_MFG_TYPE_DESC;
            }

            public void setGOOD_MFG_TYPE_DESC(String GOOD_MFG_TYPE_DESC) {
                this.GOOD_MFG_TYPE_DESC = GOOD_MFG_TYPE_DESC;
            }

            public String getUDF1() {
                return UDF1==null?"":UDF1;
            }

            public void setUDF1(String UDF1) {
                this.UDF1 = UDF1;
            }

            public String getDET_RMK() {
                return DET_RMK==null?"":DET_RMK;
            }

            public void setDET_RMK(String DET_RMK) {
                this.DET_RMK = DET_RMK;
            }

            public String getPR_CAR_BRAND() {
                return PR_CAR_BRAND==null?"":PR_CAR_BRAND;
            }

            public void setPR_CAR_BRAND(String PR_CAR_BRAND) {
                this.PR_CAR_BRAND = PR_CAR_BRAND;
            }

            public double getBrandAMT() {
                return BrandAMT;
            }

            public void setBrandAMT(double BrandAMT) {
                this.BrandAMT = BrandAMT;
            }

            public String getGOODS_NAME() {
                return GOODS_NAME==null?"":GOODS_NAME;
            }

            public void setGOODS_NAME(String GOODS_NAME) {
                this.GOODS_NAME = GOODS_NAME;
            }

            public String getGOODS_NO() {
                return GOODS_NO==null?"":GOODS_NO;
            }

            public void setGOODS_NO(String GOODS_NO) {
                this.GOODS_NO = GOODS_NO;
            }

            public String getOEM_NO() {
                return OEM_NO==null?"":OEM_NO;
            }

            public void setOEM_NO(String OEM_NO) {
                this.OEM_NO = OEM_NO;
            }

            public String getPDET_ID() {
                return PDET_ID==null?"":PDET_ID;
            }

            public void setPDET_ID(String PDET_ID) {
                this.PDET_ID = PDET_ID;
            }

            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
            }

            public int getQTY() {
                return QTY;
            }

            public void setQTY(int QTY) {
                this.QTY = QTY;
            }

            public int getGOOD_MFG_TYPE() {
                return GOOD_MFG_TYPE;
            }

            public void setGOOD_MFG_TYPE(int GOOD_MFG_TYPE) {
                this.GOOD_MFG_TYPE = GOOD_MFG_TYPE;
            }
        }

        /**
         * Named group of lines with a SubTotal. SubTotal is stored as set and is not recomputed
         * from the AMOUNT values in GrouptList. If lines are edited and SubTotal should still
         * match, the caller must set it too.
         */
        public static class ScmPqAdetListBean {

            private double SubTotal;
            private String GroupName;
            private List<GrouptListBean> GrouptList;

            public double getSubTotal() {
                return SubTotal;
            }

            public void setSubTotal(double SubTotal) {
                this.SubTotal = SubTotal;
            }

            public String getGroupName() {
                return GroupName==null?"":GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }

            /**
             * Falls back to a new empty ArrayList on each call when the field is null. Adding to
             * that list does not attach lines to this group; use setGrouptList instead.
             */
            public List<GrouptListBean> getGrouptList() {
                return GrouptList==null?new ArrayList<>():GrouptList;
            }

            public void setGrouptList(List<GrouptListBean> GrouptList) {
                this.GrouptList = GrouptList;
            }

            /**
             * One line inside a group. Many field names repeat those of ScmPqDdetListBean, but the
             * types are separate, and the type code is called GOODS_MFG_TYPE here and
             * GOOD_MFG_TYPE there. Copying between them must map each field by hand.
             */
            public static class GrouptListBean {
                private String PQADET_ID;
                private String PQ_ID;
                private String PQ_NO;
                private String PQ_BATCH_NO;
                private String GOODS_NO;
                private String GOODS_NAME;
                private double PRICE;
                private int QTY;
                /**
                 * AMOUNT is stored, not derived from PRICE and QTY. With PRICE 3.0 and QTY 2 it
                 * still holds whatever was set, not 6.0, until it is set explicitly.
                 */
                private double AMOUNT;
                private String UNIT;
                private int GOODS_MFG_TYPE;
                private String OEM_NO;
                private String DET_RMK;
                private String FROM_BU_NO;
                private String CREATE_ORG_NO;
                /**
                 * DEL_FLAG is a plain int, and nothing here filters lines by it. getGrouptList
                 * returns every line whatever its DEL_FLAG holds.
                 */
                private int DEL_FLAG;
                /**
                 * Each of the four class levels is a number and a name, all set independently.
                 * Nothing checks that a number matches its name or that levels 1 through 4 form a
                 * consistent chain.
                 */
                private String GOODS_CLASS4_NO;
                private String GOODS_CLASS3_NO;
                private String GOODS_CLASS2_NO;
                private String GOODS_CLASS1_NO;
                private String GOODS_CLASS4_NAME;
                private String GOODS_CLASS3_NAME;
                private String GOODS_CLASS2_NAME;
                private String GOODS_CLASS1_NAME;
                private String GOODS_MFG_TYPE_DESC;

                /**
                 * The description is set separately from GOODS_MFG_TYPE and may disagree with it.
                 * It returns the empty string when unset.
                 */
                public String getGOODS_MFG_TYPE_DESC() {
                    return GOODS_MFG_TYPE_DESC==null?"":GOODS_MFG_TYPE_DESC;
                }

                public void setGOODS_MFG_TYPE_DESC(String GOODS_MFG_TYPE_DESC) {
                    this.GOODS_MFG_TYPE_DESC = GOODS_MFG_TYPE_DESC;
                }

                public double getAMOUNT() {
                    return AMOUNT;
                }

                public void setAMOUNT(double AMOUNT) {
                    this.AMOUNT = AMOUNT;
                }

                public String getCREATE_ORG_NO() {
                    return CREATE_ORG_NO==null?"":CREATE_ORG_NO;
                }

                public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                    this.CREATE_ORG_NO = CREATE_ORG_NO;
                }

                public int getDEL_FLAG() {
                    return DEL_FLAG;
                }

                public void setDEL_FLAG(int DEL_FLAG) {
                    this.DEL_FLAG = DEL_FLAG;
                }

                public String getDET_RMK() {
                    return DET_RMK==null?"":DET_RMK;
                }

                public void setDET_RMK(String DET_RMK) {
                    this.DET_RMK = DET_RMK;
                }

                public String getFROM_BU_NO() {
                    return FROM_BU_NO==null?"":FROM_BU_NO;
                }

                public void setFROM_BU_NO(String FROM_BU_NO) {
                    this.FROM_BU_NO = FROM_BU_NO;
                }

                public String getGOODS_CLASS1_NAME() {
                    return GOODS_CLASS1_NAME==null?"":GOODS_CLASS1_NAME;
                }

                public void setGOODS_CLASS1_NAME(String GOODS_CLASS1_NAME) {
                    this.GOODS_CLASS1_NAME = GOODS_CLASS1_NAME;
                }

                public String getGOODS_CLASS1_NO() {
                    return GOODS_CLASS1_NO==null?"":GOODS_CLASS1_NO;
                }

                public void setGOODS_CLASS1_NO(String GOODS_CLASS1_NO) {
                    this.GOODS_CLASS1_NO = GOODS_CLASS1_NO;
                }

                public String getGOODS_CLASS2_NAME() {
                    return GOODS_CLASS2_NAME==null?"":GOODS_CLASS2_NAME;
                }

                public void setGOODS_CLASS2_NAME(String GOODS_CLASS2_NAME) {
                    this.GOODS_CLASS2_NAME = GOODS_CLASS2_NAME;
                }

                public String getGOODS_CLASS2_NO() {
                    return GOODS_CLASS2_NO==null?"":GOODS_CLASS2_NO;
                }

                public void setGOODS_CLASS2_NO(String GOODS_CLASS2_NO) {
                    this.GOODS_CLASS2_NO = GOODS_CLASS2_NO;
                }

                public String getGOODS_CLASS3_NAME() {
                    return GOODS_CLASS3_NAME==null?"":GOODS_CLASS3_NAME;
                }

                public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
                    this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
                }

                public String getGOODS_CLASS3_NO() {
                    return GOODS_CLASS3_NO==null?"":GOODS_CLASS3_NO;
                }

                public void setGOODS_CLASS3_NO(String GOODS_CLASS3_NO) {
                    this.GOODS_CLASS3_NO = GOODS_CLASS3_NO;
                }

                public String getGOODS_CLASS4_NAME() {
                    return GOODS_CLASS4_NAME==null?"":GOODS_CLASS4_NAME;
                }

                public void setGOODS_CLASS4_NAME(String GOODS_CLASS4_NAME) {
                    this.GOODS_CLASS4_NAME = GOODS_CLASS4_NAME;
                }

                public String getGOODS_CLASS4_NO() {
                    return GOODS_CLASS4_NO==null?"":GOODS_CLASS4_NO;
                }

                public void setGOODS_CLASS4_NO(String GOODS_CLASS4_NO) {
                    this.GOODS_CLASS4_NO = GOODS_CLASS4_NO;
                }

                public int getGOODS_MFG_TYPE() {
                    return GOODS_MFG_TYPE;
                }

                public void setGOODS_MFG_TYPE(int GOODS_MFG_TYPE) {
                    this.GOODS_MFG_TYPE = GOODS_MFG_TYPE;
                }

                public String getGOODS_NAME() {
                    return GOODS_NAME==null?"":GOODS_NAME;
                }

                public void setGOODS_NAME(String GOODS_NAME) {
                    this.GOODS_NAME = GOODS_NAME;
                }

                public String getGOODS_NO() {
                    return GOODS_NO==null?"":GOODS_NO;
                }

                public void setGOODS_NO(String GOODS_NO) {
                    this.GOODS_NO = GOODS_NO;
                }

                public String getOEM_NO() {
                    return OEM_NO==null?"":OEM_NO;
                }

                public void setOEM_NO(String OEM_NO) {
                    this.OEM_NO = OEM_NO;
                }

                public String getPQ_BATCH_NO() {
                    return PQ_BATCH_NO==null?"":PQ_BATCH_NO;
                }

                public void setPQ_BATCH_NO(String PQ_BATCH_NO) {
                    this.PQ_BATCH_NO = PQ_BATCH_NO;
                }

                public String getPQ_ID() {
                    return PQ_ID==null?"":PQ_ID;
                }

                public void setPQ_ID(String PQ_ID) {
                    this.PQ_ID = PQ_ID;
                }

                public String getPQ_NO() {
                    return PQ_NO==null?"":PQ_NO;
                }

                public void setPQ_NO(String PQ_NO) {
                    this.PQ_NO = PQ_NO;
                }

                public String getPQADET_ID() {
                    return PQADET_ID==null?"":PQADET_ID;
                }

                public void setPQADET_ID(String PQADET_ID) {
                    this.PQADET_ID = PQADET_ID;
                }

                public double getPRICE() {
                    return PRICE;
                }

                public void setPRICE(double PRICE) {
                    this.PRICE = PRICE;
                }

                public int getQTY() {
                    return QTY;
                }

                public void setQTY(int QTY) {
                    this.QTY = QTY;
                }

                public String getUNIT() {
                    return UNIT==null?"":UNIT;
                }

                public void setUNIT(String UNIT) {
                    this.UNIT = UNIT;
                }
            }
        }
    }
}
