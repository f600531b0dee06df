/*
 * Shows a single-select list of CarIndexBean class names on BaseQuickAdapter, with the selected
 * name in a highlight colour. The adapter registers itself as its own item-click listener. A click
 * on an item that is not selected replaces the selection, redraws the list and tells the
 * OnGoodsChangeListener. setDefaultSelectItem sets the selection without notifying the listener
 * and without redrawing.
 */
package com.evsavel.adapter;

import android.view.View;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CarIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型列表
 */

public class GoodsOrTypeListAdapter extends BaseQuickAdapter<CarIndexBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds at most one item. contains depends on CarIndexBean's equals.
     */
    private List<CarIndexBean> mSelectItems = new ArrayList<>();
    private OnGoodsChangeListener onGoodsChangeListener;

    public GoodsOrTypeListAdapter() {
        super(R.layout.adapter_phone_encode_second);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarIndexBean item) {
        helper.setText(R.id.tv_en, item.getCLASS_NAME());

        if (mSelectItems.contains(item)) {
            helper.setTextColor(R.id.tv_en, mContext.getResources().getColor(R.color.color_F7772C));
        }else {
            helper.setTextColor(R.id.tv_en, mContext.getResources().getColor(R.color.black_222));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarIndexBean mSelectItem = (CarIndexBean) adapter.getItem(position);
        // A click on the item that is already selected does nothing, so the listener hears only
        // real changes.
        if (!mSelectItems.contains(mSelectItem)) {
            mSelectItems.clear();
            mSelectItems.add(mSelectItem);
            notifyDataSetChanged();
            // setOnGoodsChangeListener must have been called before this point, because the
            // listener is invoked without a null check.
            onGoodsChangeListener.goodsChangeByClick(mSelectItem);
        }
    }

    public void setDefaultSelectItem(CarIndexBean item) {
        mSelectItems.clear();
        // A null item just clears the selection. Callers must refresh the list themselves for the
        // change to show.
        if (item != null) {
            mSelectItems.add(item);
        }
    }

    public void setOnGoodsChangeListener(OnGoodsChangeListener onGoodsChangeListener) {
        this.onGoodsChangeListener = onGoodsChangeListener;
    }

    public interface OnGoodsChangeListener{
        void goodsChangeByClick(CarIndexBean item);
    }
}
