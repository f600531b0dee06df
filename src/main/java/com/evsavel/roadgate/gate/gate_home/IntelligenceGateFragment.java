/*
 * Builds the gate home screen: a three-column menu grid, a right-hand profile drawer and a monitor
 * shortcut, wired as the view half of IntelligenceGateContact. initWidgets binds views, fills the
 * drawer from shared preferences, creates the presenter and attaches click listeners.
 * initWidgetsInstance and initWidgetsEvent then set up the grid and its item clicks. The presenter
 * pushes the menu list through showRoleResult and the monitor permission through hasJkPermission.
 * Grid clicks look up a tag string in menuBeans, and dealItemClick turns that tag into an activity
 * launch.
 */
package com.evsavel.roadgate.gate.gate_home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GateHomeMenuBean;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.LoginActivity;
import com.evsavel.adapter.AboutBenzActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.personIndex.PersonIndexActivity;
import com.evsavel.personal.MyOpitionActivity;
import com.evsavel.roadgate.GateActionRecordActivity;
import com.evsavel.roadgate.GateCouponActivity;
import com.evsavel.roadgate.GateExistenceCarActivity;
import com.evsavel.roadgate.GateJurisdictionActivity;
import com.evsavel.roadgate.adapter.IntelligenceGateMenuAdapter;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.evsavel.roadgate.testdriveafterrepair.TestDriveAfterRepairActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivity;
import com.evsavel.roadgate.workshoprecord.WorkshopRecordActivity;
import com.evsavel.roadgate.workshopunusualcar.WorkshopUnusualCarActivity;
import com.evsavel.sales.activity.MessageListActivity;
import com.pribetia.gecko.geckocar.decoration.DividerItemDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBasicFragment;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.datamodel.login.NewRoleBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IntelligenceGateFragment extends CustomBasicFragment implements IntelligenceGateContact.View{

    private RecyclerViewForEmpty mFragmentIntelligenceGateHomeLv;
    private IntelligenceGateContact.Preseter presenter;
    private IntelligenceGateMenuAdapter adapter;

    /**
     * Taken from ChangeRoleVersionConfig when the fragment is constructed, and emptied and
     * released in onDestroy.
     */
    private ArrayList<NewRoleBean.ResultBean> resultBeans= ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction();
    /**
     * Holds the same items, in the same order, that the adapter displays, so a grid position
     * indexes straight into this list.
     */
    private ArrayList<GateHomeMenuBean> menuBeans=new ArrayList<>();
    private Context mContext;
    private TextView tv_title;
    private ImageView iv_person;
    private DrawerLayout drawerLayout;
    private LinearLayout main_right_drawer_layout;
    private CircleImageView cimg_cus_icon;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address;
    private LinearLayout ll_feedback;
    private LinearLayout ll_set_about;
    private TextView tv_exit_login;
    private CustomDialog.Builder ibuilder;
    private LoadAnimationDialogHelp loadAnimationDialogHelp;
    private CustomProgressDialog dialog;
    /**
     * Stores the latest monitor permission from hasJkPermission.
     */
    private  boolean isPendingcar;
    private ImageView iv_msg;
    private FrameLayout fragment_intelligence_gate_home_monitor;
    private ImageView iv_moniter;

    @Override
    public void onClick(View view) {
        // Handles clicks for every view registered in initEvent and ignores any other id.
        switch (view.getId()){
            case R.id.iv_person:
                drawerLayout.openDrawer(main_right_drawer_layout);
                break;
            case  R.id.cimg_cus_icon:
                // Request code 100 is not checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(new Intent(mContext, PersonIndexActivity.class),100);
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(),MyOpitionActivity.class));
                break;
            case  R.id.ll_set_about:
                startActivity(new Intent(getActivity(),AboutBenzActivity.class));
                break;
            case R.id.tv_exit_login:
                exit_login();
                break;
            case R.id.iv_msg:
                startActivity(new Intent(getActivity(),MessageListActivity.class));
                break;
            case R.id.fragment_intelligence_gate_home_monitor:
                // Opens the same screen as the PendingCar menu tag.
                IntelligenceGatePendingDetailedActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores requestCode. For example, if the profile screen returns resultCode 1 or 2, the
        // drawer's name, phone, company and avatar are reread from preferences; any other code
        // leaves them unchanged.
        if (resultCode==1||resultCode==2){
            initBaseInfor();
        }
    }

    private void initBaseInfor() {
        initBenzData();
    }

    /**
     * Asks for confirmation before logging out. Only the positive button shows the progress dialog
     * and calls the presenter, so presenter must already be set through setPresenter.
     */
    private void exit_login() {
        ibuilder = new CustomDialog.Builder(mContext);
        ibuilder.setTitle(R.string.hint);
        ibuilder.setMessage(R.string.exit);
        ibuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadDialog(mContext);
                presenter.exitApps();
            }
        });
        // The cancel label comes from a different R class than the other strings.
        ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel, null);
        ibuilder.create().show();
    }

    @Override
    public void initWidgets(@NotNull View view) {
        // Later calls use mContext for dialogs, preferences, Glide and starting activities, so it
        // has to be set before anything below.
        mContext = getActivity();
        mFragmentIntelligenceGateHomeLv = (RecyclerViewForEmpty) view.findViewById(R.id.fragment_intelligence_gate_home_lv);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        iv_person = (ImageView) view.findViewById(R.id.iv_person);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawerLayout);
        main_right_drawer_layout = (LinearLayout) view.findViewById(R.id.main_right_drawer_layout);
        cimg_cus_icon = (CircleImageView) view.findViewById(R.id.cimg_cus_icon);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_exit_login = (TextView) view.findViewById(R.id.tv_exit_login);
        iv_msg = (ImageView) view.findViewById(R.id.iv_msg);
        fragment_intelligence_gate_home_monitor = (FrameLayout) view.findViewById(R.id.fragment_intelligence_gate_home_monitor);

        tv_address=view.findViewById(R.id.tv_address);
        ll_feedback=view.findViewById(R.id.ll_feedback);
        ll_set_about=view.findViewById(R.id.ll_set_about);
        iv_moniter =view.findViewById(R.id.iv_moniter);

        // The monitor shortcut starts hidden, and only hasJkPermission(true) shows it.
        fragment_intelligence_gate_home_monitor.setVisibility(View.GONE);
        iv_person.setVisibility(View.GONE);
        tv_title.setText("智能道闸");
        tv_title.setBackgroundColor(getActivity().getResources().getColor(R.color.home_orange));
        iv_moniter.setBackgroundResource(R.drawable.evsavel_moniter_bg);
        loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(getContext());
        // The created object is not kept here; the presenter field is filled only through
        // setPresenter.
        new IntelligenceGatePreseter(this,mContext);
        initBenzData();
        initEvent();
    }

    /**
     * Fills the drawer from stored user fields, with an empty string as the fallback. The avatar
     * uses the same drawable as its placeholder and as its error image, so a missing or failed URL
     * still shows an icon.
     */
    private void initBenzData() {
        String usr_Real_name = SharePreferenceUtil.get(mContext, "USR_REAL_NAME", "").toString();
        String usr_phone = SharePreferenceUtil.get(mContext, "USR_MOBILE", "").toString();
        String img_url = SharePreferenceUtil.get(mContext, "USR_AVATAR_PATH", "").toString();
        String company = SharePreferenceUtil.get(mContext, "COMPANY_NAME", "").toString();

        tv_name.setText(usr_Real_name);
        tv_phone.setText(usr_phone);
        tv_address.setText(company);
        Glide.with(mContext).load(img_url).placeholder(R.mipmap.loading_benz_80).error(R.mipmap.loading_benz_80).into(cimg_cus_icon);
    }

    /**
     * Every view registered here has a matching case in onClick.
     */
    private void initEvent() {
        iv_person.setOnClickListener(this);
        tv_exit_login.setOnClickListener(this);
        ll_set_about.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        cimg_cus_icon.setOnClickListener(this);
        iv_msg.setOnClickListener(this);
        fragment_intelligence_gate_home_monitor.setOnClickListener(this);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.fragment_intelligence_gate_home_layout;
    }



    @Override
    public void initWidgetsInstance() {
        // The adapter starts with no items until showRoleResult supplies them.
        adapter = new IntelligenceGateMenuAdapter();
        // Uses mFragmentIntelligenceGateHomeLv, so initWidgets must run before this method. The
        // grid has three columns: seven items, for example, fill two full rows and one item on a
        // third.
        mFragmentIntelligenceGateHomeLv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Converts a 1dp divider to pixels for the current screen density.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(DensityUtil.dip2px(mContext,1));
        mFragmentIntelligenceGateHomeLv.addItemDecoration(itemDecoration);

        mFragmentIntelligenceGateHomeLv.setAdapter(adapter);
    }

    @Override
    public void initWidgetsEvent() {
       adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

           @Override
           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // Returns early when the list is empty or has been released, so a click arriving
               // after onDestroy does nothing.
               if (menuBeans==null||menuBeans.isEmpty())return;
               String tag = menuBeans.get(position).getTag();
               dealItemClick(tag);

           }
       });

    }

    /**
     * The switch matches tags exactly and case-sensitively: some tags start with "App." and others
     * with "APP.", and each must match the string sent in the menu data. A tag that matches
     * nothing opens TitleActivity. A null tag would throw, because a switch on a String
     * dereferences it.
     */
    private void dealItemClick(String tag) {
        switch (tag){
            case "App.IntelligentGate.PendingCar"://待检车辆
                IntelligenceGatePendingDetailedActivity.start(getActivity());
                break;
            case "App.IntelligentGate.PassCar"://经过车辆
                GateActionRecordActivity.start(getActivity());
                break;
            case "App.IntelligentGate.InnerCar"://场内车辆
                GateExistenceCarActivity.start(getActivity());
                break;
            case  "App.IntelligentGate.AuthApproval"://授权查询
                GateJurisdictionActivity.start(getActivity());
                break;
            case "App.IntelligentGate.Coupon":// 优惠券
                GateCouponActivity.start(getActivity());
                break;
            case "APP.IntelligentGate.WorkshopRecord":// 车间记录
                startActivity(new Intent(getContext(), WorkshopRecordActivity.class));
                break;
            case "APP.IntelligentGate.WorkshopUnusualCar": // 车间异常车辆
                startActivity(new Intent(getContext(), WorkshopUnusualCarActivity.class));
                break;
            case "APP.IntelligentGate.TestDriveCar":
                TestDriveCarActivity.start(getContext());
                break;
            case "APP.IntelligentGate.TestDriveAfterRepair":
                TestDriveAfterRepairActivity.start(getContext());
                break;
            default:
                startActivity(new Intent(getContext(), TitleActivity.class));
                break;
        }
    }


    @Override
    public void showLoadDialog(Context context) {
        if (context != null) {
            // Each call creates a new dialog and replaces the field, so closeLoadingDialog can
            // dismiss only the most recent one.
            dialog =new CustomProgressDialog(context, "正在加载中", R.style.dialogfullscreen, R.drawable.frame);
            dialog.show();

        }
    }

    @Override
    public void showLoading() {
        // Fetches the helper again with the current context before showing it.
        loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(getContext());
        loadAnimationDialogHelp.showLoadAnimation();
    }

    @Override
    public void closeLoading() {
        // Uses the helper fetched in initWidgets or in the last showLoading call.
        loadAnimationDialogHelp.dismissLoadAnimation();
    }

    @Override
    public void closeLoadingDialog() {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void exitAppSucess() {
        Intent intent=new Intent(mContext,LoginActivity.class);
        // The combined flags clear the existing task and make the login screen its only activity,
        // so Back cannot return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);

    }
    @Override
    public void showRoleResult(ArrayList<GateHomeMenuBean> menuBeans) {
        // Copies the presenter's list into the field's own list instead of keeping the caller's,
        // so item clicks index the same contents the adapter was given.
        this.menuBeans.clear();
        this.menuBeans.addAll(menuBeans);
        adapter.setResultBeans(this.menuBeans);
    }

    @Override
    public void hasJkPermission(boolean isPendingcar) {
        this.isPendingcar=isPendingcar;
        // Shows or hides the monitor shortcut to match the permission, overriding the default set
        // in initWidgets.
        if (this.isPendingcar){
            fragment_intelligence_gate_home_monitor.setVisibility(View.VISIBLE);
        }else{
            fragment_intelligence_gate_home_monitor.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPresenter(IntelligenceGateContact.Preseter presenter) {
        this.presenter=presenter;
    }
    /**
     * Empties and drops both lists when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultBeans!=null){
            resultBeans.clear();
            resultBeans=null;
        }

        if (menuBeans!=null){
            menuBeans.clear();
            menuBeans=null;
        }
    }
}
