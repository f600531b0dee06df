/*
 * Drives the knowledge base screens under Robolectric; every test logs in first and most build
 * each screen from the intent the one before it started. One path follows a video item from the
 * list through its detail into the player and checks the URL its web view loaded. Another builds
 * the player directly and closes it. The rest open the role or class popup, the sort menu or the
 * search field on the list and check which titles the rows show afterwards. Each of these first
 * waits for a known title so that any later change comes from the filter and not from the first
 * load.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgedetail.KnowledgeDeatilActivity;
import com.pribetia.gecko.geckocar.ui.service.video.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The knowledge base's video item opened in the player, and the list filtered by role, class, sort and search. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeVideoTest extends ShopTest {

    /**
     * Follows the whole path: the list row's tap starts the detail, the detail's open-file button
     * starts the player, and the player's web view is expected to load the item's video URL.
     */
    @Test
    public void aStudiedVideoItemOpensThePlayerOnItsUrl() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // scrollTo must report the row as found before rowShowing is used, since a RecyclerView
        // binds only the rows around the visible ones.
        assertTrue(scrollTo(rows, "新车功能讲解视频"));
        Screens.tap(rowShowing(rows, "新车功能讲解视频").findViewById(R.id.ll_item));
        // Robolectric does not launch started activities by itself, so the intent the list started
        // is taken from its shadow and the detail is built from it; getNextStartedActivity also
        // removes that intent from the queue.
        Activity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        Screens.tap(detail.findViewById(R.id.ll_open_file));

        // The player's intent is checked for its target class and the fileName extra before the
        // player is built from it.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("新车功能讲解视频", play.getStringExtra("fileName"));
        Activity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        // find looks up a WebView under the player's webView container, passing null where other
        // calls give the label to look for.
        android.webkit.WebView web = find(player.findViewById(R.id.webView), android.webkit.WebView.class, null);
        // The URL comes from the shadow's record of the last load, so this checks that the extras
        // reached the web view, not that anything played.
        assertEquals("https://video.example.com/k31.mp4", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Builds the player directly from an intent carrying fileUrl and fileName extras, so neither
     * the list nor the detail is needed.
     */
    @Test
    public void theBackButtonClosesThePlayer() throws Exception {
        login("xiaoshou");
        Intent play = new Intent().putExtra("fileUrl", "https://video.example.com/k31.mp4").putExtra("fileName", "新车功能讲解视频");
        org.robolectric.android.controller.ActivityController<PlayVideoActivity> player =
                Robolectric.buildActivity(PlayVideoActivity.class, play).setup();

        Screens.tap(player.get().findViewById(R.id.ll_back));

        // Tapping back only marks the activity as finishing; Robolectric runs no further lifecycle
        // steps on its own, so the controller drives pause, stop and destroy before isDestroyed
        // can hold.
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
        assertTrue(player.get().isDestroyed());
    }

    /**
     * Waits for the delivery item before filtering, so its later absence shows the role filter
     * took effect.
     */
    @Test
    public void pickingARoleListsOnlyThatRolesItems() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(rows, "新车交付流程")));

        Screens.tap(list.findViewById(R.id.cb_adapt_charactor));
        // The role choices open in a popup window, reached through the application shadow's latest
        // popup rather than through the activity's views.
        assertTrue(await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        android.view.View roles = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        assertTrue(await(() -> shows(roles, "服务顾问")));
        Screens.tap(find(roles, android.widget.TextView.class, "服务顾问"));

        // Both halves are waited on together: the chosen role's item has to appear and the
        // delivery item has to go once the list reloads.
        assertTrue(await(() -> shows(rows, "保养提醒话术") && !shows(rows, "新车交付流程")));
        // The video item is expected to be filtered out as well.
        assertFalse(shows(rows, "新车功能讲解视频"));
    }

    /**
     * Same flow as the role filter, but through the class checkbox and its popup.
     */
    @Test
    public void pickingAClassListsOnlyThatClasssItems() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(rows, "新车交付流程")));

        Screens.tap(list.findViewById(R.id.cb_knowledge));
        assertTrue(await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        android.view.View classes = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        assertTrue(await(() -> shows(classes, "售后服务")));
        Screens.tap(find(classes, android.widget.TextView.class, "售后服务"));

        assertTrue(await(() -> shows(rows, "保养提醒话术") && !shows(rows, "新车交付流程")));
    }

    @Test
    public void theTimeChosenInTheSortMenuListsTheNewestItemFirst() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildAt(0) is the topmost laid-out row, so this pins which item comes first; the
        // child count is checked before any child is read.
        assertTrue(await(() -> rows.getChildCount() > 0 && shows(rows.getChildAt(0), "新车交付流程")));

        Screens.tap(list.findViewById(R.id.cb_order));
        assertTrue(await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        // The time option sits inside the popup's content view, so it is looked up there and not
        // in the activity.
        Screens.tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_time_order));

        // After sorting by time the after-sales checklist is expected at the top, in place of the
        // delivery item.
        assertTrue(await(() -> rows.getChildCount() > 0 && shows(rows.getChildAt(0), "售后接车检查表")));
    }

    @Test
    public void aSearchedTitleListsOnlyItsItems() throws Exception {
        login("xiaoshou");
        Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(rows, "新车交付流程")));

        android.widget.EditText search = list.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "话术");

        assertTrue(await(() -> shows(rows, "保养提醒话术") && !shows(rows, "新车交付流程")));
        // The adapter count, not just the visible rows, must be exactly one, so only one listed
        // title contains the keyword.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
