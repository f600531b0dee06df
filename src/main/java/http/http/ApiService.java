/*
 * Declares the HTTP endpoints the app calls through Retrofit, mapping each method to a relative
 * path, a verb and a fixed urlname header, and returning an RxJava Observable of a response model.
 * A request takes one of three shapes. Form-encoded posts build their fields from a Map through
 * @FieldMap. GET calls build query parameters from a Map through @QueryMap. Other posts send a
 * caller-built RequestBody unchanged through @Body. The urlname header value is uc or dc and
 * divides the endpoints into two groups. Paths resolve against the base URL of whatever Retrofit
 * instance creates the proxy, and the interface holds no state, so calls are independent of one
 * another.
 */
package http.http;

import com.cyvevex.bean.GetAppVersionData;
import com.cyvevex.bean.GetERPData;
import com.cyvevex.bean.GetSearchAfterData;
import com.cyvevex.bean.GetUserInfoModel;
import com.cyvevex.bean.after.GetAppList;
import com.evsavel.bean.GetShareListBean;
import com.evsavel.bean.GetTicketCompany;
import com.evsavel.bean.NewChangeCompanyBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.bean.SendValidCodeModel;

import http.http.datamodel.AddVehicleModel;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.datamodel.BannerInfo;
import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.CarDetailModel;
import http.http.datamodel.CheckMsgCodeModel;
import http.http.datamodel.CheckPresentCouponModel;
import http.http.datamodel.CheckRFIDModel;
import http.http.datamodel.CrmLeadsFollowYelpModel;
import http.http.datamodel.CusCarListModel;
import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.CustomerListModel;
import http.http.datamodel.DzSelectVehicleModel;
import http.http.datamodel.EditCustomerModel;
import http.http.datamodel.GetAllChannelDeviceModel;
import http.http.datamodel.GetApplyOrgNoInfoModel;
import http.http.datamodel.GetBrandListModel;
import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.GetCarPhotoByCarIdModel;
import http.http.datamodel.GetComPanyNameListModel;
import http.http.datamodel.GetConditionFilteringModel;
import http.http.datamodel.GetCouponStoredGroubByDepartmentModel;
import http.http.datamodel.GetCouponTypeListModel;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.GetLsMstrDetailModel;
import http.http.datamodel.GetMeetingListModel;
import http.http.datamodel.GetMembersByCarIdModel;
import http.http.datamodel.GetMembersDetailModel;
import http.http.datamodel.GetNonLiGetTypeModel;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.GetSignInInfoModel;
import http.http.datamodel.GetUsedCarByVinModel;
import http.http.datamodel.GetUsedCarListModel;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.datamodel.GetWorkShopCarListModel;
import http.http.datamodel.GettestBusDetailModel;
import http.http.datamodel.GettestBusListModel;
import http.http.datamodel.HasElecReleaseModel;
import http.http.datamodel.InsCountModel;
import http.http.datamodel.InsuranceCompanyModel;
import http.http.datamodel.KnowledgeCategoryModel;
import http.http.datamodel.KnowledgeDetailModel;
import http.http.datamodel.KnowledgeListModel;
import http.http.datamodel.KnowledgeRoleModel;
import http.http.datamodel.LoginModel;
import http.http.datamodel.MemberInfoModel;
import http.http.datamodel.MobileCode;
import http.http.datamodel.MyDemindModel;
import http.http.datamodel.PageListModel;
import http.http.datamodel.PartsBuyListModel;
import http.http.datamodel.PolicyDetailModel;
import http.http.datamodel.PolicyManageModel;
import http.http.datamodel.RecordLogModel;
import http.http.datamodel.RegistTryCarModel;
import http.http.datamodel.ResetPwdModel;
import http.http.datamodel.SaveUsedCarModel;
import http.http.datamodel.SelectVehicleModel;
import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.TaskListInfo;
import http.http.datamodel.TrialHistoryModel;
import http.http.datamodel.UpdateSoStatusModel;
import http.http.datamodel.UserInfo;
import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.VehicleSelectModel;
import http.http.datamodel.WorkRecordListModel;
import http.http.datamodel.WorkShopHisListModel;
import http.http.datamodel.WorkStationListModel;
import http.http.datamodel.XzdOpenOrderServiceModel;
import http.http.datamodel.XzdSelectVehicleModel;
import http.http.datamodel.dz.AfterSaleModel;
import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.CarDoorHasChannelModel;
import http.http.datamodel.dz.DeviceListModel;
import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.dz.DzParkRecordModel;
import http.http.datamodel.dz.DzWorkOrderModel;
import http.http.datamodel.dz.ExceptionEventModel;
import http.http.datamodel.dz.ExceptionListModel;
import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.dz.GetEgateGradeInfoModel;
import http.http.datamodel.dz.GetMsgListModel;
import http.http.datamodel.dz.GetPassListModel;
import http.http.datamodel.dz.GetShopCarInfoModel;
import http.http.datamodel.dz.GetShopCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.datamodel.dz.GetUnpaidOrderListModel;
import http.http.datamodel.dz.InAndOutCarStat;
import http.http.datamodel.dz.SubscribleModel;
import http.http.datamodel.dz.TheCarGoOutModel;
import http.http.datamodel.dz.VehicleInfoDetailModel;
import http.http.datamodel.dz.VehicleInfoTraceModel;
import http.http.datamodel.dz.WorkshopAnalysisModel;
import http.http.datamodel.intelligentgate.GateActionRecordBean;
import http.http.datamodel.intelligentgate.GateCouponListBean;
import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;
import http.http.datamodel.intelligentgate.GetAuthInfoBean;
import http.http.datamodel.intelligentgate.GetEgateGatListModel;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.intelligentgate.GetNormalInfoModel;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.datamodel.intelligentgate.GetSoTypeListModel;
import http.http.datamodel.intelligentgate.GetWorkShopListModel;
import http.http.datamodel.intelligentgate.GettestDriveListModel;
import http.http.datamodel.login.BaseModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.datamodel.login.GetCarListModel;
import http.http.datamodel.login.GetCrmActMstrByIdModel;
import http.http.datamodel.login.IWantNewCarListModel;
import http.http.datamodel.login.MarketData;
import http.http.datamodel.login.NewCarDetailModel;
import http.http.datamodel.login.NewRoleBean;
import http.http.datamodel.testdrive.GettestDriveDetailsModel;
import http.http.datamodel.testdrive.TestDriveHistoryModel;
import http.http.datamodel.work.AccidentVehicleLsViewModel;
import http.http.datamodel.work.CompleteWorkOrder;
import http.http.datamodel.work.XzdTop2ServiceModel;
import http.http.datamodel.work.XzdWorkRecordDetail;
import http.http.handlereult.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * *****************************************************************************************
 * <p>
 * 类的作用：用于存放API接口
 **/
public interface ApiService {

