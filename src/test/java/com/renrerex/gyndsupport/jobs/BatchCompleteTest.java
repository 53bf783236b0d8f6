package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.TransportCompletionListActivity;
import com.renrerex.gyndsupport.utils.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A porter ticks open transports (grid mode 61), scans the place's QR, signs once and completes them all. */
@RunWith(RobolectricTestRunner.class)
public class BatchCompleteTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'TodoConvey/finishList':["
                + "{'todoId':41,'start':'内科','end':'检验科','doneTime':''},"
                + "{'todoId':42,'start':'外科','end':'检验科','doneTime':''}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity list() throws Exception {
        Activity list = Robolectric.buildActivity(TransportCompletionListActivity.class).setup().get();
        // Ticking by text needs the rows shown, so the list is returned only after the first row's
        // start place appears.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("开始地点:内科")));
        return list;
    }

    @Test
    public void tickedTransportsAreCompletedAtTheScannedPlace() throws Exception {
        Activity list = list();
        AppRun.click(list.getWindow().getDecorView(), "全选");
        list.findViewById(R.id.btn_code).performClick();
        assertEquals(".module.view.activity.ScanActivity", AppRun.started(list));
        Activity scan = AppRun.follow(list);
        // The place is AES-encrypted JSON put at the end of a QR URL. The batchFinish code must
        // equal this same ciphertext.
        String place = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":5}", "YOUR_AES_KEY_16B");
        AppRun.scan(scan, "http://service.example/h5/qr/" + place);
        assertEquals(".module.view.activity.AllTransportSignatureActivity2", AppRun.started(scan));

        // Registered before the signing screen is built, because saving the signature goes through
        // MediaStore.Images.Media.insertImage.
        AppRun.mediaStore();
        Activity signing = AppRun.follow(scan);
        BatchSignTest.sign(signing.findViewById(R.id.pad));
        signing.findViewById(R.id.save).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("TodoConvey/batchFinish").isEmpty()));
        Backend.Request sent = backend.requests("TodoConvey/batchFinish").get(0);
        // The ticked ids are joined by commas in list order, 41 then 42, giving "41,42".
        assertEquals("41,42", sent.params.get("todoId"));
        assertEquals(place, sent.params.get("code"));
        // A path under /uploads/ shows the signature was uploaded first and the returned path was
        // sent.
        assertTrue(sent.params.get("img").startsWith("/uploads/"));
    }

    @Test
    public void nothingTickedOpensNoScan() throws Exception {
        Activity list = list();
        list.findViewById(R.id.btn_code).performClick();
        assertEquals("请选择要完成的数据", ShadowToast.getTextOfLatestToast());
        // No started intent means the scanner was never opened.
        assertEquals(null, AppRun.started(list));
    }
}
