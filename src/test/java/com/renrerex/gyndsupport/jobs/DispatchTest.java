/*
 * Tests the cleaning order dispatch screens against a Backend seeded with one pending cleaning
 * order, two selectable executors and that order's detail. start signs in and opens the dispatch
 * list, then waits for the pending tab to show the order. It opens the order and waits for its
 * detail text, so each test begins on a loaded order screen held in the order field. Each executor
 * pick follows the same path: tap the executor row, keep the for-result intent, follow into the
 * people list, pick and confirm, then hand that screen's result back with receiveResult. The
 * orgSendOrder2 preference is set to 1 before a screen is built to test single-executor mode.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningDispatcherAddActivity;
import com.renrerex.gyndsupport.module.view.activity.DispatchListActivity;
import com.renrerex.gyndsupport.module.view.activity.HousekeepingTaskPendingActivity;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.matisse.Matisse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Backend;

/** The dispatcher assigns an executor to a new order from the dispatch list. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Seed JSON: WorkbenchTest.USERS supplies the accounts, orders/lists returns the one order
     * with id 50 and workTypeMode 2, and User/exusers returns two unchecked executors with ids 201
     * and 202. orders/detail holds the single detail item 50 under the key orderId.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{"
            + "\"orders/lists\":[{\"id\":50,\"todoId\":0,\"dep\":\"内科\",\"workTypeMode\":2,\"workTypeModeText\":\"保洁\","
            + "\"orderMode\":1,\"orderModeOutText\":\"待派发\",\"realName\":\"王五\",\"createTime\":\"2026-12-14 09:00\"}],"
            + "\"User/exusers\":[{\"id\":\"201\",\"realName\":\"赵六\",\"check\":false},{\"id\":\"202\",\"realName\":\"钱七\",\"check\":false}]},"
            + "\"details\":{\"orders/detail\":{\"key\":\"orderId\",\"items\":[{\"id\":50,\"orgId\":1,\"workTypeMode\":2,\"workTypeModeText\":\"保洁\","
            + "\"orderMode\":1,\"schedulContent\":\"\",\"realName\":\"王五\",\"dep\":\"内科\",\"mobile\":\"13800000001\",\"createTime\":\"2026-12-14 09:00\","
            + "\"content\":\"走廊有积水\",\"images\":\"\",\"videos\":\"\",\"voices\":\"\",\"todoList\":[]}]}}}";
    private Backend backend;
    /**
     * Order screen that start opened. Tests either drive it directly or rebuild its activity from
     * its class and intent.
     */
    private Activity order;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        Activity list = Robolectric.buildActivity(DispatchListActivity.class, new Intent()).setup().get();
        // The pending page is found by the tag FragmentPagerAdapter gives page 0 of the viewpager,
        // which has the form android:switcher:<id>:<position>.
        View pending = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(pending).contains("内科保洁工单")));
        // Opening the list must have requested the pending orders with curOrderMode 0.
        assertTrue(backend.requests("orders/lists").stream().anyMatch(r -> "0".equals(r.params.get("curOrderMode"))));
        AppRun.click(pending, "内科保洁工单");
        assertEquals(".module.view.activity.CleaningTaskPendingActivity", AppRun.started(list));
        order = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(order.getWindow().getDecorView()).contains("走廊有积水")));
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void dispatcherSendsTheOrderToTheChosenExecutor() throws Exception {
        AppRun.click(order.getWindow().getDecorView(), "请选择执行人员");
        // peek leaves the intent queued, unlike the get variant, so follow can still use it. The
        // kept copy is what receiveResult needs later.
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity people = AppRun.follow(order);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("钱七")));
        // The executor list must be requested with id 2, the same value as the order's
        // workTypeMode.
        assertEquals("2", backend.requests("User/exusers").get(0).params.get("id"));
        AppRun.click(people.getWindow().getDecorView(), "赵六");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        // Robolectric does not return a finished activity's result to its caller, so the picker's
        // result code and intent are handed back by hand.
        shadowOf(order).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ((EditText) order.findViewById(R.id.etRemark)).setText("尽快处理");
        AppRun.click(order.getWindow().getDecorView(), "派单");
        // The screen finishing is the sign that the send went through, and only after that is the
        // captured request read.
        assertTrue(AppRun.waitUntil(order::isFinishing));
        Map<String, String> sent = backend.requests("Orders/send").get(0).params;
        assertEquals("50", sent.get("id"));
        // 201 is the first seeded executor, the one picked above.
        assertEquals("201", sent.get("toUserId"));
        assertEquals("尽快处理", sent.get("todoContent"));
        assertEquals("派发成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderIsNotSentWithoutAnExecutor() throws Exception {
        AppRun.click(order.getWindow().getDecorView(), "派单");
        // Without an executor the send is refused with a toast. settle then gives any request time
        // to arrive before the check that none was sent.
        assertEquals("请选择执行人员", ShadowToast.getTextOfLatestToast());
        AppRun.settle(200);
        assertTrue(backend.requests("Orders/send").isEmpty());
    }

    @Test
    public void anOrgThatDispatchesToOnePersonSendsThePickedId() throws Exception {
        // The flag must be in place when the screen is created, so a fresh order activity is built
        // from the same class and intent.
        SPUtils.putInt("orgSendOrder2", 1);
        Activity single = Robolectric.buildActivity(order.getClass(), order.getIntent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(single.getWindow().getDecorView()).contains("走廊有积水")));
        AppRun.click(single.getWindow().getDecorView(), "请选择执行人员");
        Intent asked = shadowOf(single).peekNextStartedActivityForResult().intent;
        // In single-executor mode the picker must be ExecutivePersonnelActivity1.
        assertEquals(".module.view.activity.ExecutivePersonnelActivity1", AppRun.started(single));
        Activity people = AppRun.follow(single);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("钱七")));
        AppRun.click(people.getWindow().getDecorView(), "钱七");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        shadowOf(single).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        AppRun.click(single.getWindow().getDecorView(), "派单");
        assertTrue(AppRun.waitUntil(single::isFinishing));
        // 202 is the second seeded executor, the one picked in this mode.
        assertEquals("202", backend.requests("Orders/send").get(0).params.get("toUserId"));
    }

    @Test
    public void aHousekeepingToDoWithoutEntriesStillOpens() throws Exception {
        backend.merge(JsonParser.parseString("{'details':{'todo/detail':{'key':'todoId','items':[{'id':61,'orgId':1,'workTypeMode':19,'orderMode':4,"
                + "'schedulContent':'','realName':'王五','dep':'内科','mobile':'13800000001','createTime':'2026-12-14 10:00','content':'客厅保洁',"
                + "'images':'','videos':'','voices':'','house':{'houseTypeName':'两居室','sn':'3-101','money':'80','name':'李四','phone':'13900000002',"
                + "'address':'一号楼'},'todoList':[]}]}}}").getAsJsonObject());
        DispatchListBean.DataBean todo = new DispatchListBean.DataBean();
        todo.setId(60);
        todo.setTodoId(61);
        todo.setWorkTypeMode(19);
        Activity housekeeping = Robolectric.buildActivity(HousekeepingTaskPendingActivity.class, new Intent().putExtra("dataBean", todo)).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(housekeeping.getWindow().getDecorView()).contains("客厅保洁")));
        assertTrue(AppRun.describe(housekeeping.getWindow().getDecorView()).contains("家政服务工单"));
        // Tapping the executor field on this screen must not start any activity.
        housekeeping.findViewById(R.id.taskExecutor).findViewById(R.id.tv_executor).performClick();
        assertEquals(null, AppRun.started(housekeeping));
    }

    @Test
    public void aNewCleaningOrderForOnePersonKeepsItsDepartment() throws Exception {
        SPUtils.putInt("orgSendOrder2", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity add = Robolectric.buildActivity(CleaningDispatcherAddActivity.class).setup().get();
        AppRun.click(add.getWindow().getDecorView(), "请选择执行人员");
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity people = AppRun.follow(add);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("钱七")));
        AppRun.click(people.getWindow().getDecorView(), "钱七");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        shadowOf(add).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ((EditText) add.findViewById(R.id.et_content)).setText("电梯间有垃圾");
        AppRun.click(add.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(add::isFinishing));
        Map<String, String> sent = backend.requests("orders/dispatchAdd").get(0).params;
        // The department id 11 must still be sent when one person is picked, as the test name
        // says.
        assertEquals("11", sent.get("depId"));
        assertEquals("202", sent.get("toUserId"));
    }

    @Test
    public void aNewCleaningOrderIsSentWithoutAVideoThatCannotBeCompressed() throws Exception {
        SPUtils.putInt("orgSendOrder2", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity add = Robolectric.buildActivity(CleaningDispatcherAddActivity.class).setup().get();
        // btn_add opens the media picker for a result, which the test answers below.
        add.findViewById(R.id.btn_add).performClick();
        File video = File.createTempFile("stairs", ".mp4");
        // The file holds plain text under an .mp4 name, not a video.
        Files.write(video.toPath(), "not a video".getBytes());
        // Answers the picker with a captured-video result that carries the file's path.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(video.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_CAPTURE_VIDEO));
        AppRun.click(add.getWindow().getDecorView(), "请选择执行人员");
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity people = AppRun.follow(add);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("钱七")));
        AppRun.click(people.getWindow().getDecorView(), "钱七");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        shadowOf(add).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        AppRun.click(add.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(add::isFinishing));
        Map<String, String> sent = backend.requests("orders/dispatchAdd").get(0).params;
        // The order is sent with an empty videos param, and no file upload is attempted at all.
        assertEquals("", sent.get("videos"));
        assertEquals("202", sent.get("toUserId"));
        assertTrue(backend.requests("Upload/upfile").isEmpty());
    }
}
