/*
 * Walks service orders through their steps on the real screens against the store behind
 * WithServer: list search, precheck for a known or a new owner, OCR answers that recognise
 * nothing, voice notes, billing, dispatch, quality check or rework, and delivery. Step tests seed
 * their own order with order(), a copy of seeded order 1 under the next id with a number and plate
 * derived from it, open the step's screen with open(), act, then poll status() until the store
 * shows the next status. Photos go in through pick(), which answers the picker with a temp file
 * and waits for the item's path to become an http URL; images() reads what a photo row's adapter
 * holds.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.find;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static com.evsavel.apply.activity.ApplyJobsTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.ss.ManagerProcessDreawActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.evsavel.audiorecordmp3.AudioRecordView;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.view.CustomRecyclerTextViewLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import host.WithServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ServiceOrderJobsTest extends WithServer {

    /**
     * Runs before each test so every screen built in setup finds the saved login.
     */
    @Before
    public void loggedIn() throws ReflectiveOperationException {
        ApplyJobsTest.loggedInAsAfterSales();
    }

    @Test
    public void listedPrecheckOpensWithItsRemark() throws Exception {
        Activity list = Robolectric.buildActivity(ManagerProcessDreawActivity.class).setup().get();
        // The unfiltered list must show first; typing the order number into the search box must
        // then drop the other customer's row and leave the matching one.
        assertTrue(shows(list, "吴女士"));
        ((TextView) list.findViewById(R.id.manager_process_ed_search)).setText("SA2026120001");
        // Each poll also moves the main looper's clock, so time-driven work can finish between
        // checks.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's remove animation ends
            return !find(list.getWindow().getDecorView(), "吴女士");
        });
        assertTrue(shows(list, "周车主"));

        View row = textView(list.findViewById(R.id.manager_process_recyclerview), "周车主");
        // Climbs from the name's text view to the RecyclerView's direct child, the item view that
        // takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        // The tap only records the started intent; the precheck screen is built from that intent
        // by hand.
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        TextView remark = precheck.findViewById(R.id.opition_ed);
        // The remark arrives after setup, so it is polled rather than read once.
        until(() -> "左前门有划痕".equals(remark.getText().toString()));
    }

    @Test
    public void precheckOfAKnownOwnersCarOpensAnOrder() throws Exception {
        // Opens the precheck screen with type 2 and no order bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        View phoneRow = precheck.findViewById(R.id.cll_details_manager_phone);
        ((TextView) textView(phoneRow, "")).setText("13700000001");
        Screens.tap(precheck.findViewById(R.id.cll_details_manager_phone_iv));
        Intent[] chooser = new Intent[1];
        // The phone icon starts the owner lookup screen, which is built from its intent; after its
        // save, the order asserted below carries a plate and model that this test never types.
        until(() -> (chooser[0] = shadowOf(precheck).getNextStartedActivity()) != null);
        Activity owners = Robolectric.buildActivity(CusAndCarInfoByMobileActivty.class, chooser[0]).setup().get();
        Screens.tap(owners.findViewById(R.id.flow_add_save));
        ((TextView) precheck.findViewById(R.id.opition_demand)).setText("常规保养");
        // Lets the pending UI work land before the submit tap.
        Screens.settle();
        Screens.tap(precheck.findViewById(R.id.button_two));

        // Polls until a row with the typed demand appears, then reads it once more to check its
        // saved fields.
        until(() -> server().store().find("service_orders", "CUS_DEMEND", "常规保养") != null);
        JsonObject order = server().store().find("service_orders", "CUS_DEMEND", "常规保养");
        assertEquals("川A88888", order.get("CAR_ID").getAsString());
        assertEquals("已预检", order.get("SO_STATUS").getAsString());
        assertEquals("C 260 L", order.get("CAR_TYPE_NAME").getAsString());
    }

    @Test
    public void precheckOfANewCarTakesTheModelPickedInTheLists() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        // Pairs of row id and text; each row's first EditText gets the text.
        Object[][] fields = {{R.id.cll_details_manager_name, "郑新客"}, {R.id.cll_details_manager_phone, "13700000077"},
                {R.id.cll_details_manager_car_number, "川A55555"}, {R.id.cll_details_manager_car_vin, "LSVAU2180N2000077"},
                {R.id.cll_details_manager_car_sendrepair_name, "郑新客"}, {R.id.cll_details_manager_car_sendrepair_phone, "13700000077"}};
        for (Object[] field : fields) {
            ((TextView) textView(precheck.findViewById((Integer) field[0]), "")).setText((String) field[1]);
        }
        // Brand, class, then type: each list is awaited until it offers its item before it is
        // picked, so a list filled only after the earlier pick is still reached.
        Object[][] model = {{R.id.sp_subscribeAdd_carBrandId, "奔驰"}, {R.id.sp_subscribeAdd_carClassId, "E级"},
                {R.id.sp_subscribeAdd_carTypeId, "E 300 L"}};
        for (Object[] pick : model) {
            Spinner list = precheck.findViewById((Integer) pick[0]);
            until(() -> indexOf(list, pick[1]) >= 0);
            Screens.settle(); // the list's first report (its placeholder) and what that asked for land first
            // The index is looked up again after settling, since the adapter can be replaced
            // meanwhile.
            list.setSelection(indexOf(list, pick[1]));
            Screens.settle();
        }
        ((TextView) precheck.findViewById(R.id.opition_demand)).setText("钣金喷漆");
        Screens.tap(precheck.findViewById(R.id.button_two));

        until(() -> server().store().find("service_orders", "CUS_DEMEND", "钣金喷漆") != null);
        // The three picks are stored joined by "|" in CAR_CLASS.
        assertEquals("奔驰|E级|E 300 L", server().store().find("service_orders", "CUS_DEMEND", "钣金喷漆").get("CAR_CLASS").getAsString());
    }

    @Test
    public void aPlateTheOcrServiceDoesNotRecogniseLeavesThePlateToTheUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        ViewGroup title = precheck.findViewById(R.id.manager_process_title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the OCR icon
        // Picks the plate kind, then the album; the album choice starts the picker for a result,
        // which is answered with the temp photo under the key the picker's result uses.
        choose("车牌号");
        choose("相册");
        Intent picker = shadowOf(precheck).getNextStartedActivityForResult().intent;
        shadowOf(precheck).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", photo()));

        // The failure toast is the sign the plate was not recognised; the plate field must stay
        // empty afterwards.
        Screens.until(() -> "识别失败，请手动输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) textView(precheck.findViewById(R.id.cll_details_manager_car_number), "")).getText().toString());
    }

    @Test
    public void aLicenceTheOcrServiceDoesNotRecogniseLeavesOwnerAndPlateEmpty() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        ViewGroup title = precheck.findViewById(R.id.manager_process_title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the OCR icon
        choose("行驶证");
        choose("相册");
        Intent picker = shadowOf(precheck).getNextStartedActivityForResult().intent;
        shadowOf(precheck).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", photo()));
        // The loading dialog must be showing right after the result is delivered, and closing it
        // marks the OCR answer's arrival.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        Screens.until(() -> !loading.isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // answered, in the service's shape
        assertEquals("", ((TextView) textView(precheck.findViewById(R.id.cll_details_manager_name), "")).getText().toString());
        assertEquals("", ((TextView) textView(precheck.findViewById(R.id.cll_details_manager_car_number), "")).getText().toString());
    }

    @Test
    public void aHeldVoiceNoteGoesUpAndIsListedWithItsLength() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        View talk = precheck.findViewById(R.id.audioRecordView);
        // Presses the record view; its private mPath field is read by reflection and three bytes
        // are written there so the upload has content.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone: what the recorder writes to its file (Robolectric's recorder writes none)
        Field file = AudioRecordView.class.getDeclaredField("mPath");
        file.setAccessible(true);
        Files.write(new File((String) file.get(talk)).toPath(), new byte[] {1, 2, 3});
        // Six seconds on the looper clock, matched by the ACTION_UP event time of 6000 ms, give
        // the listed length of 6s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 6000, MotionEvent.ACTION_UP, 0, 0, 0));

        ViewGroup notes = precheck.findViewById(R.id.ll_add_records);
        until(() -> notes.getChildCount() == 1);
        assertTrue(find(notes, "6s"));
        // Each listed note keeps its uploaded URL as its view tag; the store key is the URL from
        // "pbox/" on, and the URL doubles as the failure message.
        String url = (String) notes.getChildAt(0).getTag();
        assertTrue(url, server().store().find("stored_files", "key", url.substring(url.indexOf("pbox/"))) != null);
    }

    @Test
    public void dispatchedOrderShowsItsDeadline() throws Exception {
        // The bundle names seeded order 2 and holds no deadline, so the time shown has to come
        // from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerTaskingActivity.class).putExtra("type", 5)
                .putExtra("BUNDLE", new Gson().fromJson("{\"TXN_ID\":\"2\",\"SO_STATUS\":\"已派工\",\"CUS_NAME\":\"吴女士\"}",
                        GetProcessListData.ResultBean.class));
        Activity tasking = Robolectric.buildActivity(DetailsManagerTaskingActivity.class, intent).setup().get();

        assertTrue(shows(tasking, "17:30:00"));
    }

    @Test
    public void billingNeedsTheLicenceThenBillsTheOrder() throws Exception {
        // Submitting with no licence photo must be refused with a toast; after pick adds one, the
        // second submit bills the order.
        GetProcessListData.ResultBean order = order("已预检");
        Activity bill = open(ManagerProcessCarBillActivity.class, order, "已预检");
        Screens.tap(bill.findViewById(R.id.button_two));
        assertEquals("请完善行驶证信息", ShadowToast.getTextOfLatestToast());
        pick(bill, R.id.crtl_driving_license);
        Screens.tap(bill.findViewById(R.id.button_two));
        until(() -> "已开单".equals(status(order)));

        // The local bean's status is set by hand to match the store before reopening, and the
        // billed view must show the same uploaded licence URL.
        order.setSO_STATUS("已开单");
        Activity billed = open(ManagerProcessCarBillActivity.class, order, 2);
        until(() -> images(billed, R.id.crtl_driving_license).size() == 1);
        assertEquals(images(bill, R.id.crtl_driving_license).get(0).path, images(billed, R.id.crtl_driving_license).get(0).path);
    }

    @Test
    public void billingAKnownOwnersCarBringsTheCertificatesOnFile() throws Exception {
        // Order 1 exactly as seeded, for the known owner, whose licence and identity photos the
        // bill screen loads without any pick.
        GetProcessListData.ResultBean order = new Gson().fromJson(server().store().find("service_orders", "TXN_ID", "1"),
                GetProcessListData.ResultBean.class);
        Activity bill = open(ManagerProcessCarBillActivity.class, order, "已预检");
        until(() -> images(bill, R.id.crtl_driving_license).size() == 1);
        assertEquals("http://qiniu-cdn.example/C3001-行驶证.jpg", images(bill, R.id.crtl_driving_license).get(0).path);
        assertEquals(1, images(bill, R.id.crtl_identity_card).size());
    }

    @Test
    public void dispatchNeedsTheFinishTimeThenDispatchesTheOrder() throws Exception {
        GetProcessListData.ResultBean order = order("已开单");
        Activity tasking = open(DetailsManagerTaskingActivity.class, order, 3);
        Screens.tap(tasking.findViewById(R.id.button_two));
        assertEquals("请选择完成时间", ShadowToast.getTextOfLatestToast());
        // The date row and then the time row each open a dialog, confirmed by the view whose text
        // is 确定.
        for (int row : new int[] {R.id.crl_details_manager_finish_data, R.id.crl_details_manager_finish_time}) {
            shadowOf(Looper.getMainLooper()).idle(); // the debounced clicks take one again
            Screens.tap(tasking.findViewById(row));
            Screens.tap(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(tasking.findViewById(R.id.button_two));
        until(() -> "已派工".equals(status(order)));
        // The last service step's detInfo holds DEADLINE, which must start with today's LocalDate
        // followed by "T".
        assertTrue(lastStep(order).get("DEADLINE").getAsString().startsWith(java.time.LocalDate.now() + "T"));
    }

    @Test
    public void passedCheckOpensTheDeliveryWithTheCheckersRemark() throws Exception {
        GetProcessListData.ResultBean order = order("已派工");
        Activity quality = open(DetailsManagerQualityActivity.class, order, 3);
        // Lets the quality screen's loads land before the remark is typed.
        Screens.settle();
        ((TextView) quality.findViewById(R.id.opition_ed)).setText("质检合格");
        Screens.tap(quality.findViewById(R.id.button_two));
        // Passing both moves the status and finishes the screen, after starting the delivery
        // screen, whose remark field must show the checker's text.
        until(() -> "已质检".equals(status(order)) && quality.isFinishing());

        Activity delivery = Robolectric.buildActivity(DetailsManagerFinishCarActivity.class,
                shadowOf(quality).getNextStartedActivity()).setup().get();
        until(() -> "质检合格".equals(((TextView) delivery.findViewById(R.id.opition_ed)).getText().toString()));
    }

    @Test
    public void reworkKeepsItsPhotoAndRemarkForTheNextCheck() throws Exception {
        GetProcessListData.ResultBean order = order("已派工");
        Activity quality = open(DetailsManagerQualityActivity.class, order, 3);
        pick(quality, R.id.rlv_details_manager_precheck);
        ((TextView) quality.findViewById(R.id.opition_ed)).setText("漆面返工");
        // button_one is the rework action: it stores 已返工 and toasts, while button_two elsewhere
        // passes the check.
        Screens.tap(quality.findViewById(R.id.button_one));
        until(() -> "已返工".equals(status(order)) && quality.isFinishing());
        assertEquals("内返成功", ShadowToast.getTextOfLatestToast());

        order.setSO_STATUS("已返工");
        // Reopening the reworked order must reload both the photo and the remark.
        Activity again = open(DetailsManagerQualityActivity.class, order, 3);
        until(() -> images(again, R.id.rlv_details_manager_precheck).size() == 1
                && "漆面返工".equals(((TextView) again.findViewById(R.id.opition_ed)).getText().toString()));
    }

    @Test
    public void deliveryFilesItsPhotoAndTheDeliveredOrderOpensReadOnly() throws Exception {
        GetProcessListData.ResultBean order = order("已质检");
        Activity delivery = open(DetailsManagerFinishCarActivity.class, order, 4);
        pick(delivery, R.id.rlv_details_manager_carAssociate);
        Screens.tap(delivery.findViewById(R.id.button_two));
        until(() -> "已交车".equals(status(order)) && delivery.isFinishing());

        order.setSO_STATUS("已交车");
        Activity delivered = open(DetailsManagerFinishCarActivity.class, order, "已交车");
        until(() -> images(delivered, R.id.rlv_details_manager_carAssociate).size() == 1);
        // A delivered order opens with its button bar gone.
        assertEquals(View.GONE, delivered.findViewById(R.id.include_button).getVisibility());
    }

    /**
     * Linear search by equals; returns -1 while the adapter is null or lacks the item, so callers
     * can poll it before the list is filled.
     */
    private static int indexOf(Spinner list, Object item) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A new order of the org in the given step: the seeded order 1 under its own id and plate. */
    private static GetProcessListData.ResultBean order(String status) throws Exception {
        // The row is changed and inserted under a new id, e.g. id "7" gives SO_NO SA2026120007 and
        // plate 川B10007; parseInt throws if nextId is not numeric.
        JsonObject order = server().store().find("service_orders", "TXN_ID", "1");
        String id = server().store().nextId("service_orders", "TXN_ID");
        order.addProperty("TXN_ID", id);
        order.addProperty("SO_NO", "SA" + (2026120000 + Integer.parseInt(id)));
        order.addProperty("CAR_ID", "川B" + (10000 + Integer.parseInt(id)));
        order.addProperty("SO_STATUS", status);
        server().store().insert("service_orders", order);
        // The bean is built from the same JSON, so its TXN_ID is the one status() looks up.
        return new Gson().fromJson(order, GetProcessListData.ResultBean.class);
    }

    private static String status(GetProcessListData.ResultBean order) throws Exception {
        // Reads the status the store holds now; the local bean's status is never changed here.
        return server().store().find("service_orders", "TXN_ID", order.getTXN_ID()).get("SO_STATUS").getAsString();
    }

    private static JsonObject lastStep(GetProcessListData.ResultBean order) throws Exception {
        // Takes the last row in the order the store returns them and its nested detInfo; an order
        // with no steps throws.
        List<JsonObject> steps = server().store().where("service_steps", "TXN_ID", order.getTXN_ID());
        return steps.get(steps.size() - 1).getAsJsonObject("detInfo");
    }

    /** The step's screen as the list or the step before opens it: the order and its "type" (int or text). */
    private static Activity open(Class<? extends Activity> screen, GetProcessListData.ResultBean order, Object type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("BUNDLE", order);
        // An Integer goes in as an int extra; any other value is cast to String, so a different
        // type throws ClassCastException.
        if (type instanceof Integer) {
            intent.putExtra("type", (Integer) type);
        } else {
            intent.putExtra("type", (String) type);
        }
        // setup runs the lifecycle through resume, so the screen's first loads have started when
        // it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A row of photos: a RecyclerView, or a labelled row holding one. */
    private static RecyclerView photos(Activity screen, int row) {
        View view = screen.findViewById(row);
        // Any view that is neither a RecyclerView nor a CustomRecyclerTextViewLayout fails the
        // cast.
        return view instanceof RecyclerView ? (RecyclerView) view : ((CustomRecyclerTextViewLayout) view).getRecyclerView();
    }

    private static List<ImageItem> images(Activity screen, int row) {
        // The adapter must be an ImagePickerAdapter, or the cast fails.
        return ((ImagePickerAdapter) photos(screen, row).getAdapter()).getImages();
    }

    /** The row's add tile, then "相册", hands the screen a photo, which goes up to the picture storage. */
    private static void pick(Activity screen, int row) throws Exception {
        ArrayList<ImageItem> items = photo();
        RecyclerView list = photos(screen, row);
        // Settling first lays the row out, so its last child is the add tile when it is tapped.
        Screens.settle();
        Screens.tap(list.getChildAt(list.getChildCount() - 1));
        choose("相册");
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", items));
        // The same ImageItem handed to the screen has its path replaced by the uploaded URL, so
        // waiting on this list ends once the upload lands.
        until(() -> items.get(0).path.startsWith("http"));
    }

    /** A picked photo, as the picker hands it back. */
    private static ArrayList<ImageItem> photo() throws Exception {
        // A real temp file holding three bytes, so anything reading the path finds content; it is
        // left on disk.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    /** Taps the row showing the text in the choice dialog (SelectDialog) that shows last. */
    private static void choose(String text) throws InterruptedException {
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        Screens.settle(); // a list row's click lands after its pressed state
    }
}
