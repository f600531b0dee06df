/*
 * Tests the salesman's screens against the stub server and its store: lists, filters, forms,
 * approvals, the home board, voice dictation, photo uploads and push notifications. Each screen is
 * built with Robolectric, often from the intent the previous screen recorded as started. The
 * helpers shows() and toasts() then poll: they advance the main looper in 100 ms steps with short
 * real sleeps, so that replies coming from other threads get delivered. While looking for text,
 * shows() also scrolls visible lists. Assertions read the store's tables directly. Tests that swap
 * a server handler or change shared rows put them back in finally blocks, so later tests see the
 * seeded data. Other helpers fake a speech recognizer and an album picker, find list rows, and
 * scroll the home board to a row.
 */
package com.evsavel.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.blks_activity.UpdateClientInformation;
import com.cyvevex.ui.activity.CluesToTheScreeningActivity;
import com.cyvevex.Screens;
import com.cyvevex.ui.activity.FollowUpReviewActivity;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.evsavel.activity.ChangeRoleActivity;
import com.evsavel.activity.DetailsDefeatActivity;
import com.evsavel.activity.ManagerOrderFilterActivity;
import com.evsavel.defeat_manage.NewDefeatManageActivity;
import com.evsavel.activity.ss.FiltrateLeadsActivity;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.ui.activity.SalesConsultantActivity;
import com.cyvevex.bean.GetCarListData;
import com.cyvevex.bean.after.GetListData;
import com.evsavel.apply.activity.CheckRefuseActivity;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.DistributeActivity;
import com.evsavel.apply.activity.PerfromWorkHoursActivity;
import com.evsavel.personal.SetActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.sales.activity.ActiveActivity;
import com.evsavel.sales.activity.AllSaleActivity;
import com.evsavel.sales.activity.CarIndexActivity;
import com.evsavel.sales.activity.CarOptActivity;
import com.evsavel.sales.activity.CarPriceActivity;
import com.evsavel.sales.activity.ConfirmationSlipActivity;
import com.evsavel.sales.activity.ExamineDetailsActivity;
import com.evsavel.sales.activity.ExamineListActivity;
import com.evsavel.sales.activity.FlowActivity;
import com.evsavel.sales.activity.FlowIndexActivity;
import com.evsavel.sales.activity.HistoryFollowActivity;
import com.evsavel.sales.activity.LeaveTimeActivity;
import com.evsavel.sales.activity.MessageListActivity;
import com.evsavel.sales.activity.SaleThreadActivity;
import com.evsavel.sales.activity.SubscribeActivity;
import com.evsavel.sales.activity.SubscribeAddActivity;
import com.evsavel.sales.activity.SubscribeIndexActivity;
import com.evsavel.sales.activity.NewFlowIndexActivity;
import com.evsavel.sales.activity.ManagerOrderActivity;
import com.evsavel.sales.activity.ManagerOrderIndexActivity;
import com.evsavel.sales.activity.ShareCarFilterActivity;
import com.evsavel.sales.activity.ShareCarIndexActivity;
import com.evsavel.sales.activity.ShareCarOptActivity;
import com.evsavel.sales.activity.ThreadPoolActivity;
import com.evsavel.sales.activity.ThreadPoolFilterAvitivy;
import com.evsavel.sales.activity.ThreadPoolIndexActivity;
import com.evsavel.sales.activity.salethread.NewFollowDefaultragmentActivity;
import com.evsavel.sales.activity.salethread.NewNewSaleThreadActivity;
import com.evsavel.sales.activity.salethread.NewSaleThreadActivity;
import com.evsavel.sales.activity.salethread.SaleThreadClientFollowUpActivity;
import com.evsavel.sales.clientInfo.NewClientInfoActivity;
import com.evsavel.sales.flow.FlowAddActivity;
import com.evsavel.sales.flow.NewFlowActivity;
import com.evsavel.sales.ordermanager.OrderManagerDetialActivity;
import com.evsavel.bean.GetOrderList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;
import stub.server.Reply;
import stub.server.StubServer;
import http.http.datamodel.GetLeadsDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/** The sales lists, each opened as the salesman xiaoshou (USR_ID 1 of dealer BU1001). */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest extends WithServer {

    /**
     * Every test starts as user 1 of dealer BU1001, with a token minted by the stub store. The
     * looper is idled first so the app's start-up work is finished before the prefs are written.
     */
    @Before
    public void loggedInAsSalesman() throws Exception {
        // The app binds the POS device service when it starts; this host has none, so that
        // connection comes with no binder and fails on its own.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (NullPointerException noPosService) {
            // Runs whatever was queued behind the task that threw. If this idle throws as well,
            // the setup fails.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // commit() rather than apply(), so the values are on disk before any screen built
        // afterwards reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("USR_ID", "1").putString("ORG_NO", "BU1001").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
    }

    /** Runs the main looper until a toast with the text shows. */
    static boolean toasts(String text) throws InterruptedException {
        // At most 150 rounds, each advancing 100 ms of looper time and sleeping 20 ms of real
        // time, which is about 3 seconds of wall time. It returns false rather than throwing, so
        // the caller's assertTrue reports the failure.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only the latest toast is compared, so a wanted toast replaced by another one before
            // a check is missed.
            if (text.equals(ShadowToast.getTextOfLatestToast())) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }



    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and its first requests have gone out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        // An explicit intent with no extras, for screens that need none.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Lets the main looper run (the replies come on OkHttp's threads) until the screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        return shows(activity, text, true);
    }

    /** Like shows(activity, text), until the screen shows the text (shown true) or no longer shows it. */
    static boolean shows(Activity activity, String text, boolean shown) throws InterruptedException {
        // 250 tries give about 25 seconds of looper time and 5 seconds of real sleep.
        return shows(activity, text, shown, 250);
    }

    /** Like shows(activity, text, shown), trying at most so many times. */
    static boolean shows(Activity activity, String text, boolean shown, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The decor view is fetched again on each try, because screens can swap their content
            // while replies land.
            View root = activity.getWindow().getDecorView();
            // Comparing with shown lets one loop wait for text to appear or to vanish. With shown
            // false, it returns true as soon as no TextView under the window contains the text.
            if (contains(root, text) == shown) {
                return true;
            }
            // Scrolling happens only when looking for text, so a check that text has gone does not
            // pull rows back into view.
            if (shown) {
                lookFurther(root);
            }
            // The real sleep gives the HTTP threads time to post their replies to the main looper.
            Thread.sleep(20);
        }
        return false;
    }

    /** Scrolls the lists on the screen on by half their height (from the top again at their end), as a user looks for a row. */
    private static void lookFurther(View v) {
        // Hidden lists, such as those of other tabs, are left alone. A RecyclerView's own children
        // are not searched further, because they are its rows.
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView list = (RecyclerView) v;
            // A list with more below moves on by half its height, and a list at its end jumps back
            // to the top, so repeated tries sweep it in a cycle. A list too short to scroll is
            // left as it is.
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
            } else if (list.canScrollVertically(-1)) {
                list.scrollToPosition(0);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lookFurther(((ViewGroup) v).getChildAt(i));
            }
        }
    }


    private static boolean contains(View v, String text) {
        // Matches any substring of any TextView, including EditText and Button, whether or not it
        // is visible. The tree is searched depth first and stops at the first match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void marketingActivitiesListTheDealersActivities() throws Exception {
        // Passes once any text under the window contains the activity's title, after scrolling if
        // needed.
        assertTrue(shows(open(ActiveActivity.class), "春季试驾节"));
    }

    @Test
    public void messagesListTheUsersMessages() throws Exception {
        assertTrue(shows(open(MessageListActivity.class), "新线索分配"));
    }

    @Test
    public void stockListsTheDealersCars() throws Exception {
        // The stock list's rows show the model, so one model name stands for the dealer's cars.
        assertTrue(shows(open(CarOptActivity.class), "C 260 L"));
    }






    @Test
    public void lockingACarLocksItOnTheServer() throws Exception {
        // the phone's clock reads half past twelve, so the lock holds until half past twelve tomorrow
        TimeZone zone = TimeZone.getDefault();
        // Minutes past midnight in UTC right now, used to pick an offset that makes the local
        // clock read 12:30.
        int utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        // The offset is 750 minus the UTC minutes, folded into the range −720 to 719 minutes. For
        // example, at 03:00 UTC (180 minutes) it gives 570 minutes (+9:30), and at 20:00 UTC (1200
        // minutes) it gives −450 minutes (−7:30); both give 12:30 local time. This changes the
        // JVM-wide default zone, which the finally block restores.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((Math.floorMod(12 * 60 + 30 - utc + 720, 1440) - 720) * 60)));
        try {
            // The stock row is turned into the bean the list passes under "carIndx", so the screen
            // opens as if picked from the list.
            GetCarListData.ResultBean car = new Gson().fromJson(server().store().find("stock", "STOCK_ID", "2"),
                    GetCarListData.ResultBean.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarIndexActivity.class).putExtra("carIndx", car);
            CarIndexActivity screen = open(CarIndexActivity.class, intent);
            Screens.tap(screen.findViewById(R.id.car_btn_lock));
            assertTrue(toasts("已锁定"));
            // The lock toast alone is not enough: the stock row's LOCK_FLAG must read "1" on the
            // server too.
            assertEquals("1", server().store().find("stock", "STOCK_ID", "2").get("LOCK_FLAG").getAsString());
            TextView kept = screen.findViewById(R.id.car_index_tv_lock_g);
            // Waits for the label to be filled, because it is written after the reply.
            Screens.until(() -> kept.getText().toString().startsWith("保留："));
            // A full day remains until tomorrow's 12:30, less the moments the test has taken, so
            // the remaining time starts with 23. The text is the failure message so a wrong value
            // shows.
            assertTrue(kept.getText().toString(), kept.getText().toString().startsWith("保留：23:"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }



    @Test
    public void deliveryQuestionnaireIsAnsweredAndSaved() throws Exception {
        // a second several-choice question, besides the items handed over (钥匙 3, 随车工具 4, 说明书 5)
        JsonObject features = new JsonObject();
        // Question 4 is enabled and of type 2. Its two options, 7 and 8, start unticked, and they
        // are stored as a JSON string the way the seeded questions hold them.
        features.addProperty("QU_ID", "4");
        features.addProperty("QU_NAME", "已讲解的功能");
        features.addProperty("QU_TYPE", 2);
        features.addProperty("QU_ENABLED", 1);
        features.addProperty("QU_ANSWER", "[{\"OptId\":7,\"OptChoose\":0,\"OptContent\":\"导航\"},"
                + "{\"OptId\":8,\"OptChoose\":0,\"OptContent\":\"倒车影像\"}]");
        server().store().insert("qpaper_questions", features);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmationSlipActivity.class)
                .putExtra("txnId", "T1").putExtra("soNo", "SO20261201001");
        ConfirmationSlipActivity slip = open(ConfirmationSlipActivity.class, intent);
        // Both questions must be on screen before their options are tapped.
        assertTrue(shows(slip, "车辆外观是否完好"));
        assertTrue(shows(slip, "已讲解的功能"));
        View root = slip.getWindow().getDecorView();
        // Ticks option 3 of question 2 and option 7 of the added question 4.
        Screens.tap(root, "钥匙");
        Screens.tap(root, "导航");
        Screens.tap(slip.findViewById(R.id.bt_save));
        assertTrue(toasts("提交成功"));
        // Saving once gives exactly one answer row for the order.
        assertEquals(1, server().store().where("qpaper_answers", "SO_NO", "SO20261201001").size());
        // each question keeps only its own ticked options
        JsonObject answers = new Gson().fromJson(server().store().find("qpaper_answers", "SO_NO", "SO20261201001")
                .get("ANSWER_JSON").getAsString(), JsonObject.class);
        // Question 2 keeps only option 3 and question 4 only option 7, so the ticks were not mixed
        // between the questions.
        assertEquals("3", answers.get("2").getAsString());
        assertEquals("7", answers.get("4").getAsString());
    }

    @Test
    public void poolLeadHistoryShowsItsFollowUps() throws Exception {
        // The pool lead's id is passed under "lsId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryFollowActivity.class).putExtra("lsId", "1");
        assertTrue(shows(open(HistoryFollowActivity.class, intent), "客户暂不考虑"));
    }

    @Test
    public void screensNothingOpensStartDirectly() throws Exception {
        // The "head" extra is expected to become the screen's visible title.
        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllSaleActivity.class).putExtra("head", "全部销售");
        assertTrue(shows(open(AllSaleActivity.class, all), "全部销售"));
        // Visit 1 is turned into the bean the visit list would pass under "flowIndex".
        GetListData.ResultBean visit = new Gson().fromJson(server().store().find("visits", "VISITOR_ID", "1"),
                GetListData.ResultBean.class);
        Intent index = new Intent(RuntimeEnvironment.getApplication(), FlowIndexActivity.class).putExtra("flowIndex", visit);
        assertTrue(shows(open(FlowIndexActivity.class, index), "13900000021"));
        // A substring found in any male customer's name, so any row of the list passes.
        assertTrue(shows(open(SaleThreadActivity.class), "先生"));
    }

    @Test
    public void appointmentsListTheDealersAppointments() throws Exception {
        assertTrue(shows(open(SubscribeActivity.class), "周先生"));
    }

    @Test
    public void anAppointmentWithoutANameOrADateIsNotSent() throws Exception {
        SubscribeAddActivity add = open(SubscribeAddActivity.class);
        // The appointment count before the taps, compared at the end to show nothing was sent.
        int before = server().store().list("appointments").size();
        Screens.tap(add.findViewById(R.id.subsrcibe_add_btn_save));
        // With nothing filled in, the name check is the first to refuse.
        assertTrue(toasts("请填写名字"));
        Spinner type = add.findViewById(R.id.subsrcibe_add_sp_style);
        // The type spinner is filled from a reply. Waiting for more than one entry makes index 1
        // exist before it is chosen.
        Screens.until(() -> type.getAdapter() != null && type.getAdapter().getCount() > 1);
        type.setSelection(1);
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_name)).setText("冯女士");
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_phone)).setText("13900000051");
        assertTrue(toasts("新客户")); // the number typed is looked up
        Screens.tap(add.findViewById(R.id.subsrcibe_add_btn_save));
        // With name, phone and type given, a missing date is the next check, and the count of
        // appointments must not change.
        assertTrue(toasts("请选择预约日期"));
        assertEquals(before, server().store().list("appointments").size());
    }

    @Test
    public void walkInVisitsListTheDealersVisits() throws Exception {
        NewFlowActivity visits = open(NewFlowActivity.class);
        assertTrue(shows(visits, "赵女士"));
        // Checks the row's own texts rather than the whole screen, so the purpose shown belongs to
        // that visitor.
        assertTrue(Screens.texts(row(visits, "赵女士")).contains("来访目的:首购"));
        assertTrue(shows(open(FlowActivity.class), "赵女士"));
    }

    @Test
    public void aPageOfVisitsThatFailsToLoadLoadsWhenTheListIsScrolledToItsEndAgain() throws Exception {
        // twelve visitors of today at a second dealer of the salesman's: a page of ten, then two
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("ORG_NO", "BU1049").commit();
        // Twelve copies of visit 1 with new ids, names numbered 10 to 21 and distinct 11-digit
        // mobiles, all under the second dealer. Visitor 21 is expected on the first page and
        // visitor 10 on the second.
        for (int i = 10; i < 22; i++) {
            JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
            visit.addProperty("VISITOR_ID", server().store().nextId("visits", "VISITOR_ID"));
            visit.addProperty("CUS_NAME", "访客" + i);
            visit.addProperty("CUS_MOBILE", "139004910" + i);
            visit.addProperty("ORG_NO", "BU1049");
            server().store().insert("visits", visit);
        }
        FlowActivity visits = open(FlowActivity.class);
        assertTrue(shows(visits, "访客21"));
        RecyclerView list = visits.findViewById(R.id.flow_listView);
        // The last position of the first page, which triggers the request for the next page when
        // scrolled to.
        int end = list.getAdapter().getItemCount() - 1;
        JsonObject refused = new JsonObject();
        refused.addProperty("IsSuccess", false);
        refused.addProperty("msg", "查询超时");
        // replace returns the handler it displaces, kept so the finally block can restore it.
        StubServer.Handler own = server().replace("BZM/GetVisitListByPage", call -> Reply.json(refused));
        try {
            list.smoothScrollToPosition(end); // at the end of the first page the second is asked for, and refused
            assertTrue(toasts("查询超时"));
            // The second refusal is an HTTP 500 with the same body, rather than a success envelope
            // that says it failed.
            server().replace("BZM/GetVisitListByPage", call -> Reply.status(500, refused));
            // Scrolling away and back makes the list reach its end again, so it asks for the page
            // once more.
            list.smoothScrollToPosition(5);
            Screens.settle();
            list.smoothScrollToPosition(end); // asked again, and the server fails
            Screens.settle();
        } finally {
            server().replace("BZM/GetVisitListByPage", own);
        }
        // With the real handler back, one more scroll to the end must load the page that failed
        // twice, which shows visitor 10.
        list.smoothScrollToPosition(5);
        Screens.settle();
        list.smoothScrollToPosition(end);
        assertTrue(shows(visits, "访客10"));
    }

    @Test
    public void aVisitListThatTheServerFailsToAnswerIsLoadedWhenPulledDown() throws Exception {
        // A one-element array lets the handler lambda, running on the server's thread, count the
        // requests.
        int[] asked = {0};
        StubServer.Handler own = server().replace("BZM/GetVisitListByPage", call -> {
            asked[0]++;
            return Reply.status(500, Reply.envelope(false, 500, "down", null));
        });
        FlowActivity visits;
        try {
            visits = open(FlowActivity.class);
            // Exactly one request must have failed before the handler is restored, so the
            // pull-down is what loads the list.
            Screens.until(() -> asked[0] == 1);
            Screens.settle();
        } finally {
            server().replace("BZM/GetVisitListByPage", own);
        }
        // Swiping 400 px down on the list is the pull to refresh.
        Screens.swipe(visits.findViewById(R.id.flow_listView), 0, 400);
        assertTrue(shows(visits, "赵女士"));
    }

    @Test
    public void aVisitAddedWhenTheServerRefusesItsListsClosesTheLoadingDialog() throws Exception {
        FlowActivity visits = open(FlowActivity.class);
        JsonObject refused = new JsonObject();
        refused.addProperty("IsSuccess", false);
        refused.addProperty("msg", "字典不可用");
        // Only the dictionary request is refused, and it is asked for when the add button is
        // tapped.
        StubServer.Handler own = server().replace("BZM/GetBasList", call -> Reply.json(refused));
        try {
            ViewGroup title = visits.findViewById(R.id.flow_list_title);
            Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the plus
            assertTrue(toasts("字典不可用"));
        } finally {
            server().replace("BZM/GetBasList", own);
        }
        // The dialog shown last must be closed again after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customersListTheDealersCustomers() throws Exception {
        assertTrue(shows(open(NewClientInfoActivity.class), "王先生"));
    }

    @Test
    public void ordersListTheDealersOrdersAndItsButtonOpensTheNewOrderForm() throws Exception {
        ManagerOrderActivity orders = open(ManagerOrderActivity.class);
        assertTrue(shows(orders, "SO20261201001"));
        // The row shows brand, series, configuration and model joined by bars.
        assertTrue(shows(orders, "奔驰|C级|C 260 L 豪华型|C 260 L"));
        Screens.tap(orders.findViewById(R.id.floatingActionButton));
        Intent form = shadowOf(orders).getNextStartedActivity();
        assertEquals(ManagerOrderAddActivity.class.getName(), form.getComponent().getClassName());
        // The form is opened with "isFinish" set to "1".
        assertEquals("1", form.getStringExtra("isFinish")); // a new order, as the form reads it
    }

    @Test
    public void grabbedPoolLeadBecomesMyLead() throws Exception {
        ThreadPoolActivity pool = open(ThreadPoolActivity.class);
        assertTrue(shows(pool, "陈先生"));
        // The row's label is the name with a masked mobile, and its ticket icon grabs the lead.
        Screens.tap(row(pool, "陈先生(139****0012)").findViewById(R.id.pool_img_ticket));
        tap("确定");
        // Polls the store for up to 100 rounds until lead 2 has an owner, since the grab is sent
        // after the dialog is confirmed.
        for (int i = 0; i < 100 && owner("2").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("1", owner("2"));
        // The grabbed lead now appears among the salesman's own leads.
        assertTrue(shows(open(NewNewSaleThreadActivity.class), "陈先生"));
    }

    @Test
    public void grabbingATakenLeadShowsTheRefusal() throws Exception {
        ThreadPoolActivity pool = open(ThreadPoolActivity.class);
        assertTrue(shows(pool, "刘女士"));
        JsonObject taken = new JsonObject();
        taken.addProperty("LEADS_OWNER", "2");
        // The store is changed behind the shown list, so the screen still offers a lead the server
        // will refuse.
        server().store().update("leads", "LEADS_ID", "1", taken); // another salesman grabs it while the list shows
        try {
            Screens.tap(row(pool, "刘女士(139****0011)").findViewById(R.id.pool_img_ticket));
            tap("确定");
            assertTrue(toasts("该线索已被抢"));
            // The refusal must leave the other salesman as owner.
            assertEquals("2", owner("1"));
        } finally {
            // Putting the owner back to empty returns the lead to the pool for the other tests.
            taken.addProperty("LEADS_OWNER", "");
            server().store().update("leads", "LEADS_ID", "1", taken);
        }
    }


    @Test
    public void homeBoardOpensWithItsApprovalsCount() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("role", "销售").commit();
        // The approvals count on the board must equal the store's processes with status "1".
        int waiting = server().store().where("procs", "PROC_STATUS", "1").size();
        assertTrue(shows(open(MainActivity.class), "审批(" + waiting + ")"));
    }

    @Test
    public void passingAnApprovalFromItsDetailPassesItOnTheServer() throws Exception {
        ExamineListActivity list = open(ExamineListActivity.class);
        assertTrue(shows(list, "订单优惠审批"));
        // The first row of the approvals list is the one for order ODM0001.
        Screens.tap(((RecyclerView) list.findViewById(R.id.examine_list_content_show)).getChildAt(0));
        ExamineDetailsActivity detail = open(ExamineDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(detail, "SO20261201001"));
        Screens.tap(detail.findViewById(R.id.examine_detailed_tv_pass));
        // Passing opens a remark screen; its submit button sends the decision.
        CheckRefuseActivity remark = open(CheckRefuseActivity.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) remark.findViewById(R.id.check_ed_opition)).setText("同意优惠");
        Screens.tap(remark.findViewById(R.id.check_btn_reset));
        assertTrue(toasts("更新成功"));
        // After passing, the process of ODM0001 has status "2".
        assertEquals("2", server().store().find("procs", "FLOW_NO", "ODM0001").get("PROC_STATUS").getAsString());
    }

    /** The task centre, its month calendar flung up to its week (the month covers the small screen). */
    private static OfficeTaskActivity taskCentre() {
        OfficeTaskActivity centre = open(OfficeTaskActivity.class);
        // Swiping 200 px up collapses the calendar, so the task list has room on screen.
        Screens.swipe(centre.findViewById(R.id.calendarView), 0, -200);
        return centre;
    }

    @Test
    public void taskCentreListsMyTasksAndATypeTabKeepsThatType() throws Exception {
        // The task centre's tabs depend on the user's title, which is kept in the SPUtil prefs.
        SPUtil.saveString("USR_TITLE", "销售顾问");
        OfficeTaskActivity centre = taskCentre();
        assertTrue(shows(centre, "客户跟进(1)"));
        assertTrue(shows(centre, "补充客户资料"));
        // Header tab 2 keeps the second-day follow-up type, so a task of another type must vanish.
        Screens.tap(((RecyclerView) centre.findViewById(R.id.recycler_view_header)).getChildAt(2));
        assertTrue(shows(centre, "两日未到店跟进"));
        assertTrue(shows(centre, "补充客户资料", false));
    }

    @Test
    public void aReviewTaskInTheTaskCentreOpensTheReviewOfItsLead() throws Exception {
        SPUtil.saveString("USR_TITLE", "销售顾问");
        OfficeTaskActivity centre = taskCentre();
        assertTrue(shows(centre, "跟进点评(1)"));
        // Header tab 3 holds the review tasks.
        Screens.tap(((RecyclerView) centre.findViewById(R.id.recycler_view_header)).getChildAt(3));
        assertTrue(shows(centre, "点评跟进记录"));
        Screens.tap(row(centre, "点评跟进记录"));
        // peek leaves the recorded intent in place, and the next line takes it.
        Screens.until(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent review = shadowOf(centre).getNextStartedActivity();
        assertEquals(FollowUpReviewActivity.class.getName(), review.getComponent().getClassName());
        // The lead reaches the review screen as a Parcelable bean under "GETLEADSDETAILBEAN".
        assertEquals("孙先生", review.<GetLeadsDetailModel.ResultBean>getParcelableExtra("GETLEADSDETAILBEAN").getCUS_NAME());
    }

    @Test
    public void aLeadsDictatedFollowUpIsSavedAndJoinsItsHistory() throws Exception {
        // Lead 4 is opened by its "LEADS_ID".
        Intent lead = new Intent(RuntimeEnvironment.getApplication(), NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "4");
        NewDetailsSaleThreadActivity detail = open(NewDetailsSaleThreadActivity.class, lead);
        assertTrue(shows(detail, "吴先生"));
        Screens.tap(detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_follow_up));
        // The follow-up screen is built from the intent recorded by the detail's follow-up button.
        SaleThreadClientFollowUpActivity followUp = open(SaleThreadClientFollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        assertTrue(shows(followUp, "到店"));
        Screens.tap(followUp.getWindow().getDecorView(), "到店");
        // Must come before the microphone tap, because the voice sheet only opens on a device that
        // has a recognizer.
        withRecognizer();
        Screens.tap(followUp.findViewById(R.id.activity_sale_thread_client_follow_up_yyyy));
        dictate(followUp, "客户约周六来店签单");
        Screens.tap(followUp.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));
        assertTrue(toasts("保存成功"));
        // The detail screen built at the start must show the new follow-up, so it is expected to
        // reload its history.
        assertTrue(shows(detail, "客户约周六来店签单"));
    }

    @Test
    public void aPhoneFollowUpsPhotoGoesUpToThePictureStorageAndIsHeldWithIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleThreadClientFollowUpActivity.class)
                .putExtra("LeadsId", "4").putExtra("FromStatus", 2);
        SaleThreadClientFollowUpActivity followUp = open(SaleThreadClientFollowUpActivity.class, intent);
        // Uploads one picture and keeps its store key for the check on the saved follow-up.
        String key = photo(followUp);
        ((EditText) followUp.findViewById(R.id.activity_sale_thread_client_follow_up_content)).setText("电话确认周六到店");
        Screens.tap(followUp.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));
        Screens.until(followUp::isFinishing);
        JsonObject held = server().store().find("lead_follow_ups", "TXN_CONTENT", "电话确认周六到店");
        assertEquals("电话", held.get("COMM_TYPE").getAsString());
        // PHOTOS is a JSON string, so the upload's URL is looked for as a fileUrl member inside
        // it.
        assertTrue(held.get("PHOTOS").getAsString().contains("\"fileUrl\":\"" + server().url() + key + "\""));
    }

    @Test
    public void aConsultantChosenInThePickerGoesBackToTheLeadFilter() throws Exception {
        Intent filter = new Intent(RuntimeEnvironment.getApplication(), CluesToTheScreeningActivity.class)
                .putStringArrayListExtra("IntentionToGrade", new ArrayList<>(Arrays.asList("H", "A")));
        CluesToTheScreeningActivity screening = open(CluesToTheScreeningActivity.class, filter);
        ((RecyclerView) screening.findViewById(R.id.recycler_view)).scrollToPosition(5);
        assertTrue(shows(screening, "销售顾问"));
        // The row's more button sits beside its label in the label's parent.
        Screens.tap(((View) Screens.withText(screening.getWindow().getDecorView(), "销售顾问").getParent()).findViewById(R.id.tv_more));
        SalesConsultantActivity picker = open(SalesConsultantActivity.class, shadowOf(screening).getNextStartedActivity());
        assertTrue(shows(picker, "张销售"));
        Screens.tap(((RecyclerView) picker.findViewById(R.id.recycler_view_sales_consultant)).getChildAt(0));
        // Choosing a consultant closes the picker straight away.
        assertTrue(picker.isFinishing());
        // The chosen name comes back to the filter row, followed by an arrow mark.
        assertTrue(shows(screening, "张销售>"));
    }

    @Test
    public void aDefeatApplicationWithItsReasonAndPhotoWaitsForTheManagersReviewInDefeatManagement() throws Exception {
        Screens.login("xiaoshou");
        Intent lead = new Intent(RuntimeEnvironment.getApplication(), NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "4");
        NewDetailsSaleThreadActivity detail = open(NewDetailsSaleThreadActivity.class, lead);
        assertTrue(shows(detail, "吴先生"));
        // The defeat application is under the detail's more menu.
        Screens.tap(Screens.openMore(detail).getWindow().getDecorView(), "战败申请");
        NewFollowDefaultragmentActivity defeat = open(NewFollowDefaultragmentActivity.class, shadowOf(detail).getNextStartedActivity());
        View select = defeat.findViewById(R.id.activity_sale_details_intention_intention_select);
        int reasons = 0;
        // Opens the reason wheel once per round until the reason shows, for at most 100 rounds. A
        // wheel's entries run from 0 to its maximum, so the count is that maximum plus one. 确定 is
        // only pressed once the reply has brought more than one entry.
        for (int i = 0; i < 100 && !shows(defeat, "价格原因", true, 1); i++) {
            Screens.tap(select); // the reasons come with the server's reply
            reasons = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getMaxValue() + 1;
            if (reasons > 1) {
                tap("确定");
            }
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Two reasons, not more: reopening the wheel must not repeat entries.
        assertEquals(2, reasons); // each reason once
        String key = photo(defeat);
        Screens.tap(defeat.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));
        assertTrue(toasts("保存成功"));
        // The lead waits for the manager's decision as 待战败 rather than being given up at once.
        assertEquals("待战败", server().store().find("leads", "LEADS_ID", "4").get("LEADS_STATUS").getAsString());
        // The application is also kept as a follow-up row, with the photo's URL in its PHOTOS.
        JsonObject held = server().store().find("lead_follow_ups", "TXN_TYPE", "申请战败");
        assertTrue(held.get("PHOTOS").getAsString().contains("\"fileUrl\":\"" + server().url() + key + "\""));
        // the sales manager's 战败管理 (销售宝 → 战败管理) lists it; its review shows the car wanted, the reason, the consultant
        ChangeRoleActivity roles = open(ChangeRoleActivity.class, Screens.login("jingli"));
        assertTrue(shows(roles, "销售"));
        Screens.tap(roles.getWindow().getDecorView(), "销售");
        Screens.tap(roles.findViewById(R.id.chang_role_submit));
        MainActivity main = open(MainActivity.class, shadowOf(roles).getNextStartedActivity());
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag02"); // 销售宝
        assertTrue(shows(main, "战败管理"));
        // Drains the intents the board started on its own, so the next one taken is the tap's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the home tab opened on its own (the guide)
        }
        Screens.tap(main.getWindow().getDecorView(), "战败管理");
        // The defeat list is built from the intent recorded by tapping its board entry.
        NewDefeatManageActivity defeats = open(NewDefeatManageActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(shows(defeats, "吴先生(139****0014)"));
        Screens.tap(defeats.getWindow().getDecorView(), "吴先生(139****0014)");
        DetailsDefeatActivity review = open(DetailsDefeatActivity.class, shadowOf(defeats).getNextStartedActivity());
        // Each part of the review is checked inside its own layout, so a text matching elsewhere
        // on screen does not count.
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_car)).contains("奔驰|C级|C 260 L"));
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_cause)).contains("价格原因"));
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_sales_consultant)).contains("张销售"));
    }

    @Test
    public void aDefeatPhotoPickedWhileTheUserLooksAtTheFirstIsAddedBesideIt() throws Exception {
        NewFollowDefaultragmentActivity defeat = open(NewFollowDefaultragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFollowDefaultragmentActivity.class).putExtra("LeadsId", "4"));
        photo(defeat);
        RecyclerView grid = defeat.findViewById(R.id.activity_sale_thread_client_follow_up_recyclerView_pic);
        // While this block holds the store's monitor, store code that synchronises on it cannot
        // run. So the tap on the first picture happens while the second upload is still
        // outstanding.
        synchronized (server().store()) { // the second picture is still on its way up
            pick(defeat);
            Screens.tap(grid.getChildAt(0).findViewById(R.id.iv_img));
        }
        TextView count = defeat.findViewById(R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num);
        // Both pictures must end up in the grid, out of four places.
        Screens.until(() -> count.getText().toString().equals("照片(2/4)"));
    }

    @Test
    public void aTaskOnTheHomeBoardOpensTheScreenOfItsTypeWithItsLead() throws Exception {
        // Built from the salesman login's intent, as the login screen would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login("xiaoshou")).setup().get();
        assertTrue(shows(main, "点评跟进记录"));
        Screens.settle(); // the board's replies have landed
        ListView today = main.findViewById(R.id.mlv_task);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the board opened on its own (the guide)
        }
        // Each task's text paired with the screen its type is expected to open.
        Object[][] tasks = {{"补充客户资料", UpdateClientInformation.class}, {"两日未到店跟进", NewDetailsSaleThreadActivity.class},
                {"点评跟进记录", FollowUpReviewActivity.class}};
        Intent[] opened = new Intent[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            // The list's texts are flattened, so a text's index divided by the number of texts in
            // one row gives its row. For example, with 4 texts per row a text at index 9 lies in
            // row 2. This holds only while every row has the same number of texts.
            int row = Screens.texts(today).indexOf(tasks[i][0]) / Screens.texts(today.getChildAt(0)).size();
            // The task list shows all its rows inside the board, so the board itself has to be
            // scrolled to put the row on screen.
            Screens.tap(scrolledTo(today.getChildAt(row)));
            Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            // Each tap's intent is kept, so all three screens can be opened after the loop.
            opened[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tasks[i][1]).getName(), opened[i].getComponent().getClassName());
        }
        // T1: the customer form holds the walk-in visit's customer
        UpdateClientInformation form = open(UpdateClientInformation.class, opened[0]);
        EditText name = form.findViewById(R.id.update_client_info_ed_name);
        // The customer form fills its name field from a reply, so the test waits for it.
        Screens.until(() -> name.getText().toString().equals("孙先生"));
        // The second task's intent carries lead 3.
        assertEquals("3", opened[1].getStringExtra("LEADS_ID"));
        // T6: the review of the lead's follow-up is sent with it
        FollowUpReviewActivity review = open(FollowUpReviewActivity.class, opened[2]);
        assertTrue(shows(review, "客户周末到店试驾"));
        ((EditText) review.findViewById(R.id.activity_sale_thread_client_follow_up_content)).setText("试驾安排得当");
        Screens.tap(review.findViewById(R.id.btn_submit_save));
        Screens.until(review::isFinishing);
        // The review text is stored in the UDF9 field of follow-up LD1.
        assertEquals("试驾安排得当", server().store().find("lead_follow_ups", "LD_ID", "LD1").get("UDF9").getAsString());
    }

    @Test
    public void aWalkInVisitAddedWithADictatedRemarkFromTheVisitListIsHeldByTheServer() throws Exception {
        NewFlowActivity visits = open(NewFlowActivity.class);
        Screens.tap(visits.findViewById(R.id.sale_thread_fab));
        Screens.until(() -> shadowOf(visits).peekNextStartedActivity() != null);
        FlowAddActivity add = open(FlowAddActivity.class, shadowOf(visits).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.fd_ed_phone)).setText("13900000041");
        assertTrue(toasts("新客户"));
        ((EditText) add.findViewById(R.id.fd_ed_surname)).setText("郑先生");
        ((Spinner) add.findViewById(R.id.fd_sp_purpose)).setSelection(1);
        ((Spinner) add.findViewById(R.id.fd_sp_counselor)).setSelection(1);
        withRecognizer();
        // The recognizer is registered first, so this microphone tap opens the voice sheet.
        Screens.tap(add.findViewById(R.id.activity_sale_details_intention_testdriver_microphone));
        dictate(add, "陪同家人看车");
        Screens.tap(add.findViewById(R.id.flow_add_save));
        Screens.until(add::isFinishing);
        // The visit is found by its new mobile and must hold the name, the consultant and the
        // dictated remark.
        JsonObject visit = server().store().find("visits", "CUS_MOBILE", "13900000041");
        assertEquals("郑先生", visit.get("CUS_NAME").getAsString());
        assertEquals("张销售", visit.get("CUS_SA_NAME").getAsString());
        assertEquals("陪同家人看车", visit.get("VISIT_RMK").getAsString());
    }

    @Test
    public void aVisitorsLeaveTimeIsSavedOnTheServer() throws Exception {
        String id = visitInTheShop("冯女士", "13900000086");
        NewFlowActivity visits = open(NewFlowActivity.class);
        assertTrue(shows(visits, "冯女士"));
        Screens.tap(row(visits, "冯女士"), "留客长");
        LeaveTimeActivity leave = open(LeaveTimeActivity.class, shadowOf(visits).getNextStartedActivity());
        // The date and time the screen offers, joined by one space, are what it is expected to
        // send unchanged.
        String shown = ((TextView) leave.findViewById(R.id.leave_time_tv_date)).getText() + " "
                + ((TextView) leave.findViewById(R.id.leave_time_tv_time)).getText();
        Screens.tap(leave.findViewById(R.id.flow_leave_time_reset));
        Screens.until(leave::isFinishing);
        // The visit's LEAVE_DATE must hold exactly the text shown on the screen.
        assertEquals(shown, server().store().find("visits", "VISITOR_ID", id).get("LEAVE_DATE").getAsString());
    }

    @Test
    public void aVisitIsReassignedFromItsRowInTheVisitList() throws Exception {
        String id = visitInTheShop("褚女士", "13900000087");
        NewFlowActivity visits = open(NewFlowActivity.class);
        assertTrue(shows(visits, "褚女士"));
        Screens.tap(row(visits, "褚女士"), "转分配");
        DistributeActivity staff = open(DistributeActivity.class, shadowOf(visits).getNextStartedActivity());
        assertTrue(shows(staff, "张销售"));
        Screens.tap(staff.findViewById(R.id.distribute_listView), "张销售");
        // Settling lets the row's click land, so the consultant is chosen before the button is
        // tapped.
        Screens.settle(); // a list row's click lands after its pressed state
        Screens.tap(staff.findViewById(R.id.distribute_btn_reset));
        Screens.until(staff::isFinishing);
        // The visit now belongs to the chosen consultant.
        assertEquals("张销售", server().store().find("visits", "VISITOR_ID", id).get("CUS_SA_NAME").getAsString());
    }

    /** A visitor of today, of another consultant, who has not left yet; the visit's id. */
    private static String visitInTheShop(String name, String mobile) throws Exception {
        // A copy of visit 1 under the next free id, so the row keeps the fields of a visit of
        // today.
        JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
        String id = server().store().nextId("visits", "VISITOR_ID");
        visit.addProperty("VISITOR_ID", id);
        visit.addProperty("CUS_NAME", name);
        visit.addProperty("CUS_MOBILE", mobile);
        // Consultant 9 is someone other than the logged-in salesman, so reassigning to the
        // salesman is a real change.
        visit.addProperty("CUS_SA", 9);
        visit.addProperty("CUS_SA_NAME", "前顾问");
        // With no leave date the visitor counts as still in the shop, which the leave-time and
        // reassign actions expect.
        visit.remove("LEAVE_DATE");
        server().store().insert("visits", visit);
        return id;
    }

    @Test
    public void anOrderOpenedFromTheListShowsItsDetailAndItsDeliveryAction() throws Exception {
        ManagerOrderActivity orders = open(ManagerOrderActivity.class);
        assertTrue(shows(orders, "SO20261201001"));
        Screens.tap(row(orders, "SO20261201001"));
        ManagerOrderIndexActivity detail = open(ManagerOrderIndexActivity.class, shadowOf(orders).getNextStartedActivity());
        assertTrue(shows(detail, "C 260 L"));
        assertEquals("王先生", ((TextView) detail.findViewById(R.id.order_index_tv_cus_name)).getText().toString());
        ViewGroup title = detail.findViewById(R.id.order_index_title);
        // The screen's menu dot is the title bar's last child and must be visible before the test
        // taps it.
        View dot = title.getChildAt(title.getChildCount() - 1); // the menu dot at its right
        assertEquals(View.VISIBLE, dot.getVisibility());
        Screens.settle(); // the order's replies have landed
        // The sale type arrives with a later reply, which is why the settle comes before this
        // check.
        assertEquals("零售", ((TextView) detail.findViewById(R.id.order_index_tv_sale_type)).getText().toString());
        Screens.tap(dot);
        // The menu is a popup whose content is a ListView, and its first entry must be the
        // delivery confirmation.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("交车确认", menu.getItemAtPosition(0));
        Screens.tap(menu.getChildAt(0));
        Screens.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent slip = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmationSlipActivity.class.getName(), slip.getComponent().getClassName());
        // The slip is opened for the same order number.
        assertEquals("SO20261201001", slip.getStringExtra("soNo"));
    }

    @Test
    public void sharedStockOfTheChosenModelListsTheOtherDealersCars() throws Exception {
        CarOptActivity stock = open(CarOptActivity.class);
        Screens.tap(stock.findViewById(R.id.car_opt_fab));
        ShareCarFilterActivity filter = open(ShareCarFilterActivity.class, shadowOf(stock).getNextStartedActivity());
        // Brand, series and style each load after the previous choice, so each waits for its
        // entries before index 1 is chosen.
        for (int id : new int[]{R.id.share_car_sp_brand, R.id.share_car_sp_goods, R.id.share_car_sp_style}) {
            Spinner choice = filter.findViewById(id);
            Screens.until(() -> choice.getAdapter().getCount() > 1);
            Screens.settle(); // the screen's own first choice ("请选择") has its answer before ours goes out
            choice.setSelection(1);
        }
        Screens.tap(filter.findViewById(R.id.share_car_btn_submit));
        ShareCarOptActivity shared = open(ShareCarOptActivity.class, shadowOf(filter).getNextStartedActivity());
        // The shared stock lists another dealer's cars and must not list the salesman's own shop.
        assertTrue(shows(shared, "示范星徽汽车销售服务有限公司"));
        assertTrue(shows(shared, "一号店", false));
        Screens.tap(row(shared, "示范星徽汽车销售服务有限公司"));
        ShareCarIndexActivity car = open(ShareCarIndexActivity.class, shadowOf(shared).getNextStartedActivity());
        // The car's price shows on its detail screen.
        assertTrue(shows(car, "329800"));
    }

    @Test
    public void theOlderLeadListShowsMyLeadsAndCallsOne() throws Exception {
        // With both permissions granted, the call button starts the call intent instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        NewSaleThreadActivity leads = open(NewSaleThreadActivity.class);
        assertTrue(shows(leads, "孙先生")); // the first page has landed (a late one would replace the search's rows)
        ((EditText) leads.findViewById(R.id.sale_thread_ed_search)).setText("吴");
        assertTrue(shows(leads, "孙先生", false));
        assertTrue(shows(leads, "吴先生"));
        Screens.swipe(row(leads, "吴先生").findViewById(R.id.thread_swipe_item), -200, 0); // the row slides open on its call button
        Screens.tap(row(leads, "吴先生").findViewById(R.id.ll_thread_phone));
        // The call goes out as a tel: URI with the lead's full, unmasked mobile.
        assertEquals("tel:13900000014", shadowOf(leads).getNextStartedActivity().getDataString());
    }

    @Test
    public void theFirstLeadListShowsALeadWhoseGenderIsNotKnown() throws Exception {
        String id = server().store().nextId("leads", "LEADS_ID");
        // deepCopy keeps lead 4's stored row unchanged while the new lead is built from it.
        JsonObject lead = server().store().find("leads", "LEADS_ID", "4").deepCopy();
        lead.addProperty("LEADS_ID", id);
        lead.addProperty("CUS_NAME", "冯晓");
        lead.addProperty("CUS_MOBILE", "13900000071");
        // Without a customer number the lead is not tied to a customer, and without CUS_SEX its
        // gender is unknown.
        lead.remove("CUS_NO");
        lead.remove("CUS_SEX"); // the customer didn't say
        server().store().insert("leads", lead);
        JsonObject away = new JsonObject();
        away.addProperty("LEADS_OWNER", "0");
        try {
            SaleThreadActivity leads = open(SaleThreadActivity.class); // nothing opens it, see screensNothingOpensStartDirectly
            assertTrue(shows(leads, "冯晓"));
            // The row must still be drawn in full, including its grade.
            assertTrue(Screens.texts(row(leads, "冯晓")).contains("A级"));
        } finally {
            // Owner "0" takes the lead off the salesman's list, so the other tests' lead lists
            // stay as seeded.
            server().store().update("leads", "LEADS_ID", id, away); // off my list for the other cases
        }
    }

    @Test
    public void anAppointmentMadeOnTheFormJoinsTheList() throws Exception {
        SubscribeAddActivity add = open(SubscribeAddActivity.class);
        Spinner type = add.findViewById(R.id.subsrcibe_add_sp_style);
        Screens.until(() -> type.getAdapter() != null && type.getAdapter().getCount() > 1);
        type.setSelection(1);
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_name)).setText("冯女士");
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_phone)).setText("13900000051");
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_date)).setText("2099-12-22"); // as the pickers write them
        ((TextView) add.findViewById(R.id.subsrcibe_add_tv_time)).setText("10:00");
        // Idles so the text changes are handled before the save reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(add.findViewById(R.id.subsrcibe_add_btn_save));
        Screens.until(add::isFinishing);
        // APT_DATE is the date and the time joined by one space.
        assertEquals("2099-12-22 10:00", server().store().find("appointments", "CUS_NAME", "冯女士").get("APT_DATE").getAsString());
        SubscribeActivity list = open(SubscribeActivity.class);
        // A far-future day appears only under the future tab, not under today.
        Screens.tap(list.findViewById(R.id.subscribe_radio_button_future)); // a later day's
        ((EditText) list.findViewById(R.id.sub_ed_search)).setText("冯女士");
        assertTrue(shows(list, "冯女士"));
        assertTrue(shows(list, "周先生", false));
    }

    @Test
    public void aPoolLeadOpenedFromThePoolShowsItsCustomer() throws Exception {
        ThreadPoolActivity pool = open(ThreadPoolActivity.class);
        assertTrue(shows(pool, "刘女士"));
        Screens.tap(row(pool, "刘女士(139****0011)"));
        ThreadPoolIndexActivity lead = open(ThreadPoolIndexActivity.class, shadowOf(pool).getNextStartedActivity());
        assertTrue(shows(lead, "139****0011"));
        assertTrue(shows(lead, "1990-05-01"));
        // The day count is worked out from the fixture's filing date and today's real date, so the
        // expected text changes every day.
        assertTrue(shows(lead, "建档" + ChronoUnit.DAYS.between(LocalDate.of(2026, 11, 28), LocalDate.now()) + "天")); // filed 2026-11-28
    }

    @Test
    public void aVisitFoundInTheVisitListOpensItsDetail() throws Exception {
        NewFlowActivity visits = open(NewFlowActivity.class);
        // the first page lands before the search, or it would replace the search's answer
        Screens.until(() -> visits.findViewById(R.id.activity_task_recyclerView) != null
                && ((RecyclerView) visits.findViewById(R.id.activity_task_recyclerView)).getChildCount() > 0);
        EditText search = visits.findViewById(R.id.edit_search);
        // typeAndEnter sends the search the way the keyboard's enter key would, rather than as the
        // text changes.
        Screens.typeAndEnter(search, "13900000021");
        assertTrue(shows(visits, "赵女士"));
        Screens.tap(row(visits, "赵女士"));
        NewFlowIndexActivity visit = open(NewFlowIndexActivity.class, shadowOf(visits).getNextStartedActivity());
        assertTrue(shows(visit, "13900000021"));
        // The visit's detail shows its mobile and its consultant.
        assertTrue(shows(visit, "张销售"));
    }

    @Test
    public void anAppointmentFoundInTheListOpensItsDetail() throws Exception {
        SubscribeActivity list = open(SubscribeActivity.class);
        ((EditText) list.findViewById(R.id.sub_ed_search)).setText("13900000031");
        assertTrue(shows(list, "周先生"));
        Screens.tap(row(list, "周先生"));
        SubscribeIndexActivity appointment = open(SubscribeIndexActivity.class, shadowOf(list).getNextStartedActivity());
        // YY1 is the appointment's number on its detail screen.
        assertTrue(shows(appointment, "YY1"));
        assertTrue(shows(appointment, "试驾"));
    }

    @Test
    public void theLeadFilterKeepsMyLeadsOfTheChosenGrade() throws Exception {
        NewNewSaleThreadActivity leads = open(NewNewSaleThreadActivity.class);
        assertTrue(shows(leads, "先生")); // the first of my leads, all of grade H but one
        Screens.tap(leads.findViewById(R.id.iv_right));
        CluesToTheScreeningActivity filter = open(CluesToTheScreeningActivity.class, shadowOf(leads).getNextStartedActivity());
        ((RecyclerView) filter.findViewById(R.id.recycler_view)).scrollToPosition(3);
        assertTrue(shows(filter, "意向等级"));
        // row() climbs from the option's text to the nearest list row, which is the option cell
        // itself.
        Screens.tap(row(filter, "A"));
        Screens.tap(filter.findViewById(R.id.btn_submit));
        assertTrue(shows(leads, "吴先生"));
        // Only the lead of grade A stays after the filter.
        assertTrue(shows(leads, "孙先生", false));
    }

    @Test
    public void aPriceRangeChosenForTheStockKeepsItsCars() throws Exception {
        CarOptActivity stock = open(CarOptActivity.class);
        assertTrue(shows(stock, "C 260 L"));
        ViewGroup title = stock.findViewById(R.id.car_opt_title);
        View price = title.getChildAt(title.getChildCount() - 1); // the price icon at its right
        assertEquals(View.VISIBLE, price.getVisibility());
        Screens.tap(price);
        CarPriceActivity range = open(CarPriceActivity.class, shadowOf(stock).getNextStartedActivity());
        ((GridView) range.findViewById(R.id.car_price_money)).setSelection(6); // scrolled down to 50-100万
        Screens.settle();
        Screens.tap(range.getWindow().getDecorView(), "50-100万");
        Screens.settle(); // a grid's click lands once the cell has shown pressed
        Screens.tap(range.findViewById(R.id.car_price_btn_submit));
        assertTrue(shows(stock, "E 300 L"));
        // Only cars inside the chosen price range stay in the stock list.
        assertTrue(shows(stock, "C 260 L", false));
    }

    @Test
    public void thePoolFilterKeepsTheLeadsGivenUp() throws Exception {
        ThreadPoolActivity pool = open(ThreadPoolActivity.class);
        assertTrue(shows(pool, "钱女士"));
        ViewGroup title = pool.findViewById(R.id.thread_pool_title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the filter icon at its right
        ThreadPoolFilterAvitivy filter = open(ThreadPoolFilterAvitivy.class, shadowOf(pool).getNextStartedActivity());
        Screens.tap(filter.getWindow().getDecorView(), "战败线索");
        Screens.settle(); // a grid's click lands once the cell has shown pressed
        Screens.tap(filter.findViewById(R.id.thread_pool_filter_btn_submit));
        // The filter keeps only the defeated leads, so a lead of another kind must go.
        assertTrue(shows(pool, "钱女士", false));
        assertTrue(shows(pool, "刘女士"));
    }

    @Test
    public void aWaitingApprovalOnTheHomeBoardOpensItsDetail() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("role", "销售").commit();
        MainActivity main = open(MainActivity.class);
        assertTrue(shows(main, "审批("));
        Screens.settle(); // the board's replies have landed
        // The second tab of the board lists the approvals that are waiting.
        Screens.tap(main.findViewById(R.id.rb_two));
        assertTrue(shows(main, "单号：SO20261201002"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the board opened on its own (the guide)
        }
        // The approval row sits in the board's scrolling content, so it is scrolled to before the
        // tap.
        Screens.tap(scrolledTo(row(main, "单号：SO20261201002")));
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamineDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the approval's flow number under "flowno".
        assertEquals("ODM0002", detail.getStringExtra("flowno"));
    }

    @Test
    public void theHomeBoardsShortcutsOpenTheirScreens() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("role", "销售").commit();
        MainActivity main = open(MainActivity.class);
        assertTrue(shows(main, "审批("));
        ViewGroup shortcuts = main.findViewById(R.id.fab_top);
        Class<?>[] screens = {SetActivity.class, CheckWorkActivity.class, PerfromWorkHoursActivity.class};
        // Tags 1 to 3 pick the three shortcuts, matched against the array by position.
        // findViewWithTag compares the tags with equals, so each button's tag must be the same
        // Integer.
        for (int tag = 1; tag <= 3; tag++) {
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the screens opened before this tap
            }
            // Each round opens the shortcut menu again first, because a shortcut's tap closes it.
            Screens.tap(shortcuts.getChildAt(shortcuts.getChildCount() - 1)); // the button that opens them
            Screens.tap(shortcuts.findViewWithTag(tag));
            // The intent taken right after the tap must name the screen for that tag.
            assertEquals(screens[tag - 1].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLeadStageTabKeepsTheLeadsOfThatStage() throws Exception {
        NewNewSaleThreadActivity leads = open(NewNewSaleThreadActivity.class);
        assertTrue(shows(leads, "孙先生"));
        Screens.settle(); // the first page has landed and its loading has ended, as a user waits for it
        for (String[] tab : new String[][]{{"意向(已到店)", "孙先生", "吴先生"}, {"线索(未到店)", "吴先生", "孙先生"}}) {
            // The stage button opens a popup of stages, and a new popup is read in each round.
            Screens.tap(leads.findViewById(R.id.activity_new_new_sale_thread_radiobutton_one));
            View stages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Screens.tap(stages, tab[0]);
            // Each stage keeps its own lead and drops the other one.
            assertTrue(shows(leads, tab[1]));
            assertTrue(shows(leads, tab[2], false));
        }
    }

    @Test
    public void theVisitListsNowTabKeepsTodaysVisits() throws Exception {
        NewFlowActivity visits = open(NewFlowActivity.class);
        assertTrue(shows(visits, "赵女士"));
        // The now tab starts out chosen and shows only today's visitors.
        assertTrue(shows(visits, "孙先生", false));
        // The all tab adds the visitors of earlier days.
        Screens.tap(visits.findViewById(R.id.activity_new_flow_radio_button_all));
        assertTrue(shows(visits, "孙先生"));
    }

    @Test
    public void theAppointmentListsTodayAndFutureTabsKeepTheirDays() throws Exception {
        SubscribeActivity list = open(SubscribeActivity.class);
        assertTrue(shows(list, "周先生"));
        // Today's tab starts out chosen and hides the later appointment.
        assertTrue(shows(list, "卫女士", false));
        Screens.tap(list.findViewById(R.id.subscribe_radio_button_future));
        assertTrue(shows(list, "卫女士"));
        assertTrue(shows(list, "周先生", false));
    }

    @Test
    public void theHomeBoardsMessagesTabShowsMyMessagesAndItsMoreOpensTheList() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("role", "销售").commit();
        MainActivity main = open(MainActivity.class);
        // The messages count on the board must equal the store's messages addressed to user 1.
        assertTrue(shows(main, "消息(" + server().store().where("messages", "MSG_TO", "1").size() + ")"));
        Screens.settle(); // the board's replies have landed
        Screens.tap(main.findViewById(R.id.rb_three));
        assertTrue(shows(main, "新线索分配"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the board opened on its own (the guide)
        }
        // The more button under the messages tab opens the full list.
        Screens.tap(main.findViewById(R.id.tv_more_massage));
        assertEquals(MessageListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppointmentPushsNotificationOpensTheAppointments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sends the push SDK's received-notification broadcast, limited to this app's package,
        // with an alert text and a JSON extra that marks it as an appointment message.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您有新的预约").putExtra("cn.jpush.android.EXTRA", "{\"MSG_FOR\":\"APW\"}"));
        // Idling runs the receiver, which posts the notification.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The only notification's PendingIntent is unwrapped through its shadow to the intent a
        // tap would start.
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SubscribeActivity.class.getName(), tapped.getComponent().getClassName());
        // The tapped intent opens a working appointment list.
        assertTrue(shows(open(SubscribeActivity.class, tapped), "周先生"));
    }

    @Test
    public void theGatewayBuildsOrderDetailShowsTheOrderAndOpensItsDeliverySlip() throws Exception {
        // The stored order is turned into the bean the order list passes under "orderIndex".
        GetOrderList.ResultBean order = new Gson().fromJson(server().store().find("sale_orders", "SO_NO", "SO20261201001"),
                GetOrderList.ResultBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagerDetialActivity.class).putExtra("orderIndex", order);
        OrderManagerDetialActivity detail = open(OrderManagerDetialActivity.class, intent);
        assertTrue(shows(detail, "C 260 L"));
        Screens.settle(); // the order's replies have landed
        // The menu button opens a popup, and the delivery confirmation is tapped inside it.
        Screens.tap(detail.findViewById(R.id.iv_right));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "交车确认");
        Intent slip = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmationSlipActivity.class.getName(), slip.getComponent().getClassName());
        // The slip is opened for the same order number.
        assertEquals("SO20261201001", slip.getStringExtra("soNo"));
    }

    @Test
    public void theOlderLeadListOpensTheDetailOfTheLeadsCustomer() throws Exception {
        // This login's leads include a lead that is tied to an existing customer.
        Screens.login("topcar");
        NewSaleThreadActivity leads = open(NewSaleThreadActivity.class);
        assertTrue(shows(leads, "郭先生"));
        assertTrue(Screens.texts(row(leads, "郭先生")).contains("建档"
                + ChronoUnit.DAYS.between(LocalDate.of(2026, 11, 28), LocalDate.now()) + "天")); // filed 2026-11-28
        Screens.tap(row(leads, "郭先生"));
        Intent opened = shadowOf(leads).getNextStartedActivity();
        // Opening the lead passes its customer number under "cusNo".
        assertEquals("C0006", opened.getStringExtra("cusNo"));
        DetailsSaleThreadActivity detail = open(DetailsSaleThreadActivity.class, opened);
        assertTrue(shows(detail, "郭先生"));
        // The detail must show the customer and not toast that the customer does not exist.
        assertFalse("客户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLeadFilterKeepsMyLeadsThatCameToTheShop() throws Exception {
        Screens.login("xiaoshou");
        NewNewSaleThreadActivity leads = open(NewNewSaleThreadActivity.class);
        assertTrue(shows(leads, "吴先生"));
        Screens.tap(leads.findViewById(R.id.iv_right));
        CluesToTheScreeningActivity filter = open(CluesToTheScreeningActivity.class, shadowOf(leads).getNextStartedActivity());
        ((RecyclerView) filter.findViewById(R.id.recycler_view)).scrollToPosition(7);
        assertTrue(shows(filter, "是否到店"));
        Screens.tap(row(filter, "是"));
        Screens.tap(filter.findViewById(R.id.btn_submit));
        // Only the lead with a recorded shop visit stays.
        assertTrue(shows(leads, "孙先生")); // his walk-in visit
        assertTrue(shows(leads, "吴先生", false));
    }

    @Test
    public void theOlderLeadListsFilterKeepsTheLeadsOfTheBrand() throws Exception {
        Screens.login("xiaoshou");
        NewSaleThreadActivity leads = open(NewSaleThreadActivity.class);
        assertTrue(shows(leads, "吴先生"));
        Screens.tap(leads.findViewById(R.id.sale_thread_fab));
        FiltrateLeadsActivity filter = open(FiltrateLeadsActivity.class, shadowOf(leads).getNextStartedActivity());
        Spinner brand = filter.findViewById(R.id.filtrate_leads_sp_brand);
        // The brand spinner is filled from a reply, so the test waits for a second entry before
        // choosing it.
        Screens.until(() -> brand.getAdapter() != null && brand.getAdapter().getCount() > 1);
        brand.setSelection(1); // 奔驰, which lead 3 is meant for
        Screens.settle();
        Screens.tap(filter.findViewById(R.id.filtrate_leads_btn_submit));
        assertTrue(shows(leads, "孙先生"));
        assertTrue(shows(leads, "吴先生", false));
    }

    @Test
    public void theOrderFilterKeepsTheOrdersInTheStateChosen() throws Exception {
        Screens.login("xiaoshou");
        ManagerOrderActivity orders = open(ManagerOrderActivity.class);
        assertTrue(shows(orders, "SO20261201001"));
        ViewGroup title = orders.findViewById(R.id.manager_order_title);
        // The filter icon is the title bar's last child, and the filter screen is started after
        // the tap.
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the filter icon at its right
        Screens.until(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ManagerOrderFilterActivity filter = open(ManagerOrderFilterActivity.class, shadowOf(orders).getNextStartedActivity());
        Spinner state = filter.findViewById(R.id.order_filtrate_sp_status);
        Screens.until(() -> state.getAdapter() != null);
        // Looks the state up by its text, not by a fixed index. If the text is missing, the
        // spinner keeps its current selection.
        for (int i = 0; i < state.getAdapter().getCount(); i++) {
            if ("已生效".equals(state.getAdapter().getItem(i))) {
                state.setSelection(i);
            }
        }
        Screens.settle();
        Screens.tap(filter.findViewById(R.id.order_filtrate_btn_submit));
        assertTrue(shows(orders, "SO20261201001"));
        // The second order is in another state and must be filtered out.
        assertTrue(shows(orders, "SO20261201002", false));
    }

    /** The device has a speech recognizer (before its voice sheet opens). */
    private static void withRecognizer() {
        // Registers a service for the recognition service interface, so a package manager query
        // for a recognizer finds one on this host.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "speech";
        recognizer.serviceInfo.name = "speech.Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
    }

    /** The device's recognizer hears the text while the voice sheet's button is held; the sheet's 确定 hands it to the screen. */
    private static void dictate(FragmentActivity screen, String heard) {
        // Idles so the voice sheet's fragment has been added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = screen.getSupportFragmentManager().findFragmentByTag("speeckRecognizerDialog").getView();
        View hold = Screens.withText(sheet, "按住 说话");
        // The results arrive between the press and the release, as they would while the button is
        // held.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(heard)));
        // Delivered to the recognizer created last, which is the sheet's own.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.tap(sheet, "确定");
        // Idles so the sheet hands the text to the screen before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a picture from the album through the screen's photo grid; gives its key in the picture storage. */
    private static String photo(Activity screen) throws Exception {
        pick(screen);
        TextView count = screen.findViewById(R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num);
        // The count only reaches 1 of 4 once the upload has landed, so this helper suits only a
        // screen's first photo.
        Screens.until(() -> count.getText().toString().equals("照片(1/4)"));
        java.util.List<JsonObject> stored = server().store().list("stored_files");
        // The newest stored file is the one just uploaded.
        return stored.get(stored.size() - 1).get("key").getAsString();
    }

    /** Picks a picture from the album with the photo grid's add cell (its last); the picture then goes up. */
    private static void pick(Activity screen) throws Exception {
        File picture = File.createTempFile("photo", ".jpg");
        // Three bytes are enough, because only the upload is checked, not the picture.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "album.Pick";
        // An activity is registered for the get-content intent, so the screen finds an album to
        // pick from. The storage permission is granted so the pick is not held up by a permission
        // request.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, album);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = screen.findViewById(R.id.activity_sale_thread_client_follow_up_recyclerView_pic);
        // The add cell is the grid's last cell.
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img));
        // Idles so the choice dialog's fragment is showing before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("SelectDialog").getView(), "从相册中选择");
        // Answers the request the album choice recorded with RESULT_OK and the file's Uri as data.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps the button with the text in the dialog shown last. */
    static void tap(String text) {
        // Searches the dialog's whole window, so buttons in any part of it are found.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(root, text);
    }


    /** The number picker under the view, or null. */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        // Depth-first search that returns the first wheel found; views that are not groups end the
        // loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /**
     * Scrolls the board up until the row stands at its top, as a finger does (a list that shows all its rows
     * inside the board doesn't pass the request to show a row on to the board).
     */
    private static View scrolledTo(View row) {
        // Walks up from the row to its nearest NestedScrollView ancestor and scrolls only that
        // one; with no such ancestor the row is returned unscrolled.
        for (View v = row; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof NestedScrollView) {
                NestedScrollView board = (NestedScrollView) v.getParent();
                int[] at = new int[2];
                int[] top = new int[2];
                row.getLocationInWindow(at);
                board.getLocationInWindow(top);
                // Scrolls by the gap between the row and the board's top in window coordinates.
                // For example, with the row at 900 and the board at 100 it scrolls by 800,
                // bringing the row to the board's top.
                board.scrollBy(0, at[1] - top[1]);
                // Idles so the scroll has been drawn before the row is tapped.
                shadowOf(Looper.getMainLooper()).idle();
                break;
            }
        }
        return row;
    }

    /** The row of a list on the screen that shows the text. */
    private static View row(Activity activity, String text) {
        // The text must lie inside a row of a RecyclerView or an AdapterView, whose own child is
        // the row returned.
        View row = Screens.withText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static String owner(String leadId) throws Exception {
        // Reads the owner from the store each time, so the polling in the grab test sees changes
        // made by the server.
        return server().store().find("leads", "LEADS_ID", leadId).get("LEADS_OWNER").getAsString();
    }
}
