/*
 * Signs in as topcar through the app's own login call and saves the token and user id where the
 * app reads them. It then attaches the fragment to a bare FragmentActivity and waits until the
 * banner and the first icon list have been filled from the server. The first test checks the
 * labels and order of the three icon lists, that the knowledge block is visible, and which
 * activity a tile tap and a banner tap start. The second test stores a token the server doesn't
 * accept and expects the fragment to start the RELOGIN action instead.
 */
package com.evsavel.suijin;

import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.ui.service.bannerweb.BannerResultActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The TOP service tab of topcar: the banner (FRBao/Head/GetHeadList) and the icons its menu grants. */
@RunWith(RobolectricTestRunner.class)
public class TpServiceFragmentTest extends WithServer {

    @Test
    public void showsTheBannerAndTheGrantedIconsInTheirOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the login's first reply, so the token is saved before the
        // fragment makes its calls.
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin("topcar", "123456", 0, app).blockingFirst();
        SPUtil.saveString("result", login.getResult().getUsrInfoToken());
        SharePreferenceUtil.put(app, "USR_ID", login.getResult().getUSR_ID());

        // setup() drives the activity to resumed, so commitNow can attach the fragment and build
        // its views at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TpServiceFragment.newInstance()).commitNow();
        final UltraViewPager banner = host.findViewById(R.id.ultra_viewpager);
        final RecyclerView jc = host.findViewById(R.id.jc_recyclerView);
        // Only the banner and the first list are waited for. The sale and knowledge lists are read
        // straight after, so this relies on them being filled by the time these two are.
        waitFor(() -> banner.getAdapter().getCount() == 1 && jc.getAdapter().getItemCount() > 0);

        // rows gives the labels in the list's order, so a change in the granted menu's order fails
        // this as well as a missing icon.
        assertEquals("[营销活动, 精品商城, 新车商城]", rows(jc));
        assertEquals("[客流管理, 线索管理, 订单管理, 库存管理, 战败管理, 智能报表]",
                rows((RecyclerView) host.findViewById(R.id.sale_recyclerView)));
        assertEquals("[知识库]", rows((RecyclerView) host.findViewById(R.id.knowledge_recyclerView)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_knowledge).getVisibility());

        // a tile opens its screen
        Screens.tap(Screens.withText(jc, "精品商城"));
        // getNextStartedActivity removes the intent it returns, so the banner check below sees
        // only the activity the banner starts.
        assertEquals(PartsPurchaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the banner page opens the head's page under its title
        Screens.tap(banner.findViewById(R.id.maeket_detail_recycle_item_img));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BannerResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TOP联盟", next.getStringExtra("web_title"));
    }

    @Test
    public void aLapsedLoginAsksToLogInAgain() throws Exception {
        // This token isn't one the server issued, and no login runs in this test.
        SPUtil.saveString("result", "lapsed-token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TpServiceFragment.newInstance()).commitNow();
        // peek leaves the intent queued, so the get on the next line returns the same one.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("com.pribetia.gecko.geckocar.RELOGIN", shadowOf(host).getNextStartedActivity().getAction());
    }
}
