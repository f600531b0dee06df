/*
 * A generic vlayout sub-adapter that inflates one layout a fixed number of times under a single
 * view type and binds no data. The caller's LayoutHelper decides how those rows are arranged.
 * MainViewHolder keeps static counters of holders created and holders not yet finalized.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseDelegateAdapter.MainViewHolder> {

    private Context mContext;
    /**
     * The -1 defaults are always replaced by the constructor arguments.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private int mViewTypeItem = -1;
    private LayoutHelper mLayoutHelper;

    public BaseDelegateAdapter(Context context,LayoutHelper layoutHelper,int layoutId,int count,int mViewTypeItem) {
        this.mContext = context;
        this.mCount = count;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mViewTypeItem = mViewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns mViewTypeItem, so this branch matches for every row of
        // this adapter; any other type gets null.
        if(viewType == mViewTypeItem){
            return new MainViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Intentionally empty, so the rows show only what the inflated layout contains.
     */
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {

        /**
         * Raised in the constructor and lowered in finalize when the garbage collector reclaims a
         * holder, so it tracks holders that have not yet been collected.
         */
        public static volatile int existing;

        /**
         * Only ever incremented, so it counts every holder constructed across all instances.
         */
        public static int createdTimes;

        public MainViewHolder(View itemView) {
            super(itemView);
            createdTimes++;
            existing++;
        }

        @Override
        protected void finalize() throws Throwable {
            existing--;
            super.finalize();
        }

    }

}