    /**
     * 获取消息模块验证码
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Usr/SendMobileCode")
    public Observable<MobileCode> sendMobileCode(@FieldMap Map<String, String> params);

    /**
     * 获取用户个人信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Usr/GetInfo")
    public Observable<UserInfo> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * 重置密码
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Usr/UpdatePwd")
    public Observable<ResetPwdModel> resetPwd(@FieldMap Map<String, String> params);

    /**
     * 获取验证码
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Sms/SendValidCode")
    public Observable<SendValidCodeModel> sendValidCode(@Body RequestBody route);

    /**
     * 会员登陆
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Usr/AppLogin")
    public Observable<LoginModel> login(@FieldMap Map<String, String> params);

    /**
     * 登陆
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/AppLogin")
    public Observable<NewLoginModel> appLogin(@Body RequestBody route);

    /**
     * 忘记密码
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("V1/Account/ForgetPassword")
    public Observable<HttpResult> forgetPassword(@Body RequestBody route);

    /**
     * 验证验证码是否有效
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Sms/CheckValidCode")
    public Observable<HttpResult> checkValidCode(@Body RequestBody route);

    /**
     * 注册账号
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/AppReg")
    public Observable<HttpResult> appReg(@Body RequestBody route);

    /**
     * 注销登录
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("User/AppLogout")
    public Observable<HttpResult> appLogout();

    /**
     * 文件上传
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("Sign/FileUpload")
    public Observable<FileUploadModel> fileUpload(@Body RequestBody params);

    /**
     * 获取会员等信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Members/GetMembersDetail")
    public Observable<GetMembersDetailModel> getMembersDetail(@FieldMap Map<String, String> params);


    /**
     * 客户列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetCusLit")
    Observable<CustomerListModel> getCustomerList(@FieldMap Map<String, String> params);

    /**
     * 知识库详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/FrbKbmKnowLedge/GetKonwledgeInfo")
    Observable<KnowledgeDetailModel> getKonwlegeDetailInfo(@QueryMap Map<String, String> params);


    /**
     * 我的需求列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/PurchasParts/IWantOrderList")
    public Observable<MyDemindModel> getMyRequestList(@FieldMap Map<String, String> params);

    /**
     * 广告列表
     *
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/Head/GetHeadList")
    Observable<BannerInfo> getBanner();


    /**
     * 获取会员等级
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("MdmBaseValue/GetBaseValueByType")
    public Observable<GetBaseValueByTypeModel> getBaseValueByType(@FieldMap Map<String, String> params);

    /**
     * 获取工单流水
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetSoList")
    public Observable<WorkRecordListModel> getRecordList(@FieldMap Map<String, String> params);

    /**
     * 预约/即时订单
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/PurchasParts/PlaceAnOrder")
    @FormUrlEncoded
    public Observable<HttpResult> InstantOrder(@FieldMap Map<String, String> params);


    /**
     * The caller's RequestBody is sent unchanged, so its media type and encoding are fixed
     * wherever the body is built. The reply is parsed only as a raw HttpResult with no typed
     * payload, so the caller learns the outcome from that result's own fields.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GoToWork")
    Observable<HttpResult> goToWork(@Body RequestBody body);

    /**
     * 添加需求
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/PurchasParts/IWantAnOrder")
    public Observable<HttpResult> wantParts(@Body RequestBody route);

    /**
     * 购买配件列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/PurchasParts/GetGoodsList")
    public Observable<PartsBuyListModel> getPurchaseParts(@FieldMap Map<String, String> params);

    /**
     * app升级
     *
     * @param route
     * @return
     */
    @Headers("urlname:uc")
    @POST("Version/GetVersionInfo")
    public Observable<GetAppVersionData> getVersionInfo(@Body RequestBody route);

    /**
     * 获取修改记录
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("Egate/SeFEU/GetTestDriveLog")
    Observable<RecordLogModel> getRecordLog(@QueryMap Map<String, String> params);

    /**
     * 任务详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/Task/GetSingleInfo")
    Observable<TaskDetailModel> getTaskInfo(@QueryMap Map<String, String> params);


    /**
     * 任务列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Task/GetTaskListByPage")
    public Observable<TaskListInfo> getTaskList(@FieldMap Map<String, String> params);

    /**
     * 添加试乘试驾
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/SeFEU/TestDriveReg")
    public Observable<HttpResult> TestDriveReg(@Body RequestBody route);

    /**
     * 试乘试驾记录
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeFEU/TestDriveHistory")
    public Observable<TestDriveHistoryModel> TestDriveHistory(@FieldMap Map<String, String> params);

    /**
     * 提交试乘试驾信息
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/SeFEU/FinishTestDrive")
    public Observable<HttpResult> finishTestDrive(@Body RequestBody route);

    /**
     * 提交试乘试驾信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeFEU/FinishTestDrive")
    public Observable<HttpResult> finishTestDrive(@FieldMap Map<String, Object> params);

    /**
     * 试乘试驾
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("Egate/SeFEU/GettestDriveDetail")
    Observable<GettestDriveDetailsModel> GettestDriveDetails(@QueryMap Map<String, String> params);

    /**
     * 上传头像
     *
     * @param route
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/UpdateUsrAvatar")
    Observable<HttpResult> updateUsrAvatar(@Body RequestBody route);

    /**
     * 商家资讯
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/SalesActivity/GetSalesActivityList")
    public Observable<MarketData> getSalesActivityList(@FieldMap Map<String, String> params);

    /**
     * 意见反馈
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbMy/SendFeedBack")
    public Observable<HttpResult> feedback(@FieldMap Map<String, String> params);

    /**
     * 进场车辆选择
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/GetCarList")
    public Observable<VehicleSelectModel> getWorkRecordCarList(@FieldMap Map<String, String> params);

    /**
     * 获取进场车辆详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/GetSoDetail")
    public Observable<XzdWorkRecordDetail> getWorkRecordDetail(@FieldMap Map<String, String> params);

    /**
     * 新车/配件详情
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @GET("FRBao/NewCarStore/GetNewCarDetail")
    Observable<NewCarDetailModel> SingleNewCarDetail(@QueryMap Map<String, String> params);

    /**
     * 新车/配件详情
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @GET("FRBao/PurchasParts/GetScmDetail")
    Observable<NewCarDetailModel> SinglePartsDetail(@QueryMap Map<String, String> params);

    /**
     * 获取关联车辆信息
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetCarDetail")
    Observable<CarDetailModel> getVehicleInfo(@FieldMap Map<String, String> params);

    /**
     * 获取配件品牌
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Common/GoodsClass/GetGoodsClassList")
    Observable<SelectVehicleModel> getCarBrandList(@FieldMap Map<String, String> params);

    /**
     * 构建配
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/NewCarStore/IWantNewCar")
    Observable<BaseModel> IWantNewCar(@Body RequestBody route);

    /**
     * 配件品牌
     *
     * @return
     */
    @Headers("urlname:dc")
    @POST("Common/GoodsClass/GetBrandList")
    Observable<GetBrandListModel> getBrandList();

    /**
     * 配对的车辆信息
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/NewCarStore/GetCarList")
    Observable<GetCarListModel> GetCarList(@FieldMap Map<String, String> params);

    /**
     * 询配列表
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/NewCarStore/IWantNewCarList")
    Observable<IWantNewCarListModel> IWantNewCarList(@FieldMap Map<String, String> params);

    /**
     * 绑定隐私号
     *
     * @param body
     * @return
     */

    @Headers("urlname:dc")
    @POST("Crm/Leads/BindSecretNo")
    Observable<BindSecretNoModel> bindSecretNo(@Body RequestBody body);

    /**
     * 绑定拨打的手机号
     *
     * @param body
     * @return
     */

    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/BindCalleeNumber")
    Observable<HttpResult> bindCalleeNumber(@Body RequestBody body);

    /**
     * Posts a prebuilt body into the same SendRepair/Treasure group as bindCalleeNumber and
     * saveLeads. Only a raw HttpResult comes back, so a caller that needs data from the server
     * must use a call with a typed model instead.
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/BalanceLeads")
    Observable<HttpResult> balanceLeads(@Body RequestBody body);

    /**
     * 通行记录列表
     *
     * @param params
     * @return
     */

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePassRecord/GetPassRecordlist")
    Observable<GateActionRecordBean> GetPassRecordlist(@FieldMap Map<String, String> params);

    /**
     * 添加客户跟进
     *
     * @param route
     * @return
     */

    @Headers("urlname:dc")
    @POST("Crm/Leads/SaveLeads")
    Observable<HttpResult> SaveLeads_Leads(@Body RequestBody route);

