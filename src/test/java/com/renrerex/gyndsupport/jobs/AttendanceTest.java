/*
 * Tests the clock-in screen against a backend that answers AttendanceGroupUser/mygroup with a
 * group whose place has a latitude, a longitude and a 300 m distance. setUp signs in, stores this
 * device's id both in the preferences and in the group's deviceSn, grants location permissions and
 * opens the screen, then waits until the group name shows. Each test hands the screen a fix
 * through locate and then checks the punch button, the hint, or the requests the backend recorded.
 * Tests that need other group data merge it in before the screen, or the screen it opens, fetches
 * it.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.WorkAttendanceActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Clock in (grid mode 20) where the AMap location puts the bound phone, with a note when outside the range. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private Backend backend;
    private WorkAttendanceActivity screen;

    @Before
    public void setUp() throws Exception {
        // The seed holds only the user part, closed by the added brace. The ports are bound once,
        // without AppRun.start's retry, so a port in use makes setUp fail.
        backend = new Backend(VisitTest.USER + "}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        // Storing this device's id as deviceSn and answering the same id in the group makes the
        // phone the bound one. The bound-phone test overwrites it to break the match.
        String phone = DeviceUtils.getUniqueDeviceId();
        SPUtils.putString("deviceSn", phone);
        backend.merge(JsonParser.parseString("{'paths':{'AttendanceGroupUser/mygroup':{'deviceSn':'" + phone + "','record':[],"
                + "'group':{'name':'后勤组','addr':[{'title':'门诊楼','lat':30.2741,'lng':120.1551,'distance':300}]}}}}").getAsJsonObject());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(WorkAttendanceActivity.class).setup().get();
        // The group line fills only once the mygroup answer is read, so every test starts with the
        // group's places loaded.
        AppRun.waitUntil(() -> text(R.id.tvGroup).startsWith("考勤组：后勤组"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Skips the location client by calling the screen's listener with a fixed fix. The AOI name
     * set here is the address the first test expects in the save request.
     */
    private void locate(double lat, double lng) throws Exception {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAoiName("门诊楼");
        screen.onLocationChanged(here);
        // tvPunch stays empty until the screen has judged the fix, so this waits for that
        // judgement.
        assertTrue(AppRun.waitUntil(() -> !text(R.id.tvPunch).isEmpty()));
    }

    @Test
    public void clockingInWithinRangeSendsThePlaceAndThePhone() throws Exception {
        // This fix is about 44 m north and 19 m east of the place (30.2741, 120.1551), so roughly
        // 48 m away, well inside 300 m.
        locate(30.2745, 120.1553);
        assertTrue(text(R.id.tvPunch), text(R.id.tvPunch).startsWith("立即打卡"));
        screen.findViewById(R.id.tvPunch).performClick();
        // A successful save finishes the screen, so once it is finishing the request has been
        // recorded.
        AppRun.waitUntil(screen::isFinishing);

        Backend.Request sent = backend.requests("AttendanceRecord/save").get(0);
        assertEquals("30.2745", sent.params.get("lat"));
        assertEquals("门诊楼", sent.params.get("address"));
        assertEquals(DeviceUtils.getUniqueDeviceId(), sent.params.get("deviceSn"));
        assertTrue(sent.secure);
        assertEquals("打卡成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideTheRangeANoteIsNeededAndSent() throws Exception {
        // This fix is about 2.9 km north and 4.3 km east of the place, so roughly 5.2 km away,
        // outside the 300 m range.
        locate(30.30, 120.20);
        assertEquals("不在考勤范围内!", text(R.id.tvHint));
        screen.findViewById(R.id.tvPunch).performClick();
        // The punch opens a note dialog. Pressing its button with the note empty must only toast.
        // The 300 ms settle gives any request sent by mistake time to arrive before the check.
        AppRun.withText(AppRun.dialog().getWindow().getDecorView(), "打卡").performClick();
        assertEquals("请填写非驻地考勤说明", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("AttendanceRecord/save").isEmpty());

        screen.findViewById(R.id.tvPunch).performClick();
        // The note field has no id, so it is found by its hint, which withText also matches.
        android.view.View note = AppRun.dialog().getWindow().getDecorView();
        ((EditText) AppRun.withText(note, "非驻地考勤说明")).setText("外出送检");
        AppRun.withText(note, "打卡").performClick();
        AppRun.waitUntil(screen::isFinishing);
        assertEquals("外出送检", backend.requests("AttendanceRecord/save").get(0).params.get("remark"));
    }

    @Test
    public void theGroupsSecondPlaceIsWithinRangeToo() throws Exception {
        // The screen built in setUp already read the one-place group, so the two-place answer
        // needs a new screen.
        backend.merge(JsonParser.parseString("{'paths':{'AttendanceGroupUser/mygroup':{'deviceSn':'" + DeviceUtils.getUniqueDeviceId() + "','record':[],"
                + "'group':{'name':'后勤组','addr':[{'title':'门诊楼','lat':30.2741,'lng':120.1551,'distance':300},"
                + "{'title':'住院楼','lat':30.2900,'lng':120.1700,'distance':300}]}}}}").getAsJsonObject());
        screen = Robolectric.buildActivity(WorkAttendanceActivity.class).setup().get();
        AppRun.waitUntil(() -> text(R.id.tvGroup).startsWith("考勤组：后勤组"));
        // About 25 m from the second place and about 2.3 km from the first, so only the second
        // place can make this in range.
        locate(30.2902, 120.1701);
        assertTrue(text(R.id.tvPunch), text(R.id.tvPunch).startsWith("立即打卡"));
    }

    @Test
    public void aPhoneOtherThanTheBoundOneCannotClockIn() throws Exception {
        // The stored id no longer equals the group's deviceSn, so locating must give the mismatch
        // hint and leave the punch button disabled.
        SPUtils.putString("deviceSn", "another-phone");
        locate(30.2745, 120.1553);
        assertEquals("绑定设备不一致!", text(R.id.tvHint));
        assertFalse(screen.findViewById(R.id.tvPunch).isEnabled());
    }

    @Test
    public void theDaysRecordsShowBelowTheCalendar() throws Exception {
        backend.merge(JsonParser.parseString("{'paths':{'AttendanceGroupUser/mygroup':{'deviceSn':'" + DeviceUtils.getUniqueDeviceId() + "','group':{'name':'后勤组'},'record':["
                + "{'cate':1,'status':0,'remark':'','createTime':'2026-12-16 08:01:00','address':'门诊楼'},"
                + "{'cate':2,'status':2,'remark':'','createTime':'2026-12-16 16:30:00','address':'门诊楼'}]}}}").getAsJsonObject());
        // ivDelete starts the month screen, which is followed here. The merged answer gives it two
        // records: a clock-in, and a status-2 record that row 1 must mark as early leave.
        screen.findViewById(R.id.ivDelete).performClick();
        android.app.Activity month = AppRun.follow(screen);
        RecyclerView records = month.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 1) != null));
        // Both rows must lie below the calendar and have height, so the records really show
        // instead of sitting hidden under it.
        assertTrue(records.getTop() >= month.findViewById(R.id.calendarView).getBottom());
        assertTrue(AppRun.row(records, 1).isShown() && AppRun.row(records, 1).getHeight() > 0);
        assertTrue(AppRun.describe(AppRun.row(records, 0)).contains("上班打卡"));
        assertTrue(AppRun.describe(AppRun.row(records, 1)).contains("(早退)"));
    }

    @Test
    public void aDayWithoutRecordsShowsNoneOfTheDayBefore() throws Exception {
        backend.merge(JsonParser.parseString("{'paths':{'AttendanceGroupUser/mygroup':{'group':{'name':'后勤组'},'record':["
                + "{'cate':1,'status':0,'remark':'','createTime':'2026-12-16 08:01:00','address':'门诊楼'}]}}}").getAsJsonObject());
        screen.findViewById(R.id.ivDelete).performClick();
        android.app.Activity month = AppRun.follow(screen);
        RecyclerView records = month.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
        // After the one record shows, the answer is switched to a group with no records, so a list
        // still showing a row after tapping day 1 would be stale data.
        backend.merge(JsonParser.parseString("{'paths':{'AttendanceGroupUser/mygroup':{'group':{'name':'后勤组'}}}}").getAsJsonObject());
        // click climbs from the day's "1" text to the nearest clickable parent. The list must then
        // empty, and the last mygroup request must ask for a day ending in -01.
        AppRun.click(month.findViewById(R.id.calendarView), "1");
        assertTrue(AppRun.waitUntil(() -> records.getAdapter().getItemCount() == 0));
        java.util.List<Backend.Request> asked = backend.requests("AttendanceGroupUser/mygroup");
        assertTrue(asked.get(asked.size() - 1).params.get("day").endsWith("-01"));
    }
}
