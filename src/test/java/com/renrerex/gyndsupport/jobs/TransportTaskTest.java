package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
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

/** A porter with a transport task in hand scans the pick-up point's QR to start it; delivering needs a report. */
@RunWith(RobolectricTestRunner.class)
public class TransportTaskTest {
    private Backend backend;
    /**
     * A pick-up point code made of a URL prefix and an encrypted payload naming issuer gyndjt and
     * id 3. The scan test expects only the part after the prefix to be sent.
     */
    private final String point = "http://service.example/h5/qr/" + AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":3}", "YOUR_AES_KEY_16B");

    @Before
    public void setUp() throws Exception {
        backend = new Backend(WorkOrdersTest.USER + "'details':{'todo/detail':{'key':'todoId','items':[" + task(9, 0) + "," + task(10, 1) + "]}}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static String task(int id, int startStatus) {
        return "{'id':" + id + ",'workTypeMode':3,'realName':'王护士','dep':'内科','mobile':'','createTime':'2026-12-16 08:00',"
                + "'content':'送检标本','voices':'','videos':'','images':'','oc':{'sample':'','startName':'内科','endName':'检验科',"
                + "'typeName':'标本'},'todoList':[{'todoMode':2,'startStatus':" + startStatus + ",'startImg':'','endImg':'',"
                + "'cates':'','goods':[],'goodsJson':[],'addrs':[],'startPicture':'','endPicture':'','todoModeOutText':'执行中'}]}";
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity open(int todoId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransportWorkerDetailActivity.class).putExtra("todoId", todoId);
        Activity detail = Robolectric.buildActivity(TransportWorkerDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("检验科")));
        return detail;
    }

    @Test
    public void scanningThePickUpPointStartsTheTask() throws Exception {
        Activity detail = open(9);
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        // A startStatus of 0 shows the start actions, both the immediate start and the start
        // signature.
        assertTrue(shown, shown.contains("立即开始") && shown.contains("开始签名"));
        AppRun.click(detail.getWindow().getDecorView(), "扫码开始");
        // started reports the launched class name in the short form that begins with a dot, here
        // the scanner.
        assertEquals(".module.view.activity.ScanActivity", AppRun.started(detail));
        Activity scan = AppRun.follow(detail);
        AppRun.scan(scan, point);
        assertTrue(AppRun.waitUntil(scan::isFinishing));
        Backend.Request sent = backend.requests("TodoConvey/sweepCode").get(0);
        assertEquals(point.replace("http://service.example/h5/qr/", ""), sent.params.get("code"));
        assertEquals("0", sent.params.get("isStart"));
        assertEquals("9", sent.params.get("todoId"));
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForeignCodeIsRefusedAndSendsNothing() throws Exception {
        Activity detail = open(9);
        detail.findViewById(R.id.btScanReceive).performClick();
        Activity scan = AppRun.follow(detail);
        // The payload names another issuer, so the app refuses it with a toast before any request
        // is made.
        AppRun.scan(scan, AESUtils.encrypt("{\"ucode\":\"other\"}", "YOUR_AES_KEY_16B"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        // The settle gives a stray request time to arrive before the test asserts that sweepCode
        // was never called.
        AppRun.settle(300);
        assertTrue(backend.requests("TodoConvey/sweepCode").isEmpty());
    }

    @Test
    public void thePickUpIsSignedForInThePopup() throws Exception {
        AppRun.mediaStore();
        Activity detail = open(9);
        // Uses DeviceRepairTest's signing helper on the pick-up signature button, and the saved
        // image is then uploaded.
        DeviceRepairTest.sign(detail, R.id.btNowReceiveSign);
        assertTrue(AppRun.waitUntil(() -> !backend.requests("todoConvey/saveSign").isEmpty()));
        Backend.Request sent = backend.requests("todoConvey/saveSign").get(0);
        assertEquals("9", sent.params.get("todoId"));
        // type 1 goes with this pick-up signature, and img must be a server upload path.
        assertEquals("1", sent.params.get("type"));
        assertTrue(sent.params.get("img").startsWith("/uploads/"));
    }

    @Test
    public void deliveringNeedsAReport() throws Exception {
        Activity detail = open(10);
        ((EditText) detail.findViewById(R.id.taskReport).findViewById(R.id.et_report)).setText("");
        // A startStatus of 1 switches the screen to the delivery actions, including distributing
        // goods.
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("立即结束") && shown.contains("送达签名") && shown.contains("物品分发"));
        // With the report empty, scan-to-deliver only toasts, and the null from started shows that
        // no scanner opened.
        AppRun.click(detail.getWindow().getDecorView(), "扫码送达");
        assertEquals("请填写汇报内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.started(detail));
    }
}
