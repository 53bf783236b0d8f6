/*
 * Runs the "my requests" and "all orders" screens under Robolectric against a local Backend seeded
 * from SEED, with user u1 signed in before each test and the Backend stopped after it. Each test
 * builds a screen, clicks through its views, and checks two things: the text the screens show, and
 * the parameters the Backend recorded for each path it was asked. The open helper carries a test
 * from the request list to one row's detail screen. The reason helper finds the text field inside
 * the revoke dialog. Request indexes such as get(0) and get(1) count from each test's own start,
 * because each test gets a fresh Backend.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.AllOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.ApplyTaskListActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningTaskEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairTaskEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningEvaluatedActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningTaskEvaluatedActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Backend;

/** Follow my requests (revoke a pending one, rate a finished one) and all orders by state and type. */
@RunWith(RobolectricTestRunner.class)
public class MyRequestsTest {
    /**
     * ORDER is the shared body of an order detail, without braces, id, dep or orderMode, and it is
     * spliced into each detail item of SEED. Several items rewrite it with String.replace, so
     * those rewrites only take effect while the exact substrings they search for stay in ORDER
     * unchanged.
     */
    static final String ORDER = "\"workTypeMode\":1,\"workTypeModeText\":\"维修\",\"realName\":\"王五\",\"mobile\":\"13800000001\","
            + "\"createTime\":\"2026-12-14 09:00\",\"content\":\"水龙头坏了\",\"images\":\"\",\"videos\":\"\",\"voices\":\"\","
            + "\"repair\":{\"name\":\"\",\"phone\":\"\",\"address\":\"\",\"addressTitle\":\"门诊楼3层\",\"orderTypeMatter\":\"水龙头漏水\",\"orderType\":\"\"},"
            + "\"todoList\":[{\"workTypeMode\":1,\"cons\":[]}]";
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{"
            + "\"orders/queryUserOrdersByMode\":[{\"id\":40,\"dep\":\"内科\",\"workTypeMode\":1,\"workTypeModeText\":\"维修\",\"orderMode\":1,"
            + "\"orderModeOutText\":\"待处理\",\"createTime\":\"2026-12-14 09:00\"},{\"id\":41,\"dep\":\"外科\",\"workTypeMode\":1,"
            + "\"workTypeModeText\":\"维修\",\"orderMode\":5,\"orderModeOutText\":\"已完成\",\"createTime\":\"2026-12-13 09:00\"},{\"id\":42,\"dep\":\"骨科\",\"workTypeMode\":1,"
            + "\"workTypeModeText\":\"维修\",\"orderMode\":2,\"orderModeOutText\":\"处理中\",\"createTime\":\"2026-12-15 09:00\"}],"
            + "\"orders/queryAllOrder\":[{\"id\":41,\"dep\":\"外科\",\"workTypeMode\":1,\"workTypeModeText\":\"维修\",\"orderMode\":5,"
            + "\"orderModeOutText\":\"已完成\",\"realName\":\"王五\",\"createTime\":\"2026-12-13 09:00\"}]},"
            + "\"details\":{\"orders/detail\":{\"key\":\"orderId\",\"items\":[{\"id\":40,\"dep\":\"内科\",\"orderMode\":1," + ORDER + "},"
            + "{\"id\":41,\"dep\":\"外科\",\"orderMode\":5," + ORDER + "},{\"id\":42,\"dep\":\"骨科\",\"orderMode\":2,\"cancelReason\":\"\","
            + ORDER.replace("{\"workTypeMode\":1,\"cons\":[]}", "{\"toRealName\":\"赵六\",\"todoModeOutText\":\"处理中\"},"
            + "{\"toRealName\":\"钱七\",\"todoModeOutText\":\"处理中\"},{\"toRealName\":\"孙八\",\"todoModeOutText\":\"已接单\"}") + "},"
            + "{\"id\":43,\"dep\":\"内科\",\"orderMode\":1," + ORDER.replace("\"workTypeMode\":1,\"workTypeModeText\":\"维修\"", "\"workTypeMode\":4,\"workTypeModeText\":\"隐患预警\"")
            .replace(",\"voices\":\"\"", "") + "},{\"id\":44,\"dep\":\"内科\",\"orderMode\":5," + ORDER.replace("\"workTypeMode\":1,", "\"workTypeMode\":4,")
            .replace("\"cons\":[]", "\"toRealName\":\"赵六\",\"todoModeOutText\":\"已完成\",\"confirmTime\":\"2026-12-14 09:30\",\"doneTime\":\"2026-12-14 10:00\",\"images\":\"\"") + "}]}}}";
    private Backend backend;
    private Activity list;

    @Before
    public void start() throws Exception {
        // The Backend must exist before signIn, because signing in goes through it. Sign-in
        // happens before any screen is built, so every screen below starts as u1.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    /**
     * Builds the request list, waits for the row whose text contains row, clicks it, and follows
     * to whatever screen that click started. For order 40 the row text is dep plus work type plus
     * a suffix, "内科维修工单". The list screen is kept in the list field while the returned detail
     * screen stays open.
     */
    private Activity open(String row, String shows) throws Exception {
        list = Robolectric.buildActivity(ApplyTaskListActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains(row)));
        AppRun.click(list.getWindow().getDecorView(), row);
        Activity detail = AppRun.follow(list);
        // The shows text tells the caller that the detail has loaded, for example the order state
        // "待处理" or the matter "水龙头漏水" from ORDER.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains(shows)));
        return detail;
    }

    @Test
    public void aPendingRequestIsRevokedWithAReason() throws Exception {
        Activity detail = open("内科维修工单", "待处理");
        AppRun.click(detail.getWindow().getDecorView(), "撤销");
        View ask = AppRun.dialog().getWindow().getDecorView();
        // The first confirm has an empty reason, so the dialog must stay open and only toast a
        // prompt. The same ask view is reused for the second try.
        AppRun.click(ask, "确认");
        assertEquals("请输入撤销订单原因", ShadowToast.getTextOfLatestToast());
        reason(ask).setText("已自行修好");
        // The second confirm happens after 1100 ms of settling rather than straight after the
        // first click.
        AppRun.settle(1100);
        AppRun.click(ask, "确认");
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        // Index 0 is the only update request, because the empty-reason confirm sent nothing.
        Map<String, String> sent = backend.requests("orders/updateOrderModeByUser").get(0).params;
        assertEquals("40", sent.get("orderId"));
        assertEquals("已自行修好", sent.get("reason"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Two list requests are expected in total: one when the list opened and one more after the
        // revoke reloads it.
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/queryUserOrdersByMode").size() == 2));
    }

    @Test
    public void aFinishedRequestIsRated() throws Exception {
        // Order 41 is the finished one, so its detail shows the rating bar and comment field that
        // are filled in next.
        Activity detail = open("外科维修工单", "水龙头漏水");
        ((RatingBar) detail.findViewById(R.id.score)).setRating(5);
        ((EditText) detail.findViewById(R.id.etTaskDetail)).setText("很及时");
        AppRun.click(detail.getWindow().getDecorView(), "评价");
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        Map<String, String> sent = backend.requests("comment/add").get(0).params;
        assertEquals("5", sent.get("score"));
        // type is fixed at "1" here, while fromId is the rated order's id, 41.
        assertEquals("1", sent.get("type"));
        assertEquals("41", sent.get("fromId"));
        assertEquals("很及时", sent.get("content"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allOrdersFilterByStateAndType() throws Exception {
        Activity all = Robolectric.buildActivity(AllOrderActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(all.getWindow().getDecorView()).contains("申请人员：王五")));
        // tvRight opens the filter panel that is included in the layout as includePop. tvComp
        // picks the finished state and tvRepair picks the repair type, then btOk applies both.
        all.findViewById(R.id.tvRight).performClick();
        View pop = all.findViewById(R.id.includePop);
        pop.findViewById(R.id.tvComp).performClick();
        pop.findViewById(R.id.tvRepair).performClick();
        pop.findViewById(R.id.btOk).performClick();
        // Request 0 is the first load and request 1 is the filtered reload. Its values 5 and 1
        // match order 41's orderMode and workTypeMode, and page restarts at 1.
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/queryAllOrder").size() == 2));
        Map<String, String> sent = backend.requests("orders/queryAllOrder").get(1).params;
        assertEquals("5", sent.get("currOrderMode"));
        assertEquals("1", sent.get("workTypeMode"));
        assertEquals("1", sent.get("page"));
    }

    @Test
    public void aFilterLeftWithCancelIsNotSentOnRefresh() throws Exception {
        Activity all = Robolectric.buildActivity(AllOrderActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(all.getWindow().getDecorView()).contains("申请人员：王五")));
        all.findViewById(R.id.tvRight).performClick();
        View pop = all.findViewById(R.id.includePop);
        pop.findViewById(R.id.tvComp).performClick();
        // A state is picked and then cancelled, so a later pull-to-refresh must still send the
        // unfiltered state of the first load.
        pop.findViewById(R.id.btCancle).performClick();
        ((SmartRefreshLayout) all.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/queryAllOrder").size() == 2));
        // The two currOrderMode values are compared with each other rather than with a fixed
        // value, so the test holds whatever the unfiltered default is, including null.
        assertEquals(backend.requests("orders/queryAllOrder").get(0).params.get("currOrderMode"),
                backend.requests("orders/queryAllOrder").get(1).params.get("currOrderMode"));
    }

    @Test
    public void aDispatchedRequestShowsEveryExecutor() throws Exception {
        Activity detail = open("骨科维修工单", "水龙头漏水");
        AppRun.settle(300);
        for (String name : new String[]{"赵六", "钱七", "孙八"}) {
            View row = AppRun.withText(detail.getWindow().getDecorView(), name);
            // Finding the name in the view tree is not enough. Each executor row must also be
            // shown with a non-zero height, so the name is on screen and not collapsed.
            assertTrue(name, row != null && row.isShown() && row.getHeight() > 0);
        }
    }

    @Test
    public void aPendingHazardWarningWithoutAVoiceShowsItsText() throws Exception {
        // The detail is opened directly with orderId 43, the hazard warning whose seed item has no
        // voices field at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningPendingActivity.class).putExtra("orderId", 43).putExtra("type", 1);
        Activity detail = Robolectric.buildActivity(WarningPendingActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("隐患预警工单")));
        AppRun.settle(300);
        // The content text "水龙头坏了" must still appear even though the voice field is missing.
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("水龙头坏了"));
    }

    @Test
    public void aFinishedWarningsTaskOpensItsCompletion() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(WarningEvaluatedActivity.class, RepairEvaluatedActivity.class,
                CleaningEvaluatedActivity.class, OneKeyEvaluatedActivity.class, RepairTaskEvaluatedActivity.class, CleaningTaskEvaluatedActivity.class,
                WarningTaskEvaluatedActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", 44);
            Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
            assertTrue(screen.getSimpleName(), AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("赵六")));
            AppRun.click(detail.getWindow().getDecorView(), "赵六");
            Activity done = AppRun.follow(detail);
            assertTrue(screen.getSimpleName(), AppRun.describe(done.getWindow().getDecorView()).contains("2026-12-14 10:00"));
        }
    }

    /**
     * Searches the tree depth-first in child order and returns the first EditText, or null if
     * there is none. The revoke dialog is expected to hold exactly one input, so the first one
     * found is the reason field.
     */
    private static EditText reason(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = reason(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
