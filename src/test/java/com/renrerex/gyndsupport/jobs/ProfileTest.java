/*
 * Robolectric tests for the 我的 tab of MainActivity: switching project, sending feedback, logging
 * out, and the entries a requester sees. Before each test the backend is seeded with users, home
 * replies, two organisations and a notice count of 3; then u1 is signed in, MainActivity is
 * opened, and the tab is selected. Assertions read saved preferences through SPUtils, the latest
 * toast, and the requests the backend recorded.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** My profile and the app's settings (the 我的 tab). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Two projects are offered. Choosing id 2, whose versionTitle is 学校版, leads to the school
     * edition's main screen.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"Org/lists\":[{\"id\":1,\"name\":\"第一人民医院\",\"versionTitle\":\"医院版\"},{\"id\":2,\"name\":\"第二中学\",\"versionTitle\":\"学校版\"}],"
            + "\"Notice/queryNoticeCount\":\"3\"}}";
    private Backend backend;
    private Activity main;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        // Every test begins on the 我的 tab, settled, so screen() already shows the profile.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.getWindow().getDecorView(), "我的");
        AppRun.settle(100);
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    @Test
    public void switchingProjectOpensThatEditionsMainScreen() throws Exception {
        assertTrue(AppRun.describe(screen()).contains("王五"));
        // Tapping the current project's name opens the project list. follow returns that started
        // activity.
        AppRun.click(screen(), "第一人民医院");
        Activity projects = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(projects.getWindow().getDecorView()).contains("第二中学")));
        AppRun.click(projects.getWindow().getDecorView(), "第二中学");
        assertEquals(".module.School.SchoolMainActivity", AppRun.started(main));
        // Choosing a project saves its id and name, which is what the assertions on orgId and
        // orgName check.
        assertEquals(2, SPUtils.getInt("orgId", 0));
        assertEquals("第二中学", SPUtils.getString("orgName", ""));
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        AppRun.click(screen(), "意见反馈");
        Activity form = AppRun.follow(main);
        // Submitting an empty form gives only a toast. The later check that exactly one
        // Feedback/add request exists shows that nothing was sent here.
        form.findViewById(R.id.btnCommit).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tvSuggestion)).setText("食堂窗口太少");
        form.findViewById(R.id.btnCommit).performClick();
        // A successful submit finishes the form, and it happens asynchronously, so the test waits.
        assertTrue(AppRun.waitUntil(form::isFinishing));
        assertEquals(1, backend.requests("Feedback/add").size());
        assertEquals("食堂窗口太少", backend.requests("Feedback/add").get(0).params.get("content"));
        assertEquals("101", backend.requests("Feedback/add").get(0).params.get("userId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutForgetsTheSession() throws Exception {
        AppRun.click(screen(), "退出登录");
        assertEquals(".module.view.activity.LoginActivity", AppRun.started(main));
        // The default "x" makes a missing key fail. Logout must leave the token stored as an empty
        // string.
        assertEquals("", SPUtils.getString("token", "x"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void requestersSeeNoCommentsNorPhoneBinding() throws Exception {
        String shown = AppRun.describe(screen());
        assertFalse(shown, shown.contains("我的评价") || shown.contains("绑定手机"));
        assertTrue(shown.contains("我的投诉"));
        // The unread badge is filled from the Notice count reply of 3 after the request returns,
        // so the test waits for it.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(screen()).contains("3条未读")));
        assertEquals("101", backend.requests("Notice/queryNoticeCount").get(0).params.get("userId"));
    }
}
