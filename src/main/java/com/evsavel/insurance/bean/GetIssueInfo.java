/*
 * Models a nested record as plain mutable holders: a status header of code, message and timestamp
 * wraps a DataBean payload. The payload groups one order-style bean, one goods class detail, one
 * company and four lists: combos, vehicle properties, policy items and companies. Each combo can
 * carry its own detail rows, and policy items and detail rows can each carry value/text option
 * lists. Every getter returns the stored field as is, and every setter assigns its argument with
 * no check, copy or derived value, so the code that fills an instance and the code that reads it
 * share the same lists and nested beans. Calls can come in any order, and unset fields keep Java
 * defaults: null, 0 or 0.0.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * Top of the structure, whose four fields are independent of one another. Setting data leaves
 * code, message and timestamp untouched, and setting code leaves data as it was. A caller that
 * wants them consistent must set each one.
 */
public class GetIssueInfo
{

    /**
     * An int starts at 0, so a new instance reports code 0 until setCode runs, and a reader cannot
     * tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Null until set, so string operations on getMessage() need a null check first.
     */
    private String message;
    /**
     * Null until setData runs. A chain such as getData().getInsSoMstr().getVIN() throws
     * NullPointerException if data or the nested bean is still null, so each step needs a guard.
     */
    private DataBean data;
    /**
     * Held as a 32-bit int, so it covers values up to 2,147,483,647. Any value stored here must
     * fit in that range, and it starts at 0 until set.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference rather than a copy, so later changes made through the DataBean
     * object, such as replacing its PolicyList, show up through getData() as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Payload of the top-level bean. Its single beans and its four lists all start as null, not as
     * empty lists. A reader iterating getComboList(), getVehiclePropertiesList(), getPolicyList()
     * or getCompanyList() must handle null before looping.
     */
    public static class DataBean {
        /**
         * These field names begin with a capital letter, while the setter parameters are
         * lower-case. That difference in case is what lets the setters below assign without a this
         * qualifier.
         */
        private InsSoMstrBean InsSoMstr;
        private GoodsClassDetailBean GoodsClassDetail;
        private CompanyInfoBean CompanyInfo;
        private List<ComboListBean> ComboList;
        private List<VehiclePropertiesListBean> VehiclePropertiesList;
        private List<PolicyListBean> PolicyList;
        private List<CompanyListBean> CompanyList;

        public InsSoMstrBean getInsSoMstr() {
            return InsSoMstr;
        }

        /**
         * The bare assignment works only because the parameter is spelled insSoMstr and the field
         * InsSoMstr. If the parameter were renamed to match the field, this line would assign the
         * parameter to itself and the field would stay null. The same holds for the other setters
         * in DataBean and for CompanyListBean.setId.
         */
        public void setInsSoMstr(InsSoMstrBean insSoMstr) {
            InsSoMstr = insSoMstr;
        }

        public GoodsClassDetailBean getGoodsClassDetail() {
            return GoodsClassDetail;
        }

        public void setGoodsClassDetail(GoodsClassDetailBean goodsClassDetail) {
            GoodsClassDetail = goodsClassDetail;
        }

        public CompanyInfoBean getCompanyInfo() {
            return CompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean companyInfo) {
            CompanyInfo = companyInfo;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes what every other reader of this DataBean sees.
         */
        public List<ComboListBean> getComboList() {
            return ComboList;
        }

        /**
         * Accepts null as well as a list. Passing null makes getComboList() return null again, and
         * passing a list shares it with the caller, who can still change it afterwards.
         */
        public void setComboList(List<ComboListBean> comboList) {
            ComboList = comboList;
        }

        public List<VehiclePropertiesListBean> getVehiclePropertiesList() {
            return VehiclePropertiesList;
        }

        public void setVehiclePropertiesList(List<VehiclePropertiesListBean> vehiclePropertiesList) {
            VehiclePropertiesList = vehiclePropertiesList;
        }

        public List<PolicyListBean> getPolicyList() {
            return PolicyList;
        }

        public void setPolicyList(List<PolicyListBean> policyList) {
            PolicyList = policyList;
        }

        public List<CompanyListBean> getCompanyList() {
            return CompanyList;
        }

        public void setCompanyList(List<CompanyListBean> companyList) {
            CompanyList = companyList;
        }

        /**
         * Has the same two fields as CompanyInfoBean but is a separate type, so an instance of one
         * cannot be assigned to the other. Moving a company between getCompanyInfo() and
         * getCompanyList() means building a new object and copying both Id and COMPANY_NAME.
         */
        public static class CompanyListBean {
            private String Id;
            private String COMPANY_NAME;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }
        }

