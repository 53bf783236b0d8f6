/*
 * Each test starts a Backend seeded with a signed-in user and canned answers for the
 * sporadic-charge endpoints, then opens SporadicPayActivity. It drives the form through fill and
 * checks what reached the backend and which screen opened. The seed lists two categories, so
 * picking index 1 selects id 4, titled "换灯". There are three cases: a full charge that leads to a
 * detail screen polling for payment, a missing price that is rejected before any request is made,
 * and a server refusal that keeps the form open.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.SporadicPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A worker records a sporadic charge (grid mode 47), the payer's code shows, and payment is awaited. */
@RunWith(RobolectricTestRunner.class)
public class SporadicPayTest {
    /**
     * Created fresh in each setUp on ports 80, 443 and 8081, and stopped in tearDown so every
     * start is paired with a stop.
     */
    private Backend backend;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        // 'SporadicOrders/add' answers id 31, which the detail screen must send back to
        // 'SporadicOrders/checkPay'. 'SporadicOrders/detail' supplies price '25', which is
        // expected on screen as "￥25".
        backend = new Backend(VisitTest.USER + ",'paths':{'SporadicCate/lists':[{'id':3,'title':'开锁'},{'id':4,'title':'换灯'}],"
                + "'SporadicOrders/add':{'id':31},'SporadicOrders/checkPay':{'status':1},'SporadicOrders/detail':{'status':0,"
                + "'url':'','price':'25','realName':'王保安','cateName':'换灯','address':'3号楼','content':'更换灯管'}}}").start(80, 443, 8081);
        // Signing in happens before the activity is built, so the screen starts with a session
        // already stored.
        AppRun.signIn(backend, "u1");
        form = Robolectric.buildActivity(SporadicPayActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * A type below 0 skips the category dialog entirely. Otherwise R.id.sflx opens it, the wait
     * lets it show, and the given index is picked. The three text fields are set directly, and
     * commit is always clicked last.
     */
    private void fill(int type, String place, String price, String content) throws Exception {
        if (type >= 0) {
            form.findViewById(R.id.sflx).performClick();
            AppRun.waitUntil(() -> AppRun.dialog() != null && AppRun.dialog().isShowing());
            AppRun.pick(type);
        }
        ((TextView) form.findViewById(R.id.sfdd)).setText(place);
        ((TextView) form.findViewById(R.id.sfje)).setText(price);
        ((TextView) form.findViewById(R.id.etRemark)).setText(content);
        form.findViewById(R.id.btnCommit).performClick();
    }

    @Test
    public void aChargeIsSentAndItsPaymentAwaited() throws Exception {
        // Index 1 of the seeded list is {'id':4,'title':'换灯'}, so the field must read "换灯" and the
        // request must carry cate "4".
        fill(1, "3号楼", "25", "更换灯管");
        assertEquals("换灯", ((TextView) form.findViewById(R.id.sflx)).getText().toString());
        // The add request is read only after another activity has started, which shows that its
        // answer came back.
        AppRun.waitUntil(() -> AppRun.started(form) != null);
        Backend.Request sent = backend.requests("SporadicOrders/add").get(0);
        assertEquals("4", sent.params.get("cate"));
        assertEquals("3号楼", sent.params.get("address"));
        assertEquals("25", sent.params.get("price"));
        assertEquals("更换灯管", sent.params.get("content"));

        // follow moves to the screen that form started. The wait for "￥25" means the detail answer
        // has been applied before the page text is checked.
        Activity detail = AppRun.follow(form);
        AppRun.waitUntil(() -> AppRun.started(detail) != null && AppRun.describe(detail.getWindow().getDecorView()).contains("￥25"));
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("￥25") && shown.contains("换灯") && shown.contains("3号楼"));
        assertEquals("31", backend.requests("SporadicOrders/checkPay").get(0).params.get("id"));
        // The detail screen in turn starts SporadicPayDetailsActivity. The regex strips everything
        // up to the last dot, so only the simple class name is compared.
        assertEquals("SporadicPayDetailsActivity", AppRun.started(detail).replaceAll(".*\\.", ""));
    }

    @Test
    public void aChargeWithoutItsPriceIsNotSent() throws Exception {
        // With an empty price, the toast "请输入收费金额" is expected at once. settle(300) gives any
        // stray request time to arrive before the test asserts that none did.
        fill(1, "3号楼", "", "更换灯管");
        assertEquals("请输入收费金额", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("SporadicOrders/add").isEmpty());
    }

    @Test
    public void aChargeTheServerRefusesStaysWithItsMessage() throws Exception {
        // This adds a 'details' rule for add that is keyed on 'cate' but holds no items, so
        // category 4 finds no match and the toast "数据不存在" is expected.
        backend.merge(JsonParser.parseString("{'details':{'SporadicOrders/add':{'key':'cate','items':[]}}}").getAsJsonObject());
        fill(1, "3号楼", "25", "更换灯管");
        AppRun.waitUntil(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // A refused charge leaves the form on screen: it is not finishing, and it has started
        // nothing.
        assertTrue(!form.isFinishing() && AppRun.started(form) == null);
    }
}
