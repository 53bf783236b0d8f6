/*
 * Drives medical waste collection from the cart screen to the printed label. The cart screen
 * connects to the Bluetooth scale and printer named in its intent, and its weighing screen reads
 * frames from the scale's socket. A department is then chosen from nearby beacons, the record is
 * saved through WasteRecord/saveRecord, and a label screen prints it. open() builds the cart
 * screen, waits for the scale to connect and for the waste button to enable, then follows into the
 * weighing screen. weigh() adds a scale frame on top, and pickDepartment() works on the weighing
 * screen, so it must run after open(). The fields collect and weigh are set by open() and read by
 * the tests. Other tests build label screens directly to check the signing queue, printing without
 * a printer, and reconnecting a dropped printer.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity;
import com.renrerex.gyndsupport.module.view.activity.CollectWasteActivity2;
import com.renrerex.gyndsupport.module.view.activity.NewPrintingActivity;
import com.renrerex.gyndsupport.module.view.activity.NewPrintingActivity2;
import com.renrerex.gyndsupport.module.view.activity.NewPrintingActivity3;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import server.Backend;

/** Collect medical waste (grid mode 19, a classic Bluetooth scale) — pick the department, read the weight, save the record and print its label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CollectWasteTest {
    /**
     * The seed holds one porter user and three waste types, of which only 病理性废物 has isNum 1 and so
     * asks for a count. It has one collection point, 11, whose deviceSn is the beacon address
     * pickDepartment ranges. The saveRecord reply carries id 501, which the print request must
     * send back.
     */
    private static final String SEED = "{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
            + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteType/lists':[{'title':'感染性废物','wasteId':1,'isNum':0},{'title':'损伤性废物','wasteId':2,'isNum':0},{'title':'病理性废物','wasteId':3,'isNum':1}],"
            + "'WasteDevice/list':[{'title':'内科一病区','id':11,'deviceSn':'AC:23:3F:00:00:01'}],'WasteRecord/getByDepDayList':{'str':''},"
            + "'WasteRecord/saveRecord':{'serialNumber':'YF20261216001','id':501,'createTime':'2026-12-16 08:30:00','isPrint':0,'num':0}}}";
    private Backend backend;
    private Activity collect;
    private Activity weigh;

    @Before
    public void setUp() throws Exception {
        // Single quotes keep the seed readable as a Java literal and are swapped for double quotes
        // before it is parsed.
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        // These permissions are granted on the shadow application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Bluetooth is switched on in the shadow adapter before any cart screen connects.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Opens a cart's collect screen (the one WasteScale/queryScaleSn picks for its printer kind) and its weighing screen, where the scale reads 2.350 kg. */
    private void weigh(Class<? extends Activity> cart) throws Exception {
        open(cart);
        // the scale sends its reading; the weight is in characters 5 to 9
        App app = (App) RuntimeEnvironment.getApplication();
        // In "ST,GS2.350kg" the characters at indices 5 through 9 are 2.350, and CR LF closes the
        // frame. The bytes are fed into the shadow socket's input as if the scale had sent them.
        shadowOf(app.getGlobalBlueSocket()).getInputStreamFeeder().write("ST,GS2.350kg\r\n".getBytes(StandardCharsets.US_ASCII));
        assertTrue(AppRun.waitUntil(() -> "2.350".equals(((TextView) weigh.findViewById(R.id.tvWeight)).getText().toString())));
    }

    /** Opens a cart's collect screen and its weighing screen, before the scale has sent a reading. */
    private void open(Class<? extends Activity> cart) throws Exception {
        // Both device addresses travel in the intent, so the cart screen connects to them itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cart)
                .putExtra("scaleAddress", "00:11:22:33:44:55").putExtra("printerAddress", "66:77:88:99:AA:BB").putExtra("type", 0);
        collect = Robolectric.buildActivity(cart, intent).setup().get();
        // The test clicks only after the status reads 医废秤已连接 and the waste button is enabled.
        assertTrue(AppRun.waitUntil(() -> "医废秤已连接".equals(((TextView) collect.findViewById(R.id.tvMediac)).getText().toString())
                && collect.findViewById(R.id.tvMedicalWaste).isEnabled()));
        collect.findViewById(R.id.tvMedicalWaste).performClick();
        weigh = AppRun.follow(collect);
        // Waiting for WasteType/lists ensures the weighing screen has asked for its types before a
        // test submits or picks one.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteType/lists").isEmpty()));
    }

    @After
    public void tearDown() throws Exception {
        MinewBeaconManager.getInstance(weigh).stopScan();
        backend.stop();
    }

    @Test
    public void theWeighedBagOfTheNearbyDepartmentIsSavedForItsLabel() throws Exception {
        weigh(CollectWasteActivity.class);
        // The plain cart screen labels its save button 打包.
        assertEquals("打包", ((TextView) collect.findViewById(R.id.btSave)).getText().toString());
        pickDepartment();

        AppRun.click(weigh.getWindow().getDecorView(), "提交");
        // A successful save shows up as the weighing screen starting the next screen, which is
        // what the test waits for before reading the request.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(weigh) != null));
        Backend.Request saved = backend.requests("WasteRecord/saveRecord").get(0);
        assertEquals("11", saved.params.get("wasteDeviceId"));
        assertEquals("1", saved.params.get("cateId"));
        // The weight goes out in grams, so 2.350 kg becomes 2350. wasteDeviceId 11 is the point
        // picked by beacon. cateId 1 is the first type, which is used without any tap on the type
        // list.
        assertEquals("2350", saved.params.get("weight"));
        Activity label = AppRun.follow(weigh);
        assertEquals("NewPrintingActivity", label.getClass().getSimpleName());
        // printedPages is counted before the tap, so the check holds whatever earlier tests
        // printed. Exactly one new page must go to the printer address from the intent, and
        // printRecord must carry id 501.
        int printed = AutoReplyPrint.printedPages.size();
        label.findViewById(R.id.tvPrint).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/printRecord").isEmpty()));
        assertEquals("501", backend.requests("WasteRecord/printRecord").get(0).params.get("id"));
        assertEquals(printed + 1, AutoReplyPrint.printedPages.size());
        assertEquals("66:77:88:99:AA:BB", AutoReplyPrint.printedPages.get(printed).address);
        // After printing, the button text changes to 重复打印.
        assertTrue(AppRun.waitUntil(() -> "重复打印".equals(((TextView) label.findViewById(R.id.tvPrint)).getText().toString())));
    }

    @Test
    public void aCountedBagOnThePrintSdkCartGoesToThatCartsLabel() throws Exception {
        // This cart variant hands its record to NewPrintingActivity2 instead of
        // NewPrintingActivity.
        weigh(CollectWasteActivity2.class);
        pickDepartment();
        RecyclerView types = weigh.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(types, 0) != null));
        AppRun.row(types, 0).performClick(); // 病理性废物, counted
        AppRun.click(weigh.getWindow().getDecorView(), "提交");
        // Submitting a counted type opens a dialog asking for the number; the 2 typed there is
        // sent as num.
        android.view.View dialog = AppRun.dialog().getWindow().getDecorView();
        ((android.widget.EditText) AppRun.withText(dialog, "请输入数量")).setText("2");
        AppRun.click(dialog, "确认");
        assertTrue(AppRun.waitUntil(() -> AppRun.started(weigh) != null));
        assertEquals("2", backend.requests("WasteRecord/saveRecord").get(0).params.get("num"));
        // replaceAll drops everything up to the last dot, leaving the simple class name.
        assertEquals("NewPrintingActivity2", AppRun.started(weigh).replaceAll(".*\\.", ""));
    }

    @Test
    public void aLabelScreenTurnedWithThePhoneQueuesItsRecordForSigningOnce() throws Exception {
        // Each label screen is built, then recreated as on rotation. Because allsign is cleared
        // first, queuing once leaves "501," and queuing again on recreate would leave "501,501,".
        // The sign-all button must count exactly one record.
        for (Class<? extends Activity> label : Arrays.asList(NewPrintingActivity.class, NewPrintingActivity2.class, NewPrintingActivity3.class)) {
            SPUtils.putString("allsign", "");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), label).putExtra("serialNumber", "YF20261216001")
                    .putExtra("wasteRecordId", 501).putExtra("time", "2026-12-16 08:30:00").putExtra("types", 1);
            Activity screen = Robolectric.buildActivity(label, intent).setup().recreate().get();
            assertEquals(label.getSimpleName(), "501,", SPUtils.getString("allsign", ""));
            assertEquals("批量签名（1个）", ((TextView) screen.findViewById(R.id.tvSign_all)).getText().toString());
        }
    }

    @Test
    public void aBagLabelPrintedBeforeThePrinterConnectedSaysItFailed() throws Exception {
        // Removing the sticky printer event leaves the label screen with no connected printer.
        // Printing then fails with a toast, and printRecord is never called.
        EventBus.getDefault().removeStickyEvent(MessageEventBluetoothPrinter.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPrintingActivity2.class).putExtra("serialNumber", "YF20261216001")
                .putExtra("wasteRecordId", 501).putExtra("time", "2026-12-16 08:30:00").putExtra("types", 1);
        Activity label = Robolectric.buildActivity(NewPrintingActivity2.class, intent).setup().get();
        label.findViewById(R.id.tvPrint).performClick();
        assertTrue(AppRun.waitUntil(() -> "打印失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.requests("WasteRecord/printRecord").isEmpty());
    }

    @Test
    public void withoutADepartmentNothingIsSaved() throws Exception {
        weigh(CollectWasteActivity.class);
        // Without a department, submit stops at a toast. settle gives any stray request time to
        // arrive before the log is checked as empty.
        AppRun.click(weigh.getWindow().getDecorView(), "提交");
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("WasteRecord/saveRecord").isEmpty());
    }

    @Test
    public void aShortReadOfTheScaleLeavesTheWeighingOn() throws Exception {
        open(CollectWasteActivity.class);
        App app = (App) RuntimeEnvironment.getApplication();
        // "ST,G" is only a partial frame. The full frame sent 1200 ms later must still be parsed
        // and show 1.200, which proves the short read did not end the reading loop.
        shadowOf(app.getGlobalBlueSocket()).getInputStreamFeeder().write("ST,G".getBytes(StandardCharsets.US_ASCII));
        AppRun.settle(1200); // read on its own, before the frame comes
        shadowOf(app.getGlobalBlueSocket()).getInputStreamFeeder().write("ST,GS1.200kg\r\n".getBytes(StandardCharsets.US_ASCII));
        assertTrue(AppRun.waitUntil(() -> "1.200".equals(((TextView) weigh.findViewById(R.id.tvWeight)).getText().toString())));
    }

    @Test
    public void aSubmitBeforeAnyReadingSendsNothing() throws Exception {
        open(CollectWasteActivity2.class);
        pickDepartment();
        AppRun.click(weigh.getWindow().getDecorView(), "提交");
        // No frame was sent, so the weight is still zero and the save is refused.
        assertEquals("称重必须大于0", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(backend.requests("WasteRecord/saveRecord").isEmpty());
    }

    @Test
    public void backFromAnotherScreenTheDroppedPrinterConnectsAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectWasteActivity.class)
                .putExtra("scaleAddress", "00:11:22:33:44:55").putExtra("printerAddress", "66:77:88:99:AA:BB").putExtra("type", 0);
        ActivityController<CollectWasteActivity> controller = Robolectric.buildActivity(CollectWasteActivity.class, intent).setup();
        collect = controller.get();
        TextView printer = collect.findViewById(R.id.tvPrinter);
        assertTrue(AppRun.waitUntil(() -> "打印机已连接".equals(printer.getText().toString())));
        // BagList opens another screen. Cycling the controller from pause back to resume returns
        // the cart screen to the foreground before its printer is dropped.
        collect.findViewById(R.id.BagList).performClick();
        controller.pause().stop().restart().start().resume(); // the bag list is closed again
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        // An ACL disconnect broadcast for the printer address resets the label to 连接打印机. A later
        // tap on lllOpen connects the printer again.
        collect.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        assertTrue(AppRun.waitUntil(() -> "连接打印机".equals(printer.getText().toString())));
        AppRun.settle(1100); // past the button's double-tap guard
        collect.findViewById(R.id.lllOpen).performClick();
        assertTrue(AppRun.waitUntil(() -> "打印机已连接".equals(printer.getText().toString())));
    }

    /** Picks the department whose beacon is near. */
    private void pickDepartment() throws Exception {
        // Tapping the title opens the department chooser as a popup.
        weigh.findViewById(R.id.title).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.answered("WasteDevice/list"))); // the chooser knows the points' beacons from it
        // Ranging one beacon whose address matches point 11's deviceSn makes it the only nearby
        // row.
        MinewBeaconManager.getInstance(weigh).rangeBeacons(Collections.singletonList(new MinewBeacon("AC:23:3F:00:00:01", -60, 90)));
        // The chooser lives in a popup window, so findList walks that popup's content to reach its
        // list.
        RecyclerView nearby = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(AppRun.waitUntil(() -> AppRun.row(nearby, 0) != null));
        AppRun.row(nearby, 0).performClick();
        assertEquals("内科一病区", ((TextView) weigh.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView. Otherwise it recurses
     * into each child of a ViewGroup in order and returns the first match. Non-group views skip
     * the loop and yield null.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
