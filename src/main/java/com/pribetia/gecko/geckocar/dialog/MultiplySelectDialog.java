/*
 * Centered dialog fragment that lists GetUserJobListModel.ResultBean items in a RecyclerView and
 * returns a selection map when confirmed. newInstance stores the list and the starting map in the
 * fragment arguments, and initData reads both back, builds the adapter and hands it the map. The
 * adapter reports changes through selectEnginerItems, which replaces selectMap. The confirm button
 * passes the current selectMap to onConfirmListener before dismissing, while cancel dismisses
 * without calling it.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.MultiplySelectDialogAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.data.SerializableMap;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.GetUserJobListModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 施工技师多选Dialog
 *
 */

public class MultiplySelectDialog extends BaseDialogFragment implements View.OnClickListener, MultiplySelectDialogAdapter.SelectEnginerListener {

    public static final String TAG = "MultiplySelectDialog";

    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private onConfirmListener mOnInputListener;

    private MultiplySelectDialogAdapter mDialogAdapter;

    /**
     * Selection state keyed by Integer; replaced by the map from the arguments in initData and by
     * every non-null map the adapter reports afterwards.
     */
    private Map<Integer, Boolean> selectMap = new HashMap<>();

    public interface onConfirmListener {
        void onConfirm(Map<Integer, Boolean> map);
    }

    /**
     * Must be called before the confirm button is pressed, since confirm calls the listener
     * without a null check; returns this so it can be chained after newInstance.
     */
    public MultiplySelectDialog setOnConfirmListener(onConfirmListener onInputListener) {
        mOnInputListener = onInputListener;
        return this;
    }


    public static MultiplySelectDialog newInstance(List<GetUserJobListModel.ResultBean> list, Map<Integer, Boolean> map) {

        MultiplySelectDialog mDialog = new MultiplySelectDialog();
        Bundle bundle = new Bundle();
        // The cast needs the passed list to be Serializable at runtime, e.g. an ArrayList; the map
        // is wrapped in SerializableMap so it can go into the same bundle.
        bundle.putSerializable("list", (Serializable)list);
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setSerialMap(map);
        bundle.putSerializable("secondMap", serializableMap);
        mDialog.setArguments(bundle);
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mulit_select_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window w = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Width is four fifths of the screen, e.g. 1080 px gives 864 px; height is fixed at 260 dp
        // converted to pixels.
        lp.width = (DensityUtil.getScreenWidth()) * 4 / 5;
        lp.height = DensityUtil.dip2px(MyApplication.getContext(), 260);
        w.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirm();
                dismiss();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        mOnInputListener.onConfirm(selectMap);
    }

    @Override
    protected void initView(View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_title = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    protected void loadData(Bundle bundle) {
        // tv_title and recyclerView are used here, so loadData depends on initView having found
        // them first.
        tv_title.setText("施工技师");
        initData();
        initEvent();
    }

    @SuppressWarnings("unchecked")
    private void initData() {

        // Reads back the "list" and "secondMap" entries written by newInstance; creating the
        // dialog any other way leaves these arguments missing.
        List<GetUserJobListModel.ResultBean> list = (List<GetUserJobListModel.ResultBean>) getArguments().getSerializable("list");
        mDialogAdapter = new MultiplySelectDialogAdapter(list);
        mDialogAdapter.setSelectEnginerListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mDialogAdapter);

        SerializableMap map = (SerializableMap) getArguments().getSerializable("secondMap");
        selectMap = map.getSerialMap();
        mDialogAdapter.setMap(selectMap);

    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    public void selectEnginerItems(Map<Integer, Boolean> map) {
        if(map != null) {
            selectMap = map;
        }
    }
}
