/*
 * Asks for one text value in one of two modes chosen by setCarId: the default car-id mode or the
 * VIN mode. The mode picks the title text in initView and the empty-field toast in confirm, and is
 * passed back together with the text to onInputListener. Confirm keeps the dialog open while the
 * field is empty and closes it once text was sent; cancel just closes. The field is cleared on
 * each onResume, so a reused instance starts blank.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

/**
 * Description：输入信息 输入车牌号或 VIN
 * <br/>
 */
public class InputVinDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "InputDialog";
    private EditText edt_input_money;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private onInputListener mOnInputListener;
    private TextView tv_import_title;
    /**
     * True by default; read once by initView when the view is built and by confirm() on every tap.
     */
    private boolean isCarId = true;

    public InputVinDialog setOnInputListener(onInputListener listener) {
        this.mOnInputListener = listener;
        return this;
    }

    public static InputVinDialog newInstance() {
        InputVinDialog dialog = new InputVinDialog();
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Two thirds of the screen width, with the remainder dropped first: 1080 / 3 * 2 = 720.
        lp.width = DensityUtil.getScreenWidth() / 3 * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:

                confirm();
                // Re-reads the field instead of getting a result from confirm(); empty text means
                // confirm() only showed a toast, so the dialog stays open.
                if (!TextUtils.isEmpty(edt_input_money.getText().toString())) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    private void confirm() {
        String input = edt_input_money.getText().toString();
        if (TextUtils.isEmpty(input)) {
            if (isCarId) {
                // The toast wording follows the current mode, matching the title shown in
                // initView.
                ToastUtil.toastShortShow(MyApplication.mContext, "请填写车牌号");
            } else {
                ToastUtil.toastShortShow(MyApplication.mContext, "请填写vin后6位");
            }
            return;
        }
        // A listener must be set beforehand, since it is called directly with the text and the
        // mode flag.
        mOnInputListener.inputContent(input, isCarId);

    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        edt_input_money = (EditText) view.findViewById(R.id.edt_input_money);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_import_title = (TextView) view.findViewById(R.id.tv_import_title);

        // Only the title text differs between the two modes; both use the same hint.
        if (isCarId) {
            edt_input_money.setHint("请输入");
            tv_import_title.setText("请输入车牌号");
        } else {
            edt_input_money.setHint("请输入");
            tv_import_title.setText("请输入vin后6位");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    /**
     * 是否输入车牌号
     */
    public void setCarId(boolean carId) {
        isCarId = carId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null before onViewCreated has bound it; clearing it on every resume drops
        // text left over from an earlier showing or from a return to the foreground.
        if (edt_input_money != null) {
            edt_input_money.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_vin_dialog;
    }

    /**
     * 输入
     */
    public interface onInputListener {
        public void inputContent(String content, boolean isCarId);
    }
}
