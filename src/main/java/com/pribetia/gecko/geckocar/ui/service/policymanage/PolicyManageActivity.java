/*
 * Hosts the policy management screen: a title, a search box and five tabs, each a
 * PolicyManageFragment for type "0" through "4". A search on the keyboard is posted as a
 * SeachPolicyEvent through EventBus, and subscribing fragments run the query. The back view closes
 * the screen, and the right icon opens AddNewPolicyActivity marked with from = "add".
 */
package com.pribetia.gecko.geckocar.ui.service.policymanage;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkRecordManageAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.data.event.SeachPolicyEvent;
import com.pribetia.gecko.geckocar.ui.service.addnewpolicy.AddNewPolicyActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

public class PolicyManageActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;

    /**
     * Pager adapter built over mFragmentList, and it supplies both the pages and the tab titles.
     */
    private WorkRecordManageAdapter mWorkRecordManageAdapter;
    private SparseArray<BaseFragment> mFragmentList;
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_manage;
    }

    @Override
    public void initViews() {
        // mContext must be set before initData, which passes it to DensityUtil.dip2px.
        mContext = this;
        tvTitle.setText("保单管理");
        editSearch.setHint("姓名、车牌号");
        // initData runs before initEvent, so the tabs and pager exist before the search box starts
        // posting events.
        initData();
        initEvent();
    }

    private void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action is handled, and any other action returns false so the
                // system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the search runs so the results are not
                    // covered.
                    if (im.isActive()) {
                        im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Trimmed first, so a box holding only spaces counts as empty. Example: "  A1
                    // " is sent as "A1".
                    String id = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(id)) {
                        // Goes to every registered subscriber, so each fragment that has been
                        // created runs the search on its own type.
                        EventBus.getDefault().post(new SeachPolicyEvent(true, id));//把文字传递过去
                    } else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }
                    // Marked as handled even when the text is empty, so the keyboard action does
                    // nothing further after the toast.
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initData() {
        // Keys 0 to 4 are the pager positions, and each key matches the type string given to its
        // fragment.
        mFragmentList = new SparseArray<>();
        mFragmentList.put(0, PolicyManageFragment.newInstance("0"));
        mFragmentList.put(1, PolicyManageFragment.newInstance("1"));
        mFragmentList.put(2, PolicyManageFragment.newInstance("2"));
        mFragmentList.put(3, PolicyManageFragment.newInstance("3"));
        mFragmentList.put(4, PolicyManageFragment.newInstance("4"));
        mWorkRecordManageAdapter = new WorkRecordManageAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mWorkRecordManageAdapter);
        // Creates one tab per pager page and keeps the selected tab in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
        // Converts 12dp to pixels for the current screen density before narrowing the tab margins.
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(mContext, 12));

    }

    @OnClick({R.id.ll_back, R.id.ll_search, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                break;
            case R.id.iv_right:
                Intent intent = new Intent(PolicyManageActivity.this, AddNewPolicyActivity.class);
                // The "from" extra carries "add" to AddNewPolicyActivity.
                intent.putExtra("from", "add");
                startActivity(intent);
                break;
        }
    }
}
