/*
 * Sends write-off requests through HttpData, either for a scanned payment code or for bound cards
 * and coupons, and reports the outcome to the view. The constructor registers itself as the view's
 * presenter and uses the view as the Context for starting activities. Both requests run on a
 * background thread and deliver their results on the main thread. Code 0 means success, 401 starts
 * an activity by the RELOGIN action, and any other code shows the server message.
 */
package com.pribetia.gecko.geckocar.ui.scanqrcode;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.Transformer;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ScanQrcodePreseter implements ScanQrcodeContract.Preseter {
  private ScanQrcodeContract.View view;
  private Context context;
  private HttpData httpData;
  public ScanQrcodePreseter(ScanQrcodeContract.View lvIView) {
    this.view = lvIView;
    lvIView.setPresenter(this);
    // This cast fails unless the view implementation is a Context, such as an Activity.
    context = (Context) lvIView;
    // 获取数据操作实例
    httpData = new HttpData();
    // start has an empty body, so construction does nothing more.
    start();
  }
  @Override public void start() {
  }
  /**
   * 扫描客户付款码得到的数据进行核销
   */
  @Override public void txnWriteOff(String txnId, String cusNo, String memberNo, String orgNo, String bgNo, String codeId, int payType) {
    HashMap<String, Object> paramMap = new HashMap<>();
    paramMap.put("TxnId", txnId);
    paramMap.put("cusNo", cusNo);
    paramMap.put("memberNo", memberNo);
    paramMap.put("orgNo", orgNo);
    paramMap.put("bgNo", bgNo);
    paramMap.put("codeId", codeId);
    // HasReduce is always sent as true, and the pay type goes out under StoredValuePayType.
    paramMap.put("HasReduce", true);
    paramMap.put("StoredValuePayType", payType);
    httpData.txnWriterOffs(paramMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<HttpResult>() {
          // Loading appears as soon as the request is subscribed. onError or onComplete, whichever
          // ends the stream, closes it.
          @Override public void onSubscribe(Disposable d) {
            view.showLoading();
            LogUtils.e("========txnWriteOff=====onSubscribe==========");
          }
          @Override public void onNext(HttpResult result) {
            LogUtils.e("========txnWriteOff=====onNext==========");
            int code = result.getCode();
            // On 401 only the relogin action is started and no result is shown. Other non-zero
            // codes show the server message and then a failed result.
            if (code == 0) view.showResult(true);
            else if (code == 401) context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
            else{view.showIndicator(result.getMsg());view.showResult(false);}
          }
          @Override public void onError(Throwable e) {
            view.cloaseLoading();
            LogUtils.e("========txnWriteOff=====onError==========");
            view.showIndicator(e.getMessage());
          }
          @Override public void onComplete() {
            view.cloaseLoading();
            LogUtils.e("========txnWriteOff=====onComplete==========");
          }
        });
  }

  /**
   * 核销绑定的卡卷
   */
  @Override public void writeOffCardOrCoupon(List<CardOrCouponQmModel> cardList, String workOrderId, int payType) {
    httpData.writeOffCardOrCoupon(cardList, workOrderId, payType)
        .compose(Transformer.<HttpResult>switchSchedulers())
        .subscribe(new CommonObserver<HttpResult>(context,true) {
          @Override
          protected void onError(String errorMsg) {
            view.showIndicator(errorMsg);
          }
          @Override
          protected void onSuccess(HttpResult t) {
            int code = t.getCode();
            // Unlike txnWriteOff, success here also shows the server message before telling the
            // view the cards were written off.
            if (code == 0){
              view.showIndicator(t.getMsg());
              view.writeOffSucess();
            }else if (code == 401) {
              context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
            }else{view.showIndicator(t.getMsg());}
          }
        });
  }
}
