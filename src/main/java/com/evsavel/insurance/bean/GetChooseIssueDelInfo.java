/*
 * Holds a response listing combos and their item rows as nested plain holders. The top level
 * carries code, message, timestamp and DataBean; DataBean carries ComboList; each combo carries
 * SortNo, Info, choose and detList; each row carries identifiers, amounts, int flags, option
 * strings and a CONTROL_DATA list of text/value pairs. Every getter returns its field and every
 * setter overwrites it, so nothing sorts rows, validates codes or derives amounts. Lists and
 * strings stay null until set, and int and double fields read 0.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * {
 * "code":0,               0，处理成功，-1失败
 * "message":null,
 * "timestamp":1557905279,
 * "data":{
 * "ComboList":[
 * {
 * "SortNo":0,
 * "Info":null,
 * "choose":2,
 * "detList":[
 * {
 * "Id":"236E2ABF-E024-4938-B57C-997FFEEFAA2A", 商品id
 * "COMBO_ID":"2",                              组合ID
 * "PITEM_ID":"1001",                           主险代码
 * "PITEM_NAME":"车损险",                        主险名称
 * "PITEM_SORT":10,                             主险排序
 * "PITEM_CLASS_ID":"2001",                     主险分类代码
 * "PITEM_CLASS_NAME":"机动车损失险",             主险分类名称
 * "INS_AMT":500000,                            保险金额
 * "INS_PREMIUM":1224.66,                       保险费用
 * "IS_SDEW":0,                                 是否不计免赔
 * "CONTROL_TYPE":0,                            控件种类
 * "ENABLE_DEL":0,                              允许删除
 * "DEFAULT_VALUE":"500000",                    不知道什么值
 * "OPTION_VALUE":"",
 * "OPTION_TEXT":"",
 * "CONTROL_DATA":[],
 * "PREMIUM_PRODUCE_TYPE":3,                    保险产品种类 默认为3
 * "DISCOUNT":0,
 *      <p>
 * }
 * ]
 * }
 * ]
 * }
 * }
 */

public class GetChooseIssueDelInfo {
    /**
     * Because an unset int also reads 0, a response whose code was never filled passes a check of
     * code == 0 just as a real one would.
     */
    private int code;
    private DataBean data;
    private String message;
    /**
     * An int, so values above 2147483647 cannot be held; the sample value 1557905279 fits.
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

    /**
     * Returns the stored reference, null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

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
     * Static nested data holder. Because it declares a member class named ComboListBean, that
     * simple name inside DataBean refers to the member class and shadows the package-level type of
     * the same name.
     */
    public static class DataBean {

