/*
 * Exercises filing and rating complaints against a Backend seeded with user nurse01 of department
 * 11 and one complaint, id 9, whose detail already has a handling note. setUp starts the Backend,
 * signs in, grants camera and audio, and builds the filing screen with module 投诉, so every test
 * starts on an empty form. openFiled builds the detail screen for complaint 9 with a given status
 * and waits for its content to load. The tests check the params sent to Complain/add, that an
 * unreadable video is dropped rather than blocking the submit, that an empty form is refused, and
 * that rating is offered only for a handled complaint.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.ComplaintActivity;
import com.renrerex.gyndsupport.module.view.activity.ComplaintDetailActivity;
import com.renrerex.gyndsupport.widget.matisse.Matisse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** Complaints (grid mode 12) — write a complaint, mark it anonymous, submit; rate the handling of one. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /**
     * The user's depId 11 is what the filing screen must send as depId. Complaint 9 starts with
     * commentScore 0 and an empty comment, so it is unrated.
     */
    private static final String SEED = "{'users':[{'accountName':'nurse01','password':'123456a','mobile':'13800000001','info':"
            + "{'id':101,'realName':'王护士','mobile':'13800000001','depId':11,'depName':'内科一病区','rolesId':3,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'details':{'Complain/detail':{'key':'id','items':[{'id':9,'content':'夜间走廊噪音太大','note':'已提醒夜班保洁轻声作业','commentScore':'0',"
            + "'commentContent':'','videos':'','images':''}]}}}";
    private Backend backend;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "nurse01");
        // Camera and audio are granted before the filing screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra("module", "投诉").putExtra("roleType", 8);
        screen = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void anAnonymousComplaintIsFiledForTheUsersDepartment() throws Exception {
        // The department comes from the signed-in user's info and is shown on the form before
        // anything is typed.
        assertTrue(AppRun.describe(screen.getWindow().getDecorView()).contains("内科一病区"));
        ((EditText) screen.findViewById(R.id.et_content)).setText("夜间走廊噪音太大");
        ((CheckBox) screen.findViewById(R.id.cbTaskAnonymous)).setChecked(true);
        // A ticked anonymous box is expected to go out as hide 1.
        AppRun.click(screen.getWindow().getDecorView(), "提交");
        // The screen finishes only after a successful submit, so the test waits on that before
        // reading the request.
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        Backend.Request sent = backend.requests("Complain/add").get(0);
        assertEquals("夜间走廊噪音太大", sent.params.get("content"));
        assertEquals("1", sent.params.get("hide"));
        assertEquals("11", sent.params.get("depId"));
        assertEquals("投诉提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aComplaintWhoseVideoCannotBeCompressedIsFiledWithoutIt() throws Exception {
        ((EditText) screen.findViewById(R.id.et_content)).setText("夜间走廊噪音太大");
        screen.findViewById(R.id.btn_add).performClick();
        // btn_add starts the picker for a result. The test answers it directly with a Matisse
        // result carrying one captured video path.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File video = new File(screen.getCacheDir(), "corridor.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'}); // the codecs here can't read it
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(video.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_CAPTURE_VIDEO));
        AppRun.click(screen.getWindow().getDecorView(), "提交");
        // Even though compressing the video fails, the submit still completes: the complaint goes
        // out with an empty videos param and the success toast.
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        Backend.Request sent = backend.requests("Complain/add").get(0);
        assertEquals("夜间走廊噪音太大", sent.params.get("content"));
        assertEquals("", sent.params.get("videos"));
        assertEquals("投诉提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyComplaintIsRefused() throws Exception {
        AppRun.click(screen.getWindow().getDecorView(), "提交");
        AppRun.settle(300);
        // The content check runs before any request, so nothing reaches Complain/add and the
        // screen stays open.
        assertEquals("请填写任务内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("Complain/add").isEmpty());
        assertFalse(screen.isFinishing());
    }

    /**
     * status travels in the intent: 1 gives a screen that offers rating and 0 one that hides it,
     * as the last two tests show.
     */
    private Activity openFiled(int status) throws Exception {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class).putExtra("complaintId", 9).putExtra("status", status);
        Activity detail = Robolectric.buildActivity(ComplaintDetailActivity.class, row).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("夜间走廊噪音太大")));
        return detail;
    }

    @Test
    public void theHandlingOfAComplaintIsRated() throws Exception {
        Activity detail = openFiled(1);
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("已提醒夜班保洁轻声作业"));
        ((RatingBar) detail.findViewById(R.id.score)).setRating(4);
        ((EditText) detail.findViewById(R.id.et_task_detail)).setText("处理及时");
        // The rating of 4 and the typed text are sent to Complain/commentComplain together with id
        // 9.
        AppRun.click(detail.getWindow().getDecorView(), "评价");
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        Backend.Request rated = backend.requests("Complain/commentComplain").get(0);
        assertEquals("9", rated.params.get("id"));
        assertEquals("4", rated.params.get("commentScore"));
        assertEquals("处理及时", rated.params.get("commentContent"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aComplaintNotYetHandledCannotBeRated() throws Exception {
        Activity detail = openFiled(0);
        // For status 0 the evaluate button is GONE, not just disabled.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.bt_evaluate).getVisibility());
    }
}
