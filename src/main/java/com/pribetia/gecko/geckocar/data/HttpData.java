/*
 * Builds the request payload for each server call the app makes and hands it to the Http service
 * facade, returning that call's Observable to the caller without subscribing to it. Most methods
 * follow one of two paths. Simple calls fill a HashMap<String,String> and pass it both to
 * Http.getDefault and to the service method. Richer calls fill a HashMap<String,Object>, turn
 * models and lists into Gson JsonObject or JsonArray trees, serialize the whole map to one JSON
 * string, usually log it through LogUtils, and wrap it in an application/json RequestBody sent
 * through Http.getDefaultObject. The class has no fields, so calls share no state and need no
 * order among themselves.
 */
package com.pribetia.gecko.geckocar.data;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evsavel.utils.GetMacAddress;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.ServiceParamsModel;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import http.http.GetUserJobListModel;
import http.http.Http;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.cus.CarQm;
import http.http.datamodel.cus.CommercialInsuranceList;
import http.http.datamodel.cus.CusQm;
import http.http.datamodel.cus.DrivingList;
import http.http.datamodel.cus.InsQm;
import http.http.datamodel.cus.StrongInsuranceList;
import http.http.datamodel.cus.VinListModel;
import http.http.datamodel.dz.FileInfoModel;
import http.http.datamodel.dz.RegTrailCarListModel;
import http.http.datamodel.ins.InsSomstr;
import http.http.datamodel.login.FileModel;
import http.http.datamodel.work.GetRepairModuleRmModel;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResFileInfo;
import http.http.datamodel.work.ResQm;
import http.http.datamodel.work.SoInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every method is a stateless payload builder around a single Http service call. The key spellings
 * and their casing (PageIndex, pageIndex, CusNo, CUS_NO) are part of each server contract, so they
 * must be kept exactly when editing.
 */
public class HttpData {

    /**
     * RegId and AppType are constants here. appLogin further down reads the push registration id
     * and the MAC address at runtime, and it sends a JSON body instead of this key/value map.
     */
    public  Observable login(String userName, String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UsrName", userName);
        map.put("Pwd", pwd);
        map.put("RegId", "111");
        map.put("AppType", "android");
        return Http.getDefault(map).login(map);
    }

    /**
     * This is a lookup by user name only. The no-argument getUserInfo overload near the end sends
     * an empty map to a different service method.
     */
    public  Observable getUserInfo(String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UsrName", userName);
        return Http.getDefault(map).getUserInfo(map);
    }

    /**
     * The empty map is still passed to Http.getDefault, as it is for every parameterless call in
     * this class, even though the service method takes no arguments.
     */
    public  Observable getBanner() {
        HashMap<String, String> map = new HashMap<>();
        return Http.getDefault(map).getBanner();

    }

