/*
 * Drives two consumables screens against a local fake backend that answers the app's requests from
 * seeded paths and records each request by path. The warehouse test chains the warehouse dialog,
 * the scanner and the save, so the scanned item's lookup carries the chosen warehouse id and the
 * saved record reuses the item that lookup returned. The requisition test opens a pending record
 * from the list and checks that stocking it is followed by a list reload. Sign-in and the camera
 * grant in setUp happen before any screen is built.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesAddActivity;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesWarehousingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Nothing opens these screens: the storekeeper books scanned consumables into a warehouse and stocks a staff requisition. */
@RunWith(RobolectricTestRunner.class)
public class ConsumablesWarehouseTest {
    /**
     * A fresh backend per test, started in setUp and stopped in tearDown, so each test sees only
     * its own recorded requests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // VisitTest.USER opens the seed object with the accounts; this string adds the paths map
        // and closes both braces.
        backend = new Backend(VisitTest.USER + ",'paths':{'server/consBase/list':[{'id':3,'name':'一号库'}],"
                + "'server/consItems/queryItemsByCode':{'id':21,'name':'注射器','specif':'5ml','batchCode':'B2026','total':100},"
                + "'server/consWorkerRecord/list':[{'id':41,'type':1,'status':0,'realName':'李护士','number':'LY041','createTime':'2026-12-16 08:00:00'}],"
                + "'server/consWorkerRecordExt/detail':[{'baseId':3,'baseName':'一号库','name':'纱布','specif':'大','total':'4','unit':'包'}]}}")
                .start(80, 443, 8081);
        // The signed-in account supplies the createUser value 101 asserted on save.
        AppRun.signIn(backend, "u1");
        // Granted up front so opening the scanner is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void scannedConsumablesAreBookedIntoTheChosenWarehouse() throws Exception {
        Activity form = Robolectric.buildActivity(ConsumablesAddActivity.class).setup().get();
        form.findViewById(R.id.llWarehouse).performClick();
        // The dialog lists the seeded consBase/list, so the row at index 0 is warehouse 3.
        AppRun.waitUntil(() -> AppRun.dialog() != null && AppRun.dialog().isShowing());
        AppRun.pick(0);
        // With a warehouse chosen, this view opens the scanner screen that follow returns.
        form.findViewById(R.id.ivDelete).performClick();
        Activity scanner = AppRun.follow(form);
        AppRun.scan(scanner, "B2026");
        AppRun.waitUntil(() -> AppRun.describe(form.getWindow().getDecorView()).contains("注射器"));
        // The code lookup is scoped to the chosen warehouse: id 3 from the dialog.
        assertEquals("3", backend.requests("server/consItems/queryItemsByCode").get(0).params.get("baseId"));

        form.findViewById(R.id.btSave).performClick();
        AppRun.waitUntil(form::isFinishing);
        Backend.Request sent = backend.requests("server/consInreceiptRecord/saveRecord").get(0);
        assertEquals("3", sent.params.get("baseId"));
        assertEquals("101", sent.params.get("createUser"));
        // Parsed JSON is compared, so key order and spacing in itemList do not matter; itemNum
        // "100" is the lookup's total 100, sent as a string.
        assertEquals(JsonParser.parseString("[{'itemId':21,'name':'注射器','itemNum':'100','specif':'5ml','batchCode':'B2026'}]"),
                JsonParser.parseString(sent.params.get("itemList")));
    }

    @Test
    public void noScanBeforeAWarehouseIsChosen() throws Exception {
        Activity form = Robolectric.buildActivity(ConsumablesAddActivity.class).setup().get();
        // Tapped before any warehouse is picked, the same view that opened the scanner above must
        // only warn.
        form.findViewById(R.id.ivDelete).performClick();
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.started(form));
    }

    @Test
    public void aRequisitionIsStockedAndLeavesThePendingList() throws Exception {
        Activity list = Robolectric.buildActivity(ConsumablesWarehousingListActivity.class).setup().get();
        // The pending tab is the view pager's first child, and its row 0 is the seeded record 41.
        AppRun.scrollTo(((android.view.ViewGroup) list.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.recycleView), 0).performClick();
        Activity requisition = AppRun.follow(list);
        // The warehouse name shows once consWorkerRecordExt/detail has answered, so the agree
        // button acts on a loaded record.
        AppRun.waitUntil(() -> AppRun.describe(requisition.getWindow().getDecorView()).contains("一号库"));
        // Counted after the detail loads and before agreeing, so a larger count later can only
        // come from a reload after stocking.
        int loads = backend.requests("server/consWorkerRecord/list").size();
        requisition.findViewById(R.id.btAgree).performClick();
        AppRun.waitUntil(requisition::isFinishing);
        assertEquals("41", backend.requests("server/consWorkerRecord/pickingUp").get(0).params.get("id"));
        assertEquals("备货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.waitUntil(() -> backend.requests("server/consWorkerRecord/list").size() > loads));
    }
}
