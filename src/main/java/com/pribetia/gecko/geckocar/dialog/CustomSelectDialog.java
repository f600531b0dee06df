/*
 * Centered single-choice dialog that shows a title and a list of strings from its arguments and
 * reports the chosen index. When a row is tapped, the adapter calls onItemSelect, which moves the
 * highlight and remembers the index. Confirm passes that index to the OnDialogItemClickListener
 * and closes; cancel just closes. The index starts at 0, so confirming without tapping reports the
 * first row.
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
import com.pribetia.gecko.geckocar.adapter.categorydialog.SelectListDialogAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:公用选择类dialog
 */

public class CustomSelectDialog extends BaseDialogFragment implements View.OnClickListener, SelectListDialogAdapter.RecyListener {

    private TextView tv_cancel;
    private TextView tv_confirm;
    private RecyclerView mRecyclerView;
    private List<String> selects;
    private SelectListDialogAdapter mSelectListDialogAdapter;
    //选中的位置
    private int selectPos = 0;
    private TextView tv_dialog_title;
    public static final String TAG = "CustomSelectDialog";

    /**
     * The title goes under "title" and the options under "data"; loadData reads both keys back.
     */
    public static CustomSelectDialog newInstance(String title, ArrayList<String> arrayList) {
        CustomSelectDialog dialogFragment = new CustomSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("data", arrayList);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_select_dialog_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //获取window对象,然后获取对应的参数,最后全部设置值
        Window window = getDialog().getWindow();
        //设置dialog显示的gravity
        setGravity(Gravity.CENTER);
        //添加动画
        window.setWindowAnimations(R.style.Dialog);
        //获取参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width minus 60dp: on a 1080px screen where 60dp is 180px, the
        // dialog is 900px wide. The height is fixed at 240dp.
        int screenWidth = DensityUtil.getScreenWidth();
        //宽度为屏幕宽度减去60dp
        screenWidth = screenWidth - DensityUtil.dip2px(MyApplication.getContext(), 60);
        layoutParams.width = screenWidth;
        //设置dialog显示的高
        int height = DensityUtil.dip2px(MyApplication.getContext(), 240);
        layoutParams.height = height;
        // Applied once both sizes are set on the params.
        window.setAttributes(layoutParams);
        initView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm neither reports nor closes the dialog.
                if (listener != null) {
                    listener.onItemClick(selectPos);
                    dismiss();
                }
                break;
        }
    }


    @Override
    protected void initView(View rootView) {
        tv_dialog_title = rootView.findViewById(R.id.tv_dialog_title);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        tv_confirm = rootView.findViewById(R.id.tv_confirm);
        mRecyclerView = rootView.findViewById(R.id.recyler_list);


        // Only the buttons are wired here; the title and list are filled in loadData.
        initEvent();
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle arguments) {
        // Needs initView to have run first, since it writes into tv_dialog_title and
        // mRecyclerView.
        selects = arguments.getStringArrayList("data");
        String title = arguments.getString("title");
        tv_dialog_title.setText(title);

        // The adapter is built on the list read from the arguments and calls back onItemSelect on
        // this dialog.
        mSelectListDialogAdapter = new SelectListDialogAdapter(selects);
        mSelectListDialogAdapter.setRecyListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 0.5f), 0));
        mRecyclerView.setAdapter(mSelectListDialogAdapter);

    }

    public void show(Activity activity) {
        super.show(activity, TAG);
    }


    //dialog被选中的位置
    @Override
    public void onItemSelect(int pos) {
             // The adapter's highlight and selectPos both follow the last tapped row, so confirm
             // reports the row that is shown as selected.
             mSelectListDialogAdapter.setSelectIndex(pos);
             selectPos = pos;
    }

    private OnDialogItemClickListener listener;
    public void setOnDialogItemClickListener(OnDialogItemClickListener listener){
          this.listener = listener;
    }

    public interface OnDialogItemClickListener{
        //点击确定后的选中的位置
        void onItemClick(int selectPos);
    }
}
