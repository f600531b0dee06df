/*
 * An abstract frame that stacks a loading view, an error view with a reload button, and a
 * subclass-supplied success view, and shows one of them according to a state code. Construction
 * builds the progress dialog and the three children, shows the current state and starts loadData
 * at once. loadData calls getNetData on a new background thread, turns the result into a state
 * with check, and posts showPager back to the UI thread. Subclasses supply createSuccessView,
 * called once while LoaderPager is being constructed, and getNetData, called off the UI thread for
 * each load.
 */
package com.cyvevex.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.customer.CustomProgressDialog;

import java.util.List;
import java.util.concurrent.Executors;

public abstract class LoaderPager extends FrameLayout {
    public static final int state_load    = 101;
    public static final int state_success = 102;
    public static final int state_error   = 103;

    /**
     * Starts as state_load, so the first showPager from the constructor shows the dialog; later it
     * is written on the loadData worker thread and by the reload click.
     */
    private int currentState = state_load;

    @Bind(R.id.page_iv) ImageView mPageIv;
    @Bind(R.id.btn_reload) Button mBtnReloa;
    private View mLoadingView;
    private View mErrorView;
    private View mSuccessView;
    private Context mContext;
    private CustomProgressDialog mDialog;

    public LoaderPager(Context context) {
        this(context, null);
    }

    public LoaderPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initLoaderPager calls the abstract createSuccessView from here, so a subclass's own
        // instance fields are not yet initialized when it runs, and the first getNetData thread is
        // started before the subclass constructor finishes.
        initLoaderPager();
    }

    /**
     * @return void
     * @Description: 初始化页面
     */
    private void initLoaderPager() {
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(mContext, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }

        //加载中试图状态
        if (mLoadingView == null) {
            mLoadingView = View.inflate(getContext(), R.layout.page_loading, null);
        }
        // Children are added in the order loading, error, success; in a FrameLayout they overlap,
        // so visibility alone decides which one shows.
        addView(mLoadingView);

        //请求失败视图状态
        if (mErrorView == null) {
            mErrorView = View.inflate(getContext(), R.layout.page_error, null);
            Button mBtnReload = (Button) mErrorView.findViewById(R.id.btn_reload);
            mBtnReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back to state_load and calling showPager first hides the error view
                    // and shows the dialog before any reload work starts.
                    currentState = state_load;
                    showPager();
                    Executors.newSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The reload thread waits 2000 ms and then calls loadData, which
                            // starts another thread for the request, so getNetData begins about
                            // two seconds after the click.
                            SystemClock.sleep(2000);
                            loadData();
                        }
                    });
                }
            });
        }
        addView(mErrorView);

        //请求成功视图状态
        if (mSuccessView == null) {
            // The returned view is passed to addView, so it must be non-null and must not already
            // have a parent.
            mSuccessView = createSuccessView();
        }

        addView(mSuccessView);

        showPager();

        loadData();
    }

    /**
     * @return void
     * @Description: 根据网络请求结果加载不同视图
     */
    public void loadData() {
        // Each call creates its own single-thread executor, so calls made close together run in
        // parallel, each writing currentState and posting its own showPager.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Object parseData = getNetData();
                currentState = check(parseData);
                // showPager changes view visibility and the dialog, so it is posted to the UI
                // thread rather than run on the worker.
                Utils.runOnUIThread(new Runnable() {
                    public void run() {
                        showPager();
                    }
                });
            }
        });
    }

    /**
     * 校验请求结果，返回不同的状态值
     *
     * @param parseData 请求网络的返回数据
     * @return 数据为null或空list时返回state_error，否则返回state_success
     */
    private int check(Object parseData) {
        // Example: null gives state_error, an empty ArrayList gives state_error, a list with one
        // item gives state_success, and any non-list object such as a String gives state_success.
        if (parseData == null) {
            return state_error;
        }
        if (parseData instanceof List) {
            List list = (List) parseData;
            if (list.size() > 0) {
                return state_success;
            } else {
                return state_error;
            }
        } else {
            return state_success;
        }
    }

    /**
     * @return void
     * @Description: 依据状态显示视图
     */
    private void showPager() {
        // Everything is hidden and the dialog cancelled first, so at most one of dialog, error
        // view or success view is visible afterwards; mLoadingView itself is never made visible,
        // the dialog covers the loading state.
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mSuccessView.setVisibility(View.GONE);
        mDialog.cancel();
        switch (currentState) {
            case state_load:
                mDialog.show();
                break;
            case state_error:
                mErrorView.setVisibility(View.VISIBLE);
                break;
            case state_success:
                mSuccessView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * @return android.view.View
     * @Description: 开放给调用的view加载数据页面
     */
    protected abstract View createSuccessView();

    /**
     * @return java.lang.Object
     * @Description: 在后台线程请求数据
     */
    protected abstract Object getNetData();
}
