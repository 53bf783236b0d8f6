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
import com.renrerex.gyndsupport.module.view.activity.ComplexScaleActivity;
import com.renrerex.gyndsupport.module.view.activity.MedicalWastePackActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import server.Backend;

/**
 * Job 36: pack waste bags (打包 of the collect screens) — tick the collected bags and pack them into one package;
 * a package is re-weighed on the floor scale and accepted within the org's tolerance.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36PackWasteTest {
    private static final String SEED = "{'users':[{'accountName':'porter','password':'123456a','mobile':'13800000005','info':"
            + "{'id':109,'realName':'收运员','mobile':'13800000005','depId':20,'depName':'后勤部','rolesId':8,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'WasteRecord/yflist':["
            + "{'cateName':'感染性废物','serialNumber':'YF20261216001','title':'内科一病区','num':0,'weight':2350,'createTime':'2026-12-16 08:30:00','check':false,'id':'601'},"
            + "{'cateName':'感染性废物','serialNumber':'YF20261216002','title':'外科二病区','num':0,'weight':1200,'createTime':'2026-12-16 08:40:00','check':false,'id':'602'}]}}";
    private Backend backend;
    private Activity pack;
    private RecyclerView bags;
    private org.robolectric.android.controller.ActivityController<ComplexScaleActivity> scaleScreen;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "porter");
        pack = Robolectric.buildActivity(MedicalWastePackActivity.class, new Intent()).setup().get();
        bags = pack.findViewById(R.id.recycler);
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
        AppRun.row(bags, 1).findViewById(R.id.llcheck).performClick();
        pack.findViewById(R.id.btnSign).performClick();
        assertTrue(AppRun.waitUntil(pack::isFinishing));
        assertEquals("602", backend.requests("WasteRecord/savePackage").get(0).params.get("ids"));
    }

    @Test
    public void selectAllPacksEveryBag() throws Exception {
        pack.findViewById(R.id.tvRight).performClick();
        pack.findViewById(R.id.btnSign).performClick();
        assertTrue(AppRun.waitUntil(pack::isFinishing));
        assertEquals("601,602", backend.requests("WasteRecord/savePackage").get(0).params.get("ids"));
    }

    @Test
    public void nothingTickedPacksNothing() throws Exception {
        pack.findViewById(R.id.btnSign).performClick();
        AppRun.settle(300);
        assertEquals("请选择要打包的数据", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("WasteRecord/savePackage").isEmpty());
        assertFalse(pack.isFinishing());
    }

    /** Opens the re-weigh screen as the package list does and lets the floor scale send a reading (digits reversed). */
    private Activity reweigh(String reading) throws Exception {
        SPUtils.putInt("wasteWeighError", 1);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplexScaleActivity.class)
                .putExtra("wasteRecordId", 701).putExtra("weight", 5000).putExtra("scaleAddress", "00:11:22:33:44:66");
        scaleScreen = Robolectric.buildActivity(ComplexScaleActivity.class, intent).setup();
        Activity scale = scaleScreen.get();
        assertTrue(AppRun.waitUntil(() -> "地秤连接成功".equals(ShadowToast.getTextOfLatestToast())));
        App app = (App) RuntimeEnvironment.getApplication();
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
    public void aPackageOutsideTheToleranceIsRefused() throws Exception {
        Activity scale = reweigh("  8.00");
        TextView tip = scale.findViewById(R.id.tip);
        assertTrue(AppRun.waitUntil(() -> tip.getText().toString().equals("复秤重量不符，高于打包总量：3kg")));
        assertTrue(backend.requests("WasteRecord/weigh").isEmpty());
    }
}
