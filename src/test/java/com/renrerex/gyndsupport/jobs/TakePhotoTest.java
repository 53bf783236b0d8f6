/*
 * TakePhotoActivity is run against a Backend whose 'stores' entry is relied on to file each
 * 'TakePhoto/save' into 'TakePhoto/lists', so a saved report later shows in the history. setUp
 * signs in nurse01, grants camera and audio, calls AppRun.mediaStore, opens the screen and types
 * the note. The tests then either attach one photo, submit, and find the report again, or submit
 * with no photo and expect nothing to be sent.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.TakePhotoActivity;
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
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Backend;

/** Snapshot report (grid mode 67) — take a photo, write a note, submit; it shows among the past submissions. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoTest {
    /**
     * 'TakePhoto/lists' starts empty, so the only history row that appears later is the report
     * saved in this test.
     */
    private static final String SEED = "{'users':[{'accountName':'nurse01','password':'123456a','mobile':'13800000001','info':"
            + "{'id':101,'realName':'王护士','mobile':'13800000001','depId':11,'depName':'内科一病区','rolesId':3,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'TakePhoto/lists':[]},'stores':{'TakePhoto/save':'TakePhoto/lists'}}";
    private Backend backend;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(SEED.replace('\'', '"')).start(80, 443, 8081);
        AppRun.signIn(backend, "nurse01");
        // The permissions are granted before the screen is built, so "添加图片" goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppRun.mediaStore();
        screen = Robolectric.buildActivity(TakePhotoActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("三楼楼梯间灯坏了");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aPhotoAndANoteAreUploadedAndSaved() throws Exception {
        // A real 640×480 JPEG is written to the cache so the upload sends an actual file.
        File photo = new File(screen.getCacheDir(), "stairs.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppRun.click(screen.getWindow().getDecorView(), "添加图片");
        // The picker is never shown. Its request is taken from the shadow and answered as a camera
        // capture with the one path.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths).putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_CAPTURE_IMAGE));
        IVPicker picked = screen.findViewById(R.id.iv_picker);
        // Commit is pressed only once the IVPicker holds one picture; an empty picker is the case
        // the second test covers.
        assertTrue(AppRun.waitUntil(() -> picked.getData().size() == 1));

        screen.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        // The one file goes through 'Upload/upfile'. The save must then carry the note, an images
        // path under /uploads/, and userId 101 from the seed's info.
        assertEquals(1, backend.requests("Upload/upfile").get(0).files.size());
        Backend.Request saved = backend.requests("TakePhoto/save").get(0);
        assertEquals("三楼楼梯间灯坏了", saved.params.get("content"));
        assertTrue(saved.params.get("images").startsWith("/uploads/"));
        assertEquals("101", saved.params.get("userId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen is opened to reach the history through tvRight, because the first screen
        // has already finished.
        Activity again = Robolectric.buildActivity(TakePhotoActivity.class, new Intent()).setup().get();
        again.findViewById(R.id.tvRight).performClick();
        Activity past = AppRun.follow(again);
        RecyclerView rows = past.findViewById(R.id.recycler);
        // The history list fills after its request is answered, so row 0 is waited for before it
        // is tapped.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(rows, 0) != null));
        AppRun.row(rows, 0).performClick();
        Activity detail = AppRun.follow(past);
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("三楼楼梯间灯坏了"));
    }

    @Test
    public void withoutAPhotoNothingIsSent() throws Exception {
        // Nothing has been picked, so commit is expected to stop at the toast "请最少添加一张图片".
        screen.findViewById(R.id.btn_commit).performClick();
        AppRun.settle(300);
        assertEquals("请最少添加一张图片", ShadowToast.getTextOfLatestToast());
        // The whole request log must be empty, so neither an upload nor a save was attempted.
        assertTrue(backend.requests.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
