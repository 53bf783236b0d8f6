/*
 * Tests the materials requisition flow: MaterialListActivity lists requests, a form builds a new
 * one from the catalogue, and a detail screen lets a pending request be cancelled. The Backend is
 * seeded with two requests (61 pending, 62 already issued), two catalogue goods (ids 7 and 9) and
 * a detail for each request looked up by id. pick and open are helpers that go from a list into
 * the next screen and come back.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MaterialListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A user requests materials from the SPD catalogue (grid mode 66) and cancels a request still pending. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    private Backend backend;
    private Activity list;

    @Before
    public void setUp() throws Exception {
        // The detail items use the same ids as the list, so opening row 0 or row 1 finds request
        // 61 or 62.
        backend = new Backend(VisitTest.USER + ",'paths':{'SpdApply/list':[{'id':61,'sn':'SQ061','userName':'王保安','name':'王保安',"
                + "'statusName':'待审批'},{'id':62,'sn':'SQ062','statusName':'已出库'}],'SpdApply/selectGoods':[{'id':7,'title':'纱布',"
                + "'nums':'50'},{'id':9,'title':'棉签','nums':'80'}]},'details':{'SpdApply/detail':{'key':'id','items':[{'id':'61','sn':'SQ061',"
                + "'statusName':'待审批','applyList':[],'goods':[]},{'id':'62','sn':'SQ062','statusName':'已出库','applyList':[],'goods':[]}]}}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        list = Robolectric.buildActivity(MaterialListActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Opens the catalogue from the form, ticks the given row and confirms. */
    private void pick(Activity form, int row) throws Exception {
        // The form's add button opens the catalogue; the helper confirms with the title bar's
        // right button and waits for the picked good to come back to the form.
        form.findViewById(R.id.btnSign).performClick();
        Activity catalogue = AppRun.follow(form);
        AppRun.scrollTo(catalogue.findViewById(R.id.recycleView), row).findViewById(R.id.check).performClick();
        catalogue.findViewById(R.id.tvRight).performClick();
        AppRun.settle(200);
    }

    @Test
    public void aRequisitionSendsThePickedMaterialsWithTheirCounts() throws Exception {
        list.findViewById(R.id.btnCode).performClick();
        Activity form = AppRun.follow(list);
        pick(form, 0);
        pick(form, 1);
        RecyclerView picked = form.findViewById(R.id.recycleView);
        ((TextView) form.findViewById(R.id.etName)).setText("王保安");
        ((TextView) form.findViewById(R.id.etPhone)).setText("13800000001");
        ((TextView) AppRun.scrollTo(picked, 0).findViewById(R.id.tv_size)).setText("5");
        form.findViewById(R.id.btnSign2).performClick();
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) AppRun.scrollTo(picked, 1).findViewById(R.id.tv_size)).setText("2");
        form.findViewById(R.id.btnSign2).performClick();
        // A successful submit finishes the form.
        AppRun.waitUntil(form::isFinishing);
        String goods = backend.requests("SpdApply/add").get(0).params.get("goods");
        // The test does not assume the order of the picked rows. It reads the first row's id and
        // takes the other one as the second: if row 0 shows 7, row 1 must be 9 with count 2.
        String first = ((TextView) AppRun.scrollTo(picked, 0).findViewById(R.id.tv1)).getText().toString();
        String second = first.equals("7") ? "9" : "7";
        // Counts are sent as JSON numbers, next to each good's id.
        assertTrue(goods, goods.contains("{\"id\":" + first + ",\"num\":5}") && goods.contains("{\"id\":" + second + ",\"num\":2}"));
        assertEquals(1, backend.requests("SpdApply/add").size());
        // Waits for the list's second load, which follows the submit.
        AppRun.waitUntil(() -> backend.requests("SpdApply/list").size() == 2);
    }

    private Activity open(int row) throws Exception {
        AppRun.scrollTo(list.findViewById(R.id.recycler), row).performClick();
        Activity detail = AppRun.follow(list);
        // Waits for a request number to show, so the detail has loaded before it is used.
        AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("SQ06"));
        return detail;
    }

    @Test
    public void aPendingRequisitionIsCancelled() throws Exception {
        Activity detail = open(0);
        detail.findViewById(R.id.btnSign).performClick();
        // Cancelling asks for confirmation in a dialog, and its OK button sends the cancel for
        // request 61.
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        AppRun.waitUntil(detail::isFinishing);
        assertEquals("61", backend.requests("SpdApply/cancel").get(0).params.get("id"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequisitionAlreadyIssuedOffersNoCancel() throws Exception {
        Activity detail = open(1);
        // An issued request hides the whole cancel area, and its button is not shown.
        assertEquals(View.GONE, detail.findViewById(R.id.rlCancel).getVisibility());
        assertTrue(!detail.findViewById(R.id.btnSign).isShown());
    }
}
