package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgedetail.KnowledgeDeatilActivity;
import com.pribetia.gecko.geckocar.ui.service.video.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The knowledge base's video item opened in the player, and the list filtered by role. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnowledgeVideoTest.LoadedX5Core.class)
public class KnowledgeVideoTest extends ShopTest {

    /** The test host has no X5 core, whose extension the player sets its video mode on: this stands in for a loaded one. */
    @Implements(className = "com.tencent.smtt.sdk.WebView", isInAndroidSdk = false)
    public static class LoadedX5Core extends org.robolectric.shadows.ShadowViewGroup {
        static final java.util.Map<String, android.os.Bundle> CALLS = new java.util.HashMap<>();

        @Implementation
        protected IX5WebViewExtension getX5WebViewExtension() {
            return (IX5WebViewExtension) java.lang.reflect.Proxy.newProxyInstance(IX5WebViewExtension.class.getClassLoader(),
                    new Class<?>[] {IX5WebViewExtension.class}, (proxy, method, args) -> {
                        if (method.getName().equals("invokeMiscMethod")) {
                            CALLS.put((String) args[0], (android.os.Bundle) args[1]);
                        }
                        return method.getReturnType() == boolean.class ? Boolean.FALSE
                                : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
                    });
        }
    }

    @Test
    public void aStudiedVideoItemOpensThePlayerOnItsUrl() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(scrollTo(rows, "新车功能讲解视频"));
        rowShowing(rows, "新车功能讲解视频").findViewById(R.id.ll_item).performClick();
        Activity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        detail.findViewById(R.id.ll_open_file).performClick();

        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("新车功能讲解视频", play.getStringExtra("fileName"));
        Activity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        android.webkit.WebView web = find(player.findViewById(R.id.webView), android.webkit.WebView.class, null);
        assertEquals("https://video.example.com/k31.mp4", shadowOf(web).getLastLoadedUrl());
        assertTrue(LoadedX5Core.CALLS.get("setVideoParams").getBoolean("standardFullScreen"));
    }

    @Test
    public void pickingARoleListsOnlyThatRolesItems() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(rows, "新车交付流程")));

        ((android.widget.CheckBox) list.findViewById(R.id.cb_adapt_charactor)).setChecked(true);
        assertTrue(await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        android.view.View roles = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        assertTrue(await(() -> shows(roles, "服务顾问")));
        find(roles, android.widget.TextView.class, "服务顾问").performClick();

        assertTrue(await(() -> shows(rows, "保养提醒话术") && !shows(rows, "新车交付流程")));
        assertFalse(shows(rows, "新车功能讲解视频"));
    }
}
