/*
 * Bottom dialog for ordering one part. newInstance stores a PartsBuyListModel.ResultBean in the
 * arguments, and initView finds the views and wires the cancel and order buttons. loadData then
 * fills the image, name, price, vehicle class and remark from that bean. Tapping order checks the
 * quantity from a CounterView and hands the part's id, name, number, quantity and price to
 * OnOrderLister, while cancel just dismisses. order depends on loadData having set resultBeans and
 * on a lister having been set.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.CounterView;

import http.http.datamodel.PartsBuyListModel;

public class PlaceOrderDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "PlaceOrderDialog";
    private TextView tv_cancel;
    private TextView tv_order;
    private CounterView mCounterView;
    private TextView tv_price;
    private TextView tv_parts_adapt_vehicle;
    private TextView tv_parts_name;
    private ImageView iv_img;
    private TextView parts_purchase_label;

    /**
     * Assigned only in loadData; order reads it, so order needs loadData to have run first.
     */
    private PartsBuyListModel.ResultBean resultBeans;

    /**
     * Must be set before the order button is tapped, because order calls it without a null check.
     */
    private OnOrderLister mOnOrderLister;

    public void setOnOrderLister(OnOrderLister onOrderLister) {
        mOnOrderLister = onOrderLister;
    }

    public interface OnOrderLister {
        /**
         * The arguments arrive in this order: goods id, goods name, goods number, the quantity
         * text as entered and the price as text.
         */
        public void startOrder(String partID, String partName, String partCode,String number,String price);
    }

    public static PlaceOrderDialog newInstance(PartsBuyListModel.ResultBean resultBeans) {
        PlaceOrderDialog dialog = new PlaceOrderDialog();
        Bundle bundle = new Bundle();
        // loadData reads the bean back under the same "resultBean" key.
        bundle.putSerializable("resultBean", resultBeans);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.BOTTOM);
        // A soft keyboard, such as one opened for the counter, covers the window without resizing
        // or panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.Dialog);
        initView(view);
    }

    @Override
    protected void initView(View view) {
        mCounterView = (CounterView) view.findViewById(R.id.conterView);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_order = (TextView) view.findViewById(R.id.tv_order);

        tv_price = (TextView) view.findViewById(R.id.tv_price);
        iv_img = (ImageView) view.findViewById(R.id.iv_img);
        parts_purchase_label = (TextView) view.findViewById(R.id.parts_purchase_label);
        tv_parts_adapt_vehicle = (TextView) view.findViewById(R.id.tv_parts_adapt_vehicle);
        tv_parts_name = (TextView) view.findViewById(R.id.tv_parts_name);

        tv_cancel.setOnClickListener(this);
        tv_order.setOnClickListener(this);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Runs only when arguments exist, and takes the bean under "resultBean" from the
            // bundle handed to loadData.
            resultBeans = (PartsBuyListModel.ResultBean) savedInstanceState.getSerializable("resultBean");
            // Shows the image library's default picture while the part image loads and when it
            // fails to load.
            Glide.with(getActivity()).load(resultBeans.getMAIN_PIC())
                    .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                    .error(com.lzy.imagepicker.R.mipmap.default_image).into(iv_img);
            tv_parts_name.setText(resultBeans.getGOODS_NAME());
            // For example, an MSRP of 35.5 gives "¥35.5": the sign in [0,1) shrinks to 0.8 and the
            // digits in [1,5) grow to 1.2.
            String priceStr = "¥" + resultBeans.getMSRP();
            SpannableString spannableString = new SpannableString(priceStr);
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.2f);//设置字体大小 相对于默认字体对象
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);//设置字体大小 相对于默认字体对象
            spannableString.setSpan(sizeSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan1, 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_price.setText(spannableString);
            tv_parts_adapt_vehicle.setText(resultBeans.getSMALLCLASS_NAME());
            // INVISIBLE instead of GONE keeps the label's space, so the layout does not shift when
            // a part has no remark.
            if (TextUtils.isEmpty(resultBeans.getGOODS_RMK())) {
                parts_purchase_label.setVisibility(View.INVISIBLE);
            } else {
                parts_purchase_label.setVisibility(View.VISIBLE);
            }
            parts_purchase_label.setText(resultBeans.getGOODS_RMK());
        }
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
            case R.id.tv_order:
                order();
                break;
        }
    }

    private void order() {
        String goods_ID = resultBeans.getGOODS_ID();
        String goods_NAME = resultBeans.getGOODS_NAME();
        String goods_NO = resultBeans.getGOODS_NO();
        String countValue = mCounterView.getCountValue();
        // String concatenation turns the price into text, in the same form the price label shows.
        String msrp = resultBeans.getMSRP() + "";
        // This check comes before parsing, because Long.valueOf throws NumberFormatException on an
        // empty string.
        if (TextUtils.isEmpty(countValue)) {
            ToastUtil.showToast("数量不能为空");
            return;
        }
        // Long.valueOf also reads "00" as 0, so any all-zero entry is rejected here. Text that is
        // not a number throws NumberFormatException at this point.
        if (Long.valueOf(countValue) == 0) {
            ToastUtil.showToast("数量不能为0");
            return;
        }
        // For example, a count of "3" passes both checks and the lister receives (id, name,
        // number, "3", price). The dialog itself stays open.
        mOnOrderLister.startOrder(goods_ID, goods_NAME, goods_NO,countValue,msrp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.place_order_dialog;
    }


}