        /**
         * One entry of the policy list. It carries a name, class id and name, a discount, two hint
         * strings, two int flags, a default value and its own list of value/text options. None of
         * its fields are derived from the others.
         */
        public static class PolicyListBean {
            private String Id;
            private String PITEM_NAME;
            private String PITEM_CLASS_ID;
            private String PITEM_CLASS_NAME;
            /**
             * Stored as a binary double, so decimal fractions are not exact. For example, 0.1 +
             * 0.2 evaluates to 0.30000000000000004, so comparisons of discounts should allow a
             * tolerance or go through BigDecimal.
             */
            private double DISCOUNT;
            private String HINT_MSG;
            private String HINT_MSG_SDEW;
            /**
             * Both int fields here start at 0, so an entry whose flags were never set reads as 0
             * for ENABLE_DEL and for CONTROL_TYPE.
             */
            private int ENABLE_DEL;
            /**
             * Nothing in this class ties CONTROL_TYPE to CONTROL_DATA. A type value can be set
             * while CONTROL_DATA stays null, so readers must check the list on its own.
             */
            private int CONTROL_TYPE;
            private String DEFAULT_VALUE;
            /**
             * Null until set. When set, it is the caller's list, with its elements kept in the
             * given order.
             */
            private List<CONTROLDATABean> CONTROL_DATA;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getPITEM_NAME() {
                return PITEM_NAME;
            }

            public void setPITEM_NAME(String PITEM_NAME) {
                this.PITEM_NAME = PITEM_NAME;
            }

            public String getPITEM_CLASS_ID() {
                return PITEM_CLASS_ID;
            }

            public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
                this.PITEM_CLASS_ID = PITEM_CLASS_ID;
            }

            public String getPITEM_CLASS_NAME() {
                return PITEM_CLASS_NAME;
            }

            public void setPITEM_CLASS_NAME(String PITEM_CLASS_NAME) {
                this.PITEM_CLASS_NAME = PITEM_CLASS_NAME;
            }

            public double getDISCOUNT() {
                return DISCOUNT;
            }

            public void setDISCOUNT(double DISCOUNT) {
                this.DISCOUNT = DISCOUNT;
            }

            public String getHINT_MSG() {
                return HINT_MSG;
            }

            public void setHINT_MSG(String HINT_MSG) {
                this.HINT_MSG = HINT_MSG;
            }

            public String getHINT_MSG_SDEW() {
                return HINT_MSG_SDEW;
            }

            public void setHINT_MSG_SDEW(String HINT_MSG_SDEW) {
                this.HINT_MSG_SDEW = HINT_MSG_SDEW;
            }

            public int getENABLE_DEL() {
                return ENABLE_DEL;
            }

            public void setENABLE_DEL(int ENABLE_DEL) {
                this.ENABLE_DEL = ENABLE_DEL;
            }

            public int getCONTROL_TYPE() {
                return CONTROL_TYPE;
            }

            public void setCONTROL_TYPE(int CONTROL_TYPE) {
                this.CONTROL_TYPE = CONTROL_TYPE;
            }

            public String getDEFAULT_VALUE() {
                return DEFAULT_VALUE;
            }

            public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
                this.DEFAULT_VALUE = DEFAULT_VALUE;
            }

            public List<CONTROLDATABean> getCONTROL_DATA() {
                return CONTROL_DATA;
            }

