/*
 * Asks the server for one page of authorization applications, filtered by what the view currently
 * holds, and passes the result back to that view. The constructor registers the presenter with the
 * view, so the view can call getJurisdictionList later. Each request is bound to the view's
 * fragment lifecycle, and a null result becomes a toast instead of a view update.
 */
package com.tordavel.ui.dz_auth_approval;

import android.content.Context;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class DzAuthApporvalNewPreseter implements DzAuthApporvalNewContract.Preseter {
    private DzAuthApporvalNewContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view must also be an RxFragment, because getJurisdictionList casts it to one to bind the
     * request to its lifecycle.
     */
    public DzAuthApporvalNewPreseter(DzAuthApporvalNewContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getJurisdictionList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("DescOrAsc", "desc");
        map.put("Type", "3");
        map.put("OrderField", "APPLY_DATE");
        // The page index is read from the view at call time, so paging is driven by the view. The
        // page size is fixed at 10.
        map.put("PageIndex", String.valueOf(view.getPageIndex()));
        map.put("PageSize", String.valueOf(10));
        map.put("CarID", view.getCarId());
        map.put("VIN", view.getVin());
        map.put("SearchKey", view.getSearchKey());
        // ApproveStatus is sent as the decimal text of the view's status. For example, a status of
        // 2 is sent as "2".
        map.put("ApproveStatus", String.valueOf(view.getApproveStatus()));
        // Server work runs on the schedulers chosen by Transformer. bindToLifecycle ends the
        // subscription when the fragment goes away, so no callback reaches a destroyed view.
        httpData.GetAuthList(map)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GateJurisdictionListBean>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(GateJurisdictionListBean searchBean) {
                        // Only a non-null body reaches the view. The bean's own code field is not
                        // checked here.
                        if (null != searchBean) {
                            view.showTicketSucess(searchBean);
                        } else {
                            ToastUtil.showToast("获取列表失败");
                        }
                    }
                });
    }
}
