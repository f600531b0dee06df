/*
 * Shows the accident vehicle lead screen: three fragments, created with the values 1, 2 and 3, sit
 * in a ViewPager tied to a TabLayout, with a search field above them and a popup of sort choices.
 * All output goes out on the default EventBus. A popup choice posts an Integer from 1 to 3. Each
 * edit posts a SearchWordRecordEvent with false and the trimmed text, and the search key posts one
 * with true. initViews runs findId before the other setup steps because they read the views it
 * assigns, and the EventBus registration made in initEvent is undone in onDestroy.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.adapter.AccidentVehicleLsAdapter;
import com.evsavel.accidentVehicleLs.fragment.AccidentVehicleLsFragment;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.SearchWordRecordEvent;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.tordavel.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 事故车线索
public class AccidentVehicleLsActivity extends BaseActivity {

    /**
     * Latest trimmed text of the search field, refreshed on every edit and on the search key; it
     * stays null until the field first changes, and upData re-posts whatever it holds.
     */
    private String mSearchContent;

    private TabLayout accidentVehicleLsTabLayout;
    private ViewPager accidentVehicleLsViewPager;
    private TextView mTv_title;
    private LinearLayout mLl_back;
    private LinearLayout mLl_search;
    private ImageView mIv_right;
    private ClearableEditText clearableEditText;

    private TitlePopup titlePopup;
    /**
     * Turns the popup row position into an Integer posted on the bus: row 0 posts 1, row 1 posts 2
     * and row 2 posts 3. The positions follow the order of addAction in initPopWindow, so
     * reordering there changes which value each label posts.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:// 最近跟进
                    EventBus.getDefault().post(1);
                    break;
                case 1:// 最新建档
                    EventBus.getDefault().post(2);
                    break;
                case 2:// 最早建档
                    EventBus.getDefault().post(3);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_accident_vehicle_ls;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslateStateBar(this);

        // Must run first, since initPopWindow, initData and initEvent all use the fields it
        // assigns.
        findId();

        initPopWindow();

        initData();
        initEvent();
    }

    private void initEvent() {
        EventBus.getDefault().register(this);

        clearableEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the IME search action is consumed by returning true; any other action
                // returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // 强制关闭键盘
                    InputMethodManager manager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // 获取搜索内容关键词
                    mSearchContent = clearableEditText.getText().toString().trim();
                    // The true flag marks an explicit search, and the event is posted even when
                    // the trimmed text is empty.
                    EventBus.getDefault().post(new SearchWordRecordEvent(true, mSearchContent));
                    if (TextUtils.isEmpty(mSearchContent)) {

                    }
                    return true;
                }
                return false;
            }
        });

        // Every edit, including clearing the field, posts with false, so subscribers can tell live
        // typing apart from the search key.
        clearableEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 获取搜索内容关键词
                mSearchContent = clearableEditText.getText().toString().trim();
                EventBus.getDefault().post(new SearchWordRecordEvent(false, mSearchContent));
            }
        });
    }

    /**
     * Any Context posted on the default bus is delivered here on the main thread and makes the
     * activity re-send the current search text flagged as a search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Context context) {
        EventBus.getDefault().post(new SearchWordRecordEvent(true, mSearchContent));
    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy means no further event reaches this activity once
        // teardown begins.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    private void initData() {
        mTv_title.setText("事故车线索");
        clearableEditText.setHint("手机号、保险公司、车牌号");

        // Tab positions 0 to 2 map to fragments created with 1, 2 and 3; the adapter takes this
        // map together with the support fragment manager.
        SparseArray<Fragment> tabFragment = new SparseArray<>();
        tabFragment.put(0, AccidentVehicleLsFragment.newInstance(1));
        tabFragment.put(1, AccidentVehicleLsFragment.newInstance(2));
        tabFragment.put(2, AccidentVehicleLsFragment.newInstance(3));
        AccidentVehicleLsAdapter accidentVehicleLsAdapter = new AccidentVehicleLsAdapter(getSupportFragmentManager(), tabFragment);
        accidentVehicleLsViewPager.setAdapter(accidentVehicleLsAdapter);
        // Must follow setAdapter, because the tabs are built from the adapter the pager already
        // holds.
        accidentVehicleLsTabLayout.setupWithViewPager(accidentVehicleLsViewPager);
        // 12 dp is converted to pixels for this screen's density before the tab margins are
        // reduced.
        TabUtils.reduceMarginsInTabs(accidentVehicleLsTabLayout, DensityUtil.dip2px(this,12));
    }

    private void findId() {
        accidentVehicleLsTabLayout = (TabLayout) findViewById(R.id.accident_vehicle_ls_tabLayout);
        accidentVehicleLsViewPager = (ViewPager) findViewById(R.id.accident_vehicle_ls_viewPager);
        clearableEditText = (ClearableEditText) findViewById(R.id.clear_edittext);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mLl_back = (LinearLayout) findViewById(R.id.ll_back);
        mLl_search = (LinearLayout) findViewById(R.id.ll_search);
        mIv_right = (ImageView) findViewById(R.id.iv_right);

    }

    /**
     * The generated ViewBinder routes clicks on both ids to this method.
     */
    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:// 显示最近跟进弹窗
                showTitlePopup();
                break;
        }
    }

    private void showTitlePopup() {
        // The popup is anchored to the search container it was opened from.
        titlePopup.show(mLl_search);
    }

    private void initPopWindow() {
        setTheme(R.style.AccidentVehicleLsCarAppTheme);
        // 实例化标题栏弹窗
        titlePopup = new TitlePopup(this, -2, -2);
        // 给标题栏弹窗添加子类
        titlePopup.setItemOnClickListener(onitemClick);
        // The order of these three calls fixes the positions that onitemClick switches on.
        titlePopup.addAction(new ActionItem(this, "最近跟进"));
        titlePopup.addAction(new ActionItem(this, "最新建档"));
        titlePopup.addAction(new ActionItem(this, "最早建档"));
    }
}
