/*
 * Holds the endpoint URLs for the app's HTTP calls, built on three base addresses: the user
 * service (IDS_URL), the resource service (IDS) and the insurance service (INSURANCE). Each base
 * is picked once from BaseUrlConfig by the IsForaml switch, and each endpoint is that base string
 * followed by a relative path, so moving to another environment means changing the switch or
 * BaseUrlConfig, not each endpoint. The bases come from method calls, so none of these fields is a
 * compile-time constant. They are all assigned when the class is initialized, in declaration
 * order, which is why the base fields sit above every field that concatenates them. The nested
 * Insurance, Gate, Finance and Sale classes group endpoints by business area and read the outer
 * bases, so the first use of any of them initializes HttpAddress first. The literal addresses at
 * the top are separate values and do not follow the switch.
 */
package com.cyvevex.https;

import constants.BaseUrlConfig;

/**
 * 网络请求地址(新地址)
 * */
public class HttpAddress {
    /** 海客服务地址 - 新地址 */
    public  static final String TOKENINSURANCE = "https://insurer.partner.example:9443/services/security/getApiToken/";
    /** 海客获取用户token地址 - 新地址 */
    public  static final String TOKENINSURANCEUSER = "https://insurer.partner.example:9443/services/security/getUserToken/";
    /** 海客接口账号密码 - 新地址 */
    public  static final String TOKENINSURANCEPARAM = "YOUR_USER/YOUR_PASSWORD";


    /** 资源服务地址 - 测试地址 */
    public static final String EVSAVEL_DC = "https://api_dc.service.example:4432/";
    /** 中间服务地址 - 测试地址 */
    public static final String EVSAVEL_UC = "https://api_uc.service.example:4431/";
    /** 保险中间服务地址 - 测试地址 */
    public static final String EVSAVEL_INSURANCE = "https://api.service.example:4437/";
    /** 旺业服务地址 - 测试地址 */
    public static final String GWDZ_INSURANCE = "http://203.0.113.10:7015/";
    /** 中间服务地址 - 测试地址 */
    public static final String GWDZ_UC = "http://203.0.113.10:7019/";
    /** 资源服务地址 - 测试地址 */
    public static final String GWDZ_DC = "http://203.0.113.10:7016/";
    /** 七牛图片地址 - 测试地址 */
    public static final String PBOX = "http://cdn.service.example/";
    /** 获取config设置的参数 */
    public static final String IDS_FORMAL = BaseUrlConfig.BaseUrlDc();
    /**
     * Production insurance base, read from BaseUrlConfig once during class initialization. It
     * reaches INSURANCE only when IsForaml is 1. Every field in the Insurance class, and the Gate
     * fields up to POST_PASSRECORD_UPDATE, inherit it through INSURANCE.
     */
    public static final String INSURANCE_FORMAL = BaseUrlConfig.BaseUrlInsurance();
    /**
     * Production user-service base behind IDS_URL, which carries the account, SMS, version, BU,
     * ERP-binding and process-change endpoints. The resource-service endpoints use IDS instead, so
     * the two hosts can be switched or misconfigured independently.
     */
    public static final String IDS_URL_FORMAL = BaseUrlConfig.BaseUrlUc();
    //测试环境
    public static final String IDS_TEST = BaseUrlConfig.BaseUrlDcTest();
    /**
     * The test bases are still fetched during class initialization even while IsForaml selects
     * production, so BaseUrlConfig's test methods always run. An exception thrown there fails the
     * initialization of HttpAddress (ExceptionInInitializerError), and with it every endpoint
     * lookup.
     */
    public static final String INSURANCE_TEST = BaseUrlConfig.BaseUrlInsuranceTest();
    /**
     * Test counterpart of IDS_URL_FORMAL, chosen for IDS_URL only when IsForaml is anything other
     * than 1.
     */
    public static final String IDS_URL_TEST = BaseUrlConfig.BaseUrlUcTest();
    /**
     * The only environment switch. INSURANCE, IDS_URL and IDS below each compare it with exactly
     * 1, so 1 selects the FORMAL set and any other value, 0 or even 2, selects the TEST set. It is
     * a constant variable in Java terms, so code in other classes that reads it uses the value
     * fixed when that code was compiled.
     */
    public static final int IsForaml = 1;        //1是正式链接，0是测试链接

