/*
 * Drives a vertical paged list in which subclasses supply the row layout and each page of rows,
 * while this class decides whether a load replaces or extends the rows. A pull-down or reloadData
 * sets the state to LOADING, and scrolling to rest on a trailing footer row sets it to MORELOAD;
 * both then call refreshData. requestData reads that state and fetches the page. It then posts the
 * list change, the spinner stop and the return to NONE to the UI thread. mShowItems is the list
 * given to the adapter and is changed in place before updateData.
 */
package com.cyvevex.fadapter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.BaseFragment;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewFragment extends BaseFragment implements FinalAdapter.AdapterListener, FinalAdapter.AdapterItemClick {
    @Bind(R.id.rv_new_list_layout)
    RecyclerView mRvNewListLayout;
    @Bind(R.id.swip_new_refresh)
    SwipeRefreshLayout mSwipNewRefresh;
    @Bind(R.id.tv_float_total)
    TextView mTvFloatTotal;

    private FinalAdapter mNewAdapter;
    private FootViewLayout mFootViewLayout;
    /**
     * Same instance handed to FinalAdapter in init; requestData clears or appends to it rather
     * than reassigning it.
     */
    private List<ItemType> mShowItems = new ArrayList<>();

    public enum LOADSTATE {
        NONE, LOADING, MORELOAD, NODATA
    }

    /**
     * Guards against overlapping loads: both listeners start a load only from NONE. Each path
     * through requestData returns it to NONE, the last one only once its UI-thread update runs.
     */
    private LOADSTATE mCurrentState = LOADSTATE.NONE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected View createView() {
        // init dereferences the bound views, so binding must happen before it.
        View view = View.inflate(getContext(), R.layout.fragment_new, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        mRvNewListLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // setItemBodyView is read once here, so the row layout is fixed when the view is created.
        mNewAdapter = new FinalAdapter(mShowItems, setItemBodyView(), this);
        mRvNewListLayout.setAdapter(mNewAdapter);
        mSwipNewRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mCurrentState == LOADSTATE.NONE) {
                    mCurrentState = LOADSTATE.LOADING;
                    System.out.println("下拉刷新");
                    refreshData();
                } else {
                    ToastUtil.showToast("正在加载!!!");
                }
            }
        });
        //设置SwipeRefreshLayout的加载小圈圈的颜色
        mSwipNewRefresh.setColorSchemeColors(0xFF00FF00, 0xFF0000FF, 0xFFFF0000);
        mRvNewListLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle fragment may start a load-more; a scroll state change during a load
                // just shows a toast.
                if (mCurrentState == LOADSTATE.NONE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 当不滚动时
                    int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // All three must hold: the last row is visible, scrolling has stopped, and
                    // that row is a FootType. For example, with 11 rows the last visible position
                    // must be 10.
                    if (findLastVisibleItemPosition == mShowItems.size() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE && mShowItems.get((mShowItems.size() - 1)) instanceof FootType) {
                        mCurrentState = LOADSTATE.MORELOAD;
                        refreshData();
                        ToastUtil.showToast("上拉加载更多");
                    }
                } else {
                    ToastUtil.showToast("亲,别扯了!!!");
                }
            }
        });
        // These hooks are read once; with the default isLoadRefresh of false the swipe gesture is
        // disabled, leaving reloadData and load-more as the ways to start a load.
        mNewAdapter.setHeadView(setItemHeadView());
        mNewAdapter.isShowFoot(isFootShow());
        mSwipNewRefresh.setEnabled(isLoadRefresh());
        mNewAdapter.setadapterItemClickListener(this);
    }

    /**
     * Starts a replacing load from any state, skipping the NONE check the listeners use, and shows
     * the spinner itself since no gesture did.
     */
    public void reloadData() {
        if (mSwipNewRefresh != null) mSwipNewRefresh.setRefreshing(true);
        mCurrentState = LOADSTATE.LOADING;
        refreshData();
    }

    @Override
    public Object requestData() {
        // Load-more pages leave the head as it is; fresh loads refresh it first.
        if (mCurrentState != LOADSTATE.MORELOAD) {
            requestHeadData();
        }
        final List<ItemType> bodyDatas = requestBodyData(mCurrentState);

        //判断所有数据是否空
        if (mShowItems.size() > 0) {
            if (bodyDatas == null || bodyDatas.size() == 0) {
                // mFootViewLayout is set only through bindFootView, so the toast and NOMORE footer
                // appear only after the adapter supplied a footer.
                if (mFootViewLayout != null) {
                    Utils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("当前没有数据,或者网络异常");
                            if (mSwipNewRefresh != null) mSwipNewRefresh.setRefreshing(false);
                            mCurrentState = LOADSTATE.NONE;
                            mFootViewLayout.changeView(FootViewLayout.FOOTSTAUTS.NOMORE);
                        }
                    });
                } else {
                    Utils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipNewRefresh != null) mSwipNewRefresh.setRefreshing(false);
                        }
                    });
                }
                mCurrentState = LOADSTATE.NONE;
                return mShowItems;
            }
        } else {
            if (bodyDatas == null || bodyDatas.size() == 0) {
                mCurrentState = LOADSTATE.NONE;
                return null;
            }
        }

        // Captured here because the runnable itself resets the state to NONE. LOADING clears the
        // old rows and MORELOAD appends, so 10 rows plus a 10-row page become 20.
        final boolean replace = mCurrentState == LOADSTATE.LOADING;

        Utils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (replace) mShowItems.clear();
                mShowItems.addAll(bodyDatas);
                mNewAdapter.updateData();
                if (mSwipNewRefresh != null) mSwipNewRefresh.setRefreshing(false);
                mCurrentState = LOADSTATE.NONE;
            }
        });
        // The rows are added on the UI thread later, so the pager judges this load by the page.
        return bodyDatas;
    }

    /**
     * Returns the page for the given state; null or empty counts as no data in requestData.
     */
    public abstract List<ItemType> requestBodyData(LOADSTATE currentLoadstate);

    /**
     * Empty hook, called before requestBodyData on every load except load-more.
     */
    public void requestHeadData() {

    }

    @Override
    public void bindFootView(FootViewLayout footviewlayout) {
        // Kept so requestData can switch the footer to NOMORE when a page comes back empty.
        this.mFootViewLayout = footviewlayout;
    }

    @Override
    public void bindHeadView(FinalViewHolder holder, int postion) {

    }

    /**
     * Defaults to no footer row; init reads it once to configure the adapter.
     */
    public boolean isFootShow() {
        return false;
    }

    public boolean isLoadRefresh() {
        return false;
    }


    @Override
    public void onItemClick(FinalViewHolder viewholder, int postion, List<ItemType> data) {

    }

    @Override
    public abstract void bindBodyView(List<ItemType> bodydata, FinalViewHolder holder, int positon);

    /**
     * Returns 0 unless overridden, and init passes the value straight to setHeadView.
     */
    public int setItemHeadView() {
        return 0;
    }

    public abstract int setItemBodyView();

    public TextView getTvFloatTotal() {
        return mTvFloatTotal;
    }

    /**
     * Replaces the bound label; the binder's unbind clears this field again.
     */
    public void setTvFloatTotal(TextView tvFloatTotal) {
        this.mTvFloatTotal = tvFloatTotal;
    }

    /**
     * Null before the views are bound and after onDestroyView unbinds them.
     */
    public RecyclerView getRvNewListLayout() {
        return mRvNewListLayout;
    }

}
