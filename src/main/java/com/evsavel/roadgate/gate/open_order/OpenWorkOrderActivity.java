/*
 * Collects a work order for one vehicle and posts it to the server. The vehicle id, VIN and GPM id
 * arrive as intent extras, which are read while the title is built, and the operator name comes
 * from shared preferences. Tapping the business type field asks the presenter for base values;
 * their list opens in a picker, and the chosen entry's BV_NO is kept in mBV_no. On submit the
 * three required fields are checked and a parameter map is sent through HttpData.EgateParkBill. A
 * code 0 reply posts an event bus message and closes the screen, and 401 starts the relogin
 * action.
 */
package com.evsavel.roadgate.gate.open_order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.uicontentview.UIContentEventListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetSoTypeListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OpenWorkOrderActivity extends CustomBaseActivity implements  OpenWorkOrderContract.View {
    /**
     * Set by setPresenter from the OpenWorkOrderPreseter constructor in initWidgetsInstance. The
     * business type click listener uses it, so it must be set before that field can be tapped.
     */
    private OpenWorkOrderContract.Preseter presenter;
    private UiContentView open_work_order_so_no;
    private UiContentView open_work_order_biz_type;
    private UiContentView open_work_order_so_amt;
    private EditText open_work_order_rmk;
    private UiContentView open_work_order_name;
    private Button open_work_order_so_amt_submit;

    private  HttpData httpData;
    private String name;
    /**
     * Display strings for the picker. They are filled from the SO type list on load, then cleared
     * and rebuilt by returnBaseData each time base values arrive.
     */
    private ArrayList<String> SoTypeLits;
    /**
     * Maps each SO type value to its key. It is filled alongside SoTypeLits in setSoTypeLits.
     */
    private HashMap<String,String> SoTypeHashMap;
    /**
     * BV_NO of the business type last picked. This, not the text shown in the field, is sent as
     * BizType.
     */
    private String mBV_no;
    /**
     * Event bus message posted after a successful submit.
     */
    public static final String OpenWorkOrderTOGateExistenceCarDetailed ="OpenWorkOrderTOGateExistenceCarDetailed";

    private  String carId;
    private String vin;
    private String gpmId;
    /**
     * Base values from the last returnBaseData call. Picker positions index straight into this
     * list.
     */
    private List<GetBaseValueByTypeModel.ResultBean> resultDataList = new ArrayList<>();

    @Override
    public void initWidgets() {
        open_work_order_so_no = (UiContentView) findViewById(R.id.open_work_order_so_no);
        open_work_order_biz_type = (UiContentView) findViewById(R.id.open_work_order_biz_type);
        open_work_order_so_amt = (UiContentView) findViewById(R.id.open_work_order_so_amt);
        open_work_order_rmk = (EditText) findViewById(R.id.open_work_order_rmk);
        open_work_order_name = (UiContentView) findViewById(R.id.open_work_order_name);
        open_work_order_so_amt_submit = (Button) findViewById(R.id.open_work_order_so_amt_submit);
        // 30dp square layout params for the business type field's content image.
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams( Utils.getDimens(R.dimen.dp30),Utils.getDimens(R.dimen.dp30));
        open_work_order_biz_type.setContentImgBitmap(layoutParams);
        showDiffTheme();
    }

    private void showDiffTheme() {
        open_work_order_so_amt_submit.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
    }

    @Override
    public void initWidgetsInstance() {
            httpData = new HttpData();
            SoTypeLits = new ArrayList<>();
            SoTypeHashMap = new HashMap<>();
            // An empty-string default means toString is never called on a missing value.
            name = SharePreferenceUtil.get(getApplicationContext(), "USR_REAL_NAME", "").toString();
            open_work_order_name.setContentValueText(name);
            // the presenter registers itself through setPresenter
            new OpenWorkOrderPreseter(this);
            // Starts the SO type request once httpData and the lists exist, because its callback
            // writes into them.
            getSoTypeList();
    }

    @Override
    public void initWidgetsEvent() {
        open_work_order_so_amt_submit.setOnClickListener(this);
        open_work_order_biz_type.setOnContentClick(new UIContentEventListener.OnContentClickListener() {
            @Override
            public void onContentClick(@NotNull View contentView) {
                // Asks for base values of the work order business type category with type number
                // "1". The list comes back through returnBaseData.
                presenter.getBaseValueByType("工单业务类型", "1");
            }
        });
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_open_work_order ;
    }

    @Override
    public @NotNull
    String initWidgetsDefaultTitleText() {
        // The extras are read here rather than in initWidgetsInstance, so carId, vin and gpmId are
        // set by the time submit builds its map.
        carId = getIntent().getStringExtra("id");
        vin = getIntent().getStringExtra("VIN");
        gpmId = getIntent().getStringExtra("GPMID");
    return  carId + "开工单";
    }

    /**
     * Stores the three values under the keys read in initWidgetsDefaultTitleText; defectId goes
     * under "id".
     */
    public static void start(Context context, String defectId,String vin,String gpmId){
        Intent intent = new Intent(context, OpenWorkOrderActivity.class);
        intent.putExtra("id", defectId);
        intent.putExtra("VIN", vin);
        intent.putExtra("GPMID", gpmId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(@Nullable View v) {
            // Only the submit button is given this listener.
            if (v.getId() == R.id.open_work_order_so_amt_submit){
                ToastUtil.showToast("提交");
                submit();
            }
    }

    /**
     * Checks soNo, bizType and soAmt in that order and stops at the first empty one with a toast.
     * The remark may be empty and is sent as trimmed text.
     */
    private void submit() {
       String soNo=  open_work_order_so_no.getContentValueText();
       String bizType=  open_work_order_biz_type.getContentValueText();
       String soAmt=  open_work_order_so_amt.getContentValueText();
       String rmk=  open_work_order_rmk.getText().toString().trim();
        if (TextUtils.isEmpty(soNo)){
            ToastUtil.showToast("请输入业务单号");
            return;
        }
        if (TextUtils.isEmpty(bizType)){
            ToastUtil.showToast("请选择业务类型");
            return;
        }
        if (TextUtils.isEmpty(soAmt)){
            ToastUtil.showToast("请输入金额");
            return;
        }
        // Server field names. BizType takes mBV_no, not the bizType text that was checked above.
        HashMap<String,String> maps =new HashMap<>();
        maps.put("GpmId",gpmId);
        maps.put("SoNo",soNo);
        maps.put("BizType",mBV_no);
        maps.put("SoAmt",soAmt);
        maps.put("Rmk",rmk);
        maps.put("CarId",carId);
        maps.put("Vin",vin);

        // Composed with Transformer.switchSchedulers and bound to this activity's lifecycle before
        // subscribing, so the callbacks below touch views and call finish.
        httpData.EgateParkBill(maps).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(this.<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult baseModel) {
                        int code = baseModel.getCode();
                        // Code 0 shows the server message, notifies listeners and closes. Code 401
                        // opens relogin and keeps this screen. Any other code shows the server
                        // message and leaves the form filled.
                        switch (code){
                            case 0:
                                ToastUtil.showToast(baseModel.getMsg());
                                sendEventBusMessage(OpenWorkOrderTOGateExistenceCarDetailed);
                                finish();
                                break;
                            case 401:
                                startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                ToastUtil.showToast(baseModel.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Sends an empty parameter map. A null model, or a code other than 0 or 401, is dropped
     * without a message.
     */
    public void getSoTypeList() {
        HashMap<String, String> data = new HashMap<>();
        httpData.GetSoTypeList(data).compose(Transformer.<GetSoTypeListModel>switchSchedulers())
                .compose(this.<GetSoTypeListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetSoTypeListModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetSoTypeListModel baseModel) {
                        if (baseModel != null){
                            switch (baseModel.getCode()) {
                                case 0:
                                    setSoTypeLits( baseModel.getResult());
                                    break;
                                case 401:
                                    startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Appends each value to SoTypeLits and maps value to key. A repeated value appears twice in
     * the list but keeps only its last key in the map.
     */
    private void setSoTypeLits(List<GetSoTypeListModel.ResultBean> resultListTemp) {
        for(int i=0;i<resultListTemp.size();i++){
            GetSoTypeListModel.ResultBean resultBean = resultListTemp.get(i);
            SoTypeLits.add(resultBean.getValue());
            SoTypeHashMap.put(resultBean.getValue(), resultBean.getKey());

        }
    }


    /**
     * Opens the picker over the given list and registers the selection callback. The position is
     * used on resultDataList, so the list passed in must follow resultDataList's order, as
     * returnBaseData builds it.
     */
    private void selectBrandType(List<String> typeListTemp) {
        TypeSelectUtils.getInstance().selectTypes(this, (ArrayList<String>) typeListTemp);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String types) {
                open_work_order_biz_type.setContentValueText(types);
                // For example, picking the third entry (position 2) stores
                // resultDataList.get(2).getBV_NO().
                mBV_no=resultDataList.get(position).getBV_NO();
            }
        });
    }



    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> response) {
        // Replaces the stored base values and rebuilds SoTypeLits from their BV_VALUE in the same
        // order. This discards the SO type values loaded at start.
        resultDataList.clear();
        resultDataList.addAll(response);
        SoTypeLits.clear();
        for (int i = 0; i < resultDataList.size(); i++) {
            GetBaseValueByTypeModel.ResultBean resultData = resultDataList.get(i);
            SoTypeLits.add(resultData.getBV_VALUE());
        }
        // An empty response opens no picker and leaves the field unchanged.
        if (SoTypeLits.size()>0){
            selectBrandType(SoTypeLits);
        }
    }

    @Override
    public void setPresenter(OpenWorkOrderContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