        /**
         * ComboList:[{"SortNo":0,"Info":null,"choose":2,"detList":[{"Id":"236E2ABF-E024-4938-B57C-997FFEEFAA2A","COMBO_ID":"2","PITEM_ID":"1001","PITEM_NAME":"车损险","PITEM_SORT":10,"PITEM_CLASS_ID":"2001","PITEM_CLASS_NAME":"机动车损失险","INS_AMT":500000,"INS_PREMIUM":1224.66,"IS_SDEW":0,"CONTROL_TYPE":0,"ENABLE_DEL":0,"DEFAULT_VALUE":"500000","OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"6E3C4AD1-1900-4A5A-92C1-D0D0AF7B2A29","COMBO_ID":"2","PITEM_ID":"1002","PITEM_NAME":"全车盗抢险","PITEM_SORT":20,"PITEM_CLASS_ID":"2002","PITEM_CLASS_NAME":"全车被盗","INS_AMT":500000,"INS_PREMIUM":140.2,"IS_SDEW":0,"CONTROL_TYPE":0,"ENABLE_DEL":0,"DEFAULT_VALUE":"500000","OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"0045E956-8054-4BDF-869E-C4957F6845D7","COMBO_ID":"2","PITEM_ID":"4001","PITEM_NAME":"盗抢玻璃破碎险","PITEM_SORT":62,"PITEM_CLASS_ID":"2010","PITEM_CLASS_NAME":"玻璃破碎险","INS_AMT":1000000,"INS_PREMIUM":80.99,"IS_SDEW":0,"CONTROL_TYPE":4,"ENABLE_DEL":1,"DEFAULT_VALUE":"国产","OPTION_VALUE":"1,2","OPTION_TEXT":"国产,进口","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"1248D8EB-1709-4335-BEE3-7F3786B2D1C1","COMBO_ID":"2","PITEM_ID":"5131","PITEM_NAME":"第三者责任险","PITEM_SORT":90,"PITEM_CLASS_ID":"2003","PITEM_CLASS_NAME":"第三者责任险","INS_AMT":1000000,"INS_PREMIUM":1140,"IS_SDEW":0,"CONTROL_TYPE":1,"ENABLE_DEL":0,"DEFAULT_VALUE":"1000000","OPTION_VALUE":"100000,200000,300000,500000,1000000,1500000,2000000","OPTION_TEXT":"10万,20万,30万,50万,100万,150万,200万","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"512FB569-8F3D-4B27-9A19-15BC87E36E4B","COMBO_ID":"2","PITEM_ID":"5132","PITEM_NAME":"车上人员责任险(司机)","PITEM_SORT":100,"PITEM_CLASS_ID":"2004","PITEM_CLASS_NAME":"车上人员责任险","INS_AMT":10000,"INS_PREMIUM":24,"IS_SDEW":0,"CONTROL_TYPE":2,"ENABLE_DEL":1,"DEFAULT_VALUE":"10000","OPTION_VALUE":"1,10000,20000,50000,100000,200000,300000,400000,500000","OPTION_TEXT":"非营业客车不计免赔,1万,2万,5万,10万,20万,30万,40万,50万","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0}]}]}
         */

        private List<ComboListBean> ComboList;

        /**
         * The elements are the member ComboListBean, so the returned list cannot be passed where
         * List<com.evsavel.insurance.bean.ComboListBean> is expected: generic types are invariant
         * and the two element classes are unrelated.
         */
        public List<ComboListBean> getComboList() {
            return ComboList;
        }

        /**
         * Stores the list reference as given; null is accepted, and a later getComboList returns
         * it unchanged.
         */
        public void setComboList(List<ComboListBean> ComboList) {
            this.ComboList = ComboList;
        }

