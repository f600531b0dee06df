/*
 * Shows a paged, searchable list of defeated sales leads and opens a detail screen for the tapped
 * entry. onCreate inflates and binds the views, then sets up the search box, the pull-to-refresh
 * layout and the list. It then creates the presenter, which hands itself back through
 * setPresenter, and requests the first page. Every request sends the shared type, pagesize,
 * startIndex and key fields. Refresh, search and String events on EventBus reset startIndex to 0,
 * and load-more advances it by pagesize. showSuccess merges each returned page into mArrayList and
 * then updates the empty state, the counter, the bottom line and the load-more switch.
 */
package com.evsavel.defeat_manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.DetailsDefeatActivity;
import com.evsavel.bean.DefeatBean;
import com.evsavel.utils.UriToStringUtils;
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

public class NewDefeatManageActivity extends BaseActivity implements NewDefeatManageContract.View, FinalAdapterRecycle.AdapterItemClick {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // These creators are static and global: once this class has loaded, every
            // SmartRefreshLayout created afterwards without its own header or footer gets these
            // classic ones, not only the layout on this screen.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Set only through setPresenter, which the presenter's constructor calls during onCreate.
     */
    private NewDefeatManageContract.Presenter presenter;
    @Bind(R.id.activity_new_defeat_manage_statusLayout)
    StatusViewLayout mActivityNewDefeatManageStatusLayout;
    @Bind(R.id.activity_new_defeat_manage_total)
    TextView mActivityNewDefeatManageTotal;
    @Bind(R.id.collapsing_toolbar_layout)
    CoordinatorLayout mCollapsingToolbarLayout;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView tv_bottom_line;
    /**
     * pagesize is the number of rows per request. startIndex is the offset of the first row asked
     * for: 0 for the first page, then 10, 20 and so on after each load-more.
     */
    private int pagesize = 10;
    private int startIndex = 0;
    /**
     * Search text sent with every request. It is null until the search action, or an empty result
     * in showPageStatus, copies it from the search box.
     */
    private String key;
    /**
     * Never reassigned in this class; it is sent with each request and turned into the defeattype
     * extra in onItemClick.
     */
    private int type = 1;
    private FinalAdapterRecycle mAdapter;
    /**
     * Backing list of the adapter: showSuccess clears it for a first page, appends to it for later
     * pages, and notifies the adapter after each change.
     */
    private ArrayList<DefeatBean.ResultBean> mArrayList = new ArrayList<>();
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.iv_right)
    ImageView mIvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, otherwise the required-view lookups
        // fail.
        setContentView(R.layout.activity_new_defeat_manage);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initTitle();
        initAppBarLayout();
        initSmartRefreshLayout();
        initRecycler();
        // The instance is not stored here, because its constructor calls setPresenter on this
        // activity. That makes presenter non-null for the request that follows.
        new NewDefeatManagePresenter(this);
        presenter.getCusScListByPage(type, pagesize, startIndex,key);
    }

    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    private void initTitle() {
        mIvRight.setVisibility(View.GONE);
        mTvTitle.setText("战败管理");
        mEditSearch.setHint("姓名、手机号");
    }

    private void initAppBarLayout() {
        // The app bar starts collapsed.
        mAppBarLayout.setExpanded(false);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Trimmed text becomes the filter, and the offset returns to the first page.
                    // autoRefresh runs onRefresh, which sends the request with the new key.
                    key= mEditSearch.getText().toString().trim();
                    startIndex =0;
                    mRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: startIndex 10 becomes 20. If that page comes back empty, showSuccess
                // steps it back to 10, so the next load-more asks for 20 again.
                startIndex += pagesize;
                presenter.getCusScListByPage(type, pagesize, startIndex,key);
                // The load-more indicator is closed as soon as the request is issued, not when
                // showSuccess runs.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.getCusScListByPage(type, pagesize, startIndex,key);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initRecycler() {
        // The list and the bottom line live inside the status layout's content view, so they are
        // looked up there and not in the activity root.
        mRecyclerView = (RecyclerView) mActivityNewDefeatManageStatusLayout.getContentView().findViewById(R.id.rv);
        tv_bottom_line = (TextView) mActivityNewDefeatManageStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.layout_item_defeat, new FinalAdapterRecycle.AdapterListener<DefeatBean.ResultBean>() {
            @Override
            public void bindBodyView(List<DefeatBean.ResultBean> mData, FinalViewHolder holder, int position) {
                DefeatBean.ResultBean resultBean = mData.get(position);
                String CUS_NAME = resultBean.getCUS_NAME();
                String CUS_SEX = resultBean.getCUS_SEX();
                String LEADS_OWNER_NAME = resultBean.getLEADS_OWNER_NAME();
                String CUS_MOBILE = resultBean.getCUS_MOBILE();
                String LEADS_CONTENT = resultBean.getLEADS_CONTENT();
                resultBean.getINTENTIONAL_COLOR();
                String LEADS_TYPE = resultBean.getLEADS_TYPE();
                String CREATE_DATE = resultBean.getCREATE_DATE();//日期与时间以T分割
                ImageView imageView = holder.getImageViewById(R.id.civ_item_defeat_icon);
                // The text value or the code "2" picks the girl icon. Any other value, null
                // included, shows the boy icon.
                if ("女".equals(CUS_SEX) || "2".equals(CUS_SEX)) {
                    imageView.setImageResource(R.mipmap.ls_girl);
                } else {
                    imageView.setImageResource(R.mipmap.ls_boy);
                }

                TextView layout_item_defeat_name = (TextView) holder.getViewById(R.id.layout_item_defeat_name);
                TextView layout_item_defeat_name_tag = (TextView) holder.getViewById(R.id.layout_item_defeat_name_tag);
                TextView layout_item_defeat_car = (TextView) holder.getViewById(R.id.layout_item_defeat_car);
                TextView layout_item_defeat_owner_name = (TextView) holder.getViewById(R.id.layout_item_defeat_owner_name);
                TextView layout_item_defeat_time = (TextView) holder.getViewById(R.id.layout_item_defeat_time);
                // Name followed by the formatted mobile in parentheses, kept to one line, cut with
                // an ellipsis at the end and capped at the dp160 width.
                layout_item_defeat_name.setText(CUS_NAME+"(" + UriToStringUtils.setPhone(CUS_MOBILE) + ")");
                layout_item_defeat_name.setTextSize(16);
                layout_item_defeat_name.setLines(1);
                layout_item_defeat_name.setEllipsize(TextUtils.TruncateAt.END);
                layout_item_defeat_name.setMaxWidth(Utils.getDimens(R.dimen.dp160));
                layout_item_defeat_name_tag.setText(LEADS_TYPE);
                layout_item_defeat_name_tag.setTextSize(16);
                // This one lead type gets one colour; every other type, null included, gets the
                // other.
                if ("新车销售线索".equals(LEADS_TYPE)) {
                    layout_item_defeat_name_tag.setTextColor(Color.parseColor("#00CDCD"));
                } else {
                    layout_item_defeat_name_tag.setTextColor(Color.parseColor("#FF6323"));
                }
                if (!TextUtils.isEmpty(LEADS_CONTENT)) {
                    // Literal "null" text is removed wherever it occurs in the content.
                    if (LEADS_CONTENT.contains("null")) {
                        LEADS_CONTENT = LEADS_CONTENT.replaceAll("null", "");
                    }
                    while (LEADS_CONTENT.contains("||")) {
                        LEADS_CONTENT = LEADS_CONTENT.replaceAll("\\||", "");
                    }
                    int length = LEADS_CONTENT.length();
                    if (length != 0) {
                        int i = LEADS_CONTENT.lastIndexOf("|");
                        if (i == length - 1) {
                            LEADS_CONTENT = LEADS_CONTENT.substring(0, length - 1);
                        }
                    }
                }
                layout_item_defeat_car.setText(LEADS_CONTENT);
                // A null owner shows the label followed by nothing.
                layout_item_defeat_owner_name.setText("销售顾问:" + (LEADS_OWNER_NAME != null ? LEADS_OWNER_NAME : ""));
                // replace swaps every 'T', so "dateTtime" becomes "date time". A null date is left
                // as it is and set as the text.
                if (CREATE_DATE != null) {
                    CREATE_DATE = CREATE_DATE.replace("T", " ");
                }
                layout_item_defeat_time.setText(CREATE_DATE);

            }
        });
        mAdapter.setadapterItemClickListener(this);
        // The decoration sizes are given in dp and converted to pixels for the current screen
        // density.
        TaskDecoration taskDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 1),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2));
        mRecyclerView.addItemDecoration(taskDecoration);
        // Item change animations last 100 ms.
        mRecyclerView.getItemAnimator().setChangeDuration(100);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // upData on it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted to the default bus reloads the first page on the main thread with the
     * current key; the string's value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String refresh) {
        startIndex = 0;
        presenter.getCusScListByPage(type, pagesize, startIndex,key);
    }

    @Override
    public void showError(String e) {
        // The concatenation turns a null message into the text "null".
        ToastUtil.showToast(""+e);
    }

    @Override
    public void showSuccess(DefeatBean defeatBean) {
        // A null bean leaves the list untouched. startIndex steps back (20 becomes 10) so the next
        // load-more asks for the same page again.
        if (null == defeatBean) {
            if (startIndex > 0) {
                startIndex -= pagesize;
            }
            return;
        }
        // An offset of 0 means first load, refresh or search, so the page replaces the list
        // instead of being appended to it.
        if (startIndex == 0) {
            mArrayList.clear();
        }
        List<DefeatBean.ResultBean> List = defeatBean.getResult();
        // An empty page past the first one steps the offset back, keeping it in line with the rows
        // actually loaded.
        if ((List == null || List.isEmpty()) && startIndex > 0) {
            startIndex -= pagesize;
        }
        if (List != null) {
            mArrayList.addAll(List);
        }
        mAdapter.notifyDataSetChanged();
        showPageStatus(mArrayList);
        int totalCount = defeatBean.getMsg().getTotalCount();
        // Example: 20 rows loaded out of 35 gives the counter "20/35" and hides the bottom line;
        // at 35 of 35 the line is shown.
        showBottomeLine(mArrayList.size(), totalCount);
        showBottomeNum(mArrayList.size(), totalCount);
        // Load-more is switched by the server's hasMore flag, not by comparing the two counts.
        mRefreshLayout.setEnableLoadMore(defeatBean.getMsg().isHasMore());
    }

    private void showBottomeLine(int size, int dataCount) {
        // Shown once every row is loaded, including the 0 of 0 case.
        tv_bottom_line.setVisibility(size >= dataCount ? View.VISIBLE : View.GONE);
    }

    private void showBottomeNum(int size, int dataCount) {
        // The counter is hidden when the server's total is 0.
        mActivityNewDefeatManageTotal.setVisibility(dataCount == 0 ? View.GONE : View.VISIBLE);
        mActivityNewDefeatManageTotal.setText(size + "/" + dataCount);
    }

    private void showPageStatus(List<DefeatBean.ResultBean> mArrayList) {
        if (mArrayList.size() == 0) {
            // The key is read again from the search box, so an emptied box also removes the filter
            // from later requests.
            key = mEditSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                // A non-empty key gives the search-empty state that shows the key; otherwise the
                // plain empty state is used.
                mActivityNewDefeatManageStatusLayout.switchState(ViewState.SEARCH_EMPTY, key);
            } else {
                mActivityNewDefeatManageStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mActivityNewDefeatManageStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void setPresenter(NewDefeatManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List mData) {
        // mData is the adapter's list, and the cast expects each element to be a ResultBean.
        DefeatBean.ResultBean resultBean = (DefeatBean.ResultBean) mData.get(position);
        Bundle bundle=new Bundle();
        // type 1 maps to defeattype 1; any other value maps to 2.
        if (type==1){
            bundle.putInt("defeattype",1);
        }else {
            bundle.putInt("defeattype",2);
        }
        bundle.putSerializable("BUNDLE",resultBean);
        // The intent is built with the application context but started from this activity.
        Intent intent = new Intent(MyApplication.mContext, DetailsDefeatActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
