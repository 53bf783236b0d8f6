package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.EscortDispatchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Job 42: escort dispatch (grid mode 25) — the dispatcher creates an escort order for a patient and assigns a carer. */
@RunWith(RobolectricTestRunner.class)
public class Job42EscortDispatchTest {
    private static final String SEED = "{'users':[{'accountName':'disp','password':'123456a','mobile':'13800000006','info':"
            + "{'id':108,'realName':'调度员','mobile':'13800000006','depId':11,'depName':'后勤部','rolesId':6,'userType':1,'h5pre':'http://service.example/h5/qr/'}}],"
            + "'paths':{'PhOrders/orderList':[],'PhOrders/getWorkerAll':[{'check':false,'title':'李护工','id':'107','count':'0','img':''}]}}";
    private Backend backend;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start(SEED.replace('\'', '"'));
        AppRun.signIn(backend, "disp");
        Activity list = Robolectric.buildActivity(EscortDispatchListActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.imgAddTask).performClick();
        form = AppRun.follow(list);
        type(R.id.et_name, "张小明");
        type(R.id.et_phone, "13900000000");
        type(R.id.xq_name, "张大爷");
        type(R.id.xq_age, "78");
        type(R.id.xq_bed, "12床");
        type(R.id.xq_shjb, "骨折");
        form.findViewById(R.id.tv_ks).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 100, new Intent().putExtra("depName", "骨科").putExtra("depId", 15));
        form.findViewById(R.id.tv_xzfw).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 700,
                new Intent().putExtra("fwName", "一对一陪护").putExtra("fwId", 4).putExtra("price", "200"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void anOrderIsDispatchedToThePickedCarer() throws Exception {
        form.findViewById(R.id.tv_xzhg).performClick();
        Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity carers = AppRun.follow(form);
        RecyclerView rows = carers.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> AppRun.row(rows, 0) != null));
        AppRun.row(rows, 0).performClick();
        carers.findViewById(R.id.tvRight).performClick();
        assertTrue(carers.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(carers).getResultCode(), shadowOf(carers).getResultIntent());

        form.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.waitUntil(form::isFinishing));
        Backend.Request sent = backend.requests("PhOrders/add").get(0);
        assertEquals("107", sent.params.get("uids"));
        assertEquals("15", sent.params.get("depId"));
        assertEquals("4", sent.params.get("cateId"));
        assertEquals("200", sent.params.get("price"));
        assertEquals("张大爷", sent.params.get("name"));
        assertEquals("12床", sent.params.get("bed"));
        assertEquals("派发成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACarerNothingIsDispatched() throws Exception {
        form.findViewById(R.id.btn_commit).performClick();
        AppRun.settle(300);
        assertEquals("请选择护工", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("PhOrders/add").isEmpty());
        assertFalse(form.isFinishing());
    }
}
