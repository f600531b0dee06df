/*
 * Holds one process-detail response as a tree of plain mutable objects. An outer envelope carries
 * a code, a success flag, the type, msg, result_type and result_date strings, and one ResultBean.
 * That ResultBean holds an int oper, a BizUnitInfoBean wrapping a BizInfoBean of string fields, a
 * ProcInfoBean, and a list of ProcLogListBean entries. Nothing is computed: each getter returns
 * what its setter last stored, unset object fields stay null, and unset int or boolean fields stay
 * 0 or false. The only exceptions are two getters in BizInfoBean that turn null into an empty
 * string.
 */
package com.evsavel.bean;

import java.util.List;

public class GetProcDetailFromBzmBean {

    /**
     * A primitive int, so a response that never sets it reads back as 0, which cannot be told
     * apart from an explicit 0.
     */
    private int code;
    /**
     * Because the field name starts with a capital letter, its accessors are isIsSuccess and
     * setIsSuccess. Under JavaBeans naming the property they expose is isSuccess, not IsSuccess.
     * Renaming the field or either accessor changes that derived property name.
     */
    private boolean IsSuccess;
    private String type;
    private String msg;
    private String result_type;
    /**
     * Stays null until setResult is called. No getter on the path result, then getProcInfo or
     * getBizUnitInfo, then their fields, substitutes a default, so each level needs a null check
     * before the next call.
     */
    private ResultBean result;

    /**
     * Kept as raw text; no parsing or format check happens here, so any string is stored and
     * returned exactly as given.
     */
    private String result_date;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Groups four independent parts of the result; any of them may be left null on its own, so a
     * present procInfo says nothing about whether bizUnitInfo or procLogList were filled.
     */
    public static class ResultBean {

        /**
         * An int like code: left unset it reads as 0.
         */
        private int oper;
        private BizUnitInfoBean bizUnitInfo;
        private ProcInfoBean procInfo;
        /**
         * Stored and returned by reference. getProcLogList hands back the very List object given
         * to setProcLogList, so changes made through either side show in the other. The field
         * stays null rather than empty when never set.
         */
        private List<ProcLogListBean> procLogList;

        public ProcInfoBean getProcInfo() {
            return procInfo;
        }

        public void setProcInfo(ProcInfoBean procInfo) {
            this.procInfo = procInfo;
        }

        public BizUnitInfoBean getBizUnitInfo() {
            return bizUnitInfo;
        }

        public void setBizUnitInfo(BizUnitInfoBean bizUnitInfo) {
            this.bizUnitInfo = bizUnitInfo;
        }

        public List<ProcLogListBean> getProcLogList() {
            return procLogList;
        }

        public void setProcLogList(List<ProcLogListBean> procLogList) {
            this.procLogList = procLogList;
        }

        public int getOper() {
            return oper;
        }

        public void setOper(int oper) {
            this.oper = oper;
        }

        /**
         * One entry of procLogList. All six fields are raw strings: SIGN_DATE is not parsed and
         * APPROVE_RESULT_VALUE is not mapped to any fixed set of values. Entries keep whatever
         * order the list was built in, since nothing here sorts or compares them.
         */
        public static class ProcLogListBean {

            /**
             * Shares its name with ProcInfoBean's FLOW_NO, but nothing in these classes links the
             * two values or checks that they match.
             */
            private String FLOW_NO;
            private String FLOW_ACTION;
            private String SIGN_RMK;
            private String FLOW_SIGN_NAME;
            private String SIGN_DATE;
            private String APPROVE_RESULT_VALUE;


            public String getFLOW_NO() {
                return FLOW_NO;
            }

            public void setFLOW_NO(String FLOW_NO) {
                this.FLOW_NO = FLOW_NO;
            }

            public String getFLOW_ACTION() {
                return FLOW_ACTION;
            }

            public void setFLOW_ACTION(String FLOW_ACTION) {
                this.FLOW_ACTION = FLOW_ACTION;
            }

            public String getSIGN_RMK() {
                return SIGN_RMK;
            }

            public void setSIGN_RMK(String SIGN_RMK) {
                this.SIGN_RMK = SIGN_RMK;
            }

            public String getAPPROVE_RESULT_VALUE() {
                return APPROVE_RESULT_VALUE;
            }

            public void setAPPROVE_RESULT_VALUE(String APPROVE_RESULT_VALUE) {
                this.APPROVE_RESULT_VALUE = APPROVE_RESULT_VALUE;
            }


            public String getSIGN_DATE() {
                return SIGN_DATE;
            }

            public void setSIGN_DATE(String SIGN_DATE) {
                this.SIGN_DATE = SIGN_DATE;
            }

            public String getFLOW_SIGN_NAME() {
                return FLOW_SIGN_NAME;
            }

