/*
 * Robolectric tests that open property screens directly by intent and check what they request and
 * which activity they start. Before each test a backend is built from the shared user block plus a
 * building list and two floors, started on ports 80, 443 and 8081, and u1 is signed in. Several
 * tests merge further replies for their own paths. The download helper grants storage permissions,
 * taps a list row, waits for a viewer to start, and confirms that exactly the tapped file was
 * fetched.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.BreakActivity;
import com.renrerex.gyndsupport.module.view.activity.FangchanMapActivity;
import com.renrerex.gyndsupport.module.view.activity.HouseDetailListActivity;
import com.renrerex.gyndsupport.module.view.activity.HousePactDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RunHouseListActivity;
import com.renrerex.gyndsupport.module.view.activity.TollDetailListAcitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.Backend;

/** Nothing opens these screens: a property manager sees buildings on the map by category and drills into a building's floors. */
@RunWith(RobolectricTestRunner.class)
public class PropertyMapTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The building list carries five counts and one building with id 3; the map should show
        // count2, 8, as "在用套数: 8". The floors reply has ids 31 and 32, so the second row opens 32.
        backend = new Backend(VisitTest.USER + ",'paths':{'houseBuilding/blist':{'count1':12,'count2':8,'count3':4,'count4':0,'count5':1,"
                + "'list':[{'id':3,'title':'一号楼','lat':'30.27','lng':'120.15','count':12,'status':1}]},"
                + "'houseBuilding/houseFloor':[{'id':'31','title':'一层','img':''},{'id':'32','title':'二层','img':''}]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theMapCountsHousesAndFiltersByCategory() throws Exception {
        // Type 2 is sent as the type parameter, and with it left_text is shown and left_text2
        // hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FangchanMapActivity.class).putExtra("type", 2);
        Activity map = Robolectric.buildActivity(FangchanMapActivity.class, intent).setup().get();
        AppRun.waitUntil(() -> AppRun.describe(map.getWindow().getDecorView()).contains("在用套数: 8"));
        assertEquals(View.VISIBLE, map.findViewById(R.id.left_text).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.left_text2).getVisibility());
        assertEquals("2", backend.requests("houseBuilding/blist").get(0).params.get("type"));

        // Tapping the category tvbz2 re-requests the building list with cate 2.
        map.findViewById(R.id.tvbz2).performClick();
        AppRun.waitUntil(() -> backend.requests("houseBuilding/blist").size() == 2);
        assertEquals("2", backend.requests("houseBuilding/blist").get(1).params.get("cate"));
    }

    @Test
    public void aBuildingListsItsFloorsAndOpensOne() throws Exception {
        // As the map's info window opens it for a building of a rented-property map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunHouseListActivity.class).putExtra("id", "3").putExtra("title", "一号楼");
        Activity floors = Robolectric.buildActivity(RunHouseListActivity.class, intent).setup().get();
        // scrollTo returns the row at position 1, the second floor. The floor request is made with
        // the building id from the intent.
        AppRun.scrollTo(floors.findViewById(R.id.recycleView), 1).performClick();
        assertEquals("3", backend.requests("houseBuilding/houseFloor").get(0).params.get("buildingId"));
        Intent next = org.robolectric.Shadows.shadowOf(floors).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("RunHouseDetailActivity"));
        // The opened floor screen receives the row's id and the building title passed in the
        // intent.
        assertEquals("32", next.getStringExtra("id"));
        assertEquals("一号楼", next.getStringExtra("title"));
    }

    /** Taps the row at the position once the second row is shown too; the viewer the app opens with the download. */
    private Intent download(Activity screen, androidx.recyclerview.widget.RecyclerView list, int position, String file) throws Exception {
        // Granting both storage permissions up front lets the download proceed without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.scrollTo(list, 1);
        AppRun.scrollTo(list, position).performClick();
        // The download finishes before the viewer starts, so the test waits for a started
        // activity.
        assertTrue(AppRun.waitUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        // Exactly one request for this file name shows that the tapped row's own file was fetched,
        // not another row's.
        assertEquals(1, backend.requests("files/" + file).size());
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aContractFileTappedIsTheOneDownloadedAndOpensAsAPdf() throws Exception {
        // The file field is a string holding a JSON array of two files. Each url ends in
        // files/<name>, the path the backend records, so row 0 must fetch lease.pdf and not
        // annex.pdf.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'houseContract/detail':{'sn':'HT-9','file':"
                + "'[{\"name\":\"lease.pdf\",\"url\":\"http://contract-api.example/api/v1/files/lease.pdf\"},"
                + "{\"name\":\"annex.pdf\",\"url\":\"http://contract-api.example/api/v1/files/annex.pdf\"}]'}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HousePactDetailActivity.class).putExtra("id", "9");
        Activity pact = Robolectric.buildActivity(HousePactDetailActivity.class, intent).setup().get();
        Intent viewer = download(pact, pact.findViewById(R.id.pdfRecyclerView2), 0, "lease.pdf");
        // The viewer is a plain view intent typed application/pdf, with a data path ending in the
        // downloaded name.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getData().getPath().endsWith("/lease.pdf"));
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void aBreachRecordTappedDownloadsItsOwnFileAndOpensItByItsType() throws Exception {
        // There are two breach records, a pdf and a jpg. Row 0 must fetch notice.pdf and open it
        // typed as a pdf.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'houseContractDefault/list':{'list':["
                + "{'intro':'逾期付款','filesName':'notice.pdf','filesUrl':'http://api.example/api/v1/files/notice.pdf'},"
                + "{'intro':'擅自转租','filesName':'photo.jpg','filesUrl':'http://api.example/api/v1/files/photo.jpg'}]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreakActivity.class).putExtra("id", "9");
        Activity breaches = Robolectric.buildActivity(BreakActivity.class, intent).setup().get();
        Intent viewer = download(breaches, breaches.findViewById(R.id.recycleView), 0, "notice.pdf");
        assertTrue(viewer.getData().getPath().endsWith("/notice.pdf"));
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void aHouseWithoutChargesOpensItsChargeDetailEmpty() throws Exception {
        // An empty charge list must still leave the screen open.
        backend.merge(com.google.gson.JsonParser.parseString("{'paths':{'houseContractPay/list':{'list':[]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TollDetailListAcitvity.class).putExtra("id", "9");
        Activity charges = Robolectric.buildActivity(TollDetailListAcitvity.class, intent).setup().get();
        // The test waits for the reply to arrive, then settles so that the screen has handled it
        // before the checks.
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("houseContractPay/list")));
        AppRun.settle(200);
        assertEquals("9", backend.requests("houseContractPay/list").get(0).params.get("houseId"));
        assertFalse(charges.isFinishing());
    }

    @Test
    public void aTapOnTheFileOfAChargeDetailTheServerRefusedOpensNothing() throws Exception {
        // The reply is replaced by a details entry keyed on houseId with no items. After it,
        // tapping ll2 must start no activity.
        backend.merge(com.google.gson.JsonParser.parseString("{'details':{'houseContractPay/list':{'key':'houseId','items':[]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TollDetailListAcitvity.class).putExtra("id", "9");
        Activity charges = Robolectric.buildActivity(TollDetailListAcitvity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("houseContractPay/list")));
        AppRun.settle(200);
        charges.findViewById(R.id.ll2).performClick();
        assertEquals(null, Shadows.shadowOf(charges).peekNextStartedActivity());
    }

    @Test
    public void theCheckInsOfAHouseTheServerRefusedOpenNothing() throws Exception {
        // The same setup as the charge test, for the check-in details keyed on id. Tapping 入住记录
        // must then start nothing.
        backend.merge(com.google.gson.JsonParser.parseString("{'details':{'houseBuilding/houseTurnDetails':{'key':'id','items':[]}}}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailListActivity.class).putExtra("id", "9");
        Activity house = Robolectric.buildActivity(HouseDetailListActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("houseBuilding/houseTurnDetails")));
        AppRun.settle(200);
        AppRun.click(house.getWindow().getDecorView(), "入住记录");
        assertEquals(null, Shadows.shadowOf(house).peekNextStartedActivity());
    }
}