        /**
         * A nested type separate from com.evsavel.insurance.bean.ComboListBean. Its Info is an
         * untyped Object and its detList holds DetListBean.
         */
        public static class ComboListBean {
            /**
             * SortNo : 0
             * Info : null
             * choose : 2
             * detList : [{"Id":"236E2ABF-E024-4938-B57C-997FFEEFAA2A","COMBO_ID":"2","PITEM_ID":"1001","PITEM_NAME":"车损险","PITEM_SORT":10,"PITEM_CLASS_ID":"2001","PITEM_CLASS_NAME":"机动车损失险","INS_AMT":500000,"INS_PREMIUM":1224.66,"IS_SDEW":0,"CONTROL_TYPE":0,"ENABLE_DEL":0,"DEFAULT_VALUE":"500000","OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"6E3C4AD1-1900-4A5A-92C1-D0D0AF7B2A29","COMBO_ID":"2","PITEM_ID":"1002","PITEM_NAME":"全车盗抢险","PITEM_SORT":20,"PITEM_CLASS_ID":"2002","PITEM_CLASS_NAME":"全车被盗","INS_AMT":500000,"INS_PREMIUM":140.2,"IS_SDEW":0,"CONTROL_TYPE":0,"ENABLE_DEL":0,"DEFAULT_VALUE":"500000","OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"0045E956-8054-4BDF-869E-C4957F6845D7","COMBO_ID":"2","PITEM_ID":"4001","PITEM_NAME":"盗抢玻璃破碎险","PITEM_SORT":62,"PITEM_CLASS_ID":"2010","PITEM_CLASS_NAME":"玻璃破碎险","INS_AMT":1000000,"INS_PREMIUM":80.99,"IS_SDEW":0,"CONTROL_TYPE":4,"ENABLE_DEL":1,"DEFAULT_VALUE":"国产","OPTION_VALUE":"1,2","OPTION_TEXT":"国产,进口","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"1248D8EB-1709-4335-BEE3-7F3786B2D1C1","COMBO_ID":"2","PITEM_ID":"5131","PITEM_NAME":"第三者责任险","PITEM_SORT":90,"PITEM_CLASS_ID":"2003","PITEM_CLASS_NAME":"第三者责任险","INS_AMT":1000000,"INS_PREMIUM":1140,"IS_SDEW":0,"CONTROL_TYPE":1,"ENABLE_DEL":0,"DEFAULT_VALUE":"1000000","OPTION_VALUE":"100000,200000,300000,500000,1000000,1500000,2000000","OPTION_TEXT":"10万,20万,30万,50万,100万,150万,200万","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0},{"Id":"512FB569-8F3D-4B27-9A19-15BC87E36E4B","COMBO_ID":"2","PITEM_ID":"5132","PITEM_NAME":"车上人员责任险(司机)","PITEM_SORT":100,"PITEM_CLASS_ID":"2004","PITEM_CLASS_NAME":"车上人员责任险","INS_AMT":10000,"INS_PREMIUM":24,"IS_SDEW":0,"CONTROL_TYPE":2,"ENABLE_DEL":1,"DEFAULT_VALUE":"10000","OPTION_VALUE":"1,10000,20000,50000,100000,200000,300000,400000,500000","OPTION_TEXT":"非营业客车不计免赔,1万,2万,5万,10万,20万,30万,40万,50万","CONTROL_DATA":[],"PREMIUM_PRODUCE_TYPE":3,"DISCOUNT":0}]
             */

            private int SortNo;
            /**
             * Null in the sample. A non-null value needs an instanceof test before any cast, or a
             * ClassCastException follows.
             */
            private Object Info;
            /**
             * In the sample, choose is 2 and every row's COMBO_ID is "2". One is an int and the
             * other a String, so comparing them takes a conversion such as
             * Integer.parseInt(COMBO_ID) == choose.
             */
            private int choose;
            /**
             * The sample rows arrive with PITEM_SORT 10, 20, 62, 90 and 100 in ascending order,
             * but nothing here sorts the list; it keeps whatever order was stored.
             */
            private List<DetListBean> detList;

            public int getSortNo() {
                return SortNo;
            }

            public void setSortNo(int SortNo) {
                this.SortNo = SortNo;
            }

            public Object getInfo() {
                return Info;
            }

