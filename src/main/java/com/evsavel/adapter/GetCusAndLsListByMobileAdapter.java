/*
 * Shows one card per customer or lead record in a ListView and can mark one row with a tick.
 * getView reuses row views through a ViewHolder kept in each view's tag. On each call it writes
 * the fixed left-hand labels and the record's values, and sets row visibility from which optional
 * fields are empty. The sex and vh fields are scratch state that every getView call overwrites.
 * setChecked chooses the ticked row by a 1-based number.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.view.CustomLinearLayout;

import java.util.List;

public class GetCusAndLsListByMobileAdapter extends BaseAdapter {
    private List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> jsonList;
    private Context context;
    /**
     * Holds a 1-based row number: getView shows the tick where position + 1 equals it. For
     * example, setChecked(3) ticks position 2, while -1 or 0 tick no row.
     */
    private int checked = -1;
    /**
     * Scratch value that getView sets for each row before it writes the row.
     */
    private String sex;
    private int nowCompany = -1;

    public void setNowCompany(int nowCompany) {
        this.nowCompany = nowCompany;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public GetCusAndLsListByMobileAdapter(Context context, List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty list, so the ListView asks for no rows.
        if (jsonList != null) {
            return jsonList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return jsonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when the list is reordered.
        return position;
    }

    /**
     * Shared holder reference; it is only meaningful for the row inside the current getView call.
     */
    ViewHolder vh = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its holder stored as the tag, so a recycled convertView gets the holder
        // back without looking up its views again.
        if (convertView == null) {
            LayoutInflater factory = LayoutInflater.from(context);
            convertView = factory.inflate(R.layout.item_getcusandlslistbymobile, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean bean = jsonList.get(position);
        String string = bean.getCUS_SEX();
        // "女" or "2" gives the female label; any other value, null included, gives the male label.
        if ("女".equals(string)||"2".equals(string)) {
            sex = "女";
        }else{
            sex = "男";
        }

        // Labels are written on every bind; the right-hand values below come from the record.
        vh.mCllName.setTextView("客户姓名");
        vh.mCllSex.setTextView("客户性别");
        vh.mCllPhone.setTextView("手机号码");
        vh.mCll_LS_OUT_SRC_NO.setTextView("意向编号");
        vh.mCllType.setTextView("线索类型");
        vh.mCllTypeStatue.setTextView("线索状态");
        vh.mCllSale.setTextView("线索内容");
        vh.mCounselor.setTextView("销售顾问");
        vh.mCllErpNo.setTextView("ERP编号");
        vh.mCllLSBUNAME.setTextView("意向门店");
        vh.mCllCUSBUNAME.setTextView("创建门店");
        vh.mCllCreatTime.setTextView("创建时间");

        // Colours the value text of the owner, type and status rows to set them apart.
        vh.mCounselor.getTextViewRight().setTextColor(Color.parseColor("#FAC37B"));
        vh.mCllType.getTextViewRight().setTextColor(Color.parseColor("#00CDCD"));
        vh.mCllTypeStatue.getTextViewRight().setTextColor(Color.parseColor("#FF6323"));

        vh.mCllName.setTextViewRight(bean.getCUS_NAME());
        vh.mCllSex.setTextViewRight(sex);
        vh.mCllPhone.setTextViewRight(bean.getCUS_MOBILE());
        String string2 = bean.getOUT_SRC_CUS_NO();
        // A null or empty ERP number hides that row. Both branches set visibility because a
        // recycled row may still carry the other state.
        if (TextUtils.isEmpty(string2)){
            vh.mCllErpNo.setVisibility(View.GONE);
        }else {
            vh.mCllErpNo.setVisibility(View.VISIBLE);
            vh.mCllErpNo.setTextViewRight(string2);
        }
        vh.mCllType.setTextViewRight(bean.getLEADS_TYPE());
        vh.mCllTypeStatue.setTextViewRight(bean.getLEADS_STATUS());
        vh.mCllSale.setTextViewRight(bean.getLEADS_CONTENT());
        vh.mCounselor.setTextViewRight(bean.getLEADS_OWNER_NAME());
        String string1 = bean.getLS_OUT_SRC_NO();
        // Exactly one of the intent-number row and the content row is shown. An empty
        // LS_OUT_SRC_NO shows the content; a value such as "A1" shows the number and hides the
        // content.
        if (TextUtils.isEmpty(string1)){
            vh.mCll_LS_OUT_SRC_NO.setVisibility(View.GONE);
            vh.mCllSale.setVisibility(View.VISIBLE);
        }else{
            vh.mCll_LS_OUT_SRC_NO.setVisibility(View.VISIBLE);
            vh.mCll_LS_OUT_SRC_NO.setTextViewRight(string1);
            vh.mCllSale.setVisibility(View.GONE);
        }
        vh.mCllLSBUNAME.setTextViewRight(bean.getLS_BU_NAME());
        vh.mCllCUSBUNAME.setTextViewRight(bean.getCUS_BU_NAME());
        vh.mCllCreatTime.setTextViewRight(bean.getCUS_CREATE_DATE());
        // Compares with position + 1, so the 1-based checked value lines up with the 0-based
        // position.
        if (checked == position + 1) {
            vh.mChangeLsImgChecked.setVisibility(View.VISIBLE);
        } else {
            vh.mChangeLsImgChecked.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Field views are filled by the generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.cll_name)
        CustomLinearLayout mCllName;
        @Bind(R.id.cll_sex)
        CustomLinearLayout mCllSex;
        @Bind(R.id.cll_LS_OUT_SRC_NO)
        CustomLinearLayout mCll_LS_OUT_SRC_NO;
        @Bind(R.id.cll_type)
        CustomLinearLayout mCllType;
        @Bind(R.id.cll_sale)
        CustomLinearLayout mCllSale;
        @Bind(R.id.cll_type_statue)
        CustomLinearLayout mCllTypeStatue;
        @Bind(R.id.counselor)
        CustomLinearLayout mCounselor;
        @Bind(R.id.cll_erpNo)
        CustomLinearLayout mCllErpNo;
        @Bind(R.id.cll_LS_BU_NAME)
        CustomLinearLayout mCllLSBUNAME;
        @Bind(R.id.cll_CUS_BU_NAME)
        CustomLinearLayout mCllCUSBUNAME;
        @Bind(R.id.cll_creat_time)
        CustomLinearLayout mCllCreatTime;
        @Bind(R.id.cll_phone)
        CustomLinearLayout mCllPhone;
        @Bind(R.id.change_ls_img_checked)
        ImageView mChangeLsImgChecked;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The status row is made visible once here, and getView never hides it. getView still
            // resets the intent-number row for each record.
            mCllTypeStatue.setVisibility(View.VISIBLE);
            mCll_LS_OUT_SRC_NO.setVisibility(View.VISIBLE);
        }
    }


}
