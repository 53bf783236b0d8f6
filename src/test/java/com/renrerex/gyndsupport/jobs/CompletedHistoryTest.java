/*
 * Checks the finished work order list and the done screens for repair and transport orders. setUp
 * seeds one list row for order 21, plus details built by done() for 21 with orderMode 6 and 22
 * with orderMode 5. Both details carry the same comment and differ only in id and orderMode, yet
 * only 21's screen shows the rating. The transport test merges an extra detail, 23, into the
 * running Backend before building its screen, so other tests' seeds stay unchanged.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.RepairDoneActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportDoneActivity;
import com.renrerex.gyndsupport.module.view.activity.WorkTodoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** A worker pages through finished work orders (grid mode 16) and opens one's completion and rating. */
@RunWith(RobolectricTestRunner.class)
public class CompletedHistoryTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'todo/lists':[{'id':21,'workTypeMode':1,"
                + "'confirmTime':'2026-12-15 09:00','doneTime':'2026-12-15 10:30'}]},"
                + "'details':{'todo/detail':{'key':'todoId','items':[" + done(21, 6) + "," + done(22, 5) + "]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
    }

    static String done(int id, int orderMode) {
        return "{'id':" + id + ",'workTypeMode':1,'orderMode':" + orderMode + ",'realName':'王护士','dep':'内科','mobile':'',"
                + "'createTime':'2026-12-15 08:00','content':'水龙头漏水','voices':'','videos':'','images':'',"
                + "'repair':{'addressTitle':'3号楼'},'comment':{'score':'5','content':'修得很快'},"
                + "'todoList':[{'todoMode':3,'todoModeOutText':'已完成','nodoReason':'','images':'','sign':''}]}";
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aFinishedOrderOpensWithItsRating() throws Exception {
        Activity list = Robolectric.buildActivity(WorkTodoListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("2026-12-15 10:30")));
        // The list's first request asks for page 1.
        assertEquals("1", backend.requests("todo/lists").get(0).params.get("page"));
        AppRun.click(list.getWindow().getDecorView(), "2026-12-15 10:30");
        // The row seeded with workTypeMode 1 opens the repair done screen, not the transport one.
        assertEquals(".module.view.activity.RepairDoneActivity", AppRun.started(list));

        Activity done = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(done.getWindow().getDecorView()).contains("修得很快")));
        assertEquals("21", backend.requests("todo/detail").get(0).params.get("todoId"));
        assertTrue(AppRun.describe(done.getWindow().getDecorView()).contains("完成评价详情"));
    }

    @Test
    public void anUnratedOrderShowsNoRating() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairDoneActivity.class).putExtra("todoId", 22);
        Activity done = Robolectric.buildActivity(RepairDoneActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(done.getWindow().getDecorView()).contains("水龙头漏水")));
        String shown = AppRun.describe(done.getWindow().getDecorView());
        // Passing shown as the message prints the whole screen text if the check fails.
        assertFalse(shown, shown.contains("修得很快") || shown.contains("完成评价详情"));
    }

    @Test
    public void aTransportWithOnlyAVoiceNoteShowsItsContent() throws Exception {
        backend.merge(JsonParser.parseString("{'details':{'todo/detail':{'key':'todoId','items':[" + TransportTaskTest.task(23, 1)
                .replace("'content':'送检标本'", "'content':''").replace("'voices':''", "'voices':'/uploads/note.mp3'")
                .replace("'todoModeOutText'", "'images':'','nodoReason':'','todoModeOutText'") + "]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransportDoneActivity.class).putExtra("todoId", 23);
        Activity done = Robolectric.buildActivity(TransportDoneActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(done.getWindow().getDecorView()).contains("检验科")));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_content).getVisibility());
    }
}
