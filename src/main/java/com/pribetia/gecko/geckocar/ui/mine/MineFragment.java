/*
 * Shows the signed-in user's profile summary and is the entry point to the profile, shop,
 * collection, feedback, contact and about screens. loadData copies stored profile strings and the
 * avatar into the bound views. It runs once when the views are set up and again whenever a
 * successful login event arrives through EventBus. Every entry click first checks the stored login
 * flag and sends a signed-out user to the login screen instead of the requested one.
 */
package com.pribetia.gecko.geckocar.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.data.event.RefreshLoginEvent;
import com.pribetia.gecko.geckocar.ui.mine.about.AboutUserActivity;
import com.pribetia.gecko.geckocar.ui.mine.collection.UserCollectActivity;
import com.pribetia.gecko.geckocar.ui.mine.contact.ContactUserActivity;
import com.pribetia.gecko.geckocar.ui.mine.feedback.FeedbackActivity;
import com.pribetia.gecko.geckocar.ui.mine.login.LoginActivity;
import com.pribetia.gecko.geckocar.ui.mine.shopinfo.ShopInfoActivity;
import com.pribetia.gecko.geckocar.ui.personinfo.PersonInfoActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {


    /**
     * Each id here must match the one used by MineFragment$$ViewBinder, which assigns these
     * package-private fields when the layout is bound and sets them to null on unbind.
     */
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_see_more)
    LinearLayout llSeeMore;
    @Bind(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @Bind(R.id.ll_user_collect)
    LinearLayout llUserCollect;
    @Bind(R.id.fl_feedback)
    FrameLayout flFeedback;
    @Bind(R.id.fl_contact_us)
    FrameLayout flContactUs;
    @Bind(R.id.fl_about_our)
    FrameLayout flAboutOur;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_shop_number)
    TextView tvShopNumber;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; newInstance
     * only wraps it.
     */
    public MineFragment() {
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    public void initViews(View view) {
        // Registering here lets refreshInfo reload the fields after a login. It is paired with the
        // unregister in onDestroyView; otherwise EventBus keeps a reference to this fragment.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the name, shop, shop number, title and avatar address from SPUtil and writes them into
     * the bound views, so it must run only while those fields are bound.
     */
    private void loadData() {
        String  url =  SPUtil.getString("USR_AVATAR_PATH");
        String   name = SPUtil.getString("USR_NAME");
        String  shop = SPUtil.getString("BU_NAME");
        String shopNumber =  SPUtil.getString("BG_NO");
        String  level = SPUtil.getString("USR_TITLE");
        tvName.setText(name);
        tvShop.setText(shop);
        tvShopNumber.setText(shopNumber);
        tvLevel.setText(level);
        // Glide loads the avatar asynchronously into ivHeader and ties the request to the base
        // activity's lifecycle, so the load stops when that activity does.
        Glide.with(getBaseActivity()).load(url).into(ivHeader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @OnClick({R.id.ll_see_more, R.id.ll_shop_info, R.id.ll_user_collect, R.id.fl_feedback, R.id.fl_contact_us, R.id.fl_about_our})
    public void onViewClicked(View view) {
        // All six branches follow one rule: when the has_login flag is false the user goes to
        // LoginActivity, and a later successful login posts the event that refreshInfo uses to
        // reload this screen.
        switch (view.getId()) {
            case R.id.ll_see_more:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), PersonInfoActivity.class));
                    return;
                }
            case R.id.ll_shop_info:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), ShopInfoActivity.class));
                    return;
                }
            case R.id.ll_user_collect:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), UserCollectActivity.class));
                    return;
                }
            case R.id.fl_feedback:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), FeedbackActivity.class));
                    return;
                }
            case R.id.fl_contact_us:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), ContactUserActivity.class));
                    return;
                }
            // This case ends with break instead of return, which has the same effect because
            // nothing runs after the switch.
            case R.id.fl_about_our:
                if (!SPUtil.getBoolean("has_login")) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getBaseActivity(), AboutUserActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * In the default posting thread mode this handler runs on whichever thread posts
     * RefreshLoginEvent. loadData touches views, so that event must be posted from the main
     * thread.
     */
    @Subscribe()
    public void refreshInfo(RefreshLoginEvent e) {
        // Events that report a failed login are ignored, and the displayed profile stays as it
        // was.
        if (e.isLoginSucess()) {
            loadData();
            ToastUtil.toastShortShow(MyApplication.getAppContext(), "个人中心刷新成功");
        }
    }
}
