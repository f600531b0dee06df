/*
 * Centered dialog listing consultant entries in a RecyclerView and returning a selection map keyed
 * by Integer when confirmed. newInstance packs the entry list and the caller's current selection
 * map into arguments. initData rebuilds the adapter from them and hands it the map, and the
 * adapter reports changes back through selectConsultantItems, which replaces the map this class
 * holds. Confirm passes the held map to onConfirmListener and dismisses, while cancel dismisses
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
import com.pribetia.gecko.geckocar.adapter.SingleSelectDialogAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.data.SerializableMap;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.GetUserJobListModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售顾问选择弹窗
 */
public class SingleSelectDialog extends BaseDialogFragment implements View.OnClickListener,SingleSelectDialogAdapter.SelectConsultantListener {
    private onConfirmListener mOnInputListener;

    public SingleSelectDialog setOnConfirmListener(onConfirmListener onInputListener) {
        this.mOnInputListener = onInputListener;
        return this;
    }

    public static final String TAG = "SingleSelectDialog";

    private TextView tv_confirm,tv_cancel,tv_title;
    private RecyclerView recyclerView;
    private SingleSelectDialogAdapter mDialogAdapter;

    public static SingleSelectDialog newInstance(List<GetUserJobListModel.ResultBean> list,Map<Integer, Boolean> selectMap) {
        SingleSelectDialog dialog = new SingleSelectDialog();
        Bundle bundle = new Bundle();
        // The cast requires the passed list object to be Serializable, as an ArrayList is. The map
        // is wrapped in SerializableMap under "secondMap", the key initData reads it back from.
        bundle.putSerializable("list", (Serializable) list);
        SerializableMap myMap=new SerializableMap<>();
        myMap.setSerialMap(selectMap);
        bundle.putSerializable("secondMap",myMap);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        //设置dialog布局位置
        setGravity(Gravity.CENTER);
        //设置dialog动画
        window.setWindowAnimations(R.style.Dialog);
        //设置dialog大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is four fifths of the screen; for example, 1080 px gives 864 px. Height is fixed
        // at 260 dp converted to pixels, whatever the list length.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = DensityUtil.dip2px(MyApplication.getContext(),260);
        window.setAttributes(lp);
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
    /**
     * Starts empty and is replaced in initData by the map from the arguments, then again whenever
     * the adapter reports a non-null map. confirm sends whichever map is held last.
     */
    private Map<Integer, Boolean> selectMap = new HashMap<>();
    private void confirm() {
        // Called without a null check, so setOnConfirmListener must be called before confirm is
        // tapped.
        mOnInputListener.onConfirm(selectMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mulit_select_dialog;
    }

    @Override
    protected void initView(final View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_title = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        tv_title.setText("销售顾问");
        initData();
        initEvent();
    }

    private void initData() {
        //选择销售顾问
        final List<GetUserJobListModel.ResultBean> selectEnginerlist = (List<GetUserJobListModel.ResultBean>) getArguments().getSerializable("list");
        mDialogAdapter = new SingleSelectDialogAdapter(selectEnginerlist);
        mDialogAdapter.setSelectEnginerListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mDialogAdapter);
        // The restored map is both kept here and passed to the adapter, so the adapter starts from
        // the caller's selection state.
        SerializableMap serializableMap = (SerializableMap) getArguments().getSerializable("secondMap");
        selectMap = serializableMap.getSerialMap();
        mDialogAdapter.setMap(selectMap);
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    public interface onConfirmListener {

        void onConfirm(Map<Integer, Boolean> map);
    }

    @Override
    public void selectConsultantItems(Map<Integer, Boolean> secondMap) {
        // A null report is ignored, keeping the previous map rather than clearing it.
        if(secondMap != null){
            this.selectMap = secondMap;
        }
    }
}
