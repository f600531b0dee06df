/*
 * BaseQuickAdapter that renders XzdGroupServiceModel service items when a work order is opened.
 * For each item, convert shows the name, the remark and the price with a "元" suffix. It also
 * styles a once-card area by the number of cards that can be used: grey with a "none available"
 * message when there are zero, and amber otherwise, showing either the selected card and its
 * deduction or the count. The once-card area is registered as a child click target, so taps reach
 * the host through the adapter's child-click listener. A null item leaves the recycled row as it
 * was.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.utils.TintUtils;

import http.http.datamodel.XzdGroupServiceModel;

import java.util.List;

public class XzdOpenWorkOrderServiceAdapter extends BaseQuickAdapter<XzdGroupServiceModel, XzdOpenWorkOrderServiceAdapter.VieHolder> {

    public XzdOpenWorkOrderServiceAdapter(@Nullable List<XzdGroupServiceModel> data) {
        super(R.layout.xzd_workorder_service_list_item, data);

    }

    @Override
    protected void convert(XzdOpenWorkOrderServiceAdapter.VieHolder helper, XzdGroupServiceModel item) {
        if (item != null) {

            int onceCarIdNum = item.getOnceCarIdNum();

            // Cleared on every bind because a recycled row may still show a deduction from an
            // earlier item; only the selected-card branch below sets it again.
            helper.tv_discount_money.setText("");

            // No usable cards gives a grey background, grey text, a grey-tinted arrow and the
            // message that no once-card is available.
            if (onceCarIdNum == 0) {
                helper.ll_onececard.setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.tv_onececard.setTextColor(Color.parseColor("#999999"));

                Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.right_back_gray, ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_99));

                helper.iv_see_more.setImageDrawable(drawable);

                helper.tv_onececard.setText("暂无次卡可用");
            } else {
                // At least one card gives an amber background and text, with the arrow tinted
                // color_D28623 to match.
                helper.ll_onececard.setBackgroundColor(Color.parseColor("#FFF1CC"));
                helper.tv_onececard.setTextColor(Color.parseColor("#D28623"));

                Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.right_back_gray, ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_D28623));

                helper.iv_see_more.setImageDrawable(drawable);

                // When a card is already chosen, its name is shown and the deduction equals the
                // item price: ITEM_RP 80 shows "-80". With nothing chosen, 3 cards shows "3张次卡可用".
                if (!TextUtils.isEmpty(item.getSelectOnceCarName())) {
                    helper.tv_onececard.setText(item.getSelectOnceCarName());

                    helper.tv_discount_money.setText("-" + item.getITEM_RP());
                } else {
                    helper.tv_onececard.setText(onceCarIdNum + "张次卡可用");
                }

            }

            helper.tv_item.setText(item.getItemName());
            helper.tv_desc.setText(item.getITEM_RMK());
            helper.tv_money.setText(item.getITEM_RP() + "元");

            // Marks the once-card area as clickable through the library's child-click mechanism.
            helper.addOnClickListener(R.id.ll_onececard);


        }

    }


    /**
     * Caches the row's views for convert.
     */
    static class VieHolder extends BaseViewHolder {

        private TextView tv_item;
        private TextView tv_desc;
        private TextView tv_money;
        private TextView tv_onececard;
        private TextView tv_discount_money;
        private LinearLayout ll_onececard;
        private ImageView iv_see_more;

        public VieHolder(View view) {
            super(view);

            tv_item = view.findViewById(R.id.tv_item);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_money = view.findViewById(R.id.tv_money);
            tv_onececard = view.findViewById(R.id.tv_onececard);
            tv_discount_money = view.findViewById(R.id.tv_discount_money);
            ll_onececard = view.findViewById(R.id.ll_onececard);
            iv_see_more = view.findViewById(R.id.iv_see_more);
        }
    }
}
