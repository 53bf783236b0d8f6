/*
 * Covers two transport forms. On the cyclic form the start place comes from a scanned
 * AES-encrypted code whose id is looked up through server/conveyAddr/detail, and the specimens
 * come from repeated scans. On the quick form both places come back as activity results. Each
 * submit is checked by parsing the json parameter of the save request. The last test makes the
 * first cyclic submit fail, edits the list, then lets a retry succeed by seeding the token that
 * the first request carried.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.AddQuickTransportActivity;
import com.renrerex.gyndsupport.module.view.activity.CyclicTransportationActivity;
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

/** Nothing opens these screens: a porter submits a cyclic transport (scanned start place and specimens) or a quick one. */
@RunWith(RobolectricTestRunner.class)
public class CyclicTransportTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // WorkOrdersTest.USER opens the seed object; the detail replies with conveyAddrId 88,
        // which differs from the scanned id 8, so the assertions show which value is sent where.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'server/conveyAddr/detail':{'conveyAddrId':88,'title':'门诊检验'}}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Taps the button that opens the scanner, follows to it and feeds it the code, which then
     * reaches the screen that was tapped.
     */
    private static void scan(Activity screen, String button, String code) throws Exception {
        AppRun.click(screen.getWindow().getDecorView(), button);
        AppRun.scan(AppRun.follow(screen), code);
    }

    @Test
    public void scannedStartAndSpecimensAreSubmitted() throws Exception {
        Activity cyclic = Robolectric.buildActivity(CyclicTransportationActivity.class).setup().get();
        // The code is an encrypted JSON object holding id 8; the app must decrypt it before it can
        // ask for that place.
        scan(cyclic, "请选择出发地点", AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":8}", "YOUR_AES_KEY_16B"));
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(cyclic.getWindow().getDecorView()).contains("门诊检验")));
        assertEquals("8", backend.requests("server/conveyAddr/detail").get(0).params.get("id"));
        scan(cyclic, "扫码", "BB01");
        // A second scan of the same code is refused, so the total stays at one.
        scan(cyclic, "扫码", "BB01");
        assertEquals("请勿重复扫描！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.describe(cyclic.getWindow().getDecorView()).contains("合计：1"));

        AppRun.click(cyclic.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(cyclic::isFinishing));
        JsonObject json = JsonParser.parseString(backend.requests("server/orders/saveOrderConvey").get(0).params.get("json")).getAsJsonObject();
        assertEquals("BB01", json.get("sample").getAsString());
        // start is the looked-up conveyAddrId 88, not the scanned id 8.
        assertEquals("88", json.get("start").getAsString());
        // workTypeMode is not in the seed, so the form sets the 3 itself.
        assertEquals("3", json.get("workTypeMode").getAsString());
        assertEquals("运送提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a place in the address list the field opens, which answers with the field's result code. */
    private static void place(Activity screen, android.view.View field, int resultCode, String name, int id) {
        // The result is delivered to the request this click just started; the result code is what
        // tells the screen which field the place belongs to (400 for start, 500 for end in these
        // tests).
        field.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, resultCode,
                new android.content.Intent().putExtra("checked", name).putExtra("conveyAddrId", id));
    }

    @Test
    public void aQuickTransportGoesOnlyBetweenTwoPlaces() throws Exception {
        Activity quick = Robolectric.buildActivity(AddQuickTransportActivity.class).setup().get();
        // The same place id 11 on both ends, so the submit below must be refused.
        place(quick, AppRun.withText(quick.getWindow().getDecorView(), "请选择出发地点"), 400, "急诊", 11);
        place(quick, AppRun.withText(quick.getWindow().getDecorView(), "请选择送达地点"), 500, "急诊", 11);
        AppRun.click(quick.getWindow().getDecorView(), "提交");
        assertEquals("送达地点不能与出发地点一致！", ShadowToast.getTextOfLatestToast());
        // Found by id because the field's hint text was replaced by the earlier pick's name.
        place(quick, quick.findViewById(R.id.tv_transport_path2), 500, "检验科", 12);
        WorkOrdersTest.later();
        AppRun.click(quick.getWindow().getDecorView(), "提交");
        // The request is awaited here rather than the screen finishing.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("server/orders/saveConveyOrder").isEmpty()));
        JsonObject json = JsonParser.parseString(backend.requests("server/orders/saveConveyOrder").get(0).params.get("json")).getAsJsonObject();
        // Both ids come from the results' conveyAddrId extras: 11 for start, 12 for end.
        assertEquals("11", json.get("startConveyAddrId").getAsString());
        assertEquals("12", json.get("endConveyAddrId").getAsString());
        assertEquals("3", json.get("workTypeMode").getAsString());
    }

    @Test
    public void noStartPlaceSendsNothing() throws Exception {
        Activity cyclic = Robolectric.buildActivity(CyclicTransportationActivity.class).setup().get();
        AppRun.click(cyclic.getWindow().getDecorView(), "提交");
        assertEquals("请选择出发地点", ShadowToast.getTextOfLatestToast());
        // Gives any late request time to arrive before asserting none was made.
        AppRun.settle(300);
        assertTrue(backend.requests("server/orders/saveOrderConvey").isEmpty());
    }

    @Test
    public void specimensRemovedAfterAFailedSubmitAreNotSent() throws Exception {
        // With an empty items list keyed by token, the save request is answered as not found, so
        // the first submit fails.
        backend.merge(JsonParser.parseString("{'details':{'server/orders/saveOrderConvey':{'key':'token','items':[]}}}").getAsJsonObject());
        Activity cyclic = Robolectric.buildActivity(CyclicTransportationActivity.class).setup().get();
        scan(cyclic, "请选择出发地点", AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":8}", "YOUR_AES_KEY_16B"));
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(cyclic.getWindow().getDecorView()).contains("门诊检验")));
        scan(cyclic, "扫码", "BB01");
        AppRun.click(cyclic.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Deleting the only specimen row after the failure brings the total to zero.
        AppRun.scrollTo(cyclic.findViewById(R.id.recycleView), 0).findViewById(R.id.iv_del).performClick();
        assertTrue(AppRun.describe(cyclic.getWindow().getDecorView()).contains("合计：0"));

        // The first request's token is seeded as an existing item, so the retried save succeeds
        // only if it sends that same token.
        String token = backend.requests("server/orders/saveOrderConvey").get(0).params.get("token");
        backend.merge(JsonParser.parseString("{'details':{'server/orders/saveOrderConvey':{'key':'token','items':[{'id':'" + token + "'}]}}}").getAsJsonObject());
        WorkOrdersTest.later();
        AppRun.click(cyclic.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(cyclic::isFinishing));
        // The second save request, index 1, must reflect the edited list: with no specimens left
        // it has no sample field at all.
        JsonObject json = JsonParser.parseString(backend.requests("server/orders/saveOrderConvey").get(1).params.get("json")).getAsJsonObject();
        assertFalse(json.toString(), json.has("sample"));
    }
}
