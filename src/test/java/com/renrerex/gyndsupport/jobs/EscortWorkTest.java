package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.EscortWorkListActivity;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** Escort worker tasks (grid mode 26) — the carer lists own tasks and opens one. */
@RunWith(RobolectricTestRunner.class)
public class EscortWorkTest {
    /**
     * A single-quoted JSON fragment for the one account; open turns every single quote into a
     * double quote before the backend reads it, so no value here may contain an apostrophe.
     */
    private static final String USERS = "'users':[{'accountName':'carer','password':'123456a','mobile':'13800000007','info':"
            + "{'id':107,'realName':'李护工','mobile':'13800000007','depId':11,'depName':'内科一病区','rolesId':7,'userType':1,'h5pre':'http://service.example/h5/qr/'}}]";
    /**
     * Assigned only inside open, so every test must call open; otherwise backend is still null
     * when tearDown calls stop.
     */
    private Backend backend;

    /**
     * paths is a single-quoted JSON member list placed inside 'paths'. The 'details' entry is
     * keyed by 'id', so a detail request with id=31 receives this record.
     */
    private Activity open(String paths) throws Exception {
        backend = AppRun.start(("{" + USERS + ",'paths':{" + paths + "},'details':{'PhOrders/todoDetail':{'key':'id','items':[{'id':31,"
                + "'depName':'内科一病区','name':'张大爷','phone':'13900000000','status':1,'sn':'PH20261215001','createTime':'2026-12-15 09:00:00',"
                + "'userName':'调度员','gender':1,'age':'78','bed':'12床','ill':'半自理','settlementMoney':'0','cateName':'一对一陪护','price':'200',"
                + "'start':'2026-12-15','end':'2026-12-20','preMoney':'1000','todo':[{'userName':'调度员','workerName':'李护工','start':'2026-12-15',"
                + "'end':'2026-12-20','day':'5','status':1,'createTime':'2026-12-15 09:10:00','remark':''}]}]}}}").replace('\'', '"'));
        AppRun.signIn(backend, "carer");
        Activity list = Robolectric.buildActivity(EscortWorkListActivity.class, new Intent()).setup().get();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("PhOrders/todoList").isEmpty()));
        // Seeing the request is not enough, because its answer may still be in flight; the closed
        // progress indicator shows the list has handled it.
        assertTrue(AppRun.waitUntil(() -> !ProgressUtils.isShowing())); // the list has read its answer
        return list;
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theCarerOpensATaskFromTheList() throws Exception {
        Activity list = open("'PhOrders/todoList':[{'id':31,'status':1,'day':'5','createTime':'2026-12-15 09:10:00'}]");
        RecyclerView tasks = list.findViewById(R.id.recycleView);
        // Rows are bound only after the answer arrives, so wait for row 0 before reading the
        // list's text.
        assertTrue(AppRun.waitUntil(() -> AppRun.row(tasks, 0) != null));
        // For status 1 the test expects the list to show 服务中, while the detail screen shows 进行中
        // for the same status.
        assertTrue(AppRun.describe(tasks).contains("服务中"));
        AppRun.row(tasks, 0).performClick();
        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("张大爷")));
        String shown = AppRun.describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("PH20261215001") && shown.contains("进行中") && shown.contains("李护工") && shown.contains("12床"));
        // The detail request must carry the row's id as the string "31", which matches the key of
        // the seeded item.
        assertEquals("31", backend.requests("PhOrders/todoDetail").get(0).params.get("id"));
    }

    @Test
    public void noTasksShowsTheEmptyState() throws Exception {
        Activity list = open("'PhOrders/todoList':[]");
        // An empty answer hides the RecyclerView as GONE, not INVISIBLE; this test uses that
        // visibility to detect the empty state.
        assertEquals(View.GONE, list.findViewById(R.id.recycleView).getVisibility());
    }
}
