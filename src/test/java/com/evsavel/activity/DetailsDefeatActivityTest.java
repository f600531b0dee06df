/*
 * Robolectric cases for DetailsDefeatActivity. pending writes a lead with FAIL_TYPE 1 into the
 * store, along with one 申请战败 follow-up. verdict opens the page on that lead with defeattype 1,
 * picks an owner, optionally ticks agree, types a remark and saves. Agreeing must give FAIL_TYPE 2
 * and priority FO with the owner kept; refusing must give FAIL_TYPE 0 and the chosen consultant.
 * With defeattype 2, the page must hide its save and agree controls.
 */
package com.evsavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.DefeatBean;
import com.evsavel.view.CustomLinearLayout;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A manager's verdict on a defeat request: agreed, the lead is defeated; refused, a consultant follows it again. */
@RunWith(RobolectricTestRunner.class)
public class DetailsDefeatActivityTest extends WithServer {

    /** A lead waiting for the verdict, with the consultant's request among its follow-ups. */
    private static JsonObject pending(String id) throws Exception {
        JsonObject lead = new JsonObject();
        // Every field is stored as a string, added from the key and value of each pair.
        for (String[] kv : new String[][]{{"LEADS_ID", id}, {"FAIL_TYPE", "1"}, {"CUS_NAME", "蒋先生"}, {"CUS_SEX", "1"},
                {"BU_NO", "BU1001"}, {"LEADS_OWNER", "99"}, {"LEADS_OWNER_NAME", "原顾问"}, {"FAIL_REASON_VALUE", "购买竞品"}}) {
            lead.addProperty(kv[0], kv[1]);
        }
        // The lead and its request go into two tables, leads and lead_follow_ups, linked only by
        // LEADS_ID.
        server().store().insert("leads", lead);
        JsonObject det = new JsonObject();
        det.addProperty("LEADS_ID", id);
        det.addProperty("TXN_TYPE", "申请战败");
        server().store().insert("lead_follow_ups", det);
        return lead;
    }

    private static DetailsDefeatActivity verdict(String id, boolean agree, int consultant) throws Exception {
        Screens.loginAsSales();
        Intent intent = new Intent().putExtra("defeattype", 1)
                .putExtra("BUNDLE", JSON.parseObject(pending(id).toString(), DefeatBean.ResultBean.class));
        DetailsDefeatActivity page = Robolectric.buildActivity(DetailsDefeatActivity.class, intent).setup().get();
        Spinner owner = page.findViewById(R.id.sp_defeat_followup_name);
        LinearLayout history = page.findViewById(R.id.ll_details_followup);
        // Waits until the owner spinner has more than one entry and the history shows exactly the
        // one follow-up that pending inserted.
        Screens.until(() -> owner.getCount() > 1 && history.getChildCount() == 1);
        // consultant is a spinner position: 0 for the agreed case and 1 for the refused case,
        // where position 1 must map to LEADS_OWNER 1.
        owner.setSelection(consultant);
        if (agree) {
            Screens.tap(page.findViewById(R.id.cb_defeat_isdefeat));
        }
        ((CustomLinearLayout) page.findViewById(R.id.cll_defeat_remarks)).getEditText().setText("已核实");
        Screens.tap(page.findViewById(R.id.flow_add_save));
        // The lead is read back only after the page finishes, which follows the save's answer.
        Screens.until(page::isFinishing);
        return page;
    }

    @Test
    public void agreedTheLeadIsDefeated() throws Exception {
        verdict("L1901", true, 0);
        JsonObject lead = server().store().find("leads", "LEADS_ID", "L1901");
        assertEquals("2", lead.get("FAIL_TYPE").getAsString());
        // An agreed defeat sets priority FO while keeping the original owner's name.
        assertEquals("FO", lead.get("LEADS_PIORITY").getAsString());
        assertEquals("原顾问", lead.get("LEADS_OWNER_NAME").getAsString());
    }

    @Test
    public void refusedTheChosenConsultantFollowsTheLeadAgain() throws Exception {
        verdict("L1902", false, 1);
        JsonObject lead = server().store().find("leads", "LEADS_ID", "L1902");
        assertEquals("0", lead.get("FAIL_TYPE").getAsString());
        // The refusal must hand the lead to the consultant at spinner position 1, storing both
        // that consultant's id and name.
        assertEquals("1", lead.get("LEADS_OWNER").getAsString());
        assertEquals("张销售", lead.get("LEADS_OWNER_NAME").getAsString());
        assertEquals("已核实", lead.get("FAIL_CHECKED_RMK").getAsString());
    }

    @Test
    public void aDecidedDefeatOpensWithoutItsVerdictForm() throws Exception {
        Screens.loginAsSales();
        Intent intent = new Intent().putExtra("defeattype", 2)
                .putExtra("BUNDLE", JSON.parseObject(pending("L1903").toString(), DefeatBean.ResultBean.class));
        DetailsDefeatActivity page = Robolectric.buildActivity(DetailsDefeatActivity.class, intent).setup().get();
        // No verdict is entered here; the case only lets the page settle before checking which
        // controls are shown.
        Screens.settle();
        assertFalse(page.findViewById(R.id.flow_add_save).isShown());
        assertFalse(page.findViewById(R.id.cb_defeat_isdefeat).isShown());
        assertTrue(page.findViewById(R.id.cll_defeat_name).isShown());
    }
}
