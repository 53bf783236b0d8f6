/*
 * SplashActivity's start-up choices are checked against a Backend seeded with one user, "zz01", a
 * set of static URLs, one organisation with id 3, and an org config. With a stored session, the
 * splash opens a main screen and writes the org id, department name and property_num to SPUtils.
 * With no session, it shows a privacy dialog first and sends nothing until consent is given. An
 * empty org list or a stale token both lead to LoginActivity with a toast.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.SplashActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Privacy consent and session restore at start-up. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The user's info carries depName "物业部". 'Org/lists' has one org with id 3, and
     * 'Org/queryConfig' answers orgPhone "110", which is expected later under property_num.
     */
    private static final String SEED = "{\"users\":[{\"accountName\":\"zz01\",\"password\":\"123456a\",\"mobile\":\"13900000002\","
            + "\"info\":{\"id\":7,\"realName\":\"李工\",\"mobile\":\"13900000002\",\"depId\":2,\"depName\":\"物业部\",\"rolesId\":5,"
            + "\"userType\":2,\"h5pre\":\"\"}}],"
            + "\"paths\":{\"Login/staticUrl\":{\"aboutUrl\":\"a\",\"privacyUrl\":\"p\",\"disclaimerUrl\":\"d\"},\"Org/lists\":[{\"id\":3,\"name\":\"阳光小区\",\"versionTitle\":\"住宅版\"}],\"Org/queryConfig\":{\"orgPhone\":\"110\"}}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        // No sign-in happens here, so each test decides for itself whether a session exists.
        backend = new Backend(SEED).start(80, 443, 8081);
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void storedSessionOpensTheEditionsMainScreen() throws Exception {
        // Signing in before the splash is built gives it a stored session to restore.
        AppRun.signIn(backend, "zz01");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(splash) != null));
        // started() is compared as a class name relative to the app package. For this seed's
        // single org, the expected class is ZhuZhaiMainActivity.
        assertEquals(".module.ZhuZhai.ZhuZhaiMainActivity", AppRun.started(splash));
        assertEquals(3, SPUtils.getInt("orgId", 0));
        assertEquals("物业部", SPUtils.getString("deptName", ""));
        // property_num is waited for separately rather than read straight away, because the test
        // allows it to be written after the main screen has already started.
        assertTrue(AppRun.waitUntil(() -> !SPUtils.getString("property_num", "").isEmpty()));
        assertEquals("110", SPUtils.getString("property_num", ""));
    }

    @Test
    public void firstStartAsksForConsentAndSendsNothingBefore() throws Exception {
        // This test has no sign-in, so the privacy dialog is expected as soon as the splash is set
        // up.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = AppRun.dialog();
        assertNotNull(privacy);
        // settle(300) leaves time for any early request; the request log must still be empty.
        AppRun.settle(300);
        assertTrue(backend.requests.isEmpty());
        // Declining finishes the splash, and still no request is sent.
        privacy.findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void aSessionWithoutAnOrgGoesToTheLogin() throws Exception {
        AppRun.signIn(backend, "zz01");
        // Replacing Org/lists with an empty array keeps the session valid but leaves the account
        // with no organisation.
        backend.merge(JsonParser.parseString("{\"paths\":{\"Org/lists\":[]}}").getAsJsonObject());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(splash) != null));
        assertEquals(".module.view.activity.LoginActivity", AppRun.started(splash));
        assertEquals("您的账号未找到相应组织，请联系管理员。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionGoesToTheLogin() throws Exception {
        // Setting privacy_agreed skips the dialog. The token "stale" was never issued by the
        // backend, so it is refused.
        SPUtils.putBoolean("privacy_agreed", true);
        SPUtils.putString("token", "stale");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(splash) != null));
        assertEquals(".module.view.activity.LoginActivity", AppRun.started(splash));
        // The default is "x", so a result of "" shows that the key is still stored but has been
        // emptied, not removed.
        assertEquals("", SPUtils.getString("token", "x"));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