    /** 保险地址 */
    public static final String INSURANCE =
            IsForaml == 1 ? INSURANCE_FORMAL : INSURANCE_TEST;
    /** 用户服务地址 */
    public static final String IDS_URL =
            IsForaml == 1 ? IDS_URL_FORMAL : IDS_URL_TEST;
    /** 资源服务地址 */
    public static final String IDS =
            IsForaml == 1 ? IDS_FORMAL : IDS_TEST;

    //通用获取Token
    /** 接口获取Token */
    public static final String HTTPMANAGERTOKEN = INSURANCE + "v1.0/Token";
    /**发送验证码*/
    public static final String GETAUTHCODE = IDS_URL+"Sms/SendValidCode";

    /**验证验证码*/
    public static final String CONFIRMAUTHCODE = IDS_URL+"Sms/CheckValidCode";
    /**注册姓名手机验证*/
    public static final String ISCHECKPHONE = IDS_URL+"Account/ValidMobile";

    /**
     * Built on IDS_URL, so it follows the user-service environment rather than IDS. The path is
     * appended with no separator, so any slash between host and path has to come from the base.
     * With IDS_URL equal to some base B, the value is B followed directly by
     * Account/ForgetPasswordSend.
     */
    public static final String FORGETAUTHCODE = IDS_URL+"Account/ForgetPasswordSend";
    /**
     * Registration shares the IDS_URL base with the SMS code and mobile-validation endpoints
     * above, so all the calls for signing up go to one service host.
     */
    public static final String REGISTER = IDS_URL+"Account/AppReg";
    /**
     * AppLogin and AppReg sit under the same Account route as registration. The logout endpoint
     * further down uses the User route instead, even though it is on the same base.
     */
    public static final String LOGIN = IDS_URL+"Account/AppLogin";//登录接口
    /**
     * Also resolved against IDS_URL, not IDS, so the menu comes from the user service even though
     * most screen data comes from the resource service.
     */
    public static final String GETMENU = IDS_URL + "Account/GetMenu";//获取底部菜单
    /**
     * Unlike its neighbours, this path carries a V1 segment before Account, so the value is
     * IDS_URL plus V1/Account/ForgetPassword. Changing the base alone keeps that versioned route.
     */
    public static final String FORGET = IDS_URL + "V1/Account/ForgetPassword";
    /**
     * Unversioned Account route on IDS_URL, alongside the login and registration endpoints.
     */
    public static final String MODIFYPASSWORD = IDS_URL + "Account/ModifyPassword";
    /**编辑资料*/
    public static final String EDITINFO = IDS_URL + "User/GetUserInfo";
    /**编辑资料提交修改*/
    public static final String MODFYEDITINFO = IDS_URL + "User/ModifyUserInfo";
    /**客户列表*/
    public static final String CLIENTINDEX = IDS+"BZM/GetCusListByPage";
    /** 导购客户列表（全国）*/
    public static final String GETCUSSCLISTBYPAGE = IDS+"BZM/GetCusScListByPage";
    /**首页车辆列表*/
    public static final String CARINDEX =IDS+ "BZM/GetInvStockListByPage";
    /**首页活动列表*/
    public static final String ACTIVEINDEX =IDS+ "BZM/GetActivityListByPage";
    /**获取考勤记录*/
    public static final String CHECKRECORDLIST = IDS+"BZM/GetAttnListByDay";
    /**客流量首页*/
    public static final String FLOWINDEX = IDS+"BZM/GetVisitListByPage";
    /**考勤记录提交*/
    public static final String CHECKRECORD = IDS+"Inserthr_attn_hist";
    /**销售线首页下拉列表*/
    public static final String SALETHREAD=IDS+"V1/BZM/GetLSListByPage";
    /**销售线首页新增*/
    public static final String ADDSALETHREAD=IDS+"BZM/InsertLs";
    /**销售线新增后查询详情*/
    public static final String GetCusInfoByIds=IDS+"BZM/GetCusInfoByIds";
    /**根据条件带出所有信息*/
    public static final String GetCusByCusNo =IDS +"BZM/GetCusByCusNo";
    /**流量询前台记录*/
    public static final String FLOWADDJSON =IDS +"BZM/PassengerFlowRegister";
    /**工时记录提交*/
    public static final String WORKHOURS = IDS + "Inserthr_mh_mstr";
    /**工时记录查询列表*/
    public static final String WORKHOURSRECORD = IDS +"BZM/GetMhListByPage";
    /**通知*/
    public static final String INFORM = IDS + "BZM/GetNoticeListByPage";
    /**标记已读*/
    public static final String UPADTEINFORM = IDS + "BZM/UpdateNoticeTag";
    /**字典（话题分类，话题管理）*/
    public static final String DICTIONARY =IDS+ "BZM/GetBasList";
    /**字典（跟进方式，罢工原因，客户等级，意向车型）*/
    public static final String DICTIONARYs =IDS+ "BZM/GetBpmBasList";
    /**跟进记录字典取数据字典*/
    public static final String GetBasList =IDS + "Base/BasHelper/GetBasList";
    /**上传头像*/
    public static final String UploadHead =IDS_URL+ "Account/UpdateUsrAvatar";
    /**升级接口*/
    public static final String GETVERSION = IDS_URL+"Version/GetVersionInfo";
    /**售后回访记录列表查询*/
    public static final String FREEDBAKRECORDLIST = IDS+"BZM/GetCaseListByPage";
    /**回访提交修改*/
    public static final String UPDATECASE = IDS+"BZM/UpdateCase";
    /**创建回访单接口*/
    public static final String INSERTCASEINFO = IDS+"BZM/InsertCaseInfo";
    /**提交历史下拉列表的接口*/
    public static final String InsertCaseHistInfo = IDS+"BZM/InsertCaseHistInfo";
    /**历史下拉列表*/
    public static final String GETHISTLIST = IDS+"BZM/GetHistList";
    /**二维码绑定BPM账号*/
    public static final String BPMACCOUNT =IDS_URL+"Account/BindAccount";
    /**业务顾问*/
    public static final String BUSINESSCONSULTANT = IDS_URL+"Account/GetUsrListByPage";
    /**客流重新分配*/
    public static final String DISTRIBUTE = IDS+"BZM/VisitReallocation";
    /**留档制流程离店放行*/
    public static final String LEAVETIMEFLOW = IDS+"BZM/UpdateCusLeaveDate";
    /**我的任务列表数据*/
    public static final String TASKLIST = IDS+"BZM/GetTaskListByPage";
    /**新增任务获取任务类型*/
    public static final String GETTASKMSTRSET = IDS+"BZM/GetTaskMstrSet";
    /**新增任务获取人员*/
    public static final String GETTASKUSRLIST = IDS+"BZM/GetTaskUsrList";
    /**任务状态统计列表*/
    public static final String BZM_GETTASKSTATUSCOUNT = IDS+"BZM/GetTaskStatusCount";
    /**任务类型统计列表*/
    public static final String BZM_GETTASKTYPECOUNT = IDS+"BZM/GetTaskTypeCount";
    /**任务流程信息列表*/
    public static final String TASKFLOWINDEX = IDS+"Getcrm_visitor_mstrByPrimaryKey";
    /**任务打标签*/
    public static final String INSERTTAG = IDS+"BZM/InsertTag";
    /**删除标签*/
    public static final String DELTAG = IDS+"BZM/DelTag";
    /**查询到店标签*/
    public static final String GETTAGLIST = IDS+"BZM/GetTagList";
    /**客户到店目的列表*/
    public static final String GETCUSPURPOSE = IDS+"BZM/GetCusPurpose";
    /**销售主页到店,邀约，销售，导购列表查询*/
    public static final String GETCUSVISTLISTBYPAGE = IDS+"BZM/GetCusVistListByPage";
    //车型筛选
    public static final String BRANDLIST = IDS + "BZM/GetBrandListByPage";
    // 车系筛选
    public static final String GOODSLIST = IDS + "BZM/GetGoodsClassListByPage";
    /**任务参保录入保存更新数据接口*/
    public static final String SAVEUPDATEDATA = IDS + "BZM/PerfectInformations";
    /**购车周期下拉*/
    public static final String BUYCYCLE = IDS +"BZM/GetLsPriorityListByPage";
    /**获取任务详情*/
    public static final String TASKINDEX = IDS + "BZM/GetTaskInfo";
    /**新增预约*/
    public static final String ADDSUBSCRIBE = IDS + "BZM/InsertAptInfo";
    /**获取预约列表*/
    public static final String GETAPTLISTBYCUSNO = IDS + "ASM/Apt/GetAptListByCusNo";
    /**获取跟进信息记录*/
    public static final String GETFOLLOWUPINFO = IDS + "BZM/GetFollowupInfos";
    /**取消任务*/
    public static final String TASKOPER = IDS + "BZM/TaskOper";
    /**预约列表*/
    public static final String SUBLIST = IDS + "BZM/GetAptListByPage";
    /**审批流程列表*/
    public static final String APPROVALLIST = IDS +"BZM/GetProcListByPage";
    /**更新审批流程的状态*/
    public static final String UPADTESTATIUS =IDS+ "BZM/UpdateProcStatus";
    /**获取审核列表的详情*/
    public static final String GetProcLogList =IDS+ "BZM/GetProcLogList";
    /**更新基本信息*/
    public static final String UPDATECUS =IDS+ "BZM/UpdateCus";
    /**业务变更申请*/
    public static final String APPLYCHANGE = IDS_URL+ "Procs/GetApplyOrgNoInfo";
    /**业务变更申请搜索员工*/
    public static final String SearchOrgNo = IDS_URL+ "Bu/SearchOrgNo";
    /**业务变更申请申请变更*/
    public static final String ApplyOrgNoChange = IDS_URL+ "Procs/ApplyOrgNoChange";
    /**业务变更申请撤回审批*/
    public static final String CancelApplyOrgNo = IDS_URL+ "Procs/CancelApplyOrgNo";
    /**ERP绑定查看ERP信息*/
    public static final String GetErpInfo = IDS_URL+ "Setting/GetErpInfo";
    /**ERP绑定,第三方账号登陆接口*/
    public static final String BindERPAccount = IDS_URL+ "Account/BindThirdAccount";
    /**ERP解绑,第三方账号登陆接口*/
    public static final String UnBindThirdAccount = IDS_URL+ "Account/UnBindThirdAccount";
    /**通用账号下获取弹窗的列表*/
    public static final String AppList = IDS_URL+ "App/GetAppList";
    //销售反馈
    public static final String OPTION=IDS+"BZM/InsertFb";

