/*
 * Presents the after-sales menu as four tappable entries, each opening an activity through
 * Util.moveTo: subscribe service, process management, work-order management, and the customer list
 * in AfterSaleClientActivity. createView inflates fragment_aftersales and binds its views, and
 * onDestroyView unbinds them.
 */
package com.evsavel.afterSales;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.BaseFragment;
import com.cyvevex.utils.Util;
import com.evsavel.activity.ss.ManagerProcessDreawActivity;
import com.evsavel.activity.ss.ManagerWorkOrderDreawActivity;
import com.evsavel.activity.ss.SubscribeServiceActivity;

public class AfterSalesFragment extends BaseFragment {
    @Bind(R.id.ll_aftersales_subscribe_service)
    LinearLayout llAftersalesSubscribeService;
    @Bind(R.id.ll_aftersales_workorder_management)
    LinearLayout tvAftersalesWorkorderManagement;
    @Bind(R.id.ll_aftersales_process_management)
    LinearLayout tvAftersalesProcessManagement;
    @Bind(R.id.ll_aftersales_workorder_client)
    LinearLayout mLlAftersalesWorkorderClient;

    @Override
    public View createView() {
        // The layout is inflated with a null parent, so the layout_* attributes on the XML root
        // are not applied here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_aftersales, null, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public Object requestData() {
        // requestData is a BaseFragment hook. This menu has nothing to fetch, so it returns an
        // empty string.
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the four fields that point at the destroyed
        // views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_aftersales_subscribe_service, R.id.ll_aftersales_process_management, R.id.ll_aftersales_workorder_management, R.id.ll_aftersales_workorder_client})
    public void onClick(View view){
        // Only the four bound entries send clicks here, and any other id would fall through with
        // no action.
        switch (view.getId()){
            case R.id.ll_aftersales_subscribe_service:
                Util.moveTo(getActivity(), SubscribeServiceActivity.class);
                break;
            case R.id.ll_aftersales_process_management:
                Util.moveTo(getActivity(), ManagerProcessDreawActivity.class);
                break;
            case R.id.ll_aftersales_workorder_management:
                Util.moveTo(getActivity(),ManagerWorkOrderDreawActivity.class);
                break;
            case R.id.ll_aftersales_workorder_client:
                Util.moveTo(getActivity(), AfterSaleClientActivity.class);
                break;
        }
    }
}
