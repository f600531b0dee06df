/*
 * Builds the `ListView` rows of a customer-and-car lookup list, one row per `ResultBean`, and
 * marks one row as chosen. `getView` inflates or reuses a row, takes its `ViewHolder` from the
 * view's tag, fills seven fixed labels with their values, and shows the check image only on the
 * row whose position equals `checked`. The holder's constructor binds the views and hides the four
 * rows this list does not use. `setChecked` only changes which position the next `getView` marks.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CusAndCarInfoByMobileBean;
import com.evsavel.view.CustomLinearLayout;

import java.util.List;

public class CusAndCarListByMobileAdapter extends BaseAdapter {
    private Context context;
    private List<CusAndCarInfoByMobileBean.ResultBean> list;
    /**
     * Position of the marked row. The initial value of -1 matches no position, so at first no row
     * shows the check image.
     */
    private int checked = -1;
    private String sex;
    private int nowCompany = -1;
    /**
     * Holds the holder of whichever row `getView` built or reused most recently. Each call
     * overwrites it.
     */
    private ViewHolder vh;

    public CusAndCarListByMobileAdapter(Context context, List<CusAndCarInfoByMobileBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as an empty list. `getView` and `getItem` still read `list`
        // directly, so they need a non-null list and a position below its size.
        return list != null ? list.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the index and does not notify the list. Rows show the new mark the next time
     * `getView` runs for them, for example after `notifyDataSetChanged`.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row carries its holder in its tag, so `findViewById` binding runs only once
        // for each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_getcusandlslistbymobile, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        CusAndCarInfoByMobileBean.ResultBean bean = list.get(position);
        // Every row reuses the holder's slots for different meanings. The slots `mCllSex`,
        // `mCllType`, `mCllSale` and `mCounselor` carry the car's plate number, brand, series and
        // model.
        vh.mCllName.setTextView("客户姓名");
        vh.mCllPhone.setTextView("联系方式");
        vh.mCllSex.setTextView("车  牌  号");
        vh.mCllType.setTextView("车  品  牌");
        vh.mCllSale.setTextView("车       系");
        vh.mCounselor.setTextView("车       型");
        vh.mCarVin.setTextView("车  架  号");

        vh.mCllName.setTextViewRight(bean.getCUS_NAME());
        vh.mCllPhone.setTextViewRight(bean.getCUS_MOBILE());
        vh.mCllSex.setTextViewRight(bean.getCAR_ID());
        vh.mCllType.setTextViewRight(bean.getCAR_BRAND_NAME());
        vh.mCllSale.setTextViewRight(bean.getCAR_CLASS_NAME());
        vh.mCounselor.setTextViewRight(bean.getCAR_TYPE_NAME());
        vh.mCarVin.setTextViewRight(bean.getVIN());
        // Both branches set the visibility explicitly. A reused row that was marked for an earlier
        // position therefore loses its image when it now shows an unmarked one.
        if (checked == position) {
            vh.mChangeLsImgChecked.setVisibility(View.VISIBLE);
        } else {
            vh.mChangeLsImgChecked.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {

        // 为控件设置id
        @Bind(R.id.cll_name)
        CustomLinearLayout mCllName;
        @Bind(R.id.cll_sex)
        CustomLinearLayout mCllSex;
        @Bind(R.id.cll_type)
        CustomLinearLayout mCllType;
        @Bind(R.id.cll_sale)
        CustomLinearLayout mCllSale;
        @Bind(R.id.cll_creat_carvin)
        CustomLinearLayout mCarVin;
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


        /**
         * Fields are null until `ButterKnife.bind` fills them, so the visibility changes must come
         * after that call. The four hidden rows are never shown again by this adapter, and the VIN
         * row is forced visible.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            mCllErpNo.setVisibility(View.GONE);
            mCllLSBUNAME.setVisibility(View.GONE);
            mCllCUSBUNAME.setVisibility(View.GONE);
            mCllCreatTime.setVisibility(View.GONE);
            mCarVin.setVisibility(View.VISIBLE);
        }
    }
}
