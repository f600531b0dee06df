/*
 * Shows a delivery confirmation questionnaire fetched from the server and posts the user's answers
 * back. onCreate reads user and org values from preferences, then initView reads the transaction
 * extras and calls getData. When the response arrives, getData builds one row per question through
 * addItemView, choosing a radio, checkbox or text row by question type. Listeners on those rows
 * keep questionAndAnswerByOptId current, keyed by question id. onClick turns that map into JSON
 * with putAnswerString and posts it together with the paper id and name that getData stored.
 */
package com.evsavel.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.QuestionAnswerBean;
import com.evsavel.bean.QuestionnaireBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmationSlipActivity extends BaseActivity {

    @Bind(R.id.mt_title)
    MyAppTitle mMtTitle;
    @Bind(R.id.ll_confirmatuon_mainlayout)
    LinearLayout mLlConfirmatuonMainlayout;
    @Bind(R.id.bt_save)
    Button mBtSave;
    @Bind(R.id.tv_default)
    TextView mTvDefault;
    /**
     * Maps option id to 1 (checked) or 0. getCheckBoxValue keeps its own map of this kind for
     * each checkbox question. setquestionAndAnswerByCheckBox joins the ids whose value is 1.
     */
    private HashMap<Integer, Integer> questionAndAnswerCheckBoxByOptId = new HashMap<>();
    /**
     * Question id to answer: the chosen option id for a radio question, the comma-joined checked
     * option ids for a checkbox question, or the text for a text question. getData seeds every id
     * with null, and JSONObject.put with a null value leaves that key out, so unanswered questions
     * are missing from the saved JSON.
     */
    private HashMap<String, String> questionAndAnswerByOptId = new HashMap<>();
    /**
     * Created once in addItemView and shared by every question row: full width and height with a
     * top margin of the dp20 dimension.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Set from the server response in getData and sent back by onClick, so it is null if save is
     * pressed before a successful load.
     */
    private String mPaper_id;
    private String mPaper_name;
    /**
     * Read from the intent in initView and sent with both the load and the save request.
     */
    private String txnId;
    /**
     * Read from preferences in onCreate with an empty-string default; orgno goes into both
     * requests, and usrName and usrId only into the save.
     */
    private String orgno;
    private String soNo;
    private String usrName;
    private String usrId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this call before setContentView, otherwise it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_confirmation_slip);
        // Must follow setContentView so the bound views exist; setMyTitle right after uses mBtSave
        // and mMtTitle.
        ButterKnife.bind(this);
        orgno = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        usrName = SharePreferenceUtil.get(this, "USR_NAME", "").toString();
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        setMyTitle();
        // Runs after the preference reads because getData builds its request from orgno.
        initView();

    }

    private void setMyTitle() {
        mBtSave.setSelected(true);
        mMtTitle.setAppTitle("交车确认单");
        mMtTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftbutton) {
                // The title's left button behaves exactly like the system back key.
                ConfirmationSlipActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra gives null, and JSONObject.put then drops txnId or soNO from the
        // requests.
        txnId = intent.getStringExtra("txnId");
        soNo = intent.getStringExtra("soNo");
        getData();
    }

    /**
     * answer is a JSON array of option objects; each one is parsed into a QuestionAnswerBean and
     * becomes a RadioButton in the group. The title is numbered from one, so i = 0 with title
     * "Paint" shows "1,Paint".
     */
    private void getRadioButtonValue(View v, int i, String title, String answer, String qu_id) {
        TextView titleTv = (TextView) v.findViewById(R.id.tv_item_one_title);
        titleTv.setText((i + 1) + "," + title);
        RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.rg_item_one_radiogroup);
        try {
            JSONArray jsonArray = new JSONArray(answer);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                QuestionAnswerBean radioButtonAnswers = parseJson(jsonObject.toString(), QuestionAnswerBean.class);
                String optContent = radioButtonAnswers.getOptContent();
                final int optChoose = radioButtonAnswers.getOptChoose();
                final int optId = radioButtonAnswers.getOptId();
                RadioButton radioButton = new RadioButton(ConfirmationSlipActivity.this);
                radioButton.setText(optContent);
                radioGroup.addView(radioButton);
                // An option with optChoose 1 starts checked and is recorded as the current answer;
                // if several have it, the last one's put wins.
                if (1 == optChoose) {
                    radioButton.setChecked(true);
                    questionAndAnswerByOptId.put(qu_id, optId + "");
                }
                // Attached after the initial setChecked, so that call does not fire it, which is
                // why the put above is needed. Only a check writes: the newly checked button
                // overwrites the same question key, so a sibling being unchecked needs no write.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            questionAndAnswerByOptId.put(qu_id, optId + "");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // Malformed answer JSON keeps the buttons already added and skips the rest of the
            // options.
            e.printStackTrace();
        }

    }














    private void getCheckBoxValue(View v, int i, String title, String answer, String qu_id) {
        // Every option id of this one question maps to 0 or 1, and the map is captured by each
        // checkbox listener.
        final HashMap<Integer, Integer> questionAndAnswerCheckBoxByOptId = new HashMap<>();
        LinearLayout checkBoxGroup = (LinearLayout) v.findViewById(R.id.rg_item_three_checkboxgroup);
        TextView titleTv = (TextView) v.findViewById(R.id.tv_item_three_title);
        titleTv.setText((i + 1) + "," + title);
        try {
            JSONArray jsonArray = new JSONArray(answer);
            for (int j = 0; j < jsonArray.length(); j++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(j);
                final QuestionAnswerBean checkBoxAnswers = parseJson(jsonObject.toString(), QuestionAnswerBean.class);
                String optContent = checkBoxAnswers.getOptContent();
                final int optId = checkBoxAnswers.getOptId();
                final int optChoose = checkBoxAnswers.getOptChoose();
                LogUtils.e("我是复选框"+j);
                // Each option is recorded with its server value first, so the joined answer always
                // considers all options seen so far.
                questionAndAnswerCheckBoxByOptId.put(optId,optChoose);
                CheckBox checkBox = new CheckBox(ConfirmationSlipActivity.this);
                if(optChoose == 1){
                    checkBox.setChecked(true);
                    questionAndAnswerCheckBoxByOptId.put(optId,1);
                    // Rebuilds the joined answer for a preset check, so a question whose options
                    // start checked has an answer without any user input.
                    setquestionAndAnswerByCheckBox(questionAndAnswerCheckBoxByOptId,qu_id);

                }
                checkBox.setText(optContent);
                checkBoxGroup.addView(checkBox);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        //选中保存答案
                        questionAndAnswerCheckBoxByOptId.put(optId,(isChecked?1:0));
                        // Each toggle flips that option's entry and rebuilds the whole comma
                        // string for the question.
                        setquestionAndAnswerByCheckBox(questionAndAnswerCheckBoxByOptId,qu_id);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("我执行了");
        }
    }











    /**
     * Joins the option ids whose value is 1 and stores the result under qu_id. Example: {5=1, 7=0,
     * 9=1} builds "5,9," and then stores "5,9", in HashMap iteration order. A null or empty map
     * writes nothing and leaves the earlier value in place. With no option checked, it stores an
     * empty string rather than null.
     */
    private void setquestionAndAnswerByCheckBox(HashMap<Integer, Integer> questionAndAnswerCheckBoxByOptId, String qu_id) {
        if (null != questionAndAnswerCheckBoxByOptId && questionAndAnswerCheckBoxByOptId.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            Set<Integer> collectionKeys = questionAndAnswerCheckBoxByOptId.keySet();
            for (Integer key : collectionKeys) {
                // Unboxing is safe here because callers only store 0 or 1 for keys that are
                // present.
                int v = questionAndAnswerCheckBoxByOptId.get(key);
                if (v == 1) {
                    stringBuffer.append(key);
                    stringBuffer.append(",");
                }
            }
            String s = "";
            // drop the trailing comma
            if (stringBuffer.length() > 0) {
                s = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            }
            questionAndAnswerByOptId.put(qu_id, s);
        }

    }




























    /**
     * The watcher is registered before the preset text is applied, so setText below fires it and
     * writes the trimmed text. The put that follows then replaces it with the untrimmed server
     * text until the user edits.
     */
    private void getEditTextValue(View v, int i, String title, String answer, final String qu_id) {
        final TextView titleTv = (TextView) v.findViewById(R.id.tv_item_two_title);
        final EditText editText = (EditText) v.findViewById(R.id.et_item_two_content);
        titleTv.setText((i + 1) + "," + title);
        titleTv.setText((i + 1) + "," + title);
        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                questionAndAnswerByOptId.put(qu_id, editText.getText().toString().trim());
                LogUtils.e("文本狂" + editText.getText().toString().trim());
            }
        });
        try {
            JSONArray jsonArray = new JSONArray(answer);
            // With several entries the last optContent ends up in the field; an empty array leaves
            // the field blank and the answer null.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                QuestionAnswerBean textAnswers = parseJson(jsonObject.toString(), QuestionAnswerBean.class);
                String optContent = textAnswers.getOptContent();
                editText.setText(optContent);
                questionAndAnswerByOptId.put(qu_id, optContent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }








    /**
     * Type 1 inflates a radio row, 2 a checkbox row and 3 a text row, and each builder fills it
     * from answer. The row gets the shared layout params and is appended to the main layout in
     * call order. getData ignores the returned view.
     */
    private View addItemView(int type, int i, String title, String answer, String qu_id) {
        int dimens = Utils.getDimens(R.dimen.dp20);
        if (mLayoutParams == null) {
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutParams.setMargins(0, dimens, 0, 0);
        }
        View view = null;
        switch (type) {
            case 1:
                //单选题
                view = View.inflate(this, R.layout.confirmtuonslip_item_one, null);
                getRadioButtonValue(view, i, title, answer, qu_id);
                break;
            case 2:
                //复选题
                view = View.inflate(this, R.layout.confirmtuonslip_item_three, null);
                getCheckBoxValue(view, i, title, answer, qu_id);
                break;
            case 3:
                //文本框
                view = View.inflate(this, R.layout.confirmtuonslip_item_two, null);
                getEditTextValue(view, i, title, answer, qu_id);
                break;
        }
        view.setLayoutParams(mLayoutParams);
        mLlConfirmatuonMainlayout.addView(view);
        return view;
    }

    /**
     * Posts the load request. On success, the callback stores the paper id and name, then shows
     * the default text if there are no questions. Otherwise it adds one row per question in list
     * order. A network failure or an empty body is only logged or ignored, so the screen stays
     * blank.
     */
    public void getData() {
        String getQPaperInfoParam = getGetQPaperInfoParam("交车确认单", orgno, 3, txnId, soNo);
        LogUtils.e("问卷调查参数" + getQPaperInfoParam);
        HttpManager.getInstance().postAsync(HttpAddress.GETQPAPERINFO, getQPaperInfoParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {//联网失败
                LogUtils.e("问卷调查联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {//联网成功

                LogUtils.e("问卷调查返回数据" + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                //成功后解析数据
                QuestionnaireBean questionnaireBean = parseJson(result, QuestionnaireBean.class);
                if (questionnaireBean != null && questionnaireBean.isIsSuccess()) {
                    QuestionnaireBean.ResultBean resultList = questionnaireBean.getResult();
                    QuestionnaireBean.ResultBean.InfoBean info = resultList.getInfo();
                    mPaper_id = info.getPAPER_ID();
                    mPaper_name = info.getPAPER_NAME();
                    List<QuestionnaireBean.ResultBean.DetListBean> detList = resultList.getDetList();
                    if (detList == null || detList.size() <= 0) {
                        //显示默认
                        mTvDefault.setVisibility(View.VISIBLE);
                        return;
                    }
                    for (int i = 0; i < detList.size(); i++) {
                        QuestionnaireBean.ResultBean.DetListBean detListBean = detList.get(i);
                        int qu_TYPE = detListBean.getQU_TYPE();
                        String qu_NAME = detListBean.getQU_NAME();
                        String qu_ANSWER = detListBean.getQU_ANSWER();
                        final String qu_ID = detListBean.getQU_ID();
                        // Seeding null before the row is built lets preset answers written while
                        // building replace it.
                        questionAndAnswerByOptId.put(qu_ID, null);
                        LogUtils.e("答案" + qu_ANSWER);
                        LogUtils.e("问题类型" + qu_TYPE);
                        // The list index is passed so the rows are numbered in server order.
                        addItemView(qu_TYPE, i, qu_NAME, qu_ANSWER, qu_ID);
                    }
                }
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        //整理数据
        String param1 = putAnswerString(questionAndAnswerByOptId);
        LogUtils.e("提交param1"+param1);
        // answerScore is always the fixed string "7.0", and the paper id and name come from the
        // last getData response.
        String json = getSaveQPaperInfoParam(mPaper_id, mPaper_name, param1, "7.0", txnId, soNo);
        LogUtils.e("提交param2"+json);
        HttpManager.getInstance().postAsync(HttpAddress.SAVEQPAPERINFO, json, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {//联网失败
                LogUtils.e("提交联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {//联网成功

                LogUtils.e("提交返回数据" + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                BaseBean baseBean = parseJson(result, BaseBean.class);
                if (null != baseBean) {
                    // The server message is shown whether or not the save succeeded; only a
                    // successful result closes the screen.
                    ToastUtil.showToast(baseBean.getMsg());
                    LogUtils.e(baseBean.getMsg());
                    if (baseBean.isIsSuccess()) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Builds the load request body, for example
     * {"name":..,"orgNo":..,"type":3,"txnId":..,"soNO":..}. Note the key spelling soNO. It returns
     * null if building the JSON throws.
     */
    public String getGetQPaperInfoParam(String name, String orgNo, int type, String txnId, String soNo) {
        String text = null;
        try {
            JSONObject jsonObj = new JSONObject().put("name", name)
                    .put("orgNo", orgNo)
                    .put("type", type)
                    .put("txnId", txnId)
                    .put("soNO", soNo);
            text = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * answerJson is put as a string, so the answers travel as an escaped JSON string inside this
     * object rather than as a nested object. The user id, org number and user name come from the
     * fields onCreate filled.
     */
    public String getSaveQPaperInfoParam(String paperId, String paperName, String answerJson, String answerScore, String txnId, String soNO) {
        String text = null;
        try {
            JSONObject jsonObj = new JSONObject().put("paperId", paperId)
                    .put("paperName", paperName)
                    .put("answerJson", answerJson)
                    .put("answerScore", answerScore)
                    .put("usrId", usrId)
                    .put("orgNo", orgno)
                    .put("usrName", usrName)
                    .put("txnId", txnId)
                    .put("soNO", soNO);
            text = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return text;
    }


    /**
     * Copies the map into a JSON object keyed by question id. Example: {q1="11,13", q2=null,
     * q3="ok"} gives {"q1":"11,13","q3":"ok"}, because a null value is not stored. Key order
     * follows the map's iteration and is not fixed.
     */
    private String putAnswerString(HashMap<String, String> hashMap) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keys = hashMap.keySet();
        for (String key : keys) {
            String value = hashMap.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
