/*
 * Tests the guard's patrol flow against a Backend seeded with one round (51), one checkpoint (61)
 * and one form item. reachPoint walks from the round list to the checkpoint and scans a code
 * there, returning the report screen or null. takePhoto supplies a photo through a stubbed camera
 * app, and photos counts the images the pickers hold. Tests cover reporting with a photo, sending
 * the report only once, the required note and photo, a code from another point, and a beacon that
 * has left range. They also cover reports kept in LitePal when the Backend is stopped, and how
 * those reports are sent once a connectivity broadcast arrives.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.CachePatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolReportActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.litepal.LitePal;

import java.io.FileOutputStream;
import java.util.Collections;

import server.Backend;

/** A guard opens a patrol round (grid mode 7), scans a checkpoint's QR and reports it with a photo. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    private Backend backend;
    /**
     * point is the encrypted code of checkpoint id 12. It is served as checkpoint 61's addrCode
     * and is also the code that reachPoint scans.
     */
    private final String point = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":12}", "YOUR_AES_KEY_16B");

    @Before
    public void setUp() throws Exception {
        // The checkpoint's deviceSn is empty, so reaching it goes through the QR scan. Checkpoint
        // 61 belongs to address 9 and form 71, which together make the key "61_9" used for offline
        // records.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'PatrolTask/lists':{'list':[{'id':51,'title':'夜间巡更','status':1,"
                + "'patrolMode':1,'startTime':'2026-12-16 20:00','endTime':'2026-12-16 22:00','isException':0}]},"
                + "'PatrolTask/queryAddrList':{'addrList':[{'id':'61','title':'东门岗亭','type':2,'status':0,'deviceSn':'','rssi':'0.0','power':'',"
                + "'patrolAddrFormId':'71','patrolAddrId':'9','addrCode':'" + point + "'}],'userList':[{'realName':'李师傅'}]},"
                + "'PatrolTask/queryForms':[{'title':'门窗关闭','type':0,'remark':''}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** From the round's list to the checkpoint's report screen, by scanning the given code at the point. */
    private Activity reachPoint(String code) throws Exception {
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), PatrolActivity.class).putExtra("patrolMode", 1);
        Activity rounds = Robolectric.buildActivity(PatrolActivity.class, grid).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(rounds.getWindow().getDecorView()).contains("夜间巡更")));
        AppRun.click(rounds.getWindow().getDecorView(), "夜间巡更");
        Activity round = AppRun.follow(rounds);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(round.getWindow().getDecorView()).contains("东门岗亭")));
        AppRun.click(round.getWindow().getDecorView(), "东门岗亭");
        Activity scan = AppRun.follow(round);
        // The scanned text is a URL prefix followed by the encrypted code.
        AppRun.scan(scan, "http://service.example/h5/qr/" + code);
        return AppRun.started(scan) == null ? null : AppRun.follow(scan);
    }

    @Test
    public void aScannedCheckpointIsReportedWithAPhoto() throws Exception {
        Activity report = reachPoint(point);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(report.getWindow().getDecorView()).contains("门窗关闭")));
        ((EditText) report.findViewById(R.id.edContent)).setText("东门锁损坏");

        takePhoto(report, R.id.iv_add_img);
        WorkOrdersTest.later();
        report.findViewById(R.id.btnCommitAbnormal).performClick();

        assertTrue(AppRun.waitUntil(() -> !backend.requests("PatrolRecord/add").isEmpty()));
        // The photo upload carries the checkpoint's title as its address.
        assertEquals("东门岗亭", backend.requests("Upload/upimg").get(0).params.get("address"));
        JsonObject json = JsonParser.parseString(backend.requests("PatrolRecord/add").get(0).params.get("json")).getAsJsonObject();
        // The record's json must hold the typed note, and its images must be the uploaded path the
        // Backend returned, starting with "/uploads/", rather than the local file.
        assertTrue(json.toString(), json.toString().contains("东门锁损坏") && json.get("images").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void anAbnormalReportIsSentOnce() throws Exception {
        Activity report = reachPoint(point);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(report.getWindow().getDecorView()).contains("门窗关闭")));
        ((EditText) report.findViewById(R.id.edContent)).setText("东门锁损坏");
        takePhoto(report, R.id.iv_add_img);
        WorkOrdersTest.later();
        report.findViewById(R.id.btnCommitAbnormal).performClick();
        // After the screen finishes, 1500 ms more are allowed to pass so that any second send
        // would show up. Both counts must still be one.
        assertTrue(AppRun.waitUntil(report::isFinishing));
        AppRun.settle(1500);
        assertEquals(1, backend.requests("Upload/upimg").size());
        assertEquals(1, backend.requests("PatrolRecord/add").size());
    }

    @Test
    public void aPointWhoseBeaconWentAwayNeedsItsCode() throws Exception {
        // The merge gives the checkpoint a beacon. Its deviceSn "ac233f000001" is the beacon
        // address "AC:23:3F:00:00:01" written in lower case without colons.
        backend.merge(JsonParser.parseString(("{'paths':{'PatrolTask/queryAddrList':{'addrList':[{'id':'61','title':'东门岗亭','type':2,'status':0,"
                + "'deviceSn':'ac233f000001','rssi':'0.0','power':'','patrolAddrFormId':'71','patrolAddrId':'9','addrCode':'" + point + "'}],"
                + "'userList':[{'realName':'李师傅'}]}}}").replace('\'', '"')).getAsJsonObject());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), PatrolActivity.class).putExtra("patrolMode", 1);
        Activity rounds = Robolectric.buildActivity(PatrolActivity.class, grid).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(rounds.getWindow().getDecorView()).contains("夜间巡更")));
        AppRun.click(rounds.getWindow().getDecorView(), "夜间巡更");
        Activity round = AppRun.follow(rounds);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(round.getWindow().getDecorView()).contains("东门岗亭")));
        MinewBeacon beacon = new MinewBeacon("AC:23:3F:00:00:01", -60, 90);
        try {
            // While the beacon is in range, clicking the point opens the report screen directly.
            // Once the beacon disappears, the same click must open the scan screen instead.
            MinewBeaconManager.getInstance(round).rangeBeacons(Collections.singletonList(beacon));
            AppRun.settle(300);
            AppRun.click(round.getWindow().getDecorView(), "东门岗亭");
            assertEquals(".module.view.activity.PatrolReportActivity", AppRun.started(round));
            // The first started intent is consumed so that the next started check sees only the
            // second click's screen.
            shadowOf(round).getNextStartedActivity();
            MinewBeaconManager.getInstance(round).disappearBeacons(Collections.singletonList(beacon));
            AppRun.settle(300);
            AppRun.click(round.getWindow().getDecorView(), "东门岗亭");
            assertEquals(".module.view.activity.ScanActivity", AppRun.started(round));
        } finally {
            // Scanning is stopped in finally, so the beacon manager does not keep ranging after a
            // failed assertion.
            MinewBeaconManager.getInstance(round).stopScan();
        }
    }

    /** Takes a photo with the camera app, as the screens that ask for CAMERA first and keep mTempPhotoPath do. */
    static void takePhoto(Activity screen, int addButton) throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which would still hold an earlier test's temp dirs.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // A camera app is registered for IMAGE_CAPTURE so the screen's capture intent resolves and
        // is started for a result.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        screen.findViewById(addButton).performClick();
        // The permission result is delivered by hand, with both permissions granted, so the screen
        // goes on to start the capture intent.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The JPEG is written to the screen's mTempPhotoPath before the result arrives, because
        // that is the file the screen takes once it gets RESULT_OK.
        try (FileOutputStream out = new FileOutputStream((String) ReflectionHelpers.getField(screen, "mTempPhotoPath"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo count is taken before the result is delivered. The wait that follows then
        // needs the count to rise by at least one, whatever photos were there already.
        int before = photos(screen.getWindow().getDecorView());
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitUntil(() -> photos(screen.getWindow().getDecorView()) > before)); // compressed off the main thread first
    }

    /** The photos the screen's pickers hold. */
    private static int photos(android.view.View view) {
        // Adds up the data sizes of every IVPicker in the tree, going depth-first. A tree with no
        // picker gives 0.
        int count = view instanceof IVPicker ? ((IVPicker) view).getData().size() : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            count += photos(((android.view.ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void aReportTheServerCannotTakeIsKeptForLater() throws Exception {
        Activity report = reachPoint(point);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(report.getWindow().getDecorView()).contains("门窗关闭")));
        ((EditText) report.findViewById(R.id.edContent)).setText("东门锁损坏");
        takePhoto(report, R.id.iv_add_img);
        // The Backend is stopped after the photo is taken, so only the submit finds no server. The
        // report must then be kept offline, with its key made from id and patrolAddrId joined by
        // "_", giving "61_9".
        backend.stop();
        report.findViewById(R.id.btnCommitAbnormal).performClick();
        assertTrue(AppRun.waitUntil(report::isFinishing));
        assertEquals("当前无网络，将转为离线工单提交", ShadowToast.getTextOfLatestToast());
        java.util.List<CachePatrolBean> kept = LitePal.findAll(CachePatrolBean.class);
        assertEquals(1, kept.size());
        assertEquals("61_9", kept.get(0).getTaskNum());
        assertTrue(kept.get(0).getJson(), kept.get(0).getJson().contains("东门锁损坏"));
    }

    @Test
    public void twoPointsWhoseIdsJoinAlikeAreBothKeptOffline() throws Exception {
        java.util.List<Activity> reports = new java.util.ArrayList<>();
        // Without a separator, 61 with 9 and 6 with 19 would both become "619". With "_" they
        // become "61_9" and "6_19", so both reports must be kept.
        for (String[] ids : new String[][]{{"61", "9"}, {"6", "19"}}) { // both join to "619"
            Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolReportActivity.class)
                    .putExtra("patrolMode", 1).putExtra("dataBean", new Gson().fromJson(("{'id':'" + ids[0] + "','patrolAddrId':'" + ids[1]
                            + "','title':'东门岗亭','patrolAddrFormId':'71','status':0}").replace('\'', '"'),
                            PatrolDetailBean.DataBean.AddrListBean.class));
            Activity report = Robolectric.buildActivity(PatrolReportActivity.class, open).setup().get();
            assertTrue(AppRun.waitUntil(() -> AppRun.describe(report.getWindow().getDecorView()).contains("门窗关闭")));
            ((EditText) report.findViewById(R.id.edContent)).setText("东门锁损坏" + ids[0]);
            takePhoto(report, R.id.iv_add_img);
            reports.add(report);
        }
        backend.stop();
        WorkOrdersTest.later();
        for (Activity report : reports) {
            report.findViewById(R.id.btnCommitAbnormal).performClick();
            assertTrue(AppRun.waitUntil(report::isFinishing));
        }
        java.util.List<CachePatrolBean> kept = LitePal.findAll(CachePatrolBean.class);
        assertEquals(2, kept.size());
        String both = kept.get(0).getJson() + kept.get(1).getJson();
        // Each note is checked together with the closing quote of its JSON value, so "东门锁损坏6"
        // cannot be matched inside "东门锁损坏61".
        assertTrue(both, both.contains("东门锁损坏61\"") && both.contains("东门锁损坏6\""));
    }

    @Test
    public void reportsKeptOfflineAreEachSentWhenTheNetworkReturns() throws Exception {
        // Two reports are stored the way the report screen stores them: keys "51_9" and "52_9",
        // each with its own local photo in the cache dir.
        for (String[] kept : new String[][]{{"51", "东门锁损坏"}, {"52", "西门灯不亮"}}) {
            String photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), kept[0] + ".jpg").getPath();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            CachePatrolBean row = new CachePatrolBean(); // as the report screen keeps a record it could not send
            row.setTaskNum(kept[0] + "_9");
            row.setJson(("{'patrolTaskId':'" + kept[0] + "','patrolAddrId':'9','content':'" + kept[1] + "','patrolMode':'1',"
                    + "'patrolAddrFormId':'71','isNormal':'1','title':'东门岗亭','checkJson':'[]','images':'" + photo + "'}").replace('\'', '"'));
            row.save();
        }
        // The home paths are merged in so that MainActivity, which is built next, can load.
        backend.merge(JsonParser.parseString("{\"paths\":{" + WorkbenchTest.HOME + "}}").getAsJsonObject());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The connectivity broadcast sends the kept reports. The test waits until the cache table
        // is empty and then lets 500 ms more pass for the last add request to arrive.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppRun.waitUntil(() -> LitePal.findAll(CachePatrolBean.class).isEmpty()));
        AppRun.settle(500);
        java.util.Set<String> sent = new java.util.HashSet<>();
        for (Backend.Request add : backend.requests("PatrolRecord/add")) {
            JsonObject json = JsonParser.parseString(add.params.get("json")).getAsJsonObject();
            // Each sent record is reduced to task id, note and images. Two distinct entries, each
            // with an "/uploads/" path, show that both reports were sent with their uploaded
            // photos rather than local paths.
            sent.add(json.get("patrolTaskId").getAsString() + json.get("content").getAsString() + json.get("images").getAsString());
        }
        assertEquals(2, sent.size());
        assertTrue(sent.toString(), sent.toString().contains("51东门锁损坏/uploads/") && sent.toString().contains("52西门灯不亮/uploads/"));
    }

    @Test
    public void anAbnormalReportNeedsItsNoteAndAPhoto() throws Exception {
        Activity report = reachPoint(point);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(report.getWindow().getDecorView()).contains("门窗关闭")));
        // With no note, the first submit only toasts that the note is missing. With the note but
        // no photo, the second submit toasts that a photo is missing. Neither submit uploads
        // anything.
        report.findViewById(R.id.btnCommitAbnormal).performClick();
        assertEquals("请填写异常信息", ShadowToast.getTextOfLatestToast());
        WorkOrdersTest.later();
        ((EditText) report.findViewById(R.id.edContent)).setText("东门锁损坏");
        report.findViewById(R.id.btnCommitAbnormal).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("Upload/upimg").isEmpty());
    }

    @Test
    public void anotherPointsCodeOpensNoReport() throws Exception {
        // The code encrypts id 13 instead of 12, so the scan must toast a mismatch and start no
        // report screen.
        assertEquals(null, reachPoint(AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":13}", "YOUR_AES_KEY_16B")));
        assertEquals("地点不匹配，请扫描正确二维码", ShadowToast.getTextOfLatestToast());
    }
}
