/*
 * Shows a paged list of sales leads for the stored organization and user, narrowed by a status
 * tab, a search key, filters received over EventBus and a sort order. Every reload goes through
 * loadService, which installs a fresh list and adapter plus a refresh and load-more listener. That
 * listener builds the shared objThread request body with threadDataJson and then posts it, so
 * those two calls must stay in that order. pageNo is a row offset that steps by ten, total feeds
 * the floating count label, and the plus menu chains four requests before opening the lead
 * creation screen, whose result code 2 triggers a reload.
 */
package com.evsavel.sales.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.ThreadAdapter;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.push.ExampleUtil;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ss.FiltrateLeadsActivity;
import com.evsavel.apply.activity.CreatSaleThreadActivity;
import com.evsavel.bean.SaleThreadFilBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ThreadAdapter calls back onItemClick and mMyConfirmListener with row positions. Both methods use
 * these positions as direct indexes into list.
 */
public class SaleThreadActivity extends BaseActivity implements ThreadAdapter.OnItemClickListener ,
        ThreadAdapter.MyPhoneListener{

    @Bind(R.id.sale_thread_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.radio_button_sale_thread_new)
    RadioButton radio_button_sale_thread_new;
    @Bind(R.id.radio_button_sale_thread_order)
    RadioButton radio_button_sale_thread_order;
    @Bind(R.id.radio_button_sale_thread_ing)
    RadioButton radio_button_sale_thread_ing;
    @Bind(R.id.radio_button_sale_thread_complete)
    RadioButton radio_button_sale_thread_complete;
    @Bind(R.id.radio_button_sale_thread_active)
    RadioButton radio_button_sale_thread_active;
    @Bind(R.id.radio_group_sale_thread)
    RadioGroup radio_group_sale_thread;
    @Bind(R.id.sale_thread_ed_search)
    IconCenterEditText sale_thread_ed_search;
    @Bind(R.id.thread_recyclerview)
    XRecyclerView thread_listView;
    @Bind(R.id.sale_thread_float_total)
    TextView sale_thread_float_total;
    @Bind(R.id.sale_thread_fab)
    FloatingActionButton sale_thread_fab;

    /**
     * Sent as "key" in every lead request. It starts empty, so the first load is not narrowed by
     * text, and it changes only in networkByRealTimeSearch.
     */
    private String key = "";
    private String orgNo;
    private String usrId;
    private ThreadAdapter mAdapter;
    /**
     * Rows backing the adapter. loadService replaces it with a new ArrayList, a first-page success
     * clears and refills it, and a load-more success appends to it.
     */
    private List<GetThreadList.ResultBean> list;
    private List<GetThreadList.ResultBean> json;
    private LinearLayoutManager layoutManager;
    private JSONObject objThread;
    /**
     * pageNo is the start offset of the last requested page (0, 10, 20...). total is the count
     * from the last successful first page. order is the sort code 1 to 4 and defaults to 1.
     */
    private int pageNo, total, order = 1;
    /**
     * Filter values copied from SaleThreadFilBean. They stay null until the first filter event
     * arrives, and the five ids and quality are sent in every request.
     */
    private String quality, brandId, goodsId, typeId, saleNameId, fromChannelId, saleName;
    private Context context;
    private TitlePopup titlePopup;
    private TitlePopup sortPopup;
    private String fromChannel, brand_list;
    /**
     * Links startActivityForResult in buyCycle to the check in onActivityResult.
     */
    private static final int REQUESTCODE = 1;
    /**
     * Label shown beside the call permission in the permission dialog.
     */
    private final String CALL_PHONE="电话";

    /**
     * Views are bound first, and the preference values are read before loadService, because orgNo
     * and usrId go into every request body. The EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sale_thread);
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
        // Missing preferences fall back to "", so orgNo, usrId and brand_list are never null.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        brand_list = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        setAppTitle();
        initView();
        // Status "1" belongs to the "new" tab, which initView has just checked.
        loadService("1", order);
        initPopWindow();
    }

    private void setAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(this.getString(R.string.my_saleThread));
        mNewAppTitle.setRightIcon(R.mipmap.plus_sign);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        // titlePopup is built later, in initPopWindow at the end of onCreate. A tap can only come
        // after onCreate returns, so the popup exists by then.
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                titlePopup.show(v);
            }
        });
    }

    /**
     * Positions follow the order of addAction calls on titlePopup: 0 is the first item and 1 is
     * the second. Any other position does nothing.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0://名片识别
                    openActivity(TitleActivity.class);
                    break;
                case 1://手动录入
                    // The loading dialog opened here covers the chain brandList, cusfrom, lsType
                    // and buyCycle. The brandList callbacks close it, and buyCycle closes it
                    // again.
                    showLoadDialog(context);
                    brandList(brand_list,1);
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Maps sort positions 0 to 3 to order codes 1 to 4, following the addAction order in
     * initPopWindow. For example, position 2 gives order 3. An unknown position keeps the current
     * order but still reloads.
     */
    private TitlePopup.OnItemOnClickListener sortOnitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0://最近跟进
                    order = 1;
                    break;
                case 1://意向优先
                    order = 2;
                    break;
                case 2://最近建档
                    order = 3;
                    break;
                case 3://最早建档
                    order = 4;
                    break;
                default:
                    break;
            }
            // Reloads the checked tab with the new order. The tabs map to status strings as new to
            // "1", order to "2", active to "3", ing to "4" and complete to "5". If no button is
            // checked, nothing loads.
            if (radio_button_sale_thread_new.isChecked()) {
                loadService("1", order);

            } else if (radio_button_sale_thread_order.isChecked()) {
                loadService("2", order);
            } else if (radio_button_sale_thread_ing.isChecked()) {
                loadService("4", order);
            } else if (radio_button_sale_thread_complete.isChecked()) {
                loadService("5", order);
            } else if (radio_button_sale_thread_active.isChecked()) {
                loadService("3", order);
            }
        }
    };

    private void initPopWindow() {
        //右上角加号
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.business_card, R.mipmap.business_card));
        titlePopup.addAction(new ActionItem(this, R.string.input_hand, R.mipmap.input_hand));
        //排序标题
        sortPopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setItemOnClickListener(sortOnitemClick);
        // The insertion order of these four items defines the positions that sortOnitemClick
        // switches on.
        sortPopup.addAction(new ActionItem(this, "最近跟进", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "意向优先", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "最近建档", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "最早建档", R.mipmap.white_empty));
    }

    //加载数据
    private void loadService(final String style, int order) {
        // Clearing noMore lets a list that earlier reached its end load more again. style and
        // order are captured by the listener below, so a new sort or tab takes effect only through
        // another loadService call.
        thread_listView.setNoMore(false);
        thread_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks post their request one second later through a Handler on the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always restarts from offset 0 and asks for 10 rows.
                        pageNo = 0;
                        saleThreadService(key, style, 10, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId);
                    }
                }, 1000);
            }
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances the offset before the request. For example, after the first
                        // page pageNo goes from 0 to 10. saleThreadLoadService moves it back if
                        // the request fails.
                        pageNo = pageNo + 10;
                        saleThreadLoadService(key, style, 10, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId);
                    }
                }, 1000);
            }
        });

        // A new list and adapter drop the rows of the previous tab or filter. The response
        // callbacks read the list field, so they fill this new list.
        list = new ArrayList<GetThreadList.ResultBean>();
        mAdapter = new ThreadAdapter((Activity) context, list,this);
        thread_listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Starts the refresh through the listener set above, which fetches the first page.
        thread_listView.refresh();
        //监听滑动，提示总数据条目
        thread_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView, sale_thread_float_total, total);
            }
        });

    }

    /**
     * Any Context posted on the default bus reloads the checked tab with the current key, filters
     * and order. Delivery is on the main thread, where the views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(Context context) {
        if (radio_button_sale_thread_new.isChecked()) {
            loadService("1", order);

        } else if (radio_button_sale_thread_order.isChecked()) {
            loadService("2", order);
        } else if (radio_button_sale_thread_ing.isChecked()) {
            loadService("4", order);
        } else if (radio_button_sale_thread_complete.isChecked()) {
            loadService("5", order);
        } else if (radio_button_sale_thread_active.isChecked()) {
            loadService("3", order);
        }
    }
    //EventBus接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(SaleThreadFilBean filBean) {
        // Hides the count label until the filtered data has been loaded.
        sale_thread_float_total.setVisibility(View.GONE);
        quality = filBean.getQuality();
        brandId = filBean.getBrandId();
        goodsId = filBean.getGoodsId();
        typeId = filBean.getStyleId();
        saleName = filBean.getChannel();
        saleNameId = filBean.getChannelId();
        LogUtils.e("销售顾问ID"+saleNameId);
        fromChannel = filBean.getCusFrom();
        fromChannelId = filBean.getCusFromId();

        // A value equal to the sentinel string "请选择" is blanked so it is not treated as a
        // selection. For the channel, the name is tested but the id is cleared, because the
        // request sends fromChannelId.
        if (!TextUtils.isEmpty(quality)){if ("请选择".equals(quality)) { quality = ""; } }
        if (!TextUtils.isEmpty(saleName)){if ("请选择".equals(saleName)) { saleName = ""; } }
        if (!TextUtils.isEmpty(fromChannel)){if ("请选择".equals(fromChannel)) { fromChannelId = ""; } }
        if (radio_button_sale_thread_new.isChecked()) {
            loadService("1", order);
        } else if (radio_button_sale_thread_order.isChecked()) {
            loadService("2", order);
        } else if (radio_button_sale_thread_ing.isChecked()) {
            loadService("4", order);
        } else if (radio_button_sale_thread_complete.isChecked()) {
            loadService("5", order);
        } else if (radio_button_sale_thread_active.isChecked()) {
            loadService("3", order);
        }
    }


    //拼接条目数据
    private void threadDataJson(String key, String status, int pagesize, int startIndex, String lsPiority,
                                String brandId, String classId, String typeId, int order, String SaleId, String fromChannel) {
        // Builds a new body into the field objThread, which the caller reads right after this
        // returns. type, orderField and descOrAsc are fixed and are sent next to order. org.json's
        // put with a null value removes the key, so unset filters are left out of the body. On
        // JSONException, the partly filled object is still what gets sent.
        objThread = new JSONObject();
        try {
            objThread.put("key", key);
            objThread.put("orgNo", orgNo);
            objThread.put("owner", usrId);
            objThread.put("type", 1);
            objThread.put("status", status);
            objThread.put("pagesize", pagesize);
            objThread.put("startIndex", startIndex);
            objThread.put("lsPiority", lsPiority);
            objThread.put("brandId", brandId);
            objThread.put("classId", classId);
            objThread.put("typeId", typeId);
            objThread.put("order", order);
            objThread.put("saleId", SaleId);
            objThread.put("fromChannel", fromChannel);
            objThread.put("orderField", "CREATE_DATE");
            objThread.put("descOrAsc", "DESC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objThread", "转换成json字符: " + objThread);
    }

    //   销售线索请求
    private void saleThreadService(String key, final String leadsSeStatus, int isFlag, int startIndex, String lsPiority, String brandIds, String classId, String styleId, int order, String userId, String fromChannel) {
        // threadDataJson must run first because the post reads objThread. The isFlag argument
        // becomes pagesize, which onRefresh always passes as 10.
        threadDataJson(key, leadsSeStatus, isFlag, startIndex, lsPiority, brandIds, classId, styleId, order, userId, fromChannel);
        HttpManager.getInstance().postAsync(HttpAddress.SALETHREAD, objThread.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the refresh indicator stops and noMore is set, so load-more
                // is not offered. Rows already in list stay on screen.
                mAdapter.notifyDataSetChanged();
                thread_listView.refreshComplete();
                thread_listView.setNoMore(true);
                ToastUtil.showShort(context, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("销售线索:", String.valueOf(result));
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        // IsSuccess is compared as a string. A response without that key makes
                        // getString throw JSONException, which is only printed, so neither branch
                        // runs.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // Clearing before addAll makes a first-page result replace the old
                            // rows instead of adding to them.
                            list.clear();
                            GetThreadList saleOrder = gson.fromJson(String.valueOf(jsonObject), GetThreadList.class);
                            json = saleOrder.getResult();
                            // total comes from msg's total count and is later shown through
                            // setFloatImg.
                            total = saleOrder.getMsg().getTotalCount();
                            list.addAll(json);
                            mAdapter.notifyDataSetChanged();
                            thread_listView.refreshComplete();
                            // Fewer than ten rows marks the end of the data. For example, 7 rows
                            // sets noMore, while exactly 10 rows leaves load-more enabled.
                            if (list != null && list.size() < 10) {
                                thread_listView.setNoMore(true);
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            thread_listView.refreshComplete();
                            thread_listView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sets up the list layout and the tab group, then hooks the search box to realTimeSearch.
     */
    private void initView() {
        //布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thread_listView.setLayoutManager(layoutManager);

        // 设置刷新样式
        thread_listView.setRefreshProgressStyle(22);
        thread_listView.setLoadingMoreProgressStyle(7);
        // 刷新箭头图标
        thread_listView.setArrowImageView(R.mipmap.iconfont_downgrey);

        // The default tab is checked before the listener is registered, so this selection fires no
        // load. onCreate's loadService("1") makes the first request instead.
        radio_group_sale_thread.check(R.id.radio_button_sale_thread_new);
        radio_group_sale_thread.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Switching tabs clears the search box text, resets the offset and hides the count
                // label before reloading.
                sale_thread_ed_search.setText(null);
                pageNo = 0;
                sale_thread_float_total.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.radio_button_sale_thread_new:
                        loadService("1", order);
                        break;
                    case R.id.radio_button_sale_thread_order:
                        loadService("2", order);
                        break;
                    case R.id.radio_button_sale_thread_ing:
                        loadService("4", order);
                        break;
                    case R.id.radio_button_sale_thread_complete:
                        loadService("5", order);
                        break;
                    case R.id.radio_button_sale_thread_active:
                        loadService("3", order);
                        break;
                    default:
                        break;
                }
            }
        });

        //实时搜索
        realTimeSearch(sale_thread_ed_search);

    }
    //按搜索框关键字重新加载
    @Override
    public void networkByRealTimeSearch () {
        // The trimmed search text becomes key. Empty text gives "", which sends an unfiltered key,
        // and then the checked tab reloads.
        key = sale_thread_ed_search.getText().toString().trim();
        sale_thread_float_total.setVisibility(View.GONE);
        if (radio_button_sale_thread_new.isChecked()) {
            loadService("1", order);
        } else if (radio_button_sale_thread_order.isChecked()) {
            loadService("2", order);
        } else if (radio_button_sale_thread_ing.isChecked()) {
            loadService("4", order);
        } else if (radio_button_sale_thread_complete.isChecked()) {
            loadService("5", order);
        } else if (radio_button_sale_thread_active.isChecked()) {
            loadService("3", order);
        }
    }
    // 跳转到建档页面
    private void brandList(String brandIds,final int come) {
        // come selects the follow-up step. Only 1 continues to cusfrom, while 2, 3 and any other
        // value end the flow after a successful brand fetch. brandIds comes from the BRAND_LIST
        // preference.
        String data = ParamObject.brandListData(brandIds, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.BRANDLIST, data, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("意向品牌" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean getBrandList = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            switch (come) {
                                case 1:
                                    String type1 = "CUS_FROM";
                                    cusfrom(type1, getBrandList);
                                    break;
                                case 2:
                                case 3:
                                default:
                                    break;
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed brand request only closes the dialog, with no message.
                closeLoadingDialog();
            }
        });
    }

    // 进一步获取客户来源
    private void cusfrom(String type, final GetBrandListBean getBrandLists) {
        // Fetches the CUS_FROM dictionary. Each step of the chain passes earlier results forward,
        // so buyCycle ends up holding all three dictionaries and the brand list.
        String data = ParamObject.dictionary(type, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.DICTIONARY, data, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户来源" + result);
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData cusfromBean = parseJson(result, GetDictionaryData.class);
                            // 进一步获取线索类型
                            String types = "LS_TYPE";
                            lsType(types, getBrandLists, cusfromBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request ends the chain here silently, with no message.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    // 进一步获取线索类型
    private void lsType(String types, final GetBrandListBean getBrandLists, final GetDictionaryData cusfromBean) {
        // Fetches the LS_TYPE dictionary and on success hands it to buyCycle together with the
        // earlier results.
        String data = ParamObject.dictionary(types, orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.DICTIONARY, data, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("线索类型" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData lsTypeBean = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            buyCycle(getBrandLists, cusfromBean, lsTypeBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // Failure only prints the request, and the chain stops here.
                System.out.println("请求失败" + request.toString());
            }
        });
    }
    //进一步获取客户购买周期
    private void buyCycle(final GetBrandListBean getBrandLists, final GetDictionaryData cusfromBean, final GetDictionaryData lsTypeBean) {
        // Requests the buying cycles by organization only. A success bundles all four results as
        // Serializable extras for CreatSaleThreadActivity.
        String data = ParamObject.orgNos(orgNo);
        HttpManager manager = HttpManager.getInstance();
        manager.postAsync(HttpAddress.BUYCYCLE, data, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("购买周期" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBuyCycle buyCycleBean = gson.fromJson(String.valueOf(jsonObject), GetBuyCycle.class);
                            //获取到销售品牌跳转页面
                            Intent intent = new Intent(context, CreatSaleThreadActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cusfromBean", cusfromBean);
                            bundle.putSerializable("lsTypeBean", lsTypeBean);
                            bundle.putSerializable("buyCycleBean", buyCycleBean);
                            bundle.putSerializable("getBrandList", getBrandLists);
                            intent.putExtras(bundle);
                            // Starts the screen for a result so that onActivityResult can
                            // recognize the return by REQUESTCODE.
                            startActivityForResult(intent, REQUESTCODE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }
    //  销售线索加载更多
    private void saleThreadLoadService(String key, final String leadsSeStatus, int pagesize, int startIndex, String lsPiority, String brandIds, String classId, String styleId, int order, String userId, String fromChannel) {
        // Uses the same body builder as a refresh. Concatenating objThread with "" yields the same
        // string as toString.
        threadDataJson(key, leadsSeStatus, pagesize, startIndex, lsPiority, brandIds, classId, styleId, order, userId, fromChannel);
        HttpManager.getInstance().postAsync(HttpAddress.SALETHREAD, objThread + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Restores the offset that onLoadMore advanced. For example, a failed request at
                // startIndex 20 sets pageNo back to 10, so the next load-more asks for offset 20
                // again.
                pageNo = startIndex - 10;
                thread_listView.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showShort(context, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("销售线索:", String.valueOf(result));
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        // The response is parsed twice, once for the rows and once for hasMore.
                        // This path does not check IsSuccess.
                        List<GetThreadList.ResultBean> result1 = gson.fromJson(String.valueOf(jsonObject), GetThreadList.class).getResult();
                        boolean hasMore = gson.fromJson(String.valueOf(jsonObject), GetThreadList.class).getMsg().isHasMore();
                        if (result1 != null && result1.size() >= 0) {
                            // New rows are appended after the existing ones. A new adapter over
                            // the same list then replaces the old one, which is why the click
                            // listener is attached again below.
                            list.addAll(result1);
                            mAdapter = new ThreadAdapter((Activity) context, list,SaleThreadActivity.this);
                            thread_listView.setAdapter(mAdapter);
                            thread_listView.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                            // 滚到刚刚加载更多的位置
                            thread_listView.scrollToPosition(startIndex - 1);
                            mAdapter.setOnItemClickListener(SaleThreadActivity.this);
                            // Load-more stays enabled until the server reports hasMore as false.
                            if (!hasMore) {
                                thread_listView.setNoMore(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only result code 2 coming back from the creation screen reloads, starting from offset 0 on
     * the checked tab. Any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 2) && (requestCode == REQUESTCODE)) {
            pageNo = 0;
            if (radio_button_sale_thread_new.isChecked()) {
                loadService("1", order);
            } else if (radio_button_sale_thread_order.isChecked()) {
                loadService("2", order);
            } else if (radio_button_sale_thread_ing.isChecked()) {
                loadService("4", order);
            } else if (radio_button_sale_thread_complete.isChecked()) {
                loadService("5", order);
            } else if (radio_button_sale_thread_active.isChecked()) {
                loadService("3", order);
            }
        }
    }


    // 点击条目进入详情
    @Override
    public void onItemClick(View v, int position) {
        // When the device is offline, a toast is shown and the details screen is not opened.
        if (!ExampleUtil.isConnected(this)) {
            ToastUtil.showToast("当前网络不可用");
            return;
        }
        // position indexes list directly, and the row's customer number is passed under "cusNo".
        GetThreadList.ResultBean temp = list.get(position);
        Bundle bundle = null;
        if (temp != null) {
            String cusNo = temp.getCUS_NO();
            bundle = new Bundle();
            bundle.putString("cusNo", cusNo);
            openActivity(DetailsSaleThreadActivity.class, bundle);
        } else {
            ToastUtil.showToast("客户编号为空");
        }
    }

    @OnClick({R.id.sale_thread_ll_sortTitle, R.id.sale_thread_fab})
    public void onViewClicked(View view) {
        // Both bound views share this handler. The sort row anchors sortPopup at itself.
        switch (view.getId()) {
            case R.id.sale_thread_ll_sortTitle:
                sortPopup.show(view);
                break;
            case R.id.sale_thread_fab:
                // Passes the current filter values to the filter screen. saleName is passed, not
                // saleNameId. This uses startActivity, so new filters can only arrive through the
                // SaleThreadFilBean subscriber.
                Intent intent = new Intent(getApplicationContext(), FiltrateLeadsActivity.class);
                intent.putExtra("quality", quality);
                intent.putExtra("brandId", brandId);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("typeId", typeId);
                intent.putExtra("saleName", saleName);
                intent.putExtra("fromChannelId", fromChannelId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void mMyConfirmListener(int position) {
        // Reads the phone number of the row at position and asks for permissions before dialing.
        initPermission(list.get(position).getCUS_MOBILE());
    }



    /**
     * Requests both permissions together. Only onFinish dials; closing the dialog or denying a
     * permission does nothing.
     */
    private void initPermission(final String mobile) {
        List<PermissionItem> permissonItems = new ArrayList<>();
        permissonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, CALL_PHONE, R.mipmap.phonegxx));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        HiPermission.create(this)
                .permissions(permissonItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        PhoneNumberTools.call(mobile, SaleThreadActivity.this);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
