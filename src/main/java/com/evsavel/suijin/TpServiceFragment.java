/*
 * Shows a banner pager above three grids of menu entries and turns taps on them into screen
 * launches. initViews first wires adapters onto the field lists, then builds the presenter, whose
 * constructor hands itself back through setPresenter, and asks it for banners and menu
 * permissions. The presenter answers through onShowBanner and showRoleResult, which refill those
 * same lists in place and notify the adapters. Grid taps arrive in onTpItemClick with the
 * adapter's tag string and go to a per-section handler, which picks an activity from the tapped
 * item's RES_URI.
 */
package com.evsavel.suijin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.DefeatManageActivity;
import com.evsavel.sales.activity.CarOptActivity;
import com.evsavel.sales.activity.FlowActivity;
import com.evsavel.sales.activity.ManagerOrderActivity;
import com.evsavel.sales.activity.salethread.NewSaleThreadActivity;
import com.pribetia.gecko.geckocar.base.BaseBzFragment;
import com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity;
import com.pribetia.gecko.geckocar.ui.newcarshop.NewCarShopActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;
import com.pribetia.gecko.geckocar.ui.service.bannerweb.BannerResultActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;

import http.http.datamodel.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class TpServiceFragment extends BaseBzFragment implements TpServiceContract.View, JCListAdapter.onTpServiceListener, UltraPagerAdapter.onVpClickListener {


    @Bind(R.id.jc_recyclerView)
    RecyclerView jcRecyclerView;
    @Bind(R.id.ll_jc)
    LinearLayout llJc;
    @Bind(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @Bind(R.id.ll_sale)
    LinearLayout llSale;
    @Bind(R.id.knowledge_recyclerView)
    RecyclerView knowledgeRecyclerView;
    @Bind(R.id.ll_knowledge)
    LinearLayout llKnowledge;
    @Bind(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;

    /**
     * Raw banner records from the last onShowBanner call; index i pairs with bannerLists index i,
     * and onVpClick reads it by pager position. It becomes null when the banner response carried
     * no result list.
     */
    private List<BannerInfo.ResultBean> mBannerInfo = new ArrayList<>();
    /**
     * Backing lists for the three grids. Each adapter is built over one of them in initData, and
     * showRoleResult refills them in place rather than replacing them.
     */
    private List<RoleItemModel> jcList = new ArrayList<>();
    private JCListAdapter mJCListAdapter;
    private JCListAdapter mSaleListAdapter;
    private JCListAdapter mKnowledgeListAdapter;
    private List<RoleItemModel> saleList = new ArrayList<>();
    private List<RoleItemModel> knowLedgeList = new ArrayList<>();
    /**
     * Banner image paths, passed to the pager adapter in initDepthTransformer and refilled in
     * place by onShowBanner.
     */
    private List<String> bannerLists = new ArrayList<>();
    private UltraPagerAdapter mUltraPagerAdapter;
    private LoadAnimationDialogHelp loadAnimationDialogHelp;

    public TpServiceFragment() {
        // Required empty public constructor
    }


    public static TpServiceFragment newInstance() {
        TpServiceFragment fragment = new TpServiceFragment();
        return fragment;
    }


    @Override
    public void initViews(View view) {
        // initData runs before the presenter exists so the adapters and pager are in place before
        // any presenter callback touches them. The presenter's constructor sets the presenter
        // field through setPresenter, which is why presenter is non-null on the lines below.
        initData();
        new TpServicePreseter(this, getBaseActivity());
        // Reads the current user id saved under the USR_ID key for the permission request.
        String currnetUserId = SharePreferenceUtil.get(MyApplication.getContext(), "USR_ID", "").toString();
        presenter.getBannerInfo();
        presenter.getRolePermissionInfo(currnetUserId);
    }

    private void initData() {

        initDepthTransformer(bannerLists);

        // The second argument is the tag the adapter reports with each tap; it must match the case
        // labels in onTpItemClick exactly, including the knowledeg_bussiness spelling. Each grid
        // uses three columns.
        mJCListAdapter = new JCListAdapter(jcList, "jc_bussiness");
        jcRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        jcRecyclerView.setAdapter(mJCListAdapter);
        mJCListAdapter.setOnTpServiceListener(this);

        mSaleListAdapter = new JCListAdapter(saleList, "sale_bussiness");
        saleRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        saleRecyclerView.setAdapter(mSaleListAdapter);
        mSaleListAdapter.setOnTpServiceListener(this);

        mKnowledgeListAdapter = new JCListAdapter(knowLedgeList, "knowledeg_bussiness");
        knowledgeRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        knowledgeRecyclerView.setAdapter(mKnowledgeListAdapter);
        mKnowledgeListAdapter.setOnTpServiceListener(this);
    }

    private void initDepthTransformer(List<String> banners) {
        //获取当前屏幕的大小
        int width = ((WindowManager) getBaseActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The banner is sized to a 2:1 box across the screen width; for example, a 1080-pixel-wide
        // display gives a 1080 by 540 pager.
        int height = width / 2;
        //设置区域，
        ViewGroup.LayoutParams wrap_layoutaparams = ultraViewpager.getLayoutParams();
        wrap_layoutaparams.width = width;
        wrap_layoutaparams.height = height;
        ultraViewpager.setLayoutParams(wrap_layoutaparams);
        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //设置一个页面的宽度，可以看到边上的页面
        mUltraPagerAdapter = new UltraPagerAdapter(banners);
        mUltraPagerAdapter.setOnVpClickListener(this);
        ultraViewpager.setAdapter(mUltraPagerAdapter);
        // Slightly below 1, so each page takes 99.6% of the pager width.
        ultraViewpager.setMultiScreen(0.996f);
        //设置一个动画缩放特效
        ultraViewpager.setPageTransformer(false, new UltraScaleTransformer());
        // Loops endlessly and advances every 3000 ms.
        ultraViewpager.setInfiniteLoop(true);
        ultraViewpager.setAutoScroll(3000);
    }

    @Override
    public void showFailUre(String msg) {
        ToastUtil.show(MyApplication.getContext(), msg);
    }

    @Override
    public void onShowBanner(List<String> lists, List<BannerInfo.ResultBean> resultBeans) {
        // Keeps the raw records by reference and copies the paths into bannerLists in place, then
        // notifies the pager's wrap adapter so the new pages show.
        mBannerInfo = resultBeans;
        bannerLists.clear();
        bannerLists.addAll(lists);
        ultraViewpager.getWrapAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Fetches the helper each time and stores it so closeLoading dismisses the same dialog;
        // closeLoading therefore relies on showLoading having run first.
        loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(getBaseActivity());
        loadAnimationDialogHelp.showLoadAnimation();
    }

    @Override
    public void closeLoading() {
        loadAnimationDialogHelp.dismissLoadAnimation();
    }

    @Override
    public void showRoleResult(List<RoleItemModel> beans1, List<RoleItemModel> beans2, List<RoleItemModel> beans3) {

        // Each section follows the same rule: an empty list hides its whole block, otherwise the
        // block is shown and its list contents are replaced. A hidden block's list keeps its
        // earlier items, which stay unseen while the block is gone.
        if (beans1.size() == 0) {
            llJc.setVisibility(View.GONE);
        } else {
            llJc.setVisibility(View.VISIBLE);
            jcList.clear();
            jcList.addAll(beans1);
            mJCListAdapter.notifyDataSetChanged();
        }

        if (beans2.size() == 0) {
            llSale.setVisibility(View.GONE);
        } else {
            llSale.setVisibility(View.VISIBLE);
            saleList.clear();
            saleList.addAll(beans2);
            mSaleListAdapter.notifyDataSetChanged();
        }
        if (beans3.size() == 0) {
            llKnowledge.setVisibility(View.GONE);
        } else {
            llKnowledge.setVisibility(View.VISIBLE);
            knowLedgeList.clear();
            knowLedgeList.addAll(beans3);
            mKnowledgeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set only through setPresenter, which the presenter's constructor calls during initViews.
     */
    private TpServiceContract.Preseter presenter;

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public void setPresenter(TpServiceContract.Preseter preseter) {
        this.presenter = preseter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tp2;
    }

    @Override
    public void onTpItemClick(int position, String flag) {
        // flag is the tag given to the adapter in initData; an unknown tag matches no case and the
        // tap is ignored.
        switch (flag) {
            case "jc_bussiness":
                jcClick(position);
                break;
            case "sale_bussiness":
                saleClick(position);
                break;
            case "knowledeg_bussiness":
                knowledgeclik(position);
                break;
        }
    }

    private void knowledgeclik(int postion) {
        // Only the knowledge base URI opens a screen; any other URI in this grid does nothing.
        if ("APP.KnowledgeBase".equals(knowLedgeList.get(postion).getRES_URI())) {
            startActivity(new Intent(getBaseActivity(), KnowledgeRepositoryActivity.class));
        }
    }

    private void saleClick(int postion) {
        // Works in two steps: the tapped item's RES_URI becomes an index from 0 to 5, then the
        // index picks the screen. For example, App.Sales.CarSrc gives 3 and opens CarOptActivity.
        // A URI outside these six leaves -1, which matches no case, so nothing opens.
        int click = -1;
        switch (saleList.get(postion).getRES_URI()) {
            case "App.Sales.VisitorFlow":
                click = 0;
                break;
            case "App.Sales.Leads":
                click = 1;
                break;
            case "App.Sales.SaleOrderManage":
                click = 2;
                break;
            case "App.Sales.CarSrc":
                click = 3;
                break;
            case "App.Sales.DefeatManage":
                click = 4;
                break;
            case "App.Sales.MReport":
                click = 5;
                break;
        }

        switch (click) {
            case 0:
                Util.moveTo(getActivity(), FlowActivity.class);
                break;
            case 1:
                startActivity(new Intent(getBaseActivity(), NewSaleThreadActivity.class));
                break;
            case 2:
                Util.moveTo(getActivity(), ManagerOrderActivity.class);
                break;
            case 3:
                startActivity(new Intent(getBaseActivity(), CarOptActivity.class));
                break;
            case 4:
                Util.moveTo(getActivity(), DefeatManageActivity.class);
                break;
            case 5:
                Util.moveTo(getBaseActivity(), TitleActivity.class);
                break;
        }
    }

    private void jcClick(int postion) {
        // Same two-step mapping as saleClick, for the three service URIs. For example,
        // APP.NewCarMall gives 2 and opens NewCarShopActivity; any other URI stays -1 and is
        // ignored.
        int click = -1;
        switch (jcList.get(postion).getRES_URI()) {
            case "APP.MarketingAvctivty":
                click = 0;
                break;
            case "APP.BoutiqueMall":
                click = 1;
                break;
            case "APP.NewCarMall":
                click = 2;
                break;
        }

        switch (click) {
            case 0:
                startActivity(new Intent(getBaseActivity(), MarketingActivity.class));
                break;
            case 1:
                startActivity(new Intent(getBaseActivity(), PartsPurchaseActivity.class));
                break;
            case 2:
                startActivity(new Intent(getBaseActivity(), NewCarShopActivity.class));
                break;
        }
    }


    @Override
    public void onVpClick(int position) {
        // Opens the banner's page with its title and URL as the web_title and web_url extras. When
        // the last banner response had no result list, mBannerInfo is null and the tap does
        // nothing.
        Intent intent = new Intent(getBaseActivity(), BannerResultActivity.class);
        if (mBannerInfo != null) {
            BannerInfo.ResultBean bannerInfo = mBannerInfo.get(position);
            String title = bannerInfo.getTitle();
            String url = bannerInfo.getUrl();
            intent.putExtra("web_title", title);
            intent.putExtra("web_url", url);
            startActivity(intent);
        }
    }
}