    /**
     * checkMobileCode below sends the same Mobile value together with a MsgId and the code the
     * user typed.
     */
    public  Observable getMobileCode(String Mobile) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", Mobile);
        return Http.getDefault(map).sendMobileCode(map);
    }

    /**
     * All three values go out as given. Nothing is trimmed or checked here, so an empty code
     * reaches the server unchanged.
     */
    public  Observable checkMobileCode(String mobile, String MsgId, String Code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("MsgId", MsgId);
        map.put("Code", Code);
        return Http.getDefault(map).checkCode(map);
    }


    /**
     * 重置密码
     *
     * @return
     */
    public  Observable resetPwd(String mobile, String newPWD) {
        // Only the mobile number and the new password are sent. No old password or code is
        // included, unlike forgetPassword, which also carries msgId and code.
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("NewPwd", newPWD);
        return Http.getDefault(map).resetPwd(map);
    }

    /**
     * 获取营销活动列表
     * @param pageIndex
     * @param pageSize
     * @param spaType
     * @return
     */
    public  Observable getSalesActivityList(String pageIndex,String pageSize,String spaType){
        // Unlike getCustomerList, the page size comes from the caller. The three values are copied
        // into the map as strings without any default.
        HashMap<String, String> map = new HashMap<>();
        map.put("spaType",spaType);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        return Http.getDefault(map).getSalesActivityList(map);
    }
    //保存分享次数
    public  Observable saveSharePoster(String spaId,String typeValue){
        // The spaId key is the same one GetCrmActMstrById uses for an activity id, so both calls
        // take the same identifier.
        HashMap<String, String> map = new HashMap<>();
        map.put("spaId",spaId);
        map.put("typeValue",typeValue);
        return Http.getDefault(map).saveSharePoster(map);
    }
    /**
     * 获取基础值
     *
     * @param BV_TYPE
     * @return
     */
    public  Observable getBaseValueByType(String BV_TYPE, String type) {
        // The argument names match the server keys except for type, which is sent under Type.
        HashMap<String, String> map = new HashMap<>();
        map.put("BV_TYPE", BV_TYPE);
        map.put("Type", type);
        return Http.getDefault(map).getBaseValueByType(map);
    }

    /**
     * The argument is sent under ModuleName, the only key of this call.
     */
    public Observable getInsH5Url(String moudleName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ModuleName", moudleName);
        return Http.getDefault(map).getInsH5Url(map);
    }

    /**
     * This is a single-key lookup. A null ResName is still put into the map, and the map is handed
     * on as it is.
     */
    public Observable getContactMethod(String ResName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ResName", ResName);
        return Http.getDefault(map).getContactMethod(map);
    }
    /**
     * 获取客户管理数据
     *
     * @param searchkey
     * @param pageIndex
     * @return
     */
    public  Observable getCustomerList(String searchkey, String pageIndex) {
        // The page size is fixed at "10" here, so callers page by stepping pageIndex alone. For
        // example, pageIndex "3" asks for the third block of ten if pages count from 1 on the
        // server.
        HashMap<String, String> map = new HashMap<>();
        map.put("SearchKey", searchkey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getCustomerList(map);
    }

    /**
     * 单个用户的客户详情
     * @param cusNo
     * @return
     */
    public  Observable getCustomDetail(String cusNo) {
        // This call and getCustomDetailByCusMobile use the same getCustomDetail service call. Each
        // sends exactly one key, CusNo here and CusMobile there, so the server sees which lookup
        // is meant from the key that is present.
        HashMap<String, String> map = new HashMap<>();
        map.put("CusNo", cusNo);
        return Http.getDefault(map).getCustomDetail(map);
    }

    /**
     * This is the mobile-number variant of getCustomDetail, so the map holds CusMobile and never
     * CusNo.
     */
    public  Observable getCustomDetailByCusMobile(String cusMobile) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CusMobile", cusMobile);
        return Http.getDefault(map).getCustomDetail(map);
    }

    /**
     * 单个用户的车辆详情
     * @return
     */
    public  Observable getVehicleDetail(String CAR_IDENTIFY_NO) {
        // The VIN-style identifier is sent under CAR_IDENTIFY_NO to the getVehicleInfo service
        // method.
        HashMap<String, String> map = new HashMap<>();
        map.put("CAR_IDENTIFY_NO", CAR_IDENTIFY_NO);
        return Http.getDefault(map).getVehicleInfo(map);
    }

    /**
     * 编辑客户信息
     */
    public  Observable editCusInfo(String cusNo, String cusName, String cusMobile,String cusBirthday, String wxId, String address, String sex, String company, String carFeatures, String classify) {

        // The map is typed Object because it holds a Gson JsonObject rather than a String.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();

        //客户信息
        CusQm cusQm = new CusQm();
        // Each argument fills one CusQm field. sex, company, carFeatures and classify land in
        // CusSex, CusCompany, CusTag and CusType respectively.
        cusQm.setCusNo(cusNo);
        cusQm.setCusName(cusName);
        cusQm.setCusBirthDay(cusBirthday);
        cusQm.setCusMobile(cusMobile);
        cusQm.setWxId(wxId);
        cusQm.setAddress(address);
        cusQm.setCusSex(sex);
        cusQm.setCusCompany(company);
        cusQm.setCusTag(carFeatures);
        cusQm.setCusType(classify);

        // Converting CusQm to a JsonObject tree lets the outer map serialize it as a nested
        // object. Because a plain Gson drops null fields, any null argument leaves its key out of
        // CusQm entirely instead of sending null.
        JsonObject json = new JsonParser().parse(gson.toJson(cusQm)).getAsJsonObject();
        map.put("CusQm", json);
        // The whole map, with CusQm nested inside it, becomes the request body. The log line shows
        // exactly what is sent.
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        // addCustom also posts to editCustomInfo. There CusQm carries no CusNo and is joined by
        // CarQm and optional photo lists.
        return Http.getDefaultObject(map).editCustomInfo(body);
    }

    /**
     * @param cusNo
     * @param pageIndex
     * @param pageSize
     * @return 获取提醒列表
     */
    public  Observable getRemindList(String cusNo, String pageIndex, String pageSize) {
        // This call and getAllRemindList share the getNoticeList service call. This one scopes the
        // list to a customer through CusNo, while the other filters by SearchKey.
        HashMap<String, String> map = new HashMap<>();
        map.put("CusNo", cusNo);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        return Http.getDefault(map).getNoticeList(map);
    }

    /**
     * 获取所有提醒列表的数据
     * @param seachkey
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public  Observable getAllRemindList(String seachkey, String pageIndex, String pageSize) {
        // The filter goes under SearchKey and no CusNo is sent, which makes this the all-customers
        // variant of getRemindList.
        HashMap<String, String> map = new HashMap<>();
        map.put("SearchKey", seachkey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        return Http.getDefault(map).getNoticeList(map);
    }

    /**
     * 删除个人页的提醒，所有提醒页
     * @return
     */

    public  Observable cancleNotice(String msgId) {
        // The key is lower-case msgId, unlike the MsgId used by checkMobileCode.
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        return Http.getDefault(map).cancleNotice(map);
    }
    /**
     * @return 顾客车辆列表
     */
    public  Observable getCusCar(String cusNo) {
        // The customer number is the only key sent to getCusCarList.
        HashMap<String, String> map = new HashMap<>();
        map.put("CusNo", cusNo);
        return Http.getDefault(map).getCusCarList(map);
    }

    /**
     * 新建提醒  个人页的新建提醒
     */
    public  Observable addNewIndicator(String remindContent, String cusNo, String carNo, String remindTime) {
        // The car number goes under CarId. The addAllNewIndicator variant sends the same keys plus
        // CarIdentityNo to the same addRemindList service call.
        HashMap<String, String> map = new HashMap<>();
        map.put("Content", remindContent);
        map.put("CusNo", cusNo);
        map.put("CarId", carNo);
        map.put("NoticeTime", remindTime);
        return Http.getDefault(map).addRemindList(map);
    }


    /**
     * 新建提醒  所有提醒页的新建提醒
     */
    public  Observable addAllNewIndicator(String remindContent, String cusNo, String carIdentityNo, String carNo, String remindTime) {
        // This is the same payload as addNewIndicator with CarIdentityNo added. Both reach
        // addRemindList.
        HashMap<String, String> map = new HashMap<>();
        map.put("Content", remindContent);
        map.put("CusNo", cusNo);
        map.put("CarIdentityNo", carIdentityNo);
        map.put("CarId", carNo);
        map.put("NoticeTime", remindTime);
        return Http.getDefault(map).addRemindList(map);
    }

    /**
     * The activity id is sent under spaId, matching saveSharePoster.
     */
    public Observable GetCrmActMstrById(String activeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("spaId",activeId);
        return Http.getDefault(map).GetCrmActMstrById(map);
    }

    /**
     * 获取工作记录数据
     * @return
     */
    public  Observable getRecordList(String cusNo, String txnId, String pageIndex) {
        // The txnId argument is sent under IsoStatus, not TxnId, so it acts as a status filter for
        // the list. The page size is fixed at "10".
        HashMap<String, String> map = new HashMap<>();
        map.put("CusNo", cusNo);
        map.put("IsoStatus", txnId);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getRecordList(map);

    }


    /**
     * 工作记录管理
     * @param
     * @param searchKey
     * @param pageIndex
     * @return
     */
    public  Observable getWorkRecordManageList(String txnId, String searchKey, String pageIndex) {
        // Here the txnId argument goes under SoStatus as a status filter. SearchKey narrows the
        // list, and the page size is fixed at "10".
        HashMap<String, String> map = new HashMap<>();
        map.put("SoStatus", txnId);
        map.put("SearchKey", searchKey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getWorkRecordManageList(map);

    }

    /**
     * 获取工作记录的详情
     * @param
     * @return
     */
    public  Observable getWorkRecordDetail(String TxnId) {
        // Unlike the two list calls above, TxnId here really identifies one record.
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", TxnId);
        return Http.getDefault(map).getWorkRecordDetail(map);

    }
    /**
     * @param
     * @return 获取服务顾问的服务
     */
    public  Observable getServiceConsultantList() {
        // The service method receives the empty map itself, not only the facade.
        HashMap<String, String> map = new HashMap<>();
        return Http.getDefault(map).getServiceConsultant(map);
    }

    /**
     * The job code is sent under lower-case usrJob.
     */
    public  Observable getUserJobList(String usrJob) {
        HashMap<String, String> map = new HashMap<>();
        map.put("usrJob", usrJob);
        return Http.getDefault(map).getUserJobList(map);
    }

    /**
     * 一级,二级,三级知识库
     * @param levelId
     * @param parentId
     * @return
     */

    public  Observable getKnowledgeCategory(String levelId, String parentId) {
        // ParentId is added only when parentId is non-empty, because TextUtils.isEmpty is true for
        // both null and "". So getKnowledgeCategory("1", null) sends only LevelId=1, which is how
        // a top-level request is formed.
        HashMap<String, String> map = new HashMap<>();
        map.put("LevelId", levelId);
        if (!TextUtils.isEmpty(parentId))
            map.put("ParentId", parentId);
        return Http.getDefault(map).getKnowledgeCategory(map);
    }

    /**
     * 获取适合角色
     * @param levelId
     * @param parentId
     * @return
     */
    public  Observable getAdaptRoleList(String levelId, String parentId) {
        // The same rule as getKnowledgeCategory applies: ParentId is left out when empty, so the
        // first level sends LevelId alone.
        HashMap<String, String> map = new HashMap<>();
        map.put("LevelId", levelId);
        if (!TextUtils.isEmpty(parentId))
            map.put("ParentId", parentId);
        return Http.getDefault(map).getAdaptRoleList(map);
    }


    /**
     * 获取知识conent列表的数据
     * @param searchKey
     * @return
     */
    public  Observable getKnowledgeList(String searchKey, String levelId, String parentId, String thirdparentId, String roleIds,String types, String pageIndx) {

        // All eight keys are always put into the map, even when a value is null. levelId, parentId
        // and thirdparentId fill ClassOneId, ClassTwoId and ClassThreeId; roleIds fills RoleId and
        // types fills ShortType. The page size is fixed at "10".
        HashMap<String,String> map = new HashMap<>();
        map.put("SearchKey", searchKey);
        map.put("ClassOneId", levelId);
        map.put("ClassTwoId", parentId);
        map.put("ClassThreeId", thirdparentId);
        map.put("RoleId", roleIds);
        map.put("ShortType", types);
        map.put("PageIndex",pageIndx);
        map.put("PageSize","10");
        return Http.getDefault(map).getKnowledgeList(map);

    }

    /**
     * 获取单个知识的详情
     * @param activeId
     * @return
     */
    public  Observable getKonwlegeDetailInfo(String activeId) {
        // The activity id argument is sent under kId, the knowledge-item key shared with
        // knowledgeCollect and AddStudy.
        HashMap<String ,String> map = new HashMap<>();
        map.put("kId",activeId);
        return Http.getDefault(map).getKonwlegeDetailInfo(map);
    }

    /**
     * 知识收藏
     * @param id
     * @return
     */
    public  Observable knowledgeCollect(String id) {
        // The same kId key as getKonwlegeDetailInfo marks which item to collect.
        HashMap<String ,String> map = new HashMap<>();
        map.put("kId",id);
       return Http.getDefault(map).knowledgeCollect(map);
    }
    /**
     * 学习知识
     * @param id
     * @return
     */
    public  Observable AddStudy(String id) {
        // This records a study action for the item under kId.
        HashMap<String ,String> map = new HashMap<>();
        map.put("kId",id);
        return Http.getDefault(map).AddStudy(map);
    }


    /**
     * 我的知识收藏
     * @return
     */
    public  Observable myKnowledgeCollectList(int pageIndx) {
        // The raw HashMap accepts any value, so the int page is turned into text first. For
        // example, 2 becomes "2", keeping all values strings like the other getDefault calls.
        HashMap map = new HashMap<>();
        map.put("PageIndex",pageIndx+"");
        map.put("PageSize","10");
        return Http.getDefault(map).myKnowledgeCollectList(map);
    }

    /**
     * 获取车辆列表的数据
     * @return
     */
    public  Observable GetCarList(String searchKey,  String pageIndex, String pageSize) {
        // The page size is supplied by the caller here, unlike most list calls that fix it at
        // "10".
        HashMap<String ,String >map = new HashMap<>();
        map.put("SearchKey", searchKey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        return Http.getDefault(map).GetCarList(map);
    }

    /**
     * @param status
     * @param page
     * @return 探艺任务的列表数据
     */
    public  Observable getTaskList(String status, int page) {
        // A raw map again: page is an int, converted with + "" so that PageIndex goes out as text.
        HashMap map = new HashMap<>();
        map.put("taskStatus", status);
        map.put("PageIndex", page + "");
        map.put("PageSize", "10");
        return Http.getDefault(map).getTaskList(map);
    }

    /**
     * @param TaskId
     * @return 查看任务详情，里面包含着车辆信息
     */
    public  Observable getTaskInfo(String TaskId) {
        // The id is sent under lower-case taskId, matching getTaskList's lower-case taskStatus.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", TaskId);
        return Http.getDefault(map).getTaskInfo(map);
    }

    /**
     * 探艺任务模块的上传，（含图片）
     * 更新任务，修改备注和图片的上传，任务的保存提交
     *
     * @param TaskId
     * @param TaskRmk
     * @param saveType
     * @param fileList
     * @return
     */
    public  Observable updateAndCommit(String TaskId, String TaskRmk, String saveType, List<FileModel> fileList) {
        // A plain Gson is used, so null scalar arguments drop their keys from the JSON.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("TaskId", TaskId);
        map.put("TaskRmk", TaskRmk);
        map.put("SaveType", saveType);
        // resList is always present. An empty list yields []. A null list serializes to "null",
        // which JsonParser reads as JsonNull, and getAsJsonArray then throws
        // IllegalStateException, so fileList must be non-null.
        String s = gson.toJson(fileList);
        JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
        map.put("resList", resList);

        // The body and the log both read the same string, so the order of these two steps does not
        // change what is sent.
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        return Http.getDefaultObject(map).updateTaskById(body);

    }

    //我想要新车
    public  Observable IWantNewCarList(String pageIndex, String pageSize) {

        // Both paging values come from the caller as strings.
        HashMap <String,String> map = new HashMap<>();
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        return Http.getDefault(map).IWantNewCarList(map);


    }

    //我想要新车 单个详情
    public  Observable SingleNewCarDetail(String prId) {
        // The key is lower-case prid. SinglePartsDetail uses the same key for a different service
        // method.
        HashMap <String,String> map = new HashMap<>();
        map.put("prid",prId);
        return Http.getDefault(map).SingleNewCarDetail(map);
    }

    //我想要配件 单个详情
    public  Observable SinglePartsDetail(String prId) {
        // The key and its shape match SingleNewCarDetail; only the service method differs.
        HashMap <String,String> map = new HashMap<>();
        map.put("prid",prId);
        return Http.getDefault(map).SinglePartsDetail(map);
    }


    //我想要新车
    public  Observable IWantNewCar(String realname, String mobileNo, String pinPai, String expectedPrice,String changeNeed,String ohterRemark,
                                   List<FileModel> fileList) {
        // The map holds a JsonArray as well as strings, hence the Object value type.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cusName", realname);
        map.put("Mobile", mobileNo);
        map.put("CarBRAND", pinPai);
        map.put("WantCarPrice", expectedPrice);
        // The changeNeed argument fills UpCity and ohterRemark fills Remark.
        map.put("UpCity",changeNeed);
        map.put("Remark",ohterRemark);
        // fileList.size() requires a non-null list. FileList is added only when there is at least
        // one file, so an empty list leaves the key out altogether.
        if (fileList.size()>0){
            String s = gson.toJson(fileList);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("FileList", resList);
        }

        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        return Http.getDefaultObject(map).IWantNewCar(body);
    }

    /**
     * 我想要配件
     * @return
     */
    public  Observable IWantParts(String realname, String mobileNo, String pinPai, String expectedPrice, String changeNeed, String ohterRemark,
                                  List<FileModel> fileList) {
        // This uses the same keys and the same IWantNewCar service call as IWantNewCar above.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cusName", realname);
        map.put("Mobile", mobileNo);
        map.put("CarBRAND", pinPai);
        map.put("WantCarPrice", expectedPrice);
        map.put("UpCity",changeNeed);
        map.put("Remark",ohterRemark);

        // The list is serialized and parsed, and the parsed array is serialized and parsed again.
        // The result is an array with the same entries.
        String ss = gson.toJson(fileList);
        JsonArray jsonArray = new JsonParser().parse(ss).getAsJsonArray();

        String s = gson.toJson(jsonArray);
        JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
        // FileList is always sent here, as [] when fileList is empty. fileList must still be
        // non-null, for the same JsonNull reason as in updateAndCommit.
        map.put("FileList", resList);

        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        return Http.getDefaultObject(map).IWantNewCar(body);

    }


    /**
     * 获取保险公司
     * @return
     */
    public  Observable getInsCompany() {
        // There are no filters. The empty map is passed to the service method itself.
        HashMap<String, String> map = new HashMap<>();
        return Http.getDefault(map).getInsCompany(map);
    }

    /**
     * This overload sends TxnId, SoStatus and ReceiptAmt. The two-argument overload below changes
     * no status and sends RffNo instead.
     */
    public  Observable updateSoStatus(String TxnId, String soStatus,String ReceiptAmt) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", TxnId);
        map.put("SoStatus", soStatus);
        map.put("ReceiptAmt",ReceiptAmt);
        return Http.getDefault(map).updateSoStatus(map);
    }
    /**
     * This overload sends TxnId with RffNo only, and no SoStatus key, through the same
     * updateSoStatus service call.
     */
    public  Observable updateSoStatus(String TxnId, String RffNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", TxnId);
        map.put("RffNo", RffNo);
        return Http.getDefault(map).updateSoStatus(map);
    }
    /**
     * 收款
     * @param TxnId
     * @param ReceiptAmt
     * @return
     */
    public  Observable receipt(String TxnId, String ReceiptAmt) {
        // This is the same TxnId and ReceiptAmt pair as the three-argument updateSoStatus, but it
        // goes to receiptMoney without any status.
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", TxnId);
        map.put("ReceiptAmt",ReceiptAmt);
        return Http.getDefault(map).receiptMoney(map);
    }


    /**
     * The type string is sent under Type.
     */
    public  Observable getGoodList(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Type", type);
        return Http.getDefault(map).getGoodList(map);
    }


    /**
     * The car id is sent under CarId. getMembersByCarId builds the identical map for a different
     * service method.
     */
    public  Observable getMembersById(String CarId) {
        HashMap<String ,String>map = new HashMap<>();
        map.put("CarId", CarId);
        return Http.getDefault(map).getMembersById(map);
    }

    /**
     * The page size is 2147483647, the largest int, sent as text, so paging does not limit the
     * result from the client side. The int index is turned into text the same way.
     * getXzdCarBrandList builds an identical map.
     */
    public  Observable getCarBrandList(String keywould, int index) {
        HashMap map = new HashMap<>();
        map.put("ParentNo", keywould);
        map.put("PageIndex", index + "");
        map.put("PageSize", 2147483647 + "");
        return Http.getDefault(map).getCarBrandList(map);
    }

    /**
     * The Vin argument is sent as a free SearchKey, not under a VIN key. The page size is fixed at
     * "10".
     */
    public  Observable getWorkRecordCarList(String Vin, String pageIndex) {
        HashMap<String,String>map = new HashMap<>();
        map.put("SearchKey",Vin);
        map.put("PageIndex",pageIndex);
        map.put("PageSize","10");
        return Http.getDefault(map).getWorkRecordCarList(map);

    }

    /**
     * 修改工单
     * @return
     */
    public  Observable updateSo(String brandName, String carId, String VIN, double ReceiptAmt, String soScName, int soScId,
                                String soStatus, String soOtherRmk, double soOtherAmt, String soRmk, String CusNo, String visitDate, String cusMobile,
                                String cusName, String engineer, int soPayType, boolean isBasicFlag,double soOtherCommissionAmt,
                                double soOtherSaleAmt,double soOtherCostAmt,
                                String builderids
            ,String builderNames,String SaleId,String SaleName, List<ResQm>resQms
            ,List<GoodsQm>goodsQmList
            ,List<ServiceParamsModel>serviceParamsModellist
            ,CouponParamsModel couponParamsModel
            ,List<CouponParamsModel> onceCardParams) {

        // serializeNulls makes this Gson write null fields and null map values as JSON null
        // instead of dropping them. Every nested tree built below with this gson therefore carries
        // explicit nulls, unlike the plain Gson used elsewhere.
        HashMap<String ,Object> map = new HashMap<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();// 序列化null
        Gson gson = gsonBuilder.create();

       //个人信息
        SoInfo soInfo = new SoInfo();
        // SoPayType is set only when isBasicFlag is true. Otherwise SoInfo keeps whatever its
        // field holds by default, and that value is still serialized.
        if (isBasicFlag) {
            soInfo.setSoPayType(soPayType);
        }
        soInfo.setSoStatus(soStatus);
        soInfo.setCarId(carId);
        LogUtils.e("=====httpadata========"+brandName);
        soInfo.setBrandInfo(brandName);
        soInfo.setCusName(cusName);

        soInfo.setCarIdentifyNo(VIN);
        soInfo.setCusMobile(cusMobile);
        soInfo.setCusNo(CusNo);
        // The parameters are copied into SoInfo one by one, with no checks. The double amounts go
        // out as JSON numbers, for example 0.0 when the caller passes 0.
        soInfo.setVisitDate(visitDate);// 到店时间
        soInfo.setSoScId(soScId);
        soInfo.setSoScName(soScName);//到店类型
        soInfo.setEngineerName(engineer);
        soInfo.setSoRmk(soRmk);
        soInfo.setReceiptAmt(ReceiptAmt);
        soInfo.setSoOtherRmk(soOtherRmk);
        soInfo.setSoOtherAmt(soOtherAmt);

        soInfo.setSoOtherCommissionAmt(soOtherCommissionAmt);
        soInfo.setSoOtherSaleAmt(soOtherSaleAmt);
        soInfo.setSoOtherCostAmt(soOtherCostAmt);
        // builderids and builderNames are order-level strings passed through as given. The
        // per-goods builder lists are assembled separately in the loop below.
        soInfo.setBuilderIds(builderids);//实际施工人员Id
        soInfo.setBuilderNames(builderNames);//实际施工人员的名称
        soInfo.setSaleId(SaleId);//销售顾问信息
        soInfo.setSaleName(SaleName);
        // OtherItemId is always the empty string for this call, not null.
        soInfo.setOtherItemId("");

        // This tree is built with the null-keeping gson, so every SoInfo field appears in the
        // request, null ones included.
        JsonObject json = new JsonParser().parse(gson.toJson(soInfo)).getAsJsonObject();
        map.put("SoInfo", json);

        //资源
        if (resQms.size() > 0) {
            String s = gson.toJson(resQms);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("ResList", resList);
        }
        // GoodsQm rows are converted into ServiceParamsModel entries before sending. goodsQmList
        // must be non-null.
        if (goodsQmList.size()>0){
            List<ServiceParamsModel> goodsQmLis = new ArrayList<>();
            for (int i = 0; i < goodsQmList.size(); i++) {
                String goodsName = goodsQmList.get(i).getGoodsName();
                String goodsRmk = goodsQmList.get(i).getGoodsRmk();
                double goodsAmt = goodsQmList.get(i).getGoodsAmt();
                List<GetUserJobListModel.ResultBean> enginnerSelectList = goodsQmList.get(i).getEnginnerSelectList();
                GetUserJobListModel.ResultBean consultant = goodsQmList.get(i).getSaleConsultant();
                // 完全空白的商品行不提交
                if (TextUtils.isEmpty(goodsName)&&goodsAmt==-1&&TextUtils.isEmpty(goodsRmk)&&enginnerSelectList.size()==0&&consultant==null){
                    continue;
                }
                //添加到集合
                ServiceParamsModel goodsQm = new ServiceParamsModel();
                GoodsQm getServiceParamsModel = goodsQmList.get(i);
                // ItemId is blank for every row, matching OtherItemId on SoInfo.
                goodsQm.setItemId("");
                goodsQm.setGoodsNo(getServiceParamsModel.getGoodsNo());
                goodsQm.setGoodsName(getServiceParamsModel.getGoodsName());
                goodsQm.setGoodsRmk(getServiceParamsModel.getGoodsRmk());
                goodsQm.setGoodsAmt(getServiceParamsModel.getGoodsAmt());
                //施工人员Id
                List<GetUserJobListModel.ResultBean> enginnerSelectList1 = getServiceParamsModel.getEnginnerSelectList();
                // The selected engineers are joined into two parallel comma lists. For example,
                // USR_IDs 3 and 7 named X and Y build "3,7," and "X,Y,", which are trimmed to
                // "3,7" and "X,Y". A null real name is appended as the text "null".
                if (enginnerSelectList1!=null&&enginnerSelectList1.size()>0) {
                    StringBuilder USR_ID = new StringBuilder();
                    StringBuilder USR_REAL_NAME = new StringBuilder();
                    for (int j = 0; j < enginnerSelectList1.size(); j++) {
                        int usr_ID = enginnerSelectList1.get(j).getUSR_ID();
                        String usr_REAL_NAME = enginnerSelectList1.get(j).getUSR_REAL_NAME();
                        USR_ID.append(usr_ID+"");
                        USR_ID.append(",");

                        USR_REAL_NAME.append(usr_REAL_NAME+"");
                        USR_REAL_NAME.append(",");
                    }
                    // Dropping the last character removes the trailing comma left by the loop.
                    if (USR_ID.length() > 0) {
                       String substring = USR_ID.substring(0, USR_ID.length() - 1);
                       goodsQm.setBUILDER_IDS(substring);
                    } else {
                        goodsQm.setBUILDER_IDS("");
                    }
                    if (USR_REAL_NAME.length()>0){
                        String usr_real_name = USR_REAL_NAME.substring(0, USR_REAL_NAME.length() - 1);
                        goodsQm.setBUILDER_NAMES(usr_real_name);
                    }else {
                        goodsQm.setBUILDER_NAMES("");
                    }
                }else {
                    goodsQm.setBUILDER_IDS("");
                    goodsQm.setBUILDER_NAMES("");
                }
                GetUserJobListModel.ResultBean saleConsultant2 = getServiceParamsModel.getSaleConsultant();
                // The int id is turned into text. A null real name becomes the text "null" through
                // string concatenation.
                if (saleConsultant2!=null){
                    int usr_ID1 = saleConsultant2.getUSR_ID();
                    String usr_REAL_NAME1 = saleConsultant2.getUSR_REAL_NAME();
                    goodsQm.setSALE_ID(usr_ID1+"");
                    goodsQm.setSALE_NAME(usr_REAL_NAME1+"");
                }else {
                    goodsQm.setSALE_ID("");
                    goodsQm.setSALE_NAME("");
                }
                goodsQmLis.add(goodsQm);
            }
            // GoodsList is present whenever goodsQmList had rows. If every row was blank it is
            // sent as an empty array [] rather than left out.
            String s = gson.toJson(goodsQmLis);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("GoodsList", resList);
        }
        // The service models are sent as they are. The list must be non-null, and ServiceList is
        // left out when it is empty.
        if (serviceParamsModellist.size() > 0) {
            String s = gson.toJson(serviceParamsModellist);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("ServiceList", resList);
        }
        // CoupList is always present: [] when no coupon is given, and a one-element array holding
        // couponParamsModel otherwise.
        if (couponParamsModel==null){
            List<CouponParamsModel>couponParamsList = new ArrayList<>();
            String s = gson.toJson(couponParamsList);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("CoupList", resList);
        }else {
            List<CouponParamsModel>couponParamsList = new ArrayList<>();
            couponParamsList.add(couponParamsModel);
            String s = gson.toJson(couponParamsList);
            JsonArray jsonArray = new JsonParser().parse(s).getAsJsonArray();
            map.put("CoupList",jsonArray);
        }

        // onceCard is always sent. An empty list gives []. A null list serializes to "null",
        // becomes JsonNull and makes getAsJsonArray throw, so onceCardParams must be non-null.
        JsonArray onceCard = new JsonParser().parse(gson.toJson(onceCardParams)).getAsJsonArray();
        map.put("onceCard",onceCard);
        String json1 = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + json1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json1);

        // addWorkSo and edtWorkSo post to the same updateWork service call. What they send differs
        // in the SoInfo fields and the list filtering.
        return Http.getDefaultObject(map).updateWork(body);


    }

    //添加工单
    public  Observable addWorkSo(int soPayType, String soStatus, String carId, String brandInfo, String cusName,
                                 String cusMobile, String cusNo, String vIN, String visitDate,
                                 int soScId, String soScName, String engineer, String soRmk,
                                 String soOtherRmk, String soOtherAmt, String receiptAmt,
                                 List<GoodsQm> serviceList, List<GoodsQm> goodsList, List<ResQm> resQmList) {
        // A plain Gson is used here, so null fields are left out, unlike updateSo.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        SoInfo soInfo = new SoInfo();
        // soPayType is always set here, unlike updateSo, where it depends on isBasicFlag.
        soInfo.setSoPayType(soPayType);
        soInfo.setSoStatus(soStatus);
        soInfo.setCarId(carId);//车辆id 车辆信息
        soInfo.setBrandInfo(brandInfo);
        soInfo.setCusName(cusName);
        soInfo.setCusMobile(cusMobile);//手机号
        soInfo.setCusNo(cusNo);
        soInfo.setVisitDate(visitDate);// 到店时间
        soInfo.setSoScId(soScId);
        soInfo.setSoScName(soScName);//到店类型
        soInfo.setCarIdentifyNo(vIN);
        soInfo.setEngineerName(engineer);
        soInfo.setSoRmk(soRmk);//备注
        // An empty or null amount string becomes 0.00. Any other string goes through
        // Double.valueOf, so "12.5" becomes 12.5, while text such as "12a" throws
        // NumberFormatException before anything is sent.
        soInfo.setReceiptAmt(TextUtils.isEmpty(receiptAmt) ? 0.00 : Double.valueOf(receiptAmt));
        soInfo.setSoOtherRmk(soOtherRmk);
        soInfo.setSoOtherAmt(TextUtils.isEmpty(soOtherAmt) ? 0.00 : Double.valueOf(soOtherAmt));
        JsonObject json = new JsonParser().parse(gson.toJson(soInfo)).getAsJsonObject();
        //判断list集合中的是否为有数据，没有数据就不添加进去
        List<GoodsQm>goodsList1 = new ArrayList<>();
        // Goods rows without a GoodsNo are dropped. For example, rows with GoodsNo "A1", "" and
        // null leave only the "A1" row, and GoodsList is left out if none remain.
        for (GoodsQm g : goodsList) {
            if (!TextUtils.isEmpty(g.getGoodsNo())) {
                goodsList1.add( g);
            }
        }
        if (goodsList1.size() > 0) {
            if (!TextUtils.isEmpty(goodsList1.get(0).getGoodsNo()))
                map.put("GoodsList", new JsonParser().parse(gson.toJson(goodsList1)).getAsJsonArray());
        }
        // serviceList is judged by its first entry only. If that entry has a GoodsNo, the whole
        // list is sent, including later entries without one. If the first entry is blank, no
        // ServiceList is sent at all. The list must be non-null.
        if (serviceList.size() > 0) {
            if (!TextUtils.isEmpty(serviceList.get(0).getGoodsNo()))
                map.put("ServiceList", new JsonParser().parse(gson.toJson(serviceList)).getAsJsonArray());
        }
        // Resources are sent whenever the list is non-empty, with no per-entry filtering.
        if (resQmList.size() > 0) {
            map.put("ResList", new JsonParser().parse(gson.toJson(resQmList)).getAsJsonArray());
        }
        // SoInfo is added last, but the key order in the JSON follows HashMap iteration, not
        // insertion order.
        map.put("SoInfo", json);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        // This goes to the same updateWork service call that updateSo and edtWorkSo use.
        return Http.getDefaultObject(map).updateWork(body);
    }

    //编辑工单
    public  Observable edtWorkSo(int soPayType, String TxnId, String soNo, String soStatus,
                                 String carId, String brandInfo, String cusName, String cusMobile,
                                 String cusNo, String vIN, String visitDate, int soScId, String soScName, String engineer,
                                 String soRmk, String soOtherRmk, String soOtherAmt, String receiptAmt,
                                 List<GoodsQm> serviceList, List<GoodsQm> goodsList, List<ResQm> resQmList) {
        // The payload is the same as addWorkSo's, plus TxnId and SoNo in SoInfo to identify the
        // existing order, and it follows the same list filtering rules.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        SoInfo soInfo = new SoInfo();

        soInfo.setSoPayType(soPayType);
        // TxnId and SoNo are the only SoInfo fields that addWorkSo never sets.
        soInfo.setTxnId(TxnId);
        soInfo.setSoNo(soNo);
        soInfo.setSoStatus(soStatus);
        soInfo.setCarId(carId);
        soInfo.setBrandInfo(brandInfo);
        soInfo.setCusName(cusName);
        soInfo.setCusMobile(cusMobile);
        soInfo.setCusNo(cusNo);
        soInfo.setVisitDate(visitDate);// 到店时间
        soInfo.setSoScId(soScId);
        soInfo.setSoScName(soScName);//到店类型
        soInfo.setCarIdentifyNo(vIN);
        soInfo.setEngineerName(engineer);
        soInfo.setSoRmk(soRmk);//备注
        // The parsing rule matches addWorkSo: empty becomes 0.00, and a non-numeric amount throws
        // NumberFormatException.
        soInfo.setReceiptAmt(TextUtils.isEmpty(receiptAmt) ? 0.00 : Double.valueOf(receiptAmt));
        soInfo.setSoOtherRmk(soOtherRmk);
        soInfo.setSoOtherAmt(TextUtils.isEmpty(soOtherAmt) ? 0.00 : Double.valueOf(soOtherAmt));
        JsonObject json = new JsonParser().parse(gson.toJson(soInfo)).getAsJsonObject();
        List<GoodsQm>goodsList1 = new ArrayList<>();
        // Goods rows without a GoodsNo are removed before serialization, as in addWorkSo.
        for (GoodsQm g : goodsList) {
            if (!TextUtils.isEmpty(g.getGoodsNo())) {
                goodsList1.add(g );
            }
        }
        if (goodsList1.size() > 0) {
            if (!TextUtils.isEmpty(goodsList1.get(0).getGoodsNo()))
                map.put("GoodsList", new JsonParser().parse(gson.toJson(goodsList1)).getAsJsonArray());
        }
        // As in addWorkSo, only the first service entry decides whether the whole list is sent.
        if (serviceList.size() > 0) {
            if (!TextUtils.isEmpty(serviceList.get(0).getGoodsNo()))
                map.put("ServiceList", new JsonParser().parse(gson.toJson(serviceList)).getAsJsonArray());
        }
        if (resQmList.size() > 0) {

            map.put("ResList", new JsonParser().parse(gson.toJson(resQmList)).getAsJsonArray());
        }
        map.put("SoInfo", json);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).updateWork(body);
    }

    public  Observable addCustom(String name, String mobile, String duanxinNumber, String address, String mList,String fromChannel,String carqc, String releverType,String brithday,
                                 String carBrandId, String carBrandName, String carClassId, String carClassName, String carTypeId, String carTypeName,
                                 String carSubtypeId, String carSubtypeName, String carId, String vin,
                                 String engineNo, String outFactoryDate, String annualInsectionTime, String insCompanyNo,
                                 String insCompanyName, String bizCompanyNo, String bizCompanyName, String jqxCompanyNo,
                                 String jqxCompanyName, String bizInsNo, String bizInsEdate, String jqxInsNo, String jqxInsEdate,
                                 String vinPath, String drivingPath, String commercialInsurancePath, String stronginsurancePath) {
        // This creates a customer and a car in one request. It sends CusQm without a CusNo, plus
        // CarQm and up to four single-photo lists.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();

        CusQm cusQm = new CusQm();
        cusQm.setCusName(name);
        cusQm.setCusBirthDay(brithday);
        cusQm.setCusMobile(mobile);
        cusQm.setWxId(duanxinNumber);
        cusQm.setAddress(address);
        // mList fills CusSex, fromChannel fills CusCompany, carqc fills CusTag, releverType fills
        // CusType and duanxinNumber fills WxId.
        cusQm.setCusSex(mList);
        cusQm.setCusCompany(fromChannel);
        cusQm.setCusTag(carqc);
        cusQm.setCusType(releverType);
        JsonObject jsonObjectCusQm = new JsonParser().parse(gson.toJson(cusQm)).getAsJsonObject();

        // Each car, brand, class, type, subtype, inspection and insurer argument is copied into
        // CarQm as it is. Null ones are left out by the plain Gson.
        CarQm carQm = new CarQm();
        carQm.setCarId(carId);
        carQm.setVin(vin);
        carQm.setEngineNo(engineNo);
        carQm.setCarBrandId(carBrandId);
        carQm.setCarBrandName(carBrandName);

        carQm.setCarClassId(carClassId);
        carQm.setCarClassName(carClassName);
        carQm.setCarTypeId(carTypeId);
        carQm.setCarTypeName(carTypeName);
        carQm.setCarSubtypeId(carSubtypeId);

        carQm.setCarSubtypeName(carSubtypeName);
        carQm.setOutFactoryDate(outFactoryDate);
        carQm.setAnnualInsectionTime(annualInsectionTime);
        carQm.setInsCompanyNo(insCompanyNo);
        carQm.setInsCompanyName(insCompanyName);

        carQm.setBizCompanyNo(bizCompanyNo);
        carQm.setBizCompanyName(bizCompanyName);
        carQm.setJqxCompanyNo(jqxCompanyNo);
        carQm.setJqxCompanyName(jqxCompanyName);
        carQm.setBizInsNo(bizInsNo);

        carQm.setBizInsEdate(bizInsEdate);
        carQm.setJqxInsNo(jqxInsNo);
        carQm.setJqxInsEdate(jqxInsEdate);

        JsonObject jsonObjectCarQm = new JsonParser().parse(gson.toJson(carQm)).getAsJsonObject();

        InsQm insQm = new InsQm();
        JsonObject jsonObjectInsQm = new JsonParser().parse(gson.toJson(insQm)).getAsJsonObject();

        // Each photo list holds one image entry with a fixed file name and the type "img". It
        // stays null when its path is empty.
        JsonArray vinlist = null;
        if (!TextUtils.isEmpty(vinPath)) {
            List<VinListModel> vinListModels = new ArrayList<>();
            VinListModel vinListModel = new VinListModel();
            vinListModel.setFileName("车架号实拍.jpg");
            vinListModel.setFilePath(vinPath);
            vinListModel.setFileType("img");
            vinListModels.add(vinListModel);
            vinlist = new JsonParser().parse(gson.toJson(vinListModels)).getAsJsonArray();
        }
        JsonArray jsonDrivelist = null;
        if (!TextUtils.isEmpty(drivingPath)) {
            List<DrivingList> drivingLists = new ArrayList<>();
            DrivingList drivingList = new DrivingList();
            drivingList.setFileName("行驶证实拍.jpg");
            drivingList.setFilePath(drivingPath);
            drivingList.setFileType("img");
            drivingLists.add(drivingList);
            jsonDrivelist =  new JsonParser().parse(gson.toJson(drivingLists)).getAsJsonArray();

        }
        JsonArray jsonCommercialInsurancelist = null;
        if (!TextUtils.isEmpty(commercialInsurancePath)) {
            List<CommercialInsuranceList> commercialInsuranceLists = new ArrayList<>();
            CommercialInsuranceList commercialInsuranceList = new CommercialInsuranceList();
            commercialInsuranceList.setFileName("商业保险单.jpg");
            commercialInsuranceList.setFilePath(commercialInsurancePath);
            commercialInsuranceList.setFileType("img");
            commercialInsuranceLists.add(commercialInsuranceList);
            jsonCommercialInsurancelist = new JsonParser().parse(gson.toJson(commercialInsuranceLists)).getAsJsonArray();
        }
        JsonArray jsonStronginsurancelist = null;
        if (!TextUtils.isEmpty(stronginsurancePath)) {
            List<StrongInsuranceList> strongInsurancePathListlist = new ArrayList<>();
            StrongInsuranceList strongInsuranceList = new StrongInsuranceList();
            strongInsuranceList.setFileName("交强险保单.jpg");
            strongInsuranceList.setFilePath(stronginsurancePath);
            strongInsuranceList.setFileType("img");
            strongInsurancePathListlist.add(strongInsuranceList);
            jsonStronginsurancelist = new JsonParser().parse(gson.toJson(strongInsurancePathListlist)).getAsJsonArray();

        }

        map.put("CusQm", jsonObjectCusQm);
        map.put("CarQm", jsonObjectCarQm);
        // Each list is put only under the same non-empty test that built it, so no null value
        // enters the map.
        if (!TextUtils.isEmpty(vinPath)) {
            map.put("VinList", vinlist);
        }
        if (!TextUtils.isEmpty(drivingPath)) {
            map.put("DrivingList", jsonDrivelist);
        }
        if (!TextUtils.isEmpty(commercialInsurancePath)) {
            map.put("CommercialInsuranceList", jsonCommercialInsurancelist);

        }
        if (!TextUtils.isEmpty(stronginsurancePath)) {
            map.put("StrongInsuranceList", jsonStronginsurancelist);

        }
        String json = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // This shares the editCustomInfo service call with editCusInfo. Here the body also holds
        // CarQm and any photo lists.
        return Http.getDefaultObject(map).editCustomInfo(body);
    }

    //添加车辆信息
    public  Observable addVehicle(String CusNo, String carBrandId, String carBrandName, String carClassId,
                                  String carClassName, String carTypeId, String carTypeName, String carSubtypeId,
                                  String carSubtypeName, String carId, String vin, String engineNo,
                                  String outFactoryDate, String annualInsectionTime, String insCompanyNo,
                                  String insCompanyName, String bizCompanyNo, String bizCompanyName,
                                  String jqxCompanyNo, String jqxCompanyName, String bizInsNo, String bizInsEdate,
                                  String jqxInsNo, String jqxInsEdate, String vinPath,
                                  String drivingPath, String commercialInsurancePath, String stronginsurancePath) {

        // CusNo goes at the top level of the body beside CarQm, not inside a customer object.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();

        CarQm carQm = new CarQm();
        carQm.setCarBrandId(carBrandId);
        carQm.setCarBrandName(carBrandName);
        carQm.setCarClassId(carClassId);
        carQm.setCarClassName(carClassName);
        carQm.setCarTypeId(carTypeId);
        carQm.setCarTypeName(carTypeName);
        carQm.setCarSubtypeId(carSubtypeId);
        carQm.setCarSubtypeName(carSubtypeName);
        carQm.setCarId(carId);
        carQm.setVin(vin);
        carQm.setEngineNo(engineNo);
        carQm.setOutFactoryDate(outFactoryDate);//出厂日期
        carQm.setAnnualInsectionTime(annualInsectionTime);//车辆年检时间
        carQm.setInsCompanyNo(insCompanyNo);
        carQm.setInsCompanyName(insCompanyName);
        carQm.setBizCompanyNo(bizCompanyNo);
        carQm.setBizCompanyName(bizCompanyName);
        carQm.setJqxCompanyNo(jqxCompanyNo);
        carQm.setJqxCompanyName(jqxCompanyName);
        carQm.setBizInsNo(bizInsNo);
        carQm.setBizInsEdate(bizInsEdate);
        carQm.setJqxInsNo(jqxInsNo);
        carQm.setJqxInsEdate(jqxInsEdate);
        JsonObject jsonObjectcarQm = new JsonParser().parse(gson.toJson(carQm)).getAsJsonObject();

        //车架号List
        List<VinListModel> vinListModels = new ArrayList<>();
        VinListModel vinListModel = new VinListModel();
        vinListModel.setFileName("车架号实拍.jpg");
        vinListModel.setFilePath(vinPath);
        vinListModel.setFileType("img");
        vinListModels.add(vinListModel);
        //行驶证List
        List<DrivingList> drivingLists = new ArrayList<>();
        DrivingList drivingList = new DrivingList();
        drivingList.setFileName("行驶证实拍.jpg");
        drivingList.setFilePath(drivingPath);
        drivingList.setFileType("img");
        drivingLists.add(drivingList);
        //商业
        List<CommercialInsuranceList> commercialInsuranceLists = new ArrayList<>();
        CommercialInsuranceList commercialInsuranceList = new CommercialInsuranceList();
        commercialInsuranceList.setFileName("商业保险单.jpg");
        commercialInsuranceList.setFilePath(commercialInsurancePath);
        commercialInsuranceList.setFileType("img");
        commercialInsuranceLists.add(commercialInsuranceList);
        //交强险
        List<StrongInsuranceList> strongInsurancePathListlist = new ArrayList<>();
        StrongInsuranceList strongInsuranceList = new StrongInsuranceList();
        strongInsuranceList.setFileName("交强险保单.jpg");
        strongInsuranceList.setFilePath(stronginsurancePath);
        strongInsuranceList.setFileType("img");
        strongInsurancePathListlist.add(strongInsuranceList);

        // VinList is sent only when vinPath is non-empty. The same rule applies to the three lists
        // that follow.
        if (!TextUtils.isEmpty(vinPath)) {
            String vinJson = gson.toJson(vinListModels);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("VinList", jsonArray);
        }

        if (!TextUtils.isEmpty(drivingPath)) {
            String vinJson = gson.toJson(drivingLists);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("DrivingList", jsonArray);

        }

        if (!TextUtils.isEmpty(commercialInsurancePath)) {
            String vinJson = gson.toJson(commercialInsuranceLists);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("CommercialInsuranceList", jsonArray);

        }

        if (!TextUtils.isEmpty(stronginsurancePath)) {
            String vinJson = gson.toJson(strongInsurancePathListlist);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("StrongInsuranceList", jsonArray);
        }
        // The customer number links the new car to an existing customer.
        map.put("CusNo", CusNo);
        map.put("CarQm", jsonObjectcarQm);


        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        // editVehicle posts to the same addVehicle service call.
        return Http.getDefaultObject(map).addVehicle(body);
    }

    public  Observable editVehicle(String carIdentifyNo, String CusNo, String carBrandId, String carBrandName, String carClassId,
                                   String carClassName, String carTypeId, String carTypeName, String carSubtypeId,
                                   String carSubtypeName, String carId, String vin, String engineNo,
                                   String outFactoryDate, String annualInsectionTime, String insCompanyNo,
                                   String insCompanyName, String bizCompanyNo, String bizCompanyName,
                                   String jqxCompanyNo, String jqxCompanyName, String bizInsNo, String bizInsEdate,
                                   String jqxInsNo, String jqxInsEdate, String vinPath,
                                   String drivingPath, String commercialInsurancePath, String stronginsurancePath) {
        // The payload is the same as addVehicle's, plus CarIdentityNo inside CarQm, and it is
        // posted to the same addVehicle service call.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        CarQm carQm = new CarQm();
        // CarIdentityNo is the only field addVehicle never sets.
        carQm.setCarIdentityNo(carIdentifyNo);
        carQm.setCarBrandId(carBrandId);
        carQm.setCarBrandName(carBrandName);
        carQm.setCarClassId(carClassId);
        carQm.setCarClassName(carClassName);
        carQm.setCarTypeId(carTypeId);
        carQm.setCarTypeName(carTypeName);
        carQm.setCarSubtypeId(carSubtypeId);
        carQm.setCarSubtypeName(carSubtypeName);
        carQm.setCarId(carId);
        carQm.setVin(vin);
        carQm.setEngineNo(engineNo);
        carQm.setOutFactoryDate(outFactoryDate);//出厂日期
        carQm.setAnnualInsectionTime(annualInsectionTime);//车辆年检时间
        carQm.setInsCompanyNo(insCompanyNo);
        carQm.setInsCompanyName(insCompanyName);
        carQm.setBizCompanyNo(bizCompanyNo);
        carQm.setBizCompanyName(bizCompanyName);
        carQm.setJqxCompanyNo(jqxCompanyNo);
        carQm.setJqxCompanyName(jqxCompanyName);
        carQm.setBizInsNo(bizInsNo);
        carQm.setBizInsEdate(bizInsEdate);
        carQm.setJqxInsNo(jqxInsNo);
        carQm.setJqxInsEdate(jqxInsEdate);
        JsonObject carJson = new JsonParser().parse(gson.toJson(carQm)).getAsJsonObject();

        //车架号List
        List<VinListModel> vinListModels = new ArrayList<>();
        VinListModel vinListModel = new VinListModel();
        vinListModel.setFileName("车架号实拍.jpg");
        vinListModel.setFilePath(vinPath);
        vinListModel.setFileType("img");
        vinListModels.add(vinListModel);
        //行驶证List
        List<DrivingList> drivingLists = new ArrayList<>();
        DrivingList drivingList = new DrivingList();
        drivingList.setFileName("行驶证实拍.jpg");
        drivingList.setFilePath(drivingPath);
        drivingList.setFileType("img");
        drivingLists.add(drivingList);
        //商业
        List<CommercialInsuranceList> commercialInsuranceLists = new ArrayList<>();
        CommercialInsuranceList commercialInsuranceList = new CommercialInsuranceList();
        commercialInsuranceList.setFileName("商业保险单.jpg");
        commercialInsuranceList.setFilePath(commercialInsurancePath);
        commercialInsuranceList.setFileType("img");
        commercialInsuranceLists.add(commercialInsuranceList);
        //交强险
        List<StrongInsuranceList> strongInsurancePathListlist = new ArrayList<>();
        StrongInsuranceList strongInsuranceList = new StrongInsuranceList();
        strongInsuranceList.setFileName("交强险保单.jpg");
        strongInsuranceList.setFilePath(stronginsurancePath);
        strongInsuranceList.setFileType("img");
        strongInsurancePathListlist.add(strongInsuranceList);


        if (!TextUtils.isEmpty(vinPath)) {
            String vinJson = gson.toJson(vinListModels);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("VinList", jsonArray);
        }

        if (!TextUtils.isEmpty(drivingPath)) {
            String vinJson = gson.toJson(drivingLists);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("DrivingList", jsonArray);
        }

        if (!TextUtils.isEmpty(commercialInsurancePath)) {
            String vinJson = gson.toJson(commercialInsuranceLists);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("CommercialInsuranceList", jsonArray);
        }

        if (!TextUtils.isEmpty(stronginsurancePath)) {
            String vinJson = gson.toJson(strongInsurancePathListlist);
            JsonArray jsonArray = new JsonParser().parse(vinJson).getAsJsonArray();
            map.put("StrongInsuranceList", jsonArray);
        }
        map.put("CusNo", CusNo);
        map.put("CarQm", carJson);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).addVehicle(body);

    }


    public  Observable getInsList(String searchKey, String timeType, String CusOrBu, String pageIndex) {
        // These keys are lower-case searchkey and timetype. They go to getInsLists, plural, unlike
        // the JSON-body getInsList below.
        HashMap<String, String> map = new HashMap<>();
        map.put("searchkey", searchKey);
        map.put("timetype", timeType);
        map.put("CusOrBu", CusOrBu);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getInsLists(map);

    }


    public  Observable getRecordInsList(String searchKey, String timeType,String insuredName,String insuredMobile,String CusOrBu, String pageIndex) {
        // The keys match getInsList's lower-case ones plus INSURED_NAME and CAR_OWNER_MOBILE. They
        // are sent as a JSON body to the getInsList service call, and null values are left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchkey", searchKey);
        map.put("timetype", timeType);
        map.put("INSURED_NAME",insuredName);
        map.put("CAR_OWNER_MOBILE",insuredMobile);
        map.put("CusOrBu", CusOrBu);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
       RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request_jsonstr);
        return Http.getDefaultObject(map).getInsList(body);

    }

    /**
     * The policies of one customer are requested by CusNo, with the page size fixed at "10".
     */
    public  Observable getCusInsList(String cusNo, String pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CusNo", cusNo);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getCusInsList(map);
    }

    /**
     * 获取单个保险的详情
     * @param insno
     * @return
     */
    public  Observable getInsDetail(String insno) {
        // The insno argument is sent under Id.
        HashMap<String, String> map = new HashMap<>();
        map.put("Id",insno);
        return Http.getDefault(map).getInsInfoDetail(map);
    }

    /**
     * 添加并修改保险界面。
     */
    public  Observable updateOrAddPolicy(String xingshizhengPathFirst,String xingshizhengPath,String sfzPathFirst,String sfzPath,
            String syePath,String jqxPath,String insuredName,String carOwnerNo,String insuredMobile,
            String carId,String carBrandName,String createDate,String insCompanyName,String insCompanyNo,
            String bizPremium,String jqxPremium,String vvTax,
            String bizStartDate, String jqxStartDate,String totalRebate) {
        // All six photos are optional. Each non-empty path becomes a one-entry array under its own
        // key: PreDriveList, DriveList, PreIDCardList, IDCardList, BuinessFileList or JQXFileList.
        // Every entry uses the CommercialInsuranceList type, whichever document it holds.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(xingshizhengPathFirst)) {
            List<CommercialInsuranceList> commercialInsuranceListsFirst = new ArrayList<>();
            CommercialInsuranceList commercialInsuranceListFirst = new CommercialInsuranceList();
            commercialInsuranceListFirst.setFileName("行驶证主页.jpg");
            commercialInsuranceListFirst.setFilePath(xingshizhengPathFirst);
            commercialInsuranceListFirst.setFileType("img");
            commercialInsuranceListsFirst.add(commercialInsuranceListFirst);
            String vinFirst = gson.toJson(commercialInsuranceListsFirst);
            JsonArray jsonArrayFirst = new JsonParser().parse(vinFirst).getAsJsonArray();
            map.put("PreDriveList", jsonArrayFirst);
        }
        if (!TextUtils.isEmpty(xingshizhengPath)) {
        List<CommercialInsuranceList> commercialInsuranceLists = new ArrayList<>();
        //行驶证
        CommercialInsuranceList commercialInsuranceList = new CommercialInsuranceList();
        commercialInsuranceList.setFileName("行驶证副页.jpg");
        commercialInsuranceList.setFilePath(xingshizhengPath);
        commercialInsuranceList.setFileType("img");
        commercialInsuranceLists.add(commercialInsuranceList);
            String vin = gson.toJson(commercialInsuranceLists);
            JsonArray jsonArray = new JsonParser().parse(vin).getAsJsonArray();
            map.put("DriveList", jsonArray);
        }
        if (!TextUtils.isEmpty(sfzPathFirst)) {
            List<CommercialInsuranceList> commercialInsuranceListsFirst = new ArrayList<>();
            //身份证
            CommercialInsuranceList commercialInsuranceListFirst = new CommercialInsuranceList();
            commercialInsuranceListFirst.setFileName("身份证正面.jpg");
            commercialInsuranceListFirst.setFilePath(sfzPathFirst);
            commercialInsuranceListFirst.setFileType("img");
            commercialInsuranceListsFirst.add(commercialInsuranceListFirst);
            String vinFirst = gson.toJson(commercialInsuranceListsFirst);
            JsonArray jsonArrayFirst = new JsonParser().parse(vinFirst).getAsJsonArray();
            map.put("PreIDCardList", jsonArrayFirst);
        }
        if (!TextUtils.isEmpty(sfzPath)) {
        List<CommercialInsuranceList> idcardList= new ArrayList<>();
        CommercialInsuranceList idcardqm = new CommercialInsuranceList();
        idcardqm.setFileName("身份证反面.jpg");
        idcardqm.setFilePath(sfzPath);
        idcardqm.setFileType("img");
        idcardList.add(idcardqm);
            String idcardlistjson = gson.toJson(idcardList);
            JsonArray jsonArray1 = new JsonParser().parse(idcardlistjson).getAsJsonArray();
            map.put("IDCardList", jsonArray1);
        }

        if (!TextUtils.isEmpty(syePath)) {
            List<CommercialInsuranceList> commercialInsuranceLists3 = new ArrayList<>();
            //商业保险
            CommercialInsuranceList commercialInsuranceList3 = new CommercialInsuranceList();
            commercialInsuranceList3.setFileName("商业险保单.jpg");
            commercialInsuranceList3.setFilePath(syePath);
            commercialInsuranceList3.setFileType("img");
            commercialInsuranceLists3.add(commercialInsuranceList3);
            String vin3 = gson.toJson(commercialInsuranceLists3);
            JsonArray jsonArray3 = new JsonParser().parse(vin3).getAsJsonArray();
            map.put("BuinessFileList", jsonArray3);
        }
        if (!TextUtils.isEmpty(jqxPath)) {
            List<CommercialInsuranceList> commercialInsuranceLists4 = new ArrayList<>();
            //交强险
            CommercialInsuranceList commercialInsuranceList4 = new CommercialInsuranceList();
            commercialInsuranceList4.setFileName("交强险保单.jpg");
            commercialInsuranceList4.setFilePath(jqxPath);
            commercialInsuranceList4.setFileType("img");
            commercialInsuranceLists4.add(commercialInsuranceList4);
            String vin4 = gson.toJson(commercialInsuranceLists4);
            JsonArray jsonArray4 = new JsonParser().parse(vin4).getAsJsonArray();
            map.put("JQXFileList", jsonArray4);
        }
        //保险实体；
        InsSomstr insSomstr = new InsSomstr();
        insSomstr.setINSURED_NAME(insuredName);//被保险人姓名
        insSomstr.setINSURED_MOBILE(insuredMobile);//被保险人手机号
        insSomstr.setINS_COMPANY_NO(insCompanyNo);//保险公司id
        // createDate fills CREATE_DATE, TYPE_DATE and APPLY_DATE alike.
        insSomstr.setCREATE_DATE(createDate);
        insSomstr.setTYPE_DATE(createDate);
        insSomstr.setAPPLY_DATE(createDate);//投保时间

        insSomstr.setCAR_OWNER_NO(carOwnerNo);
        insSomstr.setCAR_ID(carId);//车牌号
        // DATA_FROM is always the constant "App" for policies saved from this call.
        insSomstr.setDATA_FROM("App");//来源
        insSomstr.setCAR_BRAND_NAME(carBrandName);//车辆品牌
        insSomstr.setINS_COMPANY_NAME(insCompanyName);//保险公司名字

        // Each money string becomes 0.00 when empty and goes through Double.valueOf otherwise, so
        // a non-numeric premium throws NumberFormatException.
        insSomstr.setBIZ_INS_PREMIUM(TextUtils.isEmpty(bizPremium)?0.00:Double.valueOf(bizPremium));
        insSomstr.setJQX_INS_PREMIUM(TextUtils.isEmpty(jqxPremium)?0.00:Double.valueOf(jqxPremium));
        insSomstr.setVV_TAX(TextUtils.isEmpty(vvTax)?0.00:Double.valueOf(vvTax));
        // When a business start date is given, its end date is the same month and day one year
        // later. Without a start date neither date field is set.
        if (!TextUtils.isEmpty(bizStartDate)) {
            insSomstr.setBIZ_INS_SDATE(bizStartDate);//商业险保险开始日期
            String[] shangyesplitdate = bizStartDate.split("-");
            // Evaluation runs left to right, so Integer.valueOf(year) + 1 adds numerically before
            // the first "-" switches to string concatenation. A year part of "0099" comes back as
            // "100", while the month and day text is copied as typed. The split must give at least
            // three parts, or an ArrayIndexOutOfBoundsException is thrown.
            String biz_ins_edate = Integer.valueOf(shangyesplitdate[0]) + 1 + "-" + shangyesplitdate[1] + "-" + shangyesplitdate[2];
            insSomstr.setBIZ_INS_EDATE(biz_ins_edate);//商业险保险结束日期
        }
        if (!TextUtils.isEmpty(jqxStartDate)) {
            insSomstr.setJQX_INS_SDATE(jqxStartDate);//交强险保险开始日期
            String[] jiaoxiansplitdate = jqxStartDate.split("-");
            // The compulsory-insurance end date follows the same year-plus-one rule and has the
            // same three-part requirement.
            String jqx_ins_edate = Integer.valueOf(jiaoxiansplitdate[0]) + 1 + "-" + jiaoxiansplitdate[1] + "-" + jiaoxiansplitdate[2];
            insSomstr.setJQX_INS_EDATE(jqx_ins_edate);
        }

        // The total rebate is parsed like the premiums: empty becomes 0.00.
        insSomstr.setTOTAL_REBATE(TextUtils.isEmpty(totalRebate)?0.00:Double.valueOf(totalRebate));//总返点
        JsonObject insSomstrjsonobject = new JsonParser().parse(gson.toJson(insSomstr)).getAsJsonObject();
            map.put("insSomstr", insSomstrjsonobject);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        // updatePolicy posts to the same addOUpdatePolicy service call, adding ISO_ID.
        return Http.getDefaultObject(map).addOUpdatePolicy(body);

    }

    public  Observable updatePolicy(String xingshizhengPathFirst, String xingshizhengPath, String sfzPathFirst, String sfzPath,
                                          String syePath, String jqxPath, String isoid, String carOwnerNo, String insuredName, String insuredMobile,
                                          String carId, String carBrandName, String createDate, String insCompanyName, String insCompanyNo,
                                          String bizPremium, String jqxPremium, String vvTax,
                                          String bizStartDate, String jqxStartDate, String totalRebate) {
        // The payload matches updateOrAddPolicy's, plus ISO_ID. The parameter order also differs:
        // isoid and carOwnerNo come before insuredName here, so positional callers of the two
        // methods are not interchangeable.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(xingshizhengPathFirst)) {
            List<CommercialInsuranceList> commercialInsuranceListsFirst = new ArrayList<>();
            CommercialInsuranceList commercialInsuranceListFirst = new CommercialInsuranceList();
            commercialInsuranceListFirst.setFileName("行驶证主页.jpg");
            commercialInsuranceListFirst.setFilePath(xingshizhengPathFirst);
            commercialInsuranceListFirst.setFileType("img");
            commercialInsuranceListsFirst.add(commercialInsuranceListFirst);
            String vinFirst = gson.toJson(commercialInsuranceListsFirst);
            JsonArray jsonArrayFirst = new JsonParser().parse(vinFirst).getAsJsonArray();
            map.put("PreDriveList", jsonArrayFirst);
        }
        if (!TextUtils.isEmpty(xingshizhengPath)) {
            List<CommercialInsuranceList> commercialInsuranceLists = new ArrayList<>();
            //行驶证
            CommercialInsuranceList commercialInsuranceList = new CommercialInsuranceList();
            commercialInsuranceList.setFileName("行驶证副页.jpg");
            commercialInsuranceList.setFilePath(xingshizhengPath);
            commercialInsuranceList.setFileType("img");
            commercialInsuranceLists.add(commercialInsuranceList);
            String vin = gson.toJson(commercialInsuranceLists);
            JsonArray jsonArray = new JsonParser().parse(vin).getAsJsonArray();
            map.put("DriveList", jsonArray);
        }
        if (!TextUtils.isEmpty(sfzPathFirst)) {
            List<CommercialInsuranceList> commercialInsuranceListsFirst = new ArrayList<>();
            //身份证
            CommercialInsuranceList commercialInsuranceListFirst = new CommercialInsuranceList();
            commercialInsuranceListFirst.setFileName("身份证正面.jpg");
            commercialInsuranceListFirst.setFilePath(sfzPathFirst);
            commercialInsuranceListFirst.setFileType("img");
            commercialInsuranceListsFirst.add(commercialInsuranceListFirst);
            String vinFirst = gson.toJson(commercialInsuranceListsFirst);
            JsonArray jsonArrayFirst = new JsonParser().parse(vinFirst).getAsJsonArray();
            map.put("PreIDCardList", jsonArrayFirst);
        }
        if (!TextUtils.isEmpty(sfzPath)) {
            List<CommercialInsuranceList> idcardList = new ArrayList<>();
            CommercialInsuranceList idcardqm = new CommercialInsuranceList();
            idcardqm.setFileName("身份证反面.jpg");
            idcardqm.setFilePath(sfzPath);
            idcardqm.setFileType("img");
            idcardList.add(idcardqm);
            String idcardlistjson = gson.toJson(idcardList);
            JsonArray jsonArray1 = new JsonParser().parse(idcardlistjson).getAsJsonArray();
            map.put("IDCardList", jsonArray1);
        }

        if (!TextUtils.isEmpty(syePath)) {
            List<CommercialInsuranceList> commercialInsuranceLists3 = new ArrayList<>();
            //商业保险
            CommercialInsuranceList commercialInsuranceList3 = new CommercialInsuranceList();
            commercialInsuranceList3.setFileName("商业险保单.jpg");
            commercialInsuranceList3.setFilePath(syePath);
            commercialInsuranceList3.setFileType("img");
            commercialInsuranceLists3.add(commercialInsuranceList3);
            String vin3 = gson.toJson(commercialInsuranceLists3);
            JsonArray jsonArray3 = new JsonParser().parse(vin3).getAsJsonArray();
            map.put("BuinessFileList", jsonArray3);
        }
        if (!TextUtils.isEmpty(jqxPath)) {
            List<CommercialInsuranceList> commercialInsuranceLists4 = new ArrayList<>();
            //交强险
            CommercialInsuranceList commercialInsuranceList4 = new CommercialInsuranceList();
            commercialInsuranceList4.setFileName("交强险保单.jpg");
            commercialInsuranceList4.setFilePath(jqxPath);
            commercialInsuranceList4.setFileType("img");
            commercialInsuranceLists4.add(commercialInsuranceList4);
            String vin4 = gson.toJson(commercialInsuranceLists4);
            JsonArray jsonArray4 = new JsonParser().parse(vin4).getAsJsonArray();
            map.put("JQXFileList", jsonArray4);
        }
        //保险实体；
        InsSomstr insSomstr = new InsSomstr();
        insSomstr.setINSURED_NAME(insuredName);//被保险人姓名
        insSomstr.setINS_COMPANY_NO(insCompanyNo);//保险公司id
        insSomstr.setINSURED_MOBILE(insuredMobile);//被保险人手机号
        insSomstr.setCREATE_DATE(createDate);
        insSomstr.setTYPE_DATE(createDate);
        insSomstr.setAPPLY_DATE(createDate);//投保时间

        insSomstr.setCAR_OWNER_NO(carOwnerNo);
        insSomstr.setCAR_ID(carId);//车牌号
        insSomstr.setDATA_FROM("App");//来源
        insSomstr.setCAR_BRAND_NAME(carBrandName);//车辆品牌
        insSomstr.setINS_COMPANY_NAME(insCompanyName);//保险公司名字
        // ISO_ID is the only InsSomstr field updateOrAddPolicy never sets.
        insSomstr.setISO_ID(isoid);//单据id号

        insSomstr.setBIZ_INS_PREMIUM(TextUtils.isEmpty(bizPremium)?0.00:Double.valueOf(bizPremium));
        insSomstr.setJQX_INS_PREMIUM(TextUtils.isEmpty(jqxPremium)?0.00:Double.valueOf(jqxPremium));
        insSomstr.setVV_TAX(TextUtils.isEmpty(vvTax)?0.00:Double.valueOf(vvTax));
        if (!TextUtils.isEmpty(bizStartDate)) {
            insSomstr.setBIZ_INS_SDATE(bizStartDate);//商业险保险开始日期
            String[] shangyesplitdate = bizStartDate.split("-");
            // This uses the same year-plus-one computation as in updateOrAddPolicy, with month and
            // day copied unchanged.
            String biz_ins_edate = Integer.valueOf(shangyesplitdate[0]) + 1 + "-" + shangyesplitdate[1] + "-" + shangyesplitdate[2];
            insSomstr.setBIZ_INS_EDATE(biz_ins_edate);//商业险保险结束日期
        }
        if (!TextUtils.isEmpty(jqxStartDate)) {
            insSomstr.setJQX_INS_SDATE(jqxStartDate);//交强险保险开始日期
            String[] jiaoxiansplitdate = jqxStartDate.split("-");
            String jqx_ins_edate = Integer.valueOf(jiaoxiansplitdate[0]) + 1 + "-" + jiaoxiansplitdate[1] + "-" + jiaoxiansplitdate[2];
            insSomstr.setJQX_INS_EDATE(jqx_ins_edate);
        }

        insSomstr.setTOTAL_REBATE(TextUtils.isEmpty(totalRebate)?0.00:Double.valueOf(totalRebate));//总返点
        JsonObject insSomstrjsonobject = new JsonParser().parse(gson.toJson(insSomstr)).getAsJsonObject();
        map.put("insSomstr", insSomstrjsonobject);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).addOUpdatePolicy(body);

    }

    /**
     * @return 获取配件采购界面的数据
     */
    public  Observable getPurchaseParts(String seachkey, String pageIndex) {
        // This call and getTpPurchaseParts build identical maps and differ only in the service
        // call.
        HashMap<String, String> map = new HashMap<>();
        map.put("SearchKey", seachkey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getPurchaseParts(map);
    }

    /**
     * The keys and the fixed page size match getPurchaseParts; only the service method differs.
     */
    public  Observable getTpPurchaseParts(String seachkey, String pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SearchKey", seachkey);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", "10");
        return Http.getDefault(map).getTpPurchaseParts(map);
    }


    /**
     * @return 添反馈
     */
    public  Observable feedback(String fbContent) {
        // The text is sent under the upper-case key FB_CONTENT.
        HashMap<String, String> map = new HashMap<>();
        map.put("FB_CONTENT", fbContent);
        return Http.getDefault(map).feedback(map);
    }

    /**
     * @param proId
     * @param prName
     * @param quantity
     * @return 即刻下单
     */
    public  Observable instantOrder(String proId, String prName, String pritionNum, String quantity, String price) {
        // proId fills GOODS_ID and pritionNum fills GOODS_NO. Quantity and price stay strings,
        // with no parsing here.
        HashMap<String, String> map = new HashMap<>();
        map.put("GOODS_ID", proId);
        map.put("GOODS_NAME", prName);
        map.put("GOODS_NO", pritionNum);
        map.put("QTY", quantity);
        map.put("PRICE", price);
        return Http.getDefault(map).InstantOrder(map);
    }

    /**
     * 我想要配件
     * @param realname
     * @param mobileNo
     * @param vIN
     * @param pinPai
     * @param spareParts
     * @param remarkW
     * @return
     */
    public  Observable wantParts(String realname, String mobileNo, String vIN, String pinPai, String spareParts, String remarkW,List<FileModel>fileList) {
        // Photos go under ResQm, not FileList as in IWantNewCar. fileList must be non-null, and
        // ResQm is left out when it is empty.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cusName", realname);
        map.put("Mobile", mobileNo);
        map.put("VIN", vIN);
        map.put("CarBRAND", pinPai);
        map.put("Message", spareParts);

        map.put("Remark", remarkW);
        if (fileList.size()>0){
            String s = gson.toJson(fileList);
            JsonArray resList = new JsonParser().parse(s).getAsJsonArray();
            map.put("ResQm", resList);
        }
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).wantParts(body);

    }
    //我的申请
    public  Observable getMyRequestList(String pageIndex) {
        // Only paging is sent; the page size is fixed at "10".
        HashMap<String,String>map = new HashMap<>();
        map.put("PageIndex",pageIndex);
        map.put("PageSize","10");
        return Http.getDefault(map).getMyRequestList(map);
    }
    //获取车间列表
    public  Observable GetWorkShopList() {
        HashMap<String, String> map = new HashMap<>();

        return Http.getDefault(map).GetWorkShopList(map);
    }

    //多车牌多车准入记录保存
    public  Observable GetAllCarRecordList(HashMap<String, Object> map) {
        // The caller's map is serialized as it is. With a plain Gson any null values are left out,
        // and the caller owns every key.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).GetAllCarRecordList(body);
    }

    //多车牌多车准入记录查询
    public  Observable GetAllCarNormalList(HashMap<String, Object> map) {
        // This has the same shape as GetAllCarRecordList: the caller's map goes out as a JSON
        // body.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).GetAllCarNormalList(body);
    }

    /**
     * This and the short methods below hand the caller's map straight to the named service method.
     * Their keys are decided by the callers.
     */
    public  Observable GetNormalInfo(HashMap<String, String> map) {
        return Http.getDefault(map).GetNormalInfo(map);
    }

    public  Observable UpdateNonlicetRmk(HashMap<String, String> map) {
        return Http.getDefault(map).UpdateNonlicetRmk(map);
    }

    public  Observable PresentCoupon(HashMap<String, String> map) {
        return Http.getDefault(map).PresentCoupon(map);
    }

    public  Observable GetCouponList(HashMap<String, String> map) {
        return Http.getDefault(map).GetCouponList(map);
    }


    //获取gps的授权事项列表
    public  Observable GetAuthList(HashMap<String, String> map) {
        return Http.getDefault(map).GetAuthList(map);
    }

    //获取gps授权事项的详情
    public  Observable GetAuthInfo(HashMap<String, String> map) {
        return Http.getDefault(map).GetAuthInfo(map);
    }
    //GIS监控授权详情
    public  Observable GwdGetAuthInfo(HashMap<String, String> map) {
        // The wrapper is named GwdGetAuthInfo but forwards to the service method GwdzGetAuthInfo.
        return Http.getDefault(map).GwdzGetAuthInfo(map);
    }


    //授权事项催一下
    public  Observable urgeDoSth(HashMap<String, String> map) {
        return Http.getDefault(map).urgeDoSth(map);
    }

    //授权事项取消授权
    public  Observable cancelAuth(HashMap<String, String> map) {
        return Http.getDefault(map).cancelAuth(map);
    }

    //提交gps授权操作的数据
    public  Observable AuthOper(HashMap<String, Object> map) {
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).AuthOper(body);
    }

    //gps授权，获取经过的点
    public  Observable GetPassRecordlist(HashMap<String, String> map) {
        return Http.getDefault(map).GetPassRecordlist(map);
    }

    //未出站车辆列表
    public  Observable GetNotOutList(HashMap<String, String> map) {
        // A String-valued map is serialized to a JSON body but sent through getDefault rather than
        // getDefaultObject.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("=========request_jsonstr11======" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).GetNotOutList(body);
    }
    /**
     * The caller's Object map becomes the JSON body through getDefaultObject.
     */
    public  Observable getCarMessageList(HashMap<String, Object> map) {
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("=========request_jsonstr11======" + request_jsonstr);
       RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getCarMessageList(body);
    }

    //未出站车辆详情
    public  Observable GetNotOutDetail(HashMap<String, String> map) {
        return Http.getDefault(map).GetNotOutDetail(map);
    }
    public  Observable IsEnabledReleaseList(HashMap<String, String> map) {
        return Http.getDefault(map).IsEnabledReleaseList(map);
    }
    //车辆重点监控提前出入
    public  Observable AdvanceMonitoringApply(HashMap<String, String> map) {
        return Http.getDefault(map).AdvanceMonitoringApply(map);
    }
    //获取停车费用
    public  Observable EgateParkBill(HashMap<String, String> map) {
        return Http.getDefault(map).EgateParkBill(map);
    }

    /**
     * This is the single write-off variant. The batch txnWriterOffs below sends a JSON body
     * instead.
     */
    public  Observable txnWriterOff(HashMap<String, String> map) {
        return Http.getDefault(map).txnWriterOff(map);
    }
    //批量核销
    public  Observable txnWriterOffs(HashMap<String, Object> map) {
        // The batch variant serializes the caller's map, so lists or nested values survive as
        // JSON.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("=========request_jsonstr11======" + request_jsonstr);
       RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).txnWriterOffs(body);
    }

    public  Observable EgateSoPay(HashMap<String, String> map) {
        return Http.getDefault(map).EgateSoPay(map);
    }
    //核销到账金额
    public  Observable ConfirmChargeAgainst(HashMap<String, String> map) {
        return Http.getDefault(map).ConfirmChargeAgainst(map);
    }
    //获取门禁车道列表
    public  Observable GetEgateGatList(HashMap<String, String> map) {
        return Http.getDefault(map).GetEgateGatList(map);
    }
    //车辆采集
    public  Observable EgateVehicleCollection(HashMap<String, Object> map) {
        // The caller's map may hold nested objects, which Gson serializes by reflection.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).EgateVehicleCollection(body);
    }
    //车辆采集修改
    public  Observable EgateUpdateCarIdOrVin(HashMap<String, String> map) {
        return Http.getDefault(map).EgateUpdateCarIdOrVin(map);
    }

    /**
     * 获取结算方式
     *
     * @return
     */
    public Observable GetSoTypeList(HashMap<String, String> map) {
        return Http.getDefault(map).GetSoTypeList(map);
    }

    public Observable GetMonitoringList(HashMap<String, String> map) {
        return Http.getDefault(map).GetMonitoringList(map);
    }

    //GIS监控车辆轨迹详情
    public Observable GetGwMonitoringList(HashMap<String, String> map) {
        return Http.getDefault(map).GetGwMonitoringList(map);
    }

    public Observable getTaxiList(HashMap<String, String> map) {
        return Http.getDefault(map).getTaxiList(map);
    }

    public Observable MonitorIgnore(HashMap<String, String> map) {
        return Http.getDefault(map).MonitorIgnore(map);
    }

    /**
     * 解除监控
     *
     * @return
     */
    public Observable MonitorClose(HashMap<String, String> map) {
        return Http.getDefault(map).MonitorClose(map);
    }

    public Observable MonitoringUpdatePurpose(HashMap<String, String> map) {
        return Http.getDefault(map).MonitoringUpdatePurpose(map);
    }

    /**
     * 车辆监控修改车牌
     *
     * @return
     */
    public Observable MonitoringUpdateCarId(HashMap<String, String> map) {
        return Http.getDefault(map).MonitoringUpdateCarId(map);
    }

    public Observable Apply(HashMap<String, String> map) {
        return Http.getDefault(map).Apply(map);
    }

    public Observable obtainElectronicPassSingle(HashMap<String, String> map) {
        return Http.getDefault(map).obtainElectronicPassSingle(map);
    }

    /**
     * vin更新
     *
     * @return
     */
    public Observable UpdateMonitoringVin(HashMap<String, String> map) {
        return Http.getDefault(map).UpdateMonitoringVin(map);
    }

    //试乘试驾列表
    public Observable GettestDriveList(HashMap<String, String> map) {
        return Http.getDefault(map).GettestDriveList(map);
    }

    public Observable trialHistory(HashMap<String, String> map) {
        return Http.getDefault(map).trialHistory(map);
    }

    //获取试乘试驾申请详情
    public Observable GettestDriveDetails(HashMap<String, String> map) {
        return Http.getDefault(map).GettestDriveDetails(map);
    }

    //试乘试驾历史列表
    public Observable TestDriveHistory(HashMap<String, String> map) {
        return Http.getDefault(map).TestDriveHistory(map);
    }

    /**
     * This builds a JSON body from the caller's map; the nulls in it are left out.
     */
    public Observable TestDriveReg(HashMap<String, Object> map) {
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).TestDriveReg(body);
    }

    //试乘试驾取消申请
    public Observable CancelTestDrive(HashMap<String, String> map) {
        return Http.getDefault(map).CancelTestDrive(map);
    }

    //试乘试驾完成
    public Observable finishTestDrive(HashMap<String, Object> map) {
        // The Object map is passed directly to the service method with no RequestBody, unlike the
        // four-argument finishTestDrives.
        return Http.getDefaultObject(map).finishTestDrive(map);
    }




    /**
     * A raw map. The int page is turned into text, and the page size is fixed at "10".
     */
    public    Observable repairCar(int pageIndex,String key){
        HashMap map = new HashMap<>();
        map.put("Keyword",key);
        map.put("PageIndex",pageIndex + "");
        map.put("PageSize", 10 + "");

        return Http.getDefault(map).repairCar(map);
    }
    //申请试乘试驾
    public    Observable registTryCar(String data,String carid){
        // data is sent as the remark Rmk, and carid as GpmId.
        HashMap map = new HashMap<>();
        map.put("Rmk",data);
        map.put("GpmId",carid);
        return Http.getDefault(map).registTryCar(map);
    }
    //取消试乘试驾
    public    Observable cancleTryCar(String carid){
        // The same GpmId key as registTryCar identifies the request to cancel.
        HashMap map = new HashMap<>();
        map.put("GpmId",carid);
        return Http.getDefault(map).cancleTryCar(map);
    }

    //新增试驾车列表
    public    Observable trialLockList(String key,int pageIndex,int pageSize){
        // Both int paging values are turned into text.
        HashMap map = new HashMap<>();
        map.put("Keyword",key);
        map.put("PageIndex",pageIndex + "");
        map.put("PageSize", pageSize + "");

        return Http.getDefault(map).trialLockList(map);
    }

    /**
     * The map goes directly to the finishTestDrive service method, not as a RequestBody.
     */
    public    Observable finishTestDrive(String tdm_id,String mileage,String remark){
        HashMap<String,Object> map = new HashMap();
        map.put("TDM_ID",tdm_id);
        map.put("MILEAGE",mileage);
        map.put("RMK",remark);
        return Http.getDefaultObject(map).finishTestDrive(map);
    }
    /**
     * This forwards the caller's map unchanged to the same service method.
     */
    public    Observable finishTestDrives(HashMap<String,Object>map ){

        return Http.getDefaultObject(map).finishTestDrive(map);
    }
    /**
     * This variant builds a JSON body. RMK is always "", and USE_TYPE goes out as a JSON number
     * because isEnd is an int.
     */
    public    Observable finishTestDrives(String tdc_id,String tdm_id,String mileage,int isEnd){
        HashMap<String,Object> map = new HashMap();
        map.put("TDM_ID",tdm_id);
        map.put("MILEAGE",mileage);
        map.put("RMK","");
        map.put("TDC_ID",tdc_id);
        map.put("USE_TYPE",isEnd);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        LogUtils.e("==request_jsonstr==" + request_jsonstr);
        return Http.getDefaultObject(map).finishTestDrive(body);
    }

    /**
     * The id is sent under lower-case tdmId.
     */
    public    Observable getRecordLog(String tdmId){
        HashMap<String,String>map = new HashMap<>();
        map.put("tdmId",tdmId);
        return Http.getDefault(map).getRecordLog(map);
    }

    /**
     * 获业务提车电子单
     * @param cusName 客户姓名
     * @param phone 客户手机号
     * @param carId 车牌号
     * @param starttime 提车开始时间
     * @param endTime 提车结束时间
     * @param comment 备注
     * @return
     */
    public Observable elec_form(String cusName,String phone,String carId,String starttime,String endTime,String comment){
        // Each argument maps to one key as listed in the comment above, and nothing is validated
        // here.
        HashMap<String,String>map = new HashMap<>();
        map.put("CusName",cusName);
        map.put("CusMobile",phone);
        map.put("CarId",carId);
        map.put("BeginTime",starttime);
        map.put("EndTime",endTime);
        map.put("Rmk",comment);
        return Http.getDefault(map).elec_form(map);
    }



    //车通道异常事件
    public    Observable getExceptionList(){
        // The empty map is passed to the service method.
        HashMap<String,String> map = new HashMap<>();
        return Http.getDefault(map).getExceptionList(map);
    }


    /**
     * These three pass the Object map straight to the service method, with no JSON body.
     */
    public    Observable getDeviceList(HashMap<String,Object>map){
        return Http.getDefaultObject(map).getDeviceList(map);
    }

    //通道门禁事件列表
    public   Observable getEventsList (HashMap<String, Object> map){
        return Http.getDefaultObject(map).getEventsList(map);
    }
    //修改事件
    public   Observable updateEventsById(HashMap<String, Object> map){
        return Http.getDefaultObject(map).updateEventsById(map);
    }
    /**
     * These String-map lookups forward the caller's map as it is.
     */
    public Observable getCarDetailById(HashMap<String,String>map){
        return  Http.getDefault(map).getCarDetailById(map);
    }

    public Observable getCarOrderList(HashMap<String,String>map){
        return Http.getDefault(map).getCarOrderList(map);
    }
    public Observable getAfterOrderList(HashMap<String,String>map){
        return Http.getDefault(map).getAfterOrderList(map);
    }
    public Observable getCarPassList(HashMap<String,String>map){
        return Http.getDefault(map).getCarPassList(map);
    }
    public Observable writeOffByAuthId(HashMap<String,String>map){
        return Http.getDefault(map).writeOffByAuthId(map);
    }




    //一键挪车列表
    public  Observable stopCarHisList(HashMap<String,String>map){
        // The caller builds the map for both this list call and the detail call below.
        return Http.getDefault(map).stopCarHisList(map);

    }
    //挪车车辆详情
    public  Observable stopCarHisDetail(HashMap<String,String>map){
        return Http.getDefault(map).stopCarHisDetail(map);

    }
    //车辆预约列表
    public    Observable getAptList(HashMap<String, String> map) {
        // These reservation and exit-check calls forward the caller's map unchanged.
        return Http.getDefault(map).getAptList(map);
    }

    //添加车辆预约
    public    Observable addAptInfo(HashMap<String, String> map) {
        return Http.getDefault(map).addAptInfo(map);
    }
    //修改接车人
    public    Observable updateReceptMan(HashMap<String, String> map) {
        return Http.getDefault(map).updateReceptMan(map);
    }
    //车辆是否可以出站
    public    Observable canGoOut(HashMap<String, String> map) {
        return Http.getDefault(map).canGoOut(map);
    }

    /**
     * 获取事故车辆档案列表
     * @return
     */
    public    Observable getAccidentVehicleList(String lsStatus,String searchKey,int orderBy,String pageIndex,String pageSize){
        // LsStatus is a String here, so Gson writes it as a JSON string such as "1". OrderBy is an
        // int and goes out as a number.
        HashMap<String,Object>map = new HashMap<>();
        map.put("LsStatus",lsStatus);
        map.put("SearchKey",searchKey);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        map.put("OrderBy",orderBy);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getAccidentVehicleList(body);
    }
    /**
     * In this overload LsStatus is an int, so the JSON carries a number such as 1 instead of "1".
     * It also adds ComPanyName; both overloads reach the same service call.
     */
    public    Observable getAccidentVehicleList(int lsStatus,String searchKey,int orderBy,String pageIndex,String pageSize,String companyName){
        HashMap<String,Object>map = new HashMap<>();

        map.put("LsStatus",lsStatus);
        map.put("SearchKey",searchKey);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        map.put("OrderBy",orderBy);
        map.put("ComPanyName",companyName);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getAccidentVehicleList(body);
    }




    /**
     * PageSize is the int 10, so it is sent as a JSON number rather than the text "10" used by the
     * key/value calls.
     */
    public    Observable getCarList(int type,String carid,int PageIndex){
        HashMap<String,Object>map = new HashMap<>();

        map.put("type",type);
        map.put("carId",carid);
        map.put("PageIndex",PageIndex);
        map.put("PageSize",10);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getCarList(body);
    }



    //事故车辆详情
    public    Observable getLsMstrDetail(String Id){
        // The Id argument is sent under LEADS_ID.
        HashMap<String,String>map = new HashMap<>();
        map.put("LEADS_ID",Id);
        return Http.getDefault(map).getLsMstrDetail(map);
    }
    //绑定被叫号码
    public    Observable bindCalleeNumber(String id){
        // A String map becomes a JSON body but goes through getDefault. bindSecretNo sends the
        // same leadId key through getDefaultObject.
        HashMap<String,String>map = new HashMap<>();
        map.put("leadId",id);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).bindCalleeNumber(body);
    }


    //事故跟进记录
    public     Observable CusFollowUp(int getServiceCarWay_id, String remark,
                                      String serviceOrderPerson,  String mobile,
                                      String getServiceCarTime, String id,
                                      String getServiceCarContent,double d ) {
        // FollowStatus goes out as an int and ESTIMATE_AMTN as a double, so both are JSON numbers;
        // 1500 is written as 1500.0. Null strings are left out by the plain Gson.
        HashMap<String, Object> map = new HashMap<>();
        map.put("FollowStatus", getServiceCarWay_id);
        map.put("Content",remark);
        map.put("CusFell", serviceOrderPerson);
        map.put("Channel",mobile);
        map.put("NextFuDate",getServiceCarTime);
        map.put("LeadsId",id);
        map.put("FaileReason",getServiceCarContent);
        map.put("ESTIMATE_AMTN",d);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).CusFollowUp(body);
    }


    /**
     * This map is identical to getMembersById's, but it goes to a different service method.
     */
    public    Observable getMembersByCarId(String Id){
        HashMap<String,String>map = new HashMap<>();
        map.put("CarId",Id);
        return Http.getDefault(map).getMembersByCarId(map);
    }