    //巡店新增接口
    public static final String GetPassengeFailedListByPage=IDS+"BZM/GetPassengeFailedListByPage";

    //质检报告
    public static final String CHECKFAILED = IDS+"BZM/CheckFailed";

    //根据CusNo来获取销售详情信息
    public static final String GETLSINFOANDDETLIST = IDS+"BZM/GetLsInfoAndDetList";

    //车辆锁定接口
    public static final String InvStockLock = IDS+"BZM/InvStockLock";

    //获取退回流程
    public static final String ReGetSOListByPage = IDS+"BZM/ReGetSOListByPage";

    //全国取销售任务列表数据（订单池）
    public static final String GetLsPoolListByPage = IDS+"BZM/LsPoolHelper/GetLsPoolListByPage";


    //订单退回的Post接口
    public static final String ReGetSOInfo = IDS+"BZM/ReGetSOInfo";

    //根据车辆id获取车辆颜色的列表
    public static final String GetGoodsColorListByPage = IDS+"BZM/GetGoodsColorListByPage";

    //根据Token和UserIds获取该用户的BU列表（包含ERP信息和IncarIds）
    public static final String GetUsrBuListByPage = IDS_URL + "Account/GetBuListByPage";

    //获取用户菜单权限
    public static final String UpdateAuthority = IDS_URL + "Account/UpdateAuthority";