    /********************************************************DZ******************************************************/
    /**
     * 拖车列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetTrailCarList")
    public Observable<GetTrailCarListModel> getTrailCarList(@FieldMap Map<String, Object> params);

    /**
     * 完成指派
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/InjectionTransfer")
    public Observable<HttpResult> InjectionTransfer(@Body RequestBody route);

    /**
     * 客户详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/CusDetail")
    Observable<CustomerDetailModel> getCustomDetail(@FieldMap Map<String, String> params);

    /**
     * 添加车辆信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/CusManager/AddCar")
    Observable<AddVehicleModel> addVehicle(@Body RequestBody params);

    /**
     * 试乘试驾车辆
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeTrialMaintenanceVehicle/GetTrialNotOutList")
    Observable<RepairCarListModel> repairCar(@FieldMap Map<String, String> params);


    /**
     * 客户跟进列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetNoticeList")
    Observable<CustomerRemindModel> getNoticeList(@FieldMap Map<String, String> params);

    /**
     * 取消提醒
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/CusManager/CancleNotice")
    Observable<HttpResult> cancleNotice(@QueryMap Map<String, String> params);

    /**
     * Each map entry becomes one form field, and Retrofit throws IllegalArgumentException while
     * building the request if the map holds a null key or value. It shares the CusManager notice
     * resource with getNoticeList and cancleNotice, but its reply is parsed as
     * NewAddIndicatorModel.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/AddNotice")
    Observable<NewAddIndicatorModel> addRemindList(@FieldMap Map<String, String> params);

    /**
     * 编辑客户信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/CusManager/AddCus")
    Observable<EditCustomerModel> editCustomInfo(@Body RequestBody params);

    /**
     * 保存销售线索
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/SaveLeads")
    Observable<HttpResult> saveLeads(@Body RequestBody route);

    /**
     * 销售线索保存记录
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/SaveFollowInfo")
    Observable<HttpResult> saveFollowInfo(@Body RequestBody route);

    /**
     * 保存签到记录
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/SaveSignInInfo")
    Observable<HttpResult> saveSignInInfo(@Body RequestBody route);

    /**
     * 获取签到记录
     *
     * @return
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/GetSignInInfo")
    Observable<GetSignInInfoModel> getSignInInfo();

    /**
     * 新增会员列表
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/Members/GetOnceCardList")
    Observable<GetOnceCardListModel> getOnceCardList(@Body RequestBody route);

    /**
     * 账号列表
     *
     * @param route
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/GetUsrListByPage")
    Observable<GetUsrListByPageModel> getUsrListByPage(@Body RequestBody route);

    /**
     * 线索列表
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Crm/Leads/PageList")
    Observable<PageListModel> pageList(@Body RequestBody route);

    /**
     * 工单选择开单服务
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Members/GetServicesPro")
    Observable<XzdOpenOrderServiceModel> getServicesPro(@FieldMap Map<String, String> params);

    /**
     * 电子发放审批通过接口
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeCoupon/PresentCoupon")
    Observable<HttpResult> PresentCoupon(@FieldMap Map<String, String> params);

    /**
     * 激活前检查洗车券是否已经发放
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/SeCoupon/CheckPresentCoupon")
    Observable<CheckPresentCouponModel> checkPresentCoupon(@Body RequestBody route);

    /**
     * 销售活动分享按钮点击
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/SalesActivity/SaveShareBtnClick")
    Observable<HttpResult> saveSharePoster(@FieldMap Map<String, String> params);

    /**
     * Sends a caller-built body to FRBao/Members/LockCardOrCoupon and gets back a raw HttpResult.
     * Retrofit does not inspect the body, so the field names and encoding must match what the
     * server expects.
     */
    @Headers("urlname:dc")
    @POST("FRBao/Members/LockCardOrCoupon")
    Observable<HttpResult> lockCardOrCoupon(@Body RequestBody body);

    /**
     * Sibling of lockCardOrCoupon in FRBao/Members, with the same body-in and raw-HttpResult-out
     * shape. Nothing in this interface links a write-off to an earlier lock, so any required order
     * between the two calls lies with the caller or the server.
     */
    @Headers("urlname:dc")
    @POST("FRBao/Members/WriteOffCardOrCoupon")
    Observable<HttpResult> writeOffCardOrCoupon(@Body RequestBody body);


