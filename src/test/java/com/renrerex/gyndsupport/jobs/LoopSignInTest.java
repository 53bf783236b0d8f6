/*
 * Tests the courier loop: SignInActivity lists the loop plans, a stop's QR code signs in, and a
 * successful sign-in opens BbCollectActivity to collect specimens by barcode. The QR and barcodes
 * come in two ways: through the camera scan screen (AppRun.scan) and through the side-key scanner
 * (ScanManager). setUp seeds one plan and a sign-in answer with addrId 15, signs in and grants the
 * camera permission. signIn and specimen wrap the camera route so each test gives only the code to
 * scan.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonParser;
import com.nlscan.android.scan.ScanManager;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A courier scans a loop stop's QR to sign in (grid mode 27), then collects specimens by scanning their barcodes. */
@RunWith(RobolectricTestRunner.class)
public class LoopSignInTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The addrId 15 in the sign-in answer is what each later specimen scan must carry.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'ConveyPlan/lists':[{'name':'上午环线','sub':[{'name':'内科'}]}],"
                + "'ConveyPlan/sign':{'addrId':'15'}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        // Granted ahead of time, so the camera scan screen can open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity signIn() throws Exception {
        Activity loop = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Waits for the plan name, so the sign button is only tapped once the plans have loaded.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(loop.getWindow().getDecorView()).contains("上午环线")));
        loop.findViewById(R.id.btnSign).performClick();
        // The stop code STOP15 at the end of the scanned address is what the sign-in sends.
        AppRun.scan(loop, "http://service.example/h5/qr/STOP15");
        assertTrue(AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null)); // the sign-in's answer, taken or refused, shows a toast
        return loop;
    }

    @Test
    public void aSignedInStopCollectsScannedSpecimensOnce() throws Exception {
        Activity loop = signIn();
        // Only the stop code is sent, not the whole scanned address.
        assertEquals("STOP15", backend.requests("ConveyPlan/sign").get(0).params.get("code"));
        assertEquals(".module.view.activity.BbCollectActivity", AppRun.started(loop));
        Activity collect = AppRun.follow(loop);
        specimen(collect, "BB001");
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(collect.getWindow().getDecorView()).contains("合计：1")));
        Backend.Request sent = backend.requests("orders/scanSample").get(0);
        assertEquals("BB001", sent.params.get("barcode"));
        assertEquals("15", sent.params.get("addrId"));

        // Scanning the same barcode again is refused on the device: the toast shows and no second
        // scanSample request is sent.
        specimen(collect, "BB001");
        AppRun.settle(300);
        assertEquals("请勿重复扫描！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.requests("orders/scanSample").size());

        // The side-key scanner adds a barcode on the same collect screen, bringing the total to
        // two.
        ScanManager.getInstance().scan(collect, "BB002");
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(collect.getWindow().getDecorView()).contains("合计：2")));
        AppRun.settle(300);
        assertEquals(2, backend.requests("orders/scanSample").size());
        assertEquals("BB002", backend.requests("orders/scanSample").get(1).params.get("barcode"));
    }

    @Test
    public void theSideKeyScannerSignsInWithTheStopsCode() throws Exception {
        Activity loop = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(loop.getWindow().getDecorView()).contains("上午环线")));
        ScanManager.getInstance().scan(loop, "http://service.example/h5/qr/STOP15");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("ConveyPlan/sign").isEmpty()));
        assertEquals("STOP15", backend.requests("ConveyPlan/sign").get(0).params.get("code"));
    }

    /** Scans a specimen's barcode with the camera, through the screen's own scan button. */
    private static void specimen(Activity collect, String barcode) throws Exception {
        // The scan button is found by its text and opens the camera scan screen, which
        // AppRun.follow returns.
        AppRun.click(collect.getWindow().getDecorView(), "扫码");
        Activity scan = AppRun.follow(collect);
        AppRun.scan(scan, barcode);
    }

    @Test
    public void aRefusedSignInShowsWhyAndOpensNothing() throws Exception {
        // An empty detail list for ConveyPlan/sign, looked up by code, gives the sign-in nothing
        // to find, so the Backend refuses it.
        backend.merge(JsonParser.parseString("{'details':{'ConveyPlan/sign':{'key':'code','items':[]}}}").getAsJsonObject());
        Activity loop = signIn();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // A refused sign-in shows the server's message and starts no activity.
        assertEquals(null, AppRun.started(loop));
    }
}
