/*
 * Tests the escort order screens for a dispatcher account: creating an order and assigning a
 * carer, refusing incomplete orders, voiding, the pre-payment and finish forms, sending a pending
 * order, and the carer and department pickers. setUp turns the single-quoted seed into JSON, signs
 * in and opens the add form from the escort list. It then fills the contact and patient fields and
 * feeds the department and service picker results straight back with request codes 100 and 700.
 * That leaves gender, start time and carer for the tests. Order screen tests instead open the
 * seeded pending order 41 through openOrder. Several taps are spaced by more than a second because
 * the buttons take one tap a second.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.EscortAllocatedActivity;
import com.renrerex.gyndsupport.module.view.activity.EscortDispatchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Escort dispatch (grid mode 25) — the dispatcher creates an escort order for a patient and assigns a carer. */
@RunWith(RobolectricTestRunner.class)
public class EscortDispatchTest {
    /**
     * Seed with one dispatcher account, an empty order list, one carer with id 107, and the detail
     * of order 41, keyed by id, whose sn is the text openOrder waits for.
     */
    private static final String SEED = "{'users':[{'accountName':'disp','password':'123456a','mobile':'13800000006','info':"
            + "{'id':108,'realName':'调度员','mobile':'13800000006','depId':11,'depName':'后勤部','rolesId':6,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'PhOrders/orderList':[],'PhOrders/getWorkerAll':[{'check':false,'title':'李护工','id':'107','count':'0','img':''}]},"
            + "'details':{'PhOrders/detail':{'key':'id','items':[{'id':41,'pays':[],'refunds':[],'depName':'骨科','name':'张大爷','phone':'13900000000',"
            + "'status':0,'sn':'PH20261216002','createTime':'2026-12-16 09:00:00','userName':'调度员','gender':1,'age':'78','bed':'12床','ill':'骨折',"
            + "'settlementMoney':'0','cateName':'一对一陪护','price':'200','start':'2026-12-16 10:00','end':'','preMoney':'0','todo':[]}]}}}";
    private Backend backend;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        // The seed is written with single quotes and made into JSON by swapping every single quote
        // for a double quote, so no seed value can contain a single quote.
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "disp");
        Activity list = Robolectric.buildActivity(EscortDispatchListActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.imgAddTask).performClick();
        form = AppRun.follow(list);
        type(R.id.et_name, "张小明");
        type(R.id.et_phone, "13900000000");
        type(R.id.xq_name, "张大爷");
        type(R.id.xq_age, "78");
        type(R.id.xq_bed, "12床");
        type(R.id.xq_shjb, "骨折");
        form.findViewById(R.id.tv_ks).performClick();
        // The department pick is returned with code 100 and depId 15, and the add request must
        // later carry that id.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 100, new Intent().putExtra("depName", "骨科").putExtra("depId", 15));
        form.findViewById(R.id.tv_xzfw).performClick();
        // The service pick is returned with code 700, id 4 and price 200, and all of these are
        // expected in the add request.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 700,
                new Intent().putExtra("fwName", "一对一陪护").putExtra("fwId", 4).putExtra("price", "200"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Sets the text of one of the form's edit fields by view id.
     */
    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void anOrderIsDispatchedToThePickedCarer() throws Exception {
        // The carer is picked first, so the first refusal below comes from the gender field
        // instead.
        pickCarer(form);

        AppRun.click(form.getWindow().getDecorView(), "派发");
        AppRun.settle(1100); // past the button's one-second guard against a double tap
        assertEquals("请选择需求人性别", ShadowToast.getTextOfLatestToast()); // the first field left empty refuses the order
        assertTrue(backend.requests("PhOrders/add").isEmpty());
        form.findViewById(R.id.tv_xb).performClick();
        // Gender option 1 is picked here, and the request must send it as gender 2.
        AppRun.pick(1);
        form.findViewById(R.id.tv_time).performClick();
        // Confirms the time dialog with its preset value.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确定");
        // Submits through the button's id, now that the one-second guard has passed.
        form.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Backend.Request sent = backend.requests("PhOrders/add").get(0);
        assertEquals("107", sent.params.get("uids"));
        assertEquals("15", sent.params.get("depId"));
        assertEquals("4", sent.params.get("cateId"));
        assertEquals("200", sent.params.get("price"));
        assertEquals("张大爷", sent.params.get("name"));
        assertEquals("12床", sent.params.get("bed"));
        assertEquals("派发成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", sent.params.get("gender"));
        assertFalse(ShadowToast.showedToast("请输入联系人"));
        // Index of the add request, so that only requests made after it count as the reload.
        int added = backend.requests.indexOf(sent); // the order list behind the form reloads
        assertTrue(AppRun.waitUntil(() -> backend.requests.stream().skip(added)
                .anyMatch(r -> r.path.equalsIgnoreCase("PhOrders/orderList"))));
    }

    @Test
    public void withoutACarerNothingIsDispatched() throws Exception {
        // With no carer picked the form refuses the order with a toast, sends nothing and stays
        // open.
        form.findViewById(R.id.btn_commit).performClick();
        AppRun.settle(300);
        assertEquals("请选择护工", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("PhOrders/add").isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPendingOrderIsVoidedWithAReason() throws Exception {
        Activity order = openOrder();
        AppRun.click(order.getWindow().getDecorView(), "作废");
        android.view.View dialog = AppRun.dialog().getWindow().getDecorView();
        // Confirming with an empty reason is refused by a toast.
        AppRun.withText(dialog, "确认").performClick();
        assertEquals("请输入作废原因", ShadowToast.getTextOfLatestToast());
        ((EditText) AppRun.withText(dialog, "作废原因")).setText("家属取消");
        Thread.sleep(1100); // the button takes one tap a second
        AppRun.withText(dialog, "确认").performClick();
        assertTrue(AppRun.waitUntil(order::isFinishing));
        Backend.Request voided = backend.requests("PhOrders/cancel").get(0);
        assertEquals("41", voided.params.get("id"));
        assertEquals("家属取消", voided.params.get("cancelReason"));
        assertEquals("已作废", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrePaymentAndFinishFormsShowWhenOpened() throws Exception {
        Activity order = openOrder();
        AppRun.click(order.getWindow().getDecorView(), "预收金");
        AppRun.settle(200);
        // shown also requires a laid-out size, because isShown alone does not prove the field was
        // laid out.
        assertTrue(shown(order.findViewById(R.id.ysj_price)));
        ((EditText) order.findViewById(R.id.ysj_price)).setText("500");
        AppRun.click(order.getWindow().getDecorView(), "确定");
        // The top block appears once the pre-payment of 500 has been sent.
        assertTrue(AppRun.waitUntil(() -> order.findViewById(R.id.lltop).isShown()));
        assertEquals("500", backend.requests("PhOrders/payOrder").get(0).params.get("money"));
        AppRun.click(order.getWindow().getDecorView(), "完成");
        AppRun.settle(200);
        assertTrue(shown(order.findViewById(R.id.price)) && shown(order.findViewById(R.id.tv_time)));
    }

    @Test
    public void aPendingOrderIsSentToACarerOnceItsStartAndPriceAreGiven() throws Exception {
        Activity order = openOrder();
        AppRun.click(order.getWindow().getDecorView(), "派发");
        // The send button opens a separate send screen, where the carer is picked again.
        Activity send = AppRun.follow(order);
        pickCarer(send);
        AppRun.click(send.getWindow().getDecorView(), "派发");
        // The send screen checks the start time before the price, and each refusal is a toast.
        assertEquals("请选择服务开始时间", ShadowToast.getTextOfLatestToast());
        AppRun.click(send.getWindow().getDecorView(), "请选择服务开始时间");
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.settle(1100);
        AppRun.click(send.getWindow().getDecorView(), "派发");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("PhOrders/send").isEmpty());
        ((EditText) send.findViewById(R.id.price)).setText("180");
        AppRun.settle(1100);
        AppRun.click(send.getWindow().getDecorView(), "派发");
        assertTrue(AppRun.waitUntil(send::isFinishing));
        Backend.Request sent = backend.requests("PhOrders/send").get(0);
        assertEquals("41", sent.params.get("id"));
        assertEquals("107", sent.params.get("uids"));
        assertEquals("180", sent.params.get("price"));
        // A start time must have been sent, whatever time the dialog preset.
        assertFalse(sent.params.get("start").isEmpty());
    }

    @Test
    public void aCarerHiddenByTheSearchStaysPicked() throws Exception {
        form.findViewById(R.id.tv_xzhg).performClick();
        Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity carers = AppRun.follow(form);
        RecyclerView rows = carers.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(rows, 0) != null));
        AppRun.row(rows, 0).performClick();
        ((EditText) carers.findViewById(R.id.search)).setText("王");
        carers.findViewById(R.id.tvRight).performClick();
        assertTrue(carers.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(carers).getResultCode(), shadowOf(carers).getResultIntent());
        assertEquals("李护工", ((TextView) form.findViewById(R.id.tv_xzhg)).getText().toString());
    }

    @Test
    public void theDepartmentPickerWaitsForAPick() throws Exception {
        backend.merge(JsonParser.parseString("{\"paths\":{\"Dep/list\":[{\"id\":15,\"title\":\"骨科\"}]}}").getAsJsonObject());
        form.findViewById(R.id.tv_ks).performClick();
        Activity deps = AppRun.follow(form);
        RecyclerView rows = deps.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(rows, 0) != null));
        deps.findViewById(R.id.tvRight).performClick();
        // Confirming with no department picked must leave the picker open.
        assertFalse(deps.isFinishing());
        AppRun.row(rows, 0).performClick();
        AppRun.settle(1100); // past the button's one-second guard against a double tap
        deps.findViewById(R.id.tvRight).performClick();
        assertTrue(deps.isFinishing());
        // 15 is the id of the one department merged into Dep/list above.
        assertEquals(15, shadowOf(deps).getResultIntent().getIntExtra("depId", 0));
    }

    /** Picks the seeded carer on the carer list that the form's 护工 row opens, and hands the pick back to the form. */
    private static void pickCarer(Activity form) throws Exception {
        // The asked intent is peeked so that it stays queued for follow, and the kept copy is used
        // to hand the result back.
        form.findViewById(R.id.tv_xzhg).performClick();
        Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity carers = AppRun.follow(form);
        RecyclerView rows = carers.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(rows, 0) != null));
        AppRun.row(rows, 0).performClick();
        carers.findViewById(R.id.tvRight).performClick();
        assertTrue(carers.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(carers).getResultCode(), shadowOf(carers).getResultIntent());
    }

    /** The pending order 41, as its row in the list opens it. */
    private Activity openOrder() throws Exception {
        // Builds the same extra a list row sends: the order id 41.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), EscortAllocatedActivity.class).putExtra("id", 41);
        Activity order = Robolectric.buildActivity(EscortAllocatedActivity.class, row).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(order.getWindow().getDecorView()).contains("PH20261216002")));
        return order;
    }

    private static boolean shown(android.view.View view) {
        // The view counts as shown only if it is visible and also has a nonzero width and height
        // from layout.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
