/*
 * Fetches demand pages and contacts from HttpData through RxJava, switching schedulers with
 * Transformer, and reports the results to the view. The constructor registers itself through
 * setPresenter, so the view can issue requests as soon as construction ends. Both requests handle
 * response codes the same way: 0 delivers the data, 401 starts the RELOGIN action, and any other
 * code shows the server's message.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.IWantNewCarListModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class NewCarMydemandPreseter implements NewCarMydemandContrct.Preseter {
    private NewCarMydemandContrct.View view;
    private HttpData httpData;
    private Context context;

    /**
     * setPresenter runs before this.context is assigned, so a request must not be issued from
     * inside setPresenter.
     */
    public NewCarMydemandPreseter(NewCarMydemandContrct.View view, Context context) {
        this.view = view;
        httpData = new HttpData();
        view.setPresenter(this);
        this.context = context;
    }

    @Override
    public void start() {

    }

    @Override
    public void getIWantNewCarList(String pageindex, String pagesize, final boolean isrefresh) {
        httpData.IWantNewCarList(pageindex, pagesize)
                .compose(Transformer.<IWantNewCarListModel>switchSchedulers())//调用线程切换
                .subscribe(new CommonObserver<IWantNewCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                        // A failed request still stops whichever indicator was spinning, chosen by
                        // isrefresh.
                        if (isrefresh) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(IWantNewCarListModel iWantNewCarListModel) {
                        if (iWantNewCarListModel != null) {
                            int code = iWantNewCarListModel.getCode();
                            switch (code) {
                                case 0:
                                    List<IWantNewCarListModel.ResultBean> result = iWantNewCarListModel.getResult();
                                    if (isrefresh) {
                                        view.showRecyclerViewRefresh(result);
                                    } else {
                                        view.showRecyclerViewLoadMore(result);
                                    }
                                    // Only a false hasMore is forwarded, which turns load-more
                                    // off; a true value leaves the layout's load-more state as it
                                    // is.
                                    boolean hasMore = iWantNewCarListModel.getSePageModel().isHasMore();
                                    if (!hasMore) {
                                        view.isHasMore(hasMore);
                                    }
                                    break;
                                case 401:
                                    // This implicit RELOGIN intent is started from the context
                                    // given to the constructor.
                                    Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                    context.startActivity(intent);
                                    break;
                                default:
                                    view.showError(iWantNewCarListModel.getMsg());
                                    break;
                            }
                        }
                        // Runs on every success path, including a null body and the 401 and error
                        // codes, so the indicator always stops.
                        if (isrefresh) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getContactMethod(String system) {
        httpData.getContactMethod(system)
                .compose(Transformer.<UsrMobileModel>switchSchedulers())//调用线程切换
                .subscribe(new CommonObserver<UsrMobileModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(UsrMobileModel usrMobileModel) {
                int code = usrMobileModel.getCode();
                switch (code) {
                    case 0:
                        view.showMobileSucess(usrMobileModel);
                        break;
                    case 401:
                        Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                        context.startActivity(intent);
                        break;
                    default:
                        view.showError(usrMobileModel.getMsg());
                        break;
                }
            }
        });
    }
}
