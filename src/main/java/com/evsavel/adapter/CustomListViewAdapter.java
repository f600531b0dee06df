/*
 * A general `ListView` adapter for a list of any item type. It inflates a caller-chosen layout for
 * each row and hands the row's holder and item to an `AdapterListener` that fills it. The adapter
 * itself toggles only one image, whose id is given by the caller, and shows it only on the row at
 * the `checked` position. `ViewHolder` resolves child views by id on demand and caches each lookup
 * in a `SparseArray`.
 */
package com.evsavel.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 自定义字类ListView适配器
 */
public class CustomListViewAdapter<T> extends BaseAdapter {

    private List<T> jsonList;
    private AdapterListener mAdapterListener;
    private int checked = -1;
    private int nowCompany = -1;
    private int mLayoutId = 0;
    private int mImgId = 0;
    public ViewHolder vh = null;

    /**
     * `layoutId` is inflated for every new row. `imgId` must name an `ImageView` inside that
     * layout, because `getView` casts it and sets its visibility for every position.
     */
    public CustomListViewAdapter(int layoutId, int imgId, List<T> list, AdapterListener<T> listener) {
        this.jsonList = list;
        this.mAdapterListener = listener;
        this.mLayoutId = layoutId;
        this.mImgId = imgId;
    }

    /**
     * Called once per `getView` with the row's fresh holder and item. The callback sets all row
     * content except the check image.
     */
    public interface AdapterListener<T> {
        void bindView(ViewHolder holder, T bean);
    }

    /**
     * 设置勾选
     */
    public void setChecked(int checked) {
        // Only records the position. Rows repaint with the change the next time `getView` runs for
        // them.
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so `getView` is never asked for a position.
        return jsonList != null ? jsonList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return jsonList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, null);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Runs on every call, new or recycled row, so each row's lookup cache starts empty. The
        // first `getViewById` for each id searches the layout again.
        vh = new ViewHolder(convertView);
        // Both states are set explicitly, so a reused row that was marked earlier is cleared when
        // it now shows an unmarked position.
        if (checked == position) {
            vh.getImageView(mImgId).setVisibility(View.VISIBLE);
        } else {
            vh.getImageView(mImgId).setVisibility(View.GONE);
        }
        bindView(vh, jsonList.get(position));
        return convertView;
    }


    private void bindView(final ViewHolder vh, final T bean) {
        mAdapterListener.bindView(vh, bean);
    }

    /**
     * 自定义ViewHolder
     */
    public static class ViewHolder {
        public View mLayoutView;
        /**
         * A `SparseArray` maps int view ids to views without boxing the keys.
         */
        private SparseArray<View> mViewHashMap = new SparseArray<>();

        public ViewHolder(View layoutView) {
            this.mLayoutView = layoutView;
        }

        /**
         * On a miss, the method searches the layout and caches the result. For example, looking up
         * id A twice calls `findViewById` once. If the id is not in the layout, null is cached. A
         * null hit counts as a miss, so the layout is searched again on every call for that id.
         */
        public View getViewById(int viewId) {
            View resultView = null;
            resultView = mViewHashMap.get(viewId);
            if (resultView == null) {
                resultView = mLayoutView.findViewById(viewId);
                mViewHashMap.put(viewId, resultView);
            }
            return resultView;
        }

        /**
         * A plain cast. A view with this id that is not a `TextView` throws `ClassCastException`.
         */
        public TextView getTextView(int viewID) {
            return (TextView) getViewById(viewID);
        }

        public ImageView getImageView(int viewID) {
            return (ImageView) getViewById(viewID);
        }

    }
}
