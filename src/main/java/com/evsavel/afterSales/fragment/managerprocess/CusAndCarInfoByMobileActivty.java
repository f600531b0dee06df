/*
 * Shows the customer-and-car records from the starting intent as a single-choice list, and on
 * confirm posts the chosen record on EventBus and closes. onCreate inflates the layout, binds
 * views, sets the title, then fills the list. Taps update index and the adapter's checked row, and
 * onClick reads index to pick the record. The hardware back key is blocked, so the screen is left
 * through the confirm button or the title's back button.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.CusAndCarListByMobileAdapter;
import com.evsavel.bean.CusAndCarInfoByMobileBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CusAndCarInfoByMobileActivty extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.lv_upfragemnt)
    ListView mLvUpfragemnt;
    private ArrayList<CusAndCarInfoByMobileBean.ResultBean> cusAndCarList;
    private CusAndCarListByMobileAdapter mCusAndCarListByMobileAdapter;
    /**
     * Selected row; starts at 0 to match the row the adapter marks checked on setup.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_flow_add);
        // Must follow setContentView so the bound views exist, and must come before initData,
        // which uses mLvUpfragemnt.
        ButterKnife.bind(this);
        setMyAppTitle();
        initData();
    }

    private void setMyAppTitle() {
        MyAppTitle mMyAppTitle = (MyAppTitle) this.findViewById(R.id.flow_title);
        mMyAppTitle.initViewsVisible(false, true, false, false);
        mMyAppTitle.setAppTitle("客户选择");
        mMyAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        cusAndCarList = new ArrayList<>();
        // A null bean under the BUNDLE key, or one whose result is null or empty, leaves the list
        // empty rather than failing.
        CusAndCarInfoByMobileBean cusAndCarInfoBean = (CusAndCarInfoByMobileBean) getIntent().getExtras().getSerializable("BUNDLE");
        if (cusAndCarInfoBean != null) {
            List<CusAndCarInfoByMobileBean.ResultBean> result = cusAndCarInfoBean.getResult();
            if (result != null && result.size() > 0) {
                cusAndCarList.addAll(result);
            }
        }
        setAdapterCusAndLs(cusAndCarList);
    }


    private void setAdapterCusAndLs(List<CusAndCarInfoByMobileBean.ResultBean> list) {
        mCusAndCarListByMobileAdapter = new CusAndCarListByMobileAdapter(CusAndCarInfoByMobileActivty.this, list);
        mLvUpfragemnt.setAdapter(mCusAndCarListByMobileAdapter);
        // Marks row 0 checked to match index's starting value, so confirming without tapping
        // returns the first record.
        mCusAndCarListByMobileAdapter.setChecked(0);
        mLvUpfragemnt.setOnItemClickListener(this);
    }


    /**
     * Sends the record at index, if any, to EventBus subscribers of ResultBean, then finishes. The record
     * is passed back only by the event, not by a result intent.
     */
    @OnClick(R.id.flow_add_save)
    public void onClick() {
        //1.点击确定按钮之后相到哪一个，就返回了相对应集合中的对象
        if (cusAndCarList.isEmpty()) {
            // With nothing to choose, closes without posting any event.
            finish();
            return;
        }
        CusAndCarInfoByMobileBean.ResultBean resultBean = cusAndCarList.get(index);
        LogUtils.e("返回的数据" + resultBean.toString());
        //返回当前选中的客户数据
        /**2.通过EventBus表单数据传递*/
        EventBus.getDefault().post(resultBean);
        // finish runs after the post; as a plain, non-sticky post, only subscribers registered at
        // that moment receive the record.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes the back key with a toast so it cannot close the screen; the title's left
            // button calls onBackPressed directly and is not affected.
            case KeyEvent.KEYCODE_BACK:
                ToastUtil.showToast("请点确定");
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.index = position;
        // Moves the check mark to the tapped row and redraws; for example, tapping the third row
        // sets index to 2, and confirm then posts cusAndCarList.get(2).
        mCusAndCarListByMobileAdapter.setChecked(position);
        mCusAndCarListByMobileAdapter.notifyDataSetChanged();
    }
}