    /**
     * 客户车辆列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetCusCarList")
    Observable<CusCarListModel> getCusCarList(@FieldMap Map<String, String> params);

    /**
     * 验证客户姓名或车牌号是否已存在
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Members/GetMembersByCarId")
    Observable<MemberInfoModel> getMembersById(@FieldMap Map<String, String> params);

    /**
     * 获取保险公司
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetInsCompany")
    Observable<InsuranceCompanyModel> getInsCompany(@FieldMap Map<String, String> params);

    /**
     * 获取保险顾问
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbInSurance/GetAllServiceNameList")
    Observable<ServiceConsultantModel> getServiceConsultant(@FieldMap Map<String, String> params);

    /**
     * 保险管理列表
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("FRBao/FrbInSurance/GetinsList")
    Observable<PolicyManageModel> getInsList(@Body RequestBody route);

    /**
     * 保险管理列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbInSurance/GetinsList")
    Observable<PolicyManageModel> getInsLists(@FieldMap Map<String, String> params);

    /**
     * 保险管理详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/FrbInSurance/GetinsInfoById")
    Observable<PolicyDetailModel> getInsInfoDetail(@QueryMap Map<String, String> params);

    /**
     * 当前客户保险
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/CusManager/GetCusInsList")
    Observable<PolicyManageModel> getCusInsList(@FieldMap Map<String, String> params);


    /**
     * 根据车牌或id查会员信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Members/GetMembersByCarId")
    Observable<GetMembersByCarIdModel> getMembersByCarId(@FieldMap Map<String, String> params);

    /**
     * 试乘试驾立即锁定
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeTrialMaintenanceVehicle/TrialLock")
    Observable<RegistTryCarModel> registTryCar(@FieldMap Map<String, String> params);

    /**
     * 锁定车辆列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeTrialMaintenanceVehicle/TrialLockList")
    Observable<TrialLockListModel> trialLockList(@FieldMap Map<String, String> params);

    /**
     * 试乘试驾历史记录
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeTrialMaintenanceVehicle/TrialHistory")
    Observable<TrialHistoryModel> trialHistory(@FieldMap Map<String, String> params);

    /**
     * 取消锁定
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeTrialMaintenanceVehicle/TrialUnlock")
    Observable<HttpResult> cancleTryCar(@FieldMap Map<String, String> params);

    /**
     * 试乘试驾取消预约
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeFEU/CancelTestDrive")
    Observable<HttpResult> CancelTestDrive(@FieldMap Map<String, String> params);

    /**
     * 车间列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/EgateModule/GetWorkShopList")
    Observable<GetWorkShopListModel> GetWorkShopList(@FieldMap Map<String, String> params);


    /**
     * 展厂模式泳道列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/EgateModule/GetNormalInfo")
    Observable<GetNormalInfoModel> GetNormalInfo(@FieldMap Map<String, String> params);

    /**
     * 正常泳道明细列表表
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/EgateModule/GetAllCarNormalList")
    Observable<GetAllCarRecordListModel> GetAllCarNormalList(@Body RequestBody route);

    /**
     * 区域列表列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/GetEgateGatList")
    Observable<GetEgateGatListModel> GetEgateGatList(@FieldMap Map<String, String> params);

    /**
     * 授权记录列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeOutAuth/GetAuthList")
    Observable<GateJurisdictionListBean> GetAuthList(@FieldMap Map<String, String> params);

    /**
     * 授权信息详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeOutAuth/GetAuthInfo")
    Observable<GetAuthInfoBean> GetAuthInfo(@FieldMap Map<String, String> params);

    /**
     * 我的优惠卷列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeCoupon/GetCouponList")
    Observable<GateCouponListBean> GetCouponList(@FieldMap Map<String, String> params);

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeOutAuth/MonitorClose")
    Observable<HttpResult> MonitorClose(@FieldMap Map<String, String> params);

    /**
     * 判断单据是否过期
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/ObtainElectronicPassSingle")
    Observable<HttpResult> obtainElectronicPassSingle(@FieldMap Map<String, String> params);

    /**
     * Posts form fields to SeCoupon/ElectronicsPassSingle, next to obtainElectronicPassSingle,
     * which queries SeMonitoring/ObtainElectronicPassSingle. Both return a raw HttpResult, so the
     * caller reads any status or message from that object alone.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeCoupon/ElectronicsPassSingle")
    Observable<HttpResult> elec_form(@FieldMap Map<String, String> params);

    /**
     * 删除监控收车
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/MonitoringUpdateCarId")
    Observable<HttpResult> MonitoringUpdateCarId(@FieldMap Map<String, String> params);

    /**
     * 删除监控车用途
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/MonitoringUpdatePurpose")
    Observable<HttpResult> MonitoringUpdatePurpose(@FieldMap Map<String, String> params);

    /**
     * 券类型列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetCouponTypeList")
    Observable<GetCouponTypeListModel> getCouponTypeList(@FieldMap Map<String, String> params);

    /**
     * 销售活动详情
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/SalesActivity/GetCrmActMstrById")
    Observable<GetCrmActMstrByIdModel> GetCrmActMstrById(@QueryMap Map<String, String> params);

    /**
     * 门禁授权暂时作废
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/SeOutAuth/Apply")
    @FormUrlEncoded
    public Observable<HttpResult> Apply(@FieldMap Map<String, String> params);

    /**
     * 获取联系方式
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Module/Module/GetUsrMobileList")
    Observable<UsrMobileModel> getContactMethod(@FieldMap Map<String, String> params);

    /**
     * 获取菜单
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/GetMenu")
    Observable<NewRoleBean> getMenu();

    /**
     * 获取机构号申请信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @POST("Procs/GetApplyOrgNoInfo")
    Observable<GetApplyOrgNoInfoModel> getApplyOrgNoInfo(@Body RequestBody params);

    /**
     * 获取应用列表
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("App/GetAppList")
    Observable<GetAppList> getAppList();

    /**
     * 知识库分类
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbKbmKnowLedge/GetKonwLedgeBaseValue")
    Observable<KnowledgeCategoryModel> getKnowledgeCategory(@FieldMap Map<String, String> params);

    /**
     * 知识库列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbKbmKnowLedge/GetKonwLedgeClassList")
    Observable<KnowledgeListModel> getKnowledgeList(@FieldMap Map<String, String> params);

    /**
     * 知识库适用角色列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbKbmKnowLedge/GetKonwLedgeRoleValue")
    Observable<KnowledgeRoleModel> getAdaptRoleList(@FieldMap Map<String, String> params);

    /**
     * 知识库收藏
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/FrbKbmKnowLedge/KonwledgeCollection")
    Observable<HttpResult> knowledgeCollect(@QueryMap Map<String, String> params);

    /**
     * 添加浏览
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("FRBao/FrbKbmKnowLedge/AddStudy")
    Observable<HttpResult> AddStudy(@QueryMap Map<String, String> params);

    /**
     * 我的知识库
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FRBao/FrbKbmKnowLedge/MyKonwledgeCollection")
    Observable<KnowledgeListModel> myKnowledgeCollectList(@FieldMap Map<String, String> params);

    /**
     * 取消工单
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/CanCelOrderInfo")
    Observable<UpdateSoStatusModel> canCelOrderInfo(@FieldMap Map<String, String> params);

    /**
     * 保存监控提车
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeOutAuth/UpdateMonitoringVin")
    Observable<HttpResult> UpdateMonitoringVin(@FieldMap Map<String, String> params);

    /**
     * 获取机构列表
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/GetBuListByPage")
    Observable<NewChangeCompanyBean> getBuListByPage(@Body RequestBody body);

    /**
     * 车辆进场
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/TheCarComeIn")
    Observable<HttpResult> theCarComeIn(@Body RequestBody route);

    /**
     * 更新拖车信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/UpdateTrailCar")
    Observable<HttpResult> updateTrailCar(@FieldMap Map<String, Object> params);

    /**
     * 查询车辆到厂已出厂登记信息
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/CheckTrailCar")
    Observable<HttpResult> checkTrailCar(@Body RequestBody route);

    /**
     * 查询实时监控
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/GetGWMonitoringList")
    Observable<GetMonitoringListModel> GetGwMonitoringList(@FieldMap Map<String, String> params);

    /**
     * 取消授权
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/CanCelAuth")
    Observable<HttpResult> cancelAuth(@FieldMap Map<String, String> params);

    /**
     * 车辆销售出场
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/TheCarSaleOut")
    Observable<HttpResult> carSaleOut(@Body RequestBody params);

    /**
     * Reads a single lead from Crm/Leads using a body the caller builds. pageList, by contrast,
     * returns PageListModel for a paged set, and this reply is parsed into GetLeadsDetailModel.
     */
    @Headers("urlname:dc")
    @POST("Crm/Leads/GetLeadsDetail")
    Observable<GetLeadsDetailModel> getLeadsDetail(@Body RequestBody route);

    /**
     * Posts to Crm/Leads/FollowUp with an untyped reply. Retrofit passes the RequestBody through
     * without validation, so a wrongly shaped body fails only on the server side.
     */
    @Headers("urlname:dc")
    @POST("Crm/Leads/FollowUp")
    Observable<HttpResult> followUp(@Body RequestBody route);

    /**
     * In the same Crm/Leads group as followUp, but the reply is typed as CrmLeadsFollowYelpModel
     * instead of a raw HttpResult. That lets the caller read structured data back from the
     * submission.
     */
    @Headers("urlname:dc")
    @POST("Crm/Leads/FollowYelp")
    Observable<CrmLeadsFollowYelpModel> submitCrmLeadsFollowYelp(@Body RequestBody route);

    /**
     * Posts entry data to GWDZEgate/SubmitVehicleEntry, a different path from theCarComeIn in the
     * same group. Both return a raw HttpResult, so the two requests can be told apart only by path
     * and body.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/SubmitVehicleEntry")
    Observable<HttpResult> SubmitVehicleEntry(@Body RequestBody params);

    /**
     * Sends the caller's body to FrbWorkOrderManager/UpdateSo and parses the reply as
     * CompleteWorkOrder. This gives a typed result where most update calls here return a raw
     * HttpResult.
     */
    @Headers("urlname:dc")
    @POST("FRBao/FrbWorkOrderManager/UpdateSo")
    Observable<CompleteWorkOrder> updateWork(@Body RequestBody route);

    /**
     * The form-encoded way to reach FrbWorkOrderManager/TxnWriteOff, where txnWriterOffs posts to
     * the same path with a raw body. Here every value must already be a String, and the request
     * carries the form-urlencoded content type.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/TxnWriteOff")
    Observable<HttpResult> txnWriterOff(@FieldMap Map<String, String> params);

    /**
     * Reaches the same TxnWriteOff path as txnWriterOff, but sends a caller-built RequestBody, so
     * the Content-Type comes from that body and not from form encoding. The caller picks between
     * the two by the payload format the server accepts.
     */
    @Headers("urlname:dc")
    @POST("FRBao/FrbWorkOrderManager/TxnWriteOff")
    Observable<HttpResult> txnWriterOffs(@Body RequestBody params);

