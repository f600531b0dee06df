/*
 * Lets the user type a vehicle plate or frame number by hand and submit it for the device
 * described by the launching intent. Setup reads the intent's model, styles the views, installs
 * the radio-group listener, connects the custom key pad to the grid entry and then creates the
 * presenter, which registers itself back through setPresenter. A radio group switches between the
 * grid plate entry, fed by the in-app keyboard, and a free-text field. On commit the input is
 * validated, split into plate or frame number and sent with the device's IP through the presenter,
 * whose callbacks show a toast and, on success, finish with result code 100.
 */
package com.tordavel.ui.dz_input_carid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.utils.AllCapTransformationMethod;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.tordavel.gridpasswordview.GridPasswordView;
import com.tordavel.xkeyboardview.XKeyboardView;

import http.http.datamodel.GetAllChannelDeviceModel;

public class InputCarIdInActivity extends DzBaseActivity implements RadioGroup.OnCheckedChangeListener, InputCarIdInContract.View {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.activity_input_car_id_title)
    TextView mActivityInputCarIdTitle;
    @Bind(R.id.activity_input_car_id_input_car_id)
    RadioButton mActivityInputCarIdInputCarId;
    @Bind(R.id.activity_input_car_id_input_car_vin)
    RadioButton mActivityInputCarIdInputCarVin;
    @Bind(R.id.activity_input_car_id_commit)
    TextView mActivityInputCarIdCommit;
    @Bind(R.id.activity_input_car_id_input_radiogroup)
    RadioGroup mActivityInputCarIdInputRadiogroup;
    @Bind(R.id.activity_input_car_id_prompt)
    TextView mActivityInputCarIdPrompt;
    @Bind(R.id.activity_input_car_id_et)
    EditText mActivityInputCarIdEt;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    // 软键盘
    @Bind(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    // 主fl
    @Bind(R.id.activity_input_car_id_framelayout)
    FrameLayout mActivityInputCarIdFramelayout;
    /**
     * 界面title显示
     */
    @Bind(R.id.activity_input_car_id_title_tag)
    TextView mActivityInputCarIdTitleTag;
    /**
     * Set by the presenter's constructor through setPresenter when initViews runs; commit relies
     * on it being non-null.
     */
    private InputCarIdInContract.Preseter presenter;

    /**
     * Device record passed in as the intent's "model" extra; its IP is cached in ip and sent with
     * every submit.
     */
    private GetAllChannelDeviceModel.ResultBean resultBean;
    private  String ip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_car_id_in;
    }

    @Override
    public void initViews() {
        initData();
        initEvent();
        testPlateNumberInput();
        initInputUpperCase();
        // The instance is not stored here; its constructor hands itself to setPresenter, which
        // keeps the only reference.
        new InputCarIdInPresenter(this);


    }

    //输入车牌
    private void testPlateNumberInput() {
        viewKeyboard = (XKeyboardView) findViewById(R.id.view_keyboard);
        // Keys from the custom keyboard edit the grid: text keys append their text, the delete key
        // calls deletePassword.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                gpvPlateNumber.appendPassword(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                gpvPlateNumber.deletePassword();
            }
        });
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {

            }

            // Picks the key layout by the cell about to be filled: cell 0 gets the provice layout,
            // cell 1 the english layout, cells 2 to 7 the qwerty_without_chinese layout; for cell
            // 8 or beyond the keyboard is hidden and false is returned. For example, position 4
            // shows qwerty_without_chinese and returns true.
            @Override
            public boolean beforeInput(int position) {
                if (position == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(InputCarIdInActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if(position >= 1 && position < 2){
                    viewKeyboard.setKeyboard(new Keyboard(InputCarIdInActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (position >= 2 && position < 8) {
                    viewKeyboard.setKeyboard(new Keyboard(InputCarIdInActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                return false;
            }
        });
    }


    private void initEvent() {
        mActivityInputCarIdInputRadiogroup.setOnCheckedChangeListener(this);
    }

    private void initData() {
        mTvTitle.setText("手动输入车牌");
        mActivityInputCarIdCommit.setBackground(ImageUtils.setRoundRectShape(R.color.color_374766, 5f));
        // Plate-grid mode is the default, so the free-text field starts hidden to match it.
        mActivityInputCarIdInputCarId.setChecked(true);
        mActivityInputCarIdEt.setVisibility(View.GONE);
        mActivityInputCarIdTitleTag.setBackground(ImageUtils.setRoundRectShape(R.color.color_1A19BBEE, 5f));
        // Requires the intent to carry a GetAllChannelDeviceModel.ResultBean under "model";
        // without it the next line throws a NullPointerException.
        resultBean = (GetAllChannelDeviceModel.ResultBean) getIntent().getSerializableExtra("model");
        ip = resultBean.getIP();
        mActivityInputCarIdTitle.setText(resultBean.getR_NAME());

        int strokeColor = Color.WHITE;
        // Gives the free-text field a white outline as wide as the dp1 dimension.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        //设置边框
        gd.setStroke(Utils.getDimens(R.dimen.dp1), strokeColor);
        mActivityInputCarIdEt.setBackground(gd);


    }

    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick(R.id.activity_input_car_id_commit)
    public void onViewClicked() {
        commit();
    }

    private void commit() {
        String carId;
        String vin = "";
        // Plate mode reads the grid; an empty entry or one under 7 characters is rejected with a
        // toast, so a 6-cell entry fails while 7 or 8 cells pass.
        if (mActivityInputCarIdInputCarId.isChecked()) {
            carId = gpvPlateNumber.getPassWord();
            if (TextUtils.isEmpty(carId)) {
                ToastUtil.showToast("请输入车牌号");
                return;
            }
            if (carId.length() < 7) {
                ToastUtil.showToast("请输入正确的车牌号");
                return;
            }

        } else {
            // Free-text mode trims the input and needs at least 6 characters; both failures show
            // the same prompt.
            carId = mActivityInputCarIdEt.getText().toString().trim();
            if (TextUtils.isEmpty(carId)) {
                ToastUtil.showToast("请输入车牌号或者车架号");
                return;
            }
            if (carId.length() < 6) {
                ToastUtil.showToast("请输入车牌号或者车架号");
                return;
            }
            // Input made only of ASCII letters and digits is treated as a frame number and sent as
            // vin with an empty carId, e.g. "ABC123" gives carId "" and vin "ABC123"; anything
            // else, such as text containing a Chinese character, stays in carId with an empty vin.
            // The capitals transformation only changes how the text is displayed, so lower-case
            // letters are sent as typed.
            if(carId.matches("[A-Za-z0-9]+")){
                vin = carId;
                carId = "";
            }

        }
        LogUtils.e("========"+carId+"=======" + vin);
        // Type is always 1 here; the outcome arrives asynchronously through showSucess or
        // showError.
        presenter.manualTrigger(1, carId,vin, ip);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the system soft keyboard on any mode switch so it does not cover the newly shown
        // input.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(group.getApplicationWindowToken() , 0);
        }

        switch (checkedId) {
            // Plate mode shows the grid; the custom keyboard stays as it was until a cell asks for
            // input through beforeInput.
            case R.id.activity_input_car_id_input_car_id:
                mActivityInputCarIdPrompt.setText("非新能源车辆，最后一位可以不输");
                mActivityInputCarIdEt.setVisibility(View.GONE);
                gpvPlateNumber.setVisibility(View.VISIBLE);
                break;
            // Free-text mode hides both the grid and the custom keyboard so only the system
            // keyboard serves the EditText.
            case R.id.activity_input_car_id_input_car_vin:
                mActivityInputCarIdPrompt.setText("可自由输入特殊车牌号及车架号");
                mActivityInputCarIdEt.setVisibility(View.VISIBLE);
                viewKeyboard.setVisibility(View.GONE);
                if (viewKeyboard.isShown()){
                    viewKeyboard.setVisibility(View.GONE);
                }
                gpvPlateNumber.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom keyboard and consumes the event; only when it is already
        // hidden does back reach the normal handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()){
            viewKeyboard.setVisibility(View.GONE);
            return true;

        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showSucess(String message) {
        ToastUtil.showToast(message);
        // Result code 100 tells the caller the manual entry was accepted before the page closes.
        setResult(100);
        finish();
    }

    @Override
    public void setPresenter(InputCarIdInContract.Preseter presenter) {
        this.presenter = presenter;
    }
    /**
     * 输入条目小写自动变大写
     */
    private void initInputUpperCase(){
        mActivityInputCarIdEt.setTransformationMethod(new AllCapTransformationMethod());
    }

}
