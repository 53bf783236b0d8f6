/*
 * StatisticsActivity lists the reports that 'AppIcon/lists' returns for the signed-in user.
 * Opening one starts a WebActivity with that report's name and URL. One test opens the second of
 * two seeded reports. The other test empties the list and expects the recycler to be hidden.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.StatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** A manager picks a statistics report (grid mode 28) and views it as a web page. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The two reports are kept in order, so row index 1 is "医废统计" with the waste URL.
        backend = new Backend(VisitTest.USER + ",'paths':{'AppIcon/lists':{'appIcons':[{'mode':0,'name':'工单统计',"
                + "'url':'http://service.example/h5/report/orders','path':''},{'mode':0,'name':'医废统计','url':'http://service.example/h5/report/waste','path':''}]}}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aReportOfTheRoleOpensAsAWebPage() throws Exception {
        Activity reports = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // scrollTo brings row 1 into view and returns its view, which is then clicked.
        AppRun.scrollTo(reports.findViewById(R.id.recycleView), 1).performClick();
        Backend.Request asked = backend.requests("AppIcon/lists").get(0);
        // The query is expected to carry type "1", rolesId "3" and orgId "1" for the signed-in
        // user u1.
        assertEquals("1", asked.params.get("type"));
        assertEquals("3", asked.params.get("rolesId"));
        assertEquals("1", asked.params.get("orgId"));
        // getNextStartedActivity reads the intent that the click started, without launching the
        // web screen.
        Intent web = shadowOf(reports).getNextStartedActivity();
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertEquals("医废统计", web.getStringExtra("title"));
        assertEquals("http://service.example/h5/report/waste", web.getStringExtra("url"));
    }

    @Test
    public void aRoleWithoutReportsSeesNoList() throws Exception {
        // The list is emptied before the activity is built, so its very first load already sees no
        // reports.
        backend.merge(JsonParser.parseString("{'paths':{'AppIcon/lists':{'appIcons':[]}}}").getAsJsonObject());
        Activity reports = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // The test waits for the recycler to be GONE, because the visibility can change only after
        // the empty answer arrives.
        AppRun.waitUntil(() -> reports.findViewById(R.id.recycleView).getVisibility() == View.GONE);
        assertEquals(View.GONE, reports.findViewById(R.id.recycleView).getVisibility());
    }
}