    /**
     * Raw-body post to GWDZEgate/Unbalanced with an untyped HttpResult reply. The Java method name
     * and the path segment are independent, so renaming the method changes no request.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/Unbalanced")
    Observable<HttpResult> unBalanced(@Body RequestBody params);

    /**
     * 获取售后工单列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetAfterOrderList")
    Observable<AfterSaleModel> getAfterOrderList(@FieldMap Map<String, String> params);

    /**
     * 获取阿里云访问令牌
     *
     * @return
     */
    @Headers("urlname:dc")
    @POST("Aliyun/Nls/AccessToken")
    Observable<AliyunNlsAccessTokenModel> getAliyunAccessToken();

    /**
     * 交车
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/BTrailCarList")
    Observable<BTrailCarListModel> bTrailCarList(@FieldMap Map<String, Object> params);

    /**
     * 添加预约
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/TestDriveCarApply")
    Observable<HttpResult> testDriveCarApply(@Body RequestBody route);

    /**
     * 车辆取消授权接口
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/TrailerEmpty")
    Observable<HttpResult> TrailerEmpty(@Body RequestBody route);

    /**
     * 判断车是否已经在场
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/CanGoOut")
    Observable<HttpResult> canGoOut(@FieldMap Map<String, String> params);

    /**
     * Form post whose reply is parsed into VehicleInfoDetailModel. The field map holds String
     * values only, and Retrofit rejects a null value, so the caller must leave out or fill in any
     * missing id before calling.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetCarDetailById")
    Observable<VehicleInfoDetailModel> getCarDetailById(@FieldMap Map<String, String> params);

    /**
     * 新车提取返回新车列表
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetUnpaidOrderList")
    Observable<GetUnpaidOrderListModel> getUnpaidOrderList(@Body RequestBody route);

    /**
     * 新车提取返回数据
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/CarDoorHasChannel")
    Observable<CarDoorHasChannelModel> getCarDoorHasChannel();

    /**
     * 查询进场车辆
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/EgateModule/GetWorkShopCarList")
    Observable<GetWorkShopCarListModel> getWorkShopCarList(@Body RequestBody params);

    /**
     * 查询进场记录
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/WorkShopHisList")
    Observable<WorkShopHisListModel> workShopHisList(@Body RequestBody params);

    /**
     * 客户沟通 加载条码
     */
    @Headers("urlname:dc")
    @POST("Egate/EgateModule/GetNonLiGetType")
    Observable<GetNonLiGetTypeModel> getNonLiGetType(@Body RequestBody params);


    /**
     * 车架号模糊查询 方申通
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetUsedCarByVin")
    Observable<GetUsedCarByVinModel> getUsedCarByVin(@Body RequestBody params);

    /**
     * 接车钥匙
     */
    @Headers("urlname:dc")
    @POST("/GWEgate/GWDZEgate/NoCarIdTurnCar")
    Observable<HttpResult> noCarIdTurnCar(@Body RequestBody params);

    /**
     * 接车施救车位
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/MaintainTest")
    Observable<HttpResult> MaintainTest(@Body RequestBody params);
    /**
     * 解除锁
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/Commodity")
    Observable<HttpResult> commodity(@Body RequestBody params);

    /**
     * 查询配置学证交车
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/TheCarPassList")
    Observable<GetPassListModel> getCarPassList(@FieldMap Map<String, String> params);

    /**
     * 交车
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/TheCarGoOut")
    Observable<TheCarGoOutModel> theCarGoOut(@Body RequestBody params);


    /**
     * 全部渠道
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetAllChannelDevice")
    Observable<GetAllChannelDeviceModel> getAllChannelDevice();

    /**
     * 申请码取消码时查询详情
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("SendRepair/Treasure/GetLsMstrDetail")
    Observable<GetLsMstrDetailModel> getLsMstrDetail(@FieldMap Map<String, String> params);

    /**
     *保存课堂签到
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/SaveCarMessage")
    Observable<HttpResult> saveCarMessage(@Body RequestBody params);

    /**
     *引导查询课堂记录
     */
    @Headers("urlname:dc")
    @POST("/GWEgate/GWDZEgate/GetMeetingList")
    Observable<GetMeetingListModel> GetMeetingList(@Body RequestBody params);

    /**
     * 获取工位
     *
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/WorkStationList")
    Observable<WorkStationListModel> workStationList();

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL. For example, with a base URL ending in /api/, the slash-less paths
     * here keep /api/ but this one does not.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("/FRBao/FrbWorkOrderManager/GetUserJobList")
    Observable<GetUserJobListModel> getUserJobList(@FieldMap Map<String, String> params);

    /**
     * A GET whose QueryMap values are Objects, each turned into a string by Retrofit and appended
     * as a query parameter. getBuNos reaches GetBuNos by form post, and both calls parse their
     * replies into GetBuNosModel.
     */
    @Headers("urlname:dc")
    @GET("GWEgate/GWDZEgate/GetStoreBuNos")
    Observable<GetBuNosModel> GetStoreBuNos(@QueryMap Map<String, Object> params);

    /**
     * 诱导交车
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/AddAptInfo")
    Observable<HttpResult> addAptInfo(@FieldMap Map<String, String> params);

    /**
     * Form post to GWDZEgate/WriteOffByAuthId. Retrofit adds no fields of its own, so the request
     * carries exactly the keys the caller puts in the map, with an untyped HttpResult in reply.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/WriteOffByAuthId")
    Observable<HttpResult> writeOffByAuthId(@FieldMap Map<String, String> params);

    /**
     * One of several SeMonitoring form posts here, together with MonitorIgnore and
     * MonitorIgnoreAll. All of them return a raw HttpResult, so they differ only in path and in
     * the fields the caller supplies.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/AdvanceMonitoringApply")
    Observable<HttpResult> AdvanceMonitoringApply(@FieldMap Map<String, String> params);

    /**
     * The single-item form post. MonitorIgnoreAll at the next path is its bulk counterpart, and
     * each call carries whatever fields its caller puts in its own map.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/MonitorIgnore")
    Observable<HttpResult> MonitorIgnore(@FieldMap Map<String, String> params);

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/MonitorIgnoreAll")
    Observable<HttpResult> monoitorIgoreAll(@FieldMap Map<String, String> params);

    /**
     * A GET with no parameters, so the URL is fixed and each call sends the same request apart
     * from any headers added outside the method. The reply is parsed into GetBuSettingModel.
     */
    @Headers("urlname:dc")
    @GET("Egate/SePark/GetBuSetting")
    Observable<GetBuSettingModel> getBuSetting();

    /**
     * Form post for one not-yet-exited record from SePark. Its list counterpart GetNotOutList
     * takes a raw body and returns GetParkGetPageListBean, so the list call and the detail call
     * use different request shapes.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/GetNotOutDetail")
    Observable<GateExistenceCarDetailedResult> GetNotOutDetail(@FieldMap Map<String, String> params);

    /**
     * 获取监控车列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeMonitoring/GetMonitoringList")
    Observable<GetMonitoringListModel> GetMonitoringList(@FieldMap Map<String, String> params);

    /**
     * 更新无牌车备注
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/EgateModule/UpdateNonlicetRmk")
    Observable<HttpResult> UpdateNonlicetRmk(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     *
     * @return
     */
    @Headers("urlname:uc")
    @POST("User/GetUserInfo")
    Observable<GetUserInfoModel> getUserInfo();


//*************************************************erp权限系统***********************************************************

    /**
     * 获取erp信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @POST("Setting/GetErpInfo")
    Observable<GetERPData> getErpInfo(@Body RequestBody params);

    /**
     *  修改密码
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @POST("Account/ModifyPassword")
    Observable<HttpResult> modifyPassword(@Body RequestBody params);

    /**
     *  获得企业信息列表
     *
     * @param params
     * @return
     */
    @Headers("urlname:uc")
    @POST("Erp/Bu/GetBuListByOrgNo")
    Observable<GetShareListBean> getBuListByOrgNo(@Body RequestBody params);

//    *************************************************erp权限系统***********************************************************



    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/GetComPanyNameList")
    Observable<GetComPanyNameListModel> getComPanyNameList(@Body RequestBody params);

