/*
 * Tests receiving a delivery order in WareCodeActivity. setUp seeds u1 with an empty delivery list
 * and one order detail, opens the records screen, scans the order code and keeps the order screen
 * it opens. One test checks the shown order, the receipt request and the list reload. The other
 * makes the server refuse the receipt and checks that the order stays open.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.WareCodeActivity;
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

/** The receiver scans an SPD delivery order (grid mode 65), checks its lines and confirms receipt. */
@RunWith(RobolectricTestRunner.class)
public class WareCodeTest {
    private Backend backend;
    private Activity records;
    private Activity order;
    /**
     * An encrypted payload with issuer gyndjt and sn PH001, expected to be sent unchanged as code
     * for both the detail and the receipt.
     */
    private final String code = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"sn\":\"PH001\"}", "YOUR_AES_KEY_16B");

    @Before
    public void setUp() throws Exception {
        // The detail has an empty remark and one goods line, and the tests look for its gsn K-77.
        backend = new Backend(VisitTest.USER + ",'paths':{'SpdDeliver/list':[],'SpdDeliver/scanDetail':{'sn':'PH001','userName':'张三',"
                + "'createTime':'2026-12-16 08:00','statusName':'待接收','supplierName':'康达医疗','remark':'','goods':[{'title':'输液器',"
                + "'gsn':'K-77','spec':'20滴','brand':'康达','unit':'支','nums':'100'}]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        records = Robolectric.buildActivity(WareCodeActivity.class).setup().get();
        // btnCode starts the scanner, and the scanned code then opens the order screen followed
        // into order.
        records.findViewById(R.id.btnCode).performClick();
        AppRun.scan(records, code);
        order = AppRun.follow(records);
        // Not asserted; each test checks the loaded content itself.
        AppRun.waitUntil(() -> AppRun.describe(order.getWindow().getDecorView()).contains("输液器"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aScannedDeliveryIsShownAndReceived() throws Exception {
        assertEquals(code, backend.requests("SpdDeliver/scanDetail").get(0).params.get("code"));
        String shown = AppRun.describe(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("配货单号:PH001") && shown.contains("供应商:康达医疗") && shown.contains("K-77"));
        // The empty remark hides llRemark.
        assertEquals(View.GONE, order.findViewById(R.id.llRemark).getVisibility());

        // The receipt goes out only after the order's button and then the dialog's OK.
        order.findViewById(R.id.btnCode).performClick();
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        AppRun.waitUntil(order::isFinishing);
        assertEquals(code, backend.requests("SpdDeliver/scan").get(0).params.get("code"));
        // Opening the records screen made the first list request. The receipt triggers a reload,
        // which makes the second.
        AppRun.waitUntil(() -> backend.requests("SpdDeliver/list").size() == 2);
        assertEquals(2, backend.requests("SpdDeliver/list").size());
    }

    @Test
    public void aReceiptTheServerRefusesKeepsTheOrderOpen() throws Exception {
        // An empty details entry for the receipt path makes the server answer with the 数据不存在
        // message instead of accepting it.
        backend.merge(JsonParser.parseString("{'details':{'SpdDeliver/scan':{'key':'id','items':[]}}}").getAsJsonObject());
        order.findViewById(R.id.btnCode).performClick();
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // A refused receipt shows the message but leaves the order screen open.
        assertFalse(order.isFinishing());
    }
}
