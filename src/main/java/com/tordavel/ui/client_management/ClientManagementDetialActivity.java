/*
 * Shows a detail screen whose only wired view is a vertical RecyclerView, filled with ten blank
 * car-status records so the rows and their item decoration can be seen. getLayoutId names the
 * layout, and initViews sets up the list through the bound mRecyclerView. finishPage simply closes
 * the activity.
 */
package com.tordavel.ui.client_management;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.ClientManagementDetialItemDecoration;
import com.tordavel.adapter.ClientManagementDetialAdapter;

import http.http.datamodel.dz.VehicleInfoDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ClientManagementDetialActivity extends DzBaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public void initViews() {
        initRecycler();

    }

    private void initRecycler() {
        // The adapter starts with no data; its rows are supplied only after it is attached,
        // through setNewData.
        ClientManagementDetialAdapter adapter = new ClientManagementDetialAdapter(null);
        // Keeps the RecyclerView itself from taking focus.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each size is passed in pixels, converted from dp with the application context. The
        // decoration also receives two drawables and a final integer argument.
        mRecyclerView.addItemDecoration(
                new ClientManagementDetialItemDecoration(DensityUtil.dip2px(MyApplication.mContext,60), DensityUtil.dip2px(MyApplication.mContext,4),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_green_checked),
                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon), DensityUtil.dip2px(MyApplication.mContext,15), DensityUtil.dip2px(MyApplication.mContext,20),1));
        mRecyclerView.setAdapter(adapter);
        // Ten default-constructed models give ten rows with no field values set.
        List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new VehicleInfoDetailModel.ResultBean.CarStatusListModel());
        }
        adapter.setNewData(list);
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_management_detial;
    }

}
