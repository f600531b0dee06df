package com.pribetia.gecko.geckocar.ui.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.operate.service.taskdetail.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An operator's task: its detail, and the check that keeps a report without attachment from the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends ShopTest {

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
        screen.findViewById(R.id.tv_commit_finish).performClick();
        await(() -> !"".equals(task().get("TASK_RMK").getAsString()));

        assertEquals("", task().get("TASK_RMK").getAsString());
        assertEquals("待处理", task().get("TASK_STATUS").getAsString());
    }
}
