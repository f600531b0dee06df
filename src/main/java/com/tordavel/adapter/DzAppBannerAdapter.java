/*
 * A vlayout DelegateAdapter section holding one item, a full-width centre-cropped ImageView 150 dp
 * high, laid out by the LayoutHelper passed in. Binding leaves the view exactly as it was created,
 * so the holder sets no image here.
 */
package com.tordavel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * The banner section of the application page: one full-width row (150 dp high).
 */
public class DzAppBannerAdapter extends DelegateAdapter.Adapter<DzAppBannerAdapter.ViewHolder> {

    private final LayoutHelper layoutHelper;

    public DzAppBannerAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView banner = new ImageView(parent.getContext());
        banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 150 dp in pixels; for example, density 3 gives 450 px.
        int height = (int) (150 * parent.getResources().getDisplayMetrics().density);
        banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new ViewHolder(banner);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
