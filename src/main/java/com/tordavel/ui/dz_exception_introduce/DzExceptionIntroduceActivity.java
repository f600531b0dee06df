/*
 * Lets the user pick one of four fixed exception reasons and submit it for the record named by the
 * win_id extra. The static start helper puts the win_id, AuthId and in_type extras that
 * initWidgets reads back. A row tap reaches onSelectItem, which stores the index and has the
 * adapter mark it. A submit click posts the chosen reason text with the id, and on success opens
 * DzApprovalActivity with the type and AuthId.
 */
package com.tordavel.ui.dz_exception_introduce;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.ExceptionIntroduceAdapter;
import com.evsavel.roadgate.exceptionindrouce.ExceptionIntroduceModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.tordavel.ui.dz_approval.DzApprovalActivity;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DzExceptionIntroduceActivity extends CustomBaseActivity implements ExceptionIntroduceAdapter.RecyItemListener {

    /**
     * Extra key for the record id. The value is later sent to the server as wnId.
     */
    public static String WIN_ID = "win_id";

    private static final String RESULT_BEAN_TAG = "result_bean_tag";
    private static final String IN_TYPE = "in_type";
    private static final String AUTHID = "AuthId";

    private RecyclerView mRecyclerView;
    private TextView tv_submit;
    private ExceptionIntroduceAdapter mExceptionIntroduceAdapter;
    /**
     * Filled in initWidgetsInstance, and the order of that filling sets the indices onSelectItem
     * receives.
     */
    private List<ExceptionIntroduceModel> mList = new ArrayList<>();
    private String wnId;
    /**
     * -1 means nothing is selected yet, and onClick will not submit until onSelectItem sets a real
     * index.
     */
    private int seletIndex = -1;

    /**
     * Read from the in_type extra, defaulting to 0, and passed on to DzApprovalActivity as "type".
     */
    private int type;


    private String mAUTH_id;

    @Override
    public void initWidgets() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        wnId = getIntent().getStringExtra(WIN_ID);
        mAUTH_id = getIntent().getStringExtra(AUTHID);
        type = getIntent().getIntExtra(IN_TYPE, 0);
    }

    @Override
    public void initWidgetsInstance() {

        // Each entry's text is what gets sent as rmK, so changing a label changes the value stored
        // on the server.
        mList.add(new ExceptionIntroduceModel("工单系统录入不及时"));
        mList.add(new ExceptionIntroduceModel("客户检修后拒绝修理"));
        mList.add(new ExceptionIntroduceModel("领导车辆"));
        mList.add(new ExceptionIntroduceModel("其他"));

        mExceptionIntroduceAdapter = new ExceptionIntroduceAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mExceptionIntroduceAdapter);
        // Sends row taps to this activity's onSelectItem.
        mExceptionIntroduceAdapter.setRecyItemListener(this);
    }

    @Override
    public void initWidgetsEvent() {
        // Sends taps on the submit button to the onClick override below.
        tv_submit.setOnClickListener(this);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "异常说明";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_exception_introduce_dz;
    }


    //处理点击事件
    @Override
    public void onClick(@Nullable View v) {
        // The base class handles the click first, and then the selection check runs.
        super.onClick(v);

        if (seletIndex < 0) {
            ToastUtil.showToast("请选择异常说明");
            return;
        }
        // seletIndex is an index into mList, set through the adapter's callback.
        ExceptionIntroduceModel mRoadGateApprovalPersonBean = mList.get(seletIndex);
        if (mRoadGateApprovalPersonBean == null) {
            return;
        }

        String rmK = mRoadGateApprovalPersonBean.getExceptionStr();

        HashMap<String, String> mParams = new HashMap<>();
        mParams.clear();
        mParams.put("rmK", rmK);
        mParams.put("wnId", wnId);


        // The request is not bound to the lifecycle here, so its callbacks can arrive after the
        // screen closes.
        new HttpData().UpdateNonlicetRmk(mParams)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        if (data != null) {
                            int code = data.getCode();
                            if (code == 0) {
                                // On success, opens the approval screen with type and AuthId. This
                                // activity is not finished, so it stays on the back stack.
                                Intent intent = new Intent(DzExceptionIntroduceActivity.this, DzApprovalActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("AuthId", mAUTH_id);
                                startActivity(intent);

                            } else if (code == 401) {
                                // On code 401, starts whatever activity handles the RELOGIN
                                // action.
                                Intent intent = new Intent();
                                intent.setAction("com.pribetia.gecko.geckocar.RELOGIN");
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(data.getMsg());
                            }
                        } else {
                            // A null response counts as a failed save.
                            ToastUtil.showToast("返回数据为空,保存失败");
                        }
                    }

                });
    }

    /**
     * 选择某个子项
     */
    @Override
    public void onSelectItem(int index) {
        // Keeps the index for onClick and has the adapter show the selection.
        seletIndex = index;
        mExceptionIntroduceAdapter.setSelectIndex(index);
    }

    /**
     * 启动这个Activity
     */
    public static void start(Context context, String winId, String authId, int type) {

        // Uses the same keys that initWidgets reads, so a new extra must be added in both places.
        Intent starter = new Intent(context, DzExceptionIntroduceActivity.class);
        starter.putExtra(WIN_ID, winId);
        starter.putExtra(IN_TYPE, type);
        starter.putExtra(AUTHID, authId);
        context.startActivity(starter);
    }
}
