/*
 * Builds the JSON request bodies that the app sends to its server. It has no fields and no shared
 * state, and each static method fills a new JSONObject with fixed key names and the given values.
 * Most methods return the compact JSON text, and on JSONException they print the stack trace and
 * return null. subscribeTypeJson and closeTaskJson return an empty string instead. lsInfo and
 * userInfo return the object itself. The JSONObject and JSONArray pieces (user, customer, car,
 * parameter and file entries) match the parameter types of checkFailed and the Preview, CarBill,
 * CarRework and CarFinish builders, so callers build those pieces first and pass them in. Both
 * login builders read the JPush registration id from the application context on every call.
 */
package com.cyvevex.ui;

import cn.jpush.android.api.JPushInterface;

import com.cyvevex.application.MyApplication;
import com.evsavel.bean.ImageQINIUBean;
import com.evsavel.utils.LogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No instance is ever needed, so calls in any order or from any screen cannot affect one another.
 */
public class ParamObject {
	//登录接口的参数方法
	public static String clientLoginObject(String userName,String pwd){
		// Read on every call, so the login body carries whatever registration id JPush holds at
		// that moment, not a cached copy.
		String registrationId= JPushInterface.getRegistrationID(MyApplication.getContext());
		LogUtils.e("====registrationId===="+registrationId);
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("userName",userName);
			jsonObject.put("pwd",pwd);
			jsonObject.put("regId", registrationId);
			jsonObject.put("platform", "android");
			// Adding an empty string calls toString(), giving compact text such as
			// {"userName":"a","pwd":"b","regId":"x","platform":"android"}; member order is not
			// something callers should rely on.
			return jsonObject+"";
		}catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when a put throws, so a null result means the body could not be built and
		// must not be sent.
		return null;
	}

	//推送方法
	public static String modifyEditInfoJson(String userId,String regId) {
		// The keys are upper-case with underscores, unlike the camel-case login body, and the
		// registration id comes from the caller instead of from JPush.
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("USR_ID",userId);
			jsonObject.put("REG_PLATFORM", "android");
			jsonObject.put("REG_ID",regId);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//获取用户信息
	public static String getUserInfo(String PK) {
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("PK",PK);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning inside the catch has the same effect as the trailing return null used by
			// the other builders.
			return null;
		}
	}

	//根据客服id获取客户详情和今日行为意向
	public static String clientIntentObject(String cusNO){
		JSONObject jsonObject=new JSONObject();
		try {
			// The key is cusNo even though the parameter is spelled cusNO; JSON keys are
			// case-sensitive, so only the key's spelling matters to the receiver.
			jsonObject.put("cusNo",cusNO);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;
	}

	public static String  delClientTag(String taglvId){
		try {
			// This is double-brace initialization, an anonymous JSONObject subclass whose instance
			// initializer calls put. The checked JSONException from put is allowed only because
			// the creation sits inside this try, and taglvId can be read because it is effectively
			// final.
			JSONObject jsonObject=new JSONObject(){{
				put("tagId", taglvId);
			}};
			// Appending to a StringBuilder and then adding an empty string produces the same text
			// as jsonObject.toString(); the builder adds nothing else.
			StringBuilder stringBuilder =new StringBuilder();
			stringBuilder.append(jsonObject);
			return  stringBuilder+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
      return  null;

	}


	public static String   updateClientTag(String cId,String type,String orgNo,String userId,String cusNo){
		try {
			// The server key names differ from the parameters: cId is sent under tag and cusNo
			// under objKey.
			JSONObject jsonObject=new JSONObject(){
				{
					put("tag",cId);
					put("type",type);
					put("usrld",userId);
					put("orgNo",orgNo);
					put("objKey",cusNo);
				}
			};
			StringBuilder  stringBuilder=new  StringBuilder();
			stringBuilder.append(jsonObject);
			return  stringBuilder+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;
    }

	public static String getUsrBuListJson(String userId, String searchValue, int startIndex, int pageSize, String sortProperty, String orderType) {
		try {
			// The int arguments startIndex and pageSize are boxed and stored as JSON numbers,
			// while the string arguments are stored as strings.
			JSONObject jsonObject = new JSONObject() {{
				put("usrId", userId);
				put("key", searchValue);
				put("startIndex", startIndex);
				put("pagesize", pageSize);
				put("orderField", sortProperty);//   CUS_NO
				put("descOrAsc", orderType);
			}};
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(jsonObject);
			return stringBuilder + "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String clientRecord(String cusNo,String orgNo , int startIndex, int pagesize, String orderField){
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("cusNo",cusNo);
			jsonObject.put("orgNo",orgNo);
			// The paging values go in as JSON numbers under startIndex and the lower-case
			// pagesize, matching getUsrBuListJson.
			jsonObject.put("startIndex",startIndex);
			jsonObject.put("pagesize",pagesize);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;
	}


	//待激活客户数据列表
	public static  String activeDataJson(String orderOrgNo,int p,int ps,int pageIndex){
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("orgNo",orderOrgNo);
			// The condition text is built by concatenation. With orderOrgNo "A01" the value
			// becomes 1=1  and CREATE_ORG_NO='A01', keeping both spaces, so the organisation
			// number appears twice in the body.
			jsonObject.put("whereCondition", "1=1  and CREATE_ORG_NO='"+orderOrgNo+"'");
			jsonObject.put("pagesize",ps);
			// The argument passed as pageIndex is what the server receives as startIndex.
			jsonObject.put("startIndex",pageIndex);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;
	}
	//获取标签列表
	public  static  String listTagDataJson(String objKey, String orgNo, String type){
		JSONObject jsonObject=new JSONObject();
		try {
			// The three values go in unchanged; objKey is the same key that updateClientTag fills
			// with the customer number.
			jsonObject.put("objKey",objKey);
			jsonObject.put("orgNo",orgNo);
			jsonObject.put("type",type);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;

	}

	//获取流失客户列表数据
	public static String getPassengeFailedListByPage(int index, String orderOrgNo, int pagesize,int startIndex,String searchKey,String descOrAsc,String orderField){
		JSONObject jsonObject=new JSONObject();
		try {
			// The int index is sent under type, not as a paging value; paging comes only from
			// pagesize and startIndex.
			jsonObject.put("type", index);
			jsonObject.put("orgNo",  orderOrgNo);
			jsonObject.put("pagesize",pagesize);
			jsonObject.put("startIndex",startIndex);
			jsonObject.put("descOrAsc",descOrAsc);
			jsonObject.put("orderField",orderField);
			jsonObject.put("key",searchKey);
			return jsonObject + "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//客户详情接口
	public static String   getClientInfoByCusNO(String userId){
		try {
			JSONObject jsonObject=new  JSONObject(){{
				// The parameter is named userId, but the value is sent under the plain key id.
				put("id",userId);
			}};
			StringBuilder stringBuilder=new StringBuilder();
			stringBuilder.append(jsonObject);
			return  stringBuilder+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	return  null;
	}

	public static String getCusByCusNo(String cusNo){
		try {
			JSONObject jsonObject=new JSONObject(){{
				put("cusNo",cusNo);
			}};
			StringBuilder stringBuilder=new StringBuilder();
			stringBuilder.append(jsonObject);
			return stringBuilder+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	    return  null;
	}
//	获取到对象
	public static String getLsInfoAndDetList(String lsId, String orgNo) {
		try {
			// Uses the same anonymous-subclass pattern as delClientTag, so this try must also
			// enclose the object's creation.
			JSONObject jsonObject=new JSONObject(){
				{
					put("lsId",lsId);
					put("orgNo",orgNo);
				}
			};
			StringBuilder stringBuilder=new StringBuilder();
			stringBuilder.append(jsonObject);
			return stringBuilder+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return  null;
    }

	//流失客户转他客服，移交到意向andNO流失获取到对象
	public  static JSONObject  lsInfo(String lsId,String countLorId,String countLorName,String FailRea,String failReasonId,String FailRmk,String levelId,String arr,String tit,String date){
		// Returns the object rather than text so that it can be nested as the lsInfo argument of
		// checkFailed.
		JSONObject jsonObject=new JSONObject();
		 try {
			 jsonObject.put("lsId",lsId);
			 jsonObject.put("lsOwner",countLorId);
			 jsonObject.put("lsOwnerName",countLorName);
			 jsonObject.put("failCheckedRmk",FailRmk);
			 jsonObject.put("lsPiority",levelId);
			 // The server names win over the parameter names: arr becomes buyingCycle, tit becomes
			 // buyingCycleValue, and FailRea becomes failReasonValue.
			 jsonObject.put("buyingCycle",arr);
			 jsonObject.put("buyingCycleValue",tit);
			 jsonObject.put("nextContractDate",date);
			 jsonObject.put("failReasonValue",FailRea);
			 jsonObject.put("failReasonId",failReasonId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
     // Unlike the text builders, this returns the object even after a put throws, holding only the
     // keys added before the failure; the result is never null.
     return jsonObject;
	}

	//流失客户转他客服，移交到意向andNO流失获取到对象
	public  static JSONObject  userInfo(String orgNo, String usrId, String userName){
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("orgNo",orgNo);
			jsonObject.put("usrId",usrId);
			jsonObject.put("usrName",userName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Never null, for the same reason as lsInfo: the object exists before any put runs.
		return jsonObject;
	}


	//流失客户转他客服，移交到意向andNO流失获取到对象
	public  static  String checkFailed(String lsId,int isAgree ,int commType,JSONObject lsInfo,JSONObject usrInfo){
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("lsId",lsId);
			// isAgree and commType are ints and so become JSON numbers, not strings.
			jsonObject.put("commType",commType);
			jsonObject.put("isAgree",isAgree);
			// The nested objects are stored as objects, so the text shows them as nested JSON
			// rather than quoted strings; an lsInfo of {"lsId":"7"} appears as
			// "lsInfo":{"lsId":"7"}.
			jsonObject.put("lsInfo", lsInfo);
			jsonObject.put("usrInfo", usrInfo);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  null;
	}


	public static String getCounselorJson(String orgNo) {
		try {
			// put returns the same JSONObject, so the chain builds one object. With usrType 0 and
			// a single page of 1000 starting at offset 0, one request covers up to 1000 entries.
			JSONObject jsonObject = new JSONObject().put("orgNo", orgNo).put("usrType", 0)
					.put("startIndex", 0).put("pageSize", 1000);
			return jsonObject + "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCounselorJsons(String orgNo) {
		try {
			// Same request as getCounselorJson except that a fixed, hyphen-joined usrTitle string
			// replaces usrType. This body and getCounselorJson use the key pageSize, while most
			// list builders use pagesize.
			JSONObject jsonObject = new JSONObject().put("orgNo", orgNo)
					.put("usrTitle", "销售顾问-销售经理-店总-销售主管")
					.put("startIndex", 0).put("pageSize", 1000);
			return jsonObject + "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//获取线索等级
	public static String getLsPriorityListByPageJson(String orgNo) {

		try {
			// The page size here is 100, not the 1000 used by the other list builders.
			JSONObject jsonObject = new JSONObject().put("orgNo", orgNo)
					.put("startIndex", 0).put("pageSize", 100);
			return jsonObject + "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


//更新客户信息
	public static String UpdataClientInforDataJson(String userId,String cusNo,String cusName,String cusSex,String phone,String Id,
												   String birth,String carCompanyRmk,String cusSrc,String wx,String email,String address){
		JSONObject jsonObject=new JSONObject();
		try {
			String  sex;
			// Calling equals on the literal lets a null cusSex fall through to "1" without a
			// NullPointerException. Only an exact match yields "2", so surrounding spaces also
			// give "1".
			if("女".equals(cusSex)){
				sex="2";
			}else {
				sex="1";
			}
			jsonObject.put("usrId",userId);
			jsonObject.put("cusNo",cusNo);
			jsonObject.put("name",cusName);
			// sex is stored as a String, so the body carries "sex":"2" rather than the number 2.
			jsonObject.put("sex",sex);
			jsonObject.put("mobile",phone);
			// ID and Birthday keep their own capitalisation, and because JSON keys are
			// case-sensitive they must be sent exactly as written.
			jsonObject.put("ID",Id);
			jsonObject.put("Birthday",birth);
			jsonObject.put("companyName",carCompanyRmk);
			jsonObject.put("fromChannel",cusSrc);
			jsonObject.put("wxNo",wx);
			jsonObject.put("email",email);
			jsonObject.put("address",address);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}



	//登录接口的参数方法
	public static String loginJson(String userName,String pwd){
		String registrationId= JPushInterface.getRegistrationID(MyApplication.getContext());
		try {
			// Produces the same four keys as clientLoginObject, but through chaining and without
			// logging the registration id.
			JSONObject jsonObject=new JSONObject().put("userName",userName).put("pwd",pwd).put("regId", registrationId)
					.put("platform", "android");
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//car 品牌列表获取
	public static String getCatBrandListJson(String orgNo) {
		try {
			// The key is OrgNo with a capital O here, unlike orgNo in most other builders. The
			// list is sorted by CLASS_NAME ascending, with up to 1000 entries from offset 0.
			JSONObject jsonObject = new JSONObject()
					.put("OrgNo", orgNo)
					.put("startIndex", 0)
					.put("pagesize", 1000)
					.put("orderField", "CLASS_NAME")
					.put("descOrAsc", "ASC");
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//树形结构 第一第二级分类
	public static String getCatClassListJson(String classId, String orgNo,String propertyName ) {
		try {
			// propertyName chooses the key that holds classId; for example, "parentId" with
			// classId "12" yields {"parentId":"12",...} plus the fixed paging and sort keys.
			JSONObject jsonObject = new JSONObject()
					.put(propertyName,classId)
					.put("OrgNo",orgNo)
					.put("startIndex",0)
					.put("pagesize",1000)
					.put("orderField","CLASS_NAME")
					.put("descOrAsc","ASC");
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *  先刷新 生成记录
	 */
	//客户信息
	public static JSONObject  getCusInfoMode(String vehicleOwner, String phone) {
		try {
			// Returns the object for nesting in PreviewParam's CusInfo, and returns null only if a
			// put throws.
			JSONObject jsonObject = new JSONObject().put("CusMobile", phone)
					.put("CusName", vehicleOwner);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	//车辆信息
	public static JSONObject  getCarInfoMode(String carId, String brandId,String brandName,String classid, String classname, String typeId,String typeName,String vinCode) {
		try {
			// Has the same keys as the seven-argument overload plus Vin, so with the other
			// overload the Vin key is absent rather than empty.
			JSONObject jsonObject = new JSONObject().put("CarId", carId)
					.put("BrandName", brandName)
					.put("BrandId", brandId)
					.put("ClassId", classid)
					.put("ClassName", classname)
					.put("TypeId", typeId)
					.put("TypeName", typeName)
					.put("Vin", vinCode);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//车辆信息
	public static JSONObject  getCarInfoMode(String carId, String brandId,String brandName,String classid, String classname, String typeId,String typeName) {
		try {
			JSONObject jsonObject = new JSONObject().put("CarId", carId)
					.put("BrandName", brandName)
					.put("BrandId", brandId)
					.put("ClassId", classid)
					.put("ClassName", classname)
					.put("TypeId", typeId)
					.put("TypeName", typeName);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//当前操作人信息
	public static JSONObject  getUsrInfoMode(int userId, String orgNo,String userName) {
		try {
			// userId is an int here and becomes a JSON number, whereas builders such as
			// getUsrBuListJson take the user id as a String.
			JSONObject jsonObject = new JSONObject().put("UsrId", userId)
					.put("OrgNo", orgNo)
					.put("UsrName", userName);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	//当前操作人信息
	public static JSONObject  getUsrInfoMode(int userId, String orgNo) {
		try {
			// Identical to the three-argument form except that the UsrName key is left out.
			JSONObject jsonObject = new JSONObject().put("UsrId", userId)
					.put("OrgNo", orgNo);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//参数信息
	public static JSONObject  getSoParamMode(String buyWay, String remarks,String deliveryUser,String deliveryPhone) {
		try {
			// buyWay is sent as CusDemand and remarks as Rmk, and the two delivery keys start in
			// lower case, unlike the other two.
			JSONObject jsonObject = new JSONObject().put("CusDemand", buyWay)
					.put("Rmk", remarks)
					.put("deliverName", deliveryUser)
					.put("deliverMobile", deliveryPhone);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//文件类型信息
	public static JSONObject  getFilelistMode(String fileN, String url, String fileT,int SortNo,int Size) {
		try {
			// Builds one file entry by hand, with SortNo and Size as JSON numbers; the bean
			// overload below also adds TimeSpan.
			JSONObject jsonObject = new JSONObject().put("Name", fileN)
					.put("Path", url)
					.put("Type", fileT)
					.put("SortNo", SortNo)
					.put("Size", Size);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	//文件类型列表
	// filelist{ Name: '疑似台账', Path: 'filepath ', Type: '.pdf', SortNo: 1, Size: 15324 }
	public static JSONObject  getFilelistMode(ImageQINIUBean bean) {
		try {
			// Reads the bean's fields directly, so a null bean throws NullPointerException here;
			// that is not a JSONException, so it escapes the catch.
			JSONObject jsonObject = new JSONObject().put("Name", bean.name)
					.put("Path", bean.path)
					.put("Type", bean. mimeType)
					.put("SortNo", bean.SortNo)
					.put("Size", bean.size)
					.put("TimeSpan", bean. timeSpan);

			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static JSONArray getFilelistModeList(List <JSONObject>  beans) {
		try {
			// Copies the list elements in order into a new array. Catching Exception rather than
			// JSONException turns any failure during the copy into a null result.
			JSONArray jsonArray = new JSONArray(beans);
			return jsonArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	//预估
	public static String PreviewParam(String TxnId, JSONObject CusInfo, JSONObject CarInfo, JSONObject UsrInfo,JSONObject SoParam,
									  JSONArray FileList1, JSONArray FileList2, JSONArray FileList3, JSONArray FileList4, JSONArray FileList5) {
		try {
			// Each argument is nested under its own key, and the five file lists stay separate
			// arrays, so each group of files must be passed in its own FileListN slot.
			JSONObject jsonObject = new JSONObject().put("TxnId", TxnId)
					.put("CusInfo", CusInfo)
					.put("CarInfo", CarInfo)
					.put("UsrInfo", UsrInfo)
					.put("SoParam", SoParam)
					.put("FileList1", FileList1)
					.put("FileList2", FileList2)
					.put("FileList3", FileList3)
					.put("FileList4", FileList4)
					.put("FileList5", FileList5)
					;
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String  CarBillParam(String TxnId, JSONObject UsrInfo, JSONArray FileList1, JSONArray FileList2,
									  JSONArray FileList3, JSONArray FileList4, JSONArray FileList5, JSONArray FileList6, JSONArray FileList7, String Rmk) {
		try {
			// Rmk and FileList5 are put in a different order from the parameters; JSON object
			// members are unordered, so the result is the same.
			JSONObject jsonObject = new JSONObject()
					.put("TxnId", TxnId)
					.put("UsrInfo", UsrInfo)
					.put("FileList1", FileList1)
					.put("FileList2", FileList2)
					.put("Rmk", Rmk)
					.put("FileList3", FileList3)
					.put("FileList4", FileList4)
					.put("FileList6", FileList6)  //疑似发票
					.put("FileList7", FileList7)
					.put("FileList5", FileList5);

			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//复工
	public static String  CarReworklParam(String TxnId, JSONObject UsrInfo, JSONArray FileList1, JSONArray FileList2, String Rmk) {
		try {
			// A shorter form of CarBillParam with only two file lists and no customer or car
			// pieces.
			JSONObject jsonObject = new JSONObject()
					.put("TxnId", TxnId)
					.put("UsrInfo", UsrInfo)
					.put("FileList1", FileList1)
					.put("FileList2", FileList2)
					.put("Rmk", Rmk);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//竣工
	public static String   CarFinishlParam(String TxnId, JSONObject UsrInfo, JSONArray FileList1, JSONArray FileList2,
										   JSONArray FileList3,JSONArray FileList4, String Rmk) {
		try {
			// Like CarReworklParam but with four file lists, still keyed FileList1 to FileList4.
			JSONObject jsonObject = new JSONObject()
					.put("TxnId", TxnId)
					.put("UsrInfo", UsrInfo)
					.put("FileList1", FileList1)
					.put("FileList2", FileList2)
					.put("FileList3", FileList3)
					.put("FileList4", FileList4)
					.put("Rmk", Rmk);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String GetInfo(String TxnId, String Status) {
		try {
			// Status is sent as a String, not a number.
			JSONObject jsonObject = new JSONObject()
					.put("TxnId", TxnId)
					.put("Status", Status);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


	//流程中心列表
	public static String flowListView(String orgNo, int userId, int type, int pagesize, int startIndex,String key,String usrTitle){
		try {
			// usrTitle is sent under UsrTitle with a capital U, while every other key here starts
			// in lower case.
			JSONObject jsonObject=new JSONObject()
					.put("orgNo",orgNo)
					.put("usrId",userId)
					.put("type",type)
					.put("pagesize",pagesize)
					.put("startIndex",startIndex)
					.put("UsrTitle",usrTitle)
					.put("key",key);

			return  jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	    return  null;


	}

	//产品里面的字典接口
	public  static String dictionary(String BV_TYPE, String orgNo) {
		try {
			// Entries of the given BV_TYPE are requested sorted by SORT_NO ascending, up to 1000
			// from offset 0.
			JSONObject jsonObject=new JSONObject().put("BV_TYPE",BV_TYPE)
					.put("orgNo",orgNo)
					.put("pagesize",1000)
					.put("startIndex",0)
					.put("descOrAsc", "ASC")
					.put("orderField","SORT_NO");
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//新建进厂产品里面获取基础数据
	public  static  String baseData(String type, String orgNo) {
		try {
			JSONObject jsonObject=new JSONObject().put("type",type)
					.put("orgNo",orgNo);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


	//本地流程的创建的数据
	public static String orderIndex(String soNo, String orgNo,String txnId, String erpOrgNo) {
		try {
			// Both orgNo and erpOrgNo are sent, so the body holds two separate organisation
			// numbers side by side.
			JSONObject jsonObject = new JSONObject().put("soNo", soNo)
					.put("orgNo", orgNo)
					.put("txnId", txnId)
					.put("erpOrgNo", erpOrgNo);
			return jsonObject.toString();
		} catch
				(JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//查询管理客服
	public static String managerConsultant (String orgNo,String usrTitle){
		try {
			// orderField holds a full sort expression: first by USR_CURRENT_STATUS, then by the
			// real name converted to gbk with a Chinese collation, so names follow that collation
			// rather than raw code points.
			JSONObject json = new JSONObject()
					.put("orgNo", orgNo)
					.put("pageSize",1000)
					.put("startIndex", 0)
					.put("descOrAsc", "ASC")
					.put("orderField", "USR_CURRENT_STATUS,CONVERT(USR_REAL_NAME USING gbk ) COLLATE gbk_chinese_ci")
					.put("usrTitle",usrTitle);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取客台账发票类型
	public static  String orgNos(String orgNo) {
		try {
			JSONObject json = new JSONObject()
					.put("orgNo", orgNo);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取客台账发票类型
	public static  String TicketCompany(String order) {
		try {
			// The argument named order is sent under buNo.
			JSONObject json = new JSONObject()
					.put("buNo", order);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//我的核销获取管理客服
	public static  String usrIds(String userId) {
		try {
			JSONObject json = new JSONObject()
					.put("usrId",userId);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//车管家上门打开电话号码获取
	public static String phoneForClientList(String orgNo, String mobile) {
		try {
			// lsStatus is a fixed, hyphen-joined list of four states, the same separator style as
			// usrTitle in getCounselorJsons.
			JSONObject json = new JSONObject()
					.put("orgNo", orgNo)
					.put("mobile", mobile)
					.put("lsStatus", "待跟进-跟进中-待战败-待接收");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//品牌列表数据展示
	public static String brandListData(String productBrand,String orgCode){
		try {
			// productBrand is sent as one string under brandList, not as a JSON array.
			JSONObject json = new JSONObject()
					.put("brandList", productBrand)
					.put("orgNo", orgCode)
					.put("pagesize",1000)
					.put("startIndex", 0)
					.put("descOrAsc", "ASC")
					.put("orderField","CLASS_NAME");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//新建工单获取选择车系列表的数据
	public static String goodsListData(String carSeriesCar,String orgCode){
		try {
			// Same paging and CLASS_NAME sort as brandListData, but the filter is parentId instead
			// of brandList.
			JSONObject json = new JSONObject()
					.put("parentId", carSeriesCar)
					.put("orgNo", orgCode)
					.put("pagesize",1000)
					.put("startIndex", 0)
					.put("descOrAsc", "ASC")
					.put("orderField","CLASS_NAME");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


	//获取到五级分类
	public static String  carIndexData(String treeId, String orgCode, String bizType) {
		try {
			// Adds bizType to the parentId filter; paging and sort are the same as goodsListData.
			JSONObject json = new JSONObject()
					.put("parentId", treeId)
					.put("orgNo", orgCode)
					.put("bizType",bizType)
					.put("pagesize", 1000)
					.put("startIndex", 0)
					.put("descOrAsc", "ASC")
					.put("orderField","CLASS_NAME");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//获取所有颜色
	public static  String goodsColorListData(String classId,  String  carIndexCar, int colorAttr){
		try {
			// carIndexCar is sent as orgNo, and colorAttr, an int, becomes a JSON number.
			JSONObject json = new JSONObject()
					.put("classId", classId)
					.put("colorAttr",colorAttr )
					.put("orgNo", carIndexCar)
					.put("pagesize",1000)
					.put("startIndex", 0)
					.put("descOrAsc", "ASC")
					.put("orderField","CLASS_NAME");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	//获取所有的渠道
	public static  String salesChannel(String bvType, String orgCode, String value){
		try {
			// No paging or sort keys are added, unlike the list builders, and value is sent as
			// parentId.
			JSONObject json = new JSONObject()
					.put("BV_TYPE",bvType )
					.put("orgNo", orgCode)
					.put("parentId", value);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//颜色列表
	public static String bodyColor(int  classCode, String orgNo, String value) {
		try {
			// Produces the same keys as goodsColorListData: classCode fills colorAttr and value
			// fills classId.
			JSONObject json = new JSONObject()
					.put("colorAttr",classCode )
					.put("orgNo", orgNo)
					.put("classId", value)
					.put("startIndex", 0)
					.put("pagesize",1000)
					.put("orderField","CLASS_NAME")
					.put("descOrAsc", "ASC");
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	//订阅车系救援
	public static String subscribeTypeJson(String orgCode,String bvType){
		try {
			JSONObject json=new JSONObject()
					.put("BV_TYPE",bvType)
					.put("orgNo", orgCode)
					.put("startIndex", 0)
					.put("pageSize", 1000);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// On JSONException this returns an empty string rather than null, so a caller's null check
		// will not catch the failure.
		return "";
	}

	// 关闭
	public static String closeTaskJson(String taskId,String orgNo,String usrId){
		try {
			JSONObject json=new JSONObject()
					.put("taskId",taskId)
					.put("orgNo", orgNo)
					.put("usrId", usrId);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Like subscribeTypeJson, failure gives an empty string rather than null.
		return "";
	}

	public static String phoneAndCarIdForClientList(String orgNo, String mobile, String carId) {
		try {
			// This overload leaves out the vin key altogether; the four-argument form adds it.
			JSONObject json = new JSONObject()
					.put("orgNo", orgNo)
					.put("mobile", mobile)
					.put("carId", carId);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String phoneAndCarIdForClientList(String orgNo, String mobile, String carId,String vin) {
		try {
			JSONObject json = new JSONObject()
					.put("orgNo", orgNo)
					.put("mobile", mobile)
					.put("carId", carId)
					.put("vin", vin);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getViewInfo(String isoId) {
		JSONObject jsonObject=new JSONObject();
		try {
			// Sends isoId under the key isoIid.
			jsonObject.put("isoIid",isoId);
			return jsonObject+"";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCarClass(String parentId, String bus) {
		try {
			JSONObject json=new JSONObject()
					.put("parentId",parentId)
					.put("level",bus);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getInsuanceList(int Page) {
		try {
			// Page comes from the caller while PageSize is fixed at 10, so page n requests ten
			// items; both keys start in upper case.
			JSONObject jsonObject=new JSONObject()
					.put("Page",Page)
					.put("PageSize", 10);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getUsrListParam(String usrId,String key,int startIndex,String orgNo) {
		try {
			// The int startIndex is sent under type, and key is sent under search.
			JSONObject json=new JSONObject()
					.put("usrId",usrId)
					.put("search",key)
					.put("type",startIndex)
					.put("orgNo",orgNo);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCusDetails(String cusNo,String orgNo) {
		try {
			JSONObject json=new JSONObject()
					.put("cusNo",cusNo)
					.put("orgNo",orgNo);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getThreadDetails(String lsId) {
		try {
			JSONObject json=new JSONObject()
					.put("lsId",lsId);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getGrabTicket(String usrId,String lsId) {
		try {
			JSONObject json=new JSONObject()
					.put("usrId",usrId)
					.put("lsId",lsId);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
