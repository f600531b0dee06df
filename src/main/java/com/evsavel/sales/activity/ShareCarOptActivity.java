/*
 * Shows a paged list of shared car sources, filtered by criteria passed in the launching Intent,
 * in a pull-to-refresh list. onCreate reads the organisation numbers from preferences, sets up the
 * title bar and the list, and then starts a refresh. The refresh posts a request for the first
 * page of 10 rows after a one second delay, and each load-more asks for the next 10 from an offset
 * kept in pageNo. Both requests build their body into the shared objCar field and post it to the
 * same address; a successful first page replaces the list contents, while later pages are
 * appended. Tapping a row opens its detail screen, and the title's right button hands the current
 * criteria to the filter screen.
 */
package com.evsavel.sales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.CarTypeAdapter;
import com.cyvevex.bean.GetCarListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.adapter.ShareCarAdapter;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共享车源操作界面
 */

public class ShareCarOptActivity extends BaseActivity implements CarTypeAdapter.OnItemClickListener {
    @Bind(R.id.share_car_title)
    MyAppTitle mNewAppTitle;
    //共享车源条目
    @Bind(R.id.share_car_list_size)
    TextView shareCarListSize;
    @Bind(R.id.share_car_listView)
    XRecyclerView shareCarListView;
    //悬浮中文字
    @Bind(R.id.share_car_float_total)
    TextView shareCarFloatTotal;
    /**
     * Holds this activity, used for toasts, preference reads and as the Activity given to the
     * adapter.
     */
    private Context context;
    /**
     * Filter criteria read from the launching Intent; any that are absent stay null and are sent
     * as class1 to class4.
     */
    private String brandId, goodsId, styleId, carIndexId;

    //是否新车，默认4
   private int isNewCar;
    private ShareCarAdapter mAdapter;
    /**
     * The one backing list shown by the adapter: a first-page result clears and refills it,
     * load-more appends to it, and onItemClick indexes into it by position.
     */
    private List<GetCarListData.ResultBean> list=null;
    private List<GetCarListData.ResultBean> jsonList;
    //请求json
    private JSONObject objCar;
    /**
     * total is the record count from the latest first-page response and feeds the scroll listener.
     * pageNo is the start offset of the last page asked for, stepping by 10 (0, 10, 20, ...); it
     * is reset to 0 on refresh and moved back by 10 when a load-more fails.
     */
    private int total,pageNo;

