/*
 * Starts the house list screen directly, against a backend built from VisitTest's user plus two
 * house rows and two fee periods, listening on ports 80, 443 and 8081. bind() types the ID card
 * and saves. It then waits until either a toast appears or the card is stored under the "isHouse"
 * preference, and each test tells success from refusal by which of those happened. That preference
 * is the state the tests share with the screen: the fee test writes it directly instead of
 * binding.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.ListHouseActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Nothing opens this screen: a resident binds a house by ID card and sees its unpaid and paid fees. */
@RunWith(RobolectricTestRunner.class)
public class ResidentHouseTest {
    private static final String CARD = "330102199001011234";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(VisitTest.USER + ",'paths':{'server/House/houseData':[{'id':1},{'id':2}],"
                + "'server/House/expensList':[{'period':'2026-11'},{'period':'2026-12'}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * The binding form must be visible before typing, so this helper also proves an unbound user
     * starts on the form.
     */
    private Activity bind() throws Exception {
        Activity houses = Robolectric.buildActivity(ListHouseActivity.class).setup().get();
        assertEquals(View.VISIBLE, houses.findViewById(R.id.bingHouse).getVisibility());
        ((TextView) houses.findViewById(R.id.idCard)).setText(CARD);
        houses.findViewById(R.id.btSave).performClick();
        // Either outcome ends the wait, so the same helper serves the success and refusal tests.
        // It decides nothing itself.
        assertTrue(AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || !SPUtils.getString("isHouse", "").isEmpty()));
        return houses;
    }

    @Test
    public void aHouseIsBoundByIdCardAndListed() throws Exception {
        Activity houses = bind();
        // Waits for both the expected number of houseData calls and the fee rows being drawn, so
        // the checks below read a settled screen.
        assertTrue(AppRun.waitUntil(() -> backend.requests("server/House/houseData").size() == 2
                && AppRun.describe(houses.getWindow().getDecorView()).contains("缴费周期")));
        // The bind call carries the typed card under "card", and the same card is then kept in the
        // preference.
        assertEquals(CARD, backend.requests("server/House/bind").get(0).params.get("card"));
        assertEquals(CARD, SPUtils.getString("isHouse", ""));
        assertEquals(View.GONE, houses.findViewById(R.id.bingHouse).getVisibility());
        assertEquals(View.VISIBLE, houses.findViewById(R.id.recycleView).getVisibility());
        assertEquals(2, backend.requests("server/House/houseData").size());
        assertTrue(AppRun.describe(houses.getWindow().getDecorView()).contains("缴费周期"));
    }

    @Test
    public void aRefusedBindingKeepsTheForm() throws Exception {
        // A details entry for bind with an empty items list makes the backend refuse the binding,
        // which the screen reports with "数据不存在".
        backend.merge(JsonParser.parseString("{'details':{'server/House/bind':{'key':'id','items':[]}}}").getAsJsonObject());
        Activity houses = bind();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // A refused binding stores nothing, so the form stays in place for another try.
        assertEquals("", SPUtils.getString("isHouse", ""));
        assertEquals(View.VISIBLE, houses.findViewById(R.id.bingHouse).getVisibility());
    }

    @Test
    public void aBoundResidentSeesUnpaidAndPaidFees() throws Exception {
        // Storing the card before the screen is built skips binding, so tvRight can open the fee
        // screen at once.
        SPUtils.putString("isHouse", CARD);
        Activity houses = Robolectric.buildActivity(ListHouseActivity.class).setup().get();
        houses.findViewById(R.id.tvRight).performClick();
        Activity fees = AppRun.follow(houses);
        // expensList is fetched once per fee status, so at least two requests are expected before
        // reading their params.
        AppRun.waitUntil(() -> backend.requests("server/House/expensList").size() >= 2);
        // A TreeSet sorts and removes repeats, so the check holds whatever order or number of
        // calls produced statuses 0 and 1.
        java.util.Set<String> statuses = new java.util.TreeSet<>();
        backend.requests("server/House/expensList").forEach(r -> statuses.add(r.params.get("status")));
        assertEquals("[0, 1]", statuses.toString());
        String shown = AppRun.describe(fees.getWindow().getDecorView());
        assertTrue(shown, shown.contains("未缴费") && shown.contains("已缴费"));
        android.view.ViewGroup pager = fees.findViewById(R.id.image_pager);
        // The first pager page holds a RecyclerView that should list the two seeded periods.
        // waitUntil's result is ignored here, so the following assertEquals is what fails.
        AppRun.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0).findViewById(R.id.recycleView)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0).findViewById(R.id.recycleView)).getAdapter().getItemCount());
    }
}
