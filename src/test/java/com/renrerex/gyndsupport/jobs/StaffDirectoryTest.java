/*
 * The directory screens are walked against a seeded Backend. The path goes from MainActivity's tab
 * to the department list, into one department's staff, and through a dialog to a call intent. A
 * second test opens ContactActivity directly and filters its names with a Latin search. The staff
 * list is a plain path answer, returned whatever department is asked for, so the first test checks
 * the depId that was sent rather than relying on the names shown.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.ContactActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** The staff directory: departments, a department's staff, a call to one of them. */
@RunWith(RobolectricTestRunner.class)
public class StaffDirectoryTest {
    /**
     * This reuses WorkbenchTest's users and home paths. It answers the notice count with "0" and
     * adds two departments and two staff members, each with an empty headImage.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ",\"Notice/queryNoticeCount\":\"0\","
            + "\"Dep/list\":[{\"id\":11,\"title\":\"内科\"},{\"id\":12,\"title\":\"外科\"}],"
            + "\"Dep/userByDep\":[{\"realName\":\"李四\",\"mobile\":\"13900000002\",\"headImage\":\"\"},"
            + "{\"realName\":\"王芳\",\"mobile\":\"13900000003\",\"headImage\":\"\"}]}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        // AppRun.start builds and starts the backend from SEED, and stop() ends it after each
        // test.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void callsAColleagueFoundThroughTheirDepartment() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs and rows are clicked by their visible text. settle(100) lets the tab switch take
        // place before "通讯录" is looked up.
        AppRun.click(main.getWindow().getDecorView(), "我的");
        AppRun.settle(100);
        AppRun.click(main.getWindow().getDecorView(), "通讯录");
        Activity deps = AppRun.follow(main);
        // The test waits for the second department, "外科", so that the whole list is known to be
        // loaded before "内科" is tapped.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(deps.getWindow().getDecorView()).contains("外科")));
        AppRun.click(deps.getWindow().getDecorView(), "内科");
        Activity staff = AppRun.follow(deps);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(staff.getWindow().getDecorView()).contains("李四")));
        // Tapping "内科" must send its id, 11, as depId.
        assertEquals("11", backend.requests("Dep/userByDep").get(0).params.get("depId"));
        AppRun.click(staff.getWindow().getDecorView(), "李四");
        // AppRun.dialog() is fetched again before each click, because "拨打电话" and "确认" are each
        // looked up in whichever dialog is showing at that moment.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "拨打电话");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确认");
        // No call is placed. The started intent is read from the shadow and must be ACTION_CALL to
        // the first staff member's mobile.
        Intent call = shadowOf(staff).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
    }

    @Test
    public void searchKeepsTheNamesThatMatchByPinyin() throws Exception {
        // These extras carry the id and name that the department list's row for "内科" holds.
        Activity staff = Robolectric.buildActivity(ContactActivity.class,
                new Intent().putExtra("id", "11").putExtra("name", "内科")).setup().get();
        // the screen's auto-refresh may load the list again and clear the search: wait until its header has closed
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(staff.getWindow().getDecorView()).contains("王芳")
                && ((ViewGroup) staff.findViewById(R.id.mSmartRefreshLayout)).getChildAt(0).getVisibility() == View.GONE));
        ((EditText) staff.findViewById(R.id.search)).setText("wang");
        // "wang" is expected to keep 王芳 and drop 李四. settle(200) lets the filter run before the
        // view text is read.
        AppRun.settle(200);
        String shown = AppRun.describe(staff.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王芳"));
        assertFalse(shown, shown.contains("李四"));
    }
}
