package http.http.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import http.http.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: onSuccess gets the reply, onError the display text of a failure
 * (also shown as a toast unless isHideToast). With showLoading a progress dialog stays up while
 * the request runs.
 */
public abstract class CommonObserver<T> extends BaseObserver<T> {

    private Context context;
    private boolean showLoading;
    private ProgressDialog dialog;

    public CommonObserver() {
    }

    public CommonObserver(Context context) {
        this(context, false);
    }

    public CommonObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T t);

    @Override
    public void doOnSubscribe(Disposable d) {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void doOnError(String errMsg) {
        dismissLoading();
        if (!isHideToast()) {
            ToastUtils.showToast(errMsg);
        }
        onError(errMsg);
    }

    @Override
    public void doOnCompleted() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
