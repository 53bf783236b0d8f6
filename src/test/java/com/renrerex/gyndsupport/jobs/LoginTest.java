/*
 * Covers password login, SMS-code login and the password reset against a local Backend seeded with
 * one user and an organisation. Each test starts a fresh Backend and a new LoginActivity, after
 * storing that the privacy terms were agreed. The tests check the screen that opens, the toast
 * that shows, the values stored in SPUtils and, through the Backend's records, that the requests
 * went out encrypted and over HTTPS.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.LoginActivity;
import com.renrerex.gyndsupport.module.view.activity.RetrieveActivity;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Log in with a password or an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One user, whose info id 101 and whose organisation name are what a good login must store;
     * Org/lists gives that organisation name.
     */
    private static final String SEED = "{\"users\":[{\"accountName\":\"nurse01\",\"password\":\"123456a\",\"mobile\":\"13800000001\","
            + "\"info\":{\"id\":101,\"realName\":\"王护士\",\"mobile\":\"13800000001\",\"depId\":11,\"depName\":\"内科\",\"rolesId\":3}}],"
            + "\"paths\":{\"Org/queryConfig\":{\"orgPhone\":\"110\"},\"Org/lists\":[{\"id\":1,\"name\":\"第一人民医院\",\"versionTitle\":\"医院版\"}]}}";
    private Backend backend;
    private Activity login;

    @Before
    public void start() throws Exception {
        backend = new Backend(SEED).start(80, 443, 8081);
        // Stored before the activity is built, so the screen starts with the terms already agreed.
        SPUtils.putBoolean("privacy_agreed", true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    /**
     * Fills account, password and the terms box, then taps login without waiting; each caller
     * waits for its own result.
     */
    private void logIn(String account, String password, boolean terms) {
        ((EditText) login.findViewById(R.id.etLoginUsername)).setText(account);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.ckItem)).setChecked(terms);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void goodPasswordOpensTheEditionsMainScreen() throws Exception {
        logIn("nurse01", "123456a", true);
        // AppRun.started gives the started activity's name relative to the app package, or null if
        // none started.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(login) != null));
        assertEquals(".module.view.activity.MainActivity", AppRun.started(login));
        // The password goes out encrypted; decrypting it with AESUtils must give back the typed
        // text, and the request must be flagged secure by the Backend.
        assertEquals("123456a", AESUtils.decrypt(backend.requests("Login/checkLogin").get(0).params.get("password"), "AES_KEY_16_BYTES"));
        assertTrue(backend.requests("Login/checkLogin").get(0).secure);
        assertEquals(101, SPUtils.getInt("user_id", 0));
        assertEquals("第一人民医院", SPUtils.getString("orgName", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersVerdict() throws Exception {
        // A password that does not match the seeded one gets the server's message as a toast.
        logIn("nurse01", "654321b", true);
        assertTrue(AppRun.waitUntil(() -> !backend.requests("Login/checkLogin").isEmpty()));
        assertTrue(AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("手机号和密码不符", ShadowToast.getTextOfLatestToast());
        // No screen opens and no token is stored after a refused login.
        assertEquals(null, AppRun.started(login));
        assertEquals("", SPUtils.getString("token", ""));
    }

    @Test
    public void termsAndPasswordLengthAreCheckedBeforeSending() throws Exception {
        // Both checks run before sending: the unticked terms box is refused first, then a
        // five-character password is refused as badly formed.
        logIn("nurse01", "123456a", false);
        assertEquals("请勾选登录条款", ShadowToast.getTextOfLatestToast());
        logIn("nurse01", "12345", true);
        assertEquals("请输入正确的密码格式", ShadowToast.getTextOfLatestToast());
        AppRun.settle(200);
        // The whole request record stays empty, so neither refused attempt reached the Backend.
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        // Switches the screen to SMS-code login.
        login.findViewById(R.id.yzmLogin).performClick();
        ((EditText) login.findViewById(R.id.yzmEtLoginUsername)).setText("13800000001");
        login.findViewById(R.id.btnLoginIdentify).performClick();
        // The Backend records each code it sends by mobile number; the test reads the code back
        // from there and types it in.
        assertTrue(AppRun.waitUntil(() -> backend.smsCodes.containsKey("13800000001")));
        ((EditText) login.findViewById(R.id.etLoginIdentity)).setText(backend.smsCodes.get("13800000001"));
        login.findViewById(R.id.btnLoginYzm).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.started(login) != null));
        assertEquals(".module.view.activity.MainActivity", AppRun.started(login));
        // Both the code request and the code login must have come over a secure connection.
        assertTrue(backend.requests("send/sms").get(0).secure);
        assertTrue(backend.requests("Login/sendSms").get(0).secure);
    }

    @Test
    public void forgottenPasswordIsResetByAnSmsCodeOverHttps() throws Exception {
        Activity retrieve = Robolectric.buildActivity(RetrieveActivity.class).setup().get();
        ((EditText) retrieve.findViewById(R.id.et_retrieve_username)).setText("13800000001");
        retrieve.findViewById(R.id.btn_retrieve_identify).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.smsCodes.containsKey("13800000001")));
        ((EditText) retrieve.findViewById(R.id.et_retrieve_identity)).setText(backend.smsCodes.get("13800000001"));
        ((EditText) retrieve.findViewById(R.id.et_retrieve_password)).setText("654321b");
        retrieve.findViewById(R.id.btn_login).performClick();
        // A successful reset closes the screen, and the test waits for that before checking the
        // toast.
        assertTrue(AppRun.waitUntil(retrieve::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("send/sms").get(0).secure);
        assertTrue(backend.requests("user/updatePwd").get(0).secure);
    }
}