    /**
     * Lists records from SendRepair/Treasure/GetLsMstrList using a caller-built body. CusFollowUp
     * also returns AccidentVehicleLsViewModel, so both replies go through one parsing model, and a
     * change to that class affects both calls.
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/GetLsMstrList")
    Observable<AccidentVehicleLsViewModel> getAccidentVehicleList(@Body RequestBody params);

    /**
     * Uses the same reply model as getRecordList but a different path,
     * FrbWorkOrderManager/GetSoList here against CusManager/GetSoList there. Switching between
     * them changes which server handler answers, while the parsing stays the same.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/GetSoList")
    Observable<WorkRecordListModel> getWorkRecordManageList(@FieldMap Map<String, String> params);

    /*
     * 事故车新增跟进接口
     */
    @Headers("urlname:dc")
    @POST("SendRepair/Treasure/CUSFollowUp")
    Observable<AccidentVehicleLsViewModel> CusFollowUp(@Body RequestBody route);

    /*
     *保存车辆信息
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/SaveUsedCar")
    Observable<SaveUsedCarModel> SaveUsedCar(@Body RequestBody route);

    /*
 *绑定无牌卡
 */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/EPCBinding")
    Observable<HttpResult> EPCBinding(@Body RequestBody route);

    /**
     * Form post whose reply is parsed into DzParkRecordModel. stopCarHisDetail is the detail call
     * for the same StopCarHis group.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/StopCarHisList")
    Observable<DzParkRecordModel> stopCarHisList(@FieldMap Map<String, String> params);

    /**
     * Uses the same GetGoodsList action name as getPurchaseParts, but under FrbWorkOrderManager
     * rather than PurchasParts, and parses the reply into ServiceModel rather than
     * PartsBuyListModel.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/GetGoodsList")
    Observable<ServiceModel> getGoodList(@FieldMap Map<String, String> params);

    /**
     * The only method here whose HttpResult carries a type argument. Retrofit passes the full type
     * HttpResult<List<VehicleInfoTraceModel>> to the converter, so the payload is built as a list
     * of VehicleInfoTraceModel. The raw HttpResult used elsewhere gives the converter no payload
     * type.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/StopCarHisDetail")
    Observable<HttpResult<List<VehicleInfoTraceModel>>> stopCarHisDetail(@FieldMap Map<String, String> params);

    /**
     * Raw-body post whose reply is parsed into GetCouponStoredGroubByDepartmentModel. The method
     * name, the path and the model all share the same spelling, so a search on one finds the
     * others.
     */
    @Headers("urlname:dc")
    @POST("Egate/SeCoupon/GetCouponStoredGroubByDepartment")
    Observable<GetCouponStoredGroubByDepartmentModel> getCouponStoredGroubByDepartment(@Body RequestBody route);

    /**
     * Form post to FRBao/Members/GetTop2ServicesPro, beside getServicesPro in the same group. Its
     * reply model, XzdTop2ServiceModel, differs from the XzdOpenOrderServiceModel that
     * getServicesPro uses.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/Members/GetTop2ServicesPro")
    Observable<XzdTop2ServiceModel> getTop2ServicesPro(@FieldMap Map<String, String> params);


    /******************************************************** DZ ************************************************/

    /**
     * 设备通道
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetChannelOfDoor")
    Observable<DzGetChannelOfDoorModel> getChannelOfDoor();

    /**
     * This name and GetCarList differ only in the case of the first letter. This one posts a raw
     * body to GWDZEgate/GetCarList for DzSelectVehicleModel, while GetCarList sends form fields to
     * NewCarStore/GetCarList, so a mix-up reaches the wrong server.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetCarList")
    Observable<DzSelectVehicleModel> getCarList(@Body RequestBody route);

    /**
     * 工单信息
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetCarOrderList")
    Observable<DzWorkOrderModel> getCarOrderList(@FieldMap Map<String, String> params);

    /**
     * 开启抬杆
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/ManualTrigger")
    Observable<HttpResult> manualTrigger(@Body RequestBody route);

    /**
     * 账单查询接口
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/SePark/GetCarMessageList")
    Observable<GetParkGetPageListBean> getCarMessageList(@Body RequestBody route);

    /**
     * 查询场内车辆
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetShopCarList")
    Observable<GetShopCarListModel> getShopCarList(@Body RequestBody route);

    /**
     * 设备字典接口
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetDeviceList")
    Observable<DeviceListModel> getDeviceList(@FieldMap Map<String, Object> params);

    /**
     * 门禁工单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetAptList")
    Observable<SubscribleModel> getAptList(@FieldMap Map<String, String> params);

    /**
     * 查询异常事件
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetEventsList")
    Observable<ExceptionEventModel> getEventsList(@FieldMap Map<String, Object> params);


    /**
     * 异常事件
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/UpdateEventsById")
    Observable<HttpResult> updateEventsById(@FieldMap Map<String, Object> params);

    /**
     * 查询异常事件
     *
     * @param params
     * @return
     */
    @Headers("urlname:dc")
    @GET("GWEgate/GWDZEgate/GetExceptionList")
    Observable<ExceptionListModel> getExceptionList(@QueryMap Map<String, String> params);

    /**
     * 完工
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/WorkDone")
    Observable<HttpResult> workDone(@Body RequestBody route);

    /**
     * 获取车辆工作台明细分析
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/Report/WorkshopAnalysis")
    Observable<WorkshopAnalysisModel> getWorkshopAnalysis(@Body RequestBody route);
    /**
     * 获取车辆归属比例
     *
     * @param route
     * @return
     */
    @Headers("urlname:dc")
    @POST("Egate/Report/InAndOutCarStat")
    Observable<InAndOutCarStat> getInAndOutCarStat(@Body RequestBody route);

    /**
     * 获取上级机构列表
     */
    @Headers("urlname:uc")
    @POST("Bu/GetParentBUList")
    Observable<GetTicketCompany> getParentBUList(@Body RequestBody params);


    /*****************************************************智能道闸******************************************************/


    /**
     * 车辆进出记录
     */
    @Headers("urlname:dc")
    @POST("Egate/EgateModule/GetAllCarRecordList")
    Observable<GetAllCarRecordListModel> GetAllCarRecordList(@Body RequestBody params);

    /**
     *  无牌车确认充电
     */

    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/ConfirmChargeAgainst")
    Observable<HttpResult> ConfirmChargeAgainst(@FieldMap Map<String, String> params);

    /**
     *授权权限出现错误时，附加进场
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/EgateUpdateCarIdOrVin")
    Observable<HttpResult> EgateUpdateCarIdOrVin(@FieldMap Map<String, String> params);

    /**
     * Raw-body post under SeOutAuth, the group that also holds GetAuthList, GetAuthInfo, Apply and
     * MonitorClose. The reply is only a raw HttpResult.
     */
    @Headers("urlname:dc")
    @POST("Egate/SeOutAuth/AuthOper")
    Observable<HttpResult> AuthOper(@Body RequestBody route);

