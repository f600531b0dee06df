/*
 * Holds the app's shared constants as public static fields: keys for passing values between
 * screens, result status numbers, storage path prefixes, Chinese label texts, dotted resource
 * identifiers, short tokens, and activity request and result codes in nested classes. Nothing here
 * computes anything; other code reads the values directly. Because the final primitive and String
 * fields are compile-time constants, code using them gets their values copied in when it is
 * compiled, so changing a value here needs the callers rebuilt too.
 */
package com.cyvevex.utils;

public class Constant {

	/**
	 * Plain key strings whose exact case matters when used as map or bundle keys, e.g. ORGNO is
	 * upper case while ClientInfor.CREATE_ORG_NO is orgNo.
	 */
	public static final String SONO = "soNo";
	public static final String STATUS = "status";
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String ORGNO = "ORGNO";
	/**
	 * Same value as showActivity.BUNDLE, ClientInfor.BUNDLE, ActiveActivity.BUNDLE and
	 * SaleThread.BUNDLE, so all five name one key.
	 */
	public static final String Bundle = "BUNDLE";
	/**
	 * Outcome numbers: OK is 0 while the success and failure pair use 1 and 2, so a test against
	 * OK and one against ISSUCCESSFUL are not interchangeable.
	 */
	public static final int ISSUCCESSFUL = 1;
	public static final int ISFAILURE = 2;
	public static final int OK = 0;
    public static final String BUCKET = "pbox";
    /**
     * Both prefixes start with the BUCKET value and end with a slash, so appending a file name
     * x.jpg gives pbox/bzmapp/photo/x.jpg.
     */
    public static final String QINIUKEYPHOTO = "pbox/bzmapp/photo/";
    public static final String QINIUKEYAUIDO = "pbox/bzmapp/auido/";
    public static final String KQINIUACCESSKEY = "YOUR_QINIU_ACCESS_KEY";
    public static final String KQINIUSECRETKEY = "YOUR_QINIU_SECRET_KEY";
	public static final String VISITINFOLIST = "VISITINFOLIST";
	/**
	 * Unlike the key strings above, these hold Chinese label text, so any equality test against
	 * them compares against that exact wording.
	 */
	public static final String CLIENTINFO = "客户信息";
	public static final String CUSANDLSLIST = "CUSANDLSLIST";
	public static final String CARBILL = "已开单";
	public static final String PREVIEW = "已预检";
	public static final String QUALITY = "已质检";
	public static final String TASKING = "已派工";
	public static final String FINISHCAR = "已交车";
	public static final String REQUALITY = "已返工";
	public static final String COMPANY = "企业";
	public static final String PERSONAGE = "个人";
	public static final String DEFEATMANAGE = "战败管理";
	public static final String DEFEATTYPE = "defeattype";

	/**
	 * Most of the dotted identifiers below begin App.IntelligentGate; a third segment such as
	 * CarDetail or AuthApply groups related entries.
	 */
	public static final String MONITOR_RES_URI = "App.IntelligentGate.Monitor";
	public static final String HANDOVER = "App.IntelligentGate.Handover";
	public static final String APPOINTMENT = "App.IntelligentGate.Appointment";
	public static final String REGISTERLICENSEPLATE = "App.IntelligentGate.RegisterLicensePlate";
	public static final String RECEIVE = "App.IntelligentGate.Receive";
	public static final String FAMARK = "App.IntelligentGate.FaMark";
	public static final String ERELEASEPERMIT = "App.IntelligentGate.EReleasePermit";
	public static final String AFTER_SALE_ORDER = "App.IntelligentGate.AfterSaleOrder";
	public static final String CONFIRMCHARGEAGAINST = "App.IntelligentGate.ConfirmChargeAgainst";
	public static final String APPROVERECORD = "App.IntelligentGate.CarDetail.ApproveRecord";
	public static final String APPLYFOREXITAUTH = "App.IntelligentGate.ApplyForExitAuth";
	public static final String BOOKINGRECORD = "App.IntelligentGate.CarDetail.BookingRecord";
	public static final String ORDERRECORD = "App.IntelligentGate.CarDetail.OrderRecord";
	public static final String PARKRECORD = "App.IntelligentGate.CarDetail.ParkRecord";
	public static final String WORKSHOPRECORD = "App.IntelligentGate.CarDetail.WorkshopRecord";
	public static final String METTING = "App.IntelligentGate.Meeting";
	public static final String BENZ = "BENZ";
	public static final String TAIX_CAR = "App.IntelligentGate.Taxi";
	public static final String TRAILER = "App.IntelligentGate.Trailer";
	public static final String AUCTION_CAR = "App.IntelligentGate.AuctionCar";
	public static final String AUTHAPPLY_AUCTIONCAR = "App.IntelligentGate.AuthApply.AuctionCar";
	public static final String MANUAL_DUTY = "App.IntelligentGate.ManualDuty";
	public static final String RENTAL_CAR = "App.IntelligentGate.RentalCar";
	public static final String RESCUE = "App.IntelligentGate.AuthApply.Rescue";
	public static final String SCOOTER = "App.IntelligentGate.AuthApply.Scooter";
	/**
	 * COMMODITY_CAR is the shared stem of these two: the same text with .Delivery or .License
	 * added.
	 */
	public static final String COMMODITYCAR_DELIVERY = "App.IntelligentGate.CommodityCar.Delivery";
	public static final String COMMODITYCAR_LICENSE =  "App.IntelligentGate.CommodityCar.License";
	public static final String COMMODITY_CAR =  "App.IntelligentGate.CommodityCar";

