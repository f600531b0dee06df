/*
 * Lists BrandModels by English name and reports a tapped item to an OnEncodeSelect listener. The
 * adapter registers itself as its own item-click listener in the constructor.
 */
package com.evsavel.adapter;

import android.view.View;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.brand.BrandModels;

public class BrandModelsSecondAdapter extends BaseQuickAdapter<BrandModels, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private BrandModelsFirstAdapter.OnEncodeSelect onEncodeSelect;

    public BrandModelsSecondAdapter() {
        super(R.layout.adapter_phone_encode_second);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrandModels enCodeModelsList) {
        baseViewHolder.setText(R.id.tv_en, enCodeModelsList.getEnName());
    }

    public void setOnEncodeSelect(BrandModelsFirstAdapter.OnEncodeSelect onEncodeSelect) {
        this.onEncodeSelect = onEncodeSelect;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, taps are ignored.
        if(onEncodeSelect != null){
            // getItem(position) is the tapped BrandModels from the data given to setNewData.
            onEncodeSelect.onSelect(this.getItem(position));
        }
    }
}
