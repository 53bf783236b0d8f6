/*
 * Runs the consumables bag screen against a backend holding two items in the user's bag (goods 7
 * and 8) and one in the cabinet (goods 9). take() is the shared flow: tick row 0, open its count
 * picker, choose an index, save and wait for the screen to finish. Tests then compare the JSON
 * recorded for MateApply/back or MateApply/apply, parsing both sides so key order and spacing do
 * not matter.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.MySmallBagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The user returns consumables from the own bag and applies for more from the cabinet (grid mode 43). */
@RunWith(RobolectricTestRunner.class)
public class SmallBagTest {
    private Backend backend;
    private Activity bag;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(VisitTest.USER + ",'paths':{'MateUserGoods/lists':[{'id':'1','goodsId':7,'title':'纱布','nums':3},"
                + "{'id':'3','goodsId':8,'title':'口罩','nums':5}],"
                + "'MateGoods/lists':[{'id':'2','goodsId':9,'title':'棉签','nums':5}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        bag = Robolectric.buildActivity(MySmallBagActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Ticks the first row of a consumables list and picks the given count for it, then saves. */
    private void take(Activity screen, int count) throws Exception {
        // scrollTo binds row 0 and returns it, so its check box and count picker exist before they
        // are clicked.
        View row = AppRun.scrollTo(screen.findViewById(R.id.recycleView), 0);
        row.findViewById(R.id.check).performClick();
        row.findViewById(R.id.ll_type).performClick();
        // The picker's entries start at 1, so index count - 1 picks count. For example, count 2
        // gives index 1, which is sent as nums "2".
        AppRun.pick(count - 1);
        screen.findViewById(R.id.btSave).performClick();
        AppRun.waitUntil(screen::isFinishing);
    }

    @Test
    public void consumablesReturnedFromTheBagAreSentWithTheirCount() throws Exception {
        take(bag, 2);
        // The back payload names the item by its goodsId 7 under "id", not by the row's own id
        // "1".
        assertEquals(JsonParser.parseString("[{'id':'7','nums':'2'}]"),
                JsonParser.parseString(backend.requests("MateApply/back").get(0).params.get("json")));
        assertTrue(bag.isFinishing());
    }

    @Test
    public void aConsumableFoundBySearchIsReturnedWithTheCountPickedForIt() throws Exception {
        // Scrolls to row 1 before filtering. After the search, row 0 is the mask, so a sent id of
        // 8 rather than 7 shows the tick and count follow the filtered row.
        AppRun.scrollTo(bag.findViewById(R.id.recycleView), 1);
        ((android.widget.EditText) bag.findViewById(R.id.search)).setText("口罩");
        take(bag, 4);
        assertEquals(JsonParser.parseString("[{'id':'8','nums':'4'}]"),
                JsonParser.parseString(backend.requests("MateApply/back").get(0).params.get("json")));
    }

    @Test
    public void consumablesAppliedForFromTheCabinetAreSent() throws Exception {
        bag.findViewById(R.id.tvRight).performClick();
        // tvRight opens a dialog, and its bt1 starts the cabinet screen that follow() picks up.
        AppRun.dialog().findViewById(R.id.bt1).performClick();
        Activity cabinet = AppRun.follow(bag);
        take(cabinet, 4);
        // Cabinet applications use the key goodsId, unlike returns from the bag, which use id.
        assertEquals(JsonParser.parseString("[{'goodsId':'9','nums':'4'}]"),
                JsonParser.parseString(backend.requests("MateApply/apply").get(0).params.get("json")));
        // The cabinet list is requested with size 1000.
        assertEquals("1000", backend.requests("MateGoods/lists").get(0).params.get("size"));
        assertTrue(cabinet.isFinishing());
    }

    @Test
    public void nothingTickedSendsNothing() throws Exception {
        AppRun.scrollTo(bag.findViewById(R.id.recycleView), 0);
        bag.findViewById(R.id.btSave).performClick();
        // Saving with nothing ticked is refused by this toast. After settling, no back request was
        // recorded.
        assertEquals("请选择耗材", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("MateApply/back").isEmpty());
    }
}
