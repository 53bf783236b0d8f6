/*
 * Robolectric tests for department sign-off and the record query, against a Backend seeded for
 * nurse01 of department 11. openSignOff is the shared path for the two sign-off tests: it opens
 * MedicaListActivity, checks the first record and the depId sent, then taps the row's print button
 * and keeps the sign screen in signing. The signing test draws a stroke on the pad and saves,
 * expecting one upload, a sign request with the uploaded path and a reload of the list; the
 * empty-pad test expects nothing sent. The query test opens MedicaRecordListActivity and follows a
 * row into its detail by serial number.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MedicaListActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicaRecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/**
 * Department waste sign-off (grid mode 24) — the department lists the day's waste records and signs for one;
 * the record query (grid mode 44) opens a record's details.
 */
@RunWith(RobolectricTestRunner.class)
public class WasteSignOffTest {
    /**
     * The recordLists row has weight 800 and num 2, which the query list must render as
     * 0.80kg(2个); the detail entry is keyed by serialNum and exists only for that record.
     */
    private static final String SEED = "{'users':[{'accountName':'nurse01','password':'123456a','mobile':'13800000001','info':"
            + "{'id':101,'realName':'王护士','mobile':'13800000001','depId':11,'depName':'内科一病区','rolesId':3,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteRecord/lists':{'list':[{'id':501,'cateTitle':'感染性废物','serialNumber':'YF20261216001','wasteDeviceName':'内科一病区',"
            + "'weight':2350,'num':0,'createTime':'2026-12-16 08:30:00'}]},'WasteRecord/recordLists':[{'cateTitle':'病理性废物',"
            + "'serialNumber':'YF20261215009','title':'病理科','num':2,'weight':800,'createTime':'2026-12-15 16:00:00'}]},"
            + "'details':{'WasteRecord/detail':{'key':'serialNum','items':[{'id':'YF20261215009','type':1,'info':{'orgName':'第一人民医院',"
            + "'realName':'收运员','title':'病理科','cateName':'病理性废物','weight':800,'weight2':0,'num':2,'createTime':'2026-12-15 16:00:00',"
            + "'reason':'','signPath':'','zyImg':''},'statusList':[{'createTime':'2026-12-15 16:00:00','realName':'收运员','status':1,'reason':''}]}]}}}";
    private Backend backend;
    private Activity list;
    /**
     * Set only by openSignOff, so a test that reads it must call openSignOff first.
     */
    private Activity signing;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "nurse01");
    }

    private void openSignOff() throws Exception {
        AppRun.mediaStore();
        list = Robolectric.buildActivity(MedicaListActivity.class, new Intent()).setup().get();
        RecyclerView records = list.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
        String shown = AppRun.describe(records);
        assertTrue(shown, shown.contains("编号:YF20261216001") && shown.contains("重量:2.35kg"));
        // The list query must carry depId 11, the signed-in user's department from SEED.
        assertEquals("11", backend.requests("WasteRecord/lists").get(0).params.get("depId"));
        AppRun.row(records, 0).findViewById(R.id.bt_print).performClick();
        signing = AppRun.follow(list);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theDepartmentSignsForARecord() throws Exception {
        openSignOff();
        View pad = signing.findViewById(R.id.pad);
        // Builds one stroke: DOWN at (20,20), ten MOVE events each 15 px right and 8 px down at 20
        // ms steps ending at (170,100), then UP at (170,100), so the pad holds drawn content when
        // saved.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 8, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
        AppRun.click(signing.getWindow().getDecorView(), "保存");
        assertTrue(AppRun.waitUntil(signing::isFinishing));
        // Saving must upload exactly one file and then call WasteRecord/sign with record 501 and
        // the path the upload returned.
        assertEquals(1, backend.requests("Upload/upfile").get(0).files.size());
        Backend.Request sign = backend.requests("WasteRecord/sign").get(0);
        assertEquals("501", sign.params.get("wasteRecordId"));
        assertTrue(sign.params.get("path").startsWith("/uploads/"));
        // A second WasteRecord/lists request shows the list was reloaded after the signature was
        // accepted.
        assertTrue(AppRun.waitUntil(() -> backend.requests("WasteRecord/lists").size() == 2));
    }

    @Test
    public void anEmptySignatureIsNotSent() throws Exception {
        openSignOff();
        // With no strokes, saving must neither upload nor finish the screen; the settle gives any
        // stray request time to arrive before the check.
        AppRun.click(signing.getWindow().getDecorView(), "保存");
        AppRun.settle(300);
        assertTrue(backend.requests("Upload/upfile").isEmpty());
        assertFalse(signing.isFinishing());
    }

    @Test
    public void theRecordQueryOpensARecordsDetails() throws Exception {
        Activity query = Robolectric.buildActivity(MedicaRecordListActivity.class, new Intent()).setup().get();
        RecyclerView records = query.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
        String row = AppRun.describe(AppRun.row(records, 0));
        // Weight 800 shows as 0.80kg, with the count 2 in brackets.
        assertTrue(row, row.contains("收取科室:病理科") && row.contains("重量:0.80kg(2个)"));
        AppRun.row(records, 0).performClick();
        Activity detail = AppRun.follow(query);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("病理性废物")));
        // The detail request must send serialNum, the key the seeded WasteRecord/detail entry
        // matches on.
        assertEquals("YF20261215009", backend.requests("WasteRecord/detail").get(0).params.get("serialNum"));
    }
}
