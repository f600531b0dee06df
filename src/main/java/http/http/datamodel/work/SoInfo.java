/*
 * Holds one service order: identifiers, a status id and name, customer and vehicle details, visit
 * date, engineer, sales and builder assignment, and several amounts. Every String getter maps null
 * to an empty string, so the object can feed display code directly, and the int and double fields
 * read 0 when unset. Builder names and builder ids are each held as one String, and nothing here
 * splits or pairs them. No method derives one amount from another, so each value is returned
 * exactly as it was set.
 */
package http.http.datamodel.work;

public class SoInfo {
    /**
     * TxnId
     */
    private String TxnId;
    /**
     * SoNo
     */
    private String SoNo;
    /**
     * SoStatus
     */
    private String SoStatus;
    /**
     * CusName
     */
    private String CusName;
    /**
     * CusMobile
     */
    private String CusMobile;

    /**
     * 车型
     */
    private String CarId;

    /**
     * 品牌
     */
    private String BrandInfo;

    /**
     * SO状态id
     */
    private int SoScId;


    /**
     * SO状态名称
     */
    private String SoScName;

    /**
     * VisitDate
     */
    private String VisitDate;

    /**
     * SO备注
     */
    private String SoRmk;

    /**
     * 工程师姓名
     */
    private String EngineerName;



    /**
     * 服务单价
     */
    private double ReceiptAmt;

    /**
     * 配件合计
     */
    private double SoOtherAmt;


    /**
     * CarIdentifyNo
     */
    private String CarIdentifyNo;


    /**
     * 配件备注
     */
    private String SoOtherRmk;

    /**
     * CusNo
     */
    private String CusNo;

    /**
     * 配件分类
     */
    private int SoPayType;

    /**
     * OtherItemId
     */
    private String OtherItemId;

    /**
     * 销售顾问 SaleName
     */
    private String SaleName;


    /**
     * 销售顾问 SaleId
     */
    private String SaleId;
    /**
     * 标准作业 BuilderNames
     */
    private String BuilderNames;


    /**
     * 标准作业 BuilderIds
     */
    private String BuilderIds;


    /**
     * SO 配件佣金
     */
    private double SoOtherCommissionAmt;

    /**
     * SO 配件售价
     */
    private double SoOtherSaleAmt;


    /**
     * SO 配件成本
     */
    private double SoOtherCostAmt;

    /**
     * The commission, sale and cost amounts for parts are independent doubles. Setting sale to 100
     * and cost to 80, for example, leaves commission at whatever was last set, or 0.0 if it never
     * was.
     */
    public double getSoOtherCommissionAmt() {
        return SoOtherCommissionAmt;
    }

    public void setSoOtherCommissionAmt(double soOtherCommissionAmt) {
        SoOtherCommissionAmt = soOtherCommissionAmt;
    }

    public double getSoOtherSaleAmt() {
        return SoOtherSaleAmt;
    }

    public void setSoOtherSaleAmt(double soOtherSaleAmt) {
        SoOtherSaleAmt = soOtherSaleAmt;
    }

    public double getSoOtherCostAmt() {
        return SoOtherCostAmt;
    }

    public void setSoOtherCostAmt(double soOtherCostAmt) {
        SoOtherCostAmt = soOtherCostAmt;
    }

    /**
     * Returns the whole stored string, or an empty one. Nothing here checks that its entries line
     * up with getBuilderNames.
     */
    public String getBuilderIds() {
        return BuilderIds == null ? "" : BuilderIds;
    }

    public void setBuilderIds(String builderIds) {
        BuilderIds = builderIds;
    }

    public String getBuilderNames() {
        return BuilderNames == null ? "" : BuilderNames;
    }

    public void setBuilderNames(String builderNames) {
        BuilderNames = builderNames;
    }

    /**
     * The sales id and sales name are set separately, so changing one does not update the other.
     */
    public String getSaleId() {
        return SaleId == null ? "" : SaleId;
    }