    /**
     * Posts the caller's body and parses the reply into CheckRFIDModel. This gives a structured
     * check result, not just the success fields of a raw HttpResult.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/CheckRFID")
    Observable<CheckRFIDModel> CheckRFID(@Body RequestBody route);

    /**
     * Form post to SePark/EgateParkBill. With a Map of String values, each value must already be
     * text, whereas Object-valued maps elsewhere in this interface are turned into strings by
     * Retrofit.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/EgateParkBill")
    Observable<HttpResult> EgateParkBill(@FieldMap Map<String, String> params);

    /**
     * Form post to SePark/EgateSoPay, next to EgateParkBill in the same group. Both return a raw
     * HttpResult, and Retrofit rejects any null key or value in the map before the request leaves
     * the client.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SePark/EgateSoPay")
    Observable<HttpResult> EgateSoPay(@FieldMap Map<String, String> params);

    /**
     * Raw-body post in the SePark group that returns a raw HttpResult. The content type is
     * whatever the caller's RequestBody declares.
     */
    @Headers("urlname:dc")
    @POST("Egate/SePark/EgateVehicleCollection")
    Observable<HttpResult> EgateVehicleCollection(@Body RequestBody route);

    /**
     * Raw-body post whose reply is GetParkGetPageListBean, the same model getCarMessageList uses.
     * Any change to that bean alters the parsing of both calls.
     */
    @Headers("urlname:dc")
    @POST("Egate/SePark/GetNotOutList")
    Observable<GetParkGetPageListBean> GetNotOutList(@Body RequestBody route);

    /**
     * Form post to Common/CommonSo/GetSoTypeList with a typed GetSoTypeListModel reply. It sits
     * under the Common prefix like the GoodsClass calls, not under Egate.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Common/CommonSo/GetSoTypeList")
    Observable<GetSoTypeListModel> GetSoTypeList(@FieldMap Map<String, String> params);

    /**
     * Form post to SeFEU/GettestDriveList. It shares the SeFEU group with TestDriveReg,
     * TestDriveHistory, FinishTestDrive and CancelTestDrive, and parses its reply into
     * GettestDriveListModel.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Egate/SeFEU/GettestDriveList")
    Observable<GettestDriveListModel> GettestDriveList(@FieldMap Map<String, String> params);

    /**
     * Returns the same GetAuthInfoBean as GetAuthInfo, but posts to GWDZEgate/GetAuthMstrInfo
     * rather than SeOutAuth/GetAuthInfo. The two calls reach different handlers that share one
     * parsing model.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetAuthMstrInfo")
    Observable<GetAuthInfoBean> GwdzGetAuthInfo(@FieldMap Map<String, String> params);

    /**
     * A GET whose String query map becomes URL parameters. The reply is parsed into
     * HasElecReleaseModel, so the request sends no body and everything travels in the query
     * string.
     */
    @Headers("urlname:dc")
    @GET("Egate/SePark/IsEnabledReleaseList")
    Observable<HasElecReleaseModel> IsEnabledReleaseList(@QueryMap Map<String, String> params);

    /**
     * Raw-body post to FrbInSurance/AddOrUpdateInsInfo. Adding and updating share this one path,
     * and only a raw HttpResult comes back.
     */
    @Headers("urlname:dc")
    @POST("FRBao/FrbInSurance/AddOrUpdateInsInfo")
    Observable<HttpResult> addOUpdatePolicy(@Body RequestBody route);

    /**
     * A uc-tagged raw-body post to Procs/ApplyOrgNoChange. cancelApplyOrgNo and getApplyOrgNoInfo
     * share the same Procs group.
     */
    @Headers("urlname:uc")
    @POST("Procs/ApplyOrgNoChange")
    Observable<HttpResult> applyOrgNoChange(@Body RequestBody route);

    /**
     * A uc-tagged post to Account/BindAccount with a caller-built body and an untyped reply.
     * bindThirdAccount goes to a separate path.
     */
    @Headers("urlname:uc")
    @POST("Account/BindAccount")
    Observable<HttpResult> bindAccount(@Body RequestBody route);

    /**
     * A uc-tagged post to Account/BindThirdAccount. unBindThirdAccount posts to a separate path,
     * so binding and unbinding are two independent requests.
     */
    @Headers("urlname:uc")
    @POST("Account/BindThirdAccount")
    Observable<HttpResult> bindThirdAccount(@Body RequestBody route);

    /**
     * A uc-tagged raw-body post to Procs/CancelApplyOrgNo. The HttpResult reply carries no typed
     * payload.
     */
    @Headers("urlname:uc")
    @POST("Procs/CancelApplyOrgNo")
    Observable<HttpResult> cancelApplyOrgNo(@Body RequestBody route);

    /**
     * A uc-tagged form post to AccoutModule/Usr/CheckCode whose reply is parsed into
     * CheckMsgCodeModel. The separate checkValidCode call posts a raw body to Sms/CheckValidCode
     * and returns an untyped HttpResult.
     */
    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Usr/CheckCode")
    Observable<CheckMsgCodeModel> checkCode(@FieldMap Map<String, String> params);

    /**
     * A dc-tagged raw-body post to Sign/CreateFlowOneStep, in the same Sign prefix as fileUpload.
     * Only a raw HttpResult comes back.
     */
    @Headers("urlname:dc")
    @POST("Sign/CreateFlowOneStep")
    Observable<HttpResult> createFlowOneStep(@Body RequestBody body);

    /**
     * The leading slash makes this path resolve from the host root, dropping any base URL path
     * segment. Object map values are turned into strings as form fields, and the reply shares
     * GetBuNosModel with GetStoreBuNos.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("/GWEgate/GWDZEgate/GetBuNos")
    Observable<GetBuNosModel> getBuNos(@FieldMap Map<String, Object> params);

    /**
     * A GET with String query parameters whose reply is parsed into GetCarPhotoByCarIdModel. Any
     * value that needs URL encoding is encoded by Retrofit unless the annotation says otherwise,
     * and here it does not.
     */
    @Headers("urlname:dc")
    @GET("GWEgate/GWDZEgate/GetCarPhotoByCarId")
    Observable<GetCarPhotoByCarIdModel> getCarPhotoByCarId(@QueryMap Map<String, String> params);

    /**
     * A parameterless GET, so each call sends an identical URL. The reply is parsed into
     * GetConditionFilteringModel.
     */
    @Headers("urlname:dc")
    @GET("Egate/SePark/GetConditionFiltering")
    Observable<GetConditionFilteringModel> getConditionFiltering();

    /**
     * Form post whose path starts with a slash, so it resolves from the host root like getMsgList
     * and updateMsgStatus in the same EgateGrade group.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("/Egate/EgateGrade/GetEgateGradeInfo")
    Observable<GetEgateGradeInfoModel> getEgateGradeInfo(@FieldMap Map<String, String> params);

    @Headers("urlname:uc")
    @FormUrlEncoded
    @POST("AccoutModule/Module/Module/GetModuleUrl")
    Observable<InsCountModel> getInsH5Url(@FieldMap Map<String, String> params);

    /**
     * Form post to /Egate/EgateGrade/GetMsgList, resolved from the host root because of the
     * leading slash. updateMsgStatus writes to the same group.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("/Egate/EgateGrade/GetMsgList")
    Observable<GetMsgListModel> getMsgList(@FieldMap Map<String, String> params);

    /**
     * Form post to GWDZEgate/GetShopCarInfo whose reply is parsed into GetShopCarInfoModel.
     * getShopCarList lists the same kind of data but takes a raw body.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetShopCarInfo")
    Observable<GetShopCarInfoModel> getShopCarInfo(@FieldMap Map<String, String> params);

    /**
     * Raw-body post to BZM/GetTaskStatusCount. The reply is a raw HttpResult, so the converter
     * gets no payload type and the caller must interpret any count data itself.
     */
    @Headers("urlname:dc")
    @POST("BZM/GetTaskStatusCount")
    Observable<HttpResult> getTaskStatusCount(@Body RequestBody route);