//====================================卡券使用start

    public    Observable getTop2ServicesPro(){
        // The empty map is passed to the service method.
        HashMap<String,String>map = new HashMap<>();

        return Http.getDefault(map).getTop2ServicesPro(map);
    }
    //获取会员卡的详情
    public    Observable getMembersDetail(String cusno){
        // The customer number is sent under the upper-case key CUS_NO.
        HashMap<String,String>map = new HashMap<>();
        map.put("CUS_NO",cusno);
        return Http.getDefault(map).getMembersDetail(map);
    }

    /**
     * The keyword is sent under serviceName.
     */
    public    Observable getServicesPro(String keyword){
        HashMap<String,String>map = new HashMap<>();
        map.put("serviceName",keyword);
        return Http.getDefault(map).getServicesPro(map);
    }
    // 查询顾客卡券包中的计次卡和优惠券
    public    Observable getOnceCardList(String type,String cusno,String orderCash,String isall, List<ServiceProModel>proModelList){
        // ServicePro is always sent. An empty list gives [], while a null list serializes to
        // JsonNull and makes getAsJsonArray throw, so proModelList must be non-null.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (proModelList!=null&&proModelList.size()>0&&!TextUtils.isEmpty(proModelList.get(0).getGOODS_NO())) {
            String pro = gson.toJson(proModelList);
            JsonArray servicePro = new JsonParser().parse(pro).getAsJsonArray();
            map.put("ServicePro", servicePro);
        }else {
            String pro = gson.toJson(proModelList);
            JsonArray servicePro = new JsonParser().parse(pro).getAsJsonArray();
            map.put("ServicePro", servicePro);
        }
        // An empty or null orderCash becomes 0.0. For example, "88.5" becomes 88.5 and is sent as
        // a JSON number.
        double orderCash1 = TextUtils.isEmpty(orderCash) ? 0.0 : Double.valueOf(orderCash);

        // type and isall are parsed with Integer.valueOf so they go out as JSON numbers. Null or
        // non-numeric text throws NumberFormatException.
        map.put("TYPE",  Integer.valueOf(type));
        map.put("CUS_NO",cusno);
        map.put("ORDERCASH",orderCash1);
        map.put("ISALL",Integer.valueOf(isall));


        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getOnceCardList(body);
    }

    //锁定卡券
    public    Observable lockCardOrCoupon(List<CardOrCouponQmModel>list){
        // list must be non-null. An empty list leaves cardList out, so the body is just {}.
        HashMap<String,Object> map = new HashMap<>();

        Gson gson = new Gson();
        if (list.size()>0) {
            String s = gson.toJson(list);
            JsonArray cardList = new JsonParser().parse(s).getAsJsonArray();
            map.put("cardList", cardList);
        }
        String request_jsonstr = gson.toJson(map);

        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).lockCardOrCoupon(body);
    }
    //核销

    public    Observable writeOffCardOrCoupon(List<CardOrCouponQmModel>list,String TxnId,int isChangeStatus){
        // cardList is optional and may be null or empty. IsChangeStatus and Txn_Id are always put,
        // though a null TxnId is left out by the plain Gson.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (list!=null&&list.size()>0) {
            String s = gson.toJson(list);
            JsonArray cardList = new JsonParser().parse(s).getAsJsonArray();
            map.put("cardList", cardList);
        }

        map.put("IsChangeStatus",  isChangeStatus);
        map.put("Txn_Id",  TxnId);


        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).writeOffCardOrCoupon(body);

    }

    //************************************************卡券使用end

    //取消工单
    public    Observable canCelOrderInfo(String TxnId){
        // TxnId is the only key, sent as a key/value map.
        HashMap<String,String>map = new HashMap<>();
        map.put("TxnId",  TxnId);
        return Http.getDefault(map).canCelOrderInfo(map);
    }

