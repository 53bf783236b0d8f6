/*
 * Exercises packing medical waste bags, re-weighing packages and printing, against a Backend
 * seeded for user porter with two collected bags (601, 602) and one package (701). Setup opens the
 * pack screen and waits for both bag rows. The pack tests then tick bags and check the
 * comma-joined ids sent to savePackage. The re-weigh tests open the package list, move to the
 * scale screen, and feed it a reading through the Bluetooth socket the app holds. The remaining
 * tests remove a bag from a package, print the hand-over summary, and print a package label with
 * and without a connected printer. tearDown destroys any scale screen a test opened, before
 * stopping the Backend.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.android_print_sdk.bluetooth.BluetoothPrinter;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.module.view.activity.BagListActivity;
import com.renrerex.gyndsupport.module.view.activity.BagPrintingActivity2;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity2;
import com.renrerex.gyndsupport.module.view.activity.ComplexScaleActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicalWastePackActivity;
import com.renrerex.gyndsupport.module.view.activity.PrintPackActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import server.Backend;

/**
 * Pack waste bags (打包 of the collect screens) — tick the collected bags and pack them into one package;
 * a package is re-weighed on the floor scale and accepted within the org's tolerance.
 */
@RunWith(RobolectricTestRunner.class)
public class PackWasteTest {
    /**
     * Bag weights are in grams. 2350 + 1200 = 3550, which matches the print total of "3.55" that
     * the seed gives for both bags.
     */
    private static final String BAGS = "[{'cateName':'感染性废物','serialNumber':'YF20261216001','title':'内科一病区','num':0,'weight':2350,'createTime':'2026-12-16 08:30:00','check':false,'id':'601'},"
            + "{'cateName':'感染性废物','serialNumber':'YF20261216002','title':'外科二病区','num':0,'weight':1200,'createTime':'2026-12-16 08:40:00','check':false,'id':'602'}]";
    /**
     * Package 701 weighs 5000 g, and its detail gives the same weight as "5.00". That 5.00 is the
     * figure the re-weigh readings are judged against. The floor scale's address comes from
     * WasteScale/queryScaleSn.
     */
    private static final String SEED = "{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
            + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteRecord/yflist':" + BAGS + ",'WasteRecord/printList':" + BAGS + ","
            + "'WasteRecord/packages':[{'sn':'PK20261216001','status':0,'num':0,'weight':5000,'count':'2','createTime':'2026-12-16 09:00:00','isWeigh':0,'id':701,'type':'感染性废物'}],"
            + "'WasteScale/queryScaleSn':[{'scaleSn':'00:11:22:33:44:66','printerSn':'','cate':0,'type':1}],"
            + "'WasteRecord/print':{'address':'医废暂存间','addressUser':'收运员','userName':'收运员','desc':'感染性废物','createTime':'2026-12-16 10:00:00','total':'3.55'}},"
            + "'details':{'WasteRecord/detail':{'key':'serialNum','items':[{'id':'PK20261216001','type':2,'pinfo':{'id':701,'status':0,'sn':'PK20261216001',"
            + "'realName':'收运员','weight':'5.00','createTime':'2026-12-16 09:00:00'},'record':[{'cateName':'感染性废物','serialNumber':'YF20261216001',"
            + "'title':'内科一病区','num':0,'weight':2350,'createTime':'2026-12-16 08:30:00','id':'601'}]}]}}}";
    private Backend backend;
    private Activity pack;
    private RecyclerView bags;
    private org.robolectric.android.controller.ActivityController<ComplexScaleActivity> scaleScreen;

    @Before
    public void setUp() throws Exception {
        // Single quotes are turned into double quotes to make the seed JSON, so no value in the
        // seed may contain an apostrophe.
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        pack = Robolectric.buildActivity(MedicalWastePackActivity.class, new Intent()).setup().get();
        bags = pack.findViewById(R.id.recycler);
        // Row 1 existing means both bags are bound. The describe check then confirms that the
        // second bag's serial number is on screen.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(bags, 1) != null));
        assertTrue(AppRun.describe(bags).contains("编号:YF20261216002"));
    }

    @After
    public void tearDown() throws Exception {
        if (scaleScreen != null) {
            scaleScreen.pause().stop().destroy(); // leaving the screen stops its weight checks
        }
        backend.stop();
    }

