/*
 * Bottom-anchored coupon picker. newInstance packs a coupon list and the current coupon id into
 * the fragment arguments. loadData reads them back, fills a RecyclerView through
 * DzSelectTicketAdapter and preselects the matching row. The dialog registers itself as the
 * adapter's item listener, so onItemClick is the only path from a row tap to the caller; it
 * reports the position through onShareType and then closes. The close icon just dismisses.
 */
package com.tordavel.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.adapter.DzSelectTicketAdapter;

import http.http.datamodel.GetCouponTypeListModel;

import java.io.Serializable;
import java.util.List;

public class DzSelectTicketDialog extends BaseDialogFragment implements DzSelectTicketAdapter.OnItemClickListener {
    public static final String TAG = "DzSelectTicketDialog";
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Optional caller callback; onItemClick checks it for null before use.
     */
    private onShareType mOnShareType;
    /**
     * Created in loadData; rows exist only once it is set on the list, so onItemClick can rely on
     * it.
     */
    private DzSelectTicketAdapter mDzSelectTicketAdapter;

    public DzSelectTicketDialog setOnShareType(onShareType onShareType) {
        this.mOnShareType = onShareType;
        return this;
    }

    /**
     * couponList must be Serializable at runtime (an ArrayList is), or the cast throws
     * ClassCastException; couponId may be null or empty to mean no preselection.
     */
    public static DzSelectTicketDialog newInstance(List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList, String couponId) {
        DzSelectTicketDialog fragment = new DzSelectTicketDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponList", (Serializable) couponList);
        bundle.putString("COUPON_ID", couponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.BOTTOM);//设置位置
        window.setWindowAnimations(R.style.Dialog);//添加动画
        // Clearing the decor padding removes the window's default inset, so the MATCH_PARENT width
        // below spans the full screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        window.setBackgroundDrawableResource(R.color.transparent);
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height in whole pixels by integer division, e.g. a getScreenHeight of
        // 1920 gives 960, and so does 1921.
        attr.height = DensityUtil.getScreenHeight() / 2;
        window.setAttributes(attr);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList = (List<GetCouponTypeListModel.ResultBean.CouponListBean>) getArguments().getSerializable("couponList");
        String couponId = getArguments().getString("COUPON_ID");
        mDzSelectTicketAdapter = new DzSelectTicketAdapter(couponList);
        mDzSelectTicketAdapter.setOnItemClickListener(this);
        // Spacing values of 10dp and 14dp, converted to pixels with the application context.
        recyclerView.addItemDecoration(new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 10), DensityUtil.dip2px(MyApplication.getContext(), 14)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mDzSelectTicketAdapter);
        // Picks the first row whose coupon id equals couponId, e.g. ids [A, B, C] with couponId B
        // selects position 1. Later duplicates are ignored, and no match leaves the adapter's
        // selection untouched.
        if (!TextUtils.isEmpty(couponId)) {
            for (int i = 0; i < couponList.size(); i++) {
                if (couponId.equals(couponList.get(i).getCOUPON_ID())) {
                    mDzSelectTicketAdapter.setSelectPos(i);
                    break;
                }
            }
        }
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dz_select_ticket_layout;
    }

    @Override
    protected void initView(View view) {

    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    private void initEvent() {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onItemClick(int pos) {
        mDzSelectTicketAdapter.setSelectPos(pos);
        if (mOnShareType != null) {
            mOnShareType.onSelectTicketItem(pos);
        }
        dismiss();
    }

    /**
     * Caller-supplied receiver of the chosen list position.
     */
    public interface onShareType {
        void onSelectTicketItem(int pos);
    }
}
