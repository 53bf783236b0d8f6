/*
 * Tests the waste hand-over screen reached from MedicalWaste2Activity by scanning a bag or package
 * code. There is no @Before: scan seeds a fresh Backend with one porter and one detail item, signs
 * in, opens the menu, follows hand-over, scans and waits for the item. scanBag builds a single bag
 * whose status history decides which action the screen offers. Tests check WasteRecord/save or
 * WasteRecord/jjpackage requests, toasts, which views are hidden and whether the screen closes.
 * One test skips scan and uses an expired token to check the redirect to login.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MedicalWaste2Activity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Waste hand-over by QR (grid mode 23) — scan a bag's label, check the record and confirm the hand-over. */
@RunWith(RobolectricTestRunner.class)
public class WasteHandoverTest {
    /**
     * Set by scan or directly by the expired-session test; tearDown stops whichever server that
     * test started.
     */
    private Backend backend;

    /** Scans a bag whose receipt steps have the given statuses. */
    private Activity scanBag(String... steps) throws Exception {
        // Joins one status entry per argument, separated by commas. A single 1 gives hand-over, 1
        // then 2 gives transport, and 3 marks the bag as abnormal.
        StringBuilder list = new StringBuilder();
        for (String step : steps) {
            list.append(list.length() == 0 ? "" : ",").append("{'createTime':'2026-12-16 08:30:00','realName':'收运员','status':").append(step).append(",'reason':''}");
        }
        // type 1 is a single bag. weight 2350 is shown as 2.35kg, and weight2 2300 is what a
        // transport sends.
        return scan("YF20261216001", "{'id':'YF20261216001','type':1,'info':{'orgName':'第一人民医院','realName':'收运员','title':'内科一病区',"
                + "'cateName':'感染性废物','weight':2350,'weight2':2300,'num':0,'createTime':'2026-12-16 08:30:00','reason':'','signPath':'','zyImg':''},"
                + "'statusList':[" + list + "]}", "感染性废物");
    }

