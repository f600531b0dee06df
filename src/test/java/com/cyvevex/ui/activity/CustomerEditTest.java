package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer detail, then its editor: the save reaches the server and the detail shows it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEditTest extends WithServer {

    private EditClientInfoActivity openEditor(DetailsCusInfoActivity details) throws Exception {
        final View rows = details.findViewById(R.id.ll_cus_info);
        Screens.until(() -> Screens.texts(rows).contains("13900000001"));
        Screens.tap(details.findViewById(R.id.my_title), "编辑");
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EditClientInfoActivity.class, edit).setup().get();
    }

    /** Types into the field under its label, as a user finds it on the form. */
    private static void type(EditClientInfoActivity editor, String label, String text) {
        View name = Screens.withText(editor.getWindow().getDecorView(), label);
        ViewGroup form = (ViewGroup) name.getParent();
        EditText field = (EditText) form.getChildAt(form.indexOfChild(name) + 1);
        Screens.tap(field);
        field.setText(text);
    }

    private static DetailsCusInfoActivity details() {
        Intent intent = new Intent().putExtra("cusNo", "C1001");
        return Robolectric.buildActivity(DetailsCusInfoActivity.class, intent).setup().get();
    }

    @Test
    public void savedEditShowsInTheDetail() throws Exception {
        Screens.loginAsSales();
        DetailsCusInfoActivity details = details();
        EditClientInfoActivity editor = openEditor(details);
        type(editor, "联系地址", "示范市新街9号");
        Screens.tap(editor.findViewById(R.id.flow_add_save));

        Screens.until(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("示范市新街9号",
                server().store().find("customers", "CUS_NO", "C1001").get("CONTRACT_ADDR").getAsString());

        DetailsCusInfoActivity again = details();
        final View rows = again.findViewById(R.id.ll_cus_info);
        Screens.until(() -> Screens.texts(rows).contains("示范市新街9号"));
    }

    @Test
    public void emptyNameIsRefusedBeforeTheServer() throws Exception {
        Screens.loginAsSales();
        EditClientInfoActivity editor = openEditor(details());
        type(editor, "客户姓名", "");
        Screens.tap(editor.findViewById(R.id.flow_add_save));

        assertEquals("客户姓氏不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }
}