            public void setFLOW_SIGN_NAME(String FLOW_SIGN_NAME) {
                this.FLOW_SIGN_NAME = FLOW_SIGN_NAME;
            }
        }

        /**
         * Pairs a bizType string with one BizInfoBean. The type string is not used to choose or
         * validate which BizInfoBean fields are filled; both are set separately by their own
         * setters.
         */
        public static class BizUnitInfoBean {

            private String bizType;
            private BizInfoBean bizInfo;

            public BizInfoBean getBizInfo() {
                return bizInfo;
            }

            public void setBizInfo(BizInfoBean bizInfo) {
                this.bizInfo = bizInfo;
            }
            public String getBizType() {
                return bizType;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }


            /**
             * A flat record of 31 string fields. The amount-like ones such as SO_AMT, CAR_AMT,
             * INS_AMT and SO_LOAN_AMT are Strings, so no arithmetic, rounding or number check
             * happens here. A value such as "12,000.50" is stored and returned unchanged, and so
             * is a string that is not a number at all.
             */
            public static class BizInfoBean {

                private String SO_NO;
                /**
                 * BIZ_TYPE and BIZ_TYPE_VALUE are kept apart from BizUnitInfoBean's bizType, and
                 * nothing compares or synchronises the three.
                 */
                private String BIZ_TYPE;
                private String BIZ_TYPE_VALUE;
                private String FLOW_NAME;
                private String SO_CHANNEL_NAME;
                private String SO_SC_NAME;
                private String CUS_NAME;
                private String SO_ACT_OWNER_NAME;
                private String SO_ACT_OWNER_MOBILE;
                private String GOODS_LARGECLASS_NAME;
                private String GOODS_INCLASS_NAME;
                private String GOODS_SMALLCLASS_NAME;
                private String GOODS_SUBCLASS_NAME;
                /**
                 * The amount fields from here to SERVICE_CHARGE are stored side by side with no
                 * derived total. A sum over them has to parse each string, and must allow for the
                 * null that most of their getters can return.
                 */
                private String SO_AMT;
                private String SO_DEPOSIT;
                private String CAR_AMT;
                private String ADD_SPEC_AMT;
                private String SO_PRE_DECORATE_AMT;
                private String SO_DECORATE_AMT;
                private String SO_LOAN_AMT;
                private String INS_AMT;
                private String EW_AMT;
                private String SO_OTHER_AMT;
                private String VIN;
                private String CAR_MSTR;
                private String SALES_QUOTATION;
                private String DISCOUNT_POINT;
                private String NAKED_CAR_GROSS_PROFIT;
                private String SYNTHESIZE_GROSS_PROFIT;
                /**
                 * Its getter, like SERVICE_CHARGE's, behaves differently on null from every other
                 * getter in this class.
                 */
                private String SO_AGENT_AMT;
                private String SERVICE_CHARGE;

                /**
                 * Returns "" instead of null when the field was never set or was set to null, so
                 * the result can be displayed or concatenated without a null check. The setter
                 * still stores null as given, so the field itself may remain null.
                 */
                public String getSO_AGENT_AMT() {
                    if (SO_AGENT_AMT == null) return "";
                    return SO_AGENT_AMT;
                }

                public void setSO_AGENT_AMT(String SO_AGENT_AMT) {
                    this.SO_AGENT_AMT = SO_AGENT_AMT;
                }

                /**
                 * Same null-to-empty rule as getSO_AGENT_AMT: with SERVICE_CHARGE null this
                 * returns "", and with "0" it returns "0".
                 */
                public String getSERVICE_CHARGE() {
                    if (SERVICE_CHARGE == null) return "";
                    return SERVICE_CHARGE;
                }

                public void setSERVICE_CHARGE(String SERVICE_CHARGE) {
                    this.SERVICE_CHARGE = SERVICE_CHARGE;
                }

                /**
                 * From here on the getters return the field as stored, including null. The two
                 * above are the only ones that substitute "".
                 */
                public String getSO_NO() {
                    return SO_NO;
                }

                public void setSO_NO(String SO_NO) {
                    this.SO_NO = SO_NO;
                }

                public String getBIZ_TYPE() {
                    return BIZ_TYPE;
                }

                public void setBIZ_TYPE(String BIZ_TYPE) {
                    this.BIZ_TYPE = BIZ_TYPE;
                }

                public String getBIZ_TYPE_VALUE() {
                    return BIZ_TYPE_VALUE;
                }

                public void setBIZ_TYPE_VALUE(String BIZ_TYPE_VALUE) {
                    this.BIZ_TYPE_VALUE = BIZ_TYPE_VALUE;
                }

                public String getFLOW_NAME() {
                    return FLOW_NAME;
                }

