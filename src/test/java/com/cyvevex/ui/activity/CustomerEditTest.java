/*
 * Opens the customer detail for a customer number, waits for its rows to show the mobile, taps 编辑
 * in the title bar, and builds the editor from the intent started for a result. Tests then fill
 * fields found by their labels and save. One checks that the saved address reaches the store and a
 * freshly opened detail. The other two check that the editor refuses an empty name or an unset sex
 * with a toast and stays open.
 */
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
import com.google.gson.JsonObject;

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
        // 13900000001 is the mobile the default customer C1001's rows are expected to show.
        return openEditor(details, "13900000001");
    }

    private EditClientInfoActivity openEditor(DetailsCusInfoActivity details, String mobile) throws Exception {
        final View rows = details.findViewById(R.id.ll_cus_info);
        // Waiting for the mobile shows the detail has loaded, so 编辑 acts on loaded data.
        Screens.until(() -> Screens.texts(rows).contains(mobile));
        Screens.tap(details.findViewById(R.id.my_title), "编辑");
        // The editor is started for a result, so it is read with getNextStartedActivityForResult.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EditClientInfoActivity.class, edit).setup().get();
    }

    /** Types into the field under its label, as a user finds it on the form. */
    private static void type(EditClientInfoActivity editor, String label, String text) {
        View name = Screens.withText(editor.getWindow().getDecorView(), label);
        // Relies on the label and its field being siblings, with the field directly after the
        // label. Any other layout makes the cast below fail.
        ViewGroup form = (ViewGroup) name.getParent();
        EditText field = (EditText) form.getChildAt(form.indexOfChild(name) + 1);
        // Tapped first to focus the field, as a user would before typing.
        Screens.tap(field);
        field.setText(text);
    }

    private static DetailsCusInfoActivity details() {
        return details("C1001");
    }

    private static DetailsCusInfoActivity details(String cusNo) {
        // The detail is opened by its cusNo extra alone. Callers log in first.
        Intent intent = new Intent().putExtra("cusNo", cusNo);
        return Robolectric.buildActivity(DetailsCusInfoActivity.class, intent).setup().get();
    }

    @Test
    public void savedEditShowsInTheDetail() throws Exception {
        Screens.loginAsSales();
        DetailsCusInfoActivity details = details();
        EditClientInfoActivity editor = openEditor(details);
        type(editor, "联系地址", "示范市新街9号");
        Screens.tap(editor.findViewById(R.id.flow_add_save));

        // The editor finishing is the sign that the save succeeded.
        Screens.until(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("示范市新街9号",
                server().store().find("customers", "CUS_NO", "C1001").get("CONTRACT_ADDR").getAsString());

        // A newly built detail loads again, so the check reads what was stored rather than what
        // the old screen held.
        DetailsCusInfoActivity again = details();
        final View rows = again.findViewById(R.id.ll_cus_info);
        Screens.until(() -> Screens.texts(rows).contains("示范市新街9号"));
    }

    @Test
    public void emptyNameIsRefusedBeforeTheServer() throws Exception {
        Screens.loginAsSales();
        EditClientInfoActivity editor = openEditor(details());
        // Clearing the name triggers the editor's empty-name check.
        type(editor, "客户姓名", "");
        Screens.tap(editor.findViewById(R.id.flow_add_save));

        assertEquals("客户姓氏不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void unknownSexIsRefusedBeforeTheServer() throws Exception {
        Screens.loginAsSales();
        // deepCopy leaves the seeded C1001 untouched, while the copy gets its own number and
        // mobile.
        JsonObject customer = server().store().find("customers", "CUS_NO", "C1001").deepCopy();
        customer.addProperty("CUS_NO", "C1069");
        customer.addProperty("CUS_MOBILE", "13900000069");
        customer.addProperty("CUS_SEX", ""); // never asked
        server().store().insert("customers", customer);
        EditClientInfoActivity editor = openEditor(details("C1069"), "13900000069");
        Screens.tap(editor.findViewById(R.id.flow_add_save));

        assertEquals("客户性别不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
        // settle lets pending work run, then the store confirms the empty sex was not overwritten.
        Screens.settle();
        assertEquals("", server().store().find("customers", "CUS_NO", "C1069").get("CUS_SEX").getAsString());
    }
}
