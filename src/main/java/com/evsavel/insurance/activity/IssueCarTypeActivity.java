/*
 * Lets the user pick a car through four chained spinners (brand, series, model and sub-model),
 * each filled from the same goods-class list endpoint at an increasing level. When the user
 * submits, it posts the full choice on the event bus. onCreate reads preselected names from the
 * intent and then fetches brands. Each selection in onItemSelected builds fresh containers for the
 * next level and requests it with the chosen id as parentId, so levels load strictly top-down. The
 * name lists and name-to-id maps for each level are fields shared between the selection handler
 * and the async callbacks, and submit needs all four ids set.
 */
package com.evsavel.insurance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.bean.GetIssueCarData;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class IssueCarTypeActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.issue_type_title)
    MyAppTitle myNewAppTitle;
    @Bind(R.id.issue_type_btn_submit)
    Button issueTypeBtnSubmit;
    @Bind(R.id.issue_type_sp_brand)
    Spinner issueTypeSpBrand;
    @Bind(R.id.issue_type_sp_goods)
    Spinner issueTypeSpGoods;
    @Bind(R.id.issue_type_sp_type)
    Spinner issueTypeSpType;
    @Bind(R.id.issue_type_sp_index)
    Spinner issueTypeSpIndex;
    /**
     * Index 0 of each list is a prompt entry and backend items follow it, so a spinner position is
     * used directly as a list index.
     */
    private ArrayList<String> mCarBrandList;
    private ArrayList<String> mCarTypeList;
    private ArrayList<String> mCarIndexList;
    private ArrayList<String> mCarGoodsList;
    private HashMap<String, String> mParamMap;
    /**
     * Each map goes from displayed name to backend id. A duplicate name keeps only its last id,
     * and the prompt entry has no key, so choosing it looks up null.
     */
    private HashMap<String, String> mCarBrandMap;
    private HashMap<String, String> mCarGoodsMap;
    private HashMap<String, String> mCarTypeMap;
    private HashMap<String, String> mCarIndexMap;
    /**
     * Names start from the intent so parseCarBrand can preselect them. Ids stay null until a real
     * item is chosen.
     */
    private String brandId, brandName;
    private String goodsId, goodsName;
    private String typeId, typeName;
    private String indexId, indexName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_issue_car_type);
        // Binding must come before setMyAppTitle and initView, because both of them use the bound
        // views.
        ButterKnife.bind(this);
        setMyAppTitle();
        init();
        initView();
    }

    private void init() {
        // A missing extra gives null, which later means no preselection for that level.
        brandName = getIntent().getStringExtra("brandName");
        goodsName = getIntent().getStringExtra("goodsName");
        typeName = getIntent().getStringExtra("typeName");
        indexName = getIntent().getStringExtra("indexName");
    }

    private void initView() {
        getBrandList();
    }


    /**
     * 获取车品牌
     */
    private void getBrandList() {
        // mParamMap is created only here. getCarClassByCarBrandId reuses it and overwrites its
        // keys, so this request must come first.
        mParamMap = new HashMap<>();
        mParamMap.put("level", "1");
        mParamMap.put("attribute", "ZC");
        mParamMap.put("onlyOperateBrand", "1");
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GetGoodsClassList, mParamMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("车牌失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车品牌" + result);
                // On an empty reply the brand list stays null and the brand spinner gets no
                // adapter.
                if (!TextUtils.isEmpty(result)) {
                    mCarBrandList = new ArrayList<>();
                    mCarBrandList.add("选择车品牌");
                    mCarBrandMap = new HashMap<>();
                    parseCarBrand(result, mCarBrandList, mCarBrandMap, issueTypeSpBrand, brandName);
                }
            }
        });
    }

    /**
     * 解析车品牌，初始化spinner
     */
    private void parseCarBrand(String result, List<String> list, HashMap<String, String> map,
                               Spinner spinner, String className) {
        // -1 means no item matched the preselected name.
        int position = -1;
        if (!TextUtils.isEmpty(result)) {
            GetIssueCarData getIssueCarData = parseJson(result, GetIssueCarData.class);
            if (getIssueCarData != null) {
                List<GetIssueCarData.DataBean> dataList = getIssueCarData.getData();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        String carBrandName = dataList.get(i).getCLASS_NAME();
                        String carBrandId = dataList.get(i).getId();
                        list.add(carBrandName);
                        map.put(carBrandName, carBrandId);
                        // With duplicate names the last match wins. Example: if the intent name
                        // equals item 2, position becomes 2 and initSpinner selects spinner index
                        // 3 because of the prompt.
                        if (className != null && className.equals(carBrandName)) {
                            LogUtils.e("我执行了" + i + " " + className);
                            position = i;
                        }
                        LogUtils.e("我执行了" + position + " " + className);
                    }
                }
            }
        }
        // This runs even when nothing was parsed, which leaves a spinner holding only the prompt.
        initSpinner(list, spinner, position);
    }

    /**
     * 创建adapter
     */
    private void initSpinner(List<String> list, Spinner spinner, int position) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.bz_spinner, list);
        spinner.setAdapter(arrayAdapter);
        if (position != -1) {
            // The +1 skips the prompt entry at index 0.
            spinner.setSelection(position + 1);
        }
        // Android reports the current selection to this listener after layout. For a preselected
        // item, that report is what starts loading the next level.
        spinner.setOnItemSelectedListener(this);
    }

    private void setMyAppTitle() {
        myNewAppTitle.initViewsVisible(true, true, false, false);
        myNewAppTitle.setAppTitle(getString(R.string.issue_type_filter_car));
        //设置左侧按钮监听
        myNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All four spinners share this listener, so the handler dispatches on the spinner's id.
        switch (parent.getId()) {
            case R.id.issue_type_sp_brand:
                // Choosing the prompt at position 0 gives a null brandId, and the next request is
                // then sent with a null parentId.
                brandName = mCarBrandList.get(position);
                brandId = mCarBrandMap.get(brandName);
                // The lower ids are cleared so that submit cannot pass with a series, model or
                // sub-model left over from the previous brand.
                goodsId = typeId = indexId = null;
                LogUtils.e("当前车品牌" + brandName + " " + brandId);
                // Fresh list objects make replies to the previous brand's request fail the
                // identity check in the callback.
                mCarGoodsList = new ArrayList<>();
                mCarGoodsMap = new HashMap<>();
                getCarClassByCarBrandId(brandId, "2", mCarGoodsList, mCarGoodsMap, issueTypeSpGoods, "车系", goodsName);
                break;
            case R.id.issue_type_sp_goods:
                // If the lists are not ready yet, any exception here shows a "loading, please try
                // again" toast instead of crashing.
                try {
                    goodsName = mCarGoodsList.get(position);
                    goodsId = mCarGoodsMap.get(goodsName);
                    mCarTypeList = new ArrayList<>();
                    mCarTypeMap = new HashMap<>();
                    LogUtils.e("当前车品牌2" + goodsName + " " + goodsId);
                    // Level 3 requests models under the chosen series id, and the model spinner
                    // preselects typeName if it is present.
                    getCarClassByCarBrandId(goodsId, "3", mCarTypeList, mCarTypeMap, issueTypeSpType, "车型", typeName);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据加载中，请稍后再试");
                }
                break;
            case R.id.issue_type_sp_type:
                try {
                    typeName = mCarTypeList.get(position);
                    typeId = mCarTypeMap.get(typeName);
                    LogUtils.e("当前车品牌3" + typeName + " " + typeId);
                    mCarIndexList = new ArrayList<>();
                    mCarIndexMap = new HashMap<>();
                    // Level 4 requests sub-models under the chosen model id.
                    getCarClassByCarBrandId(typeId, "4", mCarIndexList, mCarIndexMap, issueTypeSpIndex, "车型细分", indexName);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据加载中，请稍后再试");
                }
                break;
            case R.id.issue_type_sp_index:
                try {
                    // The sub-model level is the last one, so it only records the choice and
                    // fetches nothing further.
                    indexName = mCarIndexList.get(position);
                    indexId = mCarIndexMap.get(indexName);
                    LogUtils.e("当前车品牌4" + indexName + " " + indexId);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据加载中，请稍后再试");
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * 获取车系，车型，车型细分
     */
    private void getCarClassByCarBrandId(String brandId, String level, List<String> list, HashMap<String, String> map,
                                         Spinner spinner, String className, String intentName) {
        // parentId is the id of the selection one level up. Level 2, 3 or 4 picks series, model or
        // sub-model.
        mParamMap.put("parentId", brandId);
        mParamMap.put("level", level);
        mParamMap.put("attribute", "ZC");
        mParamMap.put("onlyOperateBrand", "1");
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GetGoodsClassList, mParamMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(className + result);
                // a reply for a choice made before the latest one (its list replaced since) is dropped
                if (!TextUtils.isEmpty(result) && (list == mCarGoodsList || list == mCarTypeList || list == mCarIndexList)) {
                    // The prompt is added before parsing so that backend items start at index 1,
                    // which matches the +1 in initSpinner.
                    list.add("选择" + className);
                    // Parsing and spinner setup are shared with the brand level, and intentName
                    // preselects a matching item.
                    parseCarBrand(result, list, map, spinner, intentName);
                }
            }
        });
    }

    @OnClick(R.id.issue_type_btn_submit)
    public void onClick() {
        // The checks test ids rather than names, because names still hold the prompt text or
        // intent value when nothing is chosen. The highest unset level is reported first.
        if (TextUtils.isEmpty(brandId)) {
            ToastUtil.showShort("品牌必选");
        } else if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showShort("车系必选");
        } else if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showShort("车型必选");
        } else if (TextUtils.isEmpty(indexId)) {
            ToastUtil.showShort("车型细分必选");
        } else {
            try {
                // Example: brand A, series B, model C and sub-model D give the carName "A|B|C|D".
                String carName = brandName + "|" + goodsName + "|" + typeName + "|" + indexName;
                IssueCarIndexBean indexBean = new IssueCarIndexBean(brandName, brandId, goodsName, goodsId,
                        typeName, typeId, indexName, indexId, carName);
                // The choice reaches the caller only through this event, which is posted before
                // finish closes the screen.
                EventBus.getDefault().post(indexBean);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
