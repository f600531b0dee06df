/*
 * Shows a single banner section in a vlayout-managed RecyclerView. The base fragment calls
 * initWidgetsInstance to find the list, then initWidgetsEvent. That method must build the layout
 * manager and DelegateAdapter before addAdapter hands them the banner adapter, because addAdapter
 * reads mDelegateAdapter.
 */
package com.tordavel.ui.dz_application;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.tordavel.adapter.DzAppBannerAdapter;
import com.kotlin.app.framework.KotlinBaseFragment;

import java.util.LinkedList;
import java.util.List;

public class DzApplicationFragment extends KotlinBaseFragment {

    private RecyclerView recyclerView;
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DzAppBannerAdapter mDzAppBannerAdapter;
    private DelegateAdapter mDelegateAdapter;

    @Override
    public void initWidgetsInstance() {
        // The RecyclerView is looked up in the host activity's view hierarchy, not through the
        // fragment's own root view.
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_view);
    }

    @Override
    public void initWidgetsEvent() {
        // This call must stay first, because it creates mDelegateAdapter, which addAdapter uses.
        initVirtualRecyclerView();
        addAdapter();
    }

    private void addAdapter() {
        mDzAppBannerAdapter = new DzAppBannerAdapter(new SingleLayoutHelper());
        adapters.add(mDzAppBannerAdapter);
        // setAdapters replaces the sections with the whole list, so any new section must be added
        // to adapters before this call.
        mDelegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(mDelegateAdapter);
    }

    private void initVirtualRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(MyApplication.getContext());
        recyclerView.setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // The shared pool keeps up to 20 spare views of view type 0, and up to 200 views are
        // cached off screen before recycling.
        viewPool.setMaxRecycledViews(0, 20);
        recyclerView.setItemViewCacheSize(200);
        // The DelegateAdapter is built on the same layout manager that the RecyclerView uses, so
        // its sections are laid out by that manager.
        mDelegateAdapter = new DelegateAdapter(layoutManager);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.fragment_dz_application;
    }

}
