/*
 * Walks the department assessment flow: the form list, the chosen form's grouped entries, a
 * department picked through an activity result, and submission to DepAssessRecord/add, whose
 * content carries each entry's score and uploaded picture. openAndScore returns the scored form
 * that pickDepartment and the tests act on, so it comes first. The other tests check the picture
 * slot limit, a record id the detail seed lacks, the department requirement and the score limits;
 * each refusal shows a toast and sends nothing.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.SupervisionList2Activity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionRecordDetail2Activity;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.SelectionSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Department assessment — pick a form (grid mode 69) and a department, score the entries, submit. */
@RunWith(RobolectricTestRunner.class)
public class DepAssessTest {
    /**
     * Form 3 has one group with a maximum of 6 whose two entries allow 5 each; the detail seed
     * knows only record 12.
     */
    private static final String SEED = "{'users':[{'accountName':'qa','password':'123456a','mobile':'13800000008','info':"
            + "{'id':106,'realName':'考核员','mobile':'13800000008','depId':11,'depName':'质控科','rolesId':5,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'DepAssess/list':[{'id':'3','title':'科室月度考核','createTime':'2026-12-01 08:00:00','remark':'',"
            + "'content':[{'title':'环境','score':6,'open':false,'sub':["
            + "{'title':'地面','standard':'整洁','score':5,'type':'0','scored':'','reason':'','img':''},"
            + "{'title':'墙面','standard':'无尘','score':5,'type':'0','scored':'','reason':'','img':''}]}]}]},"
            + "'details':{'DepAssessRecord/detail':{'key':'id','items':[{'id':12}]}}}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The seed is written with single quotes and turned into standard JSON here, so any
        // apostrophe in its data would change too.
        backend = new Backend(SEED.replace('\'', '"')).start(80, 443, 8081);
        AppRun.signIn(backend, "qa");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Opens the forms as the grid does, taps the form and types the two entries' scores. */
    private Activity openAndScore(String first, String second) throws Exception {
        Activity list = Robolectric.buildActivity(SupervisionList2Activity.class, new Intent()).setup().get();
        RecyclerView forms = list.findViewById(R.id.recycler);
        // Rows appear only after DepAssess/list answers, so each step waits for the row it taps.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(forms, 0) != null));
        AppRun.row(forms, 0).performClick();
        Activity form = AppRun.follow(list);
        RecyclerView groups = form.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(groups, 0) != null));
        // Each group row nests its own recycler of entries.
        RecyclerView entries = AppRun.row(groups, 0).findViewById(R.id.recycler_view);
        // Waiting for row 1 makes sure both entries are bound before their score fields are set.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(entries, 1) != null));
        ((EditText) AppRun.row(entries, 0).findViewById(R.id.df)).setText(first);
        ((EditText) AppRun.row(entries, 1).findViewById(R.id.df)).setText(second);
        return form;
    }

    private void pickDepartment(Activity form) {
        form.findViewById(R.id.depName).performClick();
        // The regex below keeps only the part after the last dot of the short class name.
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals("EscortDepSelectActivity", picker.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Result code 100 with department id 11, the value later asserted as dep.
        shadowOf(form).receiveResult(picker, 100, new Intent().putExtra("depName", "内科一病区").putExtra("depId", 11));
    }

    @Test
    public void scoresADepartmentAndSubmits() throws Exception {
        // 4 + 1.5 = 5.5, within the group's maximum of 6.
        Activity form = openAndScore("4", "1.5");
        // Camera and audio are granted before the picture button is tapped, so the picker opens
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView groups = form.findViewById(R.id.recycler);
        AppRun.row(AppRun.row(groups, 0).findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_add).performClick();
        // A real JPEG is written because the picked file is read and uploaded on submit.
        File photo = new File(form.getCacheDir(), "floor.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the picture request as the media picker would, with one album image for the
        // first entry.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_ALBUM_IMAGE));
        // Waits until the entry's own picker holds the image before submitting.
        assertTrue(AppRun.waitUntil(() -> ((IVPicker) AppRun.row(AppRun.row(groups, 0).findViewById(R.id.recycler_view), 0)
                .findViewById(R.id.iv_picker)).getData().size() == 1));
        pickDepartment(form);
        ((EditText) form.findViewById(R.id.tvKfYy)).setText("走廊有杂物");
        // Tapping btnDaily submits; the form finishes once the save succeeds.
        form.findViewById(R.id.btnDaily).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Backend.Request sent = backend.requests("DepAssessRecord/add").get(0);
        assertEquals("3", sent.params.get("depAssessId"));
        assertEquals("11", sent.params.get("dep"));
        assertEquals("走廊有杂物", sent.params.get("reason"));
        assertTrue(sent.params.get("content"), sent.params.get("content").contains("\"scored\":\"4\""));
        assertTrue(sent.params.get("content").contains("\"scored\":\"1.5\""));
        // The entry's img holds the uploaded path, not the local file.
        assertTrue(sent.params.get("content").contains("\"img\":\"/uploads/"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeletedPictureFreesItsSlot() throws Exception {
        Activity form = openAndScore("4", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The form-level add button, separate from each entry's own.
        View add = form.findViewById(R.id.btnAdd);
        add.performClick();
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File photo = new File(form.getCacheDir(), "ward" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(photo.getPath());
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, photos)
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_ALBUM_IMAGE));
        IVPicker picker = form.findViewById(R.id.ivPicker);
        assertTrue(AppRun.waitUntil(() -> picker.getData().size() == 3));
        // With three pictures the add button hides, while with two it shows again, so three is the
        // limit.
        assertEquals(View.GONE, add.getVisibility());
        // Child 1 of a picture cell is its delete control.
        RecyclerView grid = (RecyclerView) picker.getChildAt(0);
        ((ViewGroup) AppRun.row(grid, 0)).getChildAt(1).performClick();
        assertEquals(2, picker.getData().size());
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // With two pictures left, the next selection may take only the one free slot: 3 - 2 = 1.
        assertEquals(1, SelectionSpec.getInstance().maxSelectable);
    }

    @Test
    public void aRecordTheServerCannotFindShowsItsMessage() throws Exception {
        // Id 13 is not in the detail seed, which holds only 12.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupervisionRecordDetail2Activity.class).putExtra("Id", 13);
        Activity record = Robolectric.buildActivity(SupervisionRecordDetail2Activity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        AppRun.settle(300);
        // The not-found message is shown without closing the screen.
        assertFalse(record.isFinishing());
    }

    @Test
    public void withoutADepartmentNothingIsSent() throws Exception {
        Activity form = openAndScore("4", "1");
        form.findViewById(R.id.btnDaily).performClick();
        AppRun.settle(300);
        // The department check refuses the submit before any request is made.
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("DepAssessRecord/add").isEmpty());
    }

    @Test
    public void scoresAreCappedAndATotalOverTheFormsMaximumIsRefused() throws Exception {
        // 9 is capped at the entry maximum of 5, so the total is 5 + 5 = 10, over the group's 6,
        // as the toast reports.
        Activity form = openAndScore("9", "5");
        pickDepartment(form);
        form.findViewById(R.id.btnDaily).performClick();
        AppRun.settle(300);
        assertEquals("总得分不能超过6分，当前为10分", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("DepAssessRecord/add").isEmpty());
    }
}
