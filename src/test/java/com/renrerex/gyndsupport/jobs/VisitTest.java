/*
 * Tests VisitActivity, which scans a visitor pass itself and posts it to visitorOrder/scan
 * together with the signed-in user's id. setUp seeds u1 with a passing visit reply, signs in and
 * grants the camera. The tests cover a shown visit, a server refusal that closes the screen, and a
 * code from another issuer that is refused locally without any request.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.VisitActivity;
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

/** A guard scans a visitor's pass (grid mode 22) and sees the visit, or is told why not. */
@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    /**
     * The users array is left open, with no closing brace, so that this class and WareCodeTest and
     * WarehouseTest can append their own paths and close the object. The id 101 must come back as
     * userId.
     */
    static final String USER = "{'users':[{'accountName':'u1','password':'123456a','mobile':'13800000001','info':{'id':101,"
            + "'depId':11,'rolesId':3,'userType':1,'realName':'王保安','depName':'保卫科','mobile':'13800000001',"
            + "'h5pre':'http://service.example/h5/qr/'}}]";
    private Backend backend;
    /**
     * An encrypted payload with issuer gyndjt and id 7. It is scanned as is and expected to be
     * sent unchanged as code.
     */
    private final String pass = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":7}", "YOUR_AES_KEY_16B");

    @Before
    public void setUp() throws Exception {
        // A passing visit whose start and end are shown joined as 14:00-15:00.
        backend = new Backend(USER + ",'paths':{'visitorOrder/scan':{'orgName':'第一人民医院','title':'探视','day':'2026-12-16',"
                + "'start':'14:00','end':'15:00','name':'李四','phone':'','pass':1,'passMsg':'验证通过'}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void scanningAPassShowsTheVisit() throws Exception {
        Activity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        AppRun.scan(visit, pass);
        // visit_state is found only once the reply is laid out, so its presence marks a finished
        // load.
        assertTrue(AppRun.waitUntil(() -> visit.findViewById(R.id.visit_state) != null));

        Backend.Request sent = backend.requests("visitorOrder/scan").get(0);
        assertEquals(pass, sent.params.get("code"));
        assertEquals("101", sent.params.get("userId"));
        String shown = AppRun.describe(visit.getWindow().getDecorView());
        assertTrue(shown, shown.contains("验证通过") && shown.contains("14:00-15:00") && shown.contains("李四"));
        assertEquals(View.GONE, visit.findViewById(R.id.visit_ll6).getVisibility());
    }

    @Test
    public void aPassTheServerRefusesIsToldAndClosed() throws Exception {
        // An empty details entry keyed by code means the server finds no visit for this pass and
        // answers with the 数据不存在 message. The app shows that message and closes.
        backend.merge(com.google.gson.JsonParser.parseString("{'details':{'visitorOrder/scan':{'key':'code','items':[]}}}").getAsJsonObject());
        Activity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        AppRun.scan(visit, pass);
        assertTrue(AppRun.waitUntil(visit::isFinishing));
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeOfAnotherIssuerSendsNothing() throws Exception {
        Activity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        AppRun.scan(visit, AESUtils.encrypt("{\"ucode\":\"other\"}", "YOUR_AES_KEY_16B"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        // The refusal closes the screen at once, with no wait needed. The settle then gives a
        // stray request time to arrive before the test asserts none was sent.
        assertTrue(visit.isFinishing());
        AppRun.settle(300);
        assertTrue(backend.requests("visitorOrder/scan").isEmpty());
    }
}
