/*
 * Loads three dictionary lists for a client follow-up form and saves a follow-up record, reporting
 * results to the view that it registers with in its constructor. The three dictionary loads send
 * the two codes through ParamObject.dictionary to the same dictionary address and share one
 * parsing path. An IsSuccess of true passes the parsed result list to a view setter, false shows
 * the server message, and a null body shows a fixed message. The save goes through HttpData as an
 * observable and maps the response code to success, relogin or failure.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.evsavel.accidentVehicleLs.contact.AccidentVehicleClientFollowUpContact;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.Transformer;
import http.http.datamodel.work.AccidentVehicleLsViewModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AccidentVehicleClientFollowUpPresenter implements AccidentVehicleClientFollowUpContact.Presenter {
    private AccidentVehicleClientFollowUpContact.View view;
    private Context context;
    private HttpData httpData;
    public AccidentVehicleClientFollowUpPresenter(AccidentVehicleClientFollowUpContact.View view, Context context) {
        this.view = view;
        // setPresenter is called before httpData and context are assigned, so a save made from
        // inside setPresenter would find httpData null.
        this.view.setPresenter(this);
        httpData = new HttpData();
        this.context = context;
    }


    @Override
    public void start() {

    }
    /**
     * 获取沟通渠道
     */
    @Override
    public void getCommChannel(String ParentCode, String ParentChode) {
        // Delegates to channel, which makes the same request and parse as getIntention but passes
        // the list to setCommChannel.
        channel(ParentCode, ParentChode);
    }

    /**
     * 获取客户意愿
     */
    @Override
    public void getIntention(String ParentCode, String ParentChode) {
        // The two codes become the request body, and the caller decides what they select.
        String exContent = ParamObject.dictionary(ParentCode, ParentChode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, exContent, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("客户意愿" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // getString turns a JSON boolean into text, so both true and "true" match.
                        // A missing IsSuccess throws a JSONException, which is only printed. Any
                        // other value also produces no view callback.
                        if ("true".equals(object.getString("IsSuccess"))) {
                            // The whole object is turned back into text so Gson can map it, and
                            // its result field becomes the list given to the view.
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(object), GetDictionaryData.class);
                            ArrayList<DictionaryListData> GetDictionaryData = getDictionaryData.getResult();
                            view.setIntention(GetDictionaryData);
                        } else if ("false".equals(object.getString("IsSuccess"))) {
                            // A missing msg key throws here and goes to the catch, so no failure
                            // is shown.
                            String msg = object.getString("msg");
                            view.showFailure(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    String msg = "网络开小车。。。";
                    view.showFailure(msg);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Transport failures are printed to standard output only, and the view is not
                // told.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * 获取战败原因数据字典
     */
    @Override
    public void getDefeatReason(String ParentCode, String ParentChode) {
        // Same request and parsing as getIntention, but the list goes to setDefeatReason.
        String exContent = ParamObject.dictionary(ParentCode, ParentChode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, exContent, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("战败-数据字典" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(object), GetDictionaryData.class);
                            ArrayList<DictionaryListData> GetDictionaryData = getDictionaryData.getResult();
                            view.setDefeatReason(GetDictionaryData);
                        } else if ("false".equals(object.getString("IsSuccess"))) {
                            String msg = object.getString("msg");
                            view.showFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    String msg = "网络开小车。。。";
                    view.showFailure(msg);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }



    /**
     * 沟通渠道码表
     */
    private void channel(String code, String code2) {
        // Private worker behind getCommChannel. Unlike the other two loads, it passes its list to
        // setCommChannel.
        String stringContent = ParamObject.dictionary(code, code2);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, stringContent, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("沟通渠道" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(object), GetDictionaryData.class);
                            ArrayList<DictionaryListData> GetDictionaryData = getDictionaryData.getResult();
                            view.setCommChannel(GetDictionaryData);
                        } else if ("false".equals(object.getString("IsSuccess"))) {
                            String msg = object.getString("msg");
                            view.showFailure(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    String msg = "网络开小车。。。";
                    view.showFailure(msg);
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * 保存数据
     */
    @Override
    public void save(int type, String lsMstrId, String followUpChannel, String willingness, String defeatReason, String defeatFeedback, String nextFollowUpTime, double quoteCount) {

        // A 401 code fires the relogin intent. Code 0 calls showSucess, and every other code and
        // onError report failure.
        httpData.CusFollowUp(type,lsMstrId,followUpChannel,willingness,defeatReason,defeatFeedback,nextFollowUpTime,quoteCount)
                .compose(Transformer.<AccidentVehicleLsViewModel>switchSchedulers())
                .subscribe(new CommonObserver<AccidentVehicleLsViewModel>(context, true) {
                    @Override
                    protected void onError(String res) {
                        // Errors reported by CommonObserver arrive as a message and go straight to
                        // the view.
                        view.showFailure(res);

                    }

                    @Override
                    protected void onSuccess(AccidentVehicleLsViewModel accidentVehicleLsViewModel) {
                        int code = accidentVehicleLsViewModel.getCode();
                        switch (code) {
                            case 0:
                                view.showSucess();
                                break;
                            case 401:
                                // The relogin screen is opened through an implicit action, and
                                // showFailure is not called in this case.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                // The server message is not used here, so the view always receives
                                // the same fixed text.
                                view.showFailure("保存失败");
                                break;
                        }

                    }
                });

    }
}
