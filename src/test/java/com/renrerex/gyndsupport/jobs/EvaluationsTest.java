/*
 * Robolectric tests of the evaluations a worker received. The shared SEED combines the workbench
 * users and home paths with a one-row 'Comment/list' and a 'comment/detail' record keyed by id 31.
 * start signs in as u1 and stores userType 2 before any activity is built. The tests reach the
 * list through MainActivity's 我的 tab or by building CommentListActivity directly. pull() feeds raw
 * touch events to the SmartRefreshLayout to trigger load-more and refresh. The backend logs each
 * request in arrival order, and the paging test reads these logs by index.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.CommentDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.module.view.activity.CommentListActivity;

import server.Backend;

/** The evaluations a worker received, and one of them in full. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsTest {
    /**
     * Already double-quoted, so it goes to AppRun.start unchanged; WorkbenchTest.USERS and
     * WorkbenchTest.HOME must be JSON member fragments that fit inside these braces. The detail's
     * score "4" is what the rating bar must show.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ",\"Notice/queryNoticeCount\":\"0\","
            + "\"Comment/list\":[{\"commentId\":\"31\",\"commentCreateTime\":\"2026-12-12 10:00\"}]},"
            + "\"details\":{\"comment/detail\":{\"key\":\"id\",\"items\":[{\"id\":31,\"realName\":\"张三\",\"description\":\"维修\","
            + "\"createTime\":\"2026-12-11 09:00\",\"commentCreateTime\":\"2026-12-12 10:00\",\"score\":\"4\",\"content\":\"修得很快\"}]}}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        // Written after signing in and before any screen exists, so every activity in these tests
        // reads userType 2.
        SPUtils.putInt("userType", 2);
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void workerReadsAnEvaluationReceived() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.getWindow().getDecorView(), "我的");
        // Lets the 我的 tab lay out its entries before the 我的评价 entry is looked up by its text.
        AppRun.settle(100);
        AppRun.click(main.getWindow().getDecorView(), "我的评价");
        Activity list = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("2026-12-12 10:00")));
        // The list's first request must ask for page "1".
        assertEquals("1", backend.requests("Comment/list").get(0).params.get("page"));
        AppRun.click(list.getWindow().getDecorView(), "2026-12-12 10:00");
        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("修得很快")));
        assertEquals("31", backend.requests("comment/detail").get(0).params.get("id"));
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("收到张三的评价") && shown.contains("评价类型：维修"));
        // The score string "4" must become exactly 4 stars; the zero delta allows no rounding.
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.rating)).getRating(), 0f);
    }

    /** The list pages as a person pulls it: up at its end for the next page, down for the first page again. */
    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsOver() throws Exception {
        // Builds 25 rows with commentId 1 to 25 and labels 评价1 to 评价25. The asserted counts show
        // pages of 20, so page 1 holds rows 1 to 20 and page 2 holds rows 21 to 25.
        StringBuilder many = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            many.append(i > 1 ? "," : "").append("{\"commentId\":\"").append(i).append("\",\"commentCreateTime\":\"评价").append(i).append("\"}");
        }
        // Replaces SEED's one-row 'Comment/list' answer before the activity is built, so the first
        // load already sees all 25 rows.
        backend.merge(JsonParser.parseString("{\"paths\":{\"Comment/list\":[" + many + "]}}").getAsJsonObject());
        Activity list = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        View rows = list.findViewById(R.id.recycler);
        // The trailing newline matches only the row labelled 評价1 as a whole line, not rows 10 to
        // 19 whose labels begin with the same text.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(rows).contains("评价1\n")));
        ((RecyclerView) rows).scrollToPosition(19);
        AppRun.settle(100);
        // A negative dy drags the finger upward.
        pull(list.findViewById(R.id.mSmartRefreshLayout), -200);
        assertTrue(AppRun.waitUntil(() -> ((RecyclerView) rows).getAdapter().getItemCount() == 25));
        ((RecyclerView) rows).scrollToPosition(24);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(rows).contains("评价25")));
        // Log entry 1 is the load-more request, which must ask for page "2".
        assertEquals("2", backend.requests("Comment/list").get(1).params.get("page"));
        ((RecyclerView) rows).scrollToPosition(0);
        AppRun.settle(100);
        pull(list.findViewById(R.id.mSmartRefreshLayout), 200);
        // The refresh drops back from 25 rows to the first page's 20.
        assertTrue(AppRun.waitUntil(() -> ((RecyclerView) rows).getAdapter().getItemCount() == 20));
        // Log entry 2 is the refresh, which asks for page "1" again.
        assertEquals("1", backend.requests("Comment/list").get(2).params.get("page"));
    }

    /**
     * Sends a press, two moves and a release at x 100 from y 250, going half of dy and then all of
     * it, with times 50 ms apart after one uptime. For example, dy -200 visits y 250, 150 and 50,
     * an upward drag; dy 200 visits 250, 350 and 450, a downward drag.
     */
    private static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 250 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 250 + dy, 0));
    }

    @Test
    public void aMissingEvaluationShowsTheServersMessage() throws Exception {
        // Id 99 is not among the seeded 'comment/detail' items, so the backend answers with 数据不存在,
        // which the screen must show as a toast.
        Robolectric.buildActivity(CommentDetailActivity.class, new Intent().putExtra("commentId", "99")).setup();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
    }
}
