/*
 * Shows the signed-in user's clients as a paged, pull-to-refresh list with a keyword search. Each
 * request goes through the presenter with the shared `startIndex` offset and `key`. Answers come
 * back in `showSuccess` or `showError`. Those callbacks replace or extend `mArrayList`, roll the
 * offset back when a page brings nothing, and update the empty state, the count label and the
 * bottom line. A refresh, a search, or any `String` posted on the default `EventBus` restarts at
 * offset 0. Load-more advances the offset by 10 first.
 */
package com.evsavel.sales.clientInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.ClientBean;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.ClientViewActivity;
import com.evsavel.activity.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewClientInfoActivity extends BaseActivity implements NewClientInfoContract.View, FinalAdapterRecycle.AdapterItemClick {
    @Bind(R.id.activity_new_client_info_statusLayout)
    StatusViewLayout mActivityNewClientInfoStatusLayout;
    @Bind(R.id.activity_new_client_info_total)TextView mActivityNewClientInfoTotal;
    //搜索
    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)LinearLayout mLlBack;
    @Bind(R.id.ic_right)
    ImageView mIvRight;
    @Bind(R.id.ll_search)LinearLayout mLlSearch;
    @Bind(R.id.et_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)LinearLayout mLlSerarch;
    //刷新
    @Bind(R.id.refreshLayout)SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.collapsing_toolbar_layout)CoordinatorLayout mCollapsingToolbarLayout;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    private RecyclerView mRecyclerView;
    //底线
    private TextView tv_bottom_line;
    /**
     * Not created here: the presenter's constructor hands itself back through `setPresenter`.
     */
    private NewClientInfoContract.Presenter presenter;
    private FinalAdapterRecycle mAdapter;
    /**
     * Compared with each row's `CUS_SEX` to choose the avatar image.
     */
    private String SEX = "女";
    /**
     * Search text sent with every request. It stays null until a search is made or an empty result
     * re-reads the search box.
     */
    private String key;
    private int total;
    private int mLastItemPosition;
    private String mState;
    private String mORG_no;
    private String mUSR_title;
    private String mUSR_id;
    //数据
    private int pagesize = 10;
    /**
     * Offset of the next page. Only 0 or an earlier value plus or minus 10 is ever stored, so it
     * stays in step with the page size of 10.
     */
    private int startIndex = 0;
    /**
     * Always sent as 0; nothing on this screen changes it.
     */
    private int type = 0;
    /**
     * The same list instance is given to the adapter, so rows only change through `clear`/`addAll`
     * on this object followed by `notifyDataSetChanged`; assigning a new list would leave the
     * adapter showing the old one.
     */
    private ArrayList<ClientBean.ResultBean> mArrayList = new ArrayList<>();
    //刷新加载框架全局设置
    static {
        //全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                // Runs whenever a `SmartRefreshLayout` needs a default header, once this class has
                // loaded. It therefore affects every such layout created afterwards, not only this
                // screen's. It sets the layout's two primary colour resources, then returns the
                // classic header.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Default footer for all later-created layouts, a classic footer with its drawable
                // size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_client_info);
        // From here on, any `String` posted on the default bus reaches `upData`; `onDestroy`
        // undoes this.
        EventBus.getDefault().register(this);
        // Must follow `setContentView` and precede the `init` methods, which all use the bound
        // fields.
        ButterKnife.bind(this);
        initTitle();
        initAppBarLayout();
        initSmartRefreshLayout();
        initRecycler();
        // The constructor calls `setPresenter`, so `presenter` is non-null from this line on; the
        // request below depends on that order.
        new NewClientInfoPresenter(this);
        // Initial load: offset 0, page size 10, and a null key.
        presenter.getCusScListByPage(type, pagesize, startIndex, key);
    }
    //初始化 title
    private void initTitle() {
        mIvRight.setVisibility(View.GONE);
        mTvTitle.setText("客户信息");
        mEditSearch.setHint("姓名、手机号、标签名称");

    }
    //刷新加载
    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset moves before the request; if the page fails or comes back empty,
                // `showError` or `showSuccess` moves it back by 10.
                startIndex = startIndex + 10;
                presenter.getCusScListByPage(type, pagesize, startIndex, key);
                // The footer is closed as soon as the asynchronous request is issued, not when its
                // answer arrives.
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page; `showSuccess` then clears the list
                // because the offset is 0.
                startIndex = 0;
                presenter.getCusScListByPage(type, pagesize, startIndex, key);
                refreshLayout.finishRefresh();
            }
        });
    }
    //初始化列表
    private void initRecycler() {
        // These two views sit inside the status layout's content view and are not bound by
        // `ButterKnife`, so they are looked up here.
        mRecyclerView = (RecyclerView) mActivityNewClientInfoStatusLayout.getContentView().findViewById(R.id.recyclerView);
        tv_bottom_line = (TextView) mActivityNewClientInfoStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        mAdapter = new FinalAdapterRecycle(mArrayList,R.layout.layout_item_clieninfor, new FinalAdapterRecycle.AdapterListener<ClientBean.ResultBean>() {
            @Override
            public void bindBodyView(List<ClientBean.ResultBean> list, FinalViewHolder holder, final int position) {
                // Fills one row from the client at `position` in the list the adapter holds.
                ClientBean.ResultBean resultBean = list.get(position);
                ImageView item_clien_icon = holder.getImageViewById(R.id.iv_item_clien_icon);
                TextView item_clien_name = holder.getTextViewById(R.id.tv_item_clien_name);
                TextView item_num = holder.getTextViewById(R.id.tv_item_num);
                TextView item_time = holder.getTextViewById(R.id.tv_item_time);
                TextView item_clien_tag = holder.getTextViewById(R.id.tv_item_clien_tag);
                TextView item_clien_adress = holder.getTextViewById(R.id.tv_item_clien_adress);
                System.out.println("position" + position);
                item_clien_name.setText(resultBean.getCUS_NAME());
                item_num.setText(setPhone(resultBean.getCUS_MOBILE()));
                // Replaces every `"T"` with a space, so a date and time joined by `T` display with
                // a space between them.
                item_time.setText(resultBean.getCREATE_DATE().replace("T", " "));
                item_clien_tag.setText(resultBean.getTAG_VALUE());
                item_clien_adress.setText(resultBean.getCOMPANY_NAME());
                //人物头像图标
                if (!SEX.equals(resultBean.getCUS_SEX()) && !("2").equals(resultBean.getCUS_SEX())) {
                    item_clien_icon.setImageResource(R.mipmap.ls_boy);
                } else {
                    item_clien_icon.setImageResource(R.mipmap.ls_girl);
                }
            }
        });
        //点击事件
        mAdapter.setadapterItemClickListener(this);
        //间隔距离
        TaskDecoration decoration = new TaskDecoration(
                DensityUtil.dip2px(MyApplication.getAppContext(), 1),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2)
        );
        // Row spacing values are given in dp and converted to pixels for the current screen before
        // the decoration is built.
        mRecyclerView.addItemDecoration(decoration);
        //条目变化动画时长
        mRecyclerView.getItemAnimator().setChangeDuration(100);
        // Vertical list; the adapter is set last, after the decoration and animator are
        // configured.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initAppBarLayout() {
        //默认收起 AppBar
        mAppBarLayout.setExpanded(false);
        //初始化点击键盘回车 开始搜索
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The trimmed text becomes the key for this and all later page requests,
                    // including load-more.
                    key = mEditSearch.getText().toString().trim();
                    startIndex = 0;
                    // `autoRefresh` fires `onRefresh`, which sends the request for offset 0 with
                    // the new key.
                    mRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void showError(String result) {
        // Rolls back the offset a failed load-more added. For example, 20 becomes 10, so the next
        // load-more asks for 20 again. A failure at offset 0 leaves it at 0.
        if (startIndex > 0) {
            startIndex = startIndex - 10;
        }
        // The concatenation shows a null message as the text "null" instead of failing.
        ToastUtil.showToast("" + result);
    }
    @Override
    public void showSuccess(ClientBean clientBean) {
        // No bean means no screen change; only the offset is rolled back.
        if (clientBean == null) {
            if (startIndex > 0) {
                startIndex = startIndex - 10;
            }
            return;
        }
        // Offset 0 means a first page from a refresh, search or event, so it replaces the list;
        // any other offset appends.
        if (startIndex == 0) {
            mArrayList.clear();
        }
        List<ClientBean.ResultBean> result = clientBean.getResult();
        // An empty later page steps the offset back, for example from 30 to 20, so the offset
        // again matches the rows actually loaded.
        if ((result == null || result.isEmpty()) && startIndex > 0) {
            startIndex = startIndex - 10;
        }
        if (result != null)
            mArrayList.addAll(result);
        mAdapter.notifyDataSetChanged();
        showPageStatus(mArrayList);
        // Server total used for both the bottom line and the count label below.
        int totalCount = clientBean.getMsg().getTotalCount();
        // 显示或者关闭底线
        showBottomeLine(mArrayList.size(), totalCount);
        //显示 或者关闭个数
        showBottomeNum(mArrayList.size(), totalCount);
        // 刷新加载是否可用
        mRefreshLayout.setEnableLoadMore(clientBean.getMsg().isHasMore());
    }
    @Override
    public void setPresenter(NewClientInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }
    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String object) {
        startIndex = 0;
        presenter.getCusScListByPage(type, pagesize, startIndex, key);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreate` so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    //点击事件
    @Override
    public void onItemClick(FinalViewHolder holder, int position, List list) {
        // Only the client number is copied into a `GetThreadList.ResultBean`, which is passed to
        // `ClientViewActivity` under the extra key "BUNDLE".
        ClientBean.ResultBean item = (ClientBean.ResultBean) list.get(position);
        GetThreadList.ResultBean resultBean = new GetThreadList.ResultBean();
        resultBean.setCUS_NO(item.getCUS_NO());
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", resultBean);
        Intent toMessageDetail = new Intent(MyApplication.mContext, ClientViewActivity.class);
        toMessageDetail.putExtras(bundle);
        startActivity(toMessageDetail);
    }
    //显示或者关闭底线
    private void showBottomeLine(int i, int totalCount) {
        // The line shows once everything is loaded: 20 rows of 20 shows it, while 10 of 25 hides
        // it.
        tv_bottom_line.setVisibility(i >= totalCount ? View.VISIBLE : View.GONE);
    }
    //显示或者关闭个数
    private void showBottomeNum(int i, int totalCount) {
        // Shows loaded over total, for example "10/25". The label is hidden when the total is 0.
        mActivityNewClientInfoTotal.setVisibility(totalCount != 0 ? View.VISIBLE : View.GONE);
        mActivityNewClientInfoTotal.setText(i + "/" + totalCount);
    }
    //设置状态
    private void showPageStatus(List<ClientBean.ResultBean> list) {
        if (list.size() == 0) {
            // An empty list re-reads the search box into `key`, which decides between the
            // search-empty and plain empty states. Later requests then use that text.
            key = mEditSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                mActivityNewClientInfoStatusLayout.switchState(ViewState.SEARCH_EMPTY, key);
            } else
                mActivityNewClientInfoStatusLayout.switchState(ViewState.EMPTY, "");
        } else {
            mActivityNewClientInfoStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }
    @OnClick(R.id.ll_back)
    public void onClick() {
        // Reached through the debounced back-row listener set in the view binder.
        finish();
    }
}
