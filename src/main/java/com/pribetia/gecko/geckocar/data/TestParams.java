/*
 * Holds one service-order payload as a plain object tree: a single coupon entry, an order header,
 * and lists of once-card entries, resources, goods and services. No method computes anything. Each
 * getter returns its field as stored and each setter replaces it, so the object can be filled
 * field by field and read back in any order. Fields left unset stay null for objects, lists and
 * Strings and 0 for the ints, so readers must handle both.
 */
package com.pribetia.gecko.geckocar.data;

import java.util.List;

/**
 * 服务项目的属性结构
 */
public class TestParams {

    /**
     * Field names keep the exact capitalization of the keys in the sample comments below rather
     * than Java style, so a mapper that matches by field name depends on them; renaming one
     * changes the key it would bind to.
     */
    private CoupListBean CoupList;
    private SoInfoBean SoInfo;
    /**
     * Unlike its neighbours this field starts lowercase. Unlike CoupList it is a list, even though
     * OnceCardBean carries the same four fields as CoupListBean.
     */
    private List<OnceCardBean> onceCard;
    /**
     * The getters below hand out the stored list itself and the setters keep the caller's list, so
     * changes made through either side are seen by the other; no copy is made anywhere in this
     * class.
     */
    private List<ResListBean> ResList;
    private List<GoodsListBean> GoodsList;
    /**
     * Service entries repeat the goods fields plus an exempt amount, but ServiceListBean is a
     * separate class, so a change to the shared fields must be made in both.
     */
    private List<ServiceListBean> ServiceList;

    public CoupListBean getCoupList() {
        return CoupList;
    }

    public void setCoupList(CoupListBean CoupList) {
        this.CoupList = CoupList;
    }

    public SoInfoBean getSoInfo() {
        return SoInfo;
    }

    public void setSoInfo(SoInfoBean SoInfo) {
        this.SoInfo = SoInfo;
    }

    public List<OnceCardBean> getOnceCard() {
        return onceCard;
    }

    public void setOnceCard(List<OnceCardBean> onceCard) {
        this.onceCard = onceCard;
    }

    /**
     * getResList returns null until setResList is called, so to a reader an empty list and a
     * missing list are different states.
     */
    public List<ResListBean> getResList() {
        return ResList;
    }

    public void setResList(List<ResListBean> ResList) {
        this.ResList = ResList;
    }

