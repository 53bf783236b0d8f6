/*
 * Drives the medical waste screen against a backend that serves both the HTTP API and the scale's
 * WebSocket, recording each socket message under "scaleServer". open() seeds one porter user, one
 * waste device whose deviceSn equals the beacon address the tests range, and the scale list the
 * test passes. It then waits until both lists have been answered. Ranging that beacon lists the
 * device's department as nearby. Activation then sends a type-1 socket message with the scale's
 * serial and the department id. Later socket traffic is driven by advancing the main looper or by
 * pushing weights from the backend.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MedicalWasteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import server.Backend;

/**
 * Nothing opens the screen (the test starts it directly): the scale near the department is found by its beacon,
 * activated over the scale's WebSocket, and the weights the scale pushes are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the default one leaves the beacon list no room
public class ScaleSocketTest {
    private Backend backend;
    private Activity screen;

    private void open(String scales) throws Exception {
        // Single quotes are turned into double quotes so the seed can be written without escaping.
        // The device's id 11 is the depId that activation must carry.
        backend = AppRun.start(("{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
                + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
                + "'paths':{'WasteDevice/list':[{'title':'内科一病区','id':11,'deviceSn':'AC:23:3F:00:00:01'}],'WasteScale/queryScaleSn':" + scales + "}}").replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        // Bluetooth is reported as on before the screen is created, so the screen finds it enabled
        // when it starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        screen = Robolectric.buildActivity(MedicalWasteActivity.class, new Intent()).setup().get();
        // Both lists must be answered before ranging, or the beacon could not be matched to a
        // department and the scale could not be checked.
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("WasteDevice/list") && AppRun.answered("WasteScale/queryScaleSn")));
    }

    @After
    public void tearDown() throws Exception {
        // Stops the beacon scan on the manager obtained for this screen before the backend goes
        // down.
        MinewBeaconManager.getInstance(screen).stopScan();
        backend.stop();
    }

    @Test
    public void theNearbyScaleIsActivatedAndItsWeightShown() throws Exception {
        open("[{'scaleSn':'SC001','orgId':'1'}]");
        // One sighting of the seeded device's address, fed straight into the manager as a ranging
        // result.
        MinewBeaconManager.getInstance(screen).rangeBeacons(Collections.singletonList(new MinewBeacon("AC:23:3F:00:00:01", -60, 90)));
        RecyclerView near = screen.findViewById(R.id.recycleView);
        // A bound row 0 shows the sighting was matched to the seeded device.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(near, 0) != null));
        assertTrue(AppRun.describe(near).contains("内科一病区"));

        AppRun.click(screen.getWindow().getDecorView(), "激活电子秤");
        assertTrue(AppRun.waitUntil(() -> "激活成功".equals(ShadowToast.getTextOfLatestToast())));
        // The first socket message is the activation. It must name SC001 from queryScaleSn as
        // gwSn, the device id 11 as depId, and type 1.
        String activation = backend.requests("scaleServer").get(0).params.get("message");
        assertTrue(activation, activation.contains("\"gwSn\":\"SC001\"") && activation.contains("\"depId\":\"11\"") && activation.contains("\"type\":\"1\""));

        JsonObject weight = new JsonObject();
        weight.addProperty("varValue", "2.35");
        weight.addProperty("catId", "1");
        weight.addProperty("readTime", "2026-12-16 08:30:00");
        // Pushed from the backend over the socket. The screen shows varValue with a unit, so
        // "2.35" must appear as "2.35kg".
        backend.sendWeight(weight);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(screen.findViewById(R.id.includeMediacalContent)).contains("2.35kg")));
    }

    @Test
    public void eachHeartbeatIsSentOnce() throws Exception {
        open("[{'scaleSn':'SC001','orgId':'1'}]");
        MinewBeaconManager.getInstance(screen).rangeBeacons(Collections.singletonList(new MinewBeacon("AC:23:3F:00:00:01", -60, 90)));
        assertTrue(AppRun.waitUntil(() -> AppRun.row(screen.findViewById(R.id.recycleView), 0) != null));
        AppRun.click(screen.getWindow().getDecorView(), "激活电子秤");
        assertTrue(AppRun.waitUntil(() -> "激活成功".equals(ShadowToast.getTextOfLatestToast())));

        // The stand-in answers each heartbeat with code 0, as the scale server does.
        for (int beat = 0; beat < 3; beat++) {
            // Each round advances the main looper by 50 seconds, then settles so the reply can
            // arrive. The count below must be exactly 3, so a heartbeat sent twice within one
            // round fails the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            AppRun.settle(500);
        }
        assertEquals(3, backend.requests("scaleServer").stream().filter(r -> r.params.get("message").contains("\"type\":\"-1000\"")).count());
    }

    @Test
    public void withoutANearbyDepartmentNothingIsActivated() throws Exception {
        open("[{'scaleSn':'SC001','orgId':'1'}]");
        AppRun.click(screen.getWindow().getDecorView(), "激活电子秤");
        // No beacon is ranged, so no department is chosen. Activation is refused with this toast
        // and no socket message is sent.
        assertEquals("请选择科室再激活电子秤", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("scaleServer").isEmpty());
    }

    @Test
    public void aUserWithoutAScaleMayNotActivate() throws Exception {
        // An empty scale list means the user has no scale. Even with a department nearby,
        // activation is refused and the socket stays silent.
        open("[]");
        MinewBeaconManager.getInstance(screen).rangeBeacons(Collections.singletonList(new MinewBeacon("AC:23:3F:00:00:01", -60, 90)));
        assertTrue(AppRun.waitUntil(() -> AppRun.row(screen.findViewById(R.id.recycleView), 0) != null));
        AppRun.click(screen.getWindow().getDecorView(), "激活电子秤");
        assertEquals("您没有权限，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("scaleServer").isEmpty());
    }
}