//    ====================拖挂车start

    //获取拖挂车列表
    public    Observable getTrailCarList(String carNumber,int type,int pageIndex,int pageSize){
        // The Object map goes directly to the service method. InOrOut and the paging values are
        // ints, not text.
        HashMap<String,Object>map = new HashMap<>();
        map.put("CarId",carNumber);// 车牌号
        map.put("InOrOut",type);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        return Http.getDefaultObject(map).getTrailCarList(map);
    }

    //外借拖挂车列表（借车，还车）
    public    Observable bTrailCarList(String gpr,int type){
        // gpr fills GPR_ID and type fills BIZ_TYPE. The map goes directly to the service method.
        HashMap<String,Object>map = new HashMap<>();
        map.put("GPR_ID",gpr);
        map.put("BIZ_TYPE",type);
        return Http.getDefaultObject(map).bTrailCarList(map);
    }

    //借车还车
    public    Observable updateTrailCar(String gpm_id,int type){
        // The gpm_id argument is sent under CPR_ID, and the int type under TRAILER_BIZ_TYPE.
        HashMap<String,Object>map = new HashMap<>();
        map.put("CPR_ID",gpm_id);// 拖挂车id
        map.put("TRAILER_BIZ_TYPE",type);
        return Http.getDefaultObject(map).updateTrailCar(map);
    }


    //提交申请
    public    Observable submitTrailCarInfo(String gpm_id,String gpr_id, String carPicPath,int bizType, List<RegTrailCarListModel>listModels){
        // regTrailCarList is added only for a non-empty list. checkTrailCar builds the same
        // payload for a different service call.
        HashMap<String,Object>map = new HashMap<>();

        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("regTrailCarList", regTrailCarList);
        }

        map.put("GPM_ID",gpm_id);
        map.put("GPR_ID",gpr_id);

        // The car picture path is sent as a plain string, not as a file list.
        map.put("carPic",carPicPath);// 车照片

        map.put("TRAILER_BIZ_TYPE",bizType);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).submitTrailCarInfo(body);
    }
    //检车的时候使用的接口

    public    Observable checkTrailCar(String gpm_id,String gpr_id, String carPicPath,int bizType, List<RegTrailCarListModel>listModels){
        // The payload is identical to submitTrailCarInfo's; only the service method differs.
        HashMap<String,Object>map = new HashMap<>();

        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("regTrailCarList", regTrailCarList);
        }

        map.put("GPM_ID",gpm_id);
        map.put("GPR_ID",gpr_id);

        map.put("carPic",carPicPath);// 车照片

        map.put("TRAILER_BIZ_TYPE",bizType);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).checkTrailCar(body);
    }

    //申请拖挂车试乘试驾
    public    Observable testDriveCarApply(String cusName, String carId, String refId, String reason,
                                            String peopleName, String peopleId, int asType, String vin,
                                            List<ResFileInfo>listModels){
        // This and the approval-style calls below share carId, refId, reason, peopleName,
        // peopleId, asType and vin. fileInfo is added only when the list is non-empty.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList);
        }

        map.put("cusName",cusName);

        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).testDriveCarApply(body);
    }

    public    Observable commodity(String tbNo,String outType, String trailCarId,String carId,
                                            String refId, String reason, String peopleName, String peopleId,
                                            int asType, String vin, List<ResFileInfo>listModels){
        // The shared keys are joined here by TBNo, outType and trailCarId.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList);
        }

        map.put("TBNo",tbNo);

        map.put("outType",outType);
        map.put("trailCarId",trailCarId);
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).commodity(body);
    }

    public    Observable InjectionTransfer(int type,String txnId, String outType, String trailCarId, String carId, String refId,
                                      String reason, String peopleName, String peopleId, int asType, String vin,
                                      List<ResFileInfo>listModels,int authScope){
        // The shared keys are joined here by type and txnId, plus AUTH_SCOPE as an int.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }
        map.put("type",type);
        map.put("txnId",txnId);

        map.put("outType",outType);
        map.put("trailCarId",trailCarId);
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        map.put("AUTH_SCOPE",authScope);//授权期限

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).InjectionTransfer(body);
    }

    public    Observable TrailerEmpty(String carId,String refId, String reason,String peopleName,String peopleId, int asType, String vin){
        // This carries the shared keys without any fileInfo list.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();

        map.put("carId",carId);
        map.put("refId",refId);

        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).TrailerEmpty(body);
    }