    /**
     * shareOrgNo starts empty, but initView overwrites it with the shareShopId extra, which is
     * null when that extra is missing.
     */
    private String orgNo,erpOrgNo,shareOrgNo="";
    private LinearLayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_car_opt);
        // Binding has to follow setContentView so the annotated views exist; the title and list
        // setup below rely on the bound fields.
        ButterKnife.bind(this);
        context = this;
        // Stored values are read with toString, so the empty defaults give empty strings when the
        // keys are absent.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        setMyAppTitle("共享车源");
        initView();
        // loadService runs after initView because the request callbacks read the criteria that
        // initView pulls from the Intent.
        loadService();
    }
    private void setMyAppTitle(String titleName){
        mNewAppTitle.initViewsVisible(true,true,true,false);
        mNewAppTitle.setAppTitle(titleName);
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setRightIcon(R.mipmap.filtrate);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                //处理跳转
                Intent intent = new Intent(getApplicationContext(),ShareCarFilterActivity.class);
                intent.putExtra("brandId",brandId);
                intent.putExtra("goodsId",goodsId);
                intent.putExtra("styleId",styleId);
                intent.putExtra("carIndexId",carIndexId);
                intent.putExtra("isNewCar",isNewCar);
                startActivity(intent);
                // Finishing here removes this list from the back stack, so going back from the
                // filter screen does not return to it.
                finish();
            }
        });
    }
    private void initView() {
        brandId = getIntent().getStringExtra("brandId");
        goodsId = getIntent().getStringExtra("goodsId");
        styleId =getIntent().getStringExtra("styleId");
        carIndexId=getIntent().getStringExtra("carIndexId");
        // The default of 4 is kept when the extra is absent and is sent as the isNewCar request
        // field.
        isNewCar =getIntent().getIntExtra("isNewCar",4);
        shareOrgNo=getIntent().getStringExtra("shareShopId");
        LogUtils.e("是否新车"+isNewCar);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shareCarListView.setLayoutManager(layoutManager);
        shareCarListView.setRefreshProgressStyle(22);
        shareCarListView.setLoadingMoreProgressStyle(7);
        shareCarListView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }


    private void loadService() {
        // Clears any no-more state before the listener is installed and the first refresh starts.
        shareCarListView.setNoMore(false);
        shareCarListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs one second after the pull; resetting pageNo to 0 makes the refresh
                        // ask for the first 10 rows.
                        pageNo = 0;
                        carData(brandId,goodsId,styleId,carIndexId,isNewCar,10,pageNo,shareOrgNo);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                //上拉加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The offset is advanced before the request, e.g. after the first page it
                        // becomes 10, asking for rows 10 to 19; carLoadData undoes the step if
                        // that page fails.
                        pageNo += 10;
                        carLoadData(brandId,goodsId,styleId,carIndexId,isNewCar,10,pageNo,shareOrgNo);
                    }
                } , 1000);
            }
        });
        list = new ArrayList<>();
        // The adapter gets this same list object, so later changes to it show once
        // notifyDataSetChanged is called.
        mAdapter = new ShareCarAdapter((Activity) context,list);
        shareCarListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The listener and adapter are set before this call, as the first-page request is made
        // from onRefresh.
        shareCarListView.refresh();
        //悬浮头用的监听
        shareCarListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // setFloatImg gets the total from the last first-page response, so it sees 0 until
                // that response arrives.
                setFloatImg(recyclerView, shareCarFloatTotal, total);
            }
        });

    }
    //共享车源列表首次加载请求
    private void carData(String class1, String class2, String class3, String class4,int isNewCar,int pageSize,int minLimit,String shareOrgNo) {
        //获取json数据
        carDataJson(class1,class2,class3,class4,isNewCar,pageSize,minLimit,shareOrgNo);
        //车源请求
        HttpManager.getInstance().postAsync(HttpAddress.CARINDEX, objCar.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("共享车源列表" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString turns a JSON boolean into its text, so IsSuccess matches
                        // whether the server sends true as a boolean or as a string.
                        if ("true".equals(json.getString("IsSuccess"))) {
                            // A successful first page replaces everything shown, including rows
                            // added by earlier load-more calls.
                            list.clear();
                            GetCarListData carIndexListData = gson.fromJson(String.valueOf(json), GetCarListData.class);
                            jsonList = carIndexListData.getResult();
                            list.addAll(jsonList);
                            total=carIndexListData.getMsg().getTotalCount();
                            // For example, a total of 35 shows 共35条记录; a negative total leaves the
                            // text as it was.
                            if (total == 0) {
                                shareCarListSize.setText("暂无记录");
                            } else if (total > 0) {
                                shareCarListSize.setText("共" + total + "条记录");
                            }
                            mAdapter.notifyDataSetChanged();
                            shareCarListView.refreshComplete();
                            // Fewer than 10 rows means the first page is also the last, e.g. 7
                            // rows turns load-more off.
                            if(list!=null && list.size()<10){
                                shareCarListView.setNoMore(true);
                            }
                        } else if ("false".equals(json.getString("IsSuccess"))) {
                            // On a reported failure, the server message is shown and load-more is
                            // turned off; the previous rows stay in place.
                            ToastUtil.showShort(context, json.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            shareCarListView.refreshComplete();
                            shareCarListView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure also ends the refresh and blocks load-more, so pulling to
                // refresh again is the way to retry.
                ToastUtil.showShort(context, "网络连接失败");
                mAdapter.notifyDataSetChanged();
                shareCarListView.refreshComplete();
                shareCarListView.setNoMore(true);
            }
        });
    }
    /**
     * Builds the request body into objCar, replacing the previous one; JSONObject.put drops any
     * key whose value is null, such as an absent criterion. Rows are requested sorted by
     * GOODS_NAME ascending, starting at startIndex, in pages of pagesize.
     */
    private void carDataJson(String class1, String class2, String class3, String class4,int isNewCar,int pageSize,int minLimit,String shareOrgNo) {
        objCar = new JSONObject();
        try {
            objCar.put("orgNo", orgNo);
            objCar.put("class1", class1);
            objCar.put("class2", class2);
            objCar.put("class3", class3);
            objCar.put("class4", class4);
            objCar.put("isNewCar", isNewCar);
            objCar.put("pagesize",pageSize);
            objCar.put("startIndex", minLimit);
            objCar.put("orderField", "GOODS_NAME");
            objCar.put("descOrAsc","ASC");
            objCar.put("erpOrgNo",erpOrgNo);
            objCar.put("sharedOrInStore",2);
            objCar.put("shareOrgNo",shareOrgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objCar", "转换成json字符: " + objCar);
    }
    /**
     * Requests the page starting at minLimit and appends it; minLimit is the pageNo value captured
     * when the load began, so it still identifies this request if pageNo changes meanwhile.
     */
    private void carLoadData(String class1, String class2, String class3, String class4,int isNewCar,int pageSize,int minLimit,String shareOrgNo){
        //获取json数据
        carDataJson(class1,class2,class3,class4,isNewCar,pageSize,minLimit,shareOrgNo);
        //车源请求
        HttpManager.getInstance().postAsync(HttpAddress.CARINDEX, objCar.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("共享车源列表---" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if ("true".equals(json.getString("IsSuccess"))) {
                            GetCarListData carIndexListData = gson.fromJson(String.valueOf(json), GetCarListData.class);
                            List<GetCarListData.ResultBean> loadList = carIndexListData.getResult();
                            // hasMore in the response decides whether load-more stays enabled
                            // after this page.
                            boolean isShow= gson.fromJson(String.valueOf(json), GetCarListData.class).getMsg().isHasMore();
                            if (loadList != null && loadList.size() >= 0) {
                                list.addAll(loadList);
                                // The appended list is attached through a new adapter, so the
                                // click listener has to be set again on it below.
                                mAdapter = new ShareCarAdapter((Activity) context, list);
                                shareCarListView.setAdapter(mAdapter);
                                shareCarListView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                //移动位置到上次加载位置
                                shareCarListView.scrollToPosition(minLimit-3);
                                mAdapter.setOnItemClickListener(ShareCarOptActivity.this);
                                if(!isShow){
                                    shareCarListView.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(json.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, json.getString("msg"));
                            // The rollback happens only when no later refresh or load has moved
                            // pageNo since this request began; e.g. a failed load at offset 20
                            // sets pageNo back to 10, so the next pull asks for 20 again.
                            if (pageNo == minLimit) {
                                pageNo -= 10;
                            }
                            shareCarListView.loadMoreComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
                // Same rollback as for a reported failure, so a retry re-requests the same offset.
                if (pageNo == minLimit) {
                    pageNo -= 10;
                }
                shareCarListView.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onItemClick(View view, int position) {
        // position indexes the shared list directly, so it has to match the adapter's row order
        // over that same list.
        GetCarListData.ResultBean shareCarIndex=list.get(position);
        Bundle bundle=new Bundle();
        bundle.putSerializable("shareCarIndex",shareCarIndex);
        Intent intent=new Intent(context,ShareCarIndexActivity.class);
        // The detail screen receives the row as a Serializable under shareCarIndex, plus come set
        // to 1.
        intent.putExtras(bundle).putExtra("come","1");
        startActivity(intent);
    }
}
