/*
 * Drives an insurance home screen: a banner carousel, a row of five score and rate tiles, a
 * horizontal row of five fixed policy tiles, and a short list of orders. onCreate binds the views,
 * registers with EventBus and runs init. init clears the stored permission flags and refetches
 * them from the menu service, builds the title and the three lists, loads the first page of
 * orders, hooks a pull-down gesture and requests the home source that fills the banner and the
 * score tile. The order list is reloaded on a posted Boolean true and on a long downward drag.
 * Taps open order details, the issue screen or the full order list, and the phone and message
 * icons ask for confirmation before acting.
 */
package com.evsavel.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.fadapter.FinalAdapter;
import com.cyvevex.fadapter.FinalAdapterListener;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.fadapter.ItemType;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.https.TokenInsurance;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Constant;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.AutoViewPagerOnPageChangeListener;
import com.evsavel.bean.GetHomeSourceBean;
import com.evsavel.bean.InsurancePercentageBean;
import com.evsavel.customer.BounceZoomScrollView;
import com.evsavel.customer.customervp.AutoScrollViewPager;
import com.evsavel.customer.customervp.BaseViewPagerAdapter;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.adapter.InsuranceAdapter;
import com.evsavel.insurance.bean.GetInsuanceList;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity serves as the tile click listener for both FinalAdapters, and as the row click
 * listener and callback for InsuranceAdapter, so these callbacks all land in this class.
 */
public class InsuranceActivity extends BaseActivity implements FinalAdapter.AdapterItemClick, InsuranceAdapter.OnItemClickListener ,InsuranceAdapter.FlowCallback{

    @Bind(R.id.myAppTitle_insurance)
    MyAppTitle mMyAppTitleInsurance;
    @Bind(R.id.rv_insurance_percentage)
    RecyclerView mRvInsurancePercentage;
    @Bind(R.id.rv_insurance_newbornZone)
    RecyclerView mRvInsuranceNewbornZone;
    @Bind(R.id.rv_insurance_order)
    RecyclerView mRvInsuranceOrder;
    @Bind(R.id.vp_insurance)
    AutoScrollViewPager mVpInsurance;
    @Bind(R.id.floatingActionButton)
    FloatingActionButton mFloatingActionButton;
    @Bind(R.id.tv_insurance_order_more)
    TextView mTvInsuranceOrderMore;
    @Bind(R.id.bouncezoomscrollview)
    BounceZoomScrollView mBouncezoomscrollview;
    /**
     * Backing list of the top row of tiles. Index 0 is the score tile, which setViewPager
     * overwrites once the home source arrives; the other four keep their placeholders.
     */
    private ArrayList<ItemType> mPercentageList;
    private FinalAdapter mAdapterPercentage;
    /**
     * Set to this in onCreate and used inside network callbacks for toasts, the loading dialog and
     * starting the re-login screen.
     */
    Context context;
    /**
     * Becomes true as soon as one non-empty banner URL is found, and decides between the remote
     * banner and the built-in default images.
     */
    private boolean isShow;
    /**
     * Y position at the first move of the current drag; the pull distance is measured from here.
     */
    private float startY;
    /**
     * True once startY has been recorded for the current gesture; reset when the finger lifts.
     */
    private boolean isCount;
    /**
     * Whether the current drag has been pulled down far enough to reload orders when the finger
     * lifts.
     */
    private boolean isLoad;


    /**
     * Each constant is both a resource URI matched against the menu response and the
     * SharePreferenceUtil key under which true is stored when that URI is granted.
     */
    public static final String SUBMIT = "App.Sales.Insurance.Submit"; // 保险提交
    public static final String APPLYOFFER = "App.Sales.Insurance.ApplyOffer";  // 保司申请报价
    public static final String CONFIRMOFFER = "App.Sales.Insurance.ConfirmOffer"; // 确认报价
    public static final String APPLYPAYMENT = "App.Sales.Insurance.ApplyPayment";  // 申请支付
    public static final String UPLOADCARPIC = "App.Sales.Insurance.UploadCarPic"; // 此轮上传车辆图片
    public static final String UPLOADVOUCHER = "App.Sales.Insurance.UploadVoucher";  // 此轮上传凭证
    public static final String UPLOADINSPOLICY = "App.Sales.Insurance.UploadInsPolicy"; // 此轮上传保司提供的保单
    public static final String SAVE_AND_ALLOT="App.Sales.Insurance.SaveAndAllot";//保存并分配


