/*
 * Covers the knowledge base screens under Robolectric: the list, collecting an item, recording a
 * study when an item's file is opened, and downloading a document that a viewer receives through a
 * FileProvider. Collect and study actions are checked as records in the server's store, looked up
 * by K_ID. The download test builds OpenMultiFileActivity from the detail screen's recorded intent
 * and reads the file back through the content resolver. The provider's cache is cleared before and
 * after every test.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.mine.collection.UserCollectActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;
import com.pribetia.gecko.geckocar.ui.service.knowledgedetail.KnowledgeDeatilActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The knowledge base (as its service tile opens it), an item studied from it, and the user's collection. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends ShopTest {

    @Test
    public void knowledgeBaseListsTheItems() throws Exception {
        login("shouhou");
        final View screen = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get()
                .getWindow().getDecorView();

        assertTrue(await(() -> shows(screen, "新车交付流程")));
    }

    @Test
    public void aCollectedItemShowsInMyCollection() throws Exception {
        login("shouhou");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KnowledgeDeatilActivity.class).putExtra("kId", "2");
        KnowledgeDeatilActivity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class, open).setup().get();
        Screens.tap(detail.findViewById(R.id.iv_collect));
        // Tapping iv_collect writes a collect record for K_ID 2. The collection screen, built
        // afterwards, must then list 保养提醒话术.
        assertTrue(await(() -> server().store().find("shop_knowledge_collect", "K_ID", "2") != null));

        final View mine = Robolectric.buildActivity(UserCollectActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(await(() -> shows(mine, "保养提醒话术")));
    }

    @Test
    public void openingAnUnstudiedItemFromTheListRecordsTheStudyAndOpensTheFile() throws Exception {
        login("shouhou");
        android.app.Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The study check below expects this row, 新车交付流程, to be recorded as K_ID 1.
        assertTrue(scrollTo(rows, "新车交付流程"));
        Screens.tap(rowShowing(rows, "新车交付流程").findViewById(R.id.ll_item));
        android.app.Activity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class,
                org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "新车交付流程")));
        await(() -> true);

        Screens.tap(detail.findViewById(R.id.ll_open_file));

        assertTrue(await(() -> server().store().find("shop_knowledge_study", "K_ID", "1") != null));
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it
        // before getNextStartedActivity reads its class.
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null));
        org.junit.Assert.assertEquals(com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingTheFileOfAnItemOpenedByItsIdAloneRecordsTheStudyAndOpensTheFile() throws Exception {
        login("shouhou");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KnowledgeDeatilActivity.class).putExtra("kId", "2");
        KnowledgeDeatilActivity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class, open).setup().get();
        await(() -> true);

        Screens.tap(detail.findViewById(R.id.ll_open_file));

        // Opened by kId 2 alone, without a list row, the item's study is still recorded under K_ID
        // 2.
        assertTrue(await(() -> server().store().find("shop_knowledge_study", "K_ID", "2") != null));
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null));
        assertEquals(OpenMultiFileActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The download provider keeps the folders of the test that used it first; each test has its own. */
    @org.junit.Before
    @org.junit.After
    public void forgetTheDownloadProvidersFolders() throws Exception {
        // sCache is a static field, so get(null) reads it without an instance. Clearing the map
        // makes the provider read its paths again on its next use.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aStudiedDocumentIsDownloadedFromTheServerAndHandedToAViewerThroughTheDownloadProvider() throws Exception {
        login("shouhou");
        android.app.Activity list = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(scrollTo(rows, "售后接车检查表"));
        Screens.tap(rowShowing(rows, "售后接车检查表").findViewById(R.id.ll_item));
        android.app.Activity detail = Robolectric.buildActivity(KnowledgeDeatilActivity.class,
                org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "售后接车检查表")));

        Screens.tap(detail.findViewById(R.id.ll_open_file));
        android.app.Activity file = Robolectric.buildActivity(OpenMultiFileActivity.class,
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();

        // OpenMultiFileActivity finishes once it has fetched the file and started a viewer.
        assertTrue(await(file::isFinishing));
        Intent view = org.robolectric.Shadows.shadowOf(file).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The content URI's authority is the app's package name followed by
        // .download.fileprovider.
        assertEquals(file.getPackageName() + ".download.fileprovider", view.getData().getAuthority());
        try (java.io.InputStream in = file.getContentResolver().openInputStream(view.getData())) {
            // The \A delimiter makes Scanner return the whole stream as one token. An empty file
            // would throw NoSuchElementException instead of failing the comparison.
            assertEquals(server().store().find("shop_files", "PATH", "/files/knowledge/k32.pdf").get("CONTENT").getAsString(),
                    new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