    //登陆之后重新绑定第三方账号
    public static final String ReBindThirdAccount = IDS_URL + "Account/ReBindThirdAccount";

    //线索转集客的去往集客后的接口
    public static final String GetCusAndLsListByMobile = IDS + "BZM/GetCusAndLsListByMobile";

    //固定电话拨打优化之后，获取线索信息和访问信息
    public static final String GetCusLsListAndVisitListByMobile = IDS + "BZM/GetCusLsListAndVisitListByMobile";

    //根据CusNo获取维修单的列表
    public static final String GetWorkOrderListByPage = IDS + "ASM/WorkOrder/GetWorkOrderListByPage";

    //BZM端用来支付的销售单
    public static final String GetSOInfoByCusNo = IDS + "BZM/GetSOInfoByCusNo";

    /** 获取满意度调查问卷完成状态 */
    public static final String GETQPAPERINFO = IDS + "BZM/GetQPaperInfo";

    /** 提交满意度调查问卷 */
    public static final String SAVEQPAPERINFO = IDS + "BZM/SaveQPaperInfo";

    /** 线索转集客 */
    public static final String LSTRANS = IDS + "BZM/LsTrans";

    /** 购车时刻 取某公司下的某种角色的用 1，BDC，2，BDM，3，BA，4传播员*/
    public static final String GETUSRLIST = IDS + "BZM/Usr/GetUsrList";

