/*
 * Binds each service item of an order into a row that BaseQuickAdapter builds from a fixed layout.
 * convert styles a once-card strip according to whether any cards are available and whether one
 * has been chosen. It then joins the names in the item's engineer selection and shows the sales
 * consultant, item name, remark and price. Finally it registers four child views for click
 * callbacks. VieHolder looks up the row's views once and keeps them across bindings.
 */
package com.pribetia.gecko.geckocar.adapter.service;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.OpenOrderServiceItemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.utils.TintUtils;

import http.http.GetUserJobListModel;
import http.http.datamodel.GetOnceCardListModel;

import java.util.List;

public class NewXzdOpenWorkOrderServiceAdapter extends BaseQuickAdapter<OpenOrderServiceItemModel, NewXzdOpenWorkOrderServiceAdapter.VieHolder> {
    public NewXzdOpenWorkOrderServiceAdapter(@Nullable List<OpenOrderServiceItemModel> data) {
        // Every row uses this same layout resource.
        super(R.layout.xzd_workorder_service_list_item, data);
    }

    @Override
    protected void convert(VieHolder helper, OpenOrderServiceItemModel item) {
        // For a null item nothing is set, so the row keeps whatever it last showed.
        if (item != null) {
            int onceCarIdNum = item.getOnceCarIdNum();

            // A count of zero greys out the strip and clears the discount text. Any other value,
            // including a negative one, takes the highlighted branch.
            if (onceCarIdNum == 0) {
                helper.ll_onececard.setBackgroundColor(Color.parseColor("#E6E6E6"));
                helper.tv_onececard.setTextColor(Color.parseColor("#999999"));

                // The same arrow resource is tinted in each branch to match that branch's text
                // colour.
                Drawable drawable =
                        TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.right_back_gray, ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_99));
                helper.iv_see_more.setImageDrawable(drawable);
                helper.tv_onececard.setText("暂无次卡可用");
                helper.tv_discount_money.setText("");
            }else{
                helper.ll_onececard.setBackgroundColor(Color.parseColor("#FFF1CC"));
                helper.tv_onececard.setTextColor(Color.parseColor("#D28623"));
                Drawable drawable =
                        TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.right_back_gray, ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_D28623));
                helper.iv_see_more.setImageDrawable(drawable);

                GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = item.getCanOnceCardListBean();
                // A chosen card shows its name and the item price as a deduction, so an ITEM_RP of
                // 120 displays -120. With no card chosen yet, the count is shown with a fixed
                // suffix and the discount is cleared.
                if (canOnceCardListBean != null) {
                    helper.tv_onececard.setText(canOnceCardListBean.getCOUPON_NAME());
                    helper.tv_discount_money.setText("-" + item.getITEM_RP());
                } else {
                    helper.tv_onececard.setText(onceCarIdNum + "张次卡可用");
                    helper.tv_discount_money.setText("");
                }

            }

            List<GetUserJobListModel.ResultBean> enginnerSelectList = item.getEnginnerSelectList();
            if (enginnerSelectList != null && enginnerSelectList.size() > 0) {
                // Each name is followed by the one-character separator, and the substring drops
                // the last one: names A and B build A、B、 and display A、B.
                StringBuilder stringBuffer = new StringBuilder();
                for (GetUserJobListModel.ResultBean resultBean : enginnerSelectList) {
                    stringBuffer.append(resultBean.getUSR_REAL_NAME());
                    stringBuffer.append("、");
                }
                helper.tv_service_item_artficer.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
            } else {
                // Clearing the text keeps a recycled row from showing another item's names.
                helper.tv_service_item_artficer.setText("");
            }

            GetUserJobListModel.ResultBean saleConsultant = item.getSaleConsultant();
            // Each item holds only one consultant, shown by name; the else branch clears leftover
            // text from recycling.
            if (saleConsultant != null) {
                helper.tv_service_sales_consultant.setText(saleConsultant.getUSR_REAL_NAME());
            } else {
                helper.tv_service_sales_consultant.setText("");
            }
            helper.tv_item.setText(item.getItemName());
            helper.tv_desc.setText(item.getITEM_RMK());
            // The price is shown with a fixed unit suffix appended.
            helper.tv_money.setText(item.getITEM_RP() + "元");

            // Taps on these views reach the adapter's item-child click listener with the row
            // position, and the caller decides what each view does.
            helper.addOnClickListener(R.id.ll_onececard);
            helper.addOnClickListener(R.id.ll_select_enginer);
            helper.addOnClickListener(R.id.ll_select_consultant);
            helper.addOnClickListener(R.id.btnDelete);
        }
    }

    static class VieHolder extends BaseViewHolder {
        private TextView tv_item;
        private TextView tv_desc;
        private TextView tv_money;
        private TextView tv_onececard, tv_discount_money;
        private LinearLayout ll_onececard;
        private ImageView iv_see_more;
        private LinearLayout ll_select_enginer;
        private LinearLayout ll_select_consultant;
        //技师
        private TextView tv_service_item_artficer;
        //销售顾问
        private TextView tv_service_sales_consultant;
        private Button btnDelete;

        /**
         * Each child view is looked up once here, so convert can set values without repeated
         * findViewById calls.
         */
        public VieHolder(View view) {
            super(view);
            tv_item = view.findViewById(R.id.tv_item);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_money = view.findViewById(R.id.tv_money);
            tv_onececard = view.findViewById(R.id.tv_onececard);
            tv_discount_money = view.findViewById(R.id.tv_discount_money);
            ll_onececard = view.findViewById(R.id.ll_onececard);
            iv_see_more = view.findViewById(R.id.iv_see_more);
            ll_select_enginer = view.findViewById(R.id.ll_select_enginer);
            ll_select_consultant = view.findViewById(R.id.ll_select_consultant);
            tv_service_item_artficer = view.findViewById(R.id.tv_service_item_artficer);
            tv_service_sales_consultant = view.findViewById(R.id.tv_service_sales_consultant);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }
}
