package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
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

/** Job 27: a technician (grid mode 6) scans a device's QR, ticks its maintenance items, adds a photo and saves the record. */
@RunWith(RobolectricTestRunner.class)
public class Job27EquipmentPlanTest {
    private Backend backend;
    private final String device = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":81}", "YOUR_16_BYTE_KEY");

    @Before
    public void setUp() throws Exception {
        backend = new Backend(Job17WorkOrdersTest.USER + "'paths':{'Device/myTaskRecord':[],"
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
        AppRun.waitUntil(() -> AppRun.started(plans) != null || ShadowToast.getTextOfLatestToast() != null);
        return plans;
    }

    @Test
    public void aScannedDevicesMaintenanceIsSaved() throws Exception {
        Activity plans = scanDevice(device);
        assertEquals(device, backend.requests("Device/sweepCode").get(0).params.get("code"));
        assertEquals(".module.view.activity.EquipmentAccountDetailActivity", AppRun.started(plans));
        Activity form = AppRun.follow(plans);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(form.getWindow().getDecorView()).contains("润滑导轨")));

        form.findViewById(R.id.btSave).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        Job25PatrolTest.takePhoto(form, R.id.btn_add);
        Job17WorkOrdersTest.later();
        form.findViewById(R.id.btSave).performClick();
        assertEquals("尚有工作未完成", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        Job17WorkOrdersTest.later();
        form.findViewById(R.id.btSave).performClick();

        assertTrue(AppRun.waitUntil(() -> !backend.requests("DeviceRecord/add").isEmpty()));
        assertEquals("1号电梯", backend.requests("Upload/upimg").get(0).params.get("address"));
        Backend.Request sent = backend.requests("DeviceRecord/add").get(0);
        assertEquals("81", sent.params.get("deviceId"));
        assertTrue(sent.params.get("images").startsWith("/uploads/"));
        assertTrue(sent.params.get("checkJson"), sent.params.get("checkJson").contains("润滑导轨"));
    }

    @Test
    public void aForeignCodeIsRefused() throws Exception {
        Activity plans = scanDevice(AESUtils.encrypt("{\"ucode\":\"other\"}", "YOUR_16_BYTE_KEY"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("Device/sweepCode").isEmpty());
        assertEquals(null, AppRun.started(plans));
    }
}
