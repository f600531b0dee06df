/*
 * A filter screen with a single-choice grid of three scopes and a multi-choice grid of two lead
 * types. The multi-choice grid is preselected from the comma-separated index list in the
 * "threadType" intent extra, where "-1" means none. Submit joins the selected indices back into
 * that format, posts them together with the single-choice position as a ThreadPoolFilterBean on
 * the default EventBus, and closes the screen. Clear resets both selections.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.customerGridView.MyGridView;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.ThreadPoolFilterBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.adapter.FilterGridViewAdapter;
import com.evsavel.sales.adapter.MultipleGvAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreadPoolFilterAvitivy extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.thread_pool_filter_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.thread_pool_filter_gv_type)
    MyGridView mGridView;
    @Bind(R.id.thread_pool_filter_btn_clear)
    Button threadPoolFilterBtnClear;
    @Bind(R.id.thread_pool_filter_btn_submit)
    Button threadPoolFilterBtnSubmit;
    @Bind(R.id.thread_pool_filter_gv_thread_range)
    MyGridView threadPoolGv;
    private FilterGridViewAdapter mAdapter;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Index of the chosen single-choice item, or -1 for none; it is sent as-is in the posted bean.
     */
    int selectorPosition = -1;
    private MultipleGvAdapter mCAdapter;
    private ArrayList<String> mCList = new ArrayList<>();
    private String tType;
    /**
     * Selected indices into mCList in click order; the multi-choice adapter holds this same list,
     * so edits here show after notifyDataSetChanged.
     */
    private ArrayList<Integer> list = new ArrayList<>();
    /**
     * Labels of the selected multi-choice items, added and removed alongside the matching index in
     * list.
     */
    private ArrayList<String> mCList2 = new ArrayList<>();
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_thread_pool_filter_avitivy);
        // Must run before setMyAppTitle and initData, which use the bound views.
        ButterKnife.bind(this);
        setMyAppTitle();
        // The label lists are filled before initData because the adapters are built on these same
        // list objects.
        initSinleView();
        initChoiseView();
        initData();

    }


    private void initData() {
        // Only the multi-choice grid is restored from the intent; the single-choice grid always
        // starts with no selection.
        selectorPosition = -1;
        mAdapter = new FilterGridViewAdapter(this, mList, selectorPosition);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.changeState(position);
                selectorPosition = position;
            }
        });


        // Example: "0,1" adds 0 and 1 to list, so both lead types show as selected; "-1" leaves
        // list empty.
        tType = getIntent().getStringExtra("threadType");
        if (!"-1".equals(tType)) {
            List<String> arrayList = Arrays.asList(tType.split(","));
            for (int i = 0; i < arrayList.size(); i++) {
                int ii = Integer.parseInt(arrayList.get(i));
                list.add(ii);
            }
        }

        mCAdapter = new MultipleGvAdapter(mCList, list, context);
        threadPoolGv.setAdapter(mCAdapter);
        threadPoolGv.setOnItemClickListener(this);

    }

    /**
     * 初始化单选的数据
     */
    private void initSinleView() {
        mList.add("单店");
        mList.add("同品牌");
        mList.add("同区域");
    }

    /**
     * 初始化多选的数据
     */
    private void initChoiseView() {
        mCList.add("新线索");
        mCList.add("战败线索");
    }


    /**
     * 初始化 自定义的 ActionBar
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.filter_condition));



        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });


    }

    @OnClick({R.id.thread_pool_filter_btn_clear, R.id.thread_pool_filter_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.thread_pool_filter_btn_clear://清空选择
                // Clear resets both grids: the single-choice adapter is given -1, and the
                // multi-choice grid redraws from the emptied list.
                selectorPosition = -1;
                mAdapter.changeState(selectorPosition);
                list.clear();
                mCList2.clear();
                mCAdapter.notifyDataSetChanged();
                break;
            case R.id.thread_pool_filter_btn_submit:
                // Trace: list [1,0] builds "1,0,", and the trailing comma is cut to give "1,0"; an
                // empty list gives "", which becomes "-1", the same no-selection value the
                // incoming extra uses.
                String s = "";
                for (int i = 0; i < list.size(); i++) {
                    s = s + String.valueOf(list.get(i)) + ",";
                }
                if (TextUtils.isEmpty(s)) {
                    s = "-1";
                } else {
                    s = s.substring(0, s.length() - 1);
                }
                ThreadPoolFilterBean threadPoolFilterBean = new ThreadPoolFilterBean(s, selectorPosition);
                // The bean is posted before finish, so subscribers get the filter as this screen
                // closes.
                EventBus.getDefault().post(threadPoolFilterBean);
                finish();
                break;
        }
    }

    /**
     * gridView 点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Toggles the tapped item: an index already in list is removed together with its label,
        // otherwise both are appended, so the submitted string keeps the click order.
        String s = mCList.get(position);
        if (list.contains(position)) {
            for (int i = 0; i < list.size(); i++) {
                if (position == list.get(i).intValue()) {
                    list.remove(i);
                    mCList2.remove(s);
                }
            }
        } else {
            list.add(position);
            mCList2.add(s);
        }
        mCAdapter.notifyDataSetChanged();
    }
}
