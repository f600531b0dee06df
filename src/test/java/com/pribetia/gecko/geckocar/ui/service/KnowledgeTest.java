package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The knowledge base, opened as its service tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends ShopTest {

    @Test
    public void knowledgeBaseListsTheItems() throws Exception {
        login("shouhou");
        final View screen = Robolectric.buildActivity(KnowledgeRepositoryActivity.class).setup().get()
                .getWindow().getDecorView();

        assertTrue(await(() -> shows(screen, "新车交付流程")));
    }
}