	public static final String APP_EDITCAR = "App.IntelligentGate.EditCar";

	public static final String ALLOTCAR = "App.IntelligentGate.AuthApproval.AllotCar";
	public static final String AUTHAPPLY_RENTALCAR = "App.IntelligentGate.AuthApply.RentalCar";
	public static final String CALLER = "App.IntelligentGate.AuthApply.Caller";
	public static final String NEWCARALLOT = "App.IntelligentGate.AuthApply.NewCarAllot";
	public static final String NEWCARMOVE = "App.IntelligentGate.AuthApply.NewCarMove";
	public static final String NEWCARSALES = "App.IntelligentGate.AuthApply.NewCarSales";
	public static final String NEWCAROUTWARD = "App.IntelligentGate.AuthApply.NewCarOutward";
	/* 预销售*/
	public static final String AUTHAPPLY_PRESALESCUST = "App.IntelligentGate.AuthApply.PreSalesCust";

	/*二手车特批授权*/
	public static final String AUTHIAPPLY_SECONDHANDCAR = "App.IntelligentGate.AuthApply.SecondHandCar";
	/*检测/维护测试车*/
	public static final String AUTHIAPPLY_MAINTAIN_TEST = "App.IntelligentGate.AuthApply.MaintainTest";
	/*不平衡报表特殊核算*/
	public static final String AUTHIAPPLY_UNBALANCED = "App.IntelligentGate.AuthApply.Unbalanced";

	/*商品车转为自用车特批授权*/
	public static final String AUTHIAPPLY_COMMODITY = "App.IntelligentGate.AuthApply.Commodity";

	/*试乘试驾车*/
	public static final String AUTHIAPPLY_TEST_CAR = "App.IntelligentGate.AuthApply.TestCar";

	/*未维修通知*/
	public static final String AUTHIAPPLY_UNMAINTAIN = "App.IntelligentGate.AuthApply.UnMaintain";

	public static final String AUTHIAPPLY_INJECT_TRANSFER = "App.IntelligentGate.AuthApply.InjectionTransfer";

	/*手拉式电动拖车空载*/
	public static final String TAUTHIAPPLY_RAILER_EMPTY = "App.IntelligentGate.AuthApply.TrailerEmpty";

	/*公务车*/
	public static final String AUTHIAPPLY_PUBLIC_ERRAND = "App.IntelligentGate.AuthApply.PublicErrand";

	/* 各种url */
	public static final String URL = "URL";
	/**
	 * Like URL above, these hold key names rather than addresses; H5BaseUrl is mixed case unlike
	 * its neighbours.
	 */
	public static final String APPURL = "APPURL";
	public static final String H5BASEURL = "H5BaseUrl";

	public static final String VEHICLE_ADD = "App.IntelligentGate.AddCar";
	/**
	 * This value begins with upper-case APP., unlike its neighbours, so a case-sensitive
	 * comparison with an App. string will not match it.
	 */
	public static final String TESTDRIVE = "APP.IntelligentGate.TestDriveCar.TestDrive";
	public static final String LEADUSE = "App.IntelligentGate.TestDriveCar.LeadUse";
	public final static String WORKSHOPANALYSE = "App.IntelligentGate.Report.WorkshopAnalyse";

	public static final String CARSHOP = "CARSHOP";
	public final static String INFOEDIT = "App.IntelligentGate.InfoEdit";
	/**
	 * Uses the App.Sales stem rather than App.IntelligentGate.
	 */
	public static final String INSURANCE = "App.Sales.Insurance";

	public static final String TOKENINSURANCE = "TOKENINSURANCE";
	public static final String TOKENINSURANCEUSER = "TOKENINSURANCEUSER";