            public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
                this.CONTROL_DATA = CONTROL_DATA;
            }

            /**
             * Option pair for policy entries. It is a distinct type from
             * DetListBean.CONTROLDATABean even though both hold the same value and text strings. A
             * List of one cannot be passed to the other's setCONTROL_DATA, so converting means
             * creating a new element for each entry and copying value and text.
             */
            public static class CONTROLDATABean {
                private String value;
                private String text;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * One vehicle property as text, value and sort id. Nothing here reorders the list by
         * SortId. A reader wanting that order must sort, for example with
         * Comparator.comparingInt(VehiclePropertiesListBean::getSortId).
         */
        public static class VehiclePropertiesListBean {
            /**
             * Unlike DataBean, these setter parameters have exactly the same names as the fields.
             * That is why the setters below must write this in front of the field.
             */
            private String Text;
            private String Value;
            private int SortId;

            public String getText() {
                return Text;
            }

            /**
             * Here the parameter and the field are both named Text, so this.Text is required.
             * Without it, the assignment would set the parameter to itself and the field would
             * stay null. The same applies to setValue and setSortId.
             */
            public void setText(String Text) {
                this.Text = Text;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }

            public int getSortId() {
                return SortId;
            }

            public void setSortId(int SortId) {
                this.SortId = SortId;
            }
        }

        /**
         * One combo: an InfoBean header, a sort number, a choose flag and a list of detail rows.
         * The header and the rows are stored separately, and no code here checks that the rows
         * belong to the header.
         */
        public static class ComboListBean {
            private InfoBean Info;
            /**
             * A plain int that starts at 0. As with SortId, storing it does not reorder ComboList,
             * so any ordering is up to the reader.
             */
            private int SortNo;
            /**
             * Starts at 0 until setChoose runs. Nothing in this class limits it to particular
             * values.
             */
            private int choose;
            /**
             * Null until set, and the list reference is shared with whoever passed it in.
             */
            private List<DetListBean> detList;

            public int getSortNo() {
                return SortNo;
            }

            public void setSortNo(int SortNo) {
                this.SortNo = SortNo;
            }

            public InfoBean getInfo() {
                return Info;
            }

            public void setInfo(InfoBean Info) {
                this.Info = Info;
            }

            public int getChoose() {
                return choose;
            }

            public void setChoose(int choose) {
                this.choose = choose;
            }

            public List<DetListBean> getDetList() {
                return detList;
            }

            public void setDetList(List<DetListBean> detList) {
                this.detList = detList;
            }

            /**
             * Header of a combo: id, name and content strings, each null until set.
             */
            public static class InfoBean {
                private String Id;
                private String COMBO_NAME;
                private String COMBO_CONTENT;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getCOMBO_NAME() {
                    return COMBO_NAME;
                }

                public void setCOMBO_NAME(String COMBO_NAME) {
                    this.COMBO_NAME = COMBO_NAME;
                }

                public String getCOMBO_CONTENT() {
                    return COMBO_CONTENT;
                }

                public void setCOMBO_CONTENT(String COMBO_CONTENT) {
                    this.COMBO_CONTENT = COMBO_CONTENT;
                }
            }

            /**
             * One detail row of a combo, mixing string ids and names, int amounts and flags, an
             * untyped IS_SDEW and its own option list. Several field names match PolicyListBean,
             * but the two types are unrelated in code, so copying between them has to be done
             * field by field.
             */
            public static class DetListBean {
                private String Id;
                private String COMBO_ID;
                private String PITEM_ID;
                private String PITEM_NAME;
                private int PITEM_SORT;
                private String PITEM_CLASS_ID;
                private String PITEM_CLASS_NAME;
                /**
                 * INS_AMT and INS_PREMIUM are ints, so they hold only whole numbers up to
                 * 2,147,483,647. A fractional amount cannot be stored here without rounding first.
                 * Both start at 0.
                 */
                private int INS_AMT;
                private int INS_PREMIUM;
                /**
                 * Declared as Object, so it can hold any value or null. A reader must test it with
                 * instanceof before casting, since a cast to the wrong type throws
                 * ClassCastException.
                 */
                private Object IS_SDEW;
                /**
                 * Both int flags start at 0, so a row whose flags were never set reads 0 for each.
                 */
                private int CONTROL_TYPE;
                private int ENABLE_DEL;
                private String DEFAULT_VALUE;
                /**
                 * Element type is the nested DetListBean.CONTROLDATABean, not
                 * PolicyListBean.CONTROLDATABean.
                 */
                private List<CONTROLDATABean> CONTROL_DATA;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getCOMBO_ID() {
                    return COMBO_ID;
                }

                public void setCOMBO_ID(String COMBO_ID) {
                    this.COMBO_ID = COMBO_ID;
                }

                public String getPITEM_ID() {
                    return PITEM_ID;
                }

                public void setPITEM_ID(String PITEM_ID) {
                    this.PITEM_ID = PITEM_ID;
                }

                public String getPITEM_NAME() {
                    return PITEM_NAME;
                }

                public void setPITEM_NAME(String PITEM_NAME) {
                    this.PITEM_NAME = PITEM_NAME;
                }

                public int getPITEM_SORT() {
                    return PITEM_SORT;
                }

                public void setPITEM_SORT(int PITEM_SORT) {
                    this.PITEM_SORT = PITEM_SORT;
                }

                public String getPITEM_CLASS_ID() {
                    return PITEM_CLASS_ID;
                }

                public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
                    this.PITEM_CLASS_ID = PITEM_CLASS_ID;
                }

                public String getPITEM_CLASS_NAME() {
                    return PITEM_CLASS_NAME;
                }

                public void setPITEM_CLASS_NAME(String PITEM_CLASS_NAME) {
                    this.PITEM_CLASS_NAME = PITEM_CLASS_NAME;
                }

                public int getINS_AMT() {
                    return INS_AMT;
                }

                public void setINS_AMT(int INS_AMT) {
                    this.INS_AMT = INS_AMT;
                }

                public int getINS_PREMIUM() {
                    return INS_PREMIUM;
                }

                public void setINS_PREMIUM(int INS_PREMIUM) {
                    this.INS_PREMIUM = INS_PREMIUM;
                }

                public Object getIS_SDEW() {
                    return IS_SDEW;
                }

                public void setIS_SDEW(Object IS_SDEW) {
                    this.IS_SDEW = IS_SDEW;
                }

                public int getCONTROL_TYPE() {
                    return CONTROL_TYPE;
                }

                public void setCONTROL_TYPE(int CONTROL_TYPE) {
                    this.CONTROL_TYPE = CONTROL_TYPE;
                }

                public int getENABLE_DEL() {
                    return ENABLE_DEL;
                }

                public void setENABLE_DEL(int ENABLE_DEL) {
                    this.ENABLE_DEL = ENABLE_DEL;
                }

                public String getDEFAULT_VALUE() {
                    return DEFAULT_VALUE;
                }

                public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
                    this.DEFAULT_VALUE = DEFAULT_VALUE;
                }

                public List<CONTROLDATABean> getCONTROL_DATA() {
                    return CONTROL_DATA;
                }

                public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
                    this.CONTROL_DATA = CONTROL_DATA;
                }

                /**
                 * Value/text option for detail rows. It has the same shape as
                 * PolicyListBean.CONTROLDATABean but is a separate class, so instances cannot be
                 * shared between the two lists.
                 */
                public static class CONTROLDATABean {
                    private String value;
                    private String text;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }

        /**
         * Single company held directly on DataBean, as opposed to the entries of CompanyList. Its
         * fields are declared in the reverse order from CompanyListBean, but the two hold the same
         * data.
         */
        public static class CompanyInfoBean {
            private String COMPANY_NAME;
            private String Id;

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
        }

        /**
         * Groups four lists. Only brandList and typeList have a concrete element type. All four
         * start as null and are set independently.
         */
        public static class GoodsClassDetailBean {
            /**
             * Because the element type is the wildcard ?, elements can be read only as Object, and
             * the compiler accepts nothing but null for add. The same holds for subTypeList, so a
             * caller wanting typed elements must cast each one after an instanceof check.
             */
            private List<?> classList;
            /**
             * Both lists have typed elements whose shape is identical: Id, CLASS_NAME,
             * CLASS_LEVEL, PARENT_ID.
             */
            private List<BrandListBean> brandList;
            private List<TypeListBean> typeList;
            private List<?> subTypeList;

            public List<?> getClassList() {
                return classList;
            }

            public void setClassList(List<?> classList) {
                this.classList = classList;
            }

            public List<BrandListBean> getBrandList() {
                return brandList;
            }

            public void setBrandList(List<BrandListBean> brandList) {
                this.brandList = brandList;
            }

            public List<TypeListBean> getTypeList() {
                return typeList;
            }

            public void setTypeList(List<TypeListBean> typeList) {
                this.typeList = typeList;
            }

            public List<?> getSubTypeList() {
                return subTypeList;
            }

            public void setSubTypeList(List<?> subTypeList) {
                this.subTypeList = subTypeList;
            }

            /**
             * Type entry with an id, name, int level and parent id. It is a separate class from
             * BrandListBean despite matching fields, so a TypeListBean cannot be put into
             * brandList.
             */
            public static class TypeListBean {
                private String Id;
                private String CLASS_NAME;
                /**
                 * An int that starts at 0, so an entry whose level was never set reads as level 0.
                 */
                private int CLASS_LEVEL;
                /**
                 * Held as a String. Matching it against an Id must use equals, since == compares
                 * references and can be false for equal text.
                 */
                private String PARENT_ID;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getCLASS_NAME() {
                    return CLASS_NAME;
                }

                public void setCLASS_NAME(String CLASS_NAME) {
                    this.CLASS_NAME = CLASS_NAME;
                }

                public int getCLASS_LEVEL() {
                    return CLASS_LEVEL;
                }

                public void setCLASS_LEVEL(int CLASS_LEVEL) {
                    this.CLASS_LEVEL = CLASS_LEVEL;
                }

                public String getPARENT_ID() {
                    return PARENT_ID;
                }

                public void setPARENT_ID(String PARENT_ID) {
                    this.PARENT_ID = PARENT_ID;
                }
            }

            /**
             * Brand entry with the same four fields as TypeListBean. Changing a field here leaves
             * TypeListBean untouched, so the two must be kept in step by hand if one is edited.
             */
            public static class BrandListBean {
                private String Id;
                private String CLASS_NAME;
                private int CLASS_LEVEL;
                private String PARENT_ID;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getCLASS_NAME() {
                    return CLASS_NAME;
                }

                public void setCLASS_NAME(String CLASS_NAME) {
                    this.CLASS_NAME = CLASS_NAME;
                }

                public int getCLASS_LEVEL() {
                    return CLASS_LEVEL;
                }

                public void setCLASS_LEVEL(int CLASS_LEVEL) {
                    this.CLASS_LEVEL = CLASS_LEVEL;
                }

                public String getPARENT_ID() {
                    return PARENT_ID;
                }

                public void setPARENT_ID(String PARENT_ID) {
                    this.PARENT_ID = PARENT_ID;
                }
            }
        }

        /**
         * The largest bean, with over sixty fields of String, int, double or Object type. All of
         * them are held independently, and no getter combines or checks any of them. String and
         * Object fields start as null, int as 0 and the single double as 0.0.
         */
        public static class InsSoMstrBean {
            private String Id;
            private String ISO_NO;
            /**
             * Fields declared as Object, like this one, accept any value. A reader must check the
             * runtime type before casting and handle null.
             */
            private Object REF_SO_NO;
            private String WF_STATUS;
            private String ISO_STATUS;
            private String BU_NO;
            private Object SC_ID;
            private Object SC_NAME;
            /**
             * INS_SC_ID is an int starting at 0, while SC_ID above is an Object starting at null.
             * So an unset INS_SC_ID reads as 0 rather than null, and the two cannot be compared
             * without conversion.
             */
            private int INS_SC_ID;
            private String INS_SC_NAME;
            private String INS_SC_MOBILE;
            private String ISO_TYPE;
            private Object ISO_CHANNEL;
            private String ISO_RMK;
            private Object CAR_OWNER_NO;
            private Object CAR_OWNER_NAME;
            private Object CAR_OWNER_MOBILE;
            private String CAR_OWNER_ID_NO;
            private String INSURED_NAME;
            private String INSURED_MOBILE;
            private String INSURED_ID_NO;
            private String APPLICANT_NAME;
            private String APPLICANT_MOBILE;
            private Object APPLICANT_ID_NO;
            private String VIN;
            private Object CAR_ID;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CAR_SUBTYPE_ID;
            private String CAR_SUBTYPE_NAME;
            private String CAR_NATURE;
            /**
             * An int starting at 0, so a record with no seat count set reports 0 seats.
             */
            private int CAR_SEAT_NUM;
            private String MFG_CAR_TYPE;
            private Object APPLY_DATE;
            private Object PRIMARY_BENEFICIARY;
            /**
             * Held as an int, so only whole numbers up to 2,147,483,647 fit. The getter and setter
             * below carry the same spelling as the field, so renaming one means renaming all
             * three.
             */
            private int NEW_CAR_RPICE;
            private String REQ_INS_COMPANY_NO;
            private String REQ_INS_COMPANY_NAME;
            private String REQ_INS_RSN;
            private Object INS_COMPANY_NO;
            private Object INS_COMPANY_NAME;
            /**
             * The premium and rebate fields from here down to TOTAL_REBATE are all Object.
             * Arithmetic on them needs a type check and conversion, for example ((Number)
             * value).doubleValue() when the value is a Number. Nothing in this class sums the
             * parts into the total.
             */
            private Object TOTAL_INS_PREMIUM;
            private Object BIZ_INS_PREMIUM;
            private Object JQX_INS_PREMIUM;
            private Object YJX_INS_PREMIUM;
            private Object BIZ_INS_REBATE;
            private Object JQX_INS_REBATE;
            private Object YJX_INS_REBATE;
            private Object TOTAL_REBATE;
            private Object PROMOTE_TYPE;
            private Object PROMOTE_AMT;
            private Object PAY_TYPE_ID;
            private Object PAY_TYPE_NAME;
            private Object CHARGE_CONFIRM_DATE;
            private String COMBO_ID;
            private String ENGINE_NO;
            /**
             * SWEPT_VOLUME and SWEPT_VOLUME_STR are stored separately. Setting 1.6 on the double
             * leaves the string as it was, and the reverse holds too.
             */
            private double SWEPT_VOLUME;
            private String SWEPT_VOLUME_STR;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getISO_NO() {
                return ISO_NO;
            }

            public void setISO_NO(String ISO_NO) {
                this.ISO_NO = ISO_NO;
            }

            public Object getREF_SO_NO() {
                return REF_SO_NO;
            }

            public void setREF_SO_NO(Object REF_SO_NO) {
                this.REF_SO_NO = REF_SO_NO;
            }

            public String getWF_STATUS() {
                return WF_STATUS;
            }

            public void setWF_STATUS(String WF_STATUS) {
                this.WF_STATUS = WF_STATUS;
            }

            public String getISO_STATUS() {
                return ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public Object getSC_ID() {
                return SC_ID;
            }

            public void setSC_ID(Object SC_ID) {
                this.SC_ID = SC_ID;
            }

            public Object getSC_NAME() {
                return SC_NAME;
            }

            public void setSC_NAME(Object SC_NAME) {
                this.SC_NAME = SC_NAME;
            }

            public int getINS_SC_ID() {
                return INS_SC_ID;
            }

            public void setINS_SC_ID(int INS_SC_ID) {
                this.INS_SC_ID = INS_SC_ID;
            }

            public String getINS_SC_NAME() {
                return INS_SC_NAME;
            }

            public void setINS_SC_NAME(String INS_SC_NAME) {
                this.INS_SC_NAME = INS_SC_NAME;
            }

            public String getINS_SC_MOBILE() {
                return INS_SC_MOBILE;
            }

            public void setINS_SC_MOBILE(String INS_SC_MOBILE) {
                this.INS_SC_MOBILE = INS_SC_MOBILE;
            }

            public String getISO_TYPE() {
                return ISO_TYPE;
            }

            public void setISO_TYPE(String ISO_TYPE) {
                this.ISO_TYPE = ISO_TYPE;
            }

            public Object getISO_CHANNEL() {
                return ISO_CHANNEL;
            }

            public void setISO_CHANNEL(Object ISO_CHANNEL) {
                this.ISO_CHANNEL = ISO_CHANNEL;
            }

            public String getISO_RMK() {
                return ISO_RMK;
            }

            public void setISO_RMK(String ISO_RMK) {
                this.ISO_RMK = ISO_RMK;
            }

            public Object getCAR_OWNER_NO() {
                return CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(Object CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public Object getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(Object CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public Object getCAR_OWNER_MOBILE() {
                return CAR_OWNER_MOBILE;
            }

            public void setCAR_OWNER_MOBILE(Object CAR_OWNER_MOBILE) {
                this.CAR_OWNER_MOBILE = CAR_OWNER_MOBILE;
            }

            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }

            public String getINSURED_NAME() {
                return INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getINSURED_MOBILE() {
                return INSURED_MOBILE;
            }

            public void setINSURED_MOBILE(String INSURED_MOBILE) {
                this.INSURED_MOBILE = INSURED_MOBILE;
            }

            public String getINSURED_ID_NO() {
                return INSURED_ID_NO;
            }

            public void setINSURED_ID_NO(String INSURED_ID_NO) {
                this.INSURED_ID_NO = INSURED_ID_NO;
            }

            public String getAPPLICANT_NAME() {
                return APPLICANT_NAME;
            }

            public void setAPPLICANT_NAME(String APPLICANT_NAME) {
                this.APPLICANT_NAME = APPLICANT_NAME;
            }

            public String getAPPLICANT_MOBILE() {
                return APPLICANT_MOBILE;
            }

            public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
                this.APPLICANT_MOBILE = APPLICANT_MOBILE;
            }

            public Object getAPPLICANT_ID_NO() {
                return APPLICANT_ID_NO;
            }

            public void setAPPLICANT_ID_NO(Object APPLICANT_ID_NO) {
                this.APPLICANT_ID_NO = APPLICANT_ID_NO;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public Object getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(Object CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_ID() {
                return CAR_CLASS_ID;
            }

            public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
                this.CAR_CLASS_ID = CAR_CLASS_ID;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }

            public String getCAR_TYPE_ID() {
                return CAR_TYPE_ID;
            }

            public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
                this.CAR_TYPE_ID = CAR_TYPE_ID;
            }

            public String getCAR_TYPE_NAME() {
                return CAR_TYPE_NAME;
            }

            public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
                this.CAR_TYPE_NAME = CAR_TYPE_NAME;
            }

            public String getCAR_SUBTYPE_ID() {
                return CAR_SUBTYPE_ID;
            }

            public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
                this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
            }

            public String getCAR_SUBTYPE_NAME() {
                return CAR_SUBTYPE_NAME;
            }

            public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
                this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
            }

            public String getCAR_NATURE() {
                return CAR_NATURE;
            }

            public void setCAR_NATURE(String CAR_NATURE) {
                this.CAR_NATURE = CAR_NATURE;
            }

            public int getCAR_SEAT_NUM() {
                return CAR_SEAT_NUM;
            }

            public void setCAR_SEAT_NUM(int CAR_SEAT_NUM) {
                this.CAR_SEAT_NUM = CAR_SEAT_NUM;
            }

            public String getMFG_CAR_TYPE() {
                return MFG_CAR_TYPE;
            }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) {
                this.MFG_CAR_TYPE = MFG_CAR_TYPE;
            }

            public Object getAPPLY_DATE() {
                return APPLY_DATE;
            }

            public void setAPPLY_DATE(Object APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public Object getPRIMARY_BENEFICIARY() {
                return PRIMARY_BENEFICIARY;
            }

            public void setPRIMARY_BENEFICIARY(Object PRIMARY_BENEFICIARY) {
                this.PRIMARY_BENEFICIARY = PRIMARY_BENEFICIARY;
            }

            public int getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(int NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }

            public String getREQ_INS_COMPANY_NO() {
                return REQ_INS_COMPANY_NO;
            }

            public void setREQ_INS_COMPANY_NO(String REQ_INS_COMPANY_NO) {
                this.REQ_INS_COMPANY_NO = REQ_INS_COMPANY_NO;
            }

            public String getREQ_INS_COMPANY_NAME() {
                return REQ_INS_COMPANY_NAME;
            }

            public void setREQ_INS_COMPANY_NAME(String REQ_INS_COMPANY_NAME) {
                this.REQ_INS_COMPANY_NAME = REQ_INS_COMPANY_NAME;
            }

            public String getREQ_INS_RSN() {
                return REQ_INS_RSN;
            }

            public void setREQ_INS_RSN(String REQ_INS_RSN) {
                this.REQ_INS_RSN = REQ_INS_RSN;
            }

            public Object getINS_COMPANY_NO() {
                return INS_COMPANY_NO;
            }

            public void setINS_COMPANY_NO(Object INS_COMPANY_NO) {
                this.INS_COMPANY_NO = INS_COMPANY_NO;
            }

            public Object getINS_COMPANY_NAME() {
                return INS_COMPANY_NAME;
            }

            public void setINS_COMPANY_NAME(Object INS_COMPANY_NAME) {
                this.INS_COMPANY_NAME = INS_COMPANY_NAME;
            }

            public Object getTOTAL_INS_PREMIUM() {
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(Object TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }

            public Object getBIZ_INS_PREMIUM() {
                return BIZ_INS_PREMIUM;
            }

            public void setBIZ_INS_PREMIUM(Object BIZ_INS_PREMIUM) {
                this.BIZ_INS_PREMIUM = BIZ_INS_PREMIUM;
            }

            public Object getJQX_INS_PREMIUM() {
                return JQX_INS_PREMIUM;
            }

            public void setJQX_INS_PREMIUM(Object JQX_INS_PREMIUM) {
                this.JQX_INS_PREMIUM = JQX_INS_PREMIUM;
            }

            public Object getYJX_INS_PREMIUM() {
                return YJX_INS_PREMIUM;
            }

            public void setYJX_INS_PREMIUM(Object YJX_INS_PREMIUM) {
                this.YJX_INS_PREMIUM = YJX_INS_PREMIUM;
            }

            public Object getBIZ_INS_REBATE() {
                return BIZ_INS_REBATE;
            }

            public void setBIZ_INS_REBATE(Object BIZ_INS_REBATE) {
                this.BIZ_INS_REBATE = BIZ_INS_REBATE;
            }

            public Object getJQX_INS_REBATE() {
                return JQX_INS_REBATE;
            }

            public void setJQX_INS_REBATE(Object JQX_INS_REBATE) {
                this.JQX_INS_REBATE = JQX_INS_REBATE;
            }

            public Object getYJX_INS_REBATE() {
                return YJX_INS_REBATE;
            }

            public void setYJX_INS_REBATE(Object YJX_INS_REBATE) {
                this.YJX_INS_REBATE = YJX_INS_REBATE;
            }

            public Object getTOTAL_REBATE() {
                return TOTAL_REBATE;
            }

            public void setTOTAL_REBATE(Object TOTAL_REBATE) {
                this.TOTAL_REBATE = TOTAL_REBATE;
            }

            public Object getPROMOTE_TYPE() {
                return PROMOTE_TYPE;
            }

            public void setPROMOTE_TYPE(Object PROMOTE_TYPE) {
                this.PROMOTE_TYPE = PROMOTE_TYPE;
            }

            public Object getPROMOTE_AMT() {
                return PROMOTE_AMT;
            }

            public void setPROMOTE_AMT(Object PROMOTE_AMT) {
                this.PROMOTE_AMT = PROMOTE_AMT;
            }

            public Object getPAY_TYPE_ID() {
                return PAY_TYPE_ID;
            }

            public void setPAY_TYPE_ID(Object PAY_TYPE_ID) {
                this.PAY_TYPE_ID = PAY_TYPE_ID;
            }

            public Object getPAY_TYPE_NAME() {
                return PAY_TYPE_NAME;
            }

            public void setPAY_TYPE_NAME(Object PAY_TYPE_NAME) {
                this.PAY_TYPE_NAME = PAY_TYPE_NAME;
            }

            public Object getCHARGE_CONFIRM_DATE() {
                return CHARGE_CONFIRM_DATE;
            }

            public void setCHARGE_CONFIRM_DATE(Object CHARGE_CONFIRM_DATE) {
                this.CHARGE_CONFIRM_DATE = CHARGE_CONFIRM_DATE;
            }

            public String getCOMBO_ID() {
                return COMBO_ID;
            }

            public void setCOMBO_ID(String COMBO_ID) {
                this.COMBO_ID = COMBO_ID;
            }

            public String getENGINE_NO() {
                return ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            /**
             * Returns 0.0 until setSWEPT_VOLUME runs, whatever SWEPT_VOLUME_STR holds.
             */
            public double getSWEPT_VOLUME() {
                return SWEPT_VOLUME;
            }

            /**
             * Updates only the double. Whoever needs SWEPT_VOLUME_STR to match must call
             * setSWEPT_VOLUME_STR as well.
             */
            public void setSWEPT_VOLUME(double SWEPT_VOLUME) {
                this.SWEPT_VOLUME = SWEPT_VOLUME;
            }

            public String getSWEPT_VOLUME_STR() {
                return SWEPT_VOLUME_STR;
            }

            /**
             * Stores the text as given without parsing it, so getSWEPT_VOLUME() keeps its previous
             * value afterwards.
             */
            public void setSWEPT_VOLUME_STR(String SWEPT_VOLUME_STR) {
                this.SWEPT_VOLUME_STR = SWEPT_VOLUME_STR;
            }
        }
    }
}
