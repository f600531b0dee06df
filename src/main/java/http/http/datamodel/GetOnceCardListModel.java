/*
 * Models a reply whose result sorts coupon entries into four lists, with a status block and a
 * paging block alongside. Every class here implements Serializable, so the whole object graph can
 * go through Java serialization if the list implementations can too. String getters in the two
 * entry classes turn null into an empty string, while the top-level getters return fields
 * untouched. CanOnceCardListBean adds a copy path through clone(), and its selectNums and
 * ISCHECKBOX fields are plain mutable state that callers can set on each entry.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetOnceCardListModel implements Serializable {

    /**
     * Unset int and boolean fields read as 0 and false, so a Code of 0 or an IsSuccess of false
     * can also mean the value was never set.
     */
    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private ResultBean Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * The getter is named isIsSuccess while the setter is setIsSuccess, so code that pairs
     * accessors by name must use these exact spellings.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    /**
     * Unlike the entry classes below, this returns Msg as stored, so a null message reaches the
     * caller as null.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored ResultBean itself, which is null until setResult runs, so callers need to
     * check it before reaching into the four lists.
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

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * This is a separate type from the SePageModelBean classes in sibling models even though it
     * has the same four fields, so instances can't be passed between them. Nothing ties HasMore to
     * the counters.
     */
    public static class SePageModelBean implements Serializable {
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

    /**
     * The Not lists reuse the Can element types, so an entry can move from CanCouInfo to
     * NotCouInfo, or from CanOnceCardList to NotOnceCardList, with no conversion.
     */
    public static class ResultBean implements Serializable {
        private List<CanCouInfoBean> CanCouInfo;
        private List<CanOnceCardListBean> CanOnceCardList;
        private List<CanCouInfoBean> NotCouInfo;
        private List<CanOnceCardListBean> NotOnceCardList;

        /**
         * Each list getter returns the stored reference, so adding or removing through it changes
         * this ResultBean directly. A list that was never set comes back null, not empty.
         */
        public List<CanCouInfoBean> getCanCouInfo() {
            return CanCouInfo;
        }

        public void setCanCouInfo(List<CanCouInfoBean> CanCouInfo) {
            this.CanCouInfo = CanCouInfo;
        }

        public List<CanOnceCardListBean> getCanOnceCardList() {
            return CanOnceCardList;
        }

        public void setCanOnceCardList(List<CanOnceCardListBean> CanOnceCardList) {
            this.CanOnceCardList = CanOnceCardList;
        }

        public List<CanCouInfoBean> getNotCouInfo() {
            return NotCouInfo;
        }

        public void setNotCouInfo(List<CanCouInfoBean> NotCouInfo) {
            this.NotCouInfo = NotCouInfo;
        }

        public List<CanOnceCardListBean> getNotOnceCardList() {
            return NotOnceCardList;
        }

        public void setNotOnceCardList(List<CanOnceCardListBean> NotOnceCardList) {
            this.NotOnceCardList = NotOnceCardList;
        }

        /**
         * Implementing Cloneable is what lets Object.clone() accept this class; without it,
         * super.clone() in clone() would throw CloneNotSupportedException.
         */
        public static class CanOnceCardListBean implements Serializable, Cloneable {

            private String COUPON_NO;
            private String COUPON_STORE_NAMES;
            private String COUPON_NAME;
            private int COUPON_VALUE;
            private String COUPON_PERIOD_NAMES;
            private String COUPON_INSTRUCTION;
            private String START_TIME;
            private String DIS_DATE;
            private String GRANT_REMARK;
            private int EXP_VALUE;
            private String BATCH_NO;
            private String COUPON_APPLICABLE_NO;
            private int COUPON_APPLICABLE_TYPE;
            private String COUPON_STORE_NOS;
            private String BU_NO;
            /**
             * selectNums has no counterpart in CanCouInfoBean and defaults to 0. setSelectNums
             * stores any int, negatives included, with no range check.
             */
            private int selectNums;
            private String Reason;
            private String ITEM_NAME;
            /**
             * Defaults to false. A clone starts with its source's value and can then be changed on
             * its own.
             */
            private boolean ISCHECKBOX;

            /**
             * Null reads as "": an entry whose ITEM_NAME was never set gives
             * getITEM_NAME().isEmpty() as true instead of throwing a NullPointerException. Every
             * String getter in this class follows the same rule.
             */
            public String getITEM_NAME() {
                return ITEM_NAME == null ? "" : ITEM_NAME;
            }

            public void setITEM_NAME(String ITEM_NAME) {
                this.ITEM_NAME = ITEM_NAME;
            }

            public int getSelectNums() {
                return selectNums;
            }

            public void setSelectNums(int selectNums) {
                this.selectNums = selectNums;
            }

            public String getBATCH_NO() {
                return BATCH_NO == null ? "" : BATCH_NO;
            }

            public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
            }

            public String getBU_NO() {
                return BU_NO == null ? "" : BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCOUPON_APPLICABLE_NO() {
                return COUPON_APPLICABLE_NO == null ? "" : COUPON_APPLICABLE_NO;
            }

            public void setCOUPON_APPLICABLE_NO(String COUPON_APPLICABLE_NO) {
                this.COUPON_APPLICABLE_NO = COUPON_APPLICABLE_NO;
            }

            /**
             * Unlike the String getters, the int getters have no fallback, so an unset
             * COUPON_APPLICABLE_TYPE, COUPON_VALUE or EXP_VALUE simply reads as 0.
             */
            public int getCOUPON_APPLICABLE_TYPE() {
                return COUPON_APPLICABLE_TYPE;
            }

            public void setCOUPON_APPLICABLE_TYPE(int COUPON_APPLICABLE_TYPE) {
                this.COUPON_APPLICABLE_TYPE = COUPON_APPLICABLE_TYPE;
            }

            public String getCOUPON_INSTRUCTION() {
                return COUPON_INSTRUCTION == null ? "" : COUPON_INSTRUCTION;
            }

            public void setCOUPON_INSTRUCTION(String COUPON_INSTRUCTION) {
                this.COUPON_INSTRUCTION = COUPON_INSTRUCTION;
            }

            public String getCOUPON_NAME() {
                return COUPON_NAME == null ? "" : COUPON_NAME;
            }

            public void setCOUPON_NAME(String COUPON_NAME) {
                this.COUPON_NAME = COUPON_NAME;
            }

            public String getCOUPON_NO() {
                return COUPON_NO == null ? "" : COUPON_NO;
            }

            public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
            }

            public String getCOUPON_PERIOD_NAMES() {
                return COUPON_PERIOD_NAMES == null ? "" : COUPON_PERIOD_NAMES;
            }

            public void setCOUPON_PERIOD_NAMES(String COUPON_PERIOD_NAMES) {
                this.COUPON_PERIOD_NAMES = COUPON_PERIOD_NAMES;
            }

            public String getCOUPON_STORE_NAMES() {
                return COUPON_STORE_NAMES == null ? "" : COUPON_STORE_NAMES;
            }

            public void setCOUPON_STORE_NAMES(String COUPON_STORE_NAMES) {
                this.COUPON_STORE_NAMES = COUPON_STORE_NAMES;
            }

            public String getCOUPON_STORE_NOS() {
                return COUPON_STORE_NOS == null ? "" : COUPON_STORE_NOS;
            }

            public void setCOUPON_STORE_NOS(String COUPON_STORE_NOS) {
                this.COUPON_STORE_NOS = COUPON_STORE_NOS;
            }

            public int getCOUPON_VALUE() {
                return COUPON_VALUE;
            }

            public void setCOUPON_VALUE(int COUPON_VALUE) {
                this.COUPON_VALUE = COUPON_VALUE;
            }

            public String getDIS_DATE() {
                return DIS_DATE == null ? "" : DIS_DATE;
            }

            public void setDIS_DATE(String DIS_DATE) {
                this.DIS_DATE = DIS_DATE;
            }

            public int getEXP_VALUE() {
                return EXP_VALUE;
            }

            public void setEXP_VALUE(int EXP_VALUE) {
                this.EXP_VALUE = EXP_VALUE;
            }

            public String getGRANT_REMARK() {
                return GRANT_REMARK == null ? "" : GRANT_REMARK;
            }

            public void setGRANT_REMARK(String GRANT_REMARK) {
                this.GRANT_REMARK = GRANT_REMARK;
            }

            /**
             * This accessor has no get or is prefix, so it must be called as ISCHECKBOX();
             * setISCHECKBOX is its only writer.
             */
            public boolean ISCHECKBOX() {
                return ISCHECKBOX;
            }

            public void setISCHECKBOX(boolean ISCHECKBOX) {
                this.ISCHECKBOX = ISCHECKBOX;
            }

            /**
             * Reason also turns null into "", so a check for a missing reason must test isEmpty(),
             * not null.
             */
            public String getReason() {
                return Reason == null ? "" : Reason;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public String getSTART_TIME() {
                return START_TIME == null ? "" : START_TIME;
            }

            public void setSTART_TIME(String START_TIME) {
                this.START_TIME = START_TIME;
            }


            /**
             * Returns a shallow field-by-field copy. Every field is a String, an int or a boolean,
             * and Strings are immutable, so the copy shares no changeable state: setting
             * selectNums to 3 on the copy leaves the source's selectNums as it was.
             */
            @Override
            public CanOnceCardListBean clone() {
                CanOnceCardListBean o = null;
                try {
                    o = (CanOnceCardListBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    // Object.clone() throws this only when Cloneable is missing, and this class
                    // declares it. If it were ever thrown, the trace is printed and the method
                    // returns null.
                    e.printStackTrace();
                }
                return o;
            }


        }

        /**
         * Shares the number, date, store, name, applicability and remark fields with
         * CanOnceCardListBean and adds period type, class, discount and amount fields, but has no
         * selectNums, EXP_VALUE or clone(). The two classes are unrelated types, so converting
         * between them means copying field by field.
         */
        public static class CanCouInfoBean implements Serializable {

            private String BATCH_NO;
            private String START_TIME;
            private String DIS_DATE;
            private String COUPON_NO;
            private String COUPON_STORE_NAMES;
            private String COUPON_NAME;
            private int COUPON_VALUE;
            /**
             * COUPON_PERIOD_TYPE and COUPON_CLASS are plain ints with no enum or check, so any
             * value given to the setter is kept, and unset ones read as 0.
             */
            private int COUPON_PERIOD_TYPE;
            private String COUPON_PERIOD_NAMES;
            private String COUPON_INSTRUCTION;
            private int COUPON_CLASS;
            private double COUPON_DISCOUNT;
            /**
             * Each int flag sits next to a double of matching name (IS_REDUCE_AMT with
             * COUPON_REDUCE_AMT, IS_ENABLE_AMT with ENABLE_AMT). The class stores each one on its
             * own and never checks that a flag and its amount agree.
             */
            private int IS_REDUCE_AMT;
            private double COUPON_REDUCE_AMT;
            private int IS_ENABLE_AMT;
            private double ENABLE_AMT;
            private String GRANT_REMARK;
            private String Reason;
            private String COUPON_STORE_NOS;
            private String BU_NO;
            private String COUPON_APPLICABLE_NO;
            private int COUPON_APPLICABLE_TYPE;
            private String ITEM_NAME;
            private boolean ISCHECKBOX;

            /**
             * Uses the same prefix-less accessor name as CanOnceCardListBean, so in both classes
             * this value is read through ISCHECKBOX().
             */
            public boolean ISCHECKBOX() {
                return ISCHECKBOX;
            }

            public void setISCHECKBOX(boolean ISCHECKBOX) {
                this.ISCHECKBOX = ISCHECKBOX;
            }

            /**
             * String getters here also map null to "", so copying values into a
             * CanOnceCardListBean through these getters leaves empty strings, not nulls, on the
             * target.
             */
            public String getBATCH_NO() {
                return BATCH_NO == null ? "" : BATCH_NO;
            }

            public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
            }

            public String getSTART_TIME() {
                return START_TIME == null ? "" : START_TIME;
            }

            public void setSTART_TIME(String START_TIME) {
                this.START_TIME = START_TIME;
            }

            public String getDIS_DATE() {
                return DIS_DATE == null ? "" : DIS_DATE;
            }

            public void setDIS_DATE(String DIS_DATE) {
                this.DIS_DATE = DIS_DATE;
            }

            public String getCOUPON_NO() {
                return COUPON_NO == null ? "" : COUPON_NO;
            }

            public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
            }

            public String getCOUPON_STORE_NAMES() {
                return COUPON_STORE_NAMES == null ? "" : COUPON_STORE_NAMES;
            }

            public void setCOUPON_STORE_NAMES(String COUPON_STORE_NAMES) {
                this.COUPON_STORE_NAMES = COUPON_STORE_NAMES;
            }

            public String getCOUPON_NAME() {
                return COUPON_NAME == null ? "" : COUPON_NAME;
            }

            public void setCOUPON_NAME(String COUPON_NAME) {
                this.COUPON_NAME = COUPON_NAME;
            }

            public int getCOUPON_VALUE() {
                return COUPON_VALUE;
            }

            public void setCOUPON_VALUE(int COUPON_VALUE) {
                this.COUPON_VALUE = COUPON_VALUE;
            }

            public int getCOUPON_PERIOD_TYPE() {
                return COUPON_PERIOD_TYPE;
            }

            public void setCOUPON_PERIOD_TYPE(int COUPON_PERIOD_TYPE) {
                this.COUPON_PERIOD_TYPE = COUPON_PERIOD_TYPE;
            }

            public String getCOUPON_PERIOD_NAMES() {
                return COUPON_PERIOD_NAMES == null ? "" : COUPON_PERIOD_NAMES;
            }

            public void setCOUPON_PERIOD_NAMES(String COUPON_PERIOD_NAMES) {
                this.COUPON_PERIOD_NAMES = COUPON_PERIOD_NAMES;
            }

            public String getCOUPON_INSTRUCTION() {
                return COUPON_INSTRUCTION == null ? "" : COUPON_INSTRUCTION;
            }

            public void setCOUPON_INSTRUCTION(String COUPON_INSTRUCTION) {
                this.COUPON_INSTRUCTION = COUPON_INSTRUCTION;
            }

            public int getCOUPON_CLASS() {
                return COUPON_CLASS;
            }

            public void setCOUPON_CLASS(int COUPON_CLASS) {
                this.COUPON_CLASS = COUPON_CLASS;
            }

            /**
             * Unset double fields read as 0.0, and nothing tells an unset value apart from a real
             * zero.
             */
            public double getCOUPON_DISCOUNT() {
                return COUPON_DISCOUNT;
            }

            public void setCOUPON_DISCOUNT(double COUPON_DISCOUNT) {
                this.COUPON_DISCOUNT = COUPON_DISCOUNT;
            }

            public int getIS_REDUCE_AMT() {
                return IS_REDUCE_AMT;
            }

            public void setIS_REDUCE_AMT(int IS_REDUCE_AMT) {
                this.IS_REDUCE_AMT = IS_REDUCE_AMT;
            }

            public double getCOUPON_REDUCE_AMT() {
                return COUPON_REDUCE_AMT;
            }

            public void setCOUPON_REDUCE_AMT(double COUPON_REDUCE_AMT) {
                this.COUPON_REDUCE_AMT = COUPON_REDUCE_AMT;
            }

            public int getIS_ENABLE_AMT() {
                return IS_ENABLE_AMT;
            }

            public void setIS_ENABLE_AMT(int IS_ENABLE_AMT) {
                this.IS_ENABLE_AMT = IS_ENABLE_AMT;
            }

            public double getENABLE_AMT() {
                return ENABLE_AMT;
            }

            public void setENABLE_AMT(double ENABLE_AMT) {
                this.ENABLE_AMT = ENABLE_AMT;
            }

            public String getGRANT_REMARK() {
                return GRANT_REMARK == null ? "" : GRANT_REMARK;
            }

            public void setGRANT_REMARK(String GRANT_REMARK) {
                this.GRANT_REMARK = GRANT_REMARK;
            }

            public String getReason() {
                return Reason == null ? "" : Reason;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public String getCOUPON_STORE_NOS() {
                return COUPON_STORE_NOS == null ? "" : COUPON_STORE_NOS;
            }

            public void setCOUPON_STORE_NOS(String COUPON_STORE_NOS) {
                this.COUPON_STORE_NOS = COUPON_STORE_NOS;
            }

            public String getBU_NO() {
                return BU_NO == null ? "" : BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCOUPON_APPLICABLE_NO() {
                return COUPON_APPLICABLE_NO == null ? "" : COUPON_APPLICABLE_NO;
            }

            public void setCOUPON_APPLICABLE_NO(String COUPON_APPLICABLE_NO) {
                this.COUPON_APPLICABLE_NO = COUPON_APPLICABLE_NO;
            }

            public int getCOUPON_APPLICABLE_TYPE() {
                return COUPON_APPLICABLE_TYPE;
            }

            public void setCOUPON_APPLICABLE_TYPE(int COUPON_APPLICABLE_TYPE) {
                this.COUPON_APPLICABLE_TYPE = COUPON_APPLICABLE_TYPE;
            }

            public String getITEM_NAME() {
                return ITEM_NAME == null ? "" : ITEM_NAME;
            }

            public void setITEM_NAME(String ITEM_NAME) {
                this.ITEM_NAME = ITEM_NAME;
            }
        }
    }
}