            public void setInfo(Object Info) {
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
             * Static nested row type that pairs identifiers and names with amount fields, int
             * flags, option strings and a CONTROL_DATA list.
             */
            public static class DetListBean {
                /**
                 * Id : 236E2ABF-E024-4938-B57C-997FFEEFAA2A
                 * COMBO_ID : 2
                 * PITEM_ID : 1001
                 * PITEM_NAME : 车损险
                 * PITEM_SORT : 10
                 * PITEM_CLASS_ID : 2001
                 * PITEM_CLASS_NAME : 机动车损失险
                 * INS_AMT : 500000
                 * INS_PREMIUM : 1224.66
                 * IS_SDEW : 0
                 * CONTROL_TYPE : 0
                 * ENABLE_DEL : 0
                 * DEFAULT_VALUE : 500000
                 * OPTION_VALUE :
                 * OPTION_TEXT :
                 * CONTROL_DATA : []
                 * PREMIUM_PRODUCE_TYPE : 3
                 * DISCOUNT : 0
                 */

                private String Id;
                private String COMBO_ID;
                private String PITEM_ID;
                private String PITEM_NAME;
                private int PITEM_SORT;
                private String PITEM_CLASS_ID;
                private String PITEM_CLASS_NAME;
                /**
                 * A double. Whole sample values such as 500000 and 1000000 are stored exactly.
                 */
                private double INS_AMT;
                /**
                 * Premiums such as 1224.66 and 140.2 are stored as the nearest binary values.
                 * Adding the five sample premiums, 1224.66 + 140.2 + 80.99 + 1140 + 24, yields
                 * 2609.85 only up to rounding.
                 */
                private double INS_PREMIUM;
                private int IS_SDEW;
                /**
                 * The samples use 0, 1, 2 and 4; any int is stored as given, with no check against
                 * a fixed set.
                 */
                private int CONTROL_TYPE;
                /**
                 * The samples hold 0 or 1, and nothing here stops other int values.
                 */
                private int ENABLE_DEL;
                /**
                 * A String, because the samples hold either a number such as "500000" or, in the
                 * 4001 row, non-numeric text; it cannot be assumed to parse as a number.
                 */
                private String DEFAULT_VALUE;
                /**
                 * In each sample row, this and OPTION_TEXT split on commas into the same number of
                 * parts (7 for the 5131 row, 9 for the 5132 row), so index i of one lines up with
                 * index i of the other. An empty string split with String.split(",") yields one
                 * empty element, not zero.
                 */
                private String OPTION_VALUE;
                private String OPTION_TEXT;
                private int PREMIUM_PRODUCE_TYPE;
                private double DISCOUNT;
                /**
                 * Empty in every sample row; each element is a CONTROLDATABean text/value pair.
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

                public double getINS_AMT() {
                    return INS_AMT;
                }

                public void setINS_AMT(double INS_AMT) {
                    this.INS_AMT = INS_AMT;
                }

                public double getINS_PREMIUM() {
                    return INS_PREMIUM;
                }

                public void setINS_PREMIUM(double INS_PREMIUM) {
                    this.INS_PREMIUM = INS_PREMIUM;
                }

                public int getIS_SDEW() {
                    return IS_SDEW;
                }

                public void setIS_SDEW(int IS_SDEW) {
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

                public String getOPTION_VALUE() {
                    return OPTION_VALUE;
                }

                public void setOPTION_VALUE(String OPTION_VALUE) {
                    this.OPTION_VALUE = OPTION_VALUE;
                }

                public String getOPTION_TEXT() {
                    return OPTION_TEXT;
                }

                public void setOPTION_TEXT(String OPTION_TEXT) {
                    this.OPTION_TEXT = OPTION_TEXT;
                }

                /**
                 * Returns the live list, null until set, so changes made through it alter this
                 * row.
                 */
                public List<CONTROLDATABean> getCONTROL_DATA() {
                    return CONTROL_DATA;
                }

                public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
                    this.CONTROL_DATA = CONTROL_DATA;
                }

                public int getPREMIUM_PRODUCE_TYPE() {
                    return PREMIUM_PRODUCE_TYPE;
                }

                public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
                    this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
                }

                public double getDISCOUNT() {
                    return DISCOUNT;
                }

                public void setDISCOUNT(double DISCOUNT) {
                    this.DISCOUNT = DISCOUNT;
                }

                /**
                 * Static nested text/value pair. Both fields are String, so a value such as 10000
                 * is kept as text.
                 */
                public static class CONTROLDATABean {
                    /**
                     * text : 1万
                     * value : 10000
                     */

                    private String text;
                    private String value;

                    /**
                     * Returns the raw string; converting it with Integer.parseInt throws on null
                     * or non-numeric text.
                     */
                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    /**
                     * Returns the display text stored alongside value, such as the sample's label
                     * for 10000.
                     */
                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }

            }
        }


    }
}
