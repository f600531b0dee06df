/*
 * Exercises the operator's task detail screen against the test server's store. The screen is
 * opened either directly with a taskId extra or by tapping a row in the task list of the main
 * screen. Tests fill in the finish note, sometimes pick a photo with pickFromAlbum, and tap commit
 * or save. They then read the shop_tasks record back through server().store() to check its status,
 * remark and files. Reopening a handled or saved task must show the stored report again, which
 * ties the screen's write path to its read path.
 */
package com.pribetia.gecko.geckocar.ui.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.operate.service.taskdetail.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An operator's task: its detail, a report without attachment kept from the server, a report with a photo sent and shown handled, a report saved for later. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends ShopTest {

    /**
     * Reads task 1 from the store fresh on every call, so a lambda passed to await sees the record
     * as it is at that moment.
     */
    private static com.google.gson.JsonObject task() throws java.io.IOException {
        return server().store().find("shop_tasks", "TASK_ID", "1");
    }

    @Test
    public void taskDetailShowsTheTaskAndAReportWithoutAttachmentIsNotSent() throws Exception {
        login("yunying");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskId", "1");
        final TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "工作内容：门店陈列检查")));

        ((EditText) screen.findViewById(R.id.edt_finish_info)).setText("已拍照");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_commit_finish));
        // This waits for a remark that should never arrive, and its result is ignored. It only
        // gives a send time to happen before the two checks below confirm that task 1 keeps an
        // empty remark and the pending status.
        await(() -> !"".equals(task().get("TASK_RMK").getAsString()));

        assertEquals("", task().get("TASK_RMK").getAsString());
        assertEquals("待处理", task().get("TASK_STATUS").getAsString());
    }

    @Test
    public void aReportWithAPhotoReachesTheServerAndTheTaskMovesToHandled() throws Exception {
        login("yunying");
        // The role is written to preferences before MainActivity is built, so the screen starts
        // under the operator role; tag08 is the tab selected next.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "role", "赋能宝-运营端");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag08");
        // The pager is looked up only after the tab's content exists. This wait is not asserted,
        // so a missing pager shows up as a failure on the next line.
        await(() -> main.findViewById(R.id.view_pager) != null);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        // Page 0 lists pending tasks and page 1 handled ones. Both views are kept so the handled
        // list can be checked after the commit.
        View pending = tabs.getItem(0).getView();
        View handled = tabs.getItem(1).getView();
        RecyclerView tasks = pending.findViewById(R.id.recyclerView);
        assertTrue(scrollTo(tasks, "展厅灯箱拍照"));
        // Robolectric only records the start, so the intent is taken from MainActivity's shadow
        // and used to build the detail screen.
        com.cyvevex.Screens.tap(rowShowing(tasks, "展厅灯箱拍照").findViewById(R.id.ll_item));
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "工作内容：展厅灯箱拍照")));

        RecyclerView photos = screen.findViewById(R.id.parts_purchase_add_rely);
        com.cyvevex.Screens.tap(photos.getChildAt(0).findViewById(R.id.iv_img));
        pickFromAlbum(screen);
        // The picked photo raises the adapter's count to 2, which tells the test that the pick
        // landed before the note is typed.
        assertTrue(await(() -> photos.getAdapter().getItemCount() == 2));
        ((EditText) screen.findViewById(R.id.edt_finish_info)).setText("灯箱已拍照");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_commit_finish));

        // A successful commit finishes the screen. The checks that follow read task 11, the task
        // behind 展厅灯箱拍照.
        assertTrue(await(screen::isFinishing));
        com.google.gson.JsonObject task = server().store().find("shop_tasks", "TASK_ID", "11");
        assertEquals("已处理", task.get("TASK_STATUS").getAsString());
        assertEquals("灯箱已拍照", task.get("TASK_RMK").getAsString());
        // The attached file's URL is the server's base URL followed by the key of the last stored
        // file, so the report points at the file that was just uploaded.
        assertEquals(server().url() + lastStoredKey(),
                task.getAsJsonArray("RES_LIST").get(0).getAsJsonObject().get("FILE_URL").getAsString());
        RecyclerView done = handled.findViewById(R.id.recyclerView);
        // After the commit the pending list is refreshed, and its count must match the number of
        // tasks still pending in the store.
        assertTrue(await(() -> tasks.getAdapter().getItemCount() == server().store()
                .where("shop_tasks", "TASK_STATUS", "待处理").size()));
        ViewPager pages = main.findViewById(R.id.view_pager);
        com.cyvevex.Screens.tap(main.getWindow().getDecorView(), "已处理");
        // settle lets the pager finish its move to the handled page before that page's list is
        // scrolled.
        settle(pages);
        assertTrue(scrollTo(done, "展厅灯箱拍照"));
        com.cyvevex.Screens.tap(rowShowing(done, "展厅灯箱拍照").findViewById(R.id.ll_item));
        TaskDetailActivity report = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView files = report.findViewById(R.id.parts_purchase_add_rely);
        // The handled report comes back with its note and a single image entry, whereas the
        // editable form held 2 entries.
        assertTrue(await(() -> "灯箱已拍照".equals(((EditText) report.findViewById(R.id.edt_finish_info)).getText()
                .toString()) && files.getAdapter().getItemCount() == 1));
        // A handled report can no longer be committed, so its commit button is not shown.
        assertTrue(!report.findViewById(R.id.tv_commit_finish).isShown());
    }

    @Test
    public void aSavedReportKeepsTheTaskPendingAndComesBackWithItsPhoto() throws Exception {
        login("yunying");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("taskId", "12").putExtra("from", "待处理");
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "工作内容：库存盘点拍照")));
        RecyclerView photos = screen.findViewById(R.id.parts_purchase_add_rely);
        com.cyvevex.Screens.tap(photos.getChildAt(0).findViewById(R.id.iv_img));
        pickFromAlbum(screen);
        assertTrue(await(() -> photos.getAdapter().getItemCount() == 2));
        ((EditText) screen.findViewById(R.id.edt_finish_info)).setText("已盘点一半");
        // tv_save stores the report without completing the task.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_save));

        assertTrue(await(screen::isFinishing));
        // Saving keeps task 12 in the pending status.
        assertEquals("待处理", server().store().find("shop_tasks", "TASK_ID", "12").get("TASK_STATUS").getAsString());
        // The same intent, carrying taskId 12 and from 待处理, reopens the task. The saved note and
        // the 2-entry photo list must come back.
        TaskDetailActivity again = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        RecyclerView kept = again.findViewById(R.id.parts_purchase_add_rely);
        assertTrue(await(() -> "已盘点一半".equals(((EditText) again.findViewById(R.id.edt_finish_info)).getText()
                .toString()) && kept.getAdapter().getItemCount() == 2));
    }
}