    /** 转单 */
    public static final String TRANSORDER = IDS + "BZM/TransOrder";

    /** 客流转集客集客信息 */
    public static final String CUSSCTRANS = IDS + "BZM/CusSCTrans";

    //享修————————————————————————————————————————————————————
    /** 获取客户车辆信息 */
    public static final String GETCARLIST = IDS + "BZM/Car/GetCarList";

    /**根据各种状态获取某个经销商的预约列表*/
    public static final String GetAptListByPage = IDS + "ASM/Apt/GetAptListByPage";

    /**根据接待顾问分配预约单*/
    public static final String REALLOCATION = IDS + "ASM/Apt/Reallocation";

    /**在预约之后再次新增预约，包括新增车辆信息*/
    public static final String AfterSubscribeAdd = IDS + "ASM/Apt/InsertAptInfo";

    /**车辆入住的接口*/
    public static final String AptReadToConfirm = IDS + "ASM/Apt/AptReadToConfirm";

    /**预约终止操作的接口*/
    public static final String AptOper = IDS + "ASM/Apt/AptOper";

    /**车辆品牌筛选的接口*/
    public static final String GetBrandListByPage = IDS + "Base/GoodsClass/GetBrandListByPage";
    /**预览*/
    public static final String Preview = IDS + "ASM/VehicleMaintenance/Preview";
    /**结算*/
    public static final String Billing = IDS + "ASM/VehicleMaintenance/Billing";

    /**维修单列表*/
    public static final String VehicleMaintenance = IDS + "ASM/VehicleMaintenance/GetListByPage";

    /**派工*/
    public static final String Dispatch = IDS + "ASM/VehicleMaintenance/Dispatch";

    /**返工*/
    public static final String Rework = IDS + "ASM/VehicleMaintenance/Rework";

    /**质检*/
    public static final String QC = IDS + "ASM/VehicleMaintenance/QC";

    /**完工*/
    public static final String Finish = IDS + "ASM/VehicleMaintenance/Finish";

    /**维修派单详情*/
    public static final String GetInfo = IDS + "ASM/VehicleMaintenance/GetInfo";

    /**根据Status和CusNo获取车辆调度的详情*/
    public static final String GetDispatchInfo = IDS + "ASM/VehicleMaintenance/GetDispatchInfo";

    /**提交订单*/
    public static final String InsertOrder = IDS + "BZM/InsertOrder";

    /**获取车辆信息*/
    public static final String GetCarInfo = IDS + "BZM/GetCarInfo";

    /** 获取二期改版下流程 */
    public static final String GetProcListByPageFromBzm = IDS + "BZM/GetProcListByPageFromBzm";

    /** 提交销售订单-收单推送门店用 */
    public static final String ReInsertOrder = IDS + "BZM/V1/SubmitSo";

    /** 保存销售订单 */
    public static final String SaveOrder = IDS + "BZM/V1/SaveSo";

    /** 获取车主信息和绑定的车辆信息 */
    public static final String GetCusAndCarInfoByMobile = IDS + "ASM/VehicleMaintenance/GetCusAndCarInfoByMobile";

    /** 获取车主认证信息 */
    public static final String GetCusCarCertificationInfobyCusNo = IDS + "ASM/VehicleMaintenance/GetCusCarCertificationInfobyCusNo";

    /** 获取车主认证新信息 车辆颜色，已选择车辆图片等 */
    public static final String GetCusCarCertificationInfo = IDS + "ASM/VehicleMaintenance/GetCusCarCertificationInfo";

