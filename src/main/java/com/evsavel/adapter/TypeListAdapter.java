/*
 * Binds each CarIndexBean's class name into the tv_en text view of the given row layout.
 * BaseQuickAdapter calls convert once for each item it binds.
 */
package com.evsavel.adapter;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CarIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeListAdapter extends BaseQuickAdapter<CarIndexBean, BaseViewHolder> {
    public TypeListAdapter() {
        super(R.layout.adapter_phone_encode_second);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CarIndexBean item) {
        viewHolder.setText(R.id.tv_en, item.getCLASS_NAME());
    }
}
