/*
 * Tests stock-out, stock-in and stock lookup from the WarehouseActivity menu. setUp seeds a scan
 * reply for good 8 and a stock detail, signs in u1, grants the camera and builds the menu. book
 * drives one form up to submission and returns it, so each test can follow the signing screen or
 * check the MateGoods/addStorage request. Other tests cover an empty count, a cancelled second
 * scan and a lookup scanned from the menu.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.WarehouseActivity;
import com.renrerex.gyndsupport.utils.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The storekeeper books goods out (with the taker's signature) or in by scanning them (grid mode 59). */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {
    private Backend backend;
    private Activity menu;

    @Before
    public void setUp() throws Exception {
        // The scan reply gives good id 8 at price 12.5; the detail reply reports 40 in stock.
        backend = new Backend(VisitTest.USER + ",'paths':{'MateGoods/scanGoods':{'id':'8','title':'医用口罩','unit':'盒',"
                + "'price':'12.5','itemNum':''},'MateGoods/goodsDetail':{'title':'医用口罩','spec':'50只','unit':'盒','nums':40}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        menu = Robolectric.buildActivity(WarehouseActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Opens stock-in or -out from the menu, scans one good, types its count and the taker, and submits. */
    private Activity book(int button, String count) throws Exception {
        menu.findViewById(button).performClick();
        Activity form = AppRun.follow(menu);
        // On this form, btnSign starts the scanner, and the scanned text is sent unchanged as
        // code.
        form.findViewById(R.id.btnSign).performClick();
        AppRun.scan(form, "GOODS-8");
        RecyclerView rows = form.findViewById(R.id.recycleView);
        // One row appears once the scan reply arrives, and its count field is then filled in.
        AppRun.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("GOODS-8", backend.requests("MateGoods/scanGoods").get(0).params.get("code"));
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_size)).setText(count);
        ((TextView) form.findViewById(R.id.etName)).setText("李四");
        ((TextView) form.findViewById(R.id.etPhone)).setText("13900000000");
        // btnSign2 submits. A stock-out first opens the signing screen, while a stock-in is sent
        // at once.
        form.findViewById(R.id.btnSign2).performClick();
        return form;
    }

    @Test
    public void goodsBookedOutCarryTheTakersSignature() throws Exception {
        Activity form = book(R.id.out, "3");
        // The signing screen opened by the stock-out submit must be saved before the request goes
        // out.
        Activity signing = AppRun.follow(form);
        BatchSignTest.sign(signing.findViewById(R.id.pad));
        signing.findViewById(R.id.save).performClick();
        AppRun.waitUntil(form::isFinishing);

        Backend.Request sent = backend.requests("MateGoods/addStorage").get(0);
        // type 1 is a stock-out; the stock-in test expects 2.
        assertEquals("1", sent.params.get("type"));
        // options carries each row's id and price from the scan reply, plus the typed count as a
        // number: 3.
        assertEquals("[{\"id\":\"8\",\"price\":\"12.5\",\"nums\":3}]", sent.params.get("options"));
        assertEquals("李四", sent.params.get("name"));
        // The taker's signature is sent as an upload path.
        assertTrue(sent.params.get("sign"), sent.params.get("sign").startsWith("/uploads/"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsBookedInAreSentWithoutASignature() throws Exception {
        Activity form = book(R.id.in, "20");
        AppRun.waitUntil(form::isFinishing);
        Backend.Request sent = backend.requests("MateGoods/addStorage").get(0);
        assertEquals("2", sent.params.get("type"));
        // A stock-in skips signing, and the request has no sign parameter at all.
        assertFalse(sent.params.containsKey("sign"));
    }

    @Test
    public void aGoodWithoutItsCountIsNotBooked() throws Exception {
        Activity form = book(R.id.out, "");
        // An empty count stops submission, and started returns null because no signing screen
        // opens.
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.started(form));
    }

    @Test
    public void aScanCancelledAfterAGoodKeepsTheFormAndTheGood() throws Exception {
        menu.findViewById(R.id.in).performClick();
        Activity form = AppRun.follow(menu);
        form.findViewById(R.id.btnSign).performClick();
        AppRun.scan(form, "GOODS-8");
        RecyclerView rows = form.findViewById(R.id.recycleView);
        AppRun.waitUntil(() -> rows.getChildCount() == 1);
        // After a second scan is started, one started activity is popped. The next
        // started-for-result request is then answered with RESULT_CANCELED and no intent.
        form.findViewById(R.id.btnSign).performClick();
        shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The cancelled scan leaves the form open and keeps the first good in its list.
        assertFalse(form.isFinishing());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void scanningAGoodInTheMenuShowsItsStock() throws Exception {
        // An encrypted payload for id 8. tvRight on the menu starts the scanner, and the code goes
        // unchanged to goodsDetail.
        String code = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":8}", "YOUR_16_BYTE_KEY");
        menu.findViewById(R.id.tvRight).performClick();
        AppRun.scan(menu, code);
        Activity item = AppRun.follow(menu);
        // Both the name and the stock count of 40 must be shown before the detail counts as
        // loaded.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(item.getWindow().getDecorView()).contains("医用口罩")
                && AppRun.describe(item.getWindow().getDecorView()).contains("40")));
        assertEquals(code, backend.requests("MateGoods/goodsDetail").get(0).params.get("code"));
        String shown = AppRun.describe(item.getWindow().getDecorView());
        assertTrue(shown, shown.contains("医用口罩") && shown.contains("40"));
    }
}