    /**
     * One of the few user-service (IDS_URL) endpoints in this stretch of IDS fields. It uses the
     * Bu route root, while GetBuListByOrgNo below uses Erp/Bu on the same base.
     */
    public static final String GetParentBUList = IDS_URL + "Bu/GetParentBUList";

    /**
     * Logout goes to the User route, while AppLogin lives under Account. Both concatenate IDS_URL,
     * so both follow the same environment switch.
     */
    public static final String AppLogout = IDS_URL + "User/AppLogout";

    /** 根据OrgNo获取BU的列表（去除多BU以及集团属性） */
    public static final String GetBuListByOrgNo = IDS_URL + "Erp/Bu/GetBuListByOrgNo";


    /**
     * Resource-service endpoint under the ASM route root rather than BZM. It has no Cus segment,
     * unlike the three ASM/Cus fields that follow.
     */
    public static final String GETCUSSALISTBYPAGE = IDS + "ASM/GetCusSaListByPage";

    /**
     * IDS plus ASM/Cus/GetCusDetails. This and the next three fields share the ASM/Cus prefix and
     * so move together if that route changes.
     */
    public static final String GETCUSDETAILS = IDS + "ASM/Cus/GetCusDetails";

    /**
     * Same ASM/Cus prefix on IDS as GETCUSDETAILS.
     */
    public static final String GETCUSLISTACCURATE = IDS + "ASM/Cus/GetCusListAccurate";

    /**
     * ASM/Cus endpoint on IDS. Its route name ends in Trans, like the BZM transfer endpoints
     * LSTRANS and CUSSCTRANS above.
     */
    public static final String CUSSATRANS = IDS + "ASM/Cus/CusSATrans";
    /**
     * Not the same field as GetCarInfo above, which differs in case: that one resolves to IDS plus
     * BZM/GetCarInfo, this one to IDS plus ASM/Cus/GetCarInfo. Picking the wrong spelling sends
     * the request to a different route.
     */
    public static final String GETCARINFO =IDS + "ASM/Cus/GetCarInfo";

    /** 集客获取订单池信息 */
    public static final String GetLsPoolInfo = IDS + "BZM/LsPoolHelper/GetLsPoolInfo";

    /** 集客抢单 */
    public static final String GrabLs = IDS + "BZM/LsPoolHelper/GrabLs";

    /** 集客获取订单池流程 */
    public static final String GetLsPooldetListByPage = IDS + "BZM/LsPoolHelper/GetLsPooldetListByPage";

    /** 提交补充记录 */
    public static final String SupplementalLog = IDS + "BZM/SupplementalLog";

    /** 获取定金推单 */
    public static final String GetePushDepositList = IDS + "BZM/GetePushDepositList";

    /** 推送定金*/
    public static final String PushDeposit = IDS + "BZM/PushDeposit";

    /** 关闭维护任务 */
    public static final String CloseTask = IDS + "BZM/CloseTask";

