/*
 * Lead filter screen. It reads the organisation number and a brand-list parameter from shared
 * preferences and preset ids from the launching intent. It then fills spinners from server
 * responses for brand, series, model, customer source and sales staff. Each list puts a
 * placeholder at index 0 and preselects the item whose id or name matches a preset. Choosing a
 * brand loads its series, and choosing a series loads its models, so selections cascade through
 * onItemSelected. The id fields serve both as presets and as current choices, and submit posts
 * every chosen name and id over EventBus and closes the screen.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.bean.SaleThreadFilBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 意向线索筛选
 */

@ContentView(R.layout.activity_filtrate_leads)
public class FiltrateLeadsActivity extends BaseActivity {
    /**
     * Organisation number, read once in onCreate and sent with every list request; an empty string
     * is passed as the preference default.
     */
    private String orgNo;
    /**
     * Holds this activity so the anonymous callbacks can show toasts and start intents.
     */
    private Context context;

    @ViewInject(R.id.m_new_app_title)
    private MyAppTitle mNewAppTitle;
    @ViewInject(R.id.filtrate_leads_sp_quality)
    private Spinner filtrate_leads_sp_quality;
    @ViewInject(R.id.filtrate_leads_sp_brand)
    private Spinner filtrate_leads_sp_brand;
    @ViewInject(R.id.filtrate_leads_sp_goods)
    private Spinner filtrate_leads_sp_goods;
    @ViewInject(R.id.filtrate_leads_sp_type)
    private Spinner filtrate_leads_sp_type;
    @ViewInject(R.id.filtrate_leads_sp_cusFrom)
    private Spinner filtrate_leads_sp_cusFrom;
    @ViewInject(R.id.filtrate_leads_sp_channel)
    private Spinner filtrate_leads_sp_channel;
    private Map<String, String> buyListType = new HashMap<>();
    /**
     * Maps each customer-source display value to its BV_NO code and is filled by channel(). A
     * repeated display value keeps the last code put, and the map is never cleared between
     * responses.
     */
    private Map<String, String> sexType = new HashMap<>();
    /**
     * Maps each sales person's real name to their USR_ID as text and is filled by business(). Two
     * people with the same name collapse into one entry holding the later USR_ID.
     */
    private Map<String, String> businessType = new HashMap<>();


