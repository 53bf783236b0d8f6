package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.NewWorkActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** A worker opens a to-do from the task card's list, receives it, and finishes or pauses it once in hand. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrdersTest {
    /**
     * USER ends with a comma so a paths or details section can follow it; the load-more test joins
     * it with its own paths to restart the backend.
     */
    static final String USER = "{'users':[{'accountName':'w1','password':'123456a','mobile':'13800000002','info':{'id':102,"
            + "'depId':12,'rolesId':4,'userType':2,'realName':'李师傅','depName':'工程部','mobile':'13800000002',"
            + "'h5pre':'http://service.example/h5/qr/'}}],";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Unlike the other test classes, this one builds Backend itself and chooses its ports.
        backend = new Backend(USER + "'paths':{'task/queryOrderList':{'count':1,'list':[{'type':1,'workTypeMode':1,'busId':7,"
                + "'title':'水龙头漏水','statusTxt':'待领取','status':1,'createTime':'2026-12-16 08:00:00','realName':'王护士',"
                + "'addressTitle':'3号楼','orderType':'水电','content':'漏水'}]}},"
                + "'details':{'todo/detail':{'key':'todoId','items':[" + detail(7, 1) + "," + detail(8, 2) + "]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
    }

    static String detail(int id, int todoMode) {
        return "{'id':" + id + ",'workTypeMode':1,'realName':'王护士','dep':'内科','mobile':'','createTime':'2026-12-16 08:00',"
                + "'content':'水龙头漏水','voices':'','videos':'','images':'','sourceType':1,'repair':{'addressTitle':'3号楼'},"
                + "'todoList':[{'todoMode':" + todoMode + ",'pause':0,'todoModeOutText':'待领取'}]}";
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Waits for the detail content, so the screen has loaded its detail before any button is
     * tapped.
     */
    private Activity open(int todoId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairWorkerDetailActivity.class).putExtra("todoId", todoId);
        Activity detail = Robolectric.buildActivity(RepairWorkerDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("水龙头漏水")));
        return detail;
    }

    @Test
    public void aToDoFromTheTaskCardIsReceived() throws Exception {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), NewWorkActivity.class).putExtra("cate", "todo").putExtra("status", 0);
        Activity list = Robolectric.buildActivity(NewWorkActivity.class, card).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("水龙头漏水")));
        // The card's cate extra must be passed on as the query's cate parameter.
        assertEquals("todo", backend.requests("task/queryOrderList").get(0).params.get("cate"));
        AppRun.click(list.getWindow().getDecorView(), "水龙头漏水");
        // The started class is compared by its short name, which begins with a dot relative to the
        // application package.
        assertEquals(".module.view.activity.RepairWorkerDetailActivity", AppRun.started(list));

        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("水龙头漏水")));
        detail.findViewById(R.id.btReceiveTasks).performClick();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        Backend.Request sent = backend.requests("todo/updateState").get(0);
        assertEquals("7", sent.params.get("todoId"));
        assertEquals("2", sent.params.get("todoMode"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTaskInHandIsFinishedOnlyWithAReport() throws Exception {
        Activity detail = open(8);
        // A first tap with no report is refused with a toast; later then waits past the one-second
        // tap guard so the next tap counts.
        detail.findViewById(R.id.btSubmissionTask).performClick();
        assertEquals("请填写汇报内容", ShadowToast.getTextOfLatestToast());
        later();
        ((EditText) detail.findViewById(R.id.et_report)).setText("已更换阀门");
        detail.findViewById(R.id.iv_fou).performClick();
        detail.findViewById(R.id.btSubmissionTask).performClick();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        Backend.Request sent = backend.requests("todo/finishTodo").get(0);
        assertEquals("3", sent.params.get("todoMode"));
        assertEquals("已更换阀门", sent.params.get("content"));
    }

    @Test
    public void aTaskInHandIsPausedWithAReason() throws Exception {
        Activity detail = open(8);
        AppRun.click(detail.getWindow().getDecorView(), "挂起");
        // Confirming with an empty field is refused; after the tap guard, editIn finds the
        // dialog's first EditText for the reason.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确认");
        assertEquals("请填写挂起原因", ShadowToast.getTextOfLatestToast());
        later();
        editIn(AppRun.dialog().getWindow().getDecorView()).setText("等配件");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确认");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("todo/pause").isEmpty()));
        assertEquals("等配件", backend.requests("todo/pause").get(0).params.get("reason"));
    }

    @Test
    public void aToDoIsRejectedOnlyWithAReason() throws Exception {
        Activity detail = open(7);
        detail.findViewById(R.id.btDismissTask).performClick();
        Activity dismiss = AppRun.follow(detail);
        AppRun.click(dismiss.getWindow().getDecorView(), "驳回");
        assertEquals("请输入文字或语音录入！", ShadowToast.getTextOfLatestToast());
        later();
        ((EditText) dismiss.findViewById(R.id.et_content)).setText("不属于工程部");
        AppRun.click(dismiss.getWindow().getDecorView(), "驳回");
        assertTrue(AppRun.waitUntil(dismiss::isFinishing));
        Backend.Request sent = backend.requests("todo/updateState").get(0);
        assertEquals("4", sent.params.get("todoMode"));
        assertEquals("不属于工程部", sent.params.get("nodoReason"));
    }

    @Test
    public void aRefusedReceiptShowsTheServersMessage() throws Exception {
        backend.merge(JsonParser.parseString("{'details':{'todo/updateState':{'key':'todoId','items':[]}}}").getAsJsonObject());
        Activity detail = open(7);
        detail.findViewById(R.id.btReceiveTasks).performClick();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void aFailedLoadMoreOfTheResidentialToDoListAsksForThatPageAgain() throws Exception {
        // Twenty-one rows: the first load is expected to show 20, which leaves one for page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            rows.append(i > 1 ? "," : "").append("{'type':1,'workTypeMode':1,'busId':").append(i).append(",'title':'事项").append(i)
                    .append("','statusTxt':'待领取','status':1,'createTime':'2026-12-16 08:00:00','realName':'王护士'}");
        }
        String paths = "'paths':{'orders/queryOrderList':{'list':[" + rows + "]}}}";
        backend.merge(JsonParser.parseString("{" + paths).getAsJsonObject());
        Activity list = Robolectric.buildActivity(com.renrerex.gyndsupport.module.ZhuZhai.NewWorkActivity.class).setup().get();
        RecyclerView rowsShown = list.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> rowsShown.getAdapter().getItemCount() == 20));
        SmartRefreshLayout layout = list.findViewById(R.id.mSmartRefreshLayout);
        // Stopping the backend makes the load-more fail; the wait is for a log entry under the tag
        // onError.
        backend.stop();
        assertTrue(layout.autoLoadMore());
        assertTrue(AppRun.waitUntil(() -> !ShadowLog.getLogsForTag("onError").isEmpty()));
        // The restarted backend records requests afresh, so index 0 is the retry; it must ask for
        // page 2 again, and the adapter must then hold 20 plus 1, that is 21 rows.
        backend = AppRun.start(USER + paths);
        AppRun.signIn(backend, "w1");
        assertTrue(AppRun.waitUntil(layout::autoLoadMore));
        assertTrue(AppRun.waitUntil(() -> !backend.requests("orders/queryOrderList").isEmpty()));
        assertEquals("2", backend.requests("orders/queryOrderList").get(0).params.get("page"));
        assertTrue(AppRun.waitUntil(() -> rowsShown.getAdapter().getItemCount() == 21));
    }

    @Test
    public void aOneKeyCallThatCannotBeDoneSendsTheReportPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneKeyWorkerDetailActivity.class).putExtra("todoId", 8);
        Activity detail = Robolectric.buildActivity(OneKeyWorkerDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("水龙头漏水")));
        View report = detail.findViewById(R.id.taskReport);
        // btn_add starts a picker for a result; the test answers it with a Matisse album selection
        // of one small file that begins with the JPEG start marker FF D8.
        report.findViewById(R.id.btn_add).performClick();
        File photo = File.createTempFile("tap", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_ALBUM_IMAGE));
        IVPicker photos = report.findViewById(R.id.iv_picker);
        assertTrue(AppRun.waitUntil(() -> photos.getData().size() == 1));
        ((EditText) detail.findViewById(R.id.et_report)).setText("需更换整个水箱");
        detail.findViewById(R.id.btUnableTask).performClick();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        assertEquals(1, backend.requests("Upload/upimg").size());
        Backend.Request sent = backend.requests("todo/finishTodo").get(0);
        assertEquals("5", sent.params.get("todoMode"));
        assertTrue(sent.params.get("img"), sent.params.get("img").startsWith("/uploads/"));
    }

    /** A second later: the buttons ignore a tap within a second of the last (PerfectClickListener). */
    static void later() throws InterruptedException {
        AppRun.settle(1100);
    }

    /**
     * Depth-first search for the first EditText under view, null if none; the pause dialog's field
     * is reached this way without an id.
     */
    static EditText editIn(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
