/*
 * Drives the transport sign list against a Backend seeded with two finished transports, 31 and 32,
 * under the signList path. setUp starts the Backend and signs in as w1 before each test, and
 * tearDown stops it. list() builds the list screen and waits until no OkGo call is running and the
 * 检验科 row is drawn, so every test starts from a filled list. The tests check three things: ticking
 * all rows and signing sends one batchSaveSign with both ids, each tab fetches its list exactly
 * once, and signing with nothing ticked is refused with a toast.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.TransportSignListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A porter ticks all finished transports of the start-place tab (grid mode 45) and signs once for all of them. */
@RunWith(RobolectricTestRunner.class)
public class BatchSignTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The seed extends WorkOrdersTest.USER with one path, signList, holding two rows that both
        // start at 内科. Row 31 ends at 检验科, which is the text list() waits for.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'TodoConvey/signList':["
                + "{'todoId':31,'start':'内科','end':'检验科','doneTime':'2026-12-16 09:00'},"
                + "{'todoId':32,'start':'内科','end':'药房','doneTime':'2026-12-16 09:20'}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Draws a stroke on a signature pad, as a finger would. */
    static void sign(View pad) {
        // Every event uses t as its down time, so the pad sees one gesture. It starts with a down
        // at (10,10), then five moves 20 ms apart, each stepping 20 px right and 10 px down, so
        // i=5 lands at (110,60). An up follows at that same point 120 ms after the start.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 110, 60, 0));
    }

    private Activity list() throws Exception {
        Activity list = Robolectric.buildActivity(TransportSignListActivity.class).setup().get();
        // each tab asks its list once on create; wait till every call is done, so all rows are in
        assertTrue(AppRun.waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // Finished calls alone don't prove the rows are drawn, so the test also waits for a row's
        // text to appear in the view tree.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("结束地点:检验科")));
        return list;
    }

    @Test
    public void allTickedTransportsAreSignedOnce() throws Exception {
        Activity list = list();
        // 全选 ticks every row, so the batch should carry both ids.
        AppRun.click(list.getWindow().getDecorView(), "全选");
        list.findViewById(R.id.btnSign).performClick();
        // Tapping sign only starts the signing screen, whose name is compared in the short form
        // beginning with .module.
        assertEquals(".module.view.activity.AllTransportSignatureActivity", AppRun.started(list));

        AppRun.mediaStore();
        Activity signing = AppRun.follow(list);
        sign(signing.findViewById(R.id.pad));
        signing.findViewById(R.id.save).performClick();
        // Saving sends its request off the main thread, so the test polls the Backend log before
        // reading the first request.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("TodoConvey/batchSaveSign").isEmpty()));
        Backend.Request sent = backend.requests("TodoConvey/batchSaveSign").get(0);
        // The ticked ids arrive joined by a comma in list order. The img value must be a path
        // under /uploads/, not inline image data.
        assertEquals("31,32", sent.params.get("todoId"));
        assertEquals("0", sent.params.get("type"));
        assertTrue(sent.params.get("img").startsWith("/uploads/"));
    }

    @Test
    public void eachTabAsksItsListOnceOnOpen() throws Exception {
        list();
        for (String type : new String[]{"0", "1"}) {
            // Counts signList requests by their type param and expects exactly one each for 0 and
            // 1. A tab that fetched again on create or on selection would fail this.
            assertEquals(1, backend.requests("TodoConvey/signList").stream().filter(r -> type.equals(r.params.get("type"))).count());
        }
    }

    @Test
    public void nothingTickedOpensNoSigning() throws Exception {
        Activity list = list();
        list.findViewById(R.id.btnSign).performClick();
        // With no row ticked, the button only toasts, and started returns null because no activity
        // was launched.
        assertEquals("请选择要签名的数据", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.started(list));
    }
}
