/*
 * Shows a paged, pull-to-refresh list of vehicle stock for the user's organisation and lets the
 * user narrow it by brand, model, series, trim, lock state, stock status, new or used, shared or
 * in-store, and price range. All filter state lives in fields. onCreate reads the organisation
 * codes from preferences and optional filters from the intent, then loadService wires up the list
 * and starts a refresh. Refresh and load-more both build one request body through carDataJson into
 * the shared objCar field and post it to the same endpoint; refresh replaces the rows and
 * load-more appends them. Each EventBus handler overwrites filter fields and calls loadService, so
 * any change restarts the list from the first page.
 */
package com.evsavel.sales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.adapter.CarTypeAdapter;
import com.cyvevex.bean.GetCarListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.apply.activity.FiltrateActivity;
import com.evsavel.bean.CarFilterBean;
import com.evsavel.bean.CarPriceBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_car_opt)
public class CarOptActivity extends BaseActivity implements CarTypeAdapter.OnItemClickListener {

    @ViewInject(R.id.car_opt_title)
    MyAppTitle mNewAppTitle;
    @ViewInject(R.id.car_listView)
    XRecyclerView car_listView;
    //总条数
    @ViewInject(R.id.car_opt_list_size)
    TextView car_opt_list_size;

    @ViewInject(R.id.car_opt_float_total)
    TextView car_opt_float_total;
    private CarTypeAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * 跳转来源标识
     */
    private String isCome;
    private String ORG_NO;
    private String erpOrgNo;
    /**
     * 品牌id
     */
    private String brandId="";
    /**
     * 车型id
     */
    private String goodsId="";
    /**
     * 车系id
     */
    private String styleId="";
    /**
     * 车款id
     */
    private String carIndexId="";
    /**
     * 锁定标识
     */
    private String isFlag;

