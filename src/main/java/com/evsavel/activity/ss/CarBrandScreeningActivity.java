/*
 * Lets the user pick a car brand, series and model from three chained spinners, then posts the
 * choice on EventBus and closes. onCreate reads the org number and a stored brand list from shared
 * preferences and the preselected ids from the intent, then requests the brand list. Each list
 * response fills its spinner with a placeholder row first and preselects the row whose id matches
 * the remembered one. Picking a brand requests the series list, and picking a series requests the
 * model list, so the spinners refill in a cascade that onItemSelected drives by spinner id.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CarBrandScreeningActivity extends BaseActivity implements
        AdapterView.OnItemSelectedListener {

    /**
     * Held so the network callbacks can build adapters and toasts; it is assigned in onCreate
     * before any request starts.
     */
    private Context context;
    /**
     * Read once from preferences and sent with every list request.
     */
    private String orgNo;
    /**
     * Starts as the intent extra and is overwritten on each series pick; while a series list
     * loads, the row with this id is preselected.
     */
    private String goodsId;
    private String goods;
    private String typeId;
    private String type;
    /**
     * Starts as the intent extra, is cleared by reset and is overwritten on each brand pick; the
     * brand response preselects the row with this id.
     */
    private String brandId;
    private String brand;
    /**
     * Built on submit from the names: "A", then "A|B", then "A|B|C" for brand A, series B and
     * model C; only the full three-part form is posted.
     */
    private String carIndex = "";
    /**
     * The stored value sent as request data on create and again on reset.
     */
    private String brand_list;
    @Bind(R.id.new_app_title)
    MyAppTitle mMyNewAppTitle;
    @Bind(R.id.filtrate_leads_sp_brand)
    Spinner mFiltrateLeadsSpBrand;
    @Bind(R.id.filtrate_leads_sp_goods)
    Spinner mFiltrateLeadsSpGoods;
    @Bind(R.id.filtrate_leads_sp_type)
    Spinner mFiltrateLeadsSpType;
    @Bind(R.id.filtrate_leads_btn_reset)
    Button mFiltrateLeadsBtnReset;
    @Bind(R.id.filtrate_leads_btn_submit)
    Button mFiltrateLeadsBtnSubmit;
    private int brandIndx = -1;
    private int goodIndx = -1;
    private int typeIndx = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_brand_screening);
        // Must come before setMyAppTitle, which dereferences the bound title field.
        ButterKnife.bind(this);
        setMyAppTitle();
        context = this;
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        brand_list = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        // Must run before brandList so brandId is set when the brand response looks for a matching
        // row.
        initView();
        // Listeners are attached before any adapter exists, so setting the brand adapter and
        // selection later fires onItemSelected and starts the cascade.
        initSpinner();
        brandList(brand_list);

    }

    private void initSpinner() {
        mFiltrateLeadsSpBrand.setOnItemSelectedListener(this);
        mFiltrateLeadsSpGoods.setOnItemSelectedListener(this);
        mFiltrateLeadsSpType.setOnItemSelectedListener(this);
    }

    @OnClick({R.id.filtrate_leads_btn_reset, R.id.filtrate_leads_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filtrate_leads_btn_reset:
                // With brandId empty, no server row matches, so the reloaded brand spinner selects
                // position 0, the placeholder, and that pick requests the series list with "-1".
                brandId = "";
                brandList(brand_list);
                break;
            case R.id.filtrate_leads_btn_submit:
                // Each step rejects both an empty name and the placeholder name, shows a toast and
                // returns, so nothing is posted until all three levels hold real choices.
                if (TextUtils.isEmpty(brand) || "请选择".equals(brand)) {
                    ToastUtil.showToast("请选择品牌");
                    return;
                } else {
                    carIndex = brand;
                }

                if (TextUtils.isEmpty(goods) || "请选择".equals(goods)) {
                    ToastUtil.showToast("请选择车系");
                    return;
                }else{
                    carIndex = brand + "|" + goods;
                }

                if (TextUtils.isEmpty(type) || "请选择".equals(type)) {
                    ToastUtil.showToast("请选择车型");
                    return;
                }else{
                    carIndex = brand + "|" + goods  + "|" + type;
                }

                try {
                    IssueCarIndexBean bean = new IssueCarIndexBean(brand, brandId, goods, goodsId, type, typeId, "", "", carIndex);
                    LogUtils.e("CarBrandScreeningActivity===" + carIndex);
                    // Posted on the default bus for whatever subscriber is registered, and the
                    // screen then closes.
                    EventBus.getDefault().post(bean);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
        }
    }


    private void setMyAppTitle() {
        mMyNewAppTitle.initViewsVisible(true, true, false, false);
        mMyNewAppTitle.setAppTitle("车辆选择");
        // The back button closes the screen without posting any selection.
        mMyNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        // An extra that is absent gives null, and no server id equals null, so the matching
        // spinner then defaults to the placeholder row.
        brandId = getIntent().getStringExtra("brandId");
        goodsId = getIntent().getStringExtra("goodsId");
        typeId = getIntent().getStringExtra("typeId");

    }


    /*品牌分类*/
    private void brandList(String brandData) {
        // The request runs asynchronously; the spinner is filled only inside the success callback.
        String paramJson = ParamObject.brandListData(brandData, orgNo);
        HttpManager.getInstance(). postAsync(HttpAddress.BRANDLIST, paramJson, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向品牌" + result);
                // i counts server rows, and the match is stored as i + 1 because position 0 holds
                // the placeholder. If brandId matches the third result (i = 2), selection is 3,
                // the same position that item has in the adapter. If several rows match, the last
                // one wins.
                int i = 0;
                int selection = 0;
                Gson gson = new Gson();
                // A null result does nothing here, while the series and model callbacks show a
                // toast for it.
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when the key is missing, and the catch
                        // below handles it. A value other than "true" or "false" is ignored.
                        String issuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(issuccess)) {
                            // Gson parses the whole response again into the typed bean to reach
                            // the result list.
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> brandlistresult = getBrandListBean.getResult();
                            List<CarIndexBean> carIndexBeen = new ArrayList();
                            carIndexBeen.add(new CarIndexBean("", "请选择"));
                            for (GetBrandListBean.ResultBean resultBean : brandlistresult) {
                                carIndexBeen.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                // The list already holds the placeholder, so this check always
                                // passes and i advances once per result.
                                if (carIndexBeen.size() > 0) {
                                    if (resultBean.getCLASS_ID().equals(brandId))
                                        selection = i + 1;
                                    i++;

                                }
                            }
                            ArrayAdapter<CarIndexBean> brandAdapter = new ArrayAdapter<CarIndexBean>(context, R.layout.spinner_item, R.id.bz_spinner, carIndexBeen);
                            mFiltrateLeadsSpBrand.setAdapter(brandAdapter);
                            // Setting the selection fires onItemSelected for the brand spinner,
                            // which starts the series request.
                            mFiltrateLeadsSpBrand.setSelection(selection);
                        } else if ("false".equals(issuccess)) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only shows a toast and leaves the spinner with whatever
                // adapter it had.
                ToastUtil.showShort(context, "网络连接失败");
            }
        });

    }

    /*商品车系*/
    private void goodList(String goodsData) {
        // goodsData is the picked brand id, or "-1" when the placeholder is picked, so the series
        // spinner is refilled either way.
        String paramJson = ParamObject.goodsListData(goodsData, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, paramJson, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系" + result);
                int j = 0;
                int selection = 0;
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String msg = jsonObject.getString("IsSuccess");
                        if ("true".equals(msg)) {
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> brandlistresult = getBrandListBean.getResult();
                            List<CarIndexBean> carIndexBeen = new ArrayList();
                            carIndexBeen.add(new CarIndexBean("", "请选择"));
                            for (GetBrandListBean.ResultBean resultBean : brandlistresult) {
                                carIndexBeen.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (carIndexBeen.size() > 0) {
                                    // The same offset rule as the brand list: a match at result j
                                    // selects adapter position j + 1.
                                    if (resultBean.getCLASS_ID().equals(goodsId)) {
                                        selection = j + 1;
                                    }
                                    j++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> goodsAdapter = new ArrayAdapter<CarIndexBean>(context, R.layout.spinner_item, R.id.bz_spinner, carIndexBeen);
                            mFiltrateLeadsSpGoods.setAdapter(goodsAdapter);
                            // This selection fires the series branch of onItemSelected, which then
                            // requests the model list.
                            mFiltrateLeadsSpGoods.setSelection(selection);
                        } else if ("false".equals(msg)) {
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
                // Here a failure is only printed to standard output, with no toast.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /*商品车型*/
    private void typeList(String typeData) {
        // Uses the same parameter builder and address as the series list, keyed by the picked
        // series id instead of a brand id.
        String paramJson = ParamObject.goodsListData(typeData, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, paramJson, new HttpManager.DataCallBack() {
                    @Override
                public void requestSuccess(String result) throws Exception {
                        LogUtils.e("意向车型" + result);
                        int k = 0;
                        int selection = 0;
                        Gson gson = new Gson();
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String msg = jsonObject.getString("IsSuccess");
                                if ("true".equals(msg)) {
                                    GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                                    List<GetBrandListBean.ResultBean> brandlistresult = getBrandListBean.getResult();
                                    List<CarIndexBean> carIndexBeen = new ArrayList();
                                    carIndexBeen.add(new CarIndexBean("", "请选择"));
                                    for (GetBrandListBean.ResultBean resultBean : brandlistresult) {
                                        carIndexBeen.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                        if (carIndexBeen.size() > 0) {
                                            if (resultBean.getCLASS_ID().equals(typeId)) {
                                                selection = k + 1;
                                            }
                                            k++;
                                        }
                                    }
                                    ArrayAdapter<CarIndexBean> typeAdapter = new ArrayAdapter<CarIndexBean>(context, R.layout.spinner_item, R.id.bz_spinner, carIndexBeen);
                                    mFiltrateLeadsSpType.setAdapter(typeAdapter);
                                    // Selecting a model only fires the model branch, which stores
                                    // the choice and starts no further request.
                                    mFiltrateLeadsSpType.setSelection(selection);
                                } else if ("false".equals(msg)) {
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

                        System.out.println("请求失败" + request.toString());
                    }
                }
        );
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.filtrate_leads_sp_brand:
//品牌
                CarIndexBean carBrandBean = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                brand = carBrandBean.getCLASS_NAME();
                brandId = carBrandBean.getCLASS_ID();
                Log.e("品牌", brand);
                Log.e("品牌id", brandId);
                // Picking the placeholder still sends "-1", so the series spinner, and through it
                // the model spinner, is refilled rather than left stale.
                if (!"请选择".equals(brand)) {
                    goodList(brandId);
                } else if ("请选择".equals(brand)) {
                    goodList("-1");
                }

                break;
            case R.id.filtrate_leads_sp_goods:
//车系
                CarIndexBean goodsBrandBean = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                goods = goodsBrandBean.getCLASS_NAME();
                goodsId = goodsBrandBean.getCLASS_ID();
                Log.e("车系", goods);
                Log.e("车系id", goodsId);
                // Same cascade rule one level down: a real series loads its models, and the
                // placeholder sends "-1".
                if (!"请选择".equals(goods)) {
                    typeList(goodsId);
                } else if ("请选择".equals(goods)) {
                    typeList("-1");
                }
                break;
            case R.id.filtrate_leads_sp_type:
//车型
                CarIndexBean typeBean = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                // Model is the last level: only its name and id are stored, for submit to check
                // and post.
                type = typeBean.getCLASS_NAME();
                typeId = typeBean.getCLASS_ID();
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
