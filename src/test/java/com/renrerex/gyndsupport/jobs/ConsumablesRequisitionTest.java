/*
 * Walks the consumables requisition form and its record list against a Backend holding one
 * warehouse, id 5, one common item, id 31, and two records: 77 in status 2 with out bill 88, and
 * 78 in status 4. setUp signs in as u1 and builds the form before each test. The first test picks
 * the warehouse from a dialog, adds the item through the common items screen, sets its count and
 * saves. bill() opens the record list from tvRight and follows into the given row, so row 0 is
 * record 77 and row 1 is record 78.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesAddActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Nothing opens this screen: staff request consumables from a warehouse and confirm the bill they are issued. */
@RunWith(RobolectricTestRunner.class)
public class ConsumablesRequisitionTest {
    private Backend backend;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(VisitTest.USER + ",'paths':{'server/consBase/list':[{'id':5,'name':'二号库'}],"
                + "'server/consOftenItems/list':[{'id':31,'name':'手套','specif':'M'}],'server/consWorkerRecord/applicationList':[{'recordId':77,"
                + "'baseName':'二号库','status':2,'createUser':'王保安','createTime':'2026-12-16 09:00:00'},{'recordId':78,'baseName':'二号库',"
                + "'status':4,'createUser':'王保安','createTime':'2026-12-15 09:00:00'}]},'details':{"
                + "'server/consWorkerRecord/detail':{'key':'recordId','items':[{'id':77,'baseName':'二号库','operator':'赵库管','status':2,"
                + "'outRecordId':88,'itemList':[]},{'id':78,'baseName':'二号库','status':4,'itemList':[]}]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        form = Robolectric.buildActivity(ConsumablesAddActivity2.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aRequisitionSendsTheWarehouseAndThePickedItems() throws Exception {
        // The warehouse dialog appears after its list loads; pick(0) takes 二号库, which is later
        // sent as baseId 5.
        form.findViewById(R.id.llWarehouse).performClick();
        AppRun.waitUntil(() -> AppRun.dialog() != null && AppRun.dialog().isShowing());
        AppRun.pick(0);
        // tv_type adds a line to the form. Tapping that line's name opens the common items screen,
        // where the first item is ticked and saved back to the form.
        form.findViewById(R.id.tv_type).performClick();
        View row = AppRun.scrollTo(form.findViewById(R.id.recycler_view), 0);
        row.findViewById(R.id.tv_name).performClick();
        Activity common = AppRun.follow(form);
        AppRun.scrollTo(common.findViewById(R.id.recycleView), 0).performClick();
        common.findViewById(R.id.btSave).performClick();
        // settle lets the form redraw with the returned item before its count field is set.
        AppRun.settle(200);
        ((TextView) AppRun.scrollTo(form.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_size)).setText("3");
        form.findViewById(R.id.btSave).performClick();
        AppRun.waitUntil(form::isFinishing);

        Backend.Request sent = backend.requests("server/consWorkerRecord/add").get(0);
        assertEquals("5", sent.params.get("baseId"));
        // items is compared as parsed JSON, so spacing and key order don't matter, only the single
        // entry for item 31 with 3.
        assertEquals(JsonParser.parseString("[{'itemId':31,'itemNum':3}]"), JsonParser.parseString(sent.params.get("items")));
    }

    private Activity bill(int row) throws Exception {
        form.findViewById(R.id.tvRight).performClick();
        Activity records = AppRun.follow(form);
        AppRun.scrollTo(records.findViewById(R.id.recycleView), row).performClick();
        return AppRun.follow(records);
    }

    @Test
    public void anIssuedBillIsConfirmed() throws Exception {
        Activity bill = bill(0);
        // btAgree appears only once the detail of the status 2 record has loaded. The confirm
        // dialog must then be accepted before any request goes out.
        AppRun.waitUntil(() -> bill.findViewById(R.id.btAgree).isShown());
        bill.findViewById(R.id.btAgree).performClick();
        AppRun.withText(AppRun.dialog().getWindow().getDecorView(), "确认").performClick();
        AppRun.waitUntil(bill::isFinishing);
        Backend.Request sent = backend.requests("server/consWorkerRecord/confirmRecord").get(0);
        assertEquals("77", sent.params.get("recordId"));
        // Confirming sends the record id together with the detail's outRecordId, 88, as outId.
        assertEquals("88", sent.params.get("outId"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBillAlreadyReceivedOffersNoConfirm() throws Exception {
        Activity bill = bill(1);
        AppRun.waitUntil(() -> AppRun.describe(bill.getWindow().getDecorView()).contains("已领取"));
        assertEquals("已领取", ((TextView) bill.findViewById(R.id.tvStatus)).getText().toString());
        // For status 4 the status reads 已领取, and neither the agree nor the refuse button is shown.
        assertFalse(bill.findViewById(R.id.btAgree).isShown() || bill.findViewById(R.id.btRefuse).isShown());
    }
}
