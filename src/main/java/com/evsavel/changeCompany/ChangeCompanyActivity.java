/*
 * Lets the signed-in user pick another company from a searchable list and switches the account to
 * it. The presenter delivers the list to showSuccess, which marks the company saved in
 * preferences. Tapping a row moves the selection, and the save button sends that company's number
 * to updateAuthority. On success, the activity logs in again with the stored mobile name and
 * password, saves the new login while keeping a few earlier settings, fetches a token, then
 * returns result 2 and finishes.
 */
package com.evsavel.changeCompany;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.https.Token;
import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ChangeCompanyAdapter;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.ChangeCompanyBean;
import com.evsavel.bean.NewChangeCompanyBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LoginUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeCompanyActivity extends BaseActivity implements AdapterView.OnItemClickListener, ChangeCompanyContract.View {
    /**
     * Companies from the latest load; only showSuccess fills this list, and setAdapter and onClick
     * read it.
     */
    private ArrayList<NewChangeCompanyBean.ResultBean> mArrayList = new ArrayList<>();
    private FinalAdapterList<ChangeCompanyBean.ResultBean> mFinalAdapterList;
    @Bind(R.id.change_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.textview)
    TextView mTextview;
    @Bind(R.id.change_listView)
    CustomListView changeListView;
    @Bind(R.id.flow_ed_search)
    IconCenterEditText mFlowEdSearch;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    private ChangeCompanyAdapter mChangeCompanyAdapter;
    private String mPsw;
    private String mUSR_id;
    private String mCompany_name;
    private CustomProgressDialog dialog;
    private String orgNo;
    /**
     * Selected row, counted from 1: list element i is row i + 1, the same numbering onItemClick
     * receives and onClick subtracts one from; onClick rejects 0.
     */
    private int index;
    /**
     * Search text: null on the first load, then the trimmed contents of the search box.
     */
    private String mkey;
    StringBuilder bu_logo_url;

    private String BU_NAME;
    private String mBu_name;
    private String mUserNanme;
    private ChangeCompanyActivity context;
    private ChangeCompanyContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView. ButterKnife.bind must come before
        // the steps that use bound views. context is set before initData because initData reads
        // preferences through it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_company);
        ButterKnife.bind(this);
        context = this;
        setMyAppTitle();
        initData();
        initView();
    }

    private void initView() {
        mFlowEdSearch.setHint("企业名称");
        realTimeSearch(mFlowEdSearch);

    }

    @Override
    public void networkByRealTimeSearch() {
        // Reloads the list for the trimmed search text by running initData again.
        mkey = mFlowEdSearch.getText().toString().trim();
        LogUtils.e("实时搜索" + mkey);
        initData();
    }

    private void initData() {
        // presenter is assigned only in setPresenter, so the next call relies on this constructor
        // passing the new presenter back to the view; every load builds a new presenter.
        new ChangeCompanyPresenter(this);
        presenter.getBuListByPage(mkey);


        if (dialog == null) {
            dialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
        // Company name saved in preferences, which setAdapter compares with the list names to find
        // the current company.
        mBu_name = SharePreferenceUtil.get(context,"BU_NAME", "").toString();
    }

    private void setAdapter(ArrayList<NewChangeCompanyBean.ResultBean> mArrayList) {
        //遍历当前企业
        for (int i = 0; i < this.mArrayList.size(); i++) {
            if (this.mArrayList.get(i).getBU_NAME().equals(mBu_name)) {
                index = i + 1;
            }
        }
        mChangeCompanyAdapter = new ChangeCompanyAdapter(this, mArrayList);
        //选中
        mChangeCompanyAdapter.setChecked(index);
        //设置当前
        mChangeCompanyAdapter.setNowCompany(index);
        changeListView.setAdapter(mChangeCompanyAdapter);
        changeListView.setOnItemClickListener(this);
    }

    //标题栏
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.check_company));
        mNewAppTitle.setLeftTitle(getString(R.string.homemy));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    //切换组织接口
    @OnClick(R.id.flow_add_save)
    public void onClick() {
        System.out.println("index" + index);
        // Ignores the tap when nothing valid is selected, for example index 0 or index size + 1.
        if (index < 1 || index > mArrayList.size()) {
            return;
        }
        dialog.show();
        // Takes orgNo from every element whose name equals the selected one, so with duplicate
        // names the last match's BU_NO is the one sent.
        for (int i = 0; i < mArrayList.size(); i++) {
            if (mArrayList.get(index - 1).getBU_NAME().equals(mArrayList.get(i).getBU_NAME())) {
                orgNo = mArrayList.get(i).getBU_NO();
                LogUtils.e("当前企业选择的" + mArrayList.get(i).getBU_NAME());
            }
        }
        presenter.updateAuthority(orgNo);
    }

    private void parseSaveResultData(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        BaseBean baseBean = parseJson(result, BaseBean.class);
        if (baseBean == null) {
            return;
        }

        if(baseBean.isIsSuccess()){
            upClienInfo();
        }else {
            ToastUtil.showToast(baseBean.getMsg());
        }
    }

    /**
     * Logs in again with the mobile name and password from preferences; they are kept in fields
     * because saveToSp and getToken reuse them.
     */
    private void upClienInfo() {
        mUserNanme = SharePreferenceUtil.get(context,"USR_MOBILE_NAME","").toString();
        mPsw = SharePreferenceUtil.get(context,"passWord","").toString();
        presenter.appLogin(mUserNanme,mPsw);
    }

    private void getToken() {
        // Both outcomes close the dialog, show the same toast, set result 2 and finish, so a
        // failed token fetch still ends the switch as completed.
        Token.getInstance().requestTokenforHttp(mUserNanme, mPsw, new Token.TokenCallBack() {
            @Override
            public void tokenFailure(String errorMsg) {
                LogUtils.e("切换组织获取token失败" + errorMsg);
                setResult(2);
                dialog.cancel();
                ToastUtil.showToast("绑定成功");
                ChangeCompanyActivity.this.finish();
            }

            @Override
            public void tokenSuccess(String result) throws Exception {
                LogUtils.e("切换组织获取token");
                setResult(2);
                dialog.cancel();
                ToastUtil.showToast("绑定成功");
                ChangeCompanyActivity.this.finish();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the list's own position, which setAdapter and onClick treat as element + 1.
        index = position;
        mChangeCompanyAdapter.setChecked(position);
        mChangeCompanyAdapter.notifyDataSetChanged();
    }



    @Override
    public void showError(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void showSuccess(NewChangeCompanyBean t) {
        // A null reply leaves the list and views unchanged.
        if(t!=null){
            List<NewChangeCompanyBean.ResultBean> result  = t.getResult();
            mArrayList.clear();
            mArrayList.addAll(result);
            // An empty result hides the list and shows the empty-text view; setAdapter, and with
            // it the current-company index, runs only when there is data.
            if(mArrayList==null||mArrayList.size()==0){

                changeListView.setVisibility(View.GONE);
                mTextview.setVisibility(View.VISIBLE);
            }else {
                //有数据时隐藏空列表提示
                mTextview.setVisibility(View.GONE);
                changeListView.setVisibility(View.VISIBLE);
                setAdapter(mArrayList);
            }
        }
    }

    @Override
    public void updateAuthorityShowSuccess(String t) {
        // The authority change was accepted, so the flow continues with the re-login.
        upClienInfo();
    }

    @Override
    public void appLoginSucess(NewLoginModel t) {
        if(t!=null){
            // The three values read first are written back after LoginUtils.saveToSp, so the role,
            // version name and insurance flag stay as they were before this login.
            if(t.isIsSuccess()){
                //先读取role原有的值
                String role = (String) SharePreferenceUtil.get(context,"role","无权限");
                //先读取VERSION_NAME原有的值
                String app_version = SharePreferenceUtil.get(context,"VERSION_NAME","").toString();
                //先读取保险标记原有的值
                boolean _Inurance = (Boolean) SharePreferenceUtil.get(context,"App.Sales.Insurance",false);
                //保存用户信息到本地
                LoginUtils.saveToSp(t,mUserNanme, mPsw);
                //保存引导页显示标记
                SharePreferenceUtil.put(context,"guide_show_tag",true);
                //保存角色
                SharePreferenceUtil.put(context,"role",role);
                //保存版本信息
                SharePreferenceUtil.put(context,"VERSION_NAME",app_version);
                //保存保险标记
                SharePreferenceUtil.put(context,"App.Sales.Insurance",_Inurance);
                //发送切换组织事件
                EventBus.getDefault().post(context);
                // The token comes last; its callbacks end the activity.
                getToken();
            }else {
                // A rejected login closes the dialog and shows the server's message, and the
                // activity stays open.
                dialog.cancel();
                ToastUtil.showToast(t.getMsg());
            }
        }
    }

    @Override
    public void appLoginFailure(String errorMessage) {
        dialog.cancel();
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void setPresenter(ChangeCompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
