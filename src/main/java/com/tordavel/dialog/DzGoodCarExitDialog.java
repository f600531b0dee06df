/*
 * Bottom-anchored dialog fragment that lists items through UnFinishGoodsCarAdapter in a vertical
 * RecyclerView. The layout id comes from getLayoutId, and the ButterKnife binder fills the view
 * fields. onViewCreated positions and animates the window, then builds the list. loadData installs
 * a key listener that swallows the back key, so the close icon is the in-dialog way to dismiss it.
 */
package com.tordavel.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.adapter.UnFinishGoodsCarAdapter;
import com.tordavel.utils.TintUtils;

public class DzGoodCarExitDialog extends BaseDialogFragment {
    /**
     * Used as the fragment tag by show(Activity).
     */
    public static final String TAG = "DzGoodCarExitDialog" ;
    @Bind(R.id.iv_indicator)
    ImageView ivIndicator;
    @Bind(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_see_detail)
    LinearLayout llSeeDetail;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stored by setOnShareType, which returns this so the call can be chained after newInstance().
     */
    private onShareType mOnShareType;
    private UnFinishGoodsCarAdapter mUnFinishGoodsCarAdapter;

    public interface onShareType {
        void seletItem(String type);
    }

    public DzGoodCarExitDialog setOnShareType(onShareType listener) {
        mOnShareType = listener;
        return this;
    }

    public static DzGoodCarExitDialog newInstance() {
        DzGoodCarExitDialog injectCarDialog = new DzGoodCarExitDialog();
        return injectCarDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null only while the fragment is shown as a dialog, which this window
        // setup relies on.
        Window window = getDialog().getWindow();
        // Passes Gravity.BOTTOM to the base class's setGravity.
        setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog);
        initView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goodscar_eixt_layout;
    }

    @Override
    protected void initView(View view) {
        // Tints the indicator drawable white with the application context rather than the
        // activity's.
        Drawable  drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_check_indicator, Color.WHITE);
        ivIndicator.setImageDrawable(drawable);

        mUnFinishGoodsCarAdapter = new UnFinishGoodsCarAdapter();
        // The 10 dp and 20 dp values are converted to pixels for the current screen density before
        // the decoration is built.
        final CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 10f), DensityUtil.dip2px(MyApplication.getContext(), 20f));
        recyclerView.addItemDecoration(decoration);
        // The adapter is created empty here and is not given any data in this class.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mUnFinishGoodsCarAdapter);


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();

    }

    private void initEvent() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true consumes every back-key event, both down and up, so back never
                // dismisses this dialog. Other keys return false and keep their default handling.
                if (i == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
    }

    public void show(Activity activity) {
        // Shows the fragment with TAG as its tag.
        show(activity, TAG);
    }

    /**
     * Wired by the generated binder through a debounced listener, so repeated taps call dismiss
     * once.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
