/*
 * Fills three cascading dropdowns for an intended car (brand, then series, then type), each from
 * an asynchronous POST through HttpManager. Every request follows the same path: ParamObject
 * builds the params, org.json checks IsSuccess, and Gson maps the reply onto GetBrandListBean.
 * Each result then becomes a CarIndexBean behind an empty-id placeholder. While building a list,
 * each method compares entries with the view's matching selection getter. Failures surface as
 * short toasts or console output, using the view cast to Context.
 */
package com.cyvevex.ui.newsaledetailsintention;

import android.content.Context;

import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestedModelsPresenter implements InterestedModelsContract.Presenter {
    private InterestedModelsContract.View mView;

    private Context context;

    /**
     * The view must be a Context, since the constructor casts it after registering itself as
     * presenter.
     */
    public InterestedModelsPresenter(InterestedModelsContract.View view){
        this.mView=view;
        mView.setPresenter(this);
        context=(Context)view;
    }

    @Override
    public void requestBrandList(String orgNo, String typeId) {
        String carbrandlist_params = ParamObject.brandListData(orgNo,typeId);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, carbrandlist_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The raw reply is logged in full before any parsing.
                LogUtils.e("意向品牌"+result);
                Gson gson = new Gson();
                JSONObject jsonObject;
                if (result != null){
                    try {
                        jsonObject = new JSONObject(result);
                        // Only the text "true" takes the success path, and "false" toasts the
                        // server's msg field. A missing IsSuccess or msg raises JSONException,
                        // which is printed and leaves the dropdown untouched.
                        if ("true".equals(jsonObject.getString("IsSuccess"))){
                            // The parsed object is rendered back to text for Gson, so the reply is
                            // parsed twice.
                            GetBrandListBean carBrandListBeen = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> carlst=carBrandListBeen.getResult();

                            List<CarIndexBean> carIndexBeanList=new ArrayList<>();
                            // Index 0 is a placeholder with an empty id, so the view gets one more
                            // entry than the server returned; two brands give a list of three.
                            carIndexBeanList.add(new CarIndexBean("","请选择"));
                            // 取得当前品牌id
                            // 处理品牌选项
                            String strCarid="";
                            // A null result list or a null CLASS_ID throws NullPointerException
                            // here, which the JSONException handler does not catch, so it leaves
                            // requestSuccess.
                            for (GetBrandListBean.ResultBean carlblst: carlst){
                                carIndexBeanList.add(new CarIndexBean(carlblst.getCLASS_ID(), carlblst.getCLASS_NAME()));
                                if (carIndexBeanList.size()>0){
                                    // Each entry is matched against the brand already chosen in
                                    // the view, read through getBrandId on every pass.
                                    if (carlblst.getCLASS_ID().equals(mView.getBrandId())){
                                        strCarid=carlblst.getCLASS_ID();
                                    }
                                }
                            }
                            mView.showBrandList(carIndexBeanList);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))){
                            ToastUtil.showShort(context,jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Connection failures reach the user as a toast here, while the series and type
                // requests only print to the console.
                ToastUtil.showShort(context,"网络连接失败");
            }
        });
    }

    @Override
    public void requestGoodList(String orgNo, String brandId) {
        // Series are loaded per brand through goodsListData and the GOODSLIST address.
        String carlist_params = ParamObject.goodsListData(orgNo,brandId);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, carlist_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系"+result);
                Gson gson  = new Gson();
                JSONObject jsonObject;
                // 取得车系
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean goodListBean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> carlst = goodListBean.getResult();
                            List<CarIndexBean> carIndexBeanList = new ArrayList<>();
                            // The same empty-id placeholder leads the list, so positions in the
                            // view are offset by one from the server result.
                            carIndexBeanList.add(new CarIndexBean("", "请选择"));
                            // 取得当前车系id
                            String strCarid = "";
                            // 处理车系选项
                            for (GetBrandListBean.ResultBean carlblst : carlst) {
                                carIndexBeanList.add(new CarIndexBean(carlblst.getCLASS_ID(), carlblst.getCLASS_NAME()));
                                if (carIndexBeanList.size() > 0) {
                                    // Compares with the view's selected goods id rather than the
                                    // brand id.
                                    if (carlblst.getCLASS_ID().equals(mView.getGoodsId())) {
                                        strCarid = carlblst.getCLASS_ID();
                                    }
                                }
                            }
                            mView.showGoodList(carIndexBeanList);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    // A null reply shows a toast here, while the brand request ignores it.
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败"+request.toString());
            }
        });
    }

    @Override
    public void requestTypeList(String orgNo, String brandId) {
        // Builds the same goodsListData body and posts to the same GOODSLIST address as
        // requestGoodList. The type list differs only in its log tag, the getTypeId comparison and
        // delivery through showTypeList.
        String carlist_params = ParamObject.goodsListData(orgNo,brandId);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, carlist_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车型"+result);
                Gson gson  = new Gson();
                JSONObject jsonObject;
                // 取得车型
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean goodListBean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> carlst = goodListBean.getResult();
                            List<CarIndexBean> carIndexBeanList = new ArrayList<>();
                            // The placeholder comes first again, so a reply with N types yields N
                            // + 1 entries.
                            carIndexBeanList.add(new CarIndexBean("", "请选择"));
                            // 取得当前车型id
                            String strCarid = "";
                            // 处理车型选项
                            for (GetBrandListBean.ResultBean carlblst : carlst) {
                                carIndexBeanList.add(new CarIndexBean(carlblst.getCLASS_ID(), carlblst.getCLASS_NAME()));
                                if (carIndexBeanList.size() > 0) {
                                    if (carlblst.getCLASS_ID().equals(mView.getTypeId())) {
                                        strCarid = carlblst.getCLASS_ID();
                                    }
                                }
                            }
                            mView.showTypeList(carIndexBeanList);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Request failures are only printed to standard output; the user sees nothing.
                System.out.println("请求失败"+request.toString());
            }
        });
    }

    @Override
    public void start() {

    }

}
