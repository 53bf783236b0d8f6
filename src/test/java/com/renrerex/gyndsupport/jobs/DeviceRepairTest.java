/*
 * Tests the device repair flow against a local Backend whose seed gives the signed-in user an
 * empty task list and an empty repair record list. Scanning a device code on the plans screen
 * leads to the repair record list, and its add button opens the repair form. Each test reaches
 * that form through repairForm, fills it, and signs through the popup helpers. It then reads the
 * DeviceWxRecord/add request the Backend captured. setUp signs in, stores the h5dev prefix that
 * the scanned URL is built from, and grants the camera before any scan. tearDown stops the Backend
 * that setUp started.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A technician scans a device for repair (我的设备 -> 维修), and adds a repair record signed by both sides. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepairTest {
    private Backend backend;
    /**
     * Encrypted device payload used as the scanned code. Every request check below compares a code
     * param with this exact string, so the app must pass it through unchanged.
     */
    private final String device = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":81}", "YOUR_16_BYTE_KEY");

    @Before
    public void setUp() throws Exception {
        // Adds empty lists for the task list and the repair record list to the shared user seed
        // from WorkOrdersTest, so both screens load with no rows.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'Device/myTaskRecord':[],'DeviceWxRecord/queryRecordList':[]}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        // The scanned URL is this prefix followed by the encrypted code, so the prefix must be
        // stored before any scan.
        SPUtils.putString("h5dev", "http://service.example/h5/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** The repair form, reached from the device plans' repair scan and the device's repair records. */
    private Activity repairForm() throws Exception {
        Activity plans = Robolectric.buildActivity(MyDevicePlanActivity.class).setup().get();
        plans.findViewById(R.id.btnCode).performClick();
        // The scanned text joins the stored h5dev prefix and the device code.
        AppRun.scan(plans, "http://service.example/h5/" + device);
        assertEquals(".module.view.activity.DeviceRepairListActivity", AppRun.started(plans));
        Activity records = AppRun.follow(plans);
        // The record list must query the server with the scanned code before its add button is
        // used; only the first such request is checked.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("DeviceWxRecord/queryRecordList").isEmpty()));
        assertEquals(device, backend.requests("DeviceWxRecord/queryRecordList").get(0).params.get("code"));
        AppRun.click(records.getWindow().getDecorView(), "添加维修记录");
        return AppRun.follow(records);
    }

    /** Signs in the signature popup the button opens, and submits it. */
    static void sign(Activity form, int button) throws Exception {
        // button is a view id whose click must open the signature PopupWindow that signPopup then
        // fills.
        form.findViewById(button).performClick();
        signPopup();
    }

    /** Signs through the button showing the word. */
    static void sign(Activity form, String word) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), word);
        signPopup();
    }

    private static void signPopup() throws Exception {
        // Gives the popup time to appear before the shadow application is asked for its latest
        // popup window.
        AppRun.settle(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pad = popup.getContentView().findViewById(R.id.pad);
        // A stroke is drawn through BatchSignTest's helper so that the pad has something to save.
        BatchSignTest.sign(pad);
        popup.getContentView().findViewById(R.id.save).performClick();
        // Waiting for the popup to close confirms that the save finished before the caller taps
        // anything else.
        assertTrue(AppRun.waitUntil(() -> !popup.isShowing()));
    }

    @Test
    public void aRepairSignedByBothIsRecorded() throws Exception {
        AppRun.mediaStore();
        Activity form = repairForm();
        ((EditText) form.findViewById(R.id.et_content)).setText("更换门机皮带");
        ((EditText) form.findViewById(R.id.et_money)).setText("120");
        // The two signatures are drawn separately, and the final check requires them to come back
        // as different paths.
        sign(form, "维修人员签名");
        sign(form, "项目管理人员签名");
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("DeviceWxRecord/add").isEmpty()));
        Backend.Request sent = backend.requests("DeviceWxRecord/add").get(0);
        assertEquals(device, sent.params.get("code"));
        assertEquals("更换门机皮带", sent.params.get("content"));
        assertEquals("120", sent.params.get("money"));
        // Both signatures must already be uploaded and replaced by server paths under /uploads/
        // when the record is sent.
        assertTrue(sent.params.get("sign1").startsWith("/uploads/") && sent.params.get("sign2").startsWith("/uploads/"));
        assertTrue(!sent.params.get("sign1").equals(sent.params.get("sign2")));
    }

    @Test
    public void aRepairNeedsBothSignaturesAndItsContent() throws Exception {
        AppRun.mediaStore();
        Activity form = repairForm();
        // An empty form is refused first for the missing repair signature, so the signatures are
        // checked before the content.
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertEquals("请上传维修人员签名！", ShadowToast.getTextOfLatestToast());
        sign(form, "维修人员签名");
        WorkOrdersTest.later();
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertEquals("请上传项目管理人员签名！", ShadowToast.getTextOfLatestToast());
        sign(form, "项目管理人员签名");
        WorkOrdersTest.later();
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertEquals("请填写维修内容！", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits may reach the server.
        assertTrue(backend.requests("DeviceWxRecord/add").isEmpty());
    }

    @Test
    public void aVideoThatCannotBeCompressedStillLetsTheRecordBeSent() throws Exception {
        AppRun.mediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity form = repairForm();
        ((EditText) form.findViewById(R.id.et_content)).setText("更换门机皮带");
        sign(form, "维修人员签名");
        sign(form, "项目管理人员签名");
        // btn_add opens a media picker for a result, and the test answers that request itself with
        // a captured-video result.
        form.findViewById(R.id.btn_add).performClick();
        File video = File.createTempFile("door", ".mp4");
        // Only eight bytes are written under an .mp4 name, so the file holds no real video for the
        // compression the test name refers to.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(video.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_CAPTURE_VIDEO));
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("DeviceWxRecord/add").isEmpty()));
        Backend.Request sent = backend.requests("DeviceWxRecord/add").get(0);
        assertEquals("更换门机皮带", sent.params.get("content"));
        // The record is still sent, with an empty videos param in place of an uploaded path.
        assertEquals("", sent.params.get("videos"));
    }
}
