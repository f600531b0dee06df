/*
 * Shows a dialog anchored to the bottom of the screen that lists pass entries for selection and
 * has an editable mileage field, then reports the mileage and the chosen list position to a
 * callback set by the caller. newInstance stores the list and a starting mileage in the fragment
 * arguments. loadData reads them back, fills in the field and attaches the adapter. The adapter's
 * selection callback and the field's text watcher both re-run isCanCommit, which enables or
 * disables the confirm button. The confirm click is the only place the callback is called, and it
 * is skipped when no callback was set.
 */
package com.tordavel.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.adapter.SelectAuthTypeAdapter;
import com.tordavel.utils.TintUtils;

import http.http.datamodel.dz.GetPassListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartUseCarDialog extends BaseDialogFragment implements SelectAuthTypeAdapter.OnRecyListener {
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.edt_miles)
    EditText edtMiles;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    private List<GetPassListModel.ResultBean.CarPassListBean> dataList = new ArrayList<>();
    private SelectAuthTypeAdapter mSelectAuthTypeAdapter;
    private onShareType mOnShareType;
    public static final String TAG = "DzTestDriveDialog";
    /**
     * Starting mileage read from the arguments. An entered value below it keeps confirm disabled,
     * and a confirm replaces it with the entered value.
     */
    private  double mDRIVE_mileage1 = 0;
    /**
     * -1 means no row has been chosen yet, and isCanCommit refuses to enable confirm until
     * onSelectItem sets a position.
     */
    private int selectPos = -1;

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public StartUseCarDialog setOnShareType(onShareType mOnShareType) {
        this.mOnShareType = mOnShareType;
        return this;
    }

    public static StartUseCarDialog newInstance(List<GetPassListModel.ResultBean.CarPassListBean> list,double DRIVE_mileage) {
        StartUseCarDialog startUseCarDialog = new StartUseCarDialog();
        Bundle bundle = new Bundle();
        // The cast needs the caller's list to be Serializable, such as an ArrayList; a list that
        // is not Serializable throws ClassCastException here.
        bundle.putSerializable("passCarList", (Serializable) list);
        bundle.putDouble("mDRIVE_mileage1",DRIVE_mileage);
        startUseCarDialog.setArguments(bundle);
        return startUseCarDialog;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog);
        initView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dz_start_use_car_layout;
    }

    @Override
    protected void initView(View view) {
        Drawable drawableB = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_close_gray_icon, R.color.color_cccccc);
        ivClose.setImageDrawable(drawableB);
    }




    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Empties the list held so far before the field is replaced by the list from the
        // arguments.
        dataList.clear();
        dataList = (List<GetPassListModel.ResultBean.CarPassListBean>) getArguments().getSerializable("passCarList");
        mDRIVE_mileage1 = getArguments().getDouble("mDRIVE_mileage1",0);
        // String concatenation prints the double form, so an argument of 120 shows as "120.0" and
        // a missing argument shows as "0.0".
        edtMiles.setText(mDRIVE_mileage1+"");
        mSelectAuthTypeAdapter = new SelectAuthTypeAdapter(dataList);
        mSelectAuthTypeAdapter.setOnRecyListener(this);
        // Both spacing arguments are 10dp, converted to pixels for the device's screen density.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 10), DensityUtil.dip2px(MyApplication.getContext(), 10));
        recyclerView.addItemDecoration(collectionDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mSelectAuthTypeAdapter);
        initEvent();
    }




    private void initEvent() {
        //拦截返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming every back key event means the back key cannot dismiss the dialog;
                // only the close icon and confirm handlers call dismiss.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        edtMiles.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setEnable(isCanCommit());
            }
        });
    }


    public interface onShareType {
        void dialogConfirm(double DRIVE_mileage, int selectPos);
    }

    public void show(Activity context) {
        show(context, TAG);
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mOnShareType != null) {
                    // A blank field keeps the previous mileage, so confirming with an empty field
                    // reports the starting value.
                    String milesStr = edtMiles.getText().toString().trim();
                    if (!TextUtils.isEmpty(milesStr)) {
                        mDRIVE_mileage1 = Double.valueOf(milesStr);
                    }
                    mOnShareType.dialogConfirm(mDRIVE_mileage1, selectPos);
                }
                // Dismisses the dialog whether or not a callback was set.
                dismiss();
                break;
        }
    }

    public void setEnable(boolean isCanCommit) {
        tvConfirm.setEnabled(isCanCommit);
    }

    /**
     * Example with a starting mileage of 120.0 and a row selected: "130" passes, "119.5" fails the
     * minimum, and "abc" throws NumberFormatException, which is caught and returns false.
     */
    private boolean isCanCommit() {
        String DRIVE_mileage = edtMiles.getText().toString();
        try {
            return !TextUtils.isEmpty(DRIVE_mileage) && selectPos != -1 && Double.valueOf(DRIVE_mileage) >= mDRIVE_mileage1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onSelectItem(int pos) {
        selectPos =pos;
        // Passes the position on to the adapter, then re-checks confirm, because a selection is
        // one of the conditions.
        mSelectAuthTypeAdapter.setSelectPos(pos);
        setEnable(isCanCommit());
    }
}
