/*
 * Shows the service screen: a full-width, auto-scrolling banner pager above a three-column grid of
 * shortcuts, each of which opens another screen. initViews creates ServicePreseter, whose
 * constructor registers itself through setPresenter and fills the grid through onShowGirdInfo. It
 * then sets up the pager, asks the presenter for banner data and wires grid clicks. onShowBanner
 * refills the list the pager adapter was built with and keeps the matching records, so onVpClick
 * can open the clicked banner's title and URL. A static image stands in whenever there are no
 * banners.
 */
package com.pribetia.gecko.geckocar.ui.service;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.BhUltraPagerAdapter;
import com.pribetia.gecko.geckocar.adapter.service.ServiceGridAdapter;
import com.pribetia.gecko.geckocar.base.BaseBzFragment;
import com.pribetia.gecko.geckocar.decoration.DividerItemDecoration;
import com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity;
import com.pribetia.gecko.geckocar.ui.newcarshop.NewCarShopActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;
import com.pribetia.gecko.geckocar.ui.service.bannerweb.BannerResultActivity;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;
import com.pribetia.gecko.geckocar.ui.service.insurancefee.InsuranceFeeActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;
import com.pribetia.gecko.geckocar.ui.service.policymanage.PolicyManageActivity;
import com.pribetia.gecko.geckocar.ui.service.report.IntegentReportActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import http.http.datamodel.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseBzFragment implements ServiceContact.View, BhUltraPagerAdapter.onVpClickListener {
    /**
     * Set through setPresenter while ServicePreseter's constructor runs, so it is non-null by the
     * time initViews calls getServiceData.
     */
    private ServiceContact.Presenter presenter;

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_title)
    TextView tv_title;

    // 无限循环轮播图
    @Bind(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;
    /**
     * Created in initDepthTransformer over bannerLists, and it forwards page clicks to onVpClick.
     */
    private BhUltraPagerAdapter mBhUltraPagerAdapter;

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_;
    }

    @Override
    public void initViews(View v) {
        // The constructor calls setPresenter and then start before returning, so both presenter
        // and mServiceGridAdapter exist for the lines below; initEvent needs the adapter, so this
        // must stay first.
        new ServicePreseter(this, getBaseActivity());
        // onDestroyView nulls bannerLists while the fragment instance can outlive its view, so the
        // list is recreated here before the pager adapter receives it.
        if (bannerLists == null) {
            bannerLists = new ArrayList<>();
        }
        initDepthTransformer(bannerLists);
        // The answer arrives later through onShowBanner, or through onShowIndicator on error.
        presenter.getServiceData();
        initEvent();

        tv_title.setText("示例应用");
        ivImg.setImageResource(R.drawable.bh_banner);
    }
    private ServiceGridAdapter mServiceGridAdapter;

    // 深度主题
    private void initDepthTransformer(List<String> result) {
        // 设置屏幕宽高
        WindowManager wm = (WindowManager) getBaseActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams params = ultraViewpager.getLayoutParams();
        params.width = width;
        // Keeps the pager at a 2:1 ratio; for example, a 1080 px wide display gives a 540 px high
        // pager.
        params.height = width / 2;
        ultraViewpager.setLayoutParams(params);

        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter gets the same list object that onShowBanner later clears and refills in
        // place.
        mBhUltraPagerAdapter = new BhUltraPagerAdapter(result);
        mBhUltraPagerAdapter.setOnVpClickListener(this);

        ultraViewpager.setAdapter(mBhUltraPagerAdapter);

        // 设置是否循环
        ultraViewpager.setInfiniteLoop(true);
            // Pages advance on an interval of 3000, and because infinite loop is on, the last page
            // wraps around to the first.
            ultraViewpager.setAutoScroll(3000);
    }



    private void initEvent() {
        // Relies on mServiceGridAdapter having already been created by onShowGirdInfo, which the
        // presenter's constructor triggers.
        mServiceGridAdapter.setOnItemClickListener(new ServiceGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectPage(position);
            }
        });
    }

    /**
     * position is the grid index, in the order ServicePreseter.start builds its list; for example,
     * 1, the second entry, opens InsuranceFeeActivity, and any position without a case does
     * nothing.
     */
    private void selectPage(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(getBaseActivity(), MarketingActivity.class));
                break;
            case 1:
                startActivity(new Intent(getBaseActivity(), InsuranceFeeActivity.class));
                break;
            case 2:
                startActivity(new Intent(getBaseActivity(), KnowledgeRepositoryActivity.class));
                break;
            case 3:
                startActivity(new Intent(getBaseActivity(), CustomManageActivity.class));
                break;
            case 4:
                startActivity(new Intent(getBaseActivity(), WorkRecordManageActivity.class));
                break;
            case 5:
                startActivity(new Intent(getBaseActivity(), PolicyManageActivity.class));
                break;
            case 6:
                startActivity(new Intent(getBaseActivity(), PartsPurchaseActivity.class));
                break;
            case 7:
                startActivity(new Intent(getBaseActivity(), NewCarShopActivity.class));
                break;
            case 8:
                startActivity(new Intent(getBaseActivity(), IntegentReportActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowBanner(List<String> data, List<BannerInfo.ResultBean> resultBeans) {
        // Stored even when null; onVpClick then ignores clicks until a non-null list arrives.
        mBannerInfo = resultBeans;
        if (resultBeans != null && resultBeans.size() > 0) {
            if (ivImg != null) {
                ivImg.setVisibility(View.GONE);
            }
            ultraViewpager.setVisibility(View.VISIBLE);

            // The list is changed in place instead of being replaced, so the pager adapter built
            // on it sees the new paths; the adapter returned by getWrapAdapter is then told to
            // redraw.
            bannerLists.clear();
            bannerLists.addAll(data);

            ultraViewpager.getWrapAdapter().notifyDataSetChanged();

        } else {
            // A null or empty result hides the pager and shows the static image instead.
            if (ivImg != null) {
                ivImg.setVisibility(View.VISIBLE);
            }
            ultraViewpager.setVisibility(View.GONE);

        }
    }

    @Override
    public void onShowGirdInfo(List<ServiceListInfo> data) {
        // Called once from the presenter's start; with three columns, the eight entries lay out as
        // rows of 3, 3 and 2.
        mServiceGridAdapter = new ServiceGridAdapter(data);

        // Divider thickness is 1 dp converted to pixels for the current screen density.
        DividerItemDecoration decoration = new DividerItemDecoration(DensityUtil.dip2px(getBaseActivity(), 1));
        mRecyclerView.addItemDecoration(decoration);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        mRecyclerView.setAdapter(mServiceGridAdapter);
    }

    @Override
    public void onShowIndicator(String msg) {
        // Shows either a network error or the server's message from a non-zero result code.
        ToastUtil.toastShortShow(getBaseActivity().getApplicationContext(), msg);
    }

    @Override
    public void setPresenter(ServiceContact.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * vp点击事件
     * @param postion
     */
    @Override
    public void onVpClick(int postion) {
        Intent intent = new Intent(getBaseActivity(), BannerResultActivity.class);
        if (mBannerInfo != null) {
            // Pager positions index mBannerInfo, which runs parallel to bannerLists; for example,
            // the third page maps to mBannerInfo.get(2).
            BannerInfo.ResultBean resultBean = mBannerInfo.get(postion);
            String title = resultBean.getTitle();
            String url = resultBean.getUrl();

            // The title and URL are passed under the keys web_title and web_url.
            intent.putExtra("web_title", title);
            intent.putExtra("web_url", url);
            startActivity(intent);
        }
    }

    /**
     * Banner records in the same order as the paths in bannerLists.
     */
    private List<BannerInfo.ResultBean> mBannerInfo = new ArrayList<>();
    private List<String> bannerLists = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared and dropped along with the view; initViews creates a new list the next time the
        // view is built.
        if (bannerLists != null) {
            bannerLists.clear();
            bannerLists = null;
        }
    }
}