    /** Opens the waste menu, taps hand-over and scans the code of the seeded record or package. */
    private Activity scan(String code, String item, String shows) throws Exception {
        // The seed's single quotes are turned into double quotes. The detail is keyed by
        // serialNum, so the scanned code selects the item.
        backend = AppRun.start(("{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
                + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
                + "'details':{'WasteRecord/detail':{'key':'serialNum','items':[" + item + "]}}}").replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity menu = Robolectric.buildActivity(MedicalWaste2Activity.class, new Intent()).setup().get();
        AppRun.click(menu.getWindow().getDecorView(), "交接医废");
        Activity detail = AppRun.follow(menu);
        AppRun.scan(detail, code);
        // Waits for text unique to the item, which shows only after the scanned detail has loaded.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains(shows)));
        return detail;
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aCollectedBagIsHandedOver() throws Exception {
        Activity detail = scanBag("1");
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("内科一病区") && shown.contains("2.35kg"));
        assertFalse(detail.findViewById(R.id.btnConfirm2).isShown()); // the package's views are switched off
        TextView confirm = detail.findViewById(R.id.btnConfirm);
        // With status 1 as the only step, the button offers hand-over, and saving it sends status
        // 1 with the serial number.
        assertEquals("确认交接", confirm.getText().toString());
        confirm.performClick();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        Backend.Request saved = backend.requests("WasteRecord/save").get(0);
        assertEquals("YF20261216001", saved.params.get("serialNumber"));
        assertEquals("1", saved.params.get("status"));
    }

    @Test
    public void aHandedOverBagIsTransportedWithTheSignatureAndItsSecondWeight() throws Exception {
        // Steps 1 then 2 switch the button to transport, which first opens the signing screen.
        Activity detail = scanBag("1", "2");
        TextView confirm = detail.findViewById(R.id.btnConfirm);
        assertEquals("确认转运", confirm.getText().toString());
        confirm.performClick();
        AppRun.mediaStore();
        Activity signing = AppRun.follow(detail);
        BatchSignTest.sign(signing.findViewById(R.id.pad));
        signing.findViewById(R.id.save).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/save").isEmpty()));
        Backend.Request saved = backend.requests("WasteRecord/save").get(0);
        // Transport sends the seeded weight2, 2300, and status 2.
        assertEquals("2300", saved.params.get("weight2"));
        assertEquals("2", saved.params.get("status"));
    }

    @Test
    public void anAnomalyIsReportedOnlyWithAReason() throws Exception {
        Activity detail = scanBag("1");
        detail.findViewById(R.id.btnException).performClick();
        View dialog = AppRun.dialog().getWindow().getDecorView();
        AppRun.withText(dialog, "确认").performClick();
        // With no reason entered, confirming only toasts and sends nothing.
        assertEquals("请输入作废原因", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("WasteRecord/save").isEmpty());
        ((EditText) AppRun.withText(dialog, "作废原因")).setText("袋子破损");
        Thread.sleep(1100); // the button takes one tap a second
        AppRun.withText(dialog, "确认").performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/save").isEmpty()));
        Backend.Request saved = backend.requests("WasteRecord/save").get(0);
        // An anomaly is saved as status 3 together with the typed reason.
        assertEquals("3", saved.params.get("status"));
        assertEquals("袋子破损", saved.params.get("reason"));
    }

    @Test
    public void aRefusedAnomalyLeavesTheNextConfirmAHandOver() throws Exception {
        Activity detail = scanBag("1");
        // An empty details entry for the save path makes the server refuse the next save with the
        // 数据不存在 message.
        backend.merge(com.google.gson.JsonParser.parseString("{'details':{'WasteRecord/save':{'key':'serialNumber','items':[]}}}").getAsJsonObject());
        detail.findViewById(R.id.btnException).performClick();
        View dialog = AppRun.dialog().getWindow().getDecorView();
        ((EditText) AppRun.withText(dialog, "作废原因")).setText("袋子破损");
        // No wait is needed, since this is the dialog button's first tap.
        AppRun.withText(dialog, "确认").performClick();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        detail.findViewById(R.id.btnConfirm).performClick();
        // The refused anomaly was the first save. The next confirm, the second save, still sends
        // status 1, so the anomaly did not change the record's state.
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/save").size() == 2));
        assertEquals("1", backend.requests("WasteRecord/save").get(1).params.get("status"));
    }

    @Test
    public void anAbnormalBagStopsTheHandOver() throws Exception {
        Activity detail = scanBag("3");
        // A bag whose status is 3 shows a warning and hides the confirm button, but the screen
        // stays open.
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("该医废异常，请终止操作！"));
        assertEquals(View.GONE, detail.findViewById(R.id.btnConfirm).getVisibility());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theRecordListsOfAnExpiredSessionGoToTheLogin() throws Exception {
        // An empty seed is used, and the expired token is stored directly instead of signing in.
        backend = AppRun.start("{}");
        SPUtils.putString("token", "expired");
        Activity menu = Robolectric.buildActivity(MedicalWaste2Activity.class, new Intent()).setup().get();
        menu.findViewById(R.id.llWasteList).performClick();
        Activity lists = AppRun.follow(menu);
        assertTrue(AppRun.waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        // The settle gives the screen time to start the login activity after the toast.
        AppRun.settle(1000);
        // The regex keeps only the part of the class name after its last dot.
        assertEquals("LoginActivity", AppRun.started(lists).replaceAll(".*\\.", ""));
    }

    @Test
    public void aPackageIsHandedOverByItsCode() throws Exception {
        // type 2 is a package. The id 300 in pinfo is what jjpackage receives, and record lists
        // the bags it holds.
        Activity detail = scan("PK20261216001", "{'id':'PK20261216001','type':2,'pinfo':{'id':300,'status':0,'sn':'PK20261216001','realName':'收运员',"
                + "'weight':'3.55','createTime':'2026-12-16 09:00:00'},'record':[{'cateName':'感染性废物','serialNumber':'YF20261216001','title':'内科一病区',"
                + "'num':0,'weight':2350,'createTime':'2026-12-16 08:30:00','id':'501'}]}", "状态：待交接");
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("总重量：3.55kg"));
        assertFalse(detail.findViewById(R.id.btnConfirm).isShown()); // the bag's views are switched off
        RecyclerView records = detail.findViewById(R.id.recycler);
        // The list fills after layout, so the first row is awaited before the list text is read.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
        assertTrue(AppRun.describe(records).contains("编号:YF20261216001"));
        detail.findViewById(R.id.btnConfirm2).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/jjpackage").isEmpty()));
        assertEquals("300", backend.requests("WasteRecord/jjpackage").get(0).params.get("id"));
        // After the hand-over, the package detail is fetched again, which makes the second detail
        // request.
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/detail").size() == 2));
    }
}