    @Test
    public void theTickedBagsArePackedTogether() throws Exception {
        // Only the second row is ticked, so savePackage must carry just "602", and the pack screen
        // must close after a successful save.
        AppRun.row(bags, 1).findViewById(R.id.llcheck).performClick();
        assertEquals("打包", ((TextView) pack.findViewById(R.id.btnSign)).getText().toString());
        pack.findViewById(R.id.btnSign).performClick();
        assertTrue(AppRun.waitUntil(pack::isFinishing));
        assertEquals("602", backend.requests("WasteRecord/savePackage").get(0).params.get("ids"));
    }

    @Test
    public void selectAllPacksEveryBag() throws Exception {
        // tvRight selects every bag, and the ids are joined with a comma in list order, giving
        // "601,602".
        pack.findViewById(R.id.tvRight).performClick();
        pack.findViewById(R.id.btnSign).performClick();
        assertTrue(AppRun.waitUntil(pack::isFinishing));
        assertEquals("601,602", backend.requests("WasteRecord/savePackage").get(0).params.get("ids"));
    }

    @Test
    public void nothingTickedPacksNothing() throws Exception {
        // With nothing ticked, the button only toasts. No savePackage request is made and the
        // screen stays open.
        pack.findViewById(R.id.btnSign).performClick();
        AppRun.settle(300);
        assertEquals("请选择要打包的数据", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("WasteRecord/savePackage").isEmpty());
        assertFalse(pack.isFinishing());
    }

