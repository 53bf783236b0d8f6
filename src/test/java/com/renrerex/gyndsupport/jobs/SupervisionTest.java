/*
 * Supervision forms are scored and submitted against a Backend seeded with the user "sup", one
 * form with id '7' holding one group and one entry worth 5, one past record with id 88, and a
 * detail rule that holds only id 88. scoreForm drives the shared path from the list to the form
 * screen and onto its first entry, where it records a score change and a reason. Three tests then
 * submit, replace a picture, or submit with a bad token. Two more open past records: one reached
 * through the history screen, and one with id 89, which the rule does not hold.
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
import com.renrerex.gyndsupport.module.view.activity.SupervisionListActivity;
import com.renrerex.gyndsupport.module.view.activity.SupervisionRecordDetailActivity;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;
import com.renrerex.gyndsupport.widget.matisse.Matisse;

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

/** Quality supervision — pick a form (grid mode 60), score an entry with a reason, submit. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest {
    /**
     * The seed is written with single quotes, and setUp turns them into double quotes before it is
     * used. The entry's img field holds two paths joined by a comma, and the picture test edits
     * this list.
     */
    private static final String SEED = "{'users':[{'accountName':'sup','password':'123456a','mobile':'13800000009','info':"
            + "{'id':105,'realName':'督查员','mobile':'13800000009','depId':11,'depName':'质控科','rolesId':5,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'Supervise/list':[{'id':'7','title':'病区环境督查','createTime':'2026-12-15 08:00:00','remark':'每周',"
            + "'content':[{'title':'地面','score':'10','open':false,'sub':[{'title':'清洁','standard':'无污渍','score':'5','sub':[],'reason':'','scored':'0','img':'/uploads/a.jpg,/uploads/b.jpg'}]}]}],"
            + "'SuperviseRecord/list':[{'depAssessName':'病区环境督查','superviseName':'病区环境督查','createTime':'2026-12-14 10:00:00','depName':'内科一病区',"
            + "'score':'4','score2':'4','userName':'督查员','orgName':'第一人民医院','id':88}]},"
            + "'details':{'SuperviseRecord/detail':{'key':'id','items':[{'id':88,'content':[{'title':'楼道','score':'10','sub':[{'title':'照明',"
            + "'standard':'灯具完好','score':'5','scored':'4','reason':'一盏灯不亮','sub':[],'img':''}]}]}]}}}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Every single quote becomes a double quote, so no value in SEED can contain an
        // apostrophe.
        backend = new Backend(SEED.replace('\'', '"')).start(80, 443, 8081);
        AppRun.signIn(backend, "sup");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Opens the form list as the grid does, taps the form and scores its entry; returns the scoring screen. */
    private Activity scoreForm() throws Exception {
        // The type is 2, the same value the submission is later expected to send back as type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupervisionListActivity.class).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(SupervisionListActivity.class, intent).setup().get();
        RecyclerView forms = list.findViewById(R.id.recycler);
        // The form list fills only after the backend answers, so row 0 is waited for before it is
        // read.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(forms, 0) != null));
        assertTrue(AppRun.describe(forms).contains("病区环境督查"));
        AppRun.row(forms, 0).performClick();
        // The started class is checked before follow, which confirms that the tap opened the form
        // screen and not some other screen.
        assertEquals("SupervisionDetailActivity", AppRun.started(list).replaceAll(".*\\.", ""));
        Activity form = AppRun.follow(list);
        RecyclerView groups = form.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(groups, 0) != null));
        // Each group row holds its own nested RecyclerView of entries, and that is waited for
        // separately because it fills after the group row exists.
        RecyclerView entries = AppRun.row(groups, 0).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(entries, 0) != null));
        // After this click, the submitted content must carry "scored":"3" for this entry, whose
        // seed score is '5' and whose scored value is '0'.
        AppRun.row(entries, 0).findViewById(R.id.tv3).performClick();
        ((EditText) AppRun.row(entries, 0).findViewById(R.id.tv_kf_yy)).setText("墙角有污渍");
        return form;
    }

    @Test
    public void scoresAndSubmitsTheForm() throws Exception {
        Activity form = scoreForm();
        // btnDaily submits the form; the screen finishing is taken as success.
        form.findViewById(R.id.btnDaily).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Backend.Request sent = backend.requests("SuperviseRecord/add").get(0);
        assertEquals("7", sent.params.get("superviseId"));
        assertEquals("2", sent.params.get("type"));
        // content is the whole form as a JSON string, so the checks look for exact substrings
        // rather than parsing it.
        assertTrue(sent.params.get("content"), sent.params.get("content").contains("\"scored\":\"3\""));
        assertTrue(sent.params.get("content").contains("\"reason\":\"墙角有污渍\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureAddedAfterADeletionJoinsTheOneLeft() throws Exception {
        Activity form = scoreForm();
        // Camera and audio are granted before the add button is pressed, so no permission prompt
        // stands in the way of the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView groups = form.findViewById(R.id.recycler);
        View entry = AppRun.row(AppRun.row(groups, 0).findViewById(R.id.recycler_view), 0);
        // The IVPicker's first child is its picture grid. Grid row 1 holds the second seed image,
        // b.jpg, and clicking its child 1 removes it so that only a.jpg is left.
        RecyclerView grid = (RecyclerView) ((IVPicker) entry.findViewById(R.id.iv_picker)).getChildAt(0);
        ((ViewGroup) AppRun.row(grid, 1)).getChildAt(1).performClick();
        entry.findViewById(R.id.btn_add).performClick();
        // A real 40×40 JPEG is written to the cache so the upload has a file to send.
        File photo = new File(form.getCacheDir(), "corner.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pending picker request is answered as an album pick with one path, in the same form
        // as a Matisse result.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath())))
                .putExtra(Matisse.EXTRA_RESULT_TYPE, Matisse.TYPE_ALBUM_IMAGE));
        // Submitting before the upload is answered would send img without the new path, so the
        // test waits for 'Upload/upimg'.
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("Upload/upimg")));
        form.findViewById(R.id.btnDaily).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        String content = backend.requests("SuperviseRecord/add").get(0).params.get("content");
        // img must start with a.jpg followed by the uploaded path, which shows that b.jpg is gone
        // and the new picture was appended.
        assertTrue(content, content.contains("\"img\":\"/uploads/a.jpg,/uploads/"));
    }

    @Test
    public void aRefusedSubmissionKeepsTheFormOpenWithTheServersMessage() throws Exception {
        Activity form = scoreForm();
        // The token is changed only after scoring, so loading the form still works and only the
        // submission is refused.
        SPUtils.putString("token", "expired");
        form.findViewById(R.id.btnDaily).performClick();
        assertTrue(AppRun.waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPastScoringOpensFromTheHistory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupervisionListActivity.class).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(SupervisionListActivity.class, intent).setup().get();
        // tvRight opens the history of past scorings.
        list.findViewById(R.id.tvRight).performClick();
        Activity history = AppRun.follow(list);
        RecyclerView past = history.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(past, 0) != null));
        AppRun.row(past, 0).performClick();
        Activity record = AppRun.follow(history);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(record.getWindow().getDecorView()).contains("楼道")));
        // Opening the record must request its detail with the row's id, 88.
        assertEquals("88", backend.requests("SuperviseRecord/detail").get(0).params.get("id"));
    }

    @Test
    public void aRecordTheServerCannotFindShowsItsMessage() throws Exception {
        // The extra key is "Id" with a capital I. The value 89 is not among the detail rule's
        // items, so the toast "数据不存在" is expected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupervisionRecordDetailActivity.class).putExtra("Id", 89);
        Activity record = Robolectric.buildActivity(SupervisionRecordDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // settle(300) gives the screen time to react; it must remain open.
        AppRun.settle(300);
        assertFalse(record.isFinishing());
    }
}