                public void setFLOW_NAME(String FLOW_NAME) {
                    this.FLOW_NAME = FLOW_NAME;
                }

                public String getSO_CHANNEL_NAME() {
                    return SO_CHANNEL_NAME;
                }

                public void setSO_CHANNEL_NAME(String SO_CHANNEL_NAME) {
                    this.SO_CHANNEL_NAME = SO_CHANNEL_NAME;
                }

                public String getSO_SC_NAME() {
                    return SO_SC_NAME;
                }

                public void setSO_SC_NAME(String SO_SC_NAME) {
                    this.SO_SC_NAME = SO_SC_NAME;
                }

                public String getCUS_NAME() {
                    return CUS_NAME;
                }

                public void setCUS_NAME(String CUS_NAME) {
                    this.CUS_NAME = CUS_NAME;
                }

                public String getSO_ACT_OWNER_NAME() {
                    return SO_ACT_OWNER_NAME;
                }

                public void setSO_ACT_OWNER_NAME(String SO_ACT_OWNER_NAME) {
                    this.SO_ACT_OWNER_NAME = SO_ACT_OWNER_NAME;
                }

                public String getSO_ACT_OWNER_MOBILE() {
                    return SO_ACT_OWNER_MOBILE;
                }

                public void setSO_ACT_OWNER_MOBILE(String SO_ACT_OWNER_MOBILE) {
                    this.SO_ACT_OWNER_MOBILE = SO_ACT_OWNER_MOBILE;
                }

                public String getGOODS_LARGECLASS_NAME() {
                    return GOODS_LARGECLASS_NAME;
                }

                public void setGOODS_LARGECLASS_NAME(String GOODS_LARGECLASS_NAME) {
                    this.GOODS_LARGECLASS_NAME = GOODS_LARGECLASS_NAME;
                }

                public String getGOODS_INCLASS_NAME() {
                    return GOODS_INCLASS_NAME;
                }

                public void setGOODS_INCLASS_NAME(String GOODS_INCLASS_NAME) {
                    this.GOODS_INCLASS_NAME = GOODS_INCLASS_NAME;
                }

                public String getGOODS_SMALLCLASS_NAME() {
                    return GOODS_SMALLCLASS_NAME;
                }

                public void setGOODS_SMALLCLASS_NAME(String GOODS_SMALLCLASS_NAME) {
                    this.GOODS_SMALLCLASS_NAME = GOODS_SMALLCLASS_NAME;
                }

                public String getGOODS_SUBCLASS_NAME() {
                    return GOODS_SUBCLASS_NAME;
                }

                public void setGOODS_SUBCLASS_NAME(String GOODS_SUBCLASS_NAME) {
                    this.GOODS_SUBCLASS_NAME = GOODS_SUBCLASS_NAME;
                }

                /**
                 * Returns null when unset, whereas getSO_AGENT_AMT returns "" in the same case.
                 * Code that handles all amount getters alike must cope with both results.
                 */
                public String getSO_AMT() {
                    return SO_AMT;
                }

                public void setSO_AMT(String SO_AMT) {
                    this.SO_AMT = SO_AMT;
                }

                public String getSO_DEPOSIT() {
                    return SO_DEPOSIT;
                }

                public void setSO_DEPOSIT(String SO_DEPOSIT) {
                    this.SO_DEPOSIT = SO_DEPOSIT;
                }

                public String getCAR_AMT() {
                    return CAR_AMT;
                }

                public void setCAR_AMT(String CAR_AMT) {
                    this.CAR_AMT = CAR_AMT;
                }

                public String getADD_SPEC_AMT() {
                    return ADD_SPEC_AMT;
                }

                public void setADD_SPEC_AMT(String ADD_SPEC_AMT) {
                    this.ADD_SPEC_AMT = ADD_SPEC_AMT;
                }

                public String getSO_PRE_DECORATE_AMT() {
                    return SO_PRE_DECORATE_AMT;
                }

                public void setSO_PRE_DECORATE_AMT(String SO_PRE_DECORATE_AMT) {
                    this.SO_PRE_DECORATE_AMT = SO_PRE_DECORATE_AMT;
                }

                public String getSO_DECORATE_AMT() {
                    return SO_DECORATE_AMT;
                }

                public void setSO_DECORATE_AMT(String SO_DECORATE_AMT) {
                    this.SO_DECORATE_AMT = SO_DECORATE_AMT;
                }

                public String getSO_LOAN_AMT() {
                    return SO_LOAN_AMT;
                }

                public void setSO_LOAN_AMT(String SO_LOAN_AMT) {
                    this.SO_LOAN_AMT = SO_LOAN_AMT;
                }

                public String getINS_AMT() {
                    return INS_AMT;
                }

                public void setINS_AMT(String INS_AMT) {
                    this.INS_AMT = INS_AMT;
                }

