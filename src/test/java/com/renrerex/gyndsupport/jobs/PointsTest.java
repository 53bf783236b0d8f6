/*
 * Robolectric tests for the points screen, its month picker, the colleagues' monthly ranking, and
 * the 我的积分 entry on the 我的 tab of three main screens. Before each test a local Backend is started
 * from SEED, which gives a canned reply for each request path, and user u1 is signed in; after
 * each test it is stopped. Each test reads two things: the parameters that the backend recorded
 * for each path, and the text of the rendered view tree. The expected month comes from the current
 * clock, formatted as yyyy-MM, so that it matches what the screens send.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
import com.renrerex.gyndsupport.module.view.activity.IntegralActivity;
import com.renrerex.gyndsupport.module.view.activity.IntegralListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import server.Backend;

/** My points this month and their log, another month's points, the colleagues' monthly ranking. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * The seed is the shared users block plus a reply for each of three paths. The count reply
     * should render as "36" and "12分". The single log entry scores 5, so its row shows "+5", and
     * its start, end and type list build the route and type lines. The ranking holds one colleague
     * with userId 102 and score 88.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{"
            + "\"UserScoreLog/selScoreCount\":{\"MScore\":\"36\",\"DScore\":\"12\"},"
            + "\"UserScoreLog/detail\":[{\"createTime\":\"2026-12-01 10:00\",\"score\":\"5\",\"start\":\"门诊\",\"end\":\"病房\","
            + "\"orderConveyTypeExtList\":[{\"name\":\"轮椅\",\"nums\":\"1\"}]}],"
            + "\"server/userScoreLog/queryUserMonthScore\":[{\"userId\":102,\"userName\":\"李四\",\"score\":\"88\"}]}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        // The backend must run before signIn, because signIn is given it.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void showsThisMonthsPointsAndTheirLog() throws Exception {
        Activity points = Robolectric.buildActivity(IntegralActivity.class, new Intent()).setup().get();
        // The "+5" row appears only once the detail reply has been rendered, so the check waits
        // for it rather than reading the screen at once.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(points.getWindow().getDecorView()).contains("+5")));
        AppRun.waitUntil(() -> AppRun.describe(points.getWindow().getDecorView()).contains("36"));
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The first recorded detail request is the one the screen sends on opening. 101 is the id
        // it carries for u1.
        Backend.Request sent = backend.requests("UserScoreLog/detail").get(0);
        assertEquals("101", sent.params.get("id"));
        assertEquals(month, sent.params.get("createTime"));
        String shown = AppRun.describe(points.getWindow().getDecorView());
        // Passing the rendered text as the message prints the whole screen when the assertion
        // fails. The type line joins name and nums as "轮椅(1)；".
        assertTrue(shown, shown.contains("36") && shown.contains("12分") && shown.contains("路线：门诊至病房") && shown.contains("类型：轮椅(1)；"));
    }

    @Test
    public void anotherMonthShowsThatMonthsPointsWithoutTheTotal() throws Exception {
        Activity points = Robolectric.buildActivity(IntegralActivity.class, new Intent()).setup().get();
        // Waiting for the opening request here makes the second request counted later belong to
        // the picker.
        AppRun.waitUntil(() -> backend.requests("UserScoreLog/detail").size() == 1);
        points.findViewById(R.id.ivDelete).performClick();
        // The last shown dialog whose text contains 选择时间 is taken, since dialogs from earlier may
        // still be in the shown list.
        View picker = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(d -> AppRun.describe(d).contains("选择时间")).reduce((a, b) -> b).get();
        // This is the second WheelView in the depth-first order that wheels returns.
        WheelView monthWheel = wheels(picker).get(1);
        long now = System.currentTimeMillis();
        // A tap at x 10, y 1, on the top edge of the wheel, should move the selection away from
        // the current month. The assertNotEquals below depends on that.
        monthWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1, 0));
        monthWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1, 0));
        AppRun.click(picker, "确定");
        assertTrue(AppRun.waitUntil(() -> backend.requests("UserScoreLog/detail").size() == 2));
        String chosen = backend.requests("UserScoreLog/detail").get(1).params.get("createTime");
        assertNotEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), chosen);
        // chosen is yyyy-MM, so substring(5) is the month digits and parseInt drops a leading
        // zero. For example "....-03" gives 3, and the title reads "3月运送积分".
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(points.getWindow().getDecorView()).contains(Integer.parseInt(chosen.substring(5)) + "月运送积分")));
        // The count request is sent again as well, and it must carry the same chosen month.
        assertTrue(AppRun.waitUntil(() -> backend.requests("UserScoreLog/selScoreCount").size() == 2));
        assertEquals(chosen, backend.requests("UserScoreLog/selScoreCount").get(1).params.get("createTime"));
        // For a month other than the current one, the llIntegral block is hidden.
        assertEquals(View.GONE, points.findViewById(R.id.llIntegral).getVisibility());
    }

    @Test
    public void rankingSortsAndOpensAColleaguesPoints() throws Exception {
        Activity ranking = Robolectric.buildActivity(IntegralListActivity.class, new Intent().putExtra("type", 300)).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(ranking.getWindow().getDecorView()).contains("本月积分：88")));
        // The first ranking request sends sort "2", and tapping lls re-requests with "1".
        assertEquals("2", backend.requests("server/userScoreLog/queryUserMonthScore").get(0).params.get("sort"));
        ranking.findViewById(R.id.lls).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.requests("server/userScoreLog/queryUserMonthScore").size() == 2));
        assertEquals("1", backend.requests("server/userScoreLog/queryUserMonthScore").get(1).params.get("sort"));
        AppRun.waitUntil(() -> AppRun.describe(ranking.getWindow().getDecorView()).contains("李四"));
        AppRun.click(ranking.getWindow().getDecorView(), "李四");
        // Tapping the colleague's row starts a detail screen with that colleague's id and name and
        // the current month.
        Intent detail = shadowOf(ranking).getNextStartedActivity();
        assertEquals(102, detail.getIntExtra("userId", 0));
        assertEquals("李四", detail.getStringExtra("name"));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), detail.getStringExtra("month"));
    }

    @Test
    public void theEditionsMyTabOpensMyPoints() throws Exception {
        // These added replies are what the three main screens request when they open, on top of
        // SEED.
        backend.merge(JsonParser.parseString("{\"paths\":{" + WorkbenchTest.HOME
                + ",\"todo/getOrdersCount\":{\"dcl\":\"4\",\"ywc\":\"5\",\"ypj\":\"6\"},\"Notice/queryNoticeCount\":\"0\"}}").getAsJsonObject());
        // The same path is checked in each of the three main activities. The class's simple name
        // is the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : Arrays.asList(ZhuZhaiMainActivity.class, SchoolMainActivity.class, GongJianMainActivity.class)) {
            Activity main = Robolectric.buildActivity(screen).setup().get();
            AppRun.click(main.getWindow().getDecorView(), "我的");
            // Settling lets the tab switch finish before 我的积分 is looked for.
            AppRun.settle(100);
            AppRun.click(main.getWindow().getDecorView(), "我的积分");
            assertEquals(screen.getSimpleName(), ".module.view.activity.IntegralActivity", AppRun.started(main));
        }
    }

    /**
     * Collects WheelViews depth-first through the view tree. It does not search inside a
     * WheelView's own children.
     */
    private static List<WheelView> wheels(View view) {
        List<WheelView> out = new ArrayList<>();
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
