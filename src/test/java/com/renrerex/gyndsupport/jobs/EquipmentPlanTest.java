/*
 * Covers device maintenance from the plans screen. A scanned code is sent to Device/sweepCode,
 * which the seed answers with workerAuth 1 and deviceId 81, and the app opens a maintenance form
 * built from Device/deviceInfo. setUp seeds the Backend, stores the h5dev prefix and grants the
 * camera. scanDevice presses the sign button, scans, and waits until either an activity starts or
 * a toast appears, so it serves both accepted and refused codes. Other tests check that a scan
 * result survives recreating the screen, and that an overdue plan's delay request needs both a
 * date and a reason.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanDetailActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A technician (grid mode 6) scans a device's QR, ticks its maintenance items, adds a photo and saves the record. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentPlanTest {
    private Backend backend;
    /**
     * Encrypted payload used as the scanned code and compared with the code param that
     * Device/sweepCode receives.
     */
    private final String device = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":81}", "YOUR_16_BYTE_KEY");

    @Before
    public void setUp() throws Exception {
        // deviceForm lists a single check item, which the form shows as the one checkbox that must
        // be ticked before saving.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'Device/myTaskRecord':[],"
                + "'Device/sweepCode':{'workerAuth':1,'lookAllAuth':0,'deviceId':81},"
                + "'Device/deviceInfo':{'title':'1号电梯','content':'月度保养','imgs':'','deviceForm':[{'title':'润滑导轨'}]}}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        SPUtils.putString("h5dev", "http://service.example/h5/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity scanDevice(String code) throws Exception {
        Activity plans = Robolectric.buildActivity(MyDevicePlanActivity.class).setup().get();
        plans.findViewById(R.id.btnSign).performClick();
        AppRun.scan(plans, "http://service.example/h5/" + code);
        // Waiting for either outcome lets a refused code return as soon as its toast shows, just
        // as an accepted code returns once the next screen starts.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(plans) != null || ShadowToast.getTextOfLatestToast() != null));
        return plans;
    }

    @Test
    public void aScannedDevicesMaintenanceIsSaved() throws Exception {
        Activity plans = scanDevice(device);
        assertEquals(device, backend.requests("Device/sweepCode").get(0).params.get("code"));
        assertEquals(".module.view.activity.EquipmentAccountDetailActivity", AppRun.started(plans));
        Activity form = AppRun.follow(plans);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(form.getWindow().getDecorView()).contains("润滑导轨")));

        // Submit checks run in order: a photo is asked for first, then every item must be ticked.
        // Each refusal is checked before the next step is taken.
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        PatrolTest.takePhoto(form, R.id.btn_add);
        WorkOrdersTest.later();
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertEquals("尚有工作未完成", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        WorkOrdersTest.later();
        AppRun.click(form.getWindow().getDecorView(), "提交");

        assertTrue(AppRun.waitUntil(() -> !backend.requests("DeviceRecord/add").isEmpty()));
        // The photo upload carries the device's title from deviceInfo as its address.
        assertEquals("1号电梯", backend.requests("Upload/upimg").get(0).params.get("address"));
        Backend.Request sent = backend.requests("DeviceRecord/add").get(0);
        assertEquals("81", sent.params.get("deviceId"));
        assertTrue(sent.params.get("images").startsWith("/uploads/"));
        // The assertion message prints the whole checkJson when the item title is missing from it.
        assertTrue(sent.params.get("checkJson"), sent.params.get("checkJson").contains("润滑导轨"));
    }

    @Test
    public void aScanStillSignsInAfterTheScreenWasRecreated() throws Exception {
        // The controller is kept so the activity can be recreated between starting the scan and
        // receiving its result.
        org.robolectric.android.controller.ActivityController<MyDevicePlanActivity> plans = Robolectric.buildActivity(MyDevicePlanActivity.class).setup();
        plans.get().findViewById(R.id.btnSign).performClick();
        shadowOf(plans.get()).getNextStartedActivity();
        // The camera request intent is kept so its result can be delivered to the recreated
        // instance.
        android.content.Intent camera = shadowOf(plans.get()).getNextStartedActivityForResult().intent;
        // recreate replaces the activity, and plans.get() returns the new one, which must still
        // handle the scan result.
        plans.recreate();
        // The scanned text arrives in the codedContent extra.
        shadowOf(plans.get()).receiveResult(camera, Activity.RESULT_OK,
                new android.content.Intent().putExtra("codedContent", "http://service.example/h5/" + device));
        assertTrue(AppRun.waitUntil(() -> AppRun.started(plans.get()) != null));
        assertEquals(device, backend.requests("Device/sweepCode").get(0).params.get("code"));
        assertEquals(".module.view.activity.EquipmentAccountDetailActivity", AppRun.started(plans.get()));
    }

    @Test
    public void anOverduePlanAsksForADelayWithDateAndReason() throws Exception {
        // Merges task 61 with one device in status 0 and one worker for the detail screen to show.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'Device/taskAddrAll':{'id':'61','device':[{'id':81,"
                + "'title':'1号电梯','status':0}],'users':[{'realName':'李师傅'}]}}}").getAsJsonObject());
        // The row intent carries type 0 and status 3, which is the overdue plan the test name
        // refers to.
        android.content.Intent row = new android.content.Intent(RuntimeEnvironment.getApplication(), MyDevicePlanDetailActivity.class)
                .putExtra("taskId", 61).putExtra("type", 0).putExtra("status", 3);
        Activity plan = Robolectric.buildActivity(MyDevicePlanDetailActivity.class, row).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plan.getWindow().getDecorView()).contains("1号电梯")));
        // The confirm button stays hidden until a delay is requested.
        assertFalse(plan.findViewById(R.id.btnPos).isShown());
        AppRun.click(plan.getWindow().getDecorView(), "申请延期");
        assertTrue(plan.findViewById(R.id.etContent).isShown() && plan.findViewById(R.id.tvTime).isShown());
        plan.findViewById(R.id.btnPos).performClick();
        // The delay checks run date first, then reason, and each is refused by a toast.
        assertEquals("请选择延期日期", ShadowToast.getTextOfLatestToast());
        plan.findViewById(R.id.tvTime).performClick();
        // Picks the first option in the open date picker.
        AppRun.pick(0);
        plan.findViewById(R.id.btnPos).performClick();
        assertEquals("请输入延期内容", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) plan.findViewById(R.id.etContent)).setText("等配件");
        plan.findViewById(R.id.btnPos).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("Device/delay").isEmpty()));
        Backend.Request sent = backend.requests("Device/delay").get(0);
        assertEquals("61", sent.params.get("taskId"));
        assertEquals("等配件", sent.params.get("reason"));
        // endTime must equal the date shown on the screen and use the form yyyy-MM-dd HH:mm.
        assertEquals(((android.widget.TextView) plan.findViewById(R.id.tvTime)).getText().toString(), sent.params.get("endTime"));
        assertTrue(sent.params.get("endTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // After the delay is sent, the confirm button must be hidden again.
        assertTrue(AppRun.waitUntil(() -> !plan.findViewById(R.id.btnPos).isShown()));
    }

    @Test
    public void aForeignCodeIsRefused() throws Exception {
        // A payload with a different ucode must be refused before sweepCode is called, and no
        // screen may open.
        Activity plans = scanDevice(AESUtils.encrypt("{\"ucode\":\"other\"}", "YOUR_16_BYTE_KEY"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("Device/sweepCode").isEmpty());
        assertEquals(null, AppRun.started(plans));
    }
}