//    ==========================================================拖挂车end



//======================二手车线下start



    public    Observable getBrandList (){
        // A fresh empty map is passed to the facade, and the service method takes no arguments.
        return Http.getDefault(new HashMap<>()).getBrandList();
    }
    //车辆品牌列表下拉
    public    Observable getXzdCarBrandList(String keywould, int index) {
        // This builds the same map as getCarBrandList, with the largest int as the page size, sent
        // to a different service method.
        HashMap map = new HashMap<>();
        map.put("ParentNo", keywould);
        map.put("PageIndex", index + "");
        map.put("PageSize", 2147483647 + "");
        return Http.getDefault(map).getXzdCarBrandList(map);
    }
    //店铺车辆列表
    public    Observable getShopCarList(String key,int sellStauts,int index){
        // Note the server key spelling sellStauts. PageIndex and PageSize go out as JSON numbers,
        // with the size fixed at 10.
        HashMap<String,Object> map = new HashMap<>();
        map.put("searchKey",key);
        map.put("sellStauts",sellStauts);
        map.put("PageIndex",index);
        map.put("PageSize",10);
        Gson gson = new Gson();

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getShopCarList(body);
    }
    //获取单条店铺车辆信息
    public  Observable getShopCarInfo(String id){
        // The id is sent under gpmId.
        HashMap<String,String> map = new HashMap<>();

        map.put("gpmId",id);
        return Http.getDefault(map).getShopCarInfo(map);
    }
    //卖车
    public  Observable carSaleOut(String id,String name,String mobile, List<ResFileInfo>listModels){
        // fileInfo is optional. gpmId, cusName and cusMobile are always put, and null ones are
        // left out of the JSON.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }
        map.put("gpmId",id);
        map.put("cusName",name);
        map.put("cusMobile",mobile);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).carSaleOut(body);
    }



