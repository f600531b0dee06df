/*
 * Renders a two-level list. Each BrandModelsListData row shows its name and hosts a nested
 * RecyclerView, which is filled by a fresh BrandModelsSecondAdapter holding that row's
 * BrandModels. The selection listener set on this adapter is passed down to each nested adapter
 * when its row binds, so the listener must be set before rows bind for them to receive it.
 */
package com.evsavel.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.brand.BrandModels;
import http.http.datamodel.brand.BrandModelsListData;

public class BrandModelsFirstAdapter extends BaseQuickAdapter<BrandModelsListData, BaseViewHolder> {

    private BrandModelsFirstAdapter.OnEncodeSelect onEncodeSelect;

    public BrandModelsFirstAdapter() {
        super(R.layout.adapter_phone_encode_first);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrandModelsListData briefingDetailsHot) {
        baseViewHolder.setText(R.id.tv_fitst_title,briefingDetailsHot.getName());
        initSecondAdapter(baseViewHolder, briefingDetailsHot);
    }

    /**
     * 初始化二级列表
     * @param helper
     * @param briefingDetailsHot
     */
    private void initSecondAdapter(BaseViewHolder helper, BrandModelsListData briefingDetailsHot) {
        //加载二级列表rv
        RecyclerView mRvList = helper.getView(R.id.rv_encode_second);
        //设置布局管理器
        if (!(mRvList.getLayoutManager() instanceof LinearLayoutManager)) {
            // The layout manager is installed only once per row view; later binds of a recycled
            // row reuse it.
            mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
        //添加适配器
        BrandModelsSecondAdapter briefingDetailsHotFourAdapter = new BrandModelsSecondAdapter();
        // A new nested adapter is made on every bind, so it keeps whichever listener is current at
        // bind time.
        briefingDetailsHotFourAdapter.setOnEncodeSelect(this.onEncodeSelect);
        briefingDetailsHotFourAdapter.setNewData(briefingDetailsHot.getList());
        mRvList.setAdapter(briefingDetailsHotFourAdapter);
    }

    public void setOnEncodeSelect(OnEncodeSelect onEncodeSelect) {
        this.onEncodeSelect = onEncodeSelect;
    }

    public interface OnEncodeSelect {
        void onSelect(BrandModels model);
    }
}
