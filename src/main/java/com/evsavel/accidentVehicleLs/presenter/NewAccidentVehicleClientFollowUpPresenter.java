/*
 * Loads dictionary lists for three dropdowns and submits customer follow-up records, passing every
 * outcome on to the attached view. The channel, intention and defeat-reason lookups each post
 * ParamObject.dictionary(codeType, parentCode) to HttpAddress.DICTIONARY through HttpManager's
 * callback. Each lookup parses the JSON by hand and hands the DictionaryListData list to its own
 * view setter. The two save methods use HttpData observables instead and map the response code: 0
 * to showSucess, 401 to starting an activity by intent action, any other code to showFailure. The
 * view, the HttpData instance and the Context cast from the view are set once in the constructor
 * and shared by every call.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleClientFollowUpContact;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.Transformer;
import http.http.datamodel.work.AccidentVehicleLsViewModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state: each request reads only its arguments and the three fields fixed at
 * construction. Nothing in this class ties the order of the callbacks to the order of the calls.
 */
public class NewAccidentVehicleClientFollowUpPresenter implements NewAccidentVehicleClientFollowUpContact.Presenter {


    private NewAccidentVehicleClientFollowUpContact.View view;
    private HttpData httpData;
    private Context context;


    /**
     * Registers itself with the view first, so the view holds its presenter from the start of
     * construction. The view must also be a Context, because it is cast to one at the end.
     */
    public NewAccidentVehicleClientFollowUpPresenter(NewAccidentVehicleClientFollowUpContact.View view) {
        this.view = view;
        view.setPresenter(this);

        httpData = new HttpData();
        // The cast throws ClassCastException if the view implementation is not a Context subclass
        // such as an Activity. This Context later starts activities and is passed to every
        // CommonObserver.
        context = (Context) view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getCommChannel(String codeType, String parentCode) {
        // Public entry for the channel lookup; the request and parsing are in the private channel
        // method at the bottom.
        channel(codeType, parentCode);
    }

    @Override
    public void getIntention(String codeType, String parentCode) {
        // All three lookups use the same dictionary request: codeType and parentCode select the
        // list that comes back, and the response handler picks the view setter it goes to.
        String param = ParamObject.dictionary(codeType, parentCode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("客户意愿" + result);
                Gson gson = new Gson();
                JSONObject jsonObject;
                // A null body shows a fixed failure message; a non-null body is parsed as JSON.
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        // IsSuccess is compared as text with exactly "true" and "false". Any other
                        // value, for example "TRUE", matches neither branch and the view gets no
                        // call.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // The parsed object is turned back into a string so Gson can map the
                            // whole response onto GetDictionaryData; its result list goes to
                            // setIntention.
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            ArrayList<DictionaryListData> dictionaryListData = getDictionaryData.getResult();
                            view.setIntention(dictionaryListData);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            view.showFailure(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    view.showFailure("网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure is only printed to standard output; showFailure is not
                // called on this path.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @Override
    public void getDefeatReason(String codeType, String parentCode) {
        // Same flow as getIntention, except that the parsed list goes to setDefeatReason.
        String param = ParamObject.dictionary(codeType, parentCode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("战败-数据字典" + result);
                Gson gson = new Gson();
                JSONObject jsonObject;
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            ArrayList<DictionaryListData> dictionaryListData = getDictionaryData.getResult();
                            view.setDefeatReason(dictionaryListData);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            view.showFailure(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    view.showFailure("网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @Override
    public void save(int id, String contactMan, String phone, String address, String remark, String followTime, String intention, double reportedTransactionPrice) {
        // Posts the follow-up through an HttpData observable rather than HttpManager's callback.
        // onError handles failures the observer reports; onSuccess handles responses that carry a
        // code.
        httpData.CusFollowUp(id, contactMan, phone, address, remark, followTime, intention, reportedTransactionPrice).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<AccidentVehicleLsViewModel>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(AccidentVehicleLsViewModel data) {
                        int code = data.getCode();
                        // Code 0 only calls showSucess; none of the response body is passed on.
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            // A 401 starts an activity by implicit intent action through the
                            // view's Context, and showFailure is not called.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // Any other code, for example 500, shows the server's msg text.
                            view.showFailure(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void saveFollowInfo(int accidentId, String contactMan, String phone, String address, String remark, String followTime, String intention, double reportedTransactionPrice, String buyCarTime) {
        // Same code handling as save, but the response is typed as HttpResult, the record is keyed
        // by accidentId, and buyCarTime is sent as an extra field.
        httpData.saveFollowInfo(accidentId, contactMan, phone, address, remark, followTime, intention, reportedTransactionPrice,buyCarTime).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Called only from getCommChannel. It matches the other two lookups, except that the list goes
     * to setCommChannel.
     */
    private void channel(String codeType, String parentCode) {
        String param = ParamObject.dictionary(codeType, parentCode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                LogUtils.e("沟通渠道" + result);
                Gson gson = new Gson();
                JSONObject jsonObject;
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            ArrayList<DictionaryListData> dictionaryListData = getDictionaryData.getResult();
                            view.setCommChannel(dictionaryListData);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            view.showFailure(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    view.showFailure("网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }
}
