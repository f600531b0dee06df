/*
 * Lets the user pick one of four fixed exception reasons for a parked record and submit it. start
 * packs the parking ID and a ResultBean into the Intent, and initWidgets reads them back.
 * initWidgetsInstance builds the list and wires the adapter, whose taps arrive in onSelectItem and
 * set the index that onClick needs. onClick sends the chosen label with the parking ID through
 * HttpData.UpdateNonlicetRmk. On code 0 it opens the detailed operation page and closes this one.
 */
package com.evsavel.roadgate.exceptionindrouce;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.ExceptionIntroduceAdapter;
import com.evsavel.roadgate.GateJurisdictionDetailedOpActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.data.event.RefreshAuthOutPage;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 异常说明页
 */
public class ExceptionIntroduceActivity extends CustomBaseActivity implements
        ExceptionIntroduceAdapter.RecyItemListener {

    private static final String RESULT_BEAN_TAG = "result_bean_tag";
    public static String WIN_ID = "win_id";  // 停放ID
    private static final String IN_TYPE = "in_type";
    private RecyclerView mRecyclerView;
    private ExceptionIntroduceAdapter mExceptionIntroduceAdapter;

    private List<ExceptionIntroduceModel> mList = new ArrayList<>();
    private String wnId;//停放ID
    private GateJurisdictionListBean.ResultBean resultBean;
    private TextView tv_submit;//提交
    /**
     * -1 means no row is chosen yet; onClick refuses to submit until onSelectItem has stored a
     * real row index.
     */
    private int seletIndex = -1;//选中项下标


    /**
     * The ResultBean comes back out through getSerializableExtra in initWidgets. It is later
     * handed on to GateJurisdictionDetailedOpActivity.
     */
    public static void start(final Context context, String winId, int inType, GateJurisdictionListBean.ResultBean resultBean) {
        Intent intent = new Intent(context, ExceptionIntroduceActivity.class);
        intent.putExtra(WIN_ID, winId);
        intent.putExtra(IN_TYPE, inType);
        intent.putExtra(RESULT_BEAN_TAG, resultBean);
        context.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_exception_introduce;
    }

    @Override
    public void initWidgets() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        wnId = getIntent().getStringExtra(WIN_ID);
        resultBean = (GateJurisdictionListBean.ResultBean) getIntent().getSerializableExtra(RESULT_BEAN_TAG);
    }

    @Override
    public void initWidgetsInstance() {
        // The row text itself is sent as rmK, so editing these labels changes what the server
        // receives. Their order defines the indices that onSelectItem reports.
        mList.add(new ExceptionIntroduceModel("工单系统录入不及时"));
        mList.add(new ExceptionIntroduceModel("客户检修后拒绝修理"));
        mList.add(new ExceptionIntroduceModel("领导车辆"));
        mList.add(new ExceptionIntroduceModel("其他"));

        mExceptionIntroduceAdapter = new ExceptionIntroduceAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mExceptionIntroduceAdapter);

        // Without this listener, taps never reach onSelectItem, and submission stays blocked by
        // the -1 check.
        mExceptionIntroduceAdapter.setRecyItemListener(this);
    }

    @Override
    public void initWidgetsEvent() {
        // The submit button is the only view routed to onClick here, so onClick handles every
        // click as a submit.
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);

        if (seletIndex < 0) {
            ToastUtil.showToast("请选择异常说明");
            return;
        }

        // Example: with the fourth row chosen, seletIndex is 3 and the request carries rmK "其他"
        // plus the wnId read from the Intent.
        ExceptionIntroduceModel exceptionIntroduceModel = mList.get(seletIndex);
        if (exceptionIntroduceModel == null) return;
        String exceptionStr = exceptionIntroduceModel.getExceptionStr(); // 异常描述
        HashMap<String, String> map = new HashMap<>();
        map.clear();

        map.put("rmK", exceptionStr);
        map.put("wnId", wnId);
        new HttpData().UpdateNonlicetRmk(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        if (value != null) {
                            int code = value.getCode();
                            if (code == 0) {
                                ToastUtil.showToast(value.getMsg());

                                // On code 0 the detail page opens with IN_TYPE_TRUE and the same
                                // resultBean. The RefreshAuthOutPage(true) event is posted sticky,
                                // so a subscriber that registers later still receives it. This
                                // page then finishes.
                                GateJurisdictionDetailedOpActivity.start(ExceptionIntroduceActivity.this, GateJurisdictionDetailedOpActivity.IN_TYPE_TRUE, resultBean);

                                EventBus.getDefault().postSticky(new RefreshAuthOutPage(true));

                                ExceptionIntroduceActivity.this.finish();
                            } else if (code == 401) {
                                // Code 401 launches the relogin action by its intent action name,
                                // and this page stays open.
                                startActivity(new Intent(
                                        "com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showToast(value.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("返回数据为空,保存失败");
                        }
                    }
                });


    }

    @Override
    public void onSelectItem(int seletIndex) {
        // The stored index and the adapter highlight are set from the same value, so the submitted
        // row is the one shown as selected.
        this.seletIndex = seletIndex;
        mExceptionIntroduceAdapter.setSelectIndex(seletIndex);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "异常说明";
    }
}
