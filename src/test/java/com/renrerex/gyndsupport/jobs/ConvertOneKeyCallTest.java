/*
 * Converts a one-key call from the dispatch list into a typed order: start opens the list, taps
 * the seeded call, waits for its detail and opens the assign dialog, leaving each test on the type
 * picker. The cleaning and repair tests follow the started screens, pass results back by hand with
 * receiveResult, and check what reaches Orders/send, or that the place picker returns to the
 * existing order screen; the direct-transfer test checks Orders/zdSend. The seeded transfer types
 * decide which type buttons appear, and three tests build screens for order 61, which the detail
 * seed lacks, to check that nothing is sent.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.view.activity.DispatchListActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyTransferOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.TransferOrderOtherActivity;
import com.renrerex.gyndsupport.module.view.activity.TransferOrderRepairActivity;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Backend;

/** The dispatcher turns a one-key call into a typed order and sends it to an executor. */
@RunWith(RobolectricTestRunner.class)
public class ConvertOneKeyCallTest {
    /**
     * orders/detail answers by the orderId parameter and holds only order 60, so a request for 61
     * gets the not-found reply; Orders/orderTransferType lists only ids 2 and 1, so cleaning and
     * repair are the only type buttons shown, and id 2 is the workTypeMode sent for cleaning.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{"
            + "\"orders/lists\":[{\"id\":60,\"todoId\":0,\"isTransfer\":1,\"dep\":\"内科\",\"workTypeMode\":0,\"workTypeModeText\":\"一键呼叫\","
            + "\"orderMode\":1,\"orderModeOutText\":\"待派发\",\"realName\":\"王五\",\"createTime\":\"2026-12-14 09:00\"}],"
            + "\"Orders/orderTransferType\":[{\"id\":2,\"title\":\"保洁\"},{\"id\":1,\"title\":\"报修\"}],"
            + "\"User/exusers\":[{\"id\":\"201\",\"realName\":\"赵六\",\"check\":false}],"
            + "\"orderType/getOrderAddress\":[{\"id\":7,\"title\":\"门诊楼3层\"}]},"
            + "\"details\":{\"orders/detail\":{\"key\":\"orderId\",\"items\":[{\"id\":60,\"orgId\":1,\"workTypeMode\":0,\"orderMode\":1,"
            + "\"realName\":\"王五\",\"dep\":\"内科\",\"mobile\":\"13800000001\",\"createTime\":\"2026-12-14 09:00\",\"content\":\"病房地上有呕吐物\","
            + "\"images\":\"\",\"videos\":\"\",\"voices\":\"\",\"repair\":{\"name\":\"\",\"phone\":\"\",\"address\":\"\"},\"todoList\":[]}]}}}";
    private Backend backend;
    /**
     * The call screen for order 60, left by start with the type dialog open.
     */
    private Activity call;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        Activity list = Robolectric.buildActivity(DispatchListActivity.class, new Intent()).setup().get();
        // The row text joins the call's department with the mode text from the list seed.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("内科一键呼叫工单")));
        // every tab's list is in (the row shows twice), so the first row found is the shown tab's
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).split("内科一键呼叫工单", -1).length > 2));
        AppRun.click(list.getWindow().getDecorView(), "内科一键呼叫工单");
        // Tapping the call opens the one-key screen, not a typed-order screen.
        assertEquals(".module.view.activity.OneKeyTransferOrderActivity", AppRun.started(list));
        call = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(call.getWindow().getDecorView()).contains("病房地上有呕吐物")));
        AppRun.click(call.getWindow().getDecorView(), "分配");
        // Waiting for btCleaning inside the dialog makes sure the latest dialog is the type picker
        // and not some other dialog.
        assertTrue(AppRun.waitUntil(() -> AppRun.dialog() != null && AppRun.dialog().findViewById(R.id.btCleaning) != null));
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void aCallBecomesACleaningOrderForTheChosenExecutor() throws Exception {
        // Choosing a type hands the call to a new screen and finishes this one.
        AppRun.dialog().findViewById(R.id.btCleaning).performClick();
        assertEquals(".module.view.activity.TransferOrderOtherActivity", AppRun.started(call));
        assertTrue(call.isFinishing());
        Activity order = AppRun.follow(call);
        // The first detail request came from the call screen, the second from the new order
        // screen.
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/detail").size() == 2 && !ProgressUtils.isShowing())); // the detail is in: 派单 sends its id
        order.findViewById(R.id.tv_executor).performClick();
        // The started intent is kept so the picker's result can be delivered against the same
        // request; Robolectric does not route results between activities by itself.
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity people = AppRun.follow(order);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("赵六")));
        // The executor list is fetched for the chosen type, id 2.
        assertEquals("2", backend.requests("User/exusers").get(0).params.get("id"));
        AppRun.click(people.getWindow().getDecorView(), "赵六");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        // Hands the picker's result code and intent back to the order screen, as a return from the
        // picker would.
        shadowOf(order).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        AppRun.click(order.getWindow().getDecorView(), "派单");
        assertTrue(AppRun.waitUntil(order::isFinishing));
        Map<String, String> sent = backend.requests("Orders/send").get(0).params;
        assertEquals("60", sent.get("id"));
        // Cleaning's type id 2 becomes the sent workTypeMode, and toUserId is the picked executor
        // 201.
        assertEquals("2", sent.get("workTypeMode"));
        assertEquals("201", sent.get("toUserId"));
        assertEquals("派发成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRepairOrderIsBroughtBackWithThePlacePicked() throws Exception {
        AppRun.dialog().findViewById(R.id.btRepair).performClick();
        Activity order = AppRun.follow(call);
        // The second detail request is the repair screen's own load.
        assertTrue(AppRun.waitUntil(() -> backend.requests("orders/detail").size() == 2));
        AppRun.click(order.getWindow().getDecorView(), "请选择报修地点");
        Activity places = AppRun.follow(order);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(places.getWindow().getDecorView()).contains("门诊楼3层")));
        AppRun.click(places.getWindow().getDecorView(), "门诊楼3层");
        // The place picker answers by starting the order screen again rather than by setting a
        // result.
        Intent back = shadowOf(places).getNextStartedActivity();
        assertEquals(order.getComponentName(), back.getComponent());
        // Single-task launch mode means that start reaches the existing order instance instead of
        // stacking a new one, and the chosen place is read from that same instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, order.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        assertTrue(AppRun.describe(order.getWindow().getDecorView()).contains("门诊楼3层"));
    }

    @Test
    public void aCallTurnedDirectlyIntoACleaningOrderIsSentToNoOne() throws Exception {
        Dialog types = AppRun.dialog();
        // Dismissed so the direct-transfer button can be tapped; the kept reference lets the wait
        // spot the new dialog by identity.
        types.dismiss();
        AppRun.click(call.getWindow().getDecorView(), "直接转单");
        assertTrue(AppRun.waitUntil(() -> AppRun.dialog() != types));
        AppRun.dialog().findViewById(R.id.btCleaning).performClick();
        assertTrue(AppRun.waitUntil(call::isFinishing));
        // Direct transfer posts to Orders/zdSend with no executor chosen; type id 2 is still sent.
        Map<String, String> sent = backend.requests("Orders/zdSend").get(0).params;
        assertEquals("60", sent.get("id"));
        assertEquals("2", sent.get("workTypeMode"));
    }

    @Test
    public void onlyTheTypesTheServerAllowsAreOffered() {
        // btTransport and btEarly stay hidden because their types are absent from the seeded list.
        assertEquals(View.VISIBLE, AppRun.dialog().findViewById(R.id.btCleaning).getVisibility());
        assertEquals(View.VISIBLE, AppRun.dialog().findViewById(R.id.btRepair).getVisibility());
        assertEquals(View.GONE, AppRun.dialog().findViewById(R.id.btTransport).getVisibility());
        assertEquals(View.GONE, AppRun.dialog().findViewById(R.id.btEarly).getVisibility());
    }

    @Test
    public void anOrderWhoseDetailDidNotLoadIsNotSentAndTheScreenStays() throws Exception {
        // A bare bean carrying only id 61, an order the detail seed does not have.
        DispatchListBean.DataBean gone = new DispatchListBean.DataBean();
        gone.setId(61);
        Activity order = Robolectric.buildActivity(TransferOrderOtherActivity.class,
                new Intent().putExtra("dataBean", gone).putExtra("workTypeMode", 2)).setup().get();
        // The detail load fails with the backend's not-found message, yet the screen stays usable.
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        order.findViewById(R.id.tv_executor).performClick();
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity people = AppRun.follow(order);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("赵六")));
        AppRun.click(people.getWindow().getDecorView(), "赵六");
        AppRun.click(people.getWindow().getDecorView(), "确定");
        shadowOf(order).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // The executor is chosen, so only the missing detail remains, and the send is refused with
        // the not-loaded toast.
        AppRun.click(order.getWindow().getDecorView(), "派单");
        assertEquals("订单信息未加载", ShadowToast.getTextOfLatestToast());
        // Gives any late request time to reach the backend before asserting none was made.
        AppRun.settle(200);
        assertTrue(backend.requests("Orders/send").isEmpty());
        assertFalse(order.isFinishing());
    }

    @Test
    public void aRepairOrderWhoseDetailDidNotLoadOpensNoExecutorPicker() throws Exception {
        DispatchListBean.DataBean gone = new DispatchListBean.DataBean();
        gone.setId(61);
        Activity order = Robolectric.buildActivity(TransferOrderRepairActivity.class, new Intent().putExtra("dataBean", gone)).setup().get();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // On the repair screen the missing detail blocks even opening the executor picker.
        order.findViewById(R.id.tv_executor).performClick();
        assertEquals(null, AppRun.started(order));
        assertFalse(order.isFinishing());
    }

    @Test
    public void aCallWhoseDetailDidNotLoadIsNotTurnedDirectly() throws Exception {
        DispatchListBean.DataBean gone = new DispatchListBean.DataBean();
        gone.setId(61);
        Activity other = Robolectric.buildActivity(OneKeyTransferOrderActivity.class, new Intent().putExtra("dataBean", gone)).setup().get();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Whatever dialog is current is captured so the wait below can tell the direct-transfer
        // dialog is a new one.
        Dialog types = AppRun.dialog();
        AppRun.click(other.getWindow().getDecorView(), "直接转单");
        assertTrue(AppRun.waitUntil(() -> AppRun.dialog() != types));
        AppRun.dialog().findViewById(R.id.btCleaning).performClick();
        // The refusal toast is already there right after the tap, so zdSend can be checked without
        // waiting.
        assertEquals("订单信息未加载", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("Orders/zdSend").isEmpty());
        assertFalse(other.isFinishing());
    }
}