    /** The package list (打包列表, grid mode 63) with its first package shown. */
    private Activity packages() throws Exception {
        // The package list's row 0 is package 701 from WasteRecord/packages.
        Activity list = Robolectric.buildActivity(BagListActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.row(list.findViewById(R.id.recycler), 0) != null));
        return list;
    }

    /** Re-weighs the package from the package list on the user's floor scale, which sends a reading (digits reversed). */
    private Activity reweigh(String reading) throws Exception {
        // The tolerance is set to 1 before the screens read it. With the package at 5.00, a
        // reading of 5.20 is 0.20 off and is accepted, while 8.00 is 3 over and is refused.
        SPUtils.putInt("wasteWeighError", 1);
        // The adapter is enabled and location permissions are granted before the list is opened,
        // so the scale screen can connect without asking.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity list = packages();
        TextView button = AppRun.row(list.findViewById(R.id.recycler), 0).findViewById(R.id.bt_revoke);
        assertEquals("复秤", button.getText().toString());
        button.performClick();
        // The re-weigh button must start the scale screen. That screen is then built from the very
        // intent the list started, so it gets the package's extras.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(list) != null));
        // The controller is kept in scaleScreen so tearDown can pause, stop and destroy the
        // screen.
        scaleScreen = Robolectric.buildActivity(ComplexScaleActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        Activity scale = scaleScreen.get();
        // The reading is written only after the connection toast, once the scale's socket is open
        // on the App.
        assertTrue(AppRun.waitUntil(() -> "地秤连接成功".equals(ShadowToast.getTextOfLatestToast())));
        App app = (App) RuntimeEnvironment.getApplication();
        // The scale's frame is "=" followed by the reading's characters reversed and a newline, in
        // ASCII. For example, "  5.20" is sent as "=02.5  \n".
        shadowOf(app.getGlobalBlueSocket()).getInputStreamFeeder().write(("=" + new StringBuilder(reading).reverse() + "\n").getBytes(StandardCharsets.US_ASCII));
        return scale;
    }

    @Test
    public void aPackageWithinTheToleranceIsReweighed() throws Exception {
        Activity scale = reweigh("  5.20");
        assertTrue(AppRun.waitUntil(scale::isFinishing));
        assertEquals("701", backend.requests("WasteRecord/weigh").get(0).params.get("id"));
    }

    @Test
    public void aPackageIsReweighedOnAPhoneWhoseDecimalsTakeAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. The same "  5.20" reading must still be
        // accepted and sent, and the default locale is restored in finally so later tests keep
        // theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity scale = reweigh("  5.20");
            assertTrue(AppRun.waitUntil(scale::isFinishing));
            assertEquals("701", backend.requests("WasteRecord/weigh").get(0).params.get("id"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aPackageOutsideTheToleranceIsRefused() throws Exception {
        Activity scale = reweigh("  8.00");
        TextView tip = scale.findViewById(R.id.tip);
        // 8.00 − 5.00 = 3, which is over the tolerance of 1, so the tip names the 3kg excess and
        // no weigh request is sent.
        assertTrue(AppRun.waitUntil(() -> tip.getText().toString().equals("复秤重量不符，高于打包总量：3kg")));
        assertTrue(backend.requests("WasteRecord/weigh").isEmpty());
    }

    @Test
    public void aBagIsTakenOutOfItsPackage() throws Exception {
        Activity list = packages();
        // Clicking the package row opens its detail, keyed by serialNum. The detail's record list
        // holds bag 601.
        AppRun.row(list.findViewById(R.id.recycler), 0).performClick();
        Activity detail = AppRun.follow(list);
        RecyclerView records = detail.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
        TextView remove = AppRun.row(records, 0).findViewById(R.id.bt_print);
        assertEquals("删除", remove.getText().toString());
        remove.performClick();
        // The delete button only asks first. The request is sent once the dialog's btnOk is
        // pressed.
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/delpackage").isEmpty()));
        // delpackage carries the removed bag as recordId (601) and the package as id (701).
        assertEquals("601", backend.requests("WasteRecord/delpackage").get(0).params.get("recordId"));
        assertEquals("701", backend.requests("WasteRecord/delpackage").get(0).params.get("id"));
    }

    @Test
    public void theTickedBagsHandOverSummaryIsPrinted() throws Exception {
        Activity print = Robolectric.buildActivity(PrintPackActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.row(print.findViewById(R.id.recycler), 0) != null));
        // Every bag is selected before printing, so the print request carries "601,602", and the
        // click must start the next screen.
        print.findViewById(R.id.tvRight).performClick();
        TextView button = print.findViewById(R.id.btnSign);
        assertEquals("打印", button.getText().toString());
        button.performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(print) != null));
        assertEquals("601,602", backend.requests("WasteRecord/print").get(0).params.get("ids"));
    }

    @Test
    public void aPackageLabelOnThePrintSdkCartIsRecordedByThePackagesId() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // printerAddress names the label printer that lllOpen connects to. The test waits until
        // the printer text reads connected before opening the package list.
        Activity collect = Robolectric.buildActivity(CollectWasteActivity2.class, new Intent().putExtra("printerAddress", "66:77:88:99:AA:BB")).setup().get();
        collect.findViewById(R.id.lllOpen).performClick();
        assertTrue(AppRun.waitUntil(() -> "打印机已连接".equals(((TextView) collect.findViewById(R.id.tvPrinter)).getText().toString())));
        collect.findViewById(R.id.BagList).performClick();
        Activity list = AppRun.follow(collect);
        RecyclerView packages = list.findViewById(R.id.recycler);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(packages, 0) != null));
        AppRun.row(packages, 0).findViewById(R.id.bt_print).performClick();
        Activity label = AppRun.follow(list);
        // The count of printed jobs is taken just before the print click, so jobs left over from
        // other screens or earlier tests do not affect the comparison.
        int printed = BluetoothPrinter.printed.size();
        label.findViewById(R.id.tvPrint).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/printRecord").isEmpty()));
        assertEquals("701", backend.requests("WasteRecord/printRecord").get(0).params.get("id"));
        assertEquals(printed + 2, BluetoothPrinter.printed.size()); // the label's image and the form feed
    }

    @Test
    public void aPackageLabelPrintedBeforeThePrinterConnectedSaysItFailed() throws Exception {
        // The sticky printer event is removed so the label screen starts with no connected
        // printer. The print must then fail with a toast and record nothing.
        EventBus.getDefault().removeStickyEvent(MessageEventBluetoothPrinter.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BagPrintingActivity2.class).putExtra("serialNumber", "PK20261216001")
                .putExtra("wasteRecordId", 701).putExtra("weight", "5.00").putExtra("time", "2026-12-16 09:00:00").putExtra("type", "感染性废物").putExtra("count", "2");
        Activity label = Robolectric.buildActivity(BagPrintingActivity2.class, intent).setup().get();
        label.findViewById(R.id.tvPrint).performClick();
        assertTrue(AppRun.waitUntil(() -> "打印失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.requests("WasteRecord/printRecord").isEmpty());
    }
}
