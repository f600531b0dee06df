/*
 * Lets the user narrow a shared-car listing by brand, series, model, model subdivision, new/used
 * status and shop, then passes the chosen IDs to ShareCarOptActivity. onCreate reads the previous
 * selection from the Intent, and the cached brand list and org number from shared preferences. It
 * then loads the brand and shop spinners. The four car spinners form a cascade: a selection in
 * onItemSelected requests the next level's list. Each response rebuilds that list, puts a "请选择"
 * placeholder at index 0 and selects the entry whose ID matches the remembered ID, which feeds
 * back into onItemSelected. The new/used choice sets bizType, which only the subdivision request
 * sends.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.evsavel.bean.GetShareListBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.Transformer;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the one OnItemSelectedListener for all six spinners and tells them apart by view
 * ID.
 */
public class ShareCarFilterActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private Context context;
    /**
     * Raw brand-list value from shared preferences. It is sent as is in every brand request,
     * including the one made by reset.
     */
    private String brandList;

    @Bind(R.id.share_car_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.share_car_sp_brand)
    Spinner shareCarSpBrand;
    @Bind(R.id.share_car_sp_goods)
    Spinner shareCarSpGoods;
    @Bind(R.id.share_car_sp_style)
    Spinner shareCarSpStyle;
    @Bind(R.id.share_car_sp_carIndex)
    Spinner shareCarSpCarIndex;
    @Bind(R.id.share_car_sp_isNewCar)
    Spinner shareCarSpIsNewCar;
    @Bind(R.id.share_car_btn_submit)
    Button shareCarBtnSubmit;
    @Bind(R.id.share_car_btn_reset)
    Button shareCarBtnReset;
    @Bind(R.id.share_car_sp_shop)
    Spinner shareCarSpShop;

    /**
     * Each list is wrapped directly by the adapter of the same level. The network callbacks clear
     * and refill these lists in place and then call notifyDataSetChanged; they never create a new
     * adapter.
     */
    private List<CarIndexBean> mBrandList;
    private ArrayAdapter mBrandAdapter;
    private List<CarIndexBean> mGoodsList;
    private ArrayAdapter mGoodsAdapter;
    private List<CarIndexBean> mStyleList;
    private ArrayAdapter mStyleListAdapter;
    private List<CarIndexBean> mCarIndexList;
    private ArrayAdapter mSourceAdapter;
    /**
     * Organisation number from shared preferences, sent with every car-list request.
     */
    private String orgNo;
    private String brand;
    private String brandId;
    private String goods;
    private String goodsId;
    private String style;
    private String styleId;
    private String carIndex;
    private String carIndexId;
    private String isNewCar;
    /**
     * Encoding shared by initView, onItemSelected and the submit extra: -1 means "不限", 1 means new
     * car (NC), 0 means used car (UC).
     */
    private int isNewCarId;
    private String shareShop;
    private String shareShopId;
    private List<String> shareShopList;
    /**
     * Maps a shop's display name to its BU_NO, so the shop spinner can hold plain strings and the
     * ID is looked up from the selected label.
     */
    private Map<String,String> shareShopType = new HashMap<String,String>();
    private final String NC = "NC";
    private final String UC = "UC";
    /**
     * Starts as NC. It changes only when the new/used choice is new or used; "不限" leaves the
     * previous value in place.
     */
    private String bizType = NC;

    /**
     * The order matters. bind must follow setContentView, and initView, which touches the
     * spinners, needs the bound fields. initView must also run before brandList so that brandId
     * from the Intent can select the previous brand. initSpinner must create the lists before any
     * response fills them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_car_filter);
        ButterKnife.bind(this);
        context = this;
        // SharePreferenceUtil.get returns an Object, so it is turned into a String. A missing key
        // gives the "" default.
        brandList = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        initView();
        setMyAppTitle();
        initSpinner();
        brandList(brandList,brandId);
        shareShop();

    }

    /**
     * ArrayAdapter shows each CarIndexBean through its toString(). Reading a selection back with
     * getItemAtPosition gives the CarIndexBean itself.
     */
    private void initSpinner() {
        mBrandList = new ArrayList<>();
        mBrandAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.bz_spinner, mBrandList);
        shareCarSpBrand.setAdapter(mBrandAdapter);

        mGoodsList = new ArrayList<>();
        mGoodsAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.bz_spinner, mGoodsList);
        shareCarSpGoods.setAdapter(mGoodsAdapter);

        mStyleList = new ArrayList<>();
        mStyleListAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.bz_spinner, mStyleList);
        shareCarSpStyle.setAdapter(mStyleListAdapter);

        mCarIndexList = new ArrayList<>();
        mSourceAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.bz_spinner, mCarIndexList);
        shareCarSpCarIndex.setAdapter(mSourceAdapter);

    }

    /**
     * Loads the business units for the current org through an Rx observable. bindToLifecycle ties
     * the subscription to this activity's lifecycle, and switchSchedulers sets the threads the
     * request and the callback run on.
     */
    private void shareShop() {

        new HttpData().getBuListByOrgNo().compose(Transformer.<GetShareListBean>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetShareListBean>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetShareListBean getShareListBean) {
                        // A null bean produces no message and leaves the shop spinner unchanged.
                        if (getShareListBean != null) {
                            switch (getShareListBean.getCode()) {
                                case 0:
                                    List<GetShareListBean.ResultBean> result = getShareListBean.getResult();
                                    // A new list and a new adapter are built on every call, unlike
                                    // the car spinners, which reuse theirs.
                                    shareShopList = new ArrayList<>();
                                    // 布置默认值
                                    shareShopList.add("请选择");
                                    for (GetShareListBean.ResultBean bean : result){
                                        shareShopList.add(bean.getBU_NAME());
                                        // With duplicate BU_NAME values the later BU_NO wins. The
                                        // map is never cleared, so reloading only overwrites
                                        // existing entries.
                                        shareShopType.put(bean.getBU_NAME(),bean.getBU_NO());
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter(ShareCarFilterActivity.this
                                                               ,R.layout.spinner_item,R.id.bz_spinner
                                                               ,shareShopList);
                                    shareCarSpShop.setAdapter(adapter);
                                    // Index 0 is the placeholder. It is not a key in
                                    // shareShopType, so shareShopId becomes null until a real shop
                                    // is picked.
                                    shareCarSpShop.setSelection(0);
                                    break;

                                // Code 401 sends an implicit re-login Intent. Any other non-zero
                                // code only shows the server's msg.
                                case 401:
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showShort(getShareListBean.getMsg());
                            }
                        }

                    }
                });
    }


    /**
     * Restores the previous filter from the Intent. String extras that are absent come back as
     * null, and the names stay null until a spinner reports a selection.
     */
    private void initView() {
        brand = getIntent().getStringExtra("brand");
        brandId = getIntent().getStringExtra("brandId");
        goods = getIntent().getStringExtra("goods");
        goodsId = getIntent().getStringExtra("goodsId");
        style = getIntent().getStringExtra("style");
        styleId = getIntent().getStringExtra("styleId");
        carIndex = getIntent().getStringExtra("carIndex");
        carIndexId = getIntent().getStringExtra("carIndexId");
        // The default 4 matches no branch below. The new/used spinner then keeps its layout
        // default and bizType stays NC.
        isNewCarId = getIntent().getIntExtra("isNewCar", 4);
        // Position mapping: -1 selects position 0, 1 selects position 1, 0 selects position 2.
        // onItemSelected reverses this by comparing the spinner's label text.
        if (isNewCarId == -1) {
            shareCarSpIsNewCar.setSelection(0);
        } else if (isNewCarId == 1) {
            shareCarSpIsNewCar.setSelection(1);
            bizType = NC;
        } else if (isNewCarId == 0) {
            shareCarSpIsNewCar.setSelection(2);
            bizType = UC;
        }
        // The listeners are attached after the new/used selection above is set, so the whole
        // screen is driven by later selection events.
        shareCarSpBrand.setOnItemSelectedListener(this);
        shareCarSpGoods.setOnItemSelectedListener(this);
        shareCarSpStyle.setOnItemSelectedListener(this);
        shareCarSpCarIndex.setOnItemSelectedListener(this);
        shareCarSpIsNewCar.setOnItemSelectedListener(this);
        shareCarSpShop.setOnItemSelectedListener(this);
    }

    /**
     * Shows the title bar's left button and makes it act like the system back key.
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.share_filtrater_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * 品牌
     */
    private void brandList(String brandListStr,final String brandId) {
        // The request body is built from the cached brand-list value and orgNo. The callback
        // expects a JSON object with an "IsSuccess" string; a missing key throws JSONException,
        // which is only printed.
        String params = ParamObject.brandListData(brandListStr, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向品牌" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject objectResult = new JSONObject(result);
                        String isSuccess = objectResult.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetBrandListBean brandListBean = gson.fromJson(String.valueOf(objectResult), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = brandListBean.getResult();
                            // The list is cleared before refilling, so repeated calls such as
                            // reset never stack entries. The placeholder always sits at index 0.
                            mBrandList.clear();
                            mBrandList.add(new CarIndexBean("","请选择"));
                            int mIndex = 0;
                            int position = 0;
                            // position counts the result entries, so a match's spinner index is
                            // position + 1 to skip the placeholder. Example: if the third result
                            // has the wanted CLASS_ID, position is 2 and mIndex is 3. With several
                            // matches the last one wins; with none, mIndex stays 0.
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                mBrandList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                // The size check is always true here because the placeholder was
                                // just added, so position advances once per result.
                                if (mBrandList.size() > 0) {
                                    if (resultBean.getCLASS_ID().equals(brandId)) {
                                        mIndex = position + 1;
                                    }
                                    position++;
                                }
                            }
                            mBrandAdapter.notifyDataSetChanged();
                            // The new selection reaches onItemSelected for the brand spinner,
                            // which starts the series request and continues the cascade.
                            shareCarSpBrand.setSelection(mIndex);
                        } else if ("false".equals(isSuccess)) {
                            // Any IsSuccess value other than "true" or "false" is ignored
                            // silently.
                            ToastUtil.showShort(context, objectResult.getString("msg"));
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
                // A transport failure is only printed. The spinner keeps its previous list.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * 车系
     * @param brandId
     */
    private void goodList(String brandId) {
        // The parameter is the parent brand ID used for the request. Matching uses the field
        // goodsId, the previously chosen series, not this parameter.
        String params = ParamObject.goodsListData(brandId, orgNo);
        Log.i("车系入参", params);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系" +result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject objectResult = new JSONObject(result);
                        String isSuccess = objectResult.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetBrandListBean brandListBean = gson.fromJson(String.valueOf(objectResult), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = brandListBean.getResult();
                            mGoodsList.clear();
                            mGoodsList.add(new CarIndexBean("","请选择"));
                            int mIndex = 0;
                            int position = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                mGoodsList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (mGoodsList.size() > 0) {
                                    // Compares with the field goodsId, so the series restored from
                                    // the Intent is reselected when the list arrives.
                                    if (resultBean.getCLASS_ID().equals(goodsId)) {
                                        mIndex = position + 1;
                                    }
                                    position++;
                                }
                            }
                            mGoodsAdapter.notifyDataSetChanged();
                            shareCarSpGoods.setSelection(mIndex);
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(context, objectResult.getString("msg"));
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
        });
    }

    /**
     * 车型
     * @param goodsId
     */
    private void typeList(String goodsId) {
        // Models are fetched with the same param builder and address as series, only keyed by the
        // series ID. Matching uses the field styleId.
        String params = ParamObject.goodsListData(goodsId, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车型" +result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject objectResult = new JSONObject(result);
                        String isSuccess = objectResult.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetBrandListBean brandListBean = gson.fromJson(String.valueOf(objectResult), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = brandListBean.getResult();
                            mStyleList.clear();
                            mStyleList.add(new CarIndexBean("","请选择"));
                            int mIndex = 0;
                            int position = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                mStyleList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (mStyleList.size() > 0) {
                                    if (resultBean.getCLASS_ID().equals(styleId)) {
                                        mIndex = position + 1;
                                    }
                                    position++;
                                }
                            }
                            mStyleListAdapter.notifyDataSetChanged();
                            shareCarSpStyle.setSelection(mIndex);
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(context, objectResult.getString("msg"));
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
        });
    }


    /**
     * 车型细分
     * @param styleId
     */
    private void carIndexList(String styleId, String bizType) {
        // Unlike the other levels, this request also carries bizType, so the subdivision list
        // depends on the new/used choice. Matching uses the field carIndexId.
        String params = ParamObject.carIndexData(styleId,orgNo,bizType);
        LogUtils.e("车型细分param" + params);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车型细分" +result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject objectResult = new JSONObject(result);
                        String isSuccess = objectResult.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetBrandListBean brandListBean = gson.fromJson(String.valueOf(objectResult), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = brandListBean.getResult();
                            mCarIndexList.clear();
                            mCarIndexList.add(new CarIndexBean("","请选择"));
                            int mIndex = 0;
                            int position = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                mCarIndexList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (mCarIndexList.size() > 0) {
                                    if (resultBean.getCLASS_ID().equals(carIndexId)) {
                                        mIndex = position + 1;
                                    }
                                    position++;
                                }
                            }
                            mSourceAdapter.notifyDataSetChanged();
                            shareCarSpCarIndex.setSelection(mIndex);
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(context, objectResult.getString("msg"));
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
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For the four car spinners the item is read back as a CarIndexBean. For the new/used and
        // shop spinners, which hold strings, the selected item's text is used.
        switch (parent.getId()) {
            case R.id.share_car_sp_brand:
                CarIndexBean item = (CarIndexBean) ((Spinner)parent).getItemAtPosition(position);
                brand = item.getCLASS_NAME();
                brandId = item.getCLASS_ID();
                Log.e("品牌", brand);
                Log.e("品牌id", brandId);
                // On the placeholder, brandId is the placeholder's empty ID. The child request is
                // sent with "0" instead, so the series list is still rebuilt, which resets the
                // lower levels.
                if (!"请选择".equals(brand)) {
                    goodList(brandId);
                } else if ("请选择".equals(brand)) {
                    goodList("0");
                }
                break;
            case R.id.share_car_sp_goods:
                CarIndexBean item1 = (CarIndexBean) ((Spinner)parent).getItemAtPosition(position);
                goods = item1.getCLASS_NAME();
                goodsId = item1.getCLASS_ID();
                Log.e("车系", goods);
                Log.e("车系id", goodsId);
                if (!"请选择".equals(goods)) {
                    typeList(goodsId);
                } else if ("请选择".equals(goods)) {
                    typeList("0");
                }
                break;
            case R.id.share_car_sp_style:
                CarIndexBean item2 = (CarIndexBean) ((Spinner)parent).getItemAtPosition(position);
                style = item2.getCLASS_NAME();
                styleId = item2.getCLASS_ID();
                if (!"请选择".equals(style)) {
                    carIndexList(styleId,bizType);
                } else if ("请选择".equals(style)) {
                    carIndexList("0",bizType);
                }
                break;
            case R.id.share_car_sp_carIndex:
                // The last car level triggers no request; it only records the choice for submit.
                CarIndexBean item3 = (CarIndexBean) ((Spinner)parent).getItemAtPosition(position);
                carIndex = item3.getCLASS_NAME();
                carIndexId = item3.getCLASS_ID();
                break;
            case R.id.share_car_sp_isNewCar:
                // The comparisons below use these exact label strings, so changing the spinner's
                // entries changes the mapping.
                isNewCar = shareCarSpIsNewCar.getSelectedItem().toString();
                // Empties the subdivision list at once, so entries for the other bizType are not
                // shown while the new request runs.
                mCarIndexList.clear();
                mSourceAdapter.notifyDataSetChanged();
                // "不限" sets only the ID and keeps the previous bizType, so the request below still
                // sends NC or UC.
                if (isNewCar.equals("不限")){
                    isNewCarId = -1;
                }else if (isNewCar.equals("新车")){
                    isNewCarId = 1;
                    bizType = NC;
                }else if (isNewCar.equals("二手车")){
                    isNewCarId = 0;
                    bizType = UC;
                }
                // styleId is passed as is; the style branch above would send "0" for the
                // placeholder instead.
                carIndexList(styleId,bizType);
                Log.e("是否新车", isNewCar);
                break;
            case R.id.share_car_sp_shop:
                shareShop = shareCarSpShop.getSelectedItem().toString();
                // The placeholder has no entry in the map, so choosing it sets shareShopId to
                // null.
                shareShopId = shareShopType.get(shareShop);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick({R.id.share_car_btn_submit, R.id.share_car_btn_reset})
    public void onViewClicked(View view) {
        // Both buttons are routed through this one method by view ID.
        switch (view.getId()) {
            case R.id.share_car_btn_submit:
                // Only brand, series and model must be real choices; subdivision, new/used and
                // shop may stay unset. A null name, when nothing has been reported yet, passes
                // these checks because equals on null is false.
                if ("请选择".equals(brand)) {
                    ToastUtil.showShort("请选择品牌");
                } else if ("请选择".equals(goods)) {
                    ToastUtil.showShort("请选择车系");
                } else if ("请选择".equals(style)) {
                    ToastUtil.showShort("请选择车型");
                } else {
                    // The extras carry IDs only. isNewCar is sent as the int code, and shareShopId
                    // may be null.
                    startActivity(new Intent(context, ShareCarOptActivity.class)
                            .putExtra("brandId", brandId)
                            .putExtra("goodsId", goodsId)
                            .putExtra("styleId", styleId)
                            .putExtra("carIndexId", carIndexId)
                            .putExtra("isNewCar",isNewCarId)
                            .putExtra("shareShopId",shareShopId)
                    );
                    // Closes the filter after handing off, so back from the next screen does not
                    // return here.
                    finish();
                }
                break;
            case R.id.share_car_btn_reset:
                // Reloads brands with an empty target ID instead of the current brandId. The new
                // selection then flows down the cascade and rebuilds the lower lists.
                brandList(brandList,"");
                // Position 1 is the new-car entry under the mapping in initView. Its listener call
                // resets bizType to NC and reloads the subdivisions.
                shareCarSpIsNewCar.setSelection(1);
                // Rebuilds the shop adapter, which puts the placeholder back at index 0.
                shareShop();
                break;
        }
    }
}
