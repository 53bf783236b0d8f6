/*
 * Robolectric tests for the collect screens' waste record list, run against a local Backend seeded
 * from SEED after signing in as the porter account. setUp opens NewMedicalWasteListAppActivity and
 * waits for its first row, so each test starts from a list that already shows a record; tearDown
 * stops the backend. The tests check the status queries and the row text, the path from a record
 * to its timeline, that rows survive a refresh refused for an expired token, and the batch-print
 * screen's handling of that refusal. They also check the extras of the reprint intent, and that a
 * batch print returns within a second while another thread holds the printer lock.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.module.view.activity.NewMedicalWasteListAppActivity;
import com.renrerex.gyndsupport.module.view.activity.WeighWasteActivity3;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import server.Backend;

/** Waste record lists (医废列表 of the collect screens) — the day's records by status, a record's timeline, re-print. */
@RunWith(RobolectricTestRunner.class)
public class WasteRecordListTest {
    /**
     * Written with single quotes so it reads easily inside Java; setUp swaps them for double
     * quotes before passing it to AppRun.start. The one queryWasteRecordList row has weight 2350,
     * which the row is expected to show as 2.35kg, and isPrint 1, which the reprint test expects
     * back as an int extra.
     */
    private static final String SEED = "{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
            + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteRecord/queryWasteRecordList':{'list':[{'cateTitle':'感染性废物','num':0,'weight':2350,'serialNumber':'YF20261216001',"
            + "'title':'内科一病区','createTime':'2026-12-16 08:30:00','check':false,'wasteDeviceName':'内科一病区','id':'501','cateid':1,'isPrint':1,'wasteRecordId':501}]},'WasteRecord/queryUnTransportList':{'list':[]},'WasteRecord/getByDepDayList':{'str':''},"
            + "'WasteType/lists':[{'title':'感染性废物','wasteId':1,'isNum':0},{'title':'损伤性废物','wasteId':2,'isNum':0}]},"
            + "'details':{'WasteRecord/detail':{'key':'serialNum','items':[{'id':'YF20261216001','type':1,'info':{'orgName':'第一人民医院',"
            + "'realName':'收运员','title':'内科一病区','cateName':'感染性废物','weight':2350,'weight2':0,'num':0,'createTime':'2026-12-16 08:30:00',"
            + "'reason':'','signPath':'','zyImg':''},'statusList':[{'createTime':'2026-12-16 08:30:00','realName':'收运员','status':1,'reason':''}]}]}}}";
    /**
     * setUp reassigns all three fields before each test, so nothing held here carries from one
     * test to the next.
     */
    private Backend backend;
    private Activity list;
    private RecyclerView records;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        list = Robolectric.buildActivity(NewMedicalWasteListAppActivity.class, new Intent()).setup().get();
        records = list.findViewById(R.id.recycler);
        // Waiting for row 0 means no test begins until the first list response has been bound to
        // the recycler.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(records, 0) != null));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aRecordOfTheDayOpensItsTimeline() throws Exception {
        // The screen queries the list once per status; this waits for four distinct status values,
        // and the next lines require them to include 0, 1, 2 and 3 (containsAll, so any extra
        // value would also pass).
        AppRun.waitUntil(() -> backend.requests("WasteRecord/queryWasteRecordList").stream().map(r -> r.params.get("status")).distinct().count() >= 4);
        Set<String> statuses = new HashSet<>();
        backend.requests("WasteRecord/queryWasteRecordList").forEach(r -> statuses.add(r.params.get("status")));
        assertTrue(statuses.toString(), statuses.containsAll(java.util.Arrays.asList("0", "1", "2", "3")));
        String row = AppRun.describe(AppRun.row(records, 0));
        // Weight 2350 must read 2.35kg, that is divided by 1000 to two decimals, and isPrint 1
        // must bring up the 重复打印 label.
        assertTrue(row, row.contains("编号:YF20261216001") && row.contains("重量:2.35kg") && row.contains("重复打印"));
        AppRun.row(records, 0).performClick();
        // The timeline screen asks WasteRecord/detail by serialNum, which SEED answers for
        // YF20261216001; waiting for the category name proves that answer was rendered before the
        // other fields are checked.
        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("感染性废物")));
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第一人民医院") && shown.contains("收运员") && shown.contains("2.35kg"));
    }

    @Test
    public void aRefusedRefreshShowsTheServersMessageAndKeepsTheRows() throws Exception {
        // With the token set to expired the backend refuses; the refreshList event starts a
        // reload, its toast must carry the server's message, and after a second the row bound
        // earlier must still be shown.
        SPUtils.putString("token", "expired");
        EventBus.getDefault().post(new MessageEvent("refreshList", "刷新医费列表"));
        assertTrue(AppRun.waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        AppRun.settle(1000);
        assertTrue(AppRun.describe(AppRun.row(records, 0)).contains("编号:YF20261216001"));
    }

    @Test
    public void theBatchPrintListOfAnExpiredSessionShowsTheServersMessageWithoutACrash() throws Exception {
        SPUtils.putString("token", "expired"); // the list answers -100 with no data
        // tvRight on the list opens the batch-print list; with the session refused, that screen's
        // recycler must end up GONE.
        list.findViewById(R.id.tvRight).performClick();
        Activity batch = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        AppRun.settle(1000);
        assertEquals(View.GONE, batch.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void reprintingALabelOpensThePrintScreenWithTheRecord() throws Exception {
        AppRun.row(records, 0).findViewById(R.id.bt_print).performClick();
        // getNextStartedActivity reads the intent the print button fired without launching it, so
        // only the extras are checked.
        Intent print = shadowOf(list).getNextStartedActivity();
        // Only the part after the last dot is compared, so the package prefix of the component
        // name does not matter.
        assertEquals("NewPrintingActivity", print.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("YF20261216001", print.getStringExtra("serialNumber"));
        assertEquals(501, print.getIntExtra("wasteRecordId", 0));
        assertEquals(1, print.getIntExtra("isPrint", 0));
    }

    @Test
    public void theCpclCartsWeighingScreenOpensItsOwnList() throws Exception {
        // WeighWasteActivity3 takes the scale and printer addresses as extras; its toolbar's
        // tvRight must start NewMedicalWasteListAppActivity3.
        Intent intent = new Intent().putExtra("scaleAddress", "00:11:22:33:44:55").putExtra("printerAddress", "66:77:88:99:AA:BB");
        Activity weigh = Robolectric.buildActivity(WeighWasteActivity3.class, intent).setup().get();
        weigh.findViewById(R.id.includeToobar).findViewById(R.id.tvRight).performClick();
        assertEquals("NewMedicalWasteListAppActivity3", AppRun.started(weigh).replaceAll(".*\\.", ""));
        // The beacon manager's scan is stopped for this activity once the check is done.
        com.minew.beacon.MinewBeaconManager.getInstance(weigh).stopScan();
    }

    @Test
    public void aBatchPrintKeepsTheScreenAnsweringWhileThePrinterIsBusy() throws Exception {
        // Posts a sticky pointer event wrapping a Bluetooth SPP port opened to the printer
        // address, so the batch screen, which subscribes later, still receives it.
        EventBus.getDefault().postSticky(new MessageEventPointer("CollectWastePointer", AutoReplyPrint.INSTANCE.CP_Port_OpenBtSpp("66:77:88:99:AA:BB", 0)));
        list.findViewById(R.id.tvRight).performClick();
        Activity batch = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(batch.findViewById(R.id.recycler), 0) != null));
        batch.findViewById(R.id.tvRight).performClick(); // 全选
        // The helper thread holds the AutoReplyPrint.INSTANCE monitor for three seconds; the latch
        // keeps the main thread waiting until that lock is really held before the click.
        CountDownLatch busy = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (AutoReplyPrint.INSTANCE) { // the printer answers nothing for 3 s
                busy.countDown();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
        busy.await();
        long start = System.currentTimeMillis();
        // The click must return in under one second while the monitor is held, so the test fails
        // if the print work blocks the main thread on that lock.
        batch.findViewById(R.id.btn_sign).performClick();
        assertTrue(System.currentTimeMillis() - start < 1000);
        // The printRecord request must still reach the backend, and it must carry record id 501
        // from the selected row.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("WasteRecord/printRecord").isEmpty()));
        assertEquals("501", backend.requests("WasteRecord/printRecord").get(0).params.get("id"));
    }
}
