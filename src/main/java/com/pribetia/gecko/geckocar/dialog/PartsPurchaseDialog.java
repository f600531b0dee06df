/*
 * Bottom-anchored dialog that shows one part with its image, title, description, delivery note and
 * price. It has two buttons: the left one closes the dialog, and the right one asks the caller
 * through SelectListener to place an order. onViewCreated styles the window and then calls
 * initView, which binds the views and fills them with fixed sample content.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.widget.AmountView;

public class PartsPurchaseDialog extends BaseDialogFragment {

    @Bind(R.id.parts_purchase_item_img)     ImageView mPartsPurchaseItemImg;
    @Bind(R.id.parts_purchase_item_title)   TextView mPartsPurchaseItemTitle;
    @Bind(R.id.parts_purchase_item_describe) TextView mPartsPurchaseItemDescribe;
    @Bind(R.id.parts_purchase_item_freight) TextView mPartsPurchaseItemFreight;
    @Bind(R.id.parts_purchase_item_freight_two) TextView mPartsPurchaseItemFreightTwo;

    @Bind(R.id.parts_purchase_item_price) TextView mPartsPurchaseItemPrice;
    @Bind(R.id.parts_purchase_item_submit) TextView mPartsPurchaseItemSubmit;

    @Bind(R.id.parts_purchase_dialog_amountview) AmountView mPartsPurchaseDialogAmountview;
    @Bind(R.id.parts_purchase_dialog_left)  TextView mPartsPurchaseDialogLeft;
    @Bind(R.id.parts_purchase_dialog_right) TextView mPartsPurchaseDialogRight;
    @Bind(R.id.parts_purchase_dialog_ll)    LinearLayout mPartsPurchaseDialogLl;

    /**
     * Must be set before the right button is tapped, because onClick calls order() on it without a
     * null check.
     */
    private SelectListener mSelectListener;

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * The arguments are an empty Bundle, so no part data is passed in through them.
     */
    public static PartsPurchaseDialog newInstance() {
        PartsPurchaseDialog dialog = new PartsPurchaseDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    protected void initView(View view) {
        // Fills the annotated fields through the view binder and hooks both buttons to onClick;
        // every view used below depends on this call running first.
        ButterKnife.bind(this, view);
        mPartsPurchaseItemTitle.setText("标题");
        String urlStr = "http://img3.imgtn.bdimg.com/it/u=3967183915,4078698000&fm=27&gp=0.jpg";
        Glide.with(view.getContext()).load(urlStr).into(mPartsPurchaseItemImg);
        // The submit label and the second freight line are hidden, which leaves a single delivery
        // line.
        mPartsPurchaseItemSubmit.setVisibility(View.GONE);
        mPartsPurchaseItemFreightTwo.setVisibility(View.GONE);
        mPartsPurchaseItemFreight.setText("免费配送");
        mPartsPurchaseItemDescribe.setText("大众高尔夫");

        String priceStr = "¥220.50";
        SpannableString spannableString = new SpannableString(priceStr);
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.2f);//设置字体大小 相对于默认字体对象
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);//设置字体大小 相对于默认字体对象
        // The currency sign at index 0 is drawn at 0.8 of the text size, and the digits from index
        // 1 to the end at 1.2. For the 7-character price here, the spans cover [0,1) and [1,7).
        spannableString.setSpan(sizeSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan1, 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mPartsPurchaseItemPrice.setText(spannableString);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog);
        // A colour value of 0 is fully transparent, so only the layout's own background shows
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initView(view);
    }


    /**
     * The view binder also wires both buttons through a debouncing listener, and the view id
     * decides which action runs.
     */
    @OnClick({R.id.parts_purchase_dialog_left, R.id.parts_purchase_dialog_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.parts_purchase_dialog_left:
                dismiss();
                break;
            case R.id.parts_purchase_dialog_right:
                mSelectListener.order();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_parts_purchase_dialog;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) { }


    public interface SelectListener {
        void order();
    }
}
