/*
 * Tests room booking on MettingReserveActivity: choosing a room and a time slot, giving the
 * attendance and theme, choosing staff, and the approver confirming an application. SEED holds a
 * week of days, one room with every half hour free, a room detail with one slot, an approver count
 * of 1 and one pending application. The single quotes in SEED are turned into double quotes before
 * the Backend starts. openRoom opens the room's detail and fills in the theme, and the booking and
 * staff tests go on from there. Other tests change the Backend's answers with merge before they
 * act.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MettingReserveActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Meeting rooms (grid mode 21) — pick a room, choose a time slot, give the attendance and book it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomTest {
    /** The rooms list shows the day's 48 half hours of each room (status 0 free). */
    private static final String HALF_HOURS = "[" + String.join(",", java.util.Collections.nCopies(48, "{'status':0}")) + "]";
    /**
     * Room 5's detail has one free slot from 09:00 to 10:00. Its stime is what the booking request
     * must carry.
     */
    private static final String ROOM = "{'id':'5','title':'三楼会议室','address':'行政楼3楼','content':'投影 白板','limit':'20','approverImg':'',"
            + "'approverName':'办公室主任','devices':[],'times':[{'stimetext':'09:00','etimetext':'10:00','status':0,'check':false,"
            + "'stime':'2026-12-16 09:00:00','etime':'2026-12-16 10:00:00'}]}";
    /**
     * checkApprover's count of 1 becomes the pending count on the management button, and
     * application 77 is the one the approver opens.
     */
    private static final String SEED = "{'users':[{'accountName':'nurse01','password':'123456a','mobile':'13800000001','info':"
            + "{'id':101,'realName':'王护士','mobile':'13800000001','depId':11,'depName':'内科一病区','rolesId':3,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'MeetingRoom/getWeek':[{'day':'2026-12-16','today':1},{'day':'2026-12-17','today':0},{'day':'2026-12-18','today':0},"
            + "{'day':'2026-12-19','today':0},{'day':'2026-12-20','today':0},{'day':'2026-12-21','today':0},{'day':'2026-12-22','today':0}],"
            + "'meetingRoom/rooms':[{'id':'5','title':'三楼会议室','address':'行政楼3楼','limit':'20','content':'','img':'','status':0,'times':"
            + HALF_HOURS + "}],"
            + "'meetingRoom/checkApprover':{'count':1},'meetingApply/list':[{'startTime':'2026-12-17 09:00','endTime':'2026-12-17 10:00',"
            + "'realName':'王护士','title':'三楼会议室','status':0,'id':'77'}]},"
            + "'details':{'meetingRoom/detail':{'key':'id','items':[" + ROOM + "]},'meetingApply/details':{'key':'id','items':[{'id':'77',"
            + "'userName':'王护士','startTime':'2026-12-17 09:00','endTime':'2026-12-17 10:00','nums':'8','banner':'','theme':'护理质量例会',"
            + "'device':[],'approverHeadImg':'','approverUser':'办公室主任','meetingUser':[]}]}}}";
    private Backend backend;
    private Activity rooms;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        // The quotes are swapped so the seed is valid JSON.
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "nurse01");
        // The screen is opened with an empty intent, so no extras are passed to it.
        rooms = Robolectric.buildActivity(MettingReserveActivity.class, new Intent()).setup().get();
    }

    /**
     * Waits for the detail's address, which only the room detail gives, so the theme is typed into
     * a loaded screen; the detail is kept in a field for the tests.
     */
    private void openRoom() throws Exception {
        RecyclerView list = rooms.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(list, 0) != null));
        AppRun.row(list, 0).performClick();
        detail = AppRun.follow(rooms);
        assertTrue(AppRun.waitUntil(() -> "行政楼3楼".equals(((TextView) detail.findViewById(R.id.address)).getText().toString())));
        ((EditText) detail.findViewById(R.id.hynr)).setText("护理质量例会");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aRoomIsBookedForTheChosenSlot() throws Exception {
        openRoom();
        // The time picker is found and opened by its prompt text.
        AppRun.click(detail.getWindow().getDecorView(), "请选择会议时间");
        Activity slots = AppRun.follow(detail);
        RecyclerView times = slots.findViewById(R.id.recycleViewtime);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(times, 0) != null));
        AppRun.row(times, 0).performClick();
        slots.findViewById(R.id.btSavetime).performClick();
        AppRun.settle(200);
        // The chosen slot comes back to the detail as its start and end times joined by " -- ".
        assertEquals("09:00 -- 10:00", ((TextView) detail.findViewById(R.id.tvEdit)).getText().toString());

        ((EditText) detail.findViewById(R.id.chrs)).setText("8");
        detail.findViewById(R.id.btSave).performClick();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        // The booking sends the room id, the attendance, the theme and the chosen times as JSON
        // text.
        Backend.Request booked = backend.requests("meetingRoom/book").get(0);
        assertEquals("5", booked.params.get("meetingRoomId"));
        assertEquals("8", booked.params.get("nums"));
        assertEquals("护理质量例会", booked.params.get("theme"));
        assertTrue(booked.params.get("times"), booked.params.get("times").contains("\"stime\":\"2026-12-16 09:00:00\""));
    }

    @Test
    public void withoutTheAttendanceNothingIsBooked() throws Exception {
        openRoom();
        // With no attendance typed, saving is refused on the device and no booking request goes
        // out.
        detail.findViewById(R.id.btSave).performClick();
        AppRun.settle(300);
        assertEquals("请输入参会人数", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("meetingRoom/book").isEmpty());
    }

    @Test
    @Config(qualifiers = "h800dp") // the picker's letter bar takes 300dp, so the list needs a taller screen than the default one
    public void thePickerShowsTheStaffOfItsLatestLoad() throws Exception {
        String staff = "{'userId':'102','realName':'李医生','mobile':'13800000002','accid':'a102','headImage':''}";
        // The first staff load gives one person.
        backend.merge(JsonParser.parseString("{'paths':{'Dep/userByDep':[" + staff + "]}}").getAsJsonObject());
        openRoom();
        detail.findViewById(R.id.llType3).performClick();
        Activity people = AppRun.follow(detail);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("李医生")));

        // The second load adds another person; the refresh must show the list from this latest
        // load.
        backend.merge(JsonParser.parseString("{'paths':{'Dep/userByDep':[" + staff
                + ",{'userId':'103','realName':'张护士','mobile':'13800000003','accid':'a103','headImage':''}]}}").getAsJsonObject());
        ((SmartRefreshLayout) people.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(people.getWindow().getDecorView()).contains("张护士")));
        AppRun.click(people.getWindow().getDecorView(), "张护士");
        people.findViewById(R.id.tvRight).performClick();
        // Confirming the choice closes the picker at once, and the chosen name then shows in the
        // detail's staff field.
        assertTrue(people.isFinishing());
        assertEquals("张护士", ((TextView) detail.findViewById(R.id.chry)).getText().toString());
    }

    @Test
    public void theApproverConfirmsAnApplicationWithAnOpinion() throws Exception {
        TextView manage = rooms.findViewById(R.id.selectBtn);
        // The button is shown with the pending count once the approver check answers; a count of 1
        // gives the text checked next.
        assertTrue(AppRun.waitUntil(() -> manage.getVisibility() == android.view.View.VISIBLE && manage.getText().toString().contains("待审批")));
        assertEquals("会议室预定管理(1个待审批)", manage.getText().toString());
        manage.performClick();
        Activity applications = AppRun.follow(rooms);
        RecyclerView list = applications.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(list, 0) != null));
        AppRun.row(list, 0).performClick();
        Activity application = AppRun.follow(applications);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(application.getWindow().getDecorView()).contains("王护士提交的会议记录")));
        application.findViewById(R.id.btSave).performClick();
        // The opinion dialog's fields are searched from its decor view, because the dialog gives
        // no ids the test can use.
        android.view.View opinion = AppRun.dialog().getWindow().getDecorView();
        AppRun.withText(opinion, "确认").performClick();
        // Confirming with an empty opinion is refused with a toast.
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        editIn(opinion).setText("同意");
        Thread.sleep(1100); // the button takes one tap a second
        AppRun.withText(opinion, "确认").performClick();
        assertTrue(AppRun.waitUntil(application::isFinishing));
        Backend.Request confirmed = backend.requests("meetingApply/confirm").get(0);
        assertEquals("77", confirmed.params.get("id"));
        assertEquals("同意", confirmed.params.get("content"));
    }

    @Test
    public void aDayTappedWithoutItsWeekOpensNothing() throws Exception {
        // An empty detail list for getWeek, looked up by day, makes the week lookup fail, and the
        // Backend refuses it.
        backend.merge(JsonParser.parseString("{'details':{'MeetingRoom/getWeek':{'key':'day','items':[]}}}".replace('\'', '"')).getAsJsonObject());
        Activity screen = Robolectric.buildActivity(MettingReserveActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        screen.findViewById(R.id.numB2).performClick();
        AppRun.settle(300);
        // After the tap and the settle there must be exactly two room-list requests.
        assertEquals(2, backend.requests("meetingRoom/rooms").size());
    }

    /**
     * Depth-first search that returns the first EditText in child order, the view itself included,
     * or null when there is none; a view that is not a group has no children, so the search ends
     * at it.
     */
    private static EditText editIn(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
