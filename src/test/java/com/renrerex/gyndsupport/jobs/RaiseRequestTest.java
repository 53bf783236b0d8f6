/*
 * Drives the home screen's request forms against a local backend and checks the parameters
 * recorded for the order submission, along with the toast that follows. Each test signs in and
 * grants camera, audio and storage permissions. It then waits for the home grid and opens a form
 * with open(). commit() types the content, presses "提交", waits for the form to finish and returns
 * the first recorded orders/add call. Picker screens are followed as real activities. Their result
 * is passed back to the form by hand with receiveResult, because Robolectric does not deliver
 * results between activities on its own.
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

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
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
import java.util.Arrays;
import java.util.Map;

import server.Backend;

/** Raise a one-key call, a cleaning or a hazard-warning request. */
@RunWith(RobolectricTestRunner.class)
public class RaiseRequestTest {
    /**
     * Splices WorkbenchTest's users and home paths into one JSON object. Dep/list supplies the
     * department picker with ids 11 and 12, and User/isSpontaneous answers 1.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"Dep/list\":[{\"id\":11,\"title\":\"内科\"},{\"id\":12,\"title\":\"外科\"}],\"User/isSpontaneous\":1}}";
    private Backend backend;
    private Activity main;

    @Before
    public void start() throws Exception {
        // Every later assertion about what the app sent reads this backend's recorded requests, so
        // it is stopped after each test.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        // The permissions are granted before MainActivity is built, so they already hold when any
        // form starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Seeing the "保洁" label shows the home grid has been drawn from the seeded paths, so the
        // buttons that open() clicks exist.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("保洁")));
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    /**
     * Clicks a home button by its label and follows the activity it started. It then waits for
     * ll_self to become visible, which is taken as the sign that the form has finished loading.
     */
    private Activity open(String button) throws Exception {
        AppRun.click(main.getWindow().getDecorView(), button);
        Activity form = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> form.findViewById(R.id.ll_self).getVisibility() == View.VISIBLE));
        return form;
    }

    /**
     * get(0) throws if no orders/add call was recorded, so a form that finished without sending
     * fails here rather than at a later null check.
     */
    private Map<String, String> commit(Activity form, String content) throws Exception {
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(form::isFinishing));
        return backend.requests("orders/add").get(0).params;
    }

    @Test
    public void oneKeyCallGoesToTheChosenDepartment() throws Exception {
        Activity form = open("一键呼叫");
        assertTrue(AppRun.describe(form.getWindow().getDecorView()).contains("内科"));
        form.findViewById(R.id.tvKs).performClick();
        // The intent is peeked, not consumed, so follow() can still start the picker from it. It
        // is kept so the picker's answer can be matched to this request.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity deps = AppRun.follow(form);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(deps.getWindow().getDecorView()).contains("外科")));
        AppRun.click(deps.getWindow().getDecorView(), "外科");
        AppRun.click(deps.getWindow().getDecorView(), "确定");
        // Without this hand-back the form would keep the "内科" department it showed at first.
        shadowOf(form).receiveResult(pick, shadowOf(deps).getResultCode(), shadowOf(deps).getResultIntent());
        Map<String, String> sent = commit(form, "3床呼叫器坏了");
        // 12 is the seeded id of "外科". The first department, 11, would mean the picker's choice
        // never reached the order.
        assertEquals("12", sent.get("depId"));
        // Each form sends its own workTypeMode: 0 here, 2 for cleaning and 4 for hazard warnings.
        assertEquals("0", sent.get("workTypeMode"));
        assertEquals("3床呼叫器坏了", sent.get("content"));
        // No address is chosen on this form, so the order carries an empty string rather than
        // omitting the key.
        assertEquals("", sent.get("address"));
        // cb_self is never ticked in this test, so the order says 0 even though the server
        // answered 1 for User/isSpontaneous.
        assertEquals("0", sent.get("isSpontaneous"));
        assertEquals("一键呼叫提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestWithoutContentIsNotSent() throws Exception {
        Activity form = open("一键呼叫");
        form.findViewById(R.id.btnCommit).performClick();
        assertEquals("请填写任务内容！", ShadowToast.getTextOfLatestToast());
        // Settling first gives an asynchronous send time to happen. Without it, the empty check
        // could pass just because the request had not gone out yet.
        AppRun.settle(200);
        assertTrue(backend.requests("orders/add").isEmpty());
    }

    @Test
    public void cleaningPhotoIsUploadedBeforeTheOrder() throws Exception {
        Activity form = open("保洁");
        form.findViewById(R.id.btn_add).performClick();
        // Peeked and kept so the photo selection below can be returned as the result of this exact
        // request.
        Intent picker = shadowOf(form).peekNextStartedActivityForResult().intent;
        File photo = File.createTempFile("floor", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Returns the temporary file's path as the picker's selection, typed as an album image,
        // the same way the picker library reports a choice.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_ALBUM_IMAGE));
        IVPicker photos = form.findViewById(R.id.iv_picker);
        // Submitting before IVPicker holds the photo would send the order with nothing to upload.
        assertTrue(AppRun.waitUntil(() -> photos.getData().size() == 1));
        Map<String, String> sent = commit(form, "走廊地面有积水");
        // One photo gives exactly one upload call. The images parameter starting with "/uploads/"
        // shows the order carries the path the upload returned, which is only possible if the
        // upload finished first.
        assertEquals(1, backend.requests("Upload/upfile").size());
        assertTrue(sent.get("images"), sent.get("images").startsWith("/uploads/"));
        assertEquals("2", sent.get("workTypeMode"));
        assertEquals("保洁提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cleaningIsSentWithoutTheVideoWhenItCannotBeCompressed() throws Exception {
        Activity form = open("保洁");
        form.findViewById(R.id.btn_add).performClick();
        Intent picker = shadowOf(form).peekNextStartedActivityForResult().intent;
        File video = File.createTempFile("floor", ".mp4");
        // A few bytes that are not a complete video, so compression cannot succeed on them.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(video.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_CAPTURE_VIDEO));
        Map<String, String> sent = commit(form, "走廊地面有积水");
        // The order is still sent, with videos as an empty string instead of a path.
        assertEquals("", sent.get("videos"));
        assertEquals("保洁提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hazardWarningMayBeMarkedUrgent() throws Exception {
        Activity form = open("隐患预警");
        // Unlike open(), which waits for ll_self to appear, this asserts it is already visible the
        // moment the hazard form is returned.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_self).getVisibility());
        form.findViewById(R.id.cb_self).performClick();
        Map<String, String> sent = commit(form, "配电箱冒烟");
        // Ticking cb_self makes sourceType 3, the same value the repair form sends when
        // self-reported.
        assertEquals("3", sent.get("sourceType"));
        assertEquals("4", sent.get("workTypeMode"));
        assertEquals("隐患预警提交成功", ShadowToast.getTextOfLatestToast());
    }
}