	/**
	 * Both values here also begin with APP. in capitals, like TESTDRIVE.
	 */
	public final static String OFFICIAL_CAR = "APP.IntelligentGate.Official";
	public final static String WORKSHOPUNUSUALCAREXPLAIN = "APP.IntelligentGate.WorkshopUnusualCar.Explain";

    public final static String SECONDHAND_CAR = "App.IntelligentGate.SecondHandCar";

    public final static String DEPTCOUPONBALANCE="App.IntelligentGate.DeptCouponBalance";
    public final static String REPORT_INDEX="App.IntelligentGate.Report.Index";

    public final static String WOMAR = "App.IntelligentGate.WoMark";

    /**
     * Short tokens. Some names differ from their values: EVSAVEL_DZ is "BZDZ" and EVSAVEL_HWQC
     * is "HWDZ". Only the value is compared.
     */
    public final static String BZM = "BZM";
    public final static String ODM = "ODM";
    public final static String ERP = "ERP";
    public final static String GUDASHI = "GUDASHI";
    public final static String SUIJIN = "SUIJIN";
    public final static String BIHUCAR = "BIHUCAR";
    public static final String EVSAVEL_YJSALES = "YJSALES";
    public static final String SETTINGKEYVALUE = "SettingKeyValue";
    public static final String EVSAVEL_CJXS = "CJXS";
    public static final String EVSAVEL_JPUSH = "JPUSH";
    public static final String EVSAVEL_HHQC = "HHQC";
    public static final String EVSAVEL_DZ = "BZDZ";
    public static final String EVSAVEL_YZDZ = "YZDZ";
    public static final String EVSAVEL_GWDZ = "GWDZ";
    public static final String EVSAVEL_HWQC = "HWDZ";

    /**
     * Request codes 100 to 104 and result codes 200 to 205 do not overlap, so the two sets can be
     * told apart by value.
     */
    public static final class RequestCode{
        public static final int RequestCodeInsuranceDeails2Issue = 100;
        public static final int RequestCodeInsurance2Issue = 101;
        public static final int RequestCodeIssue2DataUploading = 102;
        public static final int RequestCodeInsuranceDeails2PurchaseInvoiceActivity = 103;
        public static final int RequestCodeInsuranceDeails2PaymentDocument = 104;
        /**
         * Equal to RequestCodeInsuranceDeails2Issue, so a switch over request codes cannot list
         * both as case labels.
         */
        public static final int RequestCode100 = 100;
    }

    public static final class ResultCode{
        public static final int ResultCodeIssue2InsuranceDeails = 200;
        public static final int ResultCodeIssue2Insurance = 201;
        public static final int ResultCodeDataUploading2IssueSave = 202;

        public static final int ResultCodeDataUploading2IssueBack = 203;
        public static final int ResultCodePurchaseInvoiceActivity2InsuranceDeails = 204;
        public static final int ResultCodePaymentDocument2InsuranceDeails = 205;
        /**
         * Equal to ResultCodeIssue2InsuranceDeails, with the same switch restriction.
         */
        public static final int ResultCode_200 = 200;
    }

    public static final class showActivity{
        public static final String CLASSNAME = "CLASSNAME";
        public static final String BUNDLE = "BUNDLE";
        /**
         * These three are static but not final, so they are not compile-time constants, cannot be
         * switch case labels, and any code may reassign them at run time.
         */
        public static String TITLE ="TITLE";
        public static String INDEX = "index";
        public static String DETAILSCLIENT = "DETAILSCLIENT";
    }

    public static final class ClientInfor{
        public static final String  BUNDLE = "BUNDLE";
        public static final String  CLASSNAME = "CLASSNAME";
        public static final String  CREATE_ORG_NO = "orgNo";
        public static final String CUS_NO = "cusNo";
        public static final String COMPANY_NAME = "COMPANY_NAME";
    }

    /**
     * Days run Monday 1 to Sunday 7, unlike java.util.Calendar where SUNDAY is 1 and MONDAY is 2,
     * so Calendar day values need converting before comparing with these.
     */
    public static final class SelectType{
        public static final int MON = 1;
        public static final int TUE = 2;
        public static final int WED = 3;
        public static final int THU = 4;
        public static final int FRI = 5;
        public static final int SAT = 6;
        public static final int SUN = 7;
    }

    /**
     * ActiveActivity.TYPE is upper-case TYPE while the top-level TYPE is lower-case type, so they
     * name different keys.
     */
    public static final class ActiveActivity{
        public static final String BUNDLE = "BUNDLE";
        public static final String TYPE = "TYPE";
    }

    public static final class SaleThread{
        public static final String BUNDLE = "BUNDLE";
        /**
         * SaleThread.ID is ID, while the top-level ID is lower-case id.
         */
        public static final String ID = "ID";
    }

}
