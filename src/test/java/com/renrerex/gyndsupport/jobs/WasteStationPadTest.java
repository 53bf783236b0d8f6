/*
 * Robolectric tests, in an xlarge landscape configuration, for the tablet waste station signed in
 * as station. setUp grants location, storage, phone and camera permissions, enables Bluetooth,
 * waits for the scale-connected toast, opens the waste menu, writes one scale reading into the
 * app's global Bluetooth socket and picks a waste type, so each test starts with 1.200 shown as
 * the weight. The tests cover saving with a department chosen from nearby beacons, refusing to
 * save without one, two handover flows whose save or reload is refused, an expired session on the
 * report lists, and a lower-case scale address that is not found. tearDown stops the beacon scan
 * and then the backend.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.HandoverTransferActivity;
import com.renrerex.gyndsupport.module.view.activity.HandoverTransferDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicalWastePadActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import server.Backend;

/** The tablet waste station (landscape) — connect the user's scale, pick the department and waste type, weigh and save for the label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class WasteStationPadTest {
    /**
     * queryScaleSn pairs the scale with a printer; WasteDevice/list gives department 11 the beacon
     * address the first test ranges; saveRecord returns the serial number and id the label screen
     * is given.
     */
    private static final String SEED = "{'users':[{'accountName':'station','password':'123456a','mobile':'13800000004','info':"
            + "{'id':110,'realName':'医废站','mobile':'13800000004','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteScale/queryScaleSn':[{'scaleSn':'00:11:22:33:44:55','printerSn':'66:77:88:99:AA:BB','cate':0,'type':0}],"
            + "'WasteDevice/list':[{'title':'内科一病区','id':11,'deviceSn':'AC:23:3F:00:00:01'}],"
            + "'WasteRecord/saveRecord':{'serialNumber':'YF20261216003','id':503,'createTime':'2026-12-16 09:00:00','isPrint':0,'num':0}}}";
    private Backend backend;
    private Activity menu;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "station");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // The station reaches the scale over Bluetooth, so the shadow adapter must report enabled
        // before the activity is built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity station = Robolectric.buildActivity(MedicalWastePadActivity.class, new Intent()).setup().get();
        // The reading below is written into getGlobalBlueSocket, so the test waits for this toast
        // to know the connection has been made first.
        assertTrue(AppRun.waitUntil(() -> "医废秤连接成功".equals(ShadowToast.getTextOfLatestToast())));
        station.findViewById(R.id.tvMedicalWaste).performClick();
        menu = AppRun.follow(station);
        App app = (App) RuntimeEnvironment.getApplication();
        // One ASCII frame of scale output; the menu must show 1.200, and the first test expects
        // 1200, the kilograms times 1000, as the saved weight.
        shadowOf(app.getGlobalBlueSocket()).getInputStreamFeeder().write("ST,GS1.200kg\r\n".getBytes(StandardCharsets.US_ASCII));
        assertTrue(AppRun.waitUntil(() -> "1.200".equals(((TextView) menu.findViewById(R.id.tvWeight)).getText().toString())));
        // A waste type is chosen here so a save can proceed; the first test later switches to 病理性.
        AppRun.click(menu.getWindow().getDecorView(), "损伤性");
    }

    @After
    public void tearDown() throws Exception {
        // The menu's beacon scan is stopped in every test, not only in the one that ranges
        // beacons.
        MinewBeaconManager.getInstance(menu).stopScan();
        backend.stop();
    }

    @Test
    public void theStationWeighsAndSavesADepartmentsBag() throws Exception {
        menu.findViewById(R.id.title).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("WasteDevice/list"))); // the chooser knows the points' beacons from it
        // One beacon with department 11's device address is reported, so the chooser's list gets a
        // nearby row for it.
        MinewBeaconManager.getInstance(menu).rangeBeacons(Collections.singletonList(new MinewBeacon("AC:23:3F:00:00:01", -60, 90)));
        // The latest popup window is the department chooser; findList walks its content view to
        // reach the list.
        RecyclerView nearby = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(AppRun.waitUntil(() -> AppRun.row(nearby, 0) != null));
        AppRun.row(nearby, 0).performClick();
        AppRun.click(menu.getWindow().getDecorView(), "病理性");

        menu.findViewById(R.id.tvSubmission).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(menu) != null));
        // The saved record must carry department 11 from the beacon row and weight 1200 from the
        // scale reading.
        Backend.Request saved = backend.requests("WasteRecord/saveRecord").get(0);
        assertEquals("11", saved.params.get("wasteDeviceId"));
        assertEquals("4", saved.params.get("cateid")); // 病理性, as the label and the lists read it
        assertEquals("1200", saved.params.get("weight"));
        Activity label = AppRun.follow(menu);
        // The label screen must be PrintingActivity and show the chosen category title after a
        // full-width colon.
        assertEquals("PrintingActivity", label.getClass().getSimpleName());
        assertEquals("类别：病理性", ((TextView) label.findViewById(R.id.tvCategory)).getText().toString());
    }

    @Test
    public void withoutADepartmentNothingIsSaved() throws Exception {
        // With no department chosen the toast appears at once, and the settle confirms no
        // saveRecord request follows.
        menu.findViewById(R.id.tvSubmission).performClick();
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("WasteRecord/saveRecord").isEmpty());
    }

    @Test
    public void aRefusedExceptionLeavesTheNextConfirmAHandOver() throws Exception {
        // Seeds the detail of the record to be scanned and a WasteRecord/save entry keyed by json
        // with no items, so the saves in this test are answered 数据不存在.
        backend.merge(JsonParser.parseString("{'details':{'WasteRecord/detail':{'key':'serialNum','items':[{'id':'YF20261216001','info':{'orgName':'第一人民医院',"
                + "'realName':'张护士','title':'内科一病区','cateName':'感染性','weight':1200,'weight2':0,'num':0,'createTime':'2026-12-16 08:00:00',"
                + "'wasterDeviceId':'11','cateId':'1'},'statusList':[{'status':1,'createTime':'2026-12-16 08:00:00','realName':'张护士'}]}]},"
                + "'WasteRecord/save':{'key':'json','items':[]}}}").getAsJsonObject());
        Activity handover = Robolectric.buildActivity(HandoverTransferActivity.class, new Intent()).setup().get();
        AppRun.scan(handover, "YF20261216001");
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(handover.getWindow().getDecorView()).contains("确认交接")));
        // Reporting an exception fills the dialog's 作废原因 field and confirms; the server refuses
        // this first save.
        handover.findViewById(R.id.btnException).performClick();
        ((EditText) AppRun.withText(AppRun.dialog().getWindow().getDecorView(), "作废原因")).setText("袋子破损");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确认");
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/save").size() == 1));
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The next confirm sends the second save, whose json must carry status 1 and no reason
        // key, so the refused exception's reason is not sent with the handover.
        handover.findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/save").size() == 2));
        Map<?, ?> sent = new Gson().fromJson(backend.requests("WasteRecord/save").get(1).params.get("json"), Map.class);
        assertEquals("1", sent.get("status"));
        assertFalse(sent.containsKey("reason"));
    }

    @Test
    public void aReportedRecordStillConfirmsAfterItsReloadIsRefused() throws Exception {
        // Only the detail is seeded; once the screen shows 1.2kg (weight 1200) the entry is
        // emptied, so the reload that the first confirm triggers is refused.
        backend.merge(JsonParser.parseString("{'details':{'WasteRecord/detail':{'key':'serialNum','items':[{'id':'YF20261216001','info':{'orgName':'第一人民医院',"
                + "'realName':'张护士','title':'内科一病区','cateName':'感染性','weight':1200,'weight2':0,'num':0,'createTime':'2026-12-16 08:00:00',"
                + "'wasterDeviceId':'11','cateId':'1'},'statusList':[{'status':1,'createTime':'2026-12-16 08:00:00','realName':'张护士'}]}]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandoverTransferDetailActivity.class).putExtra("serialNum", "YF20261216001");
        Activity detail = Robolectric.buildActivity(HandoverTransferDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("1.2kg")));
        backend.merge(JsonParser.parseString("{'details':{'WasteRecord/detail':{'key':'serialNum','items':[]}}}").getAsJsonObject());
        detail.findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        Thread.sleep(1100); // the button takes one tap a second
        detail.findViewById(R.id.btnConfirm).performClick();
        // By the second tap two save requests must exist, and the second must still carry the
        // serial number from the detail loaded before the refusal.
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/save").size() == 2));
        Map<?, ?> sent = new Gson().fromJson(backend.requests("WasteRecord/save").get(1).params.get("json"), Map.class);
        assertEquals("YF20261216001", sent.get("serialNumber"));
    }

    @Test
    public void theReportListsOfAnExpiredSessionShowTheServersMessage() throws Exception {
        // With an expired token the report list must send queryUnTransportList once and show the
        // server's message; a second later the screen must not be destroyed.
        SPUtils.putString("token", "expired");
        menu.findViewById(R.id.includeToobar).findViewById(R.id.tvRight).performClick();
        Activity reports = AppRun.follow(menu);
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/queryUnTransportList").size() == 1
                && "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        AppRun.settle(1000);
        assertFalse(reports.isDestroyed());
    }

    @Test
    public void aScaleAddressInLowerCaseIsNotFoundWithoutACrash() throws Exception {
        // Replaces queryScaleSn with an address whose last byte is lower case; a fresh station
        // screen must then report that no scale was found.
        backend.merge(JsonParser.parseString("{'paths':{'WasteScale/queryScaleSn':[{'scaleSn':'00:11:22:33:44:aa','printerSn':'66:77:88:99:AA:BB','cate':0,'type':0}]}}").getAsJsonObject());
        Robolectric.buildActivity(MedicalWastePadActivity.class, new Intent()).setup();
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("没有查找到医废秤")));
    }

    /**
     * Depth-first search that returns the first RecyclerView under view, or null; the instanceof
     * check in the loop condition ends the loop at once for a view that is not a ViewGroup.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
