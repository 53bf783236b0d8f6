/*
 * Tests the wage slips reached from the Me tab, plus MyWagesActivity's month filter. start() seeds
 * one slip and signs in u1, and stop() shuts the server down. The first test follows the
 * activities from MainActivity through the list to the slip and checks the ids sent and the
 * amounts shown. The second counts Salary/list requests as the filter is set and then reset,
 * reading the month and page of each.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.MyWagesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.Backend;

/** My monthly wage slips, one slip in full, and the month filter. */
@RunWith(RobolectricTestRunner.class)
public class WagesTest {
    /**
     * The list offers one slip with id 5, and the detail for key id 5 has yf 4500, salary 4200,
     * qqkk 300 and day 22. These are the values the slip test looks for; the amounts carry a ￥
     * prefix.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ",\"Notice/queryNoticeCount\":\"0\","
            + "\"Salary/list\":[{\"id\":5,\"month\":\"2026-11\"}]},"
            + "\"details\":{\"Salary/detail\":{\"key\":\"id\",\"items\":[{\"id\":5,\"salary\":\"4200\",\"jb\":\"3000\",\"gw\":\"800\","
            + "\"day\":\"22\",\"bxbt\":\"0\",\"jbf\":\"400\",\"yf\":\"4500\",\"yy\":\"0\",\"hf\":\"0\",\"gz\":\"0\",\"dtz\":\"0\","
            + "\"ghhf\":\"0\",\"qt1\":\"0\",\"qt2\":\"0\",\"qqkk\":\"300\",\"ywx\":\"0\"}]}}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void opensAMonthsSlip() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After switching tabs, the settle lets the Me page show before its wages entry is
        // clicked.
        AppRun.click(main.getWindow().getDecorView(), "我的");
        AppRun.settle(100);
        AppRun.click(main.getWindow().getDecorView(), "我的工资");
        Activity list = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("2026-11工资发放记录")));
        // The first load sends an empty month, meaning no filter.
        assertEquals("", backend.requests("Salary/list").get(0).params.get("month"));
        AppRun.click(list.getWindow().getDecorView(), "2026-11工资发放记录");
        Activity slip = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(slip.getWindow().getDecorView()).contains("￥4500")));
        // Tapping a row asks for that slip's detail by its id, 5.
        assertEquals("5", backend.requests("Salary/detail").get(0).params.get("id"));
        String shown = AppRun.describe(slip.getWindow().getDecorView());
        assertTrue(shown, shown.contains("￥4200") && shown.contains("￥300") && shown.contains("22"));
    }

    @Test
    public void aChosenMonthFiltersAndResetShowsAll() throws Exception {
        Activity list = Robolectric.buildActivity(MyWagesActivity.class).setup().get();
        // Not asserted: it waits only for the first load, so the later requests are the second and
        // third.
        AppRun.waitUntil(() -> backend.requests("Salary/list").size() == 1);
        // The filter label starts as 全部. Confirming twice accepts the default pick, which the
        // later check shows is the current month.
        AppRun.click(list.getWindow().getDecorView(), "全部");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确定");
        // The expected month is formatted as yyyy-MM from the clock when the test runs.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertTrue(AppRun.waitUntil(() -> backend.requests("Salary/list").size() == 2));
        assertEquals(month, backend.requests("Salary/list").get(1).params.get("month"));
        // The label now shows the chosen month. Tapping it and cancelling resets the filter.
        AppRun.click(list.getWindow().getDecorView(), month);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "取消");
        assertTrue(AppRun.waitUntil(() -> backend.requests("Salary/list").size() == 3));
        List<Backend.Request> sent = backend.requests("Salary/list");
        // The reset reloads from page 1 with an empty month, and the label goes back to 全部.
        assertEquals("", sent.get(2).params.get("month"));
        assertEquals("1", sent.get(2).params.get("page"));
        assertTrue(AppRun.describe(list.getWindow().getDecorView()).contains("全部"));
    }
}