    /** 保险相关接口 */
    public static class Insurance
    {
        /**获取保险单的详情页的数据*/
        public static final String GETVIEWINFOV2 = INSURANCE + "v2.0/Insurance/Billling/GetViewInfo";
        /**获取保险单的详情页的数据*/
        public static final String GETVIEWINFOV3 = INSURANCE + "v3.0/Insurance/BilllingV3/GetViewInfo";
        /**
         * Version 2.0 route on the INSURANCE base. The segment is spelled Billling here, as in the
         * other v1.0 and v2.0 Billling paths of this class, while the v3.0 paths use BilllingV3.
         */
        public static final String GETCOMBOBYSTATUS = INSURANCE + "v2.0/Insurance/Billling/GetComboByStatus";
        /**获取保险单各种状态的个数*/
        public static final String GETPOLICYCOMBOLISTV2 = INSURANCE + "v2.0/Insurance/Billling/GetPolicyComboListV2";
        /**
         * Version 1.0 route on INSURANCE. Older and newer versions sit side by side in this class
         * and differ only in the path segment, so they all follow the same base switch.
         */
        public static final String GETPOLICTLISTBYCOMPANY = INSURANCE + "v1.0/Insurance/Billling/GetPolictListbyCompany";
        /**
         * The only Insurance field outside the Insurance route, under v1.0/MdmGoodsClass, though
         * it still resolves against INSURANCE.
         */
        public static final String GetGoodsClassList = INSURANCE + "v1.0/MdmGoodsClass/GetGoodsClassList";
        /**
         * v1.0 Billling route on INSURANCE, next to the other v1.0 fields GETPOLICTLISTBYCOMPANY,
         * SaveFile and GetFileDetail.
         */
        public static final String HandlingList = INSURANCE + "v1.0/Insurance/Billling/HandlingList";
        /**
         * Paired with IssueCommitV3. V2 resolves to INSURANCE plus
         * v2.0/Insurance/Billling/CommitV2, and V3 changes both the version segment and the
         * controller name. Moving a caller between them changes the whole route, not just the
         * version.
         */
        public static final String IssueCommitV2 = INSURANCE + "v2.0/Insurance/Billling/CommitV2";
        /**
         * v3.0 counterpart of IssueCommitV2. It uses the BilllingV3 controller, like
         * GETVIEWINFOV3, InsuranceDetailV3 and GetFileDetailV3.
         */
        public static final String IssueCommitV3 = INSURANCE + "v3.0/Insurance/BilllingV3/CommitV3";
        /**
         * v1.0 file save under Billling. SaveFile3 below is the v3.0 route under BilllingV3 on the
         * same base.
         */
        public static final String SaveFile = INSURANCE + "v1.0/Insurance/Billling/SaveFile";
        /**
         * The suffix 3 marks the v3.0 route: INSURANCE plus v3.0/Insurance/BilllingV3/SaveFile.
         */
        public static final String SaveFile3 = INSURANCE + "v3.0/Insurance/BilllingV3/SaveFile";
        //详情页接口V2
        public static final String InsuranceDetail = INSURANCE + "v2.0/Insurance/Billling/GetSingleInsSoMstr";
        //详情页接口V3
        public static final String InsuranceDetailV3 = INSURANCE + "v3.0/Insurance/BilllingV3/GetSingleInsSoMstr";
        //获取处理页面保存的文件信息
        public static final String GetFileDetail = INSURANCE + "v1.0/Insurance/Billling/GetFileDetail";
        //获取报价页面数据
        public static final String GetFileDetailV3 = INSURANCE + "v3.0/Insurance/BilllingV3/GetFileDetail";
        //投保提交修改
        public static final String SubmitInsurance = INSURANCE + "v1.0/Insurance/Billling/SubmitInsurance";
        //计算保费（1.3版），报价版本2
        public static final String CalculatorV2 = INSURANCE + "v2.0/Insurance/InsSoMstr/Calculator";
        //已出单，，完成过户 的时候更改状态使用
        public static final String UpdateAffirmingToAffirmed = INSURANCE+"v1.0/Insurance/Billling/UpdateAffirmingToAffirmed";
        /**家访记录选择段码接口（HomeVisitSource接口获取）*/
        public static final String GetHomeSource = INSURANCE + "v2.0/Insurance/Billling/GetHomeSource";
        /**车险带出 计算联动(二期)*/
        public static final String SumIntegration = INSURANCE + "v2.0/Insurance/InsSoMstr/SumIntegration";
        /**上传文件（详情页底部上传文件）*/
        public static final String UploadFileBySoId = INSURANCE + "v2.0/Insurance/Billling/UploadFileBySoId";
        /** 批核后提交校验 */
        public static final String GetTantentConfige = INSURANCE + "v2.0/Insurance/Billling/GetTantentConfige";
        /** 添加配套礼品 */
        public static final String AddFinArMstr = INSURANCE + "v2.0/Insurance/CNINS/AddFinArMstr";
        //获取表单唯一凭证
        public static final String GET_TOKEN = INSURANCE + "v3.0/Insurance/Order/GetToken";
        //新添加保险单的时候验证是否有保单号
        public static final String HasThridCode = INSURANCE + "v3.0/Insurance/Order/HasThridCode";
        //获取表单
        public static final String GET_FORMFIELD_INFO = INSURANCE + "v3.0/Insurance/FormField/GetFormFieldInfo";
    }