    private String select="";
    /**
     * 库存状态
     */
    private String inventory = "在库";
    /**
     * 是否新车
     */
    private String isNewCar = "新车";
    /**
     * 列表数据
     */
    private List<GetCarListData.ResultBean> list;
    //数据
    private List<GetCarListData.ResultBean> jsonList;
    /**
     * Row offset of the last requested page, not a page number: refresh sets it to 0 and each
     * load-more adds 10, matching the page size of 10 sent by both requests.
     */
    private int pageNo;
    /**
     * Request body shared by both request paths; carDataJson replaces it just before each post, so
     * it always holds the parameters of the latest call.
     */
    private JSONObject objCar;
    /**
     * 是否新车 默认新车
     */
    private int newCarId = 1;
    /**
     * Stays -1 unless the intent (isCome "1") or a CarFilterBean event sets it; it is sent as
     * lockFlag.
     */
    private  int flag =-1;
    /*筛选标识*/
    private int share=1;
    /**
     * totalCount from the latest successful refresh, shown in the count label and handed to
     * setFloatImg on every scroll state change.
     */
    private int total;
     /**
      * Price picker state from the last CarPriceBean event, sent back to CarPriceActivity when the
      * title's right icon is tapped.
      */
     int selectorPosition=-1;
    private String itemPrice;
     /**
      * Both default to 0.0 and are sent unchanged as msrpFrom and msrpTo.
      */
     Double minPrice = 0.0;
     Double maxPrice = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        EventBus.getDefault().register(this);
        context = this;
        //机构id
        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        setMyAppTitle("本店车源");
        initView();
        loadService();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        //跳转标识
        isCome = getIntent().getStringExtra("isCome");
        // Only when isCome is "1" are the ids read from the intent. A missing string extra makes
        // that id null rather than "", and a missing flag extra defaults to 1.
        if (("1").equals(isCome)) {
            brandId = getIntent().getStringExtra("brandId");
            goodsId = getIntent().getStringExtra("goodsId");
            styleId = getIntent().getStringExtra("styleId");
            carIndexId = getIntent().getStringExtra("carIndexId");
            flag=getIntent().getIntExtra("flag",1);
            isFlag="未锁定";
        }

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        car_listView.setLayoutManager(layoutManager);
        car_listView.setRefreshProgressStyle(22);
        car_listView.setLoadingMoreProgressStyle(7);
        car_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }


    /**
     * Runs from onCreate and from every event handler. Each call installs a new loading listener,
     * replaces list with a new empty list and adapter, and adds another scroll listener. The
     * listener and adapter are set before refresh() is called at the end.
     */
    private void loadService() {
        // Clears the no-more state left by an earlier short page or error, so load-more works
        // again after a filter change.
        car_listView.setNoMore(false);
        car_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Resetting the offset here means the next load-more asks for offset 10.
                        pageNo = 0;
                        carData(brandId, goodsId, styleId, carIndexId, flag, inventory, newCarId, 10, pageNo,share,minPrice,maxPrice);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // After a refresh at offset 0, the first load-more requests offset 10 and
                        // the second requests 20; carLoadData steps the value back if its request
                        // fails.
                        pageNo = pageNo + 10;
                        carLoadData(brandId, goodsId, styleId, carIndexId, flag, inventory, newCarId, 10, pageNo,share,minPrice,maxPrice);
                    }
                }, 1000);
            }
        });
        // The request callbacks write into this same list instance, so the adapter must be built
        // over it.
        list = new ArrayList<>();
        mAdapter = new CarTypeAdapter((Activity) context, this.list);
        car_listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        car_listView.refresh();

        car_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView,car_opt_float_total,total);
            }
        });

    }

    /**
     * A Context event reloads with the current filters unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context){
        loadService();
    }

    /**筛选条件变更*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(CarFilterBean carFilterBean){
        select = carFilterBean.getSelect();
        brandId = carFilterBean.getBrandId();
        goodsId = carFilterBean.getGoodsId();
        styleId = carFilterBean.getStyleId();
        carIndexId = carFilterBean.getCarIndexId();
        flag = carFilterBean.getLock();
        inventory = carFilterBean.getInventory();
        LogUtils.e("库存状态"+inventory);
        isNewCar = carFilterBean.getIsNewCar();
        newCarId = carFilterBean.getIsNewCarId();
        share = carFilterBean.getSelectId();
        loadService();
    }

    /**价格区间变更*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(CarPriceBean carPriceBean){
            selectorPosition = carPriceBean.getPosition();
            itemPrice = carPriceBean.getCarPrice();
        LogUtils.e("itemPrice----"+itemPrice);
            minPrice = carPriceBean.getMinPrice();
            maxPrice = carPriceBean.getMaxPrice();
            loadService();
    }


    private void setMyAppTitle(String title) {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(title);
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setRightIcon(R.mipmap.car_opt_price);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View backImg) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener(){
            @Override
            public void OnRightButtonClick(View view) {
                // Prices are truncated to int for the price screen, so 1500.9 is sent as 1500.
                // Requests keep using the Double values.
                int min = new Double(minPrice).intValue();
                int max = new Double(maxPrice).intValue();
                startActivity(new Intent(context, CarPriceActivity.class)
                .putExtra("itemPrice",itemPrice)
                .putExtra("minPrice",min)
                .putExtra("maxPrice",max)
                .putExtra("selectorPosition",selectorPosition));
            }
        });
    }



    /**
     * <车源数据>
     */
    private void carData(String brandId, String goodsId, String styleId, String carIndexId, int flag, String inventory, int newCarId, int pageSize, int startIndex,int share,Double minPrice,Double maxPrice) {
        // The body has to be built first because objCar is read on the next line.
        carDataJson(brandId, goodsId, styleId, carIndexId, flag, inventory, newCarId, pageSize, startIndex,share,minPrice,maxPrice);
        //异步post提交
        HttpManager.getInstance().postAsync(HttpAddress.CARINDEX, objCar.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车源列表" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsStr = new JSONObject(result);
                        // IsSuccess is compared as the string "true". The list is cleared only on
                        // success, so a failed refresh leaves the previous rows on screen.
                        if (("true").equals(jsStr.getString("IsSuccess"))) {
                            list.clear();
                            GetCarListData getCarData = gson.fromJson(String.valueOf(jsStr), GetCarListData.class);
                            jsonList = getCarData.getResult();//数据
                            list.addAll(jsonList);
                            //总条数
                            total = getCarData.getMsg().getTotalCount();
                            // A total of 0 shows the empty text, and a positive total shows the
                            // count. A negative total leaves the label as it was.
                            if (total == 0) {
                                car_opt_list_size.setText("暂无记录");
                            } else if (total > 0) {
                                car_opt_list_size.setText("共" + total + "条记录");
                            }
                            mAdapter.notifyDataSetChanged();
                            //刷新结束
                            car_listView.refreshComplete();
                            // A page shorter than 10 rows is treated as the last one. For example,
                            // 7 rows disables load-more, while exactly 10 rows leaves it enabled
                            // even when the total is 10.
                            if (list != null && list.size() < 10) {
                                car_listView.setNoMore(true);
                            }
                        } else if (("false").equals(jsStr.getString("IsSuccess"))) {
                            // A server-side failure shows the server's msg, ends the refresh and
                            // disables load-more until the next loadService.
                            ToastUtil.showShort(context, jsStr.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            car_listView.refreshComplete();
                            car_listView.setNoMore(true);
                        }

                    } catch (JSONException e) {
                        // Malformed JSON, or a response without an IsSuccess key, ends up here and
                        // is only printed.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure ends the refresh and disables load-more. The existing rows
                // stay on screen.
                ToastUtil.showShort(context, "网络连接失败");
                mAdapter.notifyDataSetChanged();
                car_listView.refreshComplete();
                car_listView.setNoMore(true);
            }
        });

    }

    /**
     * 车源json数据
     */
    private void carDataJson(String brandId, String goodsId, String styleId, String carIndexId, int flag, String inventory, int newCarId, int pageSize, int startIndex,int share,Double minPrice,Double maxPrice) {
        // A fresh object on each call means no keys from the previous request remain. Sorting is
        // fixed to GOODS_NAME ascending, so offsets refer to the same ordering from page to page.
        objCar = new JSONObject();
        try {
            //机构id
            objCar.put("orgNo", ORG_NO);
            //品牌id
            objCar.put("class1", brandId);
            //车型id
            objCar.put("class2", goodsId);
            //车系id
            objCar.put("class3", styleId);
            //车款id
            objCar.put("class4", carIndexId);
            //锁定标识
            objCar.put("lockFlag", flag);
            //库存状态
            objCar.put("status", inventory);
            //每页条数
            objCar.put("pagesize", pageSize);
            //起始位置
            objCar.put("startIndex", startIndex);
            //以什么字段排序
            objCar.put("orderField", "GOODS_NAME");
            //排序 DESC 降序 ASC 升序
            objCar.put("descOrAsc", "ASC");
            //是否新车
            objCar.put("isNewCar", newCarId);
            //ERP机构编码
            objCar.put("erpOrgNo", erpOrgNo);
            //共享或在店标识
            objCar.put("sharedOrInStore", share);
            //筛选价格区间起价至
            objCar.put("msrpFrom", minPrice);
            //价格区间终止到
            objCar.put("msrpTo", maxPrice);
        } catch (JSONException e) {
            // put throws for a NaN or infinite price. objCar then keeps only the keys added before
            // that point.
            e.printStackTrace();
        }
        Log.i("objCar", "转换成json字符: " + objCar);
    }

    private void carLoadData(String brandId, String goodsId, String styleId, String carIndexId, int flag, String inventory, int newCarId, int pageSize, int startIndex,int share, Double minPrice,Double maxPrice) {
        // Same body as a refresh except for startIndex, so each page uses the filters current at
        // the moment it is requested.
        carDataJson(brandId, goodsId, styleId, carIndexId, flag, inventory, newCarId, pageSize, startIndex,share,minPrice,maxPrice);
        //异步post提交
        HttpManager.getInstance().postAsync(HttpAddress.CARINDEX, objCar.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车源列表---" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsStr = new JSONObject(result);
                        if (("true").equals(jsStr.getString("IsSuccess"))) {
                            //获取接口List数据
                            List<GetCarListData.ResultBean> dataList = gson.fromJson(String.valueOf(jsStr), GetCarListData.class).getResult();
                            //是否还有更多数据
                            boolean hasMore = gson.fromJson(String.valueOf(jsStr), GetCarListData.class).getMsg().isHasMore();

                            if (dataList != null && dataList.size() >= 0) {
                                // New rows are appended to the existing list. A new adapter is
                                // built over that same list and the item listener is set again on
                                // it.
                                list.addAll(dataList);
                                mAdapter = new CarTypeAdapter((Activity) context, list);
                                car_listView.setAdapter(mAdapter);
                                //加载完成
                                car_listView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                //跳转指定位置
                                car_listView.scrollToPosition(startIndex - 3);
                                mAdapter.setOnItemClickListener(CarOptActivity.this);

                                // Load-more is turned off only when the server reports hasMore as
                                // false. Page size is not checked on this path.
                                if (hasMore == false) {
                                    car_listView.setNoMore(true);
                                }
                            }
                        } else if (("false").equals(jsStr.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsStr.getString("msg"));
                            // The offset is rolled back only if pageNo still equals this request's
                            // offset, meaning no refresh or later load-more has moved it. For
                            // example, a failed request at 20 sets pageNo back to 10, so the next
                            // load-more asks for 20 again.
                            if (pageNo == startIndex) {
                                pageNo -= 10;
                            }
                            car_listView.loadMoreComplete();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Load-more is only completed here and not disabled, so another scroll can try again
            // from the same offset.
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
                if (pageNo == startIndex) {
                    pageNo -= 10;
                }
                car_listView.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * item事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes list directly. The chosen bean is passed as a Serializable under
        // "carIndx", and isCome is forwarded with it.
        GetCarListData.ResultBean item = list.get(position);
        Bundle extras = new Bundle();
        extras.putSerializable("carIndx", item);
        Intent intent = new Intent(context, CarIndexActivity.class);
        intent.putExtras(extras).putExtra("isCome", isCome);
        startActivity(intent);
    }

    @OnClick({R.id.car_opt_fab, R.id.car_opt_ll_money})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_opt_fab:
                // Brand, model and series must all be set. If any of them is null or empty, the
                // user is told to choose a model and ShareCarFilterActivity opens; otherwise
                // ShareCarOptActivity opens. Both receive the same ids, with isNewCar sent as the
                // int id.
                if (TextUtils.isEmpty(brandId) || TextUtils.isEmpty(goodsId) || TextUtils.isEmpty(styleId)) {
                    ToastUtil.showShort("请选择车型");
                    startActivity(new Intent(this,ShareCarFilterActivity.class)
                            .putExtra("brandId", brandId)
                            .putExtra("goodsId", goodsId)
                            .putExtra("styleId", styleId)
                            .putExtra("carIndexId", carIndexId)
                            .putExtra("isNewCar", newCarId));
                }else {
                    startActivity(new Intent(this,ShareCarOptActivity.class)
                            .putExtra("brandId", brandId)
                            .putExtra("goodsId", goodsId)
                            .putExtra("styleId", styleId)
                            .putExtra("carIndexId", carIndexId)
                            .putExtra("isNewCar", newCarId));
                }
                break;
            case R.id.car_opt_ll_money:
                // The filter screen receives the current filters, with inventory and isNewCar as
                // text labels rather than ids. New values are applied only when a CarFilterBean
                // event arrives, since this is a plain startActivity.
                Intent intent = new Intent(getApplicationContext(), FiltrateActivity.class);
                intent.putExtra("select", select);
                intent.putExtra("brandId", brandId);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("styleId", styleId);
                intent.putExtra("carIndexId", carIndexId);
                intent.putExtra("inventory", inventory);//库存状态
                intent.putExtra("flag", flag);
                intent.putExtra("isNewCar", isNewCar);
                //跳转筛选
                startActivity(intent);
                break;
        }
    }
}
