/*
 * Robolectric tests of grabbing open orders. SEED lists repair orders 40 (内科) and 42 (外科) in
 * 'orders/queryGrabOrders' and gives detail records for both. Its 'orders/grabOrders' entry, keyed
 * by orderId, holds only 40, so grabbing 40 succeeds and grabbing 42 gets the backend's 数据不存在.
 * open() goes from the MainActivity workbench through the 我要抢单 list to one order's detail screen.
 * The last test changes the list answer between the first load and the grab. It checks that the
 * row moving into the grabbed transport's place shows none of that transport's fields.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.GrabSheetDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Grab an open order from the workbench's 我要抢单 list. */
@RunWith(RobolectricTestRunner.class)
public class GrabOrdersTest {
    /**
     * Only order 40 has a 'server/orders/queryDetail' record, and only 40 is an item of
     * 'orders/grabOrders', so grab requests for any other orderId find no item.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"orders/queryGrabOrders\":[{\"id\":40,\"workTypeMode\":1,\"depName\":\"内科\"},{\"id\":42,\"workTypeMode\":1,\"depName\":\"外科\"}]},"
            + "\"details\":{\"orders/detail\":{\"key\":\"orderId\",\"items\":[{\"id\":40,\"dep\":\"内科\",\"orderMode\":1," + MyRequestsTest.ORDER + "},"
            + "{\"id\":42,\"dep\":\"外科\",\"orderMode\":1," + MyRequestsTest.ORDER + "}]},"
            + "\"server/orders/queryDetail\":{\"key\":\"orderId\",\"items\":[{\"id\":40,\"depName\":\"内科\"," + MyRequestsTest.ORDER + "}]},"
            + "\"orders/grabOrders\":{\"key\":\"orderId\",\"items\":[{\"id\":40}]}}}";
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

    /**
     * row is the text shown on a list row, for example 内科报修工单 for order 40 with depName 内科. The
     * method returns once the detail shows 水龙头坏了, the text the tests expect from
     * MyRequestsTest.ORDER.
     */
    private Activity open(String row) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the workbench has drawn the 我要抢单 entry, because clicking by text needs the
        // entry to exist.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("我要抢单")));
        AppRun.click(main.getWindow().getDecorView(), "我要抢单");
        Activity list = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains(row)));
        AppRun.click(list.getWindow().getDecorView(), row);
        Activity order = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(order.getWindow().getDecorView()).contains("水龙头坏了")));
        return order;
    }

    @Test
    public void workerGrabsAnOpenOrder() throws Exception {
        Activity order = open("内科报修工单");
        assertEquals(View.VISIBLE, order.findViewById(R.id.llInfo).getVisibility());
        AppRun.click(order.getWindow().getDecorView(), "抢单");
        // A successful grab finishes the detail screen and leaves 恭喜抢单成功 as the latest toast.
        assertTrue(AppRun.waitUntil(order::isFinishing));
        assertEquals("40", backend.requests("orders/grabOrders").get(0).params.get("orderId"));
        assertEquals("恭喜抢单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGrabDetailScreenGrabsItsOrder() throws Exception {
        // This screen is started directly with orderId as the int extra 40, not through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrabSheetDetailActivity.class).putExtra("orderId", 40);
        Activity order = Robolectric.buildActivity(GrabSheetDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(order.getWindow().getDecorView()).contains("水龙头坏了")));
        AppRun.click(order.getWindow().getDecorView(), "抢单");
        assertTrue(AppRun.waitUntil(order::isFinishing));
        assertEquals("40", backend.requests("orders/grabOrders").get(0).params.get("orderId"));
    }

    @Test
    public void anOrderTheServerRefusesStaysOpenWithItsMessage() throws Exception {
        Activity order = open("外科报修工单");
        AppRun.click(order.getWindow().getDecorView(), "抢单");
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // A refused grab leaves the screen open, showing only the server's message.
        assertFalse(order.isFinishing());
    }

    @Test
    public void theOrderMovingUpAfterAGrabShowsNoneOfTheGrabbedTransportsRoute() throws Exception {
        // Adds transport order 41 (workTypeMode 3, with start and end addresses, a title, a
        // priority and a score) above repair order 40. It also makes 41 the only order that
        // 'orders/grabOrders' knows.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'orders/queryGrabOrders':[{'id':41,'workTypeMode':3,"
                + "'depName':'急诊科','startAddress':'急诊科','endAddress':'检验科','conveyTitle':'标本运送','priority':'2','score':'3'},"
                + "{'id':40,'workTypeMode':1,'depName':'内科'}]},'details':{'orders/grabOrders':{'key':'orderId','items':[{'id':41}]}}}")
                .getAsJsonObject());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("我要抢单")));
        AppRun.click(main.getWindow().getDecorView(), "我要抢单");
        Activity list = AppRun.follow(main);
        // The transport row shows its start as 出发地点: followed by two spaces and 急诊科.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("出发地点:  急诊科")));

        // The grabbed transport leaves the open orders, so the repair order below it moves up.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'orders/queryGrabOrders':[{'id':40,'workTypeMode':1,'depName':'内科'}]}}")
                .getAsJsonObject());
        // The grab button in row 0 belongs to transport 41.
        AppRun.scrollTo(list.findViewById(R.id.recycleView), 0).findViewById(R.id.grab_sheet).performClick();
        // The grab causes a second list request; wait for it and for the transport row's label
        // 急诊科运送工单 to disappear.
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/queryGrabOrders").size() == 2
                && !AppRun.describe(list.getWindow().getDecorView()).contains("急诊科运送工单")));
        // Gives the RecyclerView time to rebind the row that moved up before its text is read.
        AppRun.settle(300);
        assertEquals("41", backend.requests("orders/grabOrders").get(0).params.get("orderId"));
        String shown = AppRun.describe(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("内科报修工单"));
        // The row now at position 0 is repair order 40, so none of the transport-only texts may
        // remain from binding order 41.
        assertFalse(shown, shown.contains("出发地点") || shown.contains("标本运送") || shown.contains("积分"));
    }
}
