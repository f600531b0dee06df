/*
 * Lets the user pick car stock filter criteria on a screen of spinners and sends the chosen values
 * back as a CarFilterBean over EventBus. onCreate reads the previous choices from the launching
 * intent and reads the brand list and org number from shared preferences. It then starts
 * asynchronous POSTs for the brand list and the stock-status dictionary. Brand, goods, style and
 * carIndex spinners form a cascade: each selection handled in onItemSelected requests the next
 * level's list, whose callback refills the shared list, notifies the adapter and reselects the
 * entry matching the remembered id. The select, lock and new-car spinners only map their labels to
 * numeric codes held in fields until submit reads them all.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CarFilterBean;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.bean.DicBean;
import com.evsavel.bean.GetDicData;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_filtrater)
public class FiltrateActivity extends BaseActivity {

    /**
     * brandList holds the stored BRAND_LIST preference passed to the brandList() request; orgNo is
     * the ORG_NO preference added to the parameters of every request made here.
     */
    private String brandList, orgNo;
    @ViewInject(R.id.car_opt_filtrate_sp_brand)
    private Spinner car_opt_filtrate_sp_brand;
    @ViewInject(R.id.car_opt_filtrate_sp_goods)
    private Spinner car_opt_filtrate_sp_goods;
    @ViewInject(R.id.car_opt_filtrate_sp_style)
    private Spinner car_opt_filtrate_sp_style;
    @ViewInject(R.id.car_opt_filtrate_sp_carIndex)
    private Spinner car_opt_filtrate_sp_carIndex;
    @ViewInject(R.id.car_opt_filtrate_sp_inventory)
    private Spinner car_opt_filtrate_sp_inventory;
    @ViewInject(R.id.car_opt_filtrate_sp_select)
    private Spinner car_opt_filtrate_sp_select;
    @ViewInject(R.id.car_opt_filtrate_sp_isLock)
    private Spinner car_opt_filtrate_sp_isLock;
    @ViewInject(R.id.car_opt_filtrate_sp_isNewCar)
    private Spinner car_opt_filtrate_sp_isNewCar;

    private Context context;
    /**
     * Backing lists for the four cascading spinners; the adapters built in initSpinner wrap these
     * same instances, so the callbacks clear and refill them in place and then call
     * notifyDataSetChanged. After each refill, index 0 holds the placeholder entry.
     */
    private List<CarIndexBean> mBrandList, mGoodsList, mStyleList, mCarIndexList;
    private ArrayAdapter mBrandAdapter, mGoodsAdapter, mStyleListAdapter, mSourceAdapter;
    /**
     * Name and id pairs for each cascade level, first taken from the intent and then overwritten
     * whenever the matching spinner reports a selection; the ids are also what the list callbacks
     * compare against to restore a selection.
     */
    private String brand, brandId;
    private String goods, goodsId;

    private String style, styleId;
    private String carIndex, carIndexId;
    private String inventory;
    private String select;
    /**
     * 1 for 本店 and 2 for 共享, set only in onItemSelected; it stays 0 until the select spinner
     * reports an item.
     */
    private int selectId;

    private String isLock;
    /**
     * -1, 0 or 1; initView reads it from the flag extra with default 1, and onItemSelected
     * rewrites it from the spinner label.
     */
    private int lock;

    private String isNewCar;

    /**
     * -1, 1 or 0 depending on the new-car spinner label; it stays 0 until that spinner reports an
     * item.
     */
    private int isNewCarId;

    private final String NC = "NC";
    private final String UC = "UC";

    /**
     * Sent as BIZ_TYPE with every carIndexList request; switched between NC and UC by the isNewCar
     * extra and by the new-car spinner, otherwise left at NC.
     */
    private String bizType = NC;

    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // Must run before initView and initSpinner, because both call methods on the injected
        // spinner fields.
        ViewUtils.inject(this);
        context = this;
        brandList = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        // Intent values are loaded before the list requests below, since the brand callback
        // reselects by brandId and the later callbacks by the goods, style and carIndex ids.
        initView();
        setMyAppTitle();
        // Adapters must be attached before brandList runs, because its callback fills mBrandList
        // and notifies mBrandAdapter.
        initSpinner();
        // Starts the cascade: once the brand spinner reports its selection, the goods, style and
        // carIndex lists are fetched in turn.
        brandList(brandList, brandId);/*品牌列表*/
        inventory("STOCK_STATUS", inventory);/*可售状态*/
    }

    /**
     * Creates an empty list and an adapter for each cascading spinner; each adapter wraps its
     * list, so later in-place changes appear after notifyDataSetChanged.
     */
    private void initSpinner() {
        mBrandList = new ArrayList<>();
        mBrandAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.bz_spinner, mBrandList);
        car_opt_filtrate_sp_brand.setAdapter(mBrandAdapter);

        mGoodsList = new ArrayList<>();
        mGoodsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.bz_spinner, mGoodsList);
        car_opt_filtrate_sp_goods.setAdapter(mGoodsAdapter);

        mStyleList = new ArrayList<>();
        mStyleListAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.bz_spinner, mStyleList);
        car_opt_filtrate_sp_style.setAdapter(mStyleListAdapter);

        mCarIndexList = new ArrayList<>();
        mSourceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.bz_spinner, mCarIndexList);
        car_opt_filtrate_sp_carIndex.setAdapter(mSourceAdapter);
    }

    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.filtrater_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.filtrater_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 数据字典-库存情况
     */
    private void inventory(String STOCK_STATUS, final String inventory) {

        // Builds the dictionary request from the given code and the org number; the inventory
        // parameter is the label to preselect, not a code.
        final String param = ParamObject.dictionary(STOCK_STATUS, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("数据字典--库存情况" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))) {
                            GetDicData getDicData = gson.fromJson(String.valueOf(jo), GetDicData.class);
                            List<GetDicData.ResultBean> list = getDicData.getResult();
                            List<DicBean> mList = new ArrayList<>();
                            // Placeholder at position 0 with id "-1"; because of it, a match at
                            // list index n is shown at spinner position n + 1.
                            mList.add(new DicBean("-1", "请选择"));
                            int k = 0, n = 0;
                            for (GetDicData.ResultBean confItem : list) {
                                mList.add(new DicBean(confItem.getBV_NO(), confItem.getBV_VALUE()));
                                if (mList.size() > 0) {
                                    // Matches by displayed value rather than BV_NO, because the
                                    // intent and onItemSelected keep only the value. Example:
                                    // values [A, B] with inventory "B" give k = 2, the second real
                                    // entry; no match leaves k = 0, the placeholder; if a value
                                    // repeats, the last one wins.
                                    if (confItem.getBV_VALUE().equals(inventory)) {
                                        k = n + 1;
                                    }
                                    n++;
                                }

                            }
                            // A fresh adapter is built on each response instead of refilling a
                            // shared list, so this spinner has no backing list field.
                            ArrayAdapter sourceAdapter = new ArrayAdapter<DicBean>(FiltrateActivity.this, R.layout.spinner_item, R.id.bz_spinner, mList);
                            car_opt_filtrate_sp_inventory.setAdapter(sourceAdapter);
                            car_opt_filtrate_sp_inventory.setSelection(k);
                        } else if ("false".equals(jo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A malformed body or a missing key only prints the stack trace, and the
                        // spinner keeps its previous contents.
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Transport failures are only printed; no toast is shown and the spinner is left
                // as it was.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * Fetches brands for the stored brand-list preference and reselects BrandId; reset passes an
     * empty id so that the placeholder is normally chosen.
     */
    private void brandList(String BRAND_LIST, final String BrandId) {

        final String param = ParamObject.brandListData(BRAND_LIST, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.BRANDLIST, param, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向品牌" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))) {
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(jo), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> list = getBrandListBean.getResult();
                            // Clearing before adding keeps repeated calls, such as the one made by
                            // reset, from stacking entries.
                            mBrandList.clear();
                            mBrandList.add(new CarIndexBean("", "请选择"));
                            int k = 0, n = 0;
                            for (GetBrandListBean.ResultBean confItem : list) {
                                mBrandList.add(new CarIndexBean(confItem.getCLASS_ID(), confItem.getCLASS_NAME()));
                                if (mBrandList.size() > 0) {
                                    // Worked case: ids [3, 8, 9] with BrandId "8" leave k = 2,
                                    // because position 0 is the placeholder.
                                    if (confItem.getCLASS_ID().equals(BrandId)) {
                                        k = n + 1;
                                    }
                                    n++;
                                }
                            }
                            mBrandAdapter.notifyDataSetChanged();
                            // When the spinner reports this selection, onItemSelected continues
                            // the cascade with goodList.
                            car_opt_filtrate_sp_brand.setSelection(k);
                        } else if ("false".equals(jo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jo.getString("msg"));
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
     * Copies the previous filter from the launching intent into the fields and positions the three
     * fixed spinners; the cascading spinners are positioned later by their list callbacks.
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
        inventory = getIntent().getStringExtra("inventory");

        isNewCar = getIntent().getStringExtra("isNewCar");
        LogUtils.e("inventory" + inventory);
        select = getIntent().getStringExtra("select");
        // A missing extra or any other label leaves the spinner at its default position.
        if (!TextUtils.isEmpty(select)) {
            if (select.equals("本店")) {
                car_opt_filtrate_sp_select.setSelection(0);
            } else if (select.equals("共享")) {
                car_opt_filtrate_sp_select.setSelection(1);
            }
        }
        //是否锁定
        lock = getIntent().getIntExtra("flag", 1);
        // Maps -1, 0 and 1 to positions 0, 1 and 2; a missing flag extra defaults to 1 and so
        // selects position 2.
        if (lock == -1)
            car_opt_filtrate_sp_isLock.setSelection(0);
        else if (lock == 0)
            car_opt_filtrate_sp_isLock.setSelection(1);
        else if (lock == 1)
            car_opt_filtrate_sp_isLock.setSelection(2);

        // Only the 新车 and 二手车 labels change bizType; 不限 keeps the NC default.
        if (!TextUtils.isEmpty(isNewCar)) {
            if (isNewCar.equals("不限")) {
                car_opt_filtrate_sp_isNewCar.setSelection(0);
            } else if (isNewCar.equals("新车")) {
                bizType = NC;
                car_opt_filtrate_sp_isNewCar.setSelection(1);
            } else if (isNewCar.equals("二手车")) {
                bizType = UC;
                car_opt_filtrate_sp_isNewCar.setSelection(2);
            }
        }

    }

    /**
     * One handler serves all eight spinners and dispatches on the view id. Each cascade case
     * stores the chosen name and id, then loads the next level, so a selection made by a list
     * callback keeps the chain going.
     */
    @OnItemSelected({R.id.car_opt_filtrate_sp_brand, R.id.car_opt_filtrate_sp_goods, R.id.car_opt_filtrate_sp_style,
            R.id.car_opt_filtrate_sp_carIndex, R.id.car_opt_filtrate_sp_inventory, R.id.car_opt_filtrate_sp_select, R.id.car_opt_filtrate_sp_isLock, R.id.car_opt_filtrate_sp_isNewCar})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        switch (parent.getId()) {
            case R.id.car_opt_filtrate_sp_brand:
                CarIndexBean brandItem = (CarIndexBean) spinner.getItemAtPosition(position);
                brand = brandItem.getCLASS_NAME();
                brandId = brandItem.getCLASS_ID();
                Log.e("品牌", brand);
                Log.e("品牌id", brandId);
                // The placeholder's id is empty, so the next level is requested with "0" instead
                // of that id.
                if (!"请选择".equals(brand)) {
                    goodList(brandId);
                } else if ("请选择".equals(brand)) {
                    goodList("0");
                }
                break;
            case R.id.car_opt_filtrate_sp_goods:
                CarIndexBean modelItem = (CarIndexBean) spinner.getItemAtPosition(position);
                goods = modelItem.getCLASS_NAME();
                goodsId = modelItem.getCLASS_ID();
                Log.e("车系", goods);
                Log.e("车系id", goodsId);
                if (!"请选择".equals(goods)) {
                    typeList(goodsId);
                } else if ("请选择".equals(goods)) {
                    typeList("0");
                }
                break;
            case R.id.car_opt_filtrate_sp_style:
                CarIndexBean styleItem = (CarIndexBean) spinner.getItemAtPosition(position);
                style = styleItem.getCLASS_NAME();
                styleId = styleItem.getCLASS_ID();
                Log.e("车型", style);
                Log.e("车型Id", styleId);
                if (!"请选择".equals(style)) {
                    // bizType changes which detail list is returned, so the carIndex level is
                    // refetched both here and when the new-car spinner changes.
                    carIndexList(styleId, bizType);
                } else if ("请选择".equals(style)) {
                    carIndexList("0", bizType);
                }
                break;
            case R.id.car_opt_filtrate_sp_carIndex:
                CarIndexBean config = (CarIndexBean) spinner.getItemAtPosition(position);
                carIndex = config.getCLASS_NAME();
                carIndexId = config.getCLASS_ID();
                // Last level of the cascade: the choice is only stored for submit.
                break;
            case R.id.car_opt_filtrate_sp_inventory:
                // The local name shadows the field, hence this.inventory; the value is kept rather
                // than BV_NO, which matches how the dictionary callback reselects.
                DicBean inventory = (DicBean) spinner.getItemAtPosition(position);
                this.inventory = inventory.getBV_VALUE();
                break;
            case R.id.car_opt_filtrate_sp_select:
                // Read through getSelectedItem rather than position, so the codes follow the
                // labels whatever their order in the spinner; other labels leave selectId
                // unchanged.
                select = car_opt_filtrate_sp_select.getSelectedItem().toString();
                if (select.equals("本店")) {
                    selectId = 1;
                } else if (select.equals("共享")) {
                    selectId = 2;
                }
                Log.e("在店、共享", select);
                break;
            case R.id.car_opt_filtrate_sp_isLock:
                // Labels other than the three handled leave lock at its previous value.
                isLock = car_opt_filtrate_sp_isLock.getSelectedItem().toString();
                if (isLock.equals("未锁定")) {
                    lock = 0;
                } else if (isLock.equals("锁定")) {
                    lock = 1;
                } else if (isLock.equals("不限")) {
                    lock = -1;
                }
                Log.e("是否锁定", isLock);
                break;
            case R.id.car_opt_filtrate_sp_isNewCar:
                isNewCar = car_opt_filtrate_sp_isNewCar.getSelectedItem().toString();
                if (isNewCar.equals("不限")) {
                    isNewCarId = -1;
                } else if (isNewCar.equals("新车")) {
                    isNewCarId = 1;
                    bizType = NC;
                } else if (isNewCar.equals("二手车")) {
                    isNewCarId = 0;
                    bizType = UC;
                }
                /*车型细分*/
                carIndexList(TextUtils.isEmpty(styleId) ? "0" : styleId, bizType);

                Log.e("是否新车", isNewCar);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the goods for the chosen brand into mGoodsList and reselects the entry whose id equals
     * the goodsId field, which onItemSelected then turns into a typeList request.
     */
    private void goodList(String ClassId) {

        String param = ParamObject.goodsListData(ClassId, orgNo);
        Log.i("车系入参", param);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))) {
                            GetBrandListBean goodsListBean = gson.fromJson(String.valueOf(jo), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> list = goodsListBean.getResult();
                            mGoodsList.clear();
                            mGoodsList.add(new CarIndexBean("", "请选择"));
                            int k = 0, n = 0;
                            for (GetBrandListBean.ResultBean confItem : list) {
                                mGoodsList.add(new CarIndexBean(confItem.getCLASS_ID(), confItem.getCLASS_NAME()));
                                if (mGoodsList.size() > 0) {
                                    // Compares against the goodsId field rather than a parameter,
                                    // so an earlier choice is restored whenever the new response
                                    // contains the same id.
                                    if (confItem.getCLASS_ID().equals(goodsId)) {
                                        k = n + 1;
                                    }
                                    n++;
                                }
                            }
                            mGoodsAdapter.notifyDataSetChanged();
                            car_opt_filtrate_sp_goods.setSelection(k);
                        } else if ("false".equals(jo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jo.getString("msg"));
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
     * Uses the same GOODSLIST endpoint and parameter builder as goodList, one level down: it fills
     * the style spinner and reselects styleId.
     */
    private void typeList(String ClassId) {

        String param = ParamObject.goodsListData(ClassId, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车型" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))) {
                            GetBrandListBean typeListBean = gson.fromJson(String.valueOf(jo), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> list = typeListBean.getResult();
                            mStyleList.clear();
                            mStyleList.add(new CarIndexBean("", "请选择"));
                            int k = 0, n = 0;
                            for (GetBrandListBean.ResultBean confItem : list) {
                                mStyleList.add(new CarIndexBean(confItem.getCLASS_ID(), confItem.getCLASS_NAME()));
                                if (mStyleList.size() > 0) {
                                    if (confItem.getCLASS_ID().equals(styleId)) {
                                        k = n + 1;
                                    }
                                    n++;
                                }
                            }
                            mStyleListAdapter.notifyDataSetChanged();
                            car_opt_filtrate_sp_style.setSelection(k);
                        } else if ("false".equals(jo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jo.getString("msg"));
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
     * Uses carIndexData, which adds BIZ_TYPE, against the same GOODSLIST endpoint; it fills the
     * carIndex spinner and reselects carIndexId.
     */
    private void carIndexList(String ClassId, String BIZ_TYPE) {

        String param = ParamObject.carIndexData(ClassId, orgNo, BIZ_TYPE);
        LogUtils.e("车型细分param" + param);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车型细分" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))) {
                            isFirst = false;
                            GetBrandListBean typeListBean = gson.fromJson(String.valueOf(jo), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> list = typeListBean.getResult();
                            mCarIndexList.clear();
                            mCarIndexList.add(new CarIndexBean("", "请选择"));
                            int k = 0, n = 0;
                            for (GetBrandListBean.ResultBean modelItem : list) {
                                mCarIndexList.add(new CarIndexBean(modelItem.getCLASS_ID(), modelItem.getCLASS_NAME()));
                                if (mCarIndexList.size() > 0) {
                                    if (modelItem.getCLASS_ID().equals(carIndexId)) {
                                        k = n + 1;
                                    }
                                    n++;
                                }
                            }
                            mSourceAdapter.notifyDataSetChanged();
                            car_opt_filtrate_sp_carIndex.setSelection(k);
                        } else if ("false".equals(jo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jo.getString("msg"));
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
     * Submit hands the stored fields to any subscriber for CarFilterBean on the default EventBus
     * and closes the screen; reset restarts the cascade and moves the fixed spinners to set
     * positions.
     */
    @OnClick({R.id.car_opt_filtrate_btn_submit, R.id.car_opt_filtrate_btn_reset})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_opt_filtrate_btn_submit:

                // Values come from the fields as last written by initView or onItemSelected;
                // nothing is read from the spinners at this point.
                CarFilterBean carFilterBean = new CarFilterBean(select, selectId, brand, brandId, goods, goodsId,
                        style, styleId, carIndex, carIndexId, inventory, isLock, lock, isNewCar, isNewCarId);
                EventBus.getDefault().post(carFilterBean);
                finish();
                break;
            case R.id.car_opt_filtrate_btn_reset:
                // The empty id makes the brand callback choose the placeholder, and its selection
                // then requests the goods list with "0".
                brandList(brandList, "");
                car_opt_filtrate_sp_select.setSelection(0);
                // Position 1 is the first real status after the placeholder, not the placeholder
                // itself.
                car_opt_filtrate_sp_inventory.setSelection(1);
                car_opt_filtrate_sp_isLock.setSelection(0);
                // Each setSelection that changes the position is reported to onItemSelected, which
                // rewrites the matching code fields and, for the new-car spinner, bizType and the
                // carIndex list.
                car_opt_filtrate_sp_isNewCar.setSelection(1);
                break;
            default:
                break;
        }
    }
}
