/*
 * Drives the hospital workbench and the three other editions' main screens under Robolectric,
 * against a Backend seeded from SEED and signed in as u1 before each test, then stopped after it.
 * Each test opens a screen through open, which waits for the icon grid to load. It then clicks
 * labels by their text with AppRun.click and checks the intents the activity queued, the toasts
 * shown and the requests the backend logged. The daily-scan tests go through scan, which hands the
 * activity a camera result instead of running the scanner. One of them swaps the backend for a
 * server that answers every request with status 500.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The workbench home, its grid of icons and the four editions' main screens. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    /**
     * One account, u1. The grid test reads its info.rolesId of 3 back as the rolesId parameter of
     * AppIcon/lists, so the two values must match.
     */
    static final String USERS = "\"users\":[{\"accountName\":\"u1\",\"password\":\"123456a\",\"mobile\":\"13800000001\","
            + "\"info\":{\"id\":101,\"realName\":\"王五\",\"mobile\":\"13800000001\",\"depId\":11,\"depName\":\"内科\","
            + "\"rolesId\":3,\"userType\":1,\"h5pre\":\"http://service.example/h5/qr/\"}}]";
    /** What the hospital edition's workbench needs to open: the banner and notice, the icons, the task counts. */
    static final String HOME = "\"AppIcon/notice\":{\"bannerList\":[],\"notice\":{\"title\":\"消防演练\"}},"
            + "\"AppIcon/lists\":{\"orgGrabOrder\":1,\"orgFriend\":0,\"appIcons\":[{\"mode\":2,\"name\":\"报修\",\"path\":\"\",\"url\":\"\"},"
            + "{\"mode\":5,\"name\":\"日常\",\"path\":\"\",\"url\":\"\"},{\"mode\":7,\"name\":\"巡更\",\"path\":\"\",\"url\":\"\"},"
            + "{\"mode\":1,\"name\":\"保洁\",\"path\":\"\",\"url\":\"\"},{\"mode\":4,\"name\":\"隐患预警\",\"path\":\"\",\"url\":\"\"},"
            + "{\"mode\":3,\"name\":\"运送\",\"path\":\"\",\"url\":\"\"},"
            + "{\"mode\":99,\"name\":\"统计\",\"path\":\"\",\"url\":\"http://service.example/h5/stat.html\"}]},"
            + "\"task/taskCount\":[{\"cate\":\"todo\",\"count\":2,\"count1\":1,\"count2\":1}]";
    /**
     * Wraps USERS, plus a paths object keyed by API path. To HOME it adds the order counts and the
     * Daily/sweepCode answer, whose dailyId 7 is the same id the scan tests encrypt.
     */
    private static final String SEED = "{" + USERS + ",\"paths\":{" + HOME + ","
            + "\"todo/getOrdersCount\":{\"dcl\":\"4\",\"ywc\":\"5\",\"ypj\":\"6\"},"
            + "\"Daily/sweepCode\":{\"workerAuth\":1,\"lookAllAuth\":0,\"dailyId\":7}}}";
    /**
     * A new one for each test: it is started and signed in before the test and stopped after it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        // signIn takes the running backend, so the backend has to be started first.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume. Waiting for the mode-2 icon's
     * label is how every test knows the icon list has arrived. On failure, the message holds the
     * screen's name and everything it showed.
     */
    private Activity open(Class<? extends Activity> screen) throws InterruptedException {
        Activity main = Robolectric.buildActivity(screen).setup().get();
        assertTrue(screen.getSimpleName() + AppRun.describe(main.getWindow().getDecorView()), AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("报修")));
        return main;
    }

    @Test
    public void gridShowsTheRolesIconsAndOpensTheirScreens() throws Exception {
        Activity main = open(MainActivity.class);
        // rolesId comes from the signed-in user's info, which is 3 in USERS.
        assertEquals("3", backend.requests("AppIcon/lists").get(0).params.get("rolesId"));
        assertEquals("0", backend.requests("AppIcon/lists").get(0).params.get("type"));
        // The notice comes from its own path, AppIcon/notice, separate from the icon list, so it
        // is waited for on its own.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("消防演练")));
        String shown = AppRun.describe(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("消防演练") && shown.contains("我要抢单") && !shown.contains("朋友圈"));
        AppRun.click(main.getWindow().getDecorView(), "报修");
        assertEquals(".module.view.activity.RepairAddActivity", AppRun.started(main));
        // Takes the repair screen's intent off the queue, so the next read returns the intent
        // started by the call button.
        shadowOf(main).getNextStartedActivity();
        AppRun.click(main.getWindow().getDecorView(), "一键呼叫");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(".module.view.activity.OneKeyAddActivity", call.getComponent().getShortClassName());
        AppRun.click(main.getWindow().getDecorView(), "统计");
        // The mode-99 icon carries a url, and its click passes that url unchanged as the url
        // extra.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("http://service.example/h5/stat.html", web.getStringExtra("url"));
    }

    @Test
    public void everyEditionOpensWithItsWorkbench() throws Exception {
        // Each edition's screen must also reach the icon grid inside open before its tab labels
        // are checked.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(ZhuZhaiMainActivity.class, SchoolMainActivity.class, GongJianMainActivity.class)) {
            String shown = AppRun.describe(open(screen).getWindow().getDecorView());
            assertTrue(screen + shown, shown.contains("工作台") && shown.contains("我的"));
        }
    }

    @Test
    public void scannedDailyPointOpensOnlyWithTheAppsOwnCode() throws Exception {
        // Granted before the screen opens, so a click on the daily icon goes straight to the
        // capture screen that scan asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = open(MainActivity.class);
        // Compact JSON holding the ucode and the daily id 7, encrypted with the key passed here.
        String cipher = AESUtils.encrypt(JsonParser.parseString("{\"ucode\":\"gyndjt\",\"id\":7}").toString(), "YOUR_16_BYTE_KEY");
        // A code with a different ucode must be rejected with a toast. The single sweepCode
        // request counted below shows that this scan sent no lookup.
        scan(main, "http://service.example/h5/qr/" + AESUtils.encrypt("{\"ucode\":\"other\"}", "YOUR_16_BYTE_KEY"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        scan(main, "http://service.example/h5/qr/" + cipher);
        assertTrue(AppRun.waitUntil(() -> AppRun.started(main) != null));
        assertEquals(1, backend.requests("Daily/sweepCode").size());
        // The backend receives the whole scanned text, prefix included, as the code parameter.
        assertEquals("http://service.example/h5/qr/" + cipher, backend.requests("Daily/sweepCode").get(0).params.get("code"));
        assertEquals(".module.view.activity.DailyGrindActivity", AppRun.started(main));
    }

    @Test
    public void aDailyScanWhoseLookupFailsClosesItsLoadingDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = open(MainActivity.class);
        String cipher = AESUtils.encrypt(JsonParser.parseString("{\"ucode\":\"gyndjt\",\"id\":7}").toString(), "YOUR_16_BYTE_KEY");
        // The seeded backend is stopped and a bare server takes its place. It answers every path
        // with status 500 and no body (the -1), so the sweepCode lookup fails.
        backend.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), 80), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            scan(main, "http://service.example/h5/qr/" + cipher);
            // Waiting for the onError log first makes sure the lookup has ended before the dialog
            // is checked.
            assertTrue(AppRun.waitUntil(() -> !ShadowLog.getLogsForTag("onError").isEmpty()));
            assertTrue(AppRun.waitUntil(() -> !ProgressUtils.isShowing()));
            assertEquals(null, AppRun.started(main));
        } finally {
            // Stopped with no delay, so the port is released even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void patrolNeedsThisPhoneBound() throws Exception {
        // SEED holds no device binding, so the patrol click is expected to stop at the binding
        // toast without starting a screen.
        Activity main = open(MainActivity.class);
        AppRun.click(main.getWindow().getDecorView(), "巡更");
        assertEquals("请绑定设备！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.started(main));
    }

    /**
     * Fakes a scan. The daily icon must start the capture activity, its result is then delivered
     * as if the camera returned code under codedContent, and settle gives the result handling time
     * to run before the caller checks.
     */
    private void scan(Activity main, String code) throws InterruptedException {
        AppRun.click(main.getWindow().getDecorView(), "日常");
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", camera.getComponent().getClassName());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        AppRun.settle(200);
    }
}