    /** 门禁相关接口 **/
    public static class Gate
    {
        /** 获取停车单分页列表 */
        public static final String GET_PARK_GETPAGE_LIST = INSURANCE + "v1.0/Gate/Park/GetPagelist";
        /**
         * The Gate fields up to POST_PASSRECORD_UPDATE concatenate INSURANCE, and those from
         * GETAUTHLIST on concatenate IDS. Gate requests therefore go to two different base fields,
         * each picked by IsForaml.
         */
        public static final String GET_PASSRECORD_GETPAGE_LIST = INSURANCE + "v1.0/Gate/PassRecord/GetPagelist";
        /** 获取待处理 */
        public static final String GET_PENDING = INSURANCE + "v1.0/Gate/PassRecord/Pending";
        /** 更新放行记录 */
        public static final String POST_PASSRECORD_UPDATE = INSURANCE + "v1.0/Gate/PassRecord/Update";
        /**获取授权列表*/
        public static final String GETAUTHLIST=IDS+"/SeOutAuth/GetAuthList";
        /**
         * Resource-service (IDS) endpoint under the SeOutAuth route. Unlike the INSURANCE-based
         * Gate fields above, it has no version segment.
         */
        public static final String GETAUTHINFO=IDS+"SeOutAuth/GetAuthInfo";
        /**授权（审批）*/
        public static final String AUTHOPER=IDS+"/SeOutAuth/AuthOper";
        /**获取优惠券列表*/
        public static final String GETCOUPONLIST=IDS+"SeCoupon/GetCouponList";
        /**赠送优惠券*/
        public static final String PRESENTCOUPON=IDS+"SeCoupon/PresentCoupon";
        /**申请授权*/
        public static final String SEOUTAUTH_APPLY=IDS+"/SeOutAuth/Apply";
        /**获取未出场详情*/
        public static final String GETNOTOUTDETAIL=IDS+"/SePark/GetNotOutDetail";
        /** 去结算，月租 */
        public static final String GATE_BILL = IDS + "/SeSo/Bill";
        /**
         * Same SeSo route as GATE_BILL and GATE_UPDATEPURPOSE, built on IDS rather than INSURANCE,
         * so it follows the resource-service environment.
         */
        public static final String GATE_PAY = IDS + "/SeSo/Pay";
        /** 更新车辆使用用途 */
        public static final String GATE_UPDATEPURPOSE = IDS + "/SeSo/UpdatePurpose";
    }

    /** 财务相关接口 */
    public static class Finance
    {
        /** 生成微信二维码 */
        public static final String CreateWxQRCode = IDS + "Application/PayCentre/CreateWxQRCode";

        /** 生成支付宝二维码 */
        public static final String CreateAliPayQrCode = IDS + "Application/PayCentre/CreateAliPayQrCode";

        /** 交款单查询*/
        public static final String OneReceiptById=IDS+"Application/PayCentreHelper/OneReceiptById";

        /** 资源文件上传交款单*/
        public static final String AddResFile=IDS+"Application/PayCentreHelper/AddResFile";

        /** 线下收款提交*/
        public static final String UpdateReceiptById=IDS+"Application/PayCentreHelper/UpdateReceiptById";

        /** 微信查询接口*/
        public static final String CheckWxPay=IDS+"Application/PayCentreHelper/CheckWxPay";

        /** 收款记录查询接口*/
        public static final String GetReceiptList=IDS+"Application/PayCentreHelper/GetReceiptList";

    }

    /** 销售 相关接口*/
    public static class Sale
    {
        /** 新销售工作流弹窗的流程信息 */
        public static final String GetProcInfo=IDS+ "BZM/GetProcInfo";

        /** 新销售工作流获取车辆信息和EmpId */
        public static final String GetProcDetailFromBzm=IDS+ "BZM/GetProcDetailFromBzm";

        /** 重新新销售工作流获取车辆信息和EmpId */
        public static final String ReGetProcDetailFromBzm=IDS+ "V2/BZM/ReGetProcDetailFromBzm";

        /** 新销售工作流保存选配车辆 */
        public static final String UpdateOdmProc=IDS+ "BZM/UpdateOdmProc";

        /** 获取小助手消息列表 */
        public static final String GetMsgList =IDS + "MyModule/MsgHelper/GetMsgList";

        /** 获取头部配置信息 */
        public static final String GetHeadInfos =IDS + "Head/HeadHelper/GetHeadInfos";
    }
}