//====================公干车start

    //公干车借车
    public    Observable publicErrandApply(String startDate,String endDate,String carId,String refId,String reason,
                                           String peopleName, String peopleId, int asType, String vin,
                                           List<ResFileInfo>listModels){
        // The shared approval keys are joined here by startDate and endDate.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).publicErrandApply(body);
    }


//============================公干车结束



//====================下架维修证明开始

    //下架维修证明
    public    Observable maintainTest (String carId,String refId,String reason,String peopleName,String peopleId, int asType, String vin,List<ResFileInfo>file, int authScope){
        // The file list is optional, and AUTH_SCOPE is always sent as a number.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (file!=null&&file.size()>0) {
            String s = gson.toJson(file);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        map.put("AUTH_SCOPE",authScope);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).maintainTest(body);
    }




//====================下架维修证明结束






//=========================电子放行条start

    //获取放行条
    public    Observable unBalanced (String txnId,String carId,String refId,String reason,String peopleName, String peopleId, int asType, String vin,
                                     List<ResFileInfo>resLsit){
        // The shared keys are joined here by txnId, and resLsit is the optional fileInfo.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (resLsit!=null&&resLsit.size()>0) {
            String s = gson.toJson(resLsit);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }

        map.put("txnId",txnId);
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);

        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).unBalanced(body);
    }


//========================电子放行条end


    //二手车
    public  Observable secondHandCar(String type, String cusMobile, String cusName, String carId, String refId, String reason, String peopleName,
                                      String peopleId, int asType, String vin, List<ResFileInfo>listModels){
        // The shared keys are joined here by type, cusMobile and cusName.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (listModels!=null&&listModels.size()>0) {
            String s = gson.toJson(listModels);
            JsonArray regTrailCarList = new JsonParser().parse(s).getAsJsonArray();
            map.put("fileInfo", regTrailCarList );
        }

        map.put("type",type);
        map.put("cusMobile",cusMobile);
        map.put("cusName",cusName);
        map.put("carId",carId);
        map.put("refId",refId);
        map.put("reason",reason);
        map.put("peopleName",peopleName);
        map.put("peopleId",peopleId);
        map.put("asType",asType);
        map.put("vin",vin);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).secondHandCar(body);
    }



/**
 * The map is named cusNo but holds no entries. It goes to both the facade and the service method.
 */
public    Observable getCouponTypeList(){
    HashMap<String,String> cusNo = new HashMap<>();
        return  Http.getDefault(cusNo).getCouponTypeList(cusNo);
}
//车间工位
public    Observable workStationList(){
        // The map reaches only the facade; the service method takes no arguments.
        HashMap <String,String>map = new HashMap<>();

        return  Http.getDefault(map).workStationList();
}
/**
 * The argument is sent under R_ID as a JSON body through getDefault. workDone sends the identical
 * body to a different service method.
 */
public    Observable goToWork(String getServiceCarTime){
    HashMap<String,String> cusNo = new HashMap<>();
    cusNo.put("R_ID",getServiceCarTime);
    Gson gson = new Gson();
    String request_jsonstr = gson.toJson(cusNo);
    LogUtils.e("========request_jsonstr====" + request_jsonstr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            request_jsonstr);

    return  Http.getDefault(cusNo).goToWork(body);
}

    //一键放行
public    Observable monoitorIgoreAll (){
    // An empty map is passed to both the facade and the service method.
    HashMap<String,String> cusNo = new HashMap<>();

    return  Http.getDefault(cusNo).monoitorIgoreAll(cusNo);
}
/**
 * The body is identical to goToWork's; only the service method differs.
 */
