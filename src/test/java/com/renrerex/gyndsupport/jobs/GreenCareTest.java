/*
 * Robolectric tests of recording garden care at a scanned area. The Backend seed answers the
 * green-care paths: 'GreenAddr/sweepCode' returns area 91 with workerAuth 1, and 'GreenCate/lists'
 * holds one kind of care, 修剪 with id 5. areaScreen goes from GreenConservationActivity through a
 * simulated scan of a link that ends in the encrypted area code, then follows to the area screen.
 * careForm continues from there by picking 修剪. setUp signs in w1 and grants the camera permission
 * used by the scan and photo steps.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.GreenConservationActivity;
import com.renrerex.gyndsupport.module.view.activity.GreenDailyDetailActivity;
import com.renrerex.gyndsupport.utils.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A gardener (grid mode 48) scans an area's QR, picks the kind of care and records it with a photo. */
@RunWith(RobolectricTestRunner.class)
public class GreenCareTest {
    private Backend backend;
    /**
     * An AES-encrypted JSON with ucode and id 91; the scan must deliver exactly this ciphertext to
     * the backend as 'code'.
     */
    private final String area = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":91}", "REPLACE_WITH_KEY");

    @Before
    public void setUp() throws Exception {
        // WorkOrdersTest.USER comes directly before 'paths' with no brace or comma added, so it
        // must open the JSON object and end with a comma.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'GreenTask/lists':{'list':[]},"
                + "'GreenAddr/sweepCode':{'workerAuth':1,'lookAllAuth':0,'greenAddrId':91},"
                + "'GreenAddr/getAddrInfo':{'title':'南草坪','content':'草坪与灌木','img':''},"
                + "'GreenCate/lists':[{'id':5,'title':'修剪'}],'GreenRecord/recordList':[],'GreenTaskRecord/taskAddrList':[]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity areaScreen() throws Exception {
        Activity plans = Robolectric.buildActivity(GreenConservationActivity.class).setup().get();
        AppRun.click(plans.getWindow().getDecorView(), "扫码");
        AppRun.scan(plans, "http://service.example/h5/qr/" + area);
        // After the scan result, the plans screen must start another activity before it can be
        // followed.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(plans) != null));
        // The backend receives only the encrypted part, without the prefix that comes before it in
        // the scanned link.
        assertEquals(area, backend.requests("GreenAddr/sweepCode").get(0).params.get("code"));
        Activity areaScreen = AppRun.follow(plans);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(areaScreen.getWindow().getDecorView()).contains("草坪与灌木")));
        return areaScreen;
    }

    private Activity careForm() throws Exception {
        Activity areaScreen = areaScreen();
        AppRun.click(areaScreen.getWindow().getDecorView(), "修剪");
        return AppRun.follow(areaScreen);
    }

    @Test
    public void careAtAScannedAreaIsRecordedWithAPhoto() throws Exception {
        Activity form = careForm();
        ((EditText) form.findViewById(R.id.et_report)).setText("修剪完毕");
        // PatrolTest.takePhoto supplies a photo through the btn_add control.
        PatrolTest.takePhoto(form, R.id.btn_add);
        form.findViewById(R.id.btSave).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("GreenRecord/addRecord").isEmpty()));
        // The upload request labels the image with the name of the chosen kind of care, 修剪, in its
        // 'address' parameter.
        assertEquals("修剪", backend.requests("Upload/upimg").get(0).params.get("address"));
        Backend.Request sent = backend.requests("GreenRecord/addRecord").get(0);
        assertEquals("91", sent.params.get("addrId"));
        assertEquals("5", sent.params.get("cateId"));
        assertEquals("修剪完毕", sent.params.get("content"));
        // imgs carries the path returned by the upload, which lies under /uploads/.
        assertTrue(sent.params.get("imgs").startsWith("/uploads/"));
    }

    @Test
    public void theAreasRecordsOpenByKind() throws Exception {
        Activity areaScreen = areaScreen();
        AppRun.click(areaScreen.getWindow().getDecorView(), "查看更多");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "我的提交记录");
        Activity records = AppRun.follow(areaScreen);
        // Exactly two tabs in this order, each label with two leading spaces and ending in a
        // newline.
        assertEquals("  日常养护\n  计划养护\n", AppRun.describe(records.findViewById(R.id.scv)));
        AppRun.click(records.findViewById(R.id.scv), "计划养护");
        // Clicking the second tab moves the ViewPager to index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aRecordNeedsAPhoto() throws Exception {
        Activity form = careForm();
        form.findViewById(R.id.btSave).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        // Waits briefly, so that an upload which had started would already be in the log before
        // the emptiness check.
        AppRun.settle(200);
        assertTrue(backend.requests("Upload/upimg").isEmpty());
    }

    @Test
    public void aDailyRecordShowsItsDateAndItsGardener() throws Exception {
        backend.merge(JsonParser.parseString("{'details':{'GreenRecord/details':{'key':'id','items':[{'id':7,'addrName':'南草坪','userName':'张园丁',"
                + "'createTime':'2026-12-15 08:30:00','addrContent':'草坪与灌木','content':'修剪完毕','images':'','addrImg':''}]}}}").getAsJsonObject());
        // taskId 7 selects the merged 'GreenRecord/details' item, which is keyed by id.
        Activity record = Robolectric.buildActivity(GreenDailyDetailActivity.class, new Intent().putExtra("taskId", 7)).setup().get();
        TextView date = record.findViewById(R.id.tv_date);
        // The date is filled only after the detail answer arrives, so wait until it is no longer
        // empty.
        assertTrue(AppRun.waitUntil(() -> date.getText().length() > 0));
        assertEquals("2026-12-15 08:30:00", date.getText().toString());
        assertEquals("张园丁", ((TextView) record.findViewById(R.id.tv_executor)).getText().toString());
    }
}