    public List<GoodsListBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<GoodsListBean> GoodsList) {
        this.GoodsList = GoodsList;
    }

    public List<ServiceListBean> getServiceList() {
        return ServiceList;
    }

    public void setServiceList(List<ServiceListBean> ServiceList) {
        this.ServiceList = ServiceList;
    }

    /**
     * ProNo : I3732-CX3-001
     * COUPON_NO : AF6P129971
     * EXP_AMT : 0
     * STORED_VAL_TYPE : 11
     */

    public static class CoupListBean {
        /**
         * CoupListBean and OnceCardBean declare identical fields with no common supertype, so code
         * that reads both must be edited twice when a field changes.
         */
        private String ProNo;
        private String COUPON_NO;
        /**
         * Amounts are whole ints with no fractional part and no unit recorded here; an absent
         * value reads back as 0, indistinguishable from a real zero.
         */
        private int EXP_AMT;
        private int STORED_VAL_TYPE;

        public String getProNo() {
            return ProNo;
        }

        public void setProNo(String ProNo) {
            this.ProNo = ProNo;
        }

        public String getCOUPON_NO() {
            return COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
            this.COUPON_NO = COUPON_NO;
        }

        public int getEXP_AMT() {
            return EXP_AMT;
        }

        public void setEXP_AMT(int EXP_AMT) {
            this.EXP_AMT = EXP_AMT;
        }

        public int getSTORED_VAL_TYPE() {
            return STORED_VAL_TYPE;
        }

        public void setSTORED_VAL_TYPE(int STORED_VAL_TYPE) {
            this.STORED_VAL_TYPE = STORED_VAL_TYPE;
        }
    }

    /**
     * One flat header record for the order; every value is stored exactly as set, with no
     * validation, trimming or parsing.
     */
    public static class SoInfoBean {
        private String BrandInfo;
        private String CarId;
        private String CarIdentifyNo;
        /**
         * ReceiptAmt and SoOtherAmt are ints among mostly String fields, so unset amounts read as
         * 0 while unset text reads as null.
         */
        private int ReceiptAmt;
        private String SoScName;
        /**
         * SoScId is an int although the other identifiers here, such as SoNo, CarId, CusNo and
         * TxnId, are Strings, so it cannot carry a leading zero or a non-digit value.
         */
        private int SoScId;
        private String SoStatus;
        private String SoNo;
        private String SoOtherRmk;
        private int SoOtherAmt;
        private String TxnId;
        private String SoRmk;
        private String CusNo;
        /**
         * VisitDate is kept as a raw String; nothing here parses or checks its format, so any
         * comparison or sorting by date must parse it first.
         */
        private String VisitDate;
        private String CusMobile;
        private String CusName;
        private String EngineerName;

        public String getBrandInfo() {
            return BrandInfo;
        }

        public void setBrandInfo(String BrandInfo) {
            this.BrandInfo = BrandInfo;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarIdentifyNo() {
            return CarIdentifyNo;
        }

        public void setCarIdentifyNo(String CarIdentifyNo) {
            this.CarIdentifyNo = CarIdentifyNo;
        }

        public int getReceiptAmt() {
            return ReceiptAmt;
        }

        public void setReceiptAmt(int ReceiptAmt) {
            this.ReceiptAmt = ReceiptAmt;
        }

        public String getSoScName() {
            return SoScName;
        }

        public void setSoScName(String SoScName) {
            this.SoScName = SoScName;
        }

        public int getSoScId() {
            return SoScId;
        }

        public void setSoScId(int SoScId) {
            this.SoScId = SoScId;
        }

        public String getSoStatus() {
            return SoStatus;
        }

        public void setSoStatus(String SoStatus) {
            this.SoStatus = SoStatus;
        }

        public String getSoNo() {
            return SoNo;
        }

        public void setSoNo(String SoNo) {
            this.SoNo = SoNo;
        }

        public String getSoOtherRmk() {
            return SoOtherRmk;
        }

        public void setSoOtherRmk(String SoOtherRmk) {
            this.SoOtherRmk = SoOtherRmk;
        }

        public int getSoOtherAmt() {
            return SoOtherAmt;
        }

        public void setSoOtherAmt(int SoOtherAmt) {
            this.SoOtherAmt = SoOtherAmt;
        }

        public String getTxnId() {
            return TxnId;
        }

        public void setTxnId(String TxnId) {
            this.TxnId = TxnId;
        }

        public String getSoRmk() {
            return SoRmk;
        }

        public void setSoRmk(String SoRmk) {
            this.SoRmk = SoRmk;
        }

        public String getCusNo() {
            return CusNo;
        }

        public void setCusNo(String CusNo) {
            this.CusNo = CusNo;
        }

        public String getVisitDate() {
            return VisitDate;
        }

        public void setVisitDate(String VisitDate) {
            this.VisitDate = VisitDate;
        }

        public String getCusMobile() {
            return CusMobile;
        }

        public void setCusMobile(String CusMobile) {
            this.CusMobile = CusMobile;
        }

        public String getCusName() {
            return CusName;
        }

        public void setCusName(String CusName) {
            this.CusName = CusName;
        }

        public String getEngineerName() {
            return EngineerName;
        }

        public void setEngineerName(String EngineerName) {
            this.EngineerName = EngineerName;
        }
    }

    /**
     * ProNo : I3732-CX3-001
     * COUPON_NO : HA6Z990607
     * EXP_AMT : 0
     * STORED_VAL_TYPE : 2
     */

    public static class OnceCardBean {
        /**
         * Same shape as CoupListBean, but used as the element type of the onceCard list instead of
         * as a single value.
         */
        private String ProNo;
        private String COUPON_NO;
        private int EXP_AMT;
        private int STORED_VAL_TYPE;

        public String getProNo() {
            return ProNo;
        }

        public void setProNo(String ProNo) {
            this.ProNo = ProNo;
        }

        public String getCOUPON_NO() {
            return COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
            this.COUPON_NO = COUPON_NO;
        }

        public int getEXP_AMT() {
            return EXP_AMT;
        }

        public void setEXP_AMT(int EXP_AMT) {
            this.EXP_AMT = EXP_AMT;
        }

        public int getSTORED_VAL_TYPE() {
            return STORED_VAL_TYPE;
        }

        public void setSTORED_VAL_TYPE(int STORED_VAL_TYPE) {
            this.STORED_VAL_TYPE = STORED_VAL_TYPE;
        }
    }

    /**
     * FilePath : /hZa1dY57.mp4
     * TimeSpan : 5
     * FileType : m
     * FileName : 保养广告30.mp4
     * SortNo : 1
     */

    public static class ResListBean {
        /**
         * FilePath is stored as given; nothing here joins it with a base location.
         */
        private String FilePath;
        /**
         * TimeSpan is an int with no unit recorded in this class.
         */
        private int TimeSpan;
        private String FileType;
        private String FileName;
        /**
         * SortNo is only stored; nothing here orders ResList by it, so a reader wanting that order
         * must sort the list itself.
         */
        private int SortNo;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public int getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(int TimeSpan) {
            this.TimeSpan = TimeSpan;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public int getSortNo() {
            return SortNo;
        }

        public void setSortNo(int SortNo) {
            this.SortNo = SortNo;
        }
    }

    /**
     * GoodsName : 单元商品说明
     * GoodsAmt : 2222
     * GoodsRmk : 单元商品内容详细描述信息
     * ItemId : FITEM20160818140203
     * GoodsNo : I24844-001-0940
     */

    public static class GoodsListBean {
        /**
         * GoodsListBean and ServiceListBean share five field names, declared in a different order;
         * only ServiceListBean has EXEMPT_AMT.
         */
        private String GoodsName;
        private int GoodsAmt;
        private String GoodsRmk;
        private String ItemId;
        private String GoodsNo;

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public int getGoodsAmt() {
            return GoodsAmt;
        }

        public void setGoodsAmt(int GoodsAmt) {
            this.GoodsAmt = GoodsAmt;
        }

        public String getGoodsRmk() {
            return GoodsRmk;
        }

        public void setGoodsRmk(String GoodsRmk) {
            this.GoodsRmk = GoodsRmk;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
        }
    }

    /**
     * GoodsNo : I24844-36-0420
     * ItemId : FITEM20160818140159
     * GoodsRmk : 单元服务内容详细描述信息
     * GoodsName : 单元服务说明
     * GoodsAmt : 1112
     * EXEMPT_AMT : 12
     */

    public static class ServiceListBean {
        private String GoodsNo;
        private String ItemId;
        private String GoodsRmk;
        private String GoodsName;
        private int GoodsAmt;
        /**
         * EXEMPT_AMT is stored independently of GoodsAmt; nothing here subtracts it from GoodsAmt
         * or compares the two.
         */
        private int EXEMPT_AMT;

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getGoodsRmk() {
            return GoodsRmk;
        }

        public void setGoodsRmk(String GoodsRmk) {
            this.GoodsRmk = GoodsRmk;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public int getGoodsAmt() {
            return GoodsAmt;
        }

        public void setGoodsAmt(int GoodsAmt) {
            this.GoodsAmt = GoodsAmt;
        }

        public int getEXEMPT_AMT() {
            return EXEMPT_AMT;
        }

        public void setEXEMPT_AMT(int EXEMPT_AMT) {
            this.EXEMPT_AMT = EXEMPT_AMT;
        }
    }
}
