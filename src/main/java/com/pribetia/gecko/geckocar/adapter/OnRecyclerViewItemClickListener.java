/*
 * Callback that takes the index of a clicked RecyclerView item.
 */
package com.pribetia.gecko.geckocar.adapter;

public interface OnRecyclerViewItemClickListener {
    /**
     * RecyclerView的item点击事件的回调接口
     */
    void onItemClick(int i);
}