public    Observable workDone(String getServiceCarTime){
    HashMap<String,String> cusNo = new HashMap<>();
    cusNo.put("R_ID",getServiceCarTime);
    Gson gson = new Gson();
    String request_jsonstr = gson.toJson(cusNo);
    LogUtils.e("========request_jsonstr====" + request_jsonstr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            request_jsonstr);

    return  Http.getDefault(cusNo).workDone(body);
}



//    电子门禁===========================

    //获取通道
    public  Observable getChannelOfDoor (){
        // A fresh empty map goes to the facade, and the service method takes no arguments.
        return Http.getDefault(new HashMap<>()).getChannelOfDoor();
    }

    //车进场
    public  Observable theCarComeIn (String carId,String vin,String cardType,String cardOut,String channelId,
                                                         String channelType,int isOut,String goodType,FileInfoModel fileInfoModel){
        // cardType fills gatIp, cardOut fills gatName, channelId fills rId, channelType fills
        // rBelongedTo, isOut fills bizType as a number and goodType fills gprId. theCarGoOut and
        // saveCarMessage send the same keys to different service methods.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        String fileInfo = gson.toJson(fileInfoModel);
        // The model object itself goes into the map, so Gson serializes its fields by reflection.
        // A null model leaves fileInfo out.
        map.put("fileInfo",fileInfoModel );
        map.put("carId",carId );

        map.put("vin",vin );
        map.put("gatIp",cardType );
        map.put("gatName",cardOut );
        map.put("rId",channelId );

        map.put("rBelongedTo",channelType );
        map.put("bizType",isOut );
        map.put("gprId",goodType );




        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).theCarComeIn(body);
    }


    //车出厂
    public  Observable theCarGoOut (String carId,String vin,String cardType,String cardOut,String channelId,
                                    String channelType,int isOut,String goodType,FileInfoModel fileInfoModel){
        // The keys and the fileInfo handling match theCarComeIn.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("fileInfo",fileInfoModel );
        map.put("carId",carId );

        map.put("vin",vin );
        map.put("gatIp",cardType );
        map.put("gatName",cardOut );
        map.put("rId",channelId );

        map.put("rBelongedTo",channelType );
        map.put("bizType",isOut );
        map.put("gprId",goodType );




        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).theCarGoOut(body);
    }

    //保存车内资产信息
    public  Observable saveCarMessage (String carId,String vin,String cardType, String cardOut, String channelId,
                                    String channelType, int isOut, String goodType, FileInfoModel fileInfoModel){
        // The keys match theCarComeIn; only the service method differs.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("fileInfo",fileInfoModel );
        map.put("carId",carId );

        map.put("vin",vin );
        map.put("gatIp",cardType );
        map.put("gatName",cardOut );
        map.put("rId",channelId );

        map.put("rBelongedTo",channelType );
        map.put("bizType",isOut );
        map.put("gprId",goodType );




        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).saveCarMessage(body);
    }

    /**
     * BALANCE_AMTN goes out as a double, written as a JSON number such as 1200.0.
     */
    public Observable balanceLeads(String secretLeadid, String settleTime, double totalMoneys){
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();
        map.put("LEADS_ID",secretLeadid);
        map.put("BALANCE_DATE",settleTime);
        map.put("BALANCE_AMTN",totalMoneys);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).balanceLeads(body);

    }

    /**
     * 保存线索信息
     * @param getRepairModuleRmModel
     * @return
     */
    public Observable saveLeads(GetRepairModuleRmModel getRepairModuleRmModel){
        // Each getter's value is copied under the same upper-case key. Null values are left out by
        // the plain Gson, so only the fields set on the model are sent.
        HashMap<String,Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("CREATE_DATE",getRepairModuleRmModel.getCREATE_DATE());
        map.put("CUS_MOBILE",getRepairModuleRmModel.getCUS_MOBILE());
        map.put("CUS_SEX",getRepairModuleRmModel.getCUS_SEX());
        map.put("CUS_NAME",getRepairModuleRmModel.getCUS_NAME());
        map.put("CUS_NO",getRepairModuleRmModel.getCUS_NO());

        map.put("LEADS_CONTENT",getRepairModuleRmModel.getLEADS_CONTENT());
        map.put("LEADS_ID",getRepairModuleRmModel.getLEADS_ID());
        map.put("LEADS_NO",getRepairModuleRmModel.getLEADS_NO());
        map.put("LEADS_OWNER",getRepairModuleRmModel.getLEADS_OWNER());
        map.put("LEADS_STATUS",getRepairModuleRmModel.getLEADS_STATUS());

        map.put("LS_RMK",getRepairModuleRmModel.getLS_RMK());
        map.put("REF_NO",getRepairModuleRmModel.getREF_NO());
        map.put("UDF5",getRepairModuleRmModel.getUDF5());
        map.put("REGION_ADDR",getRepairModuleRmModel.getREGION_ADDR());
        map.put("TheDayOfSet",getRepairModuleRmModel.getTheDayOfSet());

        map.put("NEXTDATE",getRepairModuleRmModel.getNEXTDATE());
        map.put("LEADS_OWNER_NAME",getRepairModuleRmModel.getLEADS_OWNER_NAME());
        map.put("UDF4",getRepairModuleRmModel.getUDF4());
        map.put("UDF6",getRepairModuleRmModel.getUDF6());
        map.put("ACCIDENT_DATE",getRepairModuleRmModel.getACCIDENT_DATE());
        map.put("ESTIMATE_AMTN",getRepairModuleRmModel.getESTIMATE_AMTN());
        map.put("ACCIDENT_DESC",getRepairModuleRmModel.getACCIDENT_DESC());
        map.put("BALANCE_AMTN",getRepairModuleRmModel.getBALANCE_AMTN());

        map.put("SELF_SALE_CAR",getRepairModuleRmModel.getSELF_SALE_CAR());
        map.put("SELF_SALE_INS",getRepairModuleRmModel.getSELF_SALE_INS());
        map.put("UDF8",getRepairModuleRmModel.getUDF8());




        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).saveLeads(body);


    }

    /**
     * 获取不同BU所属的二级code
     * @param groupId
     * @return
     */
    public Observable getBuNos(String groupId){
        // The Object map goes directly to the service method, with the group id under GPR_ID.
        HashMap<String,Object>map = new HashMap<>();
        map.put("GPR_ID",groupId);
        return Http.getDefaultObject(map).getBuNos(map);
    }

    /**
     * 获取会议列表
     * @param activeContent
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable getMeetingList(String activeContent,int pageIndex ,int pageSize){
        // Both paging values are ints, so they go out as JSON numbers.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();
        map.put("activeContent",activeContent);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).GetMeetingList(body);

    }

    /**
     * 更新车辆信息
     *
     * @param bandname
     * @param pzh
     * @param mobile
     * @param carOnwer
     * @param gpm_id
     * @param vin
     * @return
     */
    public Observable updateCarMessage(String bandname, String pzh, String mobile, String carOnwer, String gpm_id, String vin) {
        // pzh fills CAR_ID and carOnwer fills CAR_OWNER_NAME, and everything is sent as a
        // key/value map.
        HashMap<String, String> map = new HashMap<>();
        map.put("CAR_BRAND_NAME", bandname);
        map.put("CAR_ID", pzh);
        map.put("CAR_OWNER_MOBILE", mobile);
        map.put("CAR_OWNER_NAME", carOnwer);
        map.put("GPM_ID", gpm_id);
        map.put("VIN", vin);
        return Http.getDefault(map).updateCarMessage(map);
    }

    /**
     * 无牌车转有牌车
     * @param gpm_id
     * @param carnum
     * @param vin
     * @param fileInfos
     * @return
     */
    public Observable noCarIdTurnCar(String gpm_id, String carnum, String vin, List<ResFileInfo> fileInfos) {
        // fileInfo is optional. GPM_ID, CAR_ID and VIN are always put, and null ones are left out.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        if (fileInfos != null && fileInfos.size() > 0) {
            String fileInfo = gson.toJson(fileInfos);
            JsonArray jsonArray = new JsonParser().parse(fileInfo).getAsJsonArray();
            map.put("fileInfo", jsonArray);
        }
        map.put("GPM_ID", gpm_id);
        map.put("CAR_ID", carnum);
        map.put("VIN", vin);
        String request_jsonstr = gson.toJson(map);

        LogUtils.e("========request_jsonstr====" + request_jsonstr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).noCarIdTurnCar(body);
    }

    /**
     * There are no filters; the empty map reaches the service method.
     */
    public Observable getEgateGradeInfo() {
        HashMap<String, String> map = new HashMap<>();
        return Http.getDefault(map).getEgateGradeInfo(map);
    }



//    ====================================消息模块端

    //获取消息列表
    public Observable getMsgList() {
        // The empty map is passed to the service method.
        HashMap<String, String> map = new HashMap<>();
        return Http.getDefault(map).getMsgList(map);
    }

    //修改提示状态
    public Observable updateMsgStatus(String id) {
        // The id is sent under msgFor.
        HashMap<String, String> map = new HashMap<>();
        map.put("msgFor", id);
        return Http.getDefault(map).updateMsgStatus(map);
    }

    //获取菜单栏
    public Observable getMenu() {
        // A fresh empty map is used, and the service method takes no arguments.
        return Http.getDefault(new HashMap<>()).getMenu();
    }