    public void setSaleId(String saleId) {
        SaleId = saleId;
    }
    public String getSaleName() {
        return SaleName == null ? "" : SaleName;
    }

    public void setSaleName(String saleName) {
        SaleName = saleName;
    }

    public String getOtherItemId() {
        return OtherItemId == null ? "" : OtherItemId;
    }

    public void setOtherItemId(String otherItemId) {
        OtherItemId = otherItemId;
    }

    /**
     * An int category with no range check that reads 0 when unset, so an unset value and a real
     * category 0 look the same.
     */
    public int getSoPayType() {
        return SoPayType;
    }

    public void setSoPayType(int soPayType) {
        SoPayType = soPayType;
    }

    public String getCusNo() {
        return CusNo == null ? "" : CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getCarIdentifyNo() {
        return CarIdentifyNo == null ? "" : CarIdentifyNo;
    }

    public void setCarIdentifyNo(String carIdentifyNo) {
        CarIdentifyNo = carIdentifyNo;
    }

    /**
     * An empty string here means the id was null or blank, so test with isEmpty() rather than a
     * null check.
     */
    public String getTxnId() {
        return TxnId == null ? "" : TxnId;
    }

    public void setTxnId(String txnId) {
        TxnId = txnId;
    }

    public String getSoNo() {
        return SoNo == null ? "" : SoNo;
    }

    public void setSoNo(String soNo) {
        SoNo = soNo;
    }

    public String getSoStatus() {
        return SoStatus == null ? "" : SoStatus;
    }

    public void setSoStatus(String soStatus) {
        SoStatus = soStatus;
    }

    public String getCusName() {
        return CusName == null ? "" : CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusMobile() {
        return CusMobile == null ? "" : CusMobile;
    }

    public void setCusMobile(String cusMobile) {
        CusMobile = cusMobile;
    }

    public String getCarId() {
        return CarId == null ? "" : CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getBrandInfo() {
        return BrandInfo == null ? "" : BrandInfo;
    }

    public void setBrandInfo(String brandInfo) {
        BrandInfo = brandInfo;
    }


    /**
     * The numeric status id is paired with SoScName, but the two are set separately and nothing
     * here keeps them in step. SoStatus is a third status field, independent of both.
     */
    public int getSoScId() {
        return SoScId;
    }

    public void setSoScId(int soScId) {
        SoScId = soScId;
    }



    public String getSoScName() {
        return SoScName == null ? "" : SoScName;
    }

    public void setSoScName(String soScName) {
        SoScName = soScName;
    }



    /**
     * Returned as stored text with no date parsing or format check.
     */
    public String getVisitDate() {
        return VisitDate == null ? "" : VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public String getEngineerName() {
        return EngineerName == null ? "" : EngineerName;
    }

    public void setEngineerName(String engineerName) {
        EngineerName = engineerName;
    }


    public String getSoRmk() {
        return SoRmk == null ? "" : SoRmk;
    }

    public void setSoRmk(String soRmk) {
        SoRmk = soRmk;
    }

    /**
     * Doubles carry binary rounding; for example, adding a ReceiptAmt of 0.1 to a SoOtherAmt of
     * 0.2 gives 0.30000000000000004, so round any total before showing it.
     */
    public double getReceiptAmt() {
        return ReceiptAmt;
    }

    public void setReceiptAmt(double receiptAmt) {
        ReceiptAmt = receiptAmt;
    }

    public double getSoOtherAmt() {
        return SoOtherAmt;
    }

    public void setSoOtherAmt(double soOtherAmt) {
        SoOtherAmt = soOtherAmt;
    }

    /**
     * Null becomes an empty string, so a blank parts remark and a missing one look the same.
     */
    public String getSoOtherRmk() {
        return SoOtherRmk == null ? "" : SoOtherRmk;
    }

    public void setSoOtherRmk(String soOtherRmk) {
        SoOtherRmk = soOtherRmk;
    }
}