    private String brand;
    /**
     * Starts as the intent preset that brandList preselects. It is then overwritten with the
     * CLASS_ID of each brand the user picks, and the placeholder gives an empty string.
     */
    private String brandId;
    private String goods;
    /**
     * Series id: the intent preset at first, later the picked series id. goodList preselects the
     * series whose CLASS_ID equals it.
     */
    private String goodsId;
    private String type;
    /**
     * Model id: the intent preset at first, later the picked model id. typeList preselects the
     * model whose CLASS_ID equals it.
     */
    private String typeId;
    private String cusFrom;
    private String cusFromId;
    private String channel;
    private String channelId;
    private String quality;
    private String qualityId;
    /**
     * Preference string sent as the parameter of the brand list request, both on start and on
     * reset.
     */
    private String  brand_list;
    private ArrayList<String> buyCylceList;
    private ArrayList<String> sourceList;
    private ArrayList<String> businessList;
    /**
     * Sales person name from the intent; business() preselects the staff entry whose real name
     * equals it.
     */
    private String saleName;
    /**
     * Customer-source code from the intent, matched against BV_NO in channel().
     */
    private String fromChannelId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ViewUtils.inject, which sets the @ContentView layout; Android rejects
        // window features requested after the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binds the @ViewInject title and spinners plus the @OnClick and @OnItemSelected handlers.
        // Every later step here uses those views.
        ViewUtils.inject(this);
        context=this;
        // context must be assigned first because the preference reads use it.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        brand_list= SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        // initView runs before the requests so the preset ids are in place when the callbacks
        // choose a selection. The three requests below are asynchronous and may complete in any
        // order.
        initView();
        setMyAppTitle();
        // Only the brand list is requested here; series and models load once the brand spinner
        // reports its selection.
        brandList(brand_list);
        channel();
        business();
    }

    /**
     * Posts a base-data query for codes "1,2" and the organisation. A successful body is logged
     * and its IsSuccess flag read, and a network failure shows a toast.
     */
    private void getBaseData(){
        String basicData= ParamObject.baseData("1,2",orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GetBasList, basicData, new HttpManager.DataCallBack( ) {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                Log.e("getBaseData",String.valueOf(result));
                if(result!=null){
                    try {
                        JSONObject object;
                        object=new JSONObject(result);
                        if("true".equals(object.getString("IsSuccess"))){
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(FiltrateLeadsActivity.this.context,"网络开小车。。。");
            }
        });
    }

    private void initView() {
        brandId = getIntent().getStringExtra("brandId");
        goodsId = getIntent().getStringExtra("goodsId");
        typeId = getIntent().getStringExtra("typeId");
        saleName = getIntent().getStringExtra("saleName");
        fromChannelId = getIntent().getStringExtra("fromChannelId");

    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.filter_leads));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }
    // 品牌列表
    private void brandList(String brandId){
        // The parameter named brandId carries the preference string brand_list, not the field.
        // Inside the callback, FiltrateLeadsActivity.this.brandId reads the preset field.
        String businessData= ParamObject.brandListData(brandId,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, businessData, new HttpManager.DataCallBack( ) {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向品牌" + result);
                Gson gson=new Gson();
                if(result!=null){
                    try {
                        JSONObject object;
                        object=new JSONObject(result);
                        // A missing IsSuccess or msg key throws JSONException, which the catch
                        // below only prints, leaving the spinner unchanged.
                        if("true".equals(object.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(object), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> lists = getBrandListBean.getResult();
                            List<CarIndexBean> indexBeanList = new ArrayList<>();
                            // Placeholder entry with an empty id at index 0, so every server item
                            // sits one position later in the adapter.
                            indexBeanList.add(new CarIndexBean("", "请选择"));
                            int position = 0;
                            int count =0;
                            // position ends as count+1 for the last item whose CLASS_ID equals the
                            // preset brandId, or 0 when none match. Example: items A(id 5) and
                            // B(id 7) with preset "7". A leaves position at 0 and count at 1; B
                            // sets position to 2, which is B in [placeholder, A, B].
                            for (GetBrandListBean.ResultBean listBean : lists) {
                                indexBeanList.add(new CarIndexBean(listBean.getCLASS_ID(), listBean.getCLASS_NAME()));
                                // The placeholder is already in the list, so this test always
                                // passes and count advances once per server item.
                                if (indexBeanList.size() > 0){
                                    if (listBean.getCLASS_ID().equals(FiltrateLeadsActivity.this.brandId)){
                                        position=count+1;
                                    }
                                    count++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> adapter = new ArrayAdapter<CarIndexBean>(FiltrateLeadsActivity.this, R.layout.spinner_item, R.id.bz_spinner, indexBeanList);
                            filtrate_leads_sp_brand.setAdapter(adapter);
                            // The selection change is reported to onItemSelected, which then
                            // requests the series for the chosen brand.
                            filtrate_leads_sp_brand.setSelection(position);
                        }else if("false".equals (object.getString("IsSuccess"))){
                            ToastUtil.showShort(context,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context,"网络连接失败");
            }
        });
    }

    //意向车系
    private void goodList(String goodsId){
        // The goodsId parameter is the parent brand id, or "-1" for the placeholder. The preset
        // series id is read from the field through FiltrateLeadsActivity.this.
        String data= ParamObject.goodsListData(goodsId,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, data, new HttpManager.DataCallBack( ) {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系"+result);
                Gson gson=new Gson();
                if(result!=null){
                    try {
                        JSONObject object;
                        object=new JSONObject(result);
                        if("true".equals(object.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(object), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> lists = getBrandListBean.getResult();
                            List<CarIndexBean> indexBeanList = new ArrayList<>();
                            indexBeanList.add(new CarIndexBean("", "请选择"));
                            int position = 0;
                            int count =0;
                            for (GetBrandListBean.ResultBean listBean : lists) {
                                indexBeanList.add(new CarIndexBean(listBean.getCLASS_ID(),listBean.getCLASS_NAME()));
                                if (indexBeanList.size() > 0){
                                    // Preselects the series matching the preset goodsId, using the
                                    // same count+1 offset past the placeholder as brandList.
                                    if (listBean.getCLASS_ID().equals(FiltrateLeadsActivity.this.goodsId)){
                                        position=count+1;
                                    }
                                    count++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> adapter = new ArrayAdapter<CarIndexBean>(FiltrateLeadsActivity.this, R.layout.spinner_item, R.id.bz_spinner, indexBeanList);
                            filtrate_leads_sp_goods.setAdapter(adapter);
                            // The resulting selection triggers onItemSelected for the series
                            // spinner, which loads the models.
                            filtrate_leads_sp_goods.setSelection(position);
                        }
                        else if("false".equals (object.getString("IsSuccess"))){
                            ToastUtil.showShort(context,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else if (result==null){
                    ToastUtil.showShort(context,"网络开小车。。。");
                }

            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only printed to standard output, and the series spinner
                // keeps its previous adapter.
                System.out.println("请求失败" + request.toString());
            }
        });
    }



    //意向车型
    private void typeList(String typeId){
        // Uses the same GOODSLIST endpoint and parameter builder as goodList, with the chosen
        // series id as parent, so the response lists the models under that series.
        String data= ParamObject.goodsListData(typeId,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, data, new HttpManager.DataCallBack( ) {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车型"+result);
                Gson gson=new Gson();
                if(result!=null){
                    try {
                        JSONObject object;
                        object=new JSONObject(result);
                        if("true".equals(object.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(object), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> lists = getBrandListBean.getResult();
                            List<CarIndexBean> indexBeanList = new ArrayList<>();
                            indexBeanList.add(new CarIndexBean("", "请选择"));
                            int position = 0;
                            int count = 0;
                            for (GetBrandListBean.ResultBean listBean : lists) {
                                indexBeanList.add(new CarIndexBean(listBean.getCLASS_ID(),listBean.getCLASS_NAME()));
                                if (indexBeanList.size() > 0) {
                                    // The explicit outer reference reads the preset model id
                                    // field, not the parameter, which holds the series id.
                                    if (listBean.getCLASS_ID().equals(FiltrateLeadsActivity.this.typeId)) {
                                        position = count + 1;
                                    }
                                    count++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> adapter = new ArrayAdapter<CarIndexBean>(FiltrateLeadsActivity.this, R.layout.spinner_item, R.id.bz_spinner, indexBeanList);
                            filtrate_leads_sp_type.setAdapter(adapter);
                            // Nothing cascades past the model spinner; its selection only updates
                            // type and typeId.
                            filtrate_leads_sp_type.setSelection(position);
                        }
                        else if("false".equals (object.getString("IsSuccess"))){
                            ToastUtil.showShort(context,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else if (result==null){
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    //客户来源
    private void channel(){
        // Requests the CUS_FROM dictionary entries for the organisation.
        String businessData= ParamObject.dictionary("CUS_FROM",orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, businessData, new HttpManager.DataCallBack( ) {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                Log.e("客户来源:",String.valueOf(result));
                if(result!=null){
                    try {
                        JSONObject object;
                        object=new JSONObject(result);
                        if("true".equals(object.getString("IsSuccess"))){
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(object), GetDictionaryData.class);
                            ArrayList<DictionaryListData> result1 = getDictionaryData.getResult();
                            // sourceList is rebuilt on each successful response, so a repeated
                            // call replaces the shown list rather than appending to it.
                            sourceList=new ArrayList<>();
                            sourceList.add("请选择");
                            int position = 0;
                            int count =0;
                            for(DictionaryListData setCusFromList:result1){
                                // Each BV_VALUE is shown and mapped to its BV_NO, and the preset
                                // fromChannelId is matched against BV_NO. With no match, position
                                // stays 0 and the placeholder is selected.
                                sourceList.add(setCusFromList.getBV_VALUE());
                                sexType.put(setCusFromList.getBV_VALUE(), setCusFromList.getBV_NO());
                                if(setCusFromList.getBV_NO().equals(fromChannelId)){
                                    position = count+1;
                                }
                                count++;

                            }
                            ArrayAdapter adapter=new ArrayAdapter(FiltrateLeadsActivity.this,R.layout.spinner_item,R.id.bz_spinner, sourceList);
                            filtrate_leads_sp_cusFrom.setAdapter(adapter);
                            filtrate_leads_sp_cusFrom.setSelection(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(FiltrateLeadsActivity.this.context,"网络开小车。。。");
            }
        });
    }


    //所属销售
    private void business(){
        // Asks for up to 1000 staff of the organisation in a single page starting at row 0.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orgNo", orgNo);                // 组织ID
        map.put("startIndex", 0);                     // 起始行
        map.put("pageSize", 1000);                     // 条数
        // The job titles to include, joined by hyphens into one value.
        map.put("usrTitle", "销售顾问-销售经理-销售主管-店总-CRM经理");                             // 任职岗位
        map.put("descOrAsc", "ASC");                       // 排序规则
        // Sorted first by current status, then by real name under a GBK Chinese collation.
        map.put("orderField", "USR_CURRENT_STATUS,CONVERT(USR_REAL_NAME USING gbk ) COLLATE gbk_chinese_ci");  // 排序字段
        // Results are moved onto the schedulers given by Transformer and bound to the activity
        // lifecycle, so a response arriving after the screen is destroyed is not delivered.
        new HttpData().getUsrListByPage(map)
                .compose(Transformer.<GetUsrListByPageModel>switchSchedulers())
                .compose(this.<GetUsrListByPageModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUsrListByPageModel>(FiltrateLeadsActivity.this,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // An error closes the loading dialog and toasts the message; the sales
                        // spinner keeps no adapter.
                        FiltrateLeadsActivity.this.closeLoadingDialog();
                        ToastUtil.showShort( errorMsg);
                    }
                    @Override
                    protected void onSuccess(GetUsrListByPageModel bean) {
                        FiltrateLeadsActivity.this.closeLoadingDialog();
                        // A null bean skips the rest, leaving the spinner unchanged.
                        if(bean!=null){
                            int code = bean.getCode();
                            // Code 0 fills the sales spinner, 401 starts the relogin action, and
                            // any other code shows the server message.
                            if (code==0){
                                List<GetUsrListByPageModel.ResultBean> lists = bean.getResult();
                                businessList = new ArrayList<>();
                                businessList.add("请选择");
                                int position = 0;
                                int count = 0;
                                // Preselects the person whose real name equals saleName; when
                                // names repeat, the last match wins.
                                for (GetUsrListByPageModel.ResultBean resultBean : lists) {
                                    businessList.add(resultBean.getUSR_REAL_NAME());
                                    businessType.put(resultBean.getUSR_REAL_NAME(),resultBean.getUSR_ID()+"");
                                    if (resultBean.getUSR_REAL_NAME().equals(saleName)) {
                                        position = count+1;
                                    }
                                    count++;
                                }
                                ArrayAdapter adapter = new ArrayAdapter(FiltrateLeadsActivity.this,R.layout.spinner_item,R.id.bz_spinner, businessList);
                                filtrate_leads_sp_channel.setAdapter(adapter);
                                filtrate_leads_sp_channel.setSelection(position);
                            }else if(code==401){
                                FiltrateLeadsActivity.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else {
                                ToastUtil.showShort(bean.getMsg());
                            }
                        }
                    }
                });
    }



    @OnItemSelected({R.id.filtrate_leads_sp_other, R.id.filtrate_leads_sp_quality,R.id.filtrate_leads_sp_brand,
            R.id.filtrate_leads_sp_cusFrom, R.id.filtrate_leads_sp_channel,
            R.id.filtrate_leads_sp_goods,R.id.filtrate_leads_sp_type})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the spinner id. filtrate_leads_sp_other is listed in the annotation but
        // has no case, so its selections change nothing.
        switch (parent.getId()) {
            case R.id.filtrate_leads_sp_quality:

                // Stores the selected text and the id looked up from buyListType by that text.
                quality = filtrate_leads_sp_quality.getSelectedItem().toString();
                qualityId = buyListType.get(quality);
                Log.e("quality", quality);
                break;
            case R.id.filtrate_leads_sp_brand:
                // The brand, series and model adapters hold CarIndexBean items, so the item is
                // cast back to read both id and name.
                CarIndexBean selectBean = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                brand = selectBean.getCLASS_NAME();
                brandId = selectBean.getCLASS_ID();
                Log.e("品牌", brand);
                Log.e("品牌id", brandId);
                // A real brand loads its series. The placeholder, whose id is empty, sends "-1" as
                // the parent instead, so the series spinner is rebuilt from that response.
                if (!"请选择".equals(brand)) {
                    goodList(brandId);
                } else if ("请选择".equals(brand)) {
                    goodList("-1");

                }
                break;
            case R.id.filtrate_leads_sp_goods:
                CarIndexBean selectBean1 = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                goods = selectBean1.getCLASS_NAME();
                goodsId = selectBean1.getCLASS_ID();
                Log.e("车系", goods);
                Log.e("车系id", goodsId);
                // Same cascade one level down: a real series loads its models, and the placeholder
                // sends "-1".
                if (!"请选择".equals(goods)) {
                    typeList(goodsId);
                } else if ("请选择".equals(goods)) {
                    typeList("-1");

                }
                break;
            case R.id.filtrate_leads_sp_type:
                CarIndexBean selectBean2 = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                type = selectBean2.getCLASS_NAME();
                // The model choice only records name and id; the placeholder gives its label and
                // an empty id.
                typeId = selectBean2.getCLASS_ID();
                break;

            case R.id.filtrate_leads_sp_cusFrom:
                // The source and sales spinners hold plain strings, so ids come from the name
                // maps; the placeholder normally maps to null.
                cusFrom = filtrate_leads_sp_cusFrom.getSelectedItem().toString();
                cusFromId = sexType.get(cusFrom);
                Log.e("cusFrom", cusFrom);
                break;
            case R.id.filtrate_leads_sp_channel:
                channel = filtrate_leads_sp_channel.getSelectedItem().toString();
                channelId = businessType.get(channel);
                Log.e("channel", channel);
                break;

        }
    }

    @Override
    @OnClick({R.id.filtrate_leads_btn_reset, R.id.filtrate_leads_btn_submit})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filtrate_leads_btn_reset:
                // With brandId cleared before the reload, no brand matches, so position 0 is
                // selected and the cascade reloads series with "-1".
                brandId = "";
                brandList(brand_list);
                // Resetting to index 0 fires onItemSelected, which sets the sales and source names
                // to the placeholder text and takes their ids from the maps.
                filtrate_leads_sp_channel.setSelection(0);
                filtrate_leads_sp_cusFrom.setSelection(0);
                break;
            case R.id.filtrate_leads_btn_submit:
                // Any field not yet set by a selection is still null or holds its intent preset.
                // For example, before the model list arrives, type is null and typeId holds the
                // preset.
                SaleThreadFilBean saleThreadFilBean = new SaleThreadFilBean(quality, qualityId, brand, brandId, goods, goodsId, type,typeId, cusFrom, cusFromId, channel, channelId);
                // Subscribers registered on the default EventBus receive the filter, and finish
                // then returns to the previous screen.
                EventBus.getDefault().post(saleThreadFilBean);
                finish();
                break;
        }
    }

}
