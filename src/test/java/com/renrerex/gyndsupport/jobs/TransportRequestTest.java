/*
 * Runs the transport-request form end to end under Robolectric against a local Backend seeded with
 * one transport type and two places. Before each test, start() seeds the server, signs in u1,
 * opens MainActivity, waits for the transport tile and keeps the activity reached from it in form.
 * stop() shuts the server down after each test. The pick helper drives a picker activity and then
 * hands its result back to the form with receiveResult. Tests assert on the latest toast and on
 * the parameters the Backend recorded for each path.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;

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

/** Raise a transport request: its type, where from and where to. */
@RunWith(RobolectricTestRunner.class)
public class TransportRequestTest {
    /**
     * Extends WorkbenchTest's shared users and home data. The one type has id 31, priority 2 and a
     * single entry in ends with id 21. The address list offers ids 20 and 21, so choosing 20 as
     * the start yields an order from 20 to 21.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"OrderConveyType/getCate\":[{\"id\":\"31\",\"title\":\"标本运送\",\"cate\":0,\"sort\":\"1\",\"xqTime\":\"10\","
            + "\"ywcTime\":\"30\",\"priority\":2,\"ends\":[{\"id\":21,\"title\":\"检验科\"}]}],"
            + "\"OrderConveyType/getAddress\":[{\"id\":20,\"title\":\"急诊科\"},{\"id\":21,\"title\":\"检验科\"}]}}";
    private Backend backend;
    /**
     * The transport form for the current test, set anew in start() and used by pick and every
     * test.
     */
    private Activity form;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile label shows only once the home data has loaded, so the click has to wait for
        // it.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("运送")));
        AppRun.click(main.getWindow().getDecorView(), "运送");
        form = AppRun.follow(main);
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    /** Opens the picker behind the field showing the word, picks the row showing the text, confirms with a title button if given. */
    private void pick(String field, String row, String confirm) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), field);
        // The request is peeked rather than taken, so it is still at hand when receiveResult
        // answers it below.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = AppRun.follow(form);
        // The picker fills its rows from the backend, so the row label is awaited before it is
        // tapped.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(picker.getWindow().getDecorView()).contains(row)));
        AppRun.click(picker.getWindow().getDecorView(), row);
        // The type list answers on a row tap, while the place picker needs a confirm button, so
        // callers pass either that label or null.
        if (confirm != null) {
            AppRun.click(picker.getWindow().getDecorView(), confirm);
        }
        // Delivers the picker's result code and intent to the form as the answer to the peeked
        // request, which is what fills the field.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void transportGoesFromTheChosenPlaceToTheTypesDestination() throws Exception {
        // btn_commit stays hidden, so each test submits through tvRight instead.
        assertEquals(View.GONE, form.findViewById(R.id.btn_commit).getVisibility());
        AppRun.click(form.getWindow().getDecorView(), "呼叫");
        // Only this toast appears for the call button, because the seed carries no phone number
        // for it.
        assertEquals("未获取到物业号码！", ShadowToast.getTextOfLatestToast());
        pick("请指定运送类型", "标本运送", null);
        // The device list is opened only to check which type it asks for. Its activity is followed
        // but left unused, and no device is chosen.
        AppRun.click(form.getWindow().getDecorView(), "请选择运送设备");
        AppRun.follow(form);
        // The device list loads asynchronously, so the request is awaited before its cateId is
        // read; 31 is the chosen type.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("OrderConveyType/getDevice").isEmpty()));
        assertEquals("31", backend.requests("OrderConveyType/getDevice").get(0).params.get("cateId"));
        // Only the start is chosen here; the destination comes from the type's ends.
        pick("请选择出发地点", "急诊科", "确定");
        String shown = AppRun.describe(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("急诊科") && shown.contains("检验科"));
        form.findViewById(R.id.tvRight).performClick();
        // The order is sent asynchronously, and the form finishes once the server accepts it.
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Map<String, String> sent = backend.requests("orders/add").get(0).params;
        // Each value traces back to the seed: type 31, the chosen start 20, the type's end 21 and
        // its priority 2.
        assertEquals("3", sent.get("workTypeMode"));
        assertEquals("31", sent.get("type"));
        assertEquals("20", sent.get("start"));
        assertEquals("21", sent.get("end"));
        assertEquals("2", sent.get("priority"));
        assertEquals("运送提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportNeedsATypeAndTwoDifferentPlaces() throws Exception {
        // Submitting the empty form trips the type check first.
        form.findViewById(R.id.tvRight).performClick();
        assertEquals("请指定运送类型！", ShadowToast.getTextOfLatestToast());
        pick("请指定运送类型", "标本运送", null);
        // Choosing 21 as the start makes it equal to the type's end, so the place check must
        // refuse the order.
        pick("请选择出发地点", "检验科", "确定");
        AppRun.settle(1100);
        form.findViewById(R.id.tvRight).performClick();
        assertEquals("送达地点不能与出发地点一致！", ShadowToast.getTextOfLatestToast());
        // The short settle gives any stray submission time to reach the backend before the test
        // asserts that none arrived.
        AppRun.settle(200);
        assertTrue(backend.requests("orders/add").isEmpty());
    }

    @Test
    public void aTextWithoutATypeAsksForTheType() throws Exception {
        ((EditText) form.findViewById(R.id.et_content)).setText("送标本");
        // The two places differ, so the only thing that can stop submission is the missing type;
        // the typed text does not stand in for it.
        pick("请选择出发地点", "急诊科", "确定");
        pick("请选择送达地点", "检验科", "确定");
        AppRun.settle(1100);
        form.findViewById(R.id.tvRight).performClick();
        assertEquals("请指定运送类型！", ShadowToast.getTextOfLatestToast());
        AppRun.settle(200);
        assertTrue(backend.requests("orders/add").isEmpty());
    }

    @Test
    public void theDeviceStillCheckedIsSent() throws Exception {
        // Adds two devices, 41 and 42, to the seed. Gson's JsonParser.parseString is lenient, so
        // the single-quoted JSON parses.
        backend.merge(JsonParser.parseString("{'paths':{'OrderConveyType/getDevice':[{'id':41,'title':'平车'},"
                + "{'id':42,'title':'轮椅'}]}}").getAsJsonObject());
        pick("请指定运送类型", "标本运送", null);
        AppRun.click(form.getWindow().getDecorView(), "请选择运送设备");
        // Peeked as in pick, so the device list's result can be paired with its request.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity devices = AppRun.follow(form);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(devices.getWindow().getDecorView()).contains("轮椅")));
        // Tapping 41 once and 42 twice toggles 42 back off, leaving only 41 checked, which the
        // final assertion expects as deviceId.
        AppRun.click(devices.getWindow().getDecorView(), "平车");
        AppRun.click(devices.getWindow().getDecorView(), "轮椅");
        AppRun.click(devices.getWindow().getDecorView(), "轮椅");
        // tvRight on the device list confirms the checked devices.
        devices.findViewById(R.id.tvRight).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // No destination is picked; the type still supplies it.
        pick("请选择出发地点", "急诊科", "确定");
        AppRun.settle(1100);
        form.findViewById(R.id.tvRight).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        assertEquals("41", backend.requests("orders/add").get(0).params.get("deviceId"));
    }
}
