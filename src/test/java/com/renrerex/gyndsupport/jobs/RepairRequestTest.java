/*
 * Exercises the repair form reached from the home grid's "报修" label. start() leaves the form with
 * content typed and the self-report box ticked. Each test then either picks a location and a
 * matter or submits at once. The location picker answers by starting the form again, so that
 * intent and the form's launch mode are checked. The matter picker returns a result, which is
 * handed back with receiveResult before submitting.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Backend;

/** Raise a repair request, with its location and repair matter when self-reported. */
@RunWith(RobolectricTestRunner.class)
public class RepairRequestTest {
    /**
     * One address (id 7) and one matter (id 9), so each picker has a single row and the order must
     * carry exactly these ids.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"User/isSpontaneous\":1,\"orderType/getOrderAddress\":[{\"id\":7,\"title\":\"门诊楼3层\"}],"
            + "\"orderType/getOrderMatter\":[{\"id\":9,\"title\":\"水龙头漏水\"}]}}";
    private Backend backend;
    private Activity form;

    @Before
    public void start() throws Exception {
        // The backend is rebuilt for every test, so recorded requests never carry over between
        // tests.
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("报修")));
        AppRun.click(main.getWindow().getDecorView(), "报修");
        form = AppRun.follow(main);
        // The result is not asserted. The wait only gives the form's User/isSpontaneous query time
        // to be sent before the content and checkbox are set.
        AppRun.waitUntil(() -> !backend.requests("User/isSpontaneous").isEmpty());
        ((EditText) form.findViewById(R.id.et_content)).setText("洗手池水龙头关不上");
        ((CheckBox) form.findViewById(R.id.cb_self)).setChecked(true);
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void selfReportedRepairCarriesItsLocationAndMatter() throws Exception {
        AppRun.click(form.getWindow().getDecorView(), "请选择报修地点");
        Activity places = AppRun.follow(form);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(places.getWindow().getDecorView()).contains("门诊楼3层")));
        AppRun.click(places.getWindow().getDecorView(), "门诊楼3层");
        // The places screen replies by starting the form again, not by setting a result, so the
        // intent it started is what gets checked.
        Intent back = shadowOf(places).getNextStartedActivity();
        assertEquals(form.getComponentName(), back.getComponent());
        // Because the form is declared singleTask, starting it again reaches the existing
        // instance, which still holds the typed content and the ticked box.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, form.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        AppRun.click(form.getWindow().getDecorView(), "请选择报修事项/报修类型");
        // Peeked and kept so the matter picker's result can be delivered as the answer to this
        // request.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity matters = AppRun.follow(form);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(matters.getWindow().getDecorView()).contains("水龙头漏水")));
        AppRun.click(matters.getWindow().getDecorView(), "水龙头漏水");
        // Without this hand-back the form would not know the matter, and submitting would fail the
        // way selfReportNeedsARepairMatter shows.
        shadowOf(form).receiveResult(pick, shadowOf(matters).getResultCode(), shadowOf(matters).getResultIntent());
        String shown = AppRun.describe(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("门诊楼3层") && shown.contains("水龙头漏水"));
        AppRun.click(form.getWindow().getDecorView(), "提交");
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Map<String, String> sent = backend.requests("orders/add").get(0).params;
        // Repair orders use workTypeMode 1. addressId and typeId are the seeded ids 7 and 9 picked
        // above.
        assertEquals("1", sent.get("workTypeMode"));
        assertEquals("7", sent.get("addressId"));
        assertEquals("9", sent.get("typeId"));
        // sourceType 3 follows from the self-report box ticked in start().
        assertEquals("3", sent.get("sourceType"));
        assertEquals("洗手池水龙头关不上", sent.get("content"));
        assertEquals("报修提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selfReportNeedsARepairMatter() throws Exception {
        AppRun.click(form.getWindow().getDecorView(), "提交");
        // With the box ticked but no matter chosen, submitting is refused by this toast, and after
        // settling no orders/add call exists.
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast());
        AppRun.settle(200);
        assertTrue(backend.requests("orders/add").isEmpty());
    }
}