    /**
     * Called on the main thread for every posted Boolean. A true value reloads the order list, and
     * false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(Boolean refresh) {
        if (refresh) {
            initRecyclerViewOrderData();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so that the bound views exist, and init
        // uses those views right away.
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        context = this;
        // Registered here and unregistered in onDestroy, so refresh events reach the activity only
        // while it exists.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Starts two independent requests. The token and config callbacks do nothing here. The home
     * source response is parsed into a GetHomeSourceBean and passed to setViewPager; if the
     * request fails, a toast is shown and the built-in banner is used instead.
     */
    private void initData() {
        //获取token和配置信息
        TokenInsurance.getInstance().GetTantentConfige(new TokenInsurance.TokenCallBack() {
            @Override
            public void tokenFailure(String s) {


            }

            @Override
            public void tokenSuccess(String s) {

            }
        });
        //获取图片
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GetHomeSource, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "数据加载失败，请重试");
                initViewPager();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                GetHomeSourceBean homeSourceBean = parseJson(result, GetHomeSourceBean.class);
                setViewPager(homeSourceBean);

            }
        });
    }

    /**
     * Collects every non-empty FILE_URL as a banner entry. For example, three entries with one
     * empty URL give a carousel of two images and set isShow. The score from the same response
     * goes into tile 0, so a score of 85 shows as "85". A null bean changes nothing, leaving the
     * banner empty.
     */
    private void setViewPager(GetHomeSourceBean homeSourceBean) {
        ArrayList<String> advertList = new ArrayList<>();

        if (homeSourceBean != null) {
            GetHomeSourceBean.DataBean data = homeSourceBean.getData();
            for (GetHomeSourceBean.DataBean.HomeFileUrlBean homeFileUrlBean : data.getHomeFileUrl()) {
                String file_url = homeFileUrlBean.getFILE_URL();
                //判断是否有轮播图
                if (!TextUtils.isEmpty(file_url)) {
                    Uri uri = Uri.parse(file_url);
                    advertList.add(uri.toString());
                    isShow = true;
                }
            }
            // Relies on initRecyclerViewPercentage having filled mPercentageList beforehand; init
            // runs it before initData, so index 0 exists when this callback arrives.
            mPercentageList.set(0, new InsurancePercentageBean("" + data.getScore(), "保险积分"));
            mAdapterPercentage.notifyDataSetChanged();

            if (isShow) {
                //如果有图片就轮播否则显示默认图片
                initViewPager(advertList);
            } else {
                initViewPager();
            }


        }
    }


    /**
     * 轮播图
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {

        @Override
        public void onItemClick(int position, String advert) {
            ToastUtil.showToast("我是图片" + position);
        }
    };

    /**
     * Order matters here. The tile list must exist before initData's response writes tile 0, and
     * mArrayList and mAdapter must exist before the order request's callback fills them.
     * Permissions are cleared and refetched first.
     */
    private void init() {
        initPermission();//权限
        initMyTitle();
        initRecyclerViewPercentage();
        initRecyclerViewOrder();
        initRecyclerViewOrderData();
        initRecyclerViewNewbornZone();
        refreshPage();
        initData();
    }


    /**
     * 初始化权限
     */
    private void initPermission() {
        // All eight flags are removed before the menu request, so a permission missing from a new
        // response stays unset instead of keeping an earlier true.
        SharePreferenceUtil.remove(getApplicationContext(), SUBMIT);
        SharePreferenceUtil.remove(getApplicationContext(), APPLYOFFER);
        SharePreferenceUtil.remove(getApplicationContext(), CONFIRMOFFER);
        SharePreferenceUtil.remove(getApplicationContext(), APPLYPAYMENT);
        SharePreferenceUtil.remove(getApplicationContext(), UPLOADCARPIC);
        SharePreferenceUtil.remove(getApplicationContext(), UPLOADVOUCHER);
        SharePreferenceUtil.remove(getApplicationContext(), UPLOADINSPOLICY);
        SharePreferenceUtil.remove(getApplicationContext(), SAVE_AND_ALLOT);

        // bindToLifecycle ties the menu request to this activity's lifecycle, so its result is not
        // delivered to an activity that has ended.
        new HttpData().getMenu().compose(this.<NewRoleBean>bindToLifecycle())
                .compose(Transformer.<NewRoleBean>switchSchedulers())
                .subscribe(new CommonObserver<NewRoleBean>() {

                    @Override
                    protected void onError(String string) {
                        LogUtils.e(string);
                    }

                    @Override
                    protected void onSuccess(NewRoleBean data) {
                        // Code 0 with isIsSuccess stores a true flag for each granted URI, code
                        // 401 opens the re-login screen, and any other code only logs the server
                        // message.
                        int code = data.getCode();
                        //响应码为0表示成功
                        if (code == 0) {
                            if (data != null && data.isIsSuccess()) {

                                List<NewRoleBean.ResultBean> result = data.getResult();

                                if (result != null && result.size() > 0) {

                                    for (NewRoleBean.ResultBean list : result) {
                                        String resUri = list.getRES_URI();
                                        String resName = list.getRES_NAME();

                                        // Each known URI stores true under its own key; any URI
                                        // not in the eight constants is skipped without effect.
                                        switch (resUri) {
                                            case SUBMIT://保险提交
                                                SharePreferenceUtil.put(getApplicationContext(), SUBMIT, true);
                                                break;
                                            case APPLYOFFER: // 保司申请报价
                                                SharePreferenceUtil.put(getApplicationContext(), APPLYOFFER, true);
                                                break;
                                            case CONFIRMOFFER: //  确认报价
                                                SharePreferenceUtil.put(getApplicationContext(), CONFIRMOFFER, true);
                                                break;
                                            case APPLYPAYMENT: //   申请支付
                                                SharePreferenceUtil.put(getApplicationContext(), APPLYPAYMENT, true);
                                                break;
                                            case UPLOADCARPIC: // 此轮上传车辆图片
                                                SharePreferenceUtil.put(getApplicationContext(), UPLOADCARPIC, true);
                                                break;
                                            case UPLOADVOUCHER: //  此轮上传凭证
                                                SharePreferenceUtil.put(getApplicationContext(), UPLOADVOUCHER, true);
                                                break;
                                            case UPLOADINSPOLICY: // 此轮上传保司提供的保单
                                                SharePreferenceUtil.put(getApplicationContext(), UPLOADINSPOLICY, true);
                                                break;
                                            case SAVE_AND_ALLOT://保存并分配

                                                SharePreferenceUtil.put(getApplicationContext(), SAVE_AND_ALLOT, true);
                                                break;

                                        }

                                    }
                                }

                            }
                        }

                        //重新登录
                        else if (code == 401) {

                            // Opens the re-login screen through an implicit intent action rather
                            // than a class, so any activity that declares this action can handle
                            // it.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }
                        //其他提示信息
                        else {
                            String msg = data.getMsg();

                            LogUtils.e(msg);
                        }


                    }
                });
    }

    /**
     * Turns a long downward drag on the scroll view into a reload. The first MOVE of a gesture
     * records startY, and each later MOVE recomputes the offset from it. For example, a first move
     * at y=100 followed by one at y=850 gives an offset of 750, so isLoad becomes true; moving
     * back to y=500 gives 400 and clears it again. Only the offset at the last move counts when
     * the finger lifts.
     */
    private void refreshPage() {
        mBouncezoomscrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getY();
                        if (!isCount) {
                            startY = currentY;
                        }
                        // Positive offsets mean the finger has moved down since the drag began,
                        // negative ones mean it has moved up.
                        int offset = (int) (currentY - startY);
                        // 这里是了解是上拉还是下拉。

                        isCount = true;

                        // 往下拉大于700的时候执行加载。

                        if (offset >700) {
                            isLoad = true;
                        } else {
                            isLoad = false;
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        if (mVpInsurance != null) {
                            // The carousel's onResume is called on every finger lift, whether or
                            // not a reload follows.
                            mVpInsurance.onResume();
                        }


                        if (isLoad) {
                            initRecyclerViewOrderData();
                        }
                        // Resetting both flags makes the next gesture record a fresh startY and
                        // start with no pending reload.
                        isCount = false;
                        isLoad = false;


                        break;

                }


                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // and bounces normally.
                return false;
            }
        });

    }

    /**
     * 我的处理
     */
    private void initRecyclerViewOrderData() {
        showLoadDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", "1");
        // Asks for a page size of two, so this screen lists only a short preview;
        // tv_insurance_order_more opens the full list.
        map.put("PageSize", "2");
        map.put("TotalCount", "0");
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.HandlingList, map,
                new DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        closeLoadingDialog();
                        ToastUtil.showShort(context, "数据加载失败，请重试");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        closeLoadingDialog();
                        LogUtils.e("保险列表" + result);
                        if (result != null) {
                            GetInsuanceList getInsuanceList = parseJson(result, GetInsuanceList.class);
                            if (getInsuanceList != null) {

                                GetInsuanceList.DataBean data = getInsuanceList.getData();
                                if (data != null) {
                                    List<GetInsuanceList.DataBean.ResultBean> resultBeanList = data.getResult();
                                    // Clearing and refilling keeps the same list instance that
                                    // InsuranceAdapter was built with, which is why
                                    // notifyDataSetChanged is enough to show the new rows.
                                    mArrayList.clear();
                                    mArrayList.addAll(resultBeanList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    }

                });
    }

    /**
     * 初始化保险的头布局的状态
     */
    private void initRecyclerViewPercentage() {
        //获取屏幕宽度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Each tile is a square one fifth of the screen width, so the five tiles fill one row; on
        // a 1080-pixel-wide screen each is 216 by 216.
        int width = wm.getDefaultDisplay().getWidth();
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width / 5, width / 5);

        // "--/--" placeholders stay visible until data arrives; only the first tile, the score, is
        // ever replaced.
        mPercentageList = new ArrayList<>();
        mPercentageList.add(new InsurancePercentageBean("--/--", "保险积分"));
        mPercentageList.add(new InsurancePercentageBean("--/--", "新车投保率"));
        mPercentageList.add(new InsurancePercentageBean("--/--", "延保渗透率"));
        mPercentageList.add(new InsurancePercentageBean("--/--", "玻璃渗透率"));
        mPercentageList.add(new InsurancePercentageBean("--/--", "非车险渗透率"));
        mRvInsurancePercentage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvInsurancePercentage.setHasFixedSize(true);
        // The binder casts every item to InsurancePercentageBean, so only that type may be put
        // into mPercentageList.
        mAdapterPercentage = new FinalAdapter(mPercentageList, R.layout.insurance_percentage_item, new FinalAdapterListener() {
            @Override
            public void bindBodyView(List<ItemType> adapterData, FinalViewHolder viewHolder, int position) {
                InsurancePercentageBean bean = (InsurancePercentageBean) adapterData.get(position);
                LinearLayout llItem = (LinearLayout) viewHolder.getViewById(R.id.ll_percenttage_item);
                llItem.setLayoutParams(layoutParams);
                TextView tvDescribe = viewHolder.getTextViewById(R.id.tv_percenttage_item_describe);
                TextView tvPercentage = viewHolder.getTextViewById(R.id.tv_percenttage_item_percentage);
                tvDescribe.setText(bean.getDescribe());
                tvPercentage.setText(bean.getPercentage());
            }
        });

        mRvInsurancePercentage.setAdapter(mAdapterPercentage);
        // Tile taps go to onItemClick(FinalViewHolder, int, List), which does nothing.
        mAdapterPercentage.setadapterItemClickListener(this);

    }

    /**
     * Shared with InsuranceAdapter. initRecyclerViewOrderData refills it, and onItemClick(View,
     * int) indexes into it, so a row position always matches an entry here.
     */
    List<GetInsuanceList.DataBean.ResultBean> mArrayList;
    InsuranceAdapter mAdapter;

    /**
     * 保险订单
     */
    private void initRecyclerViewOrder() {

        mArrayList = new ArrayList<>();
        mRvInsuranceOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvInsuranceOrder.setHasFixedSize(true);
        // The adapter holds mArrayList itself, not a copy made here, so later changes to the list
        // show after a notify.
        mAdapter = new InsuranceAdapter(this, mArrayList,this);
        mRvInsuranceOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * Empty, so taps on tiles in both horizontal rows have no effect.
     */
    @Override
    public void onItemClick(FinalViewHolder viewHolder, int position, List<ItemType> adapterData) {


    }

    /**
     * 初始化新生地带
     */
    private void initRecyclerViewNewbornZone() {
        // Five fixed tiles named with the suffixes 0 to 4, all carrying "50%".
        ArrayList<ItemType> arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {

            arrayList.add(new InsurancePercentageBean("50%", "保险政策" + i));
        }
        mRvInsuranceNewbornZone.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvInsuranceNewbornZone.setHasFixedSize(true);
        FinalAdapter adapter = new FinalAdapter(arrayList, R.layout.insurance_newbornzone_item, new FinalAdapterListener() {
            @Override
            public void bindBodyView(List<ItemType> adapterData, FinalViewHolder viewHolder, int position) {
                // Only the description is bound, drawn in white; the percentage value is not shown
                // in this row.
                InsurancePercentageBean bean = (InsurancePercentageBean) adapterData.get(position);
                TextView tvDescribe = viewHolder.getTextViewById(R.id.tv_percenttage_item_describe);
                ImageView imageViewById = viewHolder.getImageViewById(R.id.iv_percenttage_item_icon);
                tvDescribe.setText(bean.getDescribe());
                tvDescribe.setTextColor(getResources().getColor(R.color.white));
            }
        });

        mRvInsuranceNewbornZone.setAdapter(adapter);
        adapter.setadapterItemClickListener(this);
    }


    private void initMyTitle() {
        mMyAppTitleInsurance.initViewsVisible(true, true, false, false);//标题左右按钮的功能和点击效果自定义
        mMyAppTitleInsurance.setAppTitle("保险");//标题内容
        mMyAppTitleInsurance.setRightIcon(R.mipmap.filtrate);//右面的按钮
        mMyAppTitleInsurance.setLeftTitle("返回");
        // The left title button acts like the system back key.
        mMyAppTitleInsurance.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                InsuranceActivity.this.onBackPressed();
            }


        });

    }

    /**
     * 初始化ViewPager扩展
     */
    private void initViewPager() {

        Uri uri_home1 = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131558609");
        Uri uri_home2 = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131558617");
        Uri uri_home3 = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131558616");


        ArrayList<String> advertList = new ArrayList<>();
        advertList.add(uri_home1.toString());
        advertList.add(uri_home2.toString());
        advertList.add(uri_home3.toString());


        // 数据集配置
        BaseViewPagerAdapter<String> homePagerAdapter = new BaseViewPagerAdapter<String>(getBaseContext(), listener) {

            // 设置图片
            public void loadImage(ImageView imageView, int position, String value) {
                // Glide loads either a remote URL or a resource URI into the page; if loading
                // fails, the launcher icon is shown.
                Glide.with(InsuranceActivity.this.getBaseContext())
                        .load(value)
                        .error(com.baidu.ocr.ui.R.mipmap.ic_launcher)
                        .into(imageView);
            }

            // 设置简要信息
            public void setSubTitle(TextView tvSubtitle, int position, String value) {
            }


        };
        mVpInsurance.setAdapter(homePagerAdapter);
        // Entries are added after the adapter is attached to the pager.
        homePagerAdapter.add(advertList);
        mVpInsurance.getViewPager().addOnPageChangeListener(new AutoViewPagerOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dot count is fixed at three to match advertList; position % 3 picks the dot,
                // so a reported position of 7 lights dot 1.
                mVpInsurance.initPointView(3, position % 3);
                // 点的初始化要在onPageSelected之中
            }
        });
    }

    /**
     * 初始化ViewPager扩展
     */
    private void initViewPager(final ArrayList<String> arrayList) {


        // 数据集配置
        BaseViewPagerAdapter<String> homePagerAdapter = new BaseViewPagerAdapter<String>(getBaseContext(), listener) {

            // 设置图片
            public void loadImage(ImageView imageView, int position, String value) {
                Glide.with(InsuranceActivity.this.getBaseContext())
                        .load(value)
                        .error(com.baidu.ocr.ui.R.mipmap.ic_launcher)
                        .into(imageView);
            }

            // 设置简要信息
            public void setSubTitle(TextView tvSubtitle, int position, String value) {

            }


        };
        mVpInsurance.setAdapter(homePagerAdapter);
        homePagerAdapter.add(arrayList);
        mVpInsurance.getViewPager().addOnPageChangeListener(new AutoViewPagerOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int size = arrayList.size();
                // The dot count follows the list size; with two images and a reported position of
                // 5, dot 1 is lit.
                mVpInsurance.initPointView(size, position % size);
                // 点的初始化要在onPageSelected之中
            }
        });
    }


    /**
     * The floating button opens IssueActivity for a result, with an empty isoId and a null
     * orderIndex. The text link opens the full order list.
     */
    @Override
    @OnClick({R.id.floatingActionButton, R.id.tv_insurance_order_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.floatingActionButton:

                Bundle bundle = new Bundle();
                bundle.putString("isoId", "");//订单ID
                bundle.putSerializable("orderIndex", null);
                Intent intent = new Intent(this, IssueActivity.class);
                intent.putExtras(bundle);
                //请求码
                startActivityForResult(intent, Constant.RequestCode.RequestCodeInsurance2Issue);
                break;
            case R.id.tv_insurance_order_more:
                openActivity(InsuranceOrderMoreActivity.class);
                break;

        }
    }


    /**
     * Called from the order list with the row's phone number. Each icon shows a confirmation
     * dialog that cannot be dismissed by tapping outside it. Only the positive button acts: it
     * passes the number to requestPermission for a call or to sendMessage for a text message.
     */
    @Override
    public void click(View v, final String phone) {

        switch (v.getId()) {
            case R.id.insurance_iv_phone:

                new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").
                        setMsg("您确定拨打" + phone + "?").
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestPermission(phone);

                            }
                        }).setNegativeButton("不了，谢谢", null).show();

                break;
            case R.id.insurance_iv_msg:

                new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").
                        setMsg("您确定给" + phone + "发送短信吗?").
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                sendMessage(phone);

                            }
                        }).setNegativeButton("不了，谢谢", null).show();


                break;
        }


    }


    /**
     * The position indexes mArrayList, the list the adapter displays, and the row's ISO_ID is
     * passed to the details screen under the key "id".
     */
    @Override
    public void onItemClick(View view, int postion) {

        GetInsuanceList.DataBean.ResultBean resultBean = mArrayList.get(postion);
        Bundle bundle = new Bundle();
        bundle.putString("id", resultBean.getISO_ID());

        Intent intent = new Intent(getApplicationContext(), InsuranceDeailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }
    /**
     * Only when IssueActivity returns with both the matching request and result codes, and an
     * Intent, does this open the details screen for the returned isoId. Any other result is just
     * logged and ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("状态码编辑2首页"+requestCode+" "+resultCode);
        if(requestCode==Constant.RequestCode.RequestCodeInsurance2Issue&&resultCode==Constant.ResultCode.ResultCodeIssue2Insurance){

            if (data!=null){
                String isId = data.getStringExtra("isoId");
                Bundle bundle = new Bundle();
                bundle.putString("id", isId);
                Intent intent = new Intent(getApplicationContext(), InsuranceDeailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }

        }
    }



    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the registration in onCreate and stops
        // further refresh events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
