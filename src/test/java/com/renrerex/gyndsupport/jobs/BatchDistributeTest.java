package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.Backend;

/** A porter loads the goods to hand out (grid mode 62), scans the destination, picks an item and signs. */
@RunWith(RobolectricTestRunner.class)
public class BatchDistributeTest {
    /**
     * Answers the main screen's notice and task-count requests so the home screen can load. The
     * string ends in a comma so more paths can follow it.
     */
    static final String HOME = "'AppIcon/notice':{'bannerList':[],'notice':{'title':'通知'}},'task/taskCount':[],";
    private Backend backend;
    /**
     * The encrypted place code the camera returns. The request's code must be this same string.
     */
    private final String place = AESUtils.encrypt("{\"ucode\":\"gyndjt\",\"id\":6}", "YOUR_16_BYTE_KEY");

    @Before
    public void setUp() throws Exception {
        // The goods value is itself a JSON string inside the JSON seed, so its inner quotes are
        // escaped.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{" + HOME + "'AppIcon/lists':{'appIcons':[{'mode':62,'name':'批量运送',"
                + "'path':'','url':''},{'mode':5,'name':'日常扫码','path':'','url':''}]},'Todo/getBatchCates':{'key':'k1','goods':'{\"被服\":[{\"conveyTypeId\":3,\"name\":\"床单\","
                + "\"nums\":10,\"parentName\":\"被服\",\"parentId\":\"1\"}]}'}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * The icon grid arrives from the backend, so the screen is returned only once the batch icon
     * shows.
     */
    private Activity home() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("批量运送")));
        return main;
    }

    private Activity tapIcon(Activity main) throws Exception {
        AppRun.click(main.getWindow().getDecorView(), "批量运送");
        return main;
    }

    @Test
    public void aPickedItemIsHandedOutAtTheScannedPlaceAfterTheDailyScannerWasLeft() throws Exception {
        Activity main = home();
        // The daily scanner is opened and answered with a cancel first, so the batch icon is
        // tapped after an earlier camera result was already returned.
        AppRun.click(main.getWindow().getDecorView(), "日常扫码");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        tapIcon(main);
        // The camera starts only after the goods answer has come, so wait for a started intent.
        assertTrue(AppRun.waitUntil(() -> AppRun.started(main) != null));
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", camera.getComponent().getClassName());
        // The result carries the QR text under codedContent, the same extra that AppRun.scan uses.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://service.example/h5/qr/" + place));
        assertEquals(".module.view.activity.BatchSendTransportActivity", AppRun.started(main));

        Activity goods = AppRun.follow(main);
        // Gives the goods screen time to fill its list before the item's add button is checked.
        AppRun.settle(200);
        ((CompoundButton) goods.findViewById(R.id.btn_add)).setChecked(true);
        AppRun.click(goods.getWindow().getDecorView(), "签名");
        AppRun.mediaStore();
        Activity signing = AppRun.follow(goods);
        BatchSignTest.sign(signing.findViewById(R.id.pad));
        AppRun.click(signing.getWindow().getDecorView(), "保存");
        assertTrue(AppRun.waitUntil(() -> !backend.requests("Todo/batchConveyAddr").isEmpty()));
        Backend.Request sent = backend.requests("Todo/batchConveyAddr").get(0);
        // The ticked item's conveyTypeId 3, after a leading comma.
        assertEquals(",3", sent.params.get("cates"));
        assertEquals(place, sent.params.get("code"));
        assertEquals("k1", sent.params.get("key"));
        assertTrue(sent.params.get("sign").startsWith("/uploads/"));
        // the signature's copy in the gallery was there only to be uploaded
        assertTrue(AppRun.waitUntil(() -> RuntimeEnvironment.getApplication().getCacheDir().list((dir, name) -> name.startsWith("media-")).length == 0));
    }

    @Test
    public void noGoodsToHandOutOpensNoCamera() throws Exception {
        // An empty goods string must end in the "no data" toast without opening the camera.
        backend.merge(JsonParser.parseString("{'paths':{'Todo/getBatchCates':{'key':'k1','goods':''}}}").getAsJsonObject());
        Activity main = tapIcon(home());
        assertTrue(AppRun.waitUntil(() -> "未获取到数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, AppRun.started(main));
    }

    @Test
    public void anEmptyGoodsMapOnTheEditionsWorkbenchesOpensNoCamera() throws Exception {
        // An empty goods map, plus the order and notice counts that the edition workbenches
        // request, so those screens can load.
        backend.merge(JsonParser.parseString("{'paths':{'Todo/getBatchCates':{'key':'k1','goods':'{}'},"
                + "'todo/getOrdersCount':{'dcl':'0','ywc':'0','ypj':'0'},'Notice/queryNoticeCount':'0'}}").getAsJsonObject());
        for (Class<? extends Activity> screen : Arrays.asList(ZhuZhaiMainActivity.class, SchoolMainActivity.class, GongJianMainActivity.class)) {
            Activity main = Robolectric.buildActivity(screen).setup().get();
            assertTrue(screen.getSimpleName(), AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("批量运送")));
            // Resetting means each screen's own toast is awaited, not the one left by the previous
            // screen.
            ShadowToast.reset();
            tapIcon(main);
            assertTrue(screen.getSimpleName(), AppRun.waitUntil(() -> "未获取到数据".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(null, AppRun.started(main));
        }
    }
}
