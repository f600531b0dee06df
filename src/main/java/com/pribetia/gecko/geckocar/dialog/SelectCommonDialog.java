/*
 * Bottom dialog that lists strings in a RecyclerView and reports the tapped row's index to a
 * SelectType listener, then closes itself; a cancel button just closes it. newInstance puts the
 * list in the arguments under "data", and initView finds the views and reads that list. loadData
 * then builds the adapter and wires the cancel button, so it relies on initView having run first.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.adapter.categorydialog.ListDialogAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectCommonDialog extends BaseDialogFragment implements View.OnClickListener, ListDialogAdapter.RecyOnItemListener {
    public static final String TAG = "SelectCommonDialog";

    private TextView tv_cancel;

    private Context mContext;
    private RecyclerView recycler;
    private ListDialogAdapter mListDialogAdapter;
    private List<String> selects;
    /**
     * Optional; while it is null, tapping a row does nothing and the dialog stays open.
     */
    private SelectType mSelectType;

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
    }

    public interface SelectType {
        void seletItem(int position);
    }

    public static SelectCommonDialog newInstance(ArrayList<String> selects) {
        SelectCommonDialog dialog = new SelectCommonDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", selects);
        dialog.setArguments(bundle);
        return dialog;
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
    protected void initView(View view) {
        // Kept for loadData, which uses it for the layout manager and to convert the decoration
        // sizes to pixels.
        mContext = getActivity();
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        // Needs arguments holding "data", so instances should be created through newInstance.
        selects = getArguments().getStringArrayList("data");

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mListDialogAdapter = new ListDialogAdapter(selects);
        mListDialogAdapter.setRecyOnItemListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The decoration sizes of 2dp and 0dp are converted to pixels using the application
        // context's screen density.
        recycler.addItemDecoration(new CollectionDecoration(DensityUtil.dip2px(mContext.getApplicationContext(), 2),
                DensityUtil.dip2px(mContext.getApplicationContext(), 0)));
        recycler.setAdapter(mListDialogAdapter);
        // The cancel listener is attached here and not in initView, so cancel does nothing until
        // loadData has run.
        initEvent();

    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);

    }

    public void show(Activity activity) {
        super.show(activity, TAG);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(int index) {
        if (mSelectType != null) {
            mSelectType.seletItem(index);
            // Dismisses only after the listener has received the index, so the listener runs while
            // the dialog is still attached.
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the list the adapter was built on and drops the reference; the null check covers
        // destruction before initView has run.
        if (selects != null) {
            selects.clear();
            selects = null;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_dialog_layout;
    }

}