    /**
     * Like getTaskStatusCount, but for BZM/GetTaskTypeCount. Its raw HttpResult reply likewise
     * leaves the payload without a declared type.
     */
    @Headers("urlname:dc")
    @POST("BZM/GetTaskTypeCount")
    Observable<HttpResult> getTaskTypeCountForData(@Body RequestBody route);

    /**
     * Form post to GWDZEgate/GetTaxiList. It shares GetShopCarListModel with getShopCarList, which
     * instead sends a raw body, so the two differ in request shape but parse the same way.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/GetTaxiList")
    Observable<GetShopCarListModel> getTaxiList(@FieldMap Map<String, String> params);

    /**
     * Form post to TopUnion/TopBoutique/GetTopGoodsList. Its reply uses PartsBuyListModel, the
     * same class as getPurchaseParts, so one list model parses both sources.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("TopUnion/TopBoutique/GetTopGoodsList")
    Observable<PartsBuyListModel> getTpPurchaseParts(@FieldMap Map<String, String> params);

    /**
     * Raw-body post to GWDZEgate/GetUsedCarList whose reply is parsed into GetUsedCarListModel.
     * getUsedCarByVin and SaveUsedCar sit in the same group with their own models.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/GetUsedCarList")
    Observable<GetUsedCarListModel> getUsedCarList(@Body RequestBody route);

    /**
     * Sends the same form request to Common/GoodsClass/GetGoodsClassList as getCarBrandList, but
     * parses the reply into XzdSelectVehicleModel rather than SelectVehicleModel. The server reply
     * is identical, and only the client-side model differs.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("Common/GoodsClass/GetGoodsClassList")
    Observable<XzdSelectVehicleModel> getXzdCarBrandList(@FieldMap Map<String, String> params);

    /**
     * A GET whose Object-valued query map is turned into strings by Retrofit. The reply is parsed
     * into GettestBusDetailModel, and gettestBusList is the list call in the same SeBus group.
     */
    @Headers("urlname:dc")
    @GET("Egate/SeBus/GettestBusDetail")
    Observable<GettestBusDetailModel> gettestBusDetail(@QueryMap Map<String, Object> params);

    /**
     * Raw-body post to SeBus/GettestBusList. The list request uses a body while the detail request
     * uses query parameters.
     */
    @Headers("urlname:dc")
    @POST("Egate/SeBus/GettestBusList")
    Observable<GettestBusListModel> gettestBusList(@Body RequestBody route);

    /**
     * Sends exactly the same kind of request as MaintainTest, to the same path with a raw body and
     * a raw HttpResult reply. The two method names differ only in the case of the first letter, so
     * callers of either reach the same endpoint.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/MaintainTest")
    Observable<HttpResult> maintainTest(@Body RequestBody route);

    /**
     * A uc-tagged raw-body post to User/ModifyUserInfo. getUserInfo() reads from User/GetUserInfo,
     * and this call writes with only a raw HttpResult in reply.
     */
    @Headers("urlname:uc")
    @POST("User/ModifyUserInfo")
    Observable<HttpResult> modifyUserInfo(@Body RequestBody route);

    /**
     * Raw-body post to GWDZEgate/PublicErrandApply. upPublicErrandApply goes to a separate
     * UpPublicErrandApply path, so creating and updating use different endpoints.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/PublicErrandApply")
    Observable<HttpResult> publicErrandApply(@Body RequestBody route);

    /**
     * Form post to FrbWorkOrderManager/FrbWkReceipt with an untyped HttpResult reply. The map's
     * keys become the form field names exactly as given.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/FrbWkReceipt")
    Observable<HttpResult> receiptMoney(@FieldMap Map<String, String> params);

    /**
     * A uc-tagged raw-body post to Bu/SearchOrgNo whose reply is parsed into GetSearchAfterData, a
     * bean outside the http.http.datamodel package.
     */
    @Headers("urlname:uc")
    @POST("Bu/SearchOrgNo")
    Observable<GetSearchAfterData> searchOrgNo(@Body RequestBody route);

    /**
     * Raw-body post to GWDZEgate/SecondHandCar that returns a raw HttpResult. It sits beside
     * SaveUsedCar and GetUsedCarList in the same group.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/SecondHandCar")
    Observable<HttpResult> secondHandCar(@Body RequestBody route);

    /**
     * Raw-body post to GWDZEgate/SubmitTrailCarInfo. updateTrailCar reaches UpdateTrailCar by form
     * post with Object values, so the two trail-car writes differ in request shape.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/SubmitTrailCarInfo")
    Observable<HttpResult> submitTrailCarInfo(@Body RequestBody route);

    /**
     * A uc-tagged post to Account/UnBindThirdAccount, the path paired with bindThirdAccount. Both
     * send a caller-built body and return a raw HttpResult.
     */
    @Headers("urlname:uc")
    @POST("Account/UnBindThirdAccount")
    Observable<HttpResult> unBindThirdAccount(@Body RequestBody route);

    /**
     * Raw-body post to GWDZEgate/UpPublicErrandApply, the update path paired with
     * publicErrandApply. Its reply is a raw HttpResult.
     */
    @Headers("urlname:dc")
    @POST("GWEgate/GWDZEgate/UpPublicErrandApply")
    Observable<HttpResult> upPublicErrandApply(@Body RequestBody route);

    /**
     * A uc-tagged raw-body post to Account/UpdateAuthority with an untyped reply. getMenu reads
     * NewRoleBean from the same Account group.
     */
    @Headers("urlname:uc")
    @POST("Account/UpdateAuthority")
    Observable<HttpResult> updateAuthority(@Body RequestBody route);

    /**
     * Form post to GWEgate/SePark/UpdateCarMessage. The GWEgate/SePark prefix differs from the
     * Egate/SePark prefix of the parking calls above, and only getCarMessageList shares it.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/SePark/UpdateCarMessage")
    Observable<HttpResult> updateCarMessage(@FieldMap Map<String, String> params);

    /**
     * The leading slash resolves this path from the host root, matching getMsgList and
     * getEgateGradeInfo in the EgateGrade group. Its form fields come straight from the map.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("/Egate/EgateGrade/UpdateMsgStatus")
    Observable<HttpResult> updateMsgStatus(@FieldMap Map<String, String> params);

    /**
     * Form post to GWDZEgate/UpdateReceptMan that returns a raw HttpResult. Retrofit throws when
     * the request is built if the map contains a null value.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/UpdateReceptMan")
    Observable<HttpResult> updateReceptMan(@FieldMap Map<String, String> params);

    /**
     * Form post to FrbWorkOrderManager/UpdateSoStatus. Its reply shares UpdateSoStatusModel with
     * canCelOrderInfo, so both status changes parse through one class.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("FRBao/FrbWorkOrderManager/UpdateSoStatus")
    Observable<UpdateSoStatusModel> updateSoStatus(@FieldMap Map<String, String> params);

    /**
     * Raw-body post to FRBao/Task/UpdateTaskById. getTaskInfo and getTaskList read from the same
     * Task group, and this write returns only a raw HttpResult.
     */
    @Headers("urlname:dc")
    @POST("FRBao/Task/UpdateTaskById")
    Observable<HttpResult> updateTaskById(@Body RequestBody route);

    /**
     * Form post to GWDZEgate/UrgeDoSth with an untyped reply. The map's entries are the only
     * request data, apart from the urlname header.
     */
    @Headers("urlname:dc")
    @FormUrlEncoded
    @POST("GWEgate/GWDZEgate/UrgeDoSth")
    Observable<HttpResult> urgeDoSth(@FieldMap Map<String, String> params);

    /**
     * A uc-tagged raw-body post to Account/ValidMobile that returns a raw HttpResult. Any result
     * detail must be read from that object's fields.
     */
    @Headers("urlname:uc")
    @POST("Account/ValidMobile")
    Observable<HttpResult> validMobile(@Body RequestBody route);

}
