/*
 * Shows the sign-in screen: the day count split across two digit views, a grid of status-1 entries
 * padded with open slots, a grid of status-2 entries, and a record timeline. initViews styles the
 * views and builds the three adapters around their backing lists. It then creates a
 * SignInPresenter, which registers itself through setPresenter before the first load. Each load
 * arrives in getSignInInfoSucess, which rebuilds all three lists and picks signInStatus. Tapping
 * the root button sends that status and userUrl through saveSignInInfo, and a successful save
 * triggers a fresh load.
 */
package com.evsavel.accidentVehicleLs.signin;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TimelineDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetSignInInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity implements SignInContract.View {

    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.custom_title_menu)
    TextView mCustomTitleMenu;
    @Bind(R.id.custom_title_layout)
    RelativeLayout mCustomTitleLayout;
    @Bind(R.id.activity_sign_in_sign_in_day)
    TextView mActivitySignInSignInDay;
    @Bind(R.id.activity_sign_in_sign_in_day_one)
    RelativeLayout mActivitySignInSignInDayOne;
    @Bind(R.id.activity_sign_in_sign_in_day_two)
    RelativeLayout mActivitySignInSignInDayTwo;
    @Bind(R.id.activity_sign_in_sign_in_recyclerview)
    RecyclerView mActivitySignInSignInRecyclerview;
    @Bind(R.id.activity_sign_in_record_recyclerview)
    RecyclerView mActivitySignInRecordRecyclerview;
    @Bind(R.id.activity_sign_in_sign_in_root)
    LinearLayout mActivitySignInSignInRoot;
    @Bind(R.id.activity_sign_in_sign_in_day_root)
    LinearLayout mActivitySignInSignInDayRoot;
    @Bind(R.id.activity_sign_in_sign_in_day_ten)
    TextView mActivitySignInSignInDayTen;
    @Bind(R.id.activity_sign_in_sign_in_day_bits)
    TextView mActivitySignInSignInDayBits;
    @Bind(R.id.activity_sign_in_sign_in_tv)
    TextView mActivitySignInSignInTv;
    @Bind(R.id.activity_sign_in_sign_in_recyclerview_apply)
    RecyclerView mActivitySignInSignInRecyclerviewApply;
    @Bind(R.id.activity_sign_in_sign_in_not_tv)
    TextView mActivitySignInSignInNotTv;
    @Bind(R.id.activity_sign_in_sign_in_img)
    ImageView mActivitySignInSignInImg;
    /**
     * Backs the sign-in grid adapter. It holds entries with status 1 followed by placeholder
     * entries, and it is cleared and refilled on every load.
     */
    private ArrayList<GetSignInInfoModel.ResultBean.SignInListBean> mSignInList;
    private SignInSignInAdapter mSignInSignInAdapter;
    /**
     * Backs the second grid and holds only entries whose SIGN_IN_STATUS is 2.
     */
    private ArrayList<GetSignInInfoModel.ResultBean.SignInListBean> mSignInListApply;
    /**
     * Backs the timeline. A record whose sign-in and sign-out fall on different days appears here
     * as two entries.
     */
    private ArrayList<GetSignInInfoModel.ResultBean.SignInRecordListBean> mSignInRecordList;
    private SignInRecordAdapter mSignInRecordAdapter;
    private SignInSignInAdapter mSignInSignInAdapterApply;
    /**
     * Set only through setPresenter, which the SignInPresenter constructor calls during initData;
     * it is null until then.
     */
    private SignInContract.Preseter presenter;
    /**
     * True when the current user's USR_ID appears among the status-1 entries of the latest load.
     * It is reset to false at the start of each load.
     */
    private boolean isSignIn;
    /**
     * Taken from the latest load and sent back unchanged with each save; it is null until the
     * first load succeeds.
     */
    private String userUrl;
    private String usrId;
    /**
     * Status sent on the next save: 0 when the user is already signed in, 2 when the status-1
     * entries fill every slot, and 1 otherwise. It starts at 1 before any load.
     */
    private int signInStatus = 1;

    @Override
    public void initViews() {
        mCustomTitleText.setText("签到");
        mActivitySignInSignInDayOne.setBackground(ImageUtils.setRoundRectShape(R.color.white, 5));
        mActivitySignInSignInDayTwo.setBackground(ImageUtils.setRoundRectShape(R.color.white, 5));
        mActivitySignInSignInRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_1598FD, 90));
        mActivitySignInSignInDayRoot.setBackground(ImageUtils.setRoundRectShape(R.color.white, 30, 30, 0, 0));
        // The stored user id is read once here. getSignInInfoSucess compares it as a string with
        // each entry's USR_ID to decide isSignIn.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        initRecyclerViewSignIn();
        initRecyclerViewRecord();
        initRecyclerViewRecordApply();
        // initData runs last because the load's callback writes into the lists and adapters
        // created by the three calls above.
        initData();
    }

    private void initRecyclerViewRecordApply() {
        // Five columns, like the sign-in grid. The adapter keeps the same list instance that later
        // loads clear and refill.
        mActivitySignInSignInRecyclerviewApply.setLayoutManager(new GridLayoutManager(this, 5));
        mSignInListApply = new ArrayList<>();
        mSignInSignInAdapterApply = new SignInSignInAdapter(this, mSignInListApply);
        mActivitySignInSignInRecyclerviewApply.setAdapter(mSignInSignInAdapterApply);
    }

    private void initData() {
        // The instance is not stored here. Its constructor hands itself to setPresenter, which
        // fills the presenter field, so the next line can use it.
        new SignInPresenter(this);
        presenter.getSignInInfo();
    }

    private void initRecyclerViewRecord() {
        mActivitySignInRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSignInRecordList = new ArrayList<>();
        // Decoration sizes are given in dp and converted to pixels with the application context.
        // The blue circle drawable is passed for both drawable arguments.
        mActivitySignInRecordRecyclerview.addItemDecoration(new TimelineDecoration(DensityUtil.dip2px(MyApplication.mContext, 40), DensityUtil.dip2px(MyApplication.mContext, 5), ContextCompat.getDrawable(this, R.drawable.shape_circular_blue), ContextCompat.getDrawable(this, R.drawable.shape_circular_blue), DensityUtil.dip2px(MyApplication.mContext, 10), DensityUtil.dip2px(MyApplication.mContext, 10), 1));
        mSignInRecordAdapter = new SignInRecordAdapter(this, mSignInRecordList);
        mActivitySignInRecordRecyclerview.setAdapter(mSignInRecordAdapter);
    }

    private void initRecyclerViewSignIn() {
        mActivitySignInSignInRecyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        mSignInList = new ArrayList<>();
        mSignInSignInAdapter = new SignInSignInAdapter(this, mSignInList);
        mActivitySignInSignInRecyclerview.setAdapter(mSignInSignInAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @OnClick({R.id.custom_title_back, R.id.activity_sign_in_sign_in_day_one, R.id.activity_sign_in_sign_in_day_two, R.id.activity_sign_in_sign_in_recyclerview, R.id.activity_sign_in_sign_in_day_root, R.id.activity_sign_in_sign_in_root})
    public void onViewClicked(View view) {
        // Only the back button and the root button act; the other listed ids reach an empty case
        // and do nothing.
        switch (view.getId()) {
            case R.id.custom_title_back:
                this.finish();
                break;
            case R.id.activity_sign_in_sign_in_day_one:
                break;
            case R.id.activity_sign_in_sign_in_day_two:
                break;
            case R.id.activity_sign_in_sign_in_recyclerview:
                break;
            case R.id.activity_sign_in_sign_in_day_root:
                break;
            case R.id.activity_sign_in_sign_in_root:
                // Sends the status chosen by the latest load. Before the first load succeeds, this
                // sends the default 1 and a null userUrl.
                presenter.saveSignInInfo(signInStatus, userUrl);
                break;
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getSignInInfoSucess(GetSignInInfoModel getSignInInfoModel) {
        // A null model is ignored; otherwise the result and its lists are read directly.
        if (getSignInInfoModel != null) {
            GetSignInInfoModel.ResultBean result = getSignInInfoModel.getResult();
            int signInDay = result.getSignInDay();
            int signInNum = result.getSignInNum();
            userUrl = result.getUserUrl();
            isSignIn = false;
            //签到天数显示
            int stringBuIlder = signInDay % 10;
            // The day count is split across two views: for signInDay 27, the units view shows 27 %
            // 10 = 7 and the tens view shows 27 / 10 = 2.
            mActivitySignInSignInDayBits.setText(stringBuIlder + "");
            int stringBuIlder1 = signInDay / 10;
            mActivitySignInSignInDayTen.setText(stringBuIlder1 + "");
            // Both grid lists are cleared before refilling, so a repeated load, such as the one
            // after a save, does not append duplicates.
            mSignInList.clear();
            mSignInListApply.clear();
            List<GetSignInInfoModel.ResultBean.SignInListBean> signInList = result.getSignInList();
            for (GetSignInInfoModel.ResultBean.SignInListBean signInListBean : signInList) {
                // USR_ID is turned into a string by concatenation so it can be compared with the
                // stored id string.
                String usrId1 = signInListBean.getUSR_ID() + "";
                int SignInStatus = signInListBean.getSIGN_IN_STATUS();
                //用户状态判断
                if (usrId1.equals(usrId) && SignInStatus == 1)
                    isSignIn = true;
                // Status-1 entries go to the sign-in grid and status-2 entries to the second grid;
                // entries with any other status are left out of both.
                if (SignInStatus == 1) {
                    mSignInList.add(signInListBean);
                } else if (SignInStatus == 2) {
                    mSignInListApply.add(signInListBean);
                }

            }
            // The count is taken before placeholders are added, so it reflects only real status-1
            // entries.
            int mSignInListSize = mSignInList.size();
            // Signed-in users get the sign-out label and status 0. Otherwise the not-signed text
            // is hidden and the button enabled, and the label and status depend on whether the
            // slots are full.
            if (isSignIn) {
                mActivitySignInSignInTv.setText("签退");
                mActivitySignInSignInImg.setBackground(getResources().getDrawable(R.drawable.ic_out_sign_in));
                mActivitySignInSignInRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_1598FD, 90));
                signInStatus = 0;
            } else {
                mActivitySignInSignInRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_1598FD, 90));
                mActivitySignInSignInNotTv.setVisibility(View.GONE);
                mActivitySignInSignInRoot.setEnabled(true);
                // With signInNum 5 and five status-1 entries, the slots are full and the next save
                // sends 2; with three entries it sends 1.
                if (mSignInListSize == signInNum) {
                    signInStatus = 2;
                    mActivitySignInSignInTv.setText("申请签到");
                    mActivitySignInSignInImg.setBackground(getResources().getDrawable(R.drawable.ic_sigin_in_ing));
                } else {
                    signInStatus = 1;
                    mActivitySignInSignInTv.setText("签到");
                    mActivitySignInSignInImg.setBackground(getResources().getDrawable(R.drawable.ic_sign_in));
                }
            }
            // Pads the grid up to signInNum with placeholder entries of status -1. With signInNum
            // 5 and 3 real entries, i runs over 3 and 4, adding two placeholders. With signInNum
            // or more entries, nothing is added.
            if (mSignInListSize < signInNum) {
                for (int i = mSignInListSize; i < signInNum; i++) {
                    GetSignInInfoModel.ResultBean.SignInListBean signInListBeanNew = new GetSignInInfoModel.ResultBean.SignInListBean();
                    signInListBeanNew.setSTAFF_NAME("可签到");
                    signInListBeanNew.setSIGN_IN_STATUS(-1);
                    mSignInList.add(signInListBeanNew);

                }
            }
            // The adapters receive the same list objects they were built with, after those lists
            // were rebuilt in place.
            mSignInSignInAdapter.setData(mSignInList);
            mSignInSignInAdapterApply.setData(mSignInListApply);
            List<GetSignInInfoModel.ResultBean.SignInRecordListBean> SignInRecordListBeanList = result.getSignInRecordList();
            mSignInRecordList.clear();
            // The record list is rebuilt in server order; each record is either added as is or
            // split in two.
            for (GetSignInInfoModel.ResultBean.SignInRecordListBean signInRecordListBean : SignInRecordListBeanList) {
                String sign_in_date = signInRecordListBean.getSIGN_IN_DATE();
                String sign_out_date = signInRecordListBean.getSIGN_OUT_DATE();
                // A record missing either time is added unchanged; only records with both times
                // are compared by calendar day.
                if (!TextUtils.isEmpty(sign_in_date) && !TextUtils.isEmpty(sign_out_date)) {
                    // Both times are reformatted to a day string only for the comparison and the
                    // label. The full time strings stay on the entries.
                    String sign_in_day = TimeUtils.stringToDateString(sign_in_date, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                    String sign_out_day = TimeUtils.stringToDateString(sign_out_date, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                    LogUtils.e(sign_in_date + "==sign_in_date=====" + sign_in_day);
                    LogUtils.e(sign_out_date + "===sign_out_date=====" + sign_out_day);
                    // Records spanning two days are split. A sign-in at 23:00 and a sign-out at
                    // 01:00 the next day give a sign-out entry, labeled with the later day and
                    // carrying WORK_DATE, then a sign-in entry that keeps the original
                    // CREATE_DATE. The sign-out entry is added first, so the later day comes
                    // before the earlier one in the list.
                    if (!sign_out_day.equals(sign_in_day)) {
                        GetSignInInfoModel.ResultBean.SignInRecordListBean signInRecordListBean01 = new GetSignInInfoModel.ResultBean.SignInRecordListBean();
                        GetSignInInfoModel.ResultBean.SignInRecordListBean signInRecordListBean02 = new GetSignInInfoModel.ResultBean.SignInRecordListBean();
                        signInRecordListBean01.setCREATE_DATE(signInRecordListBean.getCREATE_DATE());
                        signInRecordListBean01.setSIGN_IN_DATE(sign_in_date);
                        signInRecordListBean02.setCREATE_DATE(sign_out_day);
                        signInRecordListBean02.setSIGN_OUT_DATE(sign_out_date);
                        signInRecordListBean02.setWORK_DATE(signInRecordListBean.getWORK_DATE());
                        mSignInRecordList.add(signInRecordListBean02);
                        mSignInRecordList.add(signInRecordListBean01);
                    } else {
                        // A sign-in and sign-out on the same day stay one entry.
                        mSignInRecordList.add(signInRecordListBean);
                    }

                } else mSignInRecordList.add(signInRecordListBean);


            }
            mSignInRecordAdapter.setData(mSignInRecordList);
        }
    }

    @Override
    public void showSucess(String msg) {
        // After a successful save, the info is reloaded, which recomputes isSignIn and
        // signInStatus and updates the button.
        ToastUtil.showToast(msg);
        presenter.getSignInInfo();
    }

    @Override
    public void setPresenter(SignInContract.Preseter presenter) {
        // Called from the SignInPresenter constructor; initData depends on this having run before
        // it calls getSignInInfo.
        this.presenter = presenter;
    }
}
