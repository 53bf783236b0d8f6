/*
 * Exercises the daily check point screen and a supervisor's review of a submitted record.
 * Submitting a check uploads the photo first, tagged with the point's title from Daily/dailyInfo.
 * It then posts DailyRecord/add with the uploaded path and a checkJson built from the ticked
 * items. The validation tests show that a missing photo is reported before an unticked item and
 * that neither refusal starts an upload. Deleting a photo before submitting leaves one upload for
 * the one remaining photo.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.DailyGrindActivity;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A cleaner at a scanned check point ticks the checklist, adds a photo and submits the daily check. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // One checklist item, so checkJson has one entry and findViewById reaches its single
        // checkbox.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'Daily/dailyInfo':{'title':'一楼大厅','content':'每日两次',"
                + "'dailyForm':[{'content':'地面无积水'}]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** The check point's screen as the workbench opens it after Daily/sweepCode (workerAuth 1). */
    private Activity point() throws Exception {
        // The extras are what the workbench passes; dailyId 7 is sent on the info request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyGrindActivity.class)
                .putExtra("dailyId", 7).putExtra("lookAllAuth", 0).putExtra("taskId", 0);
        Activity daily = Robolectric.buildActivity(DailyGrindActivity.class, intent).setup().get();
        // Waiting for the item text ensures dailyInfo has answered before a test ticks or submits.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(daily.getWindow().getDecorView()).contains("地面无积水")));
        return daily;
    }

    @Test
    public void aTickedCheckWithAPhotoIsSubmitted() throws Exception {
        Activity daily = point();
        assertEquals("7", backend.requests("Daily/dailyInfo").get(0).params.get("dailyId"));
        ((CompoundButton) daily.findViewById(R.id.cb_daily)).setChecked(true);
        PatrolTest.takePhoto(daily, R.id.iv_add_img);
        AppRun.click(daily.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("DailyRecord/add").isEmpty()));
        // The upload is tagged with the point's title from dailyInfo.
        assertEquals("一楼大厅", backend.requests("Upload/upimg").get(0).params.get("address"));
        Backend.Request sent = backend.requests("DailyRecord/add").get(0);
        assertEquals("7", sent.params.get("dailyId"));
        // images holds the path the upload returned, not the local file.
        assertTrue(sent.params.get("images").startsWith("/uploads/"));
        // Null-valued fields are stripped from checkJson so only title and result are compared;
        // result "1" marks the ticked item.
        assertEquals("[{\"title\":\"地面无积水\",\"result\":\"1\"}]", sent.params.get("checkJson").replaceAll(",\"\\w+\":null", ""));
    }

    @Test
    public void aSupervisorRatesASubmissionAndIsOfferedARectification() throws Exception {
        // Seeds record 71 for daily 7, whose detail has isReform and isComment set and no comments
        // yet.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'DailyRecord/queryDailyRecordlist':[{'dailyId':'7','id':'71',"
                + "'createTime':'2026-12-16 09:10','realName':'张保洁'}],'DailyRecord/queryDailyDetails':{'id':'71','userId':'105',"
                + "'realName':'张保洁','title':'一楼大厅','createTime':'2026-12-16 09:10','dailyContent':'已完成','images':'',"
                + "'checkJson':'[]','orderId':0,'isReform':1,'isComment':1,'comment':[]}}}").getAsJsonObject());
        // Both extras are strings here, unlike the int dailyId on the check point screen.
        Intent all = new Intent(RuntimeEnvironment.getApplication(), com.renrerex.gyndsupport.module.view.activity.DailyMoreActivity.class)
                .putExtra("dailyId", "7").putExtra("type", "1");
        Activity records = Robolectric.buildActivity(com.renrerex.gyndsupport.module.view.activity.DailyMoreActivity.class, all).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(records.getWindow().getDecorView()).contains("张保洁")));
        AppRun.click(records.getWindow().getDecorView(), "张保洁");
        Activity record = AppRun.follow(records);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(record.getWindow().getDecorView()).contains("下发整改")));
        // The detail request names the tapped record 71.
        assertEquals("71", backend.requests("DailyRecord/queryDailyDetails").get(0).params.get("dailyRecordId"));

        ((android.widget.RatingBar) record.findViewById(R.id.score)).setRating(4);
        // Submitting with a rating posts a comment carrying the stars as score, type 100 and the
        // record id as fromId.
        AppRun.click(record.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("comment/add").isEmpty()));
        Backend.Request sent = backend.requests("comment/add").get(0);
        assertEquals("4", sent.params.get("score"));
        assertEquals("100", sent.params.get("type"));
        assertEquals("71", sent.params.get("fromId"));

        AppRun.click(record.getWindow().getDecorView(), "下发整改");
        // The rectification action opens the quality screen.
        assertEquals(".module.view.activity.QualityAddActivity", AppRun.started(record));
    }

    @Test
    public void aCheckNeedsAPhotoThenATick() throws Exception {
        Activity daily = point();
        AppRun.click(daily.getWindow().getDecorView(), "提交");
        // With neither photo nor tick, the photo is asked for first.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        PatrolTest.takePhoto(daily, R.id.iv_add_img);
        WorkOrdersTest.later();
        AppRun.click(daily.getWindow().getDecorView(), "提交");
        // With a photo but no tick, the missing tick is reported.
        assertEquals("工作未完成", ShadowToast.getTextOfLatestToast());
        // Neither refusal uploaded the photo, so validation runs before any upload.
        assertTrue(backend.requests("Upload/upimg").isEmpty());
    }

    @Test
    public void aPhotoDeletedBeforeTheFirstSubmitLeavesTheCheckSubmittable() throws Exception {
        Activity daily = point();
        ((CompoundButton) daily.findViewById(R.id.cb_daily)).setChecked(true);
        PatrolTest.takePhoto(daily, R.id.iv_add_img);
        // The picker's first child is its grid; child 1 of the first cell is the delete control
        // tapped next, which empties the picker.
        IVPicker photos = daily.findViewById(R.id.iv_picker);
        ((ViewGroup) AppRun.scrollTo((RecyclerView) photos.getChildAt(0), 0)).getChildAt(1).performClick();
        assertEquals(0, photos.getData().size());
        PatrolTest.takePhoto(daily, R.id.iv_add_img);
        WorkOrdersTest.later();
        AppRun.click(daily.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("DailyRecord/add").isEmpty()));
        // Only the replacement photo is uploaded, so the deleted one leaves nothing in the submit.
        assertEquals(1, backend.requests("Upload/upimg").size());
    }
}