                public String getEW_AMT() {
                    return EW_AMT;
                }

                public void setEW_AMT(String EW_AMT) {
                    this.EW_AMT = EW_AMT;
                }

                public String getSO_OTHER_AMT() {
                    return SO_OTHER_AMT;
                }

                public void setSO_OTHER_AMT(String SO_OTHER_AMT) {
                    this.SO_OTHER_AMT = SO_OTHER_AMT;
                }

                /**
                 * Returned as stored. No length or character check is applied to VIN, here or in
                 * its setter.
                 */
                public String getVIN() {
                    return VIN;
                }

                public void setVIN(String VIN) {
                    this.VIN = VIN;
                }

                public String getCAR_MSTR() {
                    return CAR_MSTR;
                }

                public void setCAR_MSTR(String CAR_MSTR) {
                    this.CAR_MSTR = CAR_MSTR;
                }

                public String getSALES_QUOTATION() {
                    return SALES_QUOTATION;
                }

                public void setSALES_QUOTATION(String SALES_QUOTATION) {
                    this.SALES_QUOTATION = SALES_QUOTATION;
                }

                public String getDISCOUNT_POINT() {
                    return DISCOUNT_POINT;
                }

                public void setDISCOUNT_POINT(String DISCOUNT_POINT) {
                    this.DISCOUNT_POINT = DISCOUNT_POINT;
                }

                public String getNAKED_CAR_GROSS_PROFIT() {
                    return NAKED_CAR_GROSS_PROFIT;
                }

                public void setNAKED_CAR_GROSS_PROFIT(String NAKED_CAR_GROSS_PROFIT) {
                    this.NAKED_CAR_GROSS_PROFIT = NAKED_CAR_GROSS_PROFIT;
                }

                public String getSYNTHESIZE_GROSS_PROFIT() {
                    return SYNTHESIZE_GROSS_PROFIT;
                }

                public void setSYNTHESIZE_GROSS_PROFIT(String SYNTHESIZE_GROSS_PROFIT) {
                    this.SYNTHESIZE_GROSS_PROFIT = SYNTHESIZE_GROSS_PROFIT;
                }
            }
        }

        /**
         * Describes the flow record with eleven string fields: identifiers (FLOW_NO, BIZ_NO,
         * BIZ_ID, BG_NO, BU_NO), applicant code and name, STATUS, FORM_TABLE, CREATE_DATE and
         * NEXT_STEP_NAME.
         */
        public static class ProcInfoBean {

            private String FLOW_NO;
            private String FLOW_APPLICANT;
            private String FLOW_APPLICANT_NAME;
            /**
             * Text here, whereas GetProcInfoBean.ResultBean holds PROC_STATUS as an int. Comparing
             * a status from the two responses therefore needs a conversion first.
             */
            private String STATUS;
            private String BIZ_NO;
            private String BIZ_ID;
            private String BG_NO;
            private String BU_NO;
            private String FORM_TABLE;
            /**
             * Kept as raw text like the other dates in these beans. Ordering by it compares
             * strings, so the result is chronological only if every value shares one fixed-width
             * format.
             */
            private String CREATE_DATE;
            private String NEXT_STEP_NAME;

            public String getFLOW_NO() {
                return FLOW_NO;
            }

            public void setFLOW_NO(String FLOW_NO) {
                this.FLOW_NO = FLOW_NO;
            }

            public String getFLOW_APPLICANT() {
                return FLOW_APPLICANT;
            }

            public void setFLOW_APPLICANT(String FLOW_APPLICANT) {
                this.FLOW_APPLICANT = FLOW_APPLICANT;
            }

            public String getFLOW_APPLICANT_NAME() {
                return FLOW_APPLICANT_NAME;
            }

            public void setFLOW_APPLICANT_NAME(String FLOW_APPLICANT_NAME) {
                this.FLOW_APPLICANT_NAME = FLOW_APPLICANT_NAME;
            }

            public String getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getBIZ_NO() {
                return BIZ_NO;
            }

            public void setBIZ_NO(String BIZ_NO) {
                this.BIZ_NO = BIZ_NO;
            }

            public String getBIZ_ID() {
                return BIZ_ID;
            }

            public void setBIZ_ID(String BIZ_ID) {
                this.BIZ_ID = BIZ_ID;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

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

            public String getNEXT_STEP_NAME() {
                return NEXT_STEP_NAME;
            }

            public void setNEXT_STEP_NAME(String NEXT_STEP_NAME) {
                this.NEXT_STEP_NAME = NEXT_STEP_NAME;
            }

            public String getFORM_TABLE() {
                return FORM_TABLE;
            }

            public void setFORM_TABLE(String FORM_TABLE) {
                this.FORM_TABLE = FORM_TABLE;
            }
        }
    }
}