//    ====================================消息模块端end




    //    ====================================人员选择与用户更换公司的接口

    //根据输入bu/部门查询bu/部门信息
    public    Observable getBuListByPage(String key){
        // A String map becomes a JSON body sent through getDefault. searchOrgNo sends the same key
        // through getDefaultObject.
        HashMap<String,String>map = new HashMap<>();
        map.put("key",key);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).getBuListByPage(body);
    }

    //修改账户信息
    public    Observable updateAuthority(String orgNo){
        // The organisation number is the only value sent in the body.
        HashMap<String,String>map = new HashMap<>();
        map.put("orgNo",orgNo);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).updateAuthority(body);
    }

    //发送验证码
    public    Observable sendValidCode(String mobile){
        // The key is lower-case mobile, unlike getMobileCode's Mobile.
        HashMap<String,String>map = new HashMap<>();
        map.put("mobile",mobile);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).sendValidCode(body);
    }

    //忘记密码
    public    Observable forgetPassword(String mobile,String msgid,String code,String pwd){
        // This builds its body without logging it, unlike its neighbours. msgid fills msgId and
        // pwd fills newPwd.
        HashMap<String,String>map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("msgId",msgid);
        map.put("code",code);
        map.put("newPwd",pwd);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).forgetPassword(body);
    }

    //验证验证码
    public    Observable checkValidCode(String id,String code){
        // id is sent as msgId alongside the code.
        HashMap<String,String>map = new HashMap<>();
        map.put("msgId",id);
        map.put("code",code);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).checkValidCode(body);
    }

    //手机号是否注册
    public    Observable validMobile(String mobile){
        // The mobile number is sent under userName.
        HashMap<String,String>map = new HashMap<>();
        map.put("userName",mobile);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).validMobile(body);
    }
    //注册
    public    Observable appReg(String mobile,String pwd,String name,String zhiwei,String zhiweiId,String companyid,String orgdno,String startCode,String msgid){
        // mobile fills userName, zhiwei fills job, zhiweiId fills company, companyid fills orgNo,
        // orgdno fills inviteCode and startCode fills code. The body is not logged.
        HashMap<String,String>map = new HashMap<>();
        map.put("userName",mobile);
        map.put("pwd",pwd);
        map.put("name",name);
        map.put("job",zhiwei);
        map.put("company",zhiweiId);
        map.put("orgNo",companyid);
        map.put("inviteCode",orgdno);
        map.put("code",startCode);
        map.put("msgId",msgid);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).appReg(body);
    }

    //修改密码
    public    Observable modifyPassword(String mobile,String old,String new1){
        // old fills pwd and new1 fills newPwd. The body is not logged.
        HashMap<String,String>map = new HashMap<>();
        map.put("userName",mobile);
        map.put("pwd",old);
        map.put("newPwd",new1);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).modifyPassword(body);
    }

    //获取用户信息
    public    Observable getUserInfo() {
        // A fresh empty map goes to the facade, and the service method takes no arguments.
        return Http.getDefault(new HashMap<>()).getUserInfo();
    }

    //更新用户信息
    public    Observable modifyUserInfo(HashMap<String,Object>map) {
        // The caller's map becomes the JSON body through getDefaultObject.
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).modifyUserInfo(body);
    }

    /**
     * The device values are gathered first, then sent in a JSON body together with the
     * credentials.
     */
    public    Observable appLogin(String usName,String pwd,int isAutologin, Context context) {

        String alis = "";
        String physicalAddress= "";
        // Both values start as "". If getRegistrationID throws, the MAC address is never read and
        // both stay "". If only the MAC lookup throws, the registration id is kept and macId is
        // "".
        try {
            alis = JPushInterface.getRegistrationID(context);
            physicalAddress = GetMacAddress.getMacFromHardware(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String,Object>map = new HashMap<>();
        map.put("userName",usName);
        map.put("pwd",pwd);
        map.put("platform","android");
        map.put("macId",physicalAddress);
        map.put("regId",alis);
        // isAutologin is an int, so autoLogin goes out as a JSON number.
        map.put("autoLogin",isAutologin);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).appLogin(body);

    }

    /**
     * The path argument is sent under picType, next to the image data under picBase64.
     */
    public    Observable updateUsrAvatar(String path,String base64){
        HashMap<String,Object>map = new HashMap<>();
        map.put("picType",path);
        map.put("picBase64",base64);
        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).updateUsrAvatar(body);
    }

    /**
     * The map reaches only the facade; the service method takes no arguments.
     */
    public    Observable appLogout(){
        HashMap<String,String>map = new HashMap<>();
        return Http.getDefault(map).appLogout();
    }

    /**
     * The map reaches only the facade.
     */
    public    Observable getAppList(){
        HashMap<String,String>map = new HashMap<>();
        return Http.getDefault(map).getAppList();
    }


    /**
     * This sends the app account and the second account pair in one body, which is not logged.
     */
    public    Observable bindAccount(String myAccount,String myPwd,String bpmAccount,String bpmPwd){
        HashMap<String,Object> map = new HashMap<>();
        map.put("usrName",myAccount);
        map.put("pwd",myPwd);
        map.put("bpmUsrName",bpmAccount);
        map.put("bpmPwd",bpmPwd);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).bindAccount(body);
    }




    /**
     * The caller's map becomes the JSON body.
     */
    public Observable getUsrListByPage(HashMap<String,Object>map){

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getUsrListByPage(body);

    }

    /**
     * The version system string is the only key sent.
     */
    public    Observable getVersionInfo (String versionSystem){
        HashMap<String,Object>map = new HashMap<>();
        map.put("versionSystem",versionSystem);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getVersionInfo(body);
    }

    /**
     * The same key key as getBuListByPage is used, but sent through getDefaultObject.
     */
    public    Observable searchOrgNo (String key){
        HashMap<String,Object>map = new HashMap<>();
        map.put("key",key);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).searchOrgNo(body);
    }

    /**
     * This call and cancelApplyOrgNo send the same orgNo body to different service methods.
     */
    public    Observable applyOrgNoChange(String orgNo){
        HashMap<String,Object>map = new HashMap<>();
        map.put("orgNo",orgNo);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).applyOrgNoChange(body);
    }

    /**
     * The body shape is identical to applyOrgNoChange's.
     */
    public    Observable cancelApplyOrgNo(String orgNo){
        HashMap<String,Object>map = new HashMap<>();
        map.put("orgNo",orgNo);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).cancelApplyOrgNo(body);
    }

    /**
     * An empty map serializes to {}, so the body is an empty JSON object.
     */
    public    Observable getApplyOrgNoInfo(){
        HashMap<String,Object>map = new HashMap<>();


        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getApplyOrgNoInfo(body);
    }

    /**
     * The body is {}, as in getApplyOrgNoInfo.
     */
    public    Observable getParentBUList(){
        HashMap<String,Object>map = new HashMap<>();


        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getParentBUList(body);
    }


    /**
     * The body is {}.
     */
    public    Observable getErpInfo(){
        HashMap<String,Object>map = new HashMap<>();



        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getErpInfo(body);
    }


    /**
     * usrid goes out as a JSON number, and bgNo is sent next to the account values. The body is
     * not logged.
     */
    public    Observable bindThirdAccount(int usrid,String myAccount,String myPwd,String bpmAccount,String bpmPwd,String bgNo){
        HashMap<String,Object> map = new HashMap<>();
        map.put("usrId",usrid);
        map.put("pwd",myAccount);
        map.put("thirdUsrName",myPwd);
        map.put("thirdPwd",bpmAccount);
        map.put("settingDetId",bpmPwd);
        map.put("bgNo",bgNo);


        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).bindThirdAccount(body);
    }

    /**
     * dataFrom is sent under DataFrom.
     */
    public    Observable unBindThirdAccount(String dataFrom){
        HashMap<String,Object> map = new HashMap<>();
        map.put("DataFrom",dataFrom);


        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).unBindThirdAccount(body);
    }

    /**
     * The body is {}.
     */
    public    Observable getBuListByOrgNo(){
        HashMap<String,Object> map = new HashMap<>();


        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getBuListByOrgNo(body);
    }

    /**
     * The keys match CusFollowUp's, plus LD_ID, and the body goes to the saveFollowInfo service
     * method.
     */
    public     Observable saveFollowInfo(int getServiceCarWay_id, String remark, String serviceOrderPerson,
                                         String mobile, String getServiceCarTime, String leadsId,
                                         String getServiceCarContent, double estimateAmtn, String LD_ID) {
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();


        map.put("FollowStatus", getServiceCarWay_id);
        map.put("Content",remark);
        map.put("CusFell", serviceOrderPerson);

        map.put("Channel",mobile);
        map.put("NextFuDate",getServiceCarTime);
        map.put("LeadsId",leadsId);

        map.put("FaileReason",getServiceCarContent);
        map.put("ESTIMATE_AMTN",estimateAmtn);
        map.put("LD_ID",LD_ID);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).saveFollowInfo(body);
    }


    /**
     * A fresh empty map goes to the facade, and the service method takes no arguments.
     */
    public    Observable getSignInInfo(){
        return Http.getDefault(new HashMap<>()).getSignInInfo();
    }
    //保存机构签到位置
    public    Observable saveSignInInfo(int  signInStatus,String userUrl){
        // signInStatus goes out as a JSON number.
        HashMap<String, Object> map = new HashMap<>();


        Gson gson = new Gson();


        map.put("signInStatus", signInStatus);
        map.put("userUrl",userUrl);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).saveSignInInfo(body);
    }



    /**
     * The body is {}, and it is not logged.
     */
    public    Observable getComPanyNameList(){
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();

        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getComPanyNameList(body);
    }
    /**
     * carId is sent as Keyword and Fileclass as File_Class.
     */
    public Observable getCarPhotoByCarId(String carId,String Fileclass){
        HashMap<String , String > map = new HashMap<>();
        map.put("Keyword",carId);
        map.put("File_Class",Fileclass);
        return  Http.getDefault(map).getCarPhotoByCarId(map);
    }
    /**
     * Paging goes out as JSON numbers. workShopHisList builds the same keys for a different
     * service method.
     */
    public Observable getWorkShopCarList(String carNo, int pageIndex, int pageSize){
        HashMap<String , Object > map = new HashMap<>();
        map.put("Keyword", carNo);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);


        return Http.getDefaultObject(map).getWorkShopCarList(body);

    }
    /**
     * The keys match getWorkShopCarList's, with wsNo as the Keyword.
     */
    public Observable workShopHisList(String wsNo, int pageIndex, int pageSize){
        HashMap<String , Object > map = new HashMap<>();
        map.put("Keyword", wsNo);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).workShopHisList(body);
    }
    /**
     * The body is {}.
     */
    public Observable getNonLiGetType(){
        HashMap<String , Object > map = new HashMap<>();

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).getNonLiGetType(body);
    }
    /**
     * The body is {}.
     */
    public Observable getCouponStoredGroubByDepartment(){
        HashMap<String , Object > map = new HashMap<>();

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).getCouponStoredGroubByDepartment(body);
    }
    /**
     * The cardId argument is sent under CarId.
     */
    public Observable checkPresentCoupon(String cardId){
        HashMap<String , Object > map = new HashMap<>();
        map.put("CarId", cardId);

        Gson gson = new Gson();
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).checkPresentCoupon(body);
    }



    /**
     * All eighteen keys are put every time. The plain Gson leaves out the null strings, while the
     * int filters stage, orderBy, isArrive and the paging values are always sent as numbers.
     */
    public Observable pageList(String searchKey, int stage, String level, String brand, String carClass, String carType, String channel,
                               String owner, int orderBy, int pageIndex, int pageSize, int isArrive, String createTime,
                               String authorTimeStart, String authorTimeEnd, String carTimeStarts, String carTimeStart, String carTimeEnd) {
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();

        map.put("SearchKey", searchKey);
        map.put("LeadStage", stage);
        map.put("LEADS_PIORITY", level);
        map.put("BRAND_IDS", brand);
        map.put("CLASS_IDS", carClass);
        map.put("TYPE_IDS", carType);
        map.put("FROM_CHANNEL", channel);
        map.put("LEADS_OWNER", owner);
        map.put("OrderBy", orderBy);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        map.put("IS_ARRIVAL", isArrive);
        map.put("CREATE_DATE", createTime);
        map.put("START_CREATE_DATE", authorTimeStart);
        map.put("LAST_CREATE_DATE", authorTimeEnd);
        map.put("LAST_CONTRACT_DATE", carTimeStarts);
        map.put("CONTRACT_START_DATE",carTimeStart);
        map.put("CONTRACT_LAST_DATE",carTimeEnd );

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);

        return Http.getDefaultObject(map).pageList(body);
    }


    /**
     * The lead id is sent under LEADS_ID as a JSON body.
     */
    public Observable getLeadsDetail(String secretLeadid) {
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("LEADS_ID", secretLeadid);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).getLeadsDetail(body);
    }

    /**
     * This is the getDefaultObject counterpart of bindCalleeNumber's leadId body.
     */
    public Observable bindSecretNo(String leadId){
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("leadId", leadId);
        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).bindSecretNo(body);
    }

    /**
     * 跟进下次
     * @param ldid
     * @param leadsid
     * @param status
     * @param typeIds
     * @param content
     * @param onShopTime
     * @param offShopTime
     * @param buyTime
     * @param nextFuTime
     * @param photoList
     * @return
     */
    public Observable followUp(String ldid,String leadsid,int status,String typeIds,String content,String onShopTime,String offShopTime,
    String buyTime,String nextFuTime,List<ResFileInfo>photoList){
        // Photos is always present: the serialized list when there are photos, and an empty
        // JsonArray otherwise, so the server always receives an array.
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();

        if (photoList != null && photoList.size() > 0) {
            String s = gson.toJson(photoList);
            JsonArray jsonArray = new JsonParser().parse(s).getAsJsonArray();
            map.put("Photos",jsonArray);
        }else {
            JsonArray jsonArray = new JsonArray();
            map.put("Photos",jsonArray);
        }
        // status goes out as a number. Every other value is a string, and null ones are left out.
        map.put("LD_ID", ldid);
        map.put("LeadsId", leadsid);
        map.put("FollowStatus", status);
        map.put("Channel", typeIds);
        map.put("Content",content );
        map.put("ArriveDate",onShopTime);
        map.put("LeaveDate",offShopTime);
        map.put("NextAptDate",buyTime);
        map.put("NextFuDate",nextFuTime);
        String json = gson.toJson(map);
        LogUtils. e("========request_jsonstr====" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).followUp(body);

    }

    /**
     * This failure-style overload sends FailReasonId and FailReasonValue instead of dates and
     * channel. Photos is always present, as in the longer overload.
     */
    public Observable followUp(String leadsid,int statusPosition,String reasonId,String content,List<ResFileInfo>photoList){
        HashMap<String,Object>map = new HashMap<>();
        Gson gson = new Gson();

        if (photoList != null && photoList.size() > 0) {
            String s = gson.toJson(photoList);
            JsonArray jsonArray = new JsonParser().parse(s).getAsJsonArray();
            map.put("Photos",jsonArray);
        }else {
            JsonArray jsonArray = new JsonArray();
            map.put("Photos",jsonArray);
        }

        map.put("LeadsId", leadsid);
        map.put("FollowStatus", statusPosition);
        map.put("FailReasonId",reasonId );
        map.put("FailReasonValue",content);
        String json = gson.toJson(map);
        LogUtils. e("========request_jsonstr====" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).followUp(body);

    }

    /**
     * Each of the 27 parameters fills exactly one key in declaration order, from LEADS_ID first to
     * TRY_DRIVE_INFO last. Values are matched to keys by position only, so callers must keep to
     * that order. The body goes to SaveLeads_Leads, not saveLeads.
     */
    public Observable saveLeads(String createTime,String updateNo,String secretName,String secretSexId,String secretMobile,String buyingCycleId,
    String carUseId,String chooseCarBrandId,String chooseCarBrandIds,String chooseCarClassId,String chooseCarClassIds,
    String chooseCarIntentId,String chooseCarIntentIds,String chooseCarColor,String chooseCarColorId,
    String buyingTiemId,String buyingTiemIds,String categoryChoseId,String categoryChoseNames,
    String ifLoanCarId,String ifLoanCarIds,String chooseCarBrandName,String leadsId,String shopStartTime,String shopEndTime,String buyCarTime,String trunkedCarId){

        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("LEADS_ID",createTime);
        map.put("CUS_NO",updateNo);
        map.put("CUS_NAME",secretName);
        map.put("CUS_SEX",secretSexId);
        map.put("CUS_MOBILE",secretMobile);

        map.put("WCT_NO",buyingCycleId);
        map.put("ID_NO",carUseId);
        map.put("CURRENT_CAR_TYPE",chooseCarBrandId);
        map.put("BRAND_IDS",chooseCarBrandIds);
        map.put("BRAND_NAMES",chooseCarClassId);
        map.put("CLASS_IDS",chooseCarClassIds);
        map.put("CLASS_NAMES",chooseCarIntentId);
        map.put("TYPE_IDS",chooseCarIntentIds);
        map.put("TYPE_NAMES",chooseCarColor);
        map.put("INTENTIONAL_COLOR_IDS",chooseCarColorId);
        map.put("INTENTIONAL_COLOR",buyingTiemId);
        map.put("FROM_CHANNEL",buyingTiemIds);
        map.put("FROM_CHANNEL_VALUE",categoryChoseId);
        map.put("BUYING_CYCLE_VALUE",categoryChoseNames);
        map.put("BUYING_CYCLE",ifLoanCarId);
        map.put("BUDGET",ifLoanCarIds);
        map.put("BUY_TYPE",chooseCarBrandName);
        map.put("LS_RMK",leadsId);
        map.put("ArriveDate",shopStartTime);
        map.put("LeaveDate",shopEndTime);
        map.put("NextFuDate",buyCarTime);
        map.put("TRY_DRIVE_INFO",trunkedCarId);

        String request_jsonstr = gson.toJson(map);
        LogUtils.e("========request_jsonstr====" + request_jsonstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).SaveLeads_Leads(body);
    }

    /**
     * A fresh empty map goes to the facade, and the service method takes no arguments.
     */
    public    Observable getAliyunAccessToken(){
        return Http.getDefault(new HashMap<>()).getAliyunAccessToken();
    }

    /**
     * 添加、更新沟通记录
     * @param id
     * @param who
     * @param content
     * @return
     */
    public Observable submitCrmLeadsFollowYelp(String id,String who,String content){
        // The comments show the meaning of each key. A String map becomes a JSON body sent through
        // getDefault.
        Gson gson = new Gson();
        HashMap<String , String> map = new HashMap<>();
        map.put("LD_ID",id);//留言id
        map.put("YelpUser",who);//说话人
        map.put("YelpContent",content);//内容
        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefault(map).submitCrmLeadsFollowYelp(body);

    }

    /**
     * A fresh empty map goes to the facade.
     */
    public Observable getAllChannelDevice(){
        return Http.getDefault(new HashMap<>()).getAllChannelDevice();
    }

    /**
     * 手动触发
     * @return
     */
    public Observable manualTrigger(int bizType,String cardId,String vin,String ip){
        // cardId is sent under carId, and bizType goes out as a JSON number.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("bizType",bizType);
        map.put("carId",cardId);
        map.put("vin",vin);
        map.put("ip",ip);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).manualTrigger(body);
    }

    /**
     * 获取未支付工单
     * @param carId
     * @param vin
     * @return
     */
    public Observable getUnpaidOrderList(String carId,String vin){
        // This asks for page index 0 with a fixed page size of 1000, both as JSON numbers. Callers
        // cannot change either.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("Carid",carId);
        map.put("VIN",vin);
        map.put("PageIndex",0);
        map.put("PageSize",1000);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).getUnpaidOrderList(body);
    }



    /**
     * 获取车间利用率分析列表
     * @param startTime
     * @param endTime
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable getWorkshopAnalysis(String startTime, String endTime, int pageIndex, int pageSize){
        // getInAndOutCarStat sends the same four keys to a different service method.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("CreateDateBegin",startTime);
        map.put("CreateDateEnd",endTime);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).getWorkshopAnalysis(body);

    }



    /**
     * 获取出入统计列表
     * @param startTime
     * @param endTime
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable getInAndOutCarStat(String startTime, String endTime, int pageIndex, int pageSize){
        // The keys match getWorkshopAnalysis's.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("CreateDateBegin",startTime);
        map.put("CreateDateEnd",endTime);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).getInAndOutCarStat(body);

    }

    /**
     * 登记-根据搜索框获取试乘试驾车辆列表
     * @param key
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable gettestBusList(String key, int pageIndex, int pageSize){
        // Paging goes out as JSON numbers.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("SearchKey",key);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).gettestBusList(body);

    }

    /**
     * 编辑-根据ID获取试乘试驾车辆信息(编辑)
     * @param eccId
     * @return
     */
    public Observable gettestBusDetail(String eccId){
        // The Object map goes directly to the service method, with no body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eccId",eccId);
        return Http.getDefaultObject(map).gettestBusDetail(map);

    }

    /**
     * 修改申请记录
     * @param authid
     * @param carid
     * @return
     */
    public Observable upPublicErrandApply(String authid, String carid){
        // AUTH_ID and CAR_ID are the only keys sent.
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("AUTH_ID",authid);
        map.put("CAR_ID",carid);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).upPublicErrandApply(body);

    }

    /**
     * 筛选条件
     * @return
     */
    public Observable getConditionFiltering(){
        // The map reaches only the facade; the service method takes no arguments.
        HashMap<String, Object> map = new HashMap<>();
        return Http.getDefaultObject(map).getConditionFiltering();

    }

    /**
     * The map reaches only the facade.
     */
    public Observable getBuSetting(){
        HashMap<String, Object> map = new HashMap<>();
        return Http.getDefaultObject(map).getBuSetting();

    }
    /**
     * TYPE goes out as a JSON number, while State stays a string.
     */
    public Observable fileUpload(String ERP_ORDER_ID ,int TYPE, String State){
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("ERP_ORDER_ID",ERP_ORDER_ID );
        map.put("TYPE",TYPE);
        map.put("State",State);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).fileUpload(body);

    }

    /**
     * 立即提车
     * @param EF_ID
     * @return
     */
    public Observable createFlowOneStep(String EF_ID ,String ERP_ORDER_ID, String name, String mobile){
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        // A fixed identifier is appended after a comma, so EF_ID always carries two
        // comma-separated values, the caller's first. A null EF_ID becomes the text "null" before
        // the comma.
        map.put("EF_ID",EF_ID+",17178451-d3ee-4822-958c-e986470293fb" );
        map.put("ERP_ORDER_ID",ERP_ORDER_ID );
        map.put("name",name);
        map.put("mobile",mobile);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).createFlowOneStep(body);

    }

    /**
     * 获取二手车
     * @param key
     * @param kxj
     * @param kcz
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable getUsedCarList(String key , int kxj, int kcz,int pageIndex,int pageSize){
        // kxj fills sellStauts and kcz fills stockStauts, both as numbers.
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("searchKey", key);
        map.put("sellStauts",kxj);
        map.put("stockStauts",kcz);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).getUsedCarList(body);

    }
    /**
     * 根据已扫描的vin获取车辆详情
     * @param vin
     * @param inout_type
     * @param type
     * @return
     */
    public Observable getUsedCarByVin(String vin , String inout_type, int type){
        // inout_type is sent under buNo, and type as a number.
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("VIN",vin );
        map.put("buNo",inout_type);
        map.put("type",type);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).getUsedCarByVin(body);

    }
    /**
     * epc绑定 更换
     * @param type
     * @param id
     * @param bu_no
     * @param epc
     * @return
     */
    public Observable EPCBinding(int type , String id, String bu_no, String epc){
        // id fills marketCarId and epc fills epc_id, and type is sent as a number.
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("type",type );
        map.put("marketCarId",id);
        map.put("bu_no",bu_no);
        map.put("epc_id",epc);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).EPCBinding(body);

    }
    /**
     * rfid盘库
     * @param extra
     * @param epc
     * @param bu_no
     * @return
     */
    public Observable CheckRFID(String extra , String epc, String bu_no){
        // extra is sent under tid next to epc and bu_no.
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("tid",extra );
        map.put("epc",epc);
        map.put("bu_no",bu_no);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).CheckRFID(body);

    }
    /**
     * The id is sent under marketCarId, and the VIN under upper-case VIN.
     */
    public Observable SaveUsedCar(String id , String vin, String plateNumber, String brandName, String epcNo){
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("marketCarId",id );
        map.put("VIN",vin);
        map.put("plateNumber",plateNumber);
        map.put("brandName",brandName);
        map.put("shopName",epcNo);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).SaveUsedCar(body);

    }

    /**
     * 获取bu 集合
     *
     * @param type
     * @return
     */
    public Observable getStoreBuNos(int type) {
        // type is put as an Integer, and the map goes directly to the GetStoreBuNos service
        // method.
        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);
        Gson gson = new Gson();

        String request_jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                request_jsonstr);
        return Http.getDefaultObject(map).GetStoreBuNos(map);
    }

    /**
     * A fresh empty map goes to the facade, and the service method takes no arguments.
     */
    public Observable getCarDoorHasChannel(){
        return Http.getDefault(new HashMap<>()).getCarDoorHasChannel();

    }

    /**
     * date fills Indatatime and type fills GOODS_CLASS3_NAME, and trailerType goes out as a
     * number.
     */
    public Observable SubmitVehicleEntry(String carId,String vin,  int trailerType,String buNo, String date,String type ,String gatIp, String gatName, String rId,String rBelongedTo,String rSentrys,List<ResFileInfo>fileInfo){
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        map.put("CAR_ID",carId );
        map.put("vin",vin);
        map.put("TRAILER_BIZ_TYPE",trailerType);
        map.put("BU_NO",buNo );
        map.put("Indatatime",date );
        map.put("GOODS_CLASS3_NAME",type );
        map.put("gatIp",gatIp);
        map.put("gatName",gatName );

        map.put("rId",rId );
        map.put("rBelongedTo",rBelongedTo);
        map.put("rSentrys",rSentrys);



        // Only the first file is sent, as a single object rather than an array. An empty or null
        // list leaves fileInfo out.
        if (fileInfo != null && fileInfo.size() > 0) {
            map.put("fileInfo", fileInfo.get(0));
        }
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return Http.getDefaultObject(map).SubmitVehicleEntry(body);
    }

}
