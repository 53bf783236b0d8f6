/*
 * Walks the special-cleaning screens against a backend seeded with one plan (task 201), its one
 * form item (301) and that item's two places (401 and 402), signed in as w1. taskItem() is the
 * shared path: open the plans grid with type 2, open the plan, then open its form item, waiting at
 * each step for the seeded text to be drawn. Tests tick places and consumables and check the
 * params recorded for CleanTask/commit. For a finished plan opened with type 1, they check the
 * report sent to CleanTask/updateStatus instead. merge() changes the seeded paths, so it runs
 * before the screen that fetches them is built.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.SpecialCleaningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A cleaner opens a special-cleaning plan (grid mode 13), ticks every place of a task item and commits it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCleaningTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each place starts with status 0, so it counts as unticked until clicked on the item
        // screen.
        backend = new Backend(WorkOrdersTest.USER + "'paths':{'CleanTask/list':[{'taskId':201,'title':'东楼外墙','typeName':'外墙',"
                + "'startTime':'2026-12-16','endTime':'2026-12-18','staff':'李师傅','status':0,'timeout':0}],"
                + "'CleanTask/detail':{'title':'东楼外墙','typeName':'外墙','startTime':'2026-12-16','endTime':'2026-12-18',"
                + "'name':'李师傅','formList':[{'id':301,'name':'玻璃清洗','status':0}]},"
                + "'CleanForm/queryAddByForm':{'remark':'','items':[],'address':[{'addressId':401,'addressName':'一楼','status':0},"
                + "{'addressId':402,'addressName':'二楼','status':0}]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "w1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private Activity taskItem() throws Exception {
        // The type extra selects which grid the screen serves. It is 2 here, and 1 in
        // aDonePlanIsReportedOnlyWithItsReport.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), SpecialCleaningActivity.class).putExtra("type", 2);
        Activity plans = Robolectric.buildActivity(SpecialCleaningActivity.class, grid).setup().get();
        // The executor line appears only once the list row is bound, so the plan title below can
        // be clicked.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plans.getWindow().getDecorView()).contains("执行人员：李师傅")));
        AppRun.click(plans.getWindow().getDecorView(), "东楼外墙");
        // Checks which screen was started, named relative to the app package, before following it.
        assertEquals(".module.view.activity.SpecialCleaningDetailActivity", AppRun.started(plans));
        Activity plan = AppRun.follow(plans);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plan.getWindow().getDecorView()).contains("玻璃清洗")));
        // The detail request carries the list row's taskId 201 as id.
        assertEquals("201", backend.requests("CleanTask/detail").get(0).params.get("id"));
        AppRun.click(plan.getWindow().getDecorView(), "玻璃清洗");
        Activity item = AppRun.follow(plan);
        // Waiting for the second place shows the item screen has loaded both places from
        // queryAddByForm.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(item.getWindow().getDecorView()).contains("二楼")));
        return item;
    }

    @Test
    public void aTaskItemWithEveryPlaceTickedIsCommitted() throws Exception {
        Activity item = taskItem();
        AppRun.click(item.getWindow().getDecorView(), "一楼");
        AppRun.click(item.getWindow().getDecorView(), "二楼");
        item.findViewById(R.id.btSave).performClick();
        // Waits for the commit itself, because the item screen is not awaited to finish.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("CleanTask/commit").isEmpty()));
        Backend.Request sent = backend.requests("CleanTask/commit").get(0);
        assertEquals("201", sent.params.get("taskId"));
        assertEquals("301", sent.params.get("formId"));
        // Every place is listed by its addressId with status 1, in seeded order. Leaving one
        // unticked blocks the commit, as anUntickedPlaceKeepsTheItemOpen shows.
        assertEquals(JsonParser.parseString("[{'id':401,'status':1},{'id':402,'status':1}]"), JsonParser.parseString(sent.params.get("formJson")));
    }

    @Test
    public void aConsumableFoundBySearchIsCommittedWithTheCountPickedForIt() throws Exception {
        // Two bag items of type 2 are added to the seed before any screen fetches them: gauze is
        // goods 7 and the mask is goods 8.
        backend.merge(JsonParser.parseString("{'paths':{'MateUserGoods/lists':[{'id':'1','goodsId':7,'title':'纱布','nums':3,'type':2},"
                + "{'id':'3','goodsId':8,'title':'口罩','nums':5,'type':2}]}}").getAsJsonObject());
        Activity item = taskItem();
        // iv_shi is clicked before the "选择耗材" label is used to open the consumables list.
        item.findViewById(R.id.iv_shi).performClick();
        AppRun.click(item.getWindow().getDecorView(), "选择耗材");
        Activity goods = AppRun.follow(item);
        // Scrolls to row 1 before filtering, as in SmallBagTest, so row 0 after the search is the
        // mask rather than the gauze.
        AppRun.scrollTo(goods.findViewById(R.id.recycleView), 1);
        ((android.widget.EditText) goods.findViewById(R.id.search)).setText("口罩");
        View row = AppRun.scrollTo(goods.findViewById(R.id.recycleView), 0);
        row.findViewById(R.id.check).performClick();
        row.findViewById(R.id.ll_type).performClick();
        // Index 3 in the count picker is a total of 4.
        AppRun.pick(3);
        // Saving the consumables list returns to the item screen, where the places are then
        // ticked.
        goods.findViewById(R.id.btSave).performClick();
        AppRun.click(item.getWindow().getDecorView(), "一楼");
        AppRun.click(item.getWindow().getDecorView(), "二楼");
        item.findViewById(R.id.btSave).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("CleanTask/commit").isEmpty()));
        // consItems names each consumable by goodsId as itemsId. Only the mask (8) with total 4 is
        // sent, because the gauze was never ticked.
        assertEquals(JsonParser.parseString("[{'itemsId':8,'total':4}]"),
                JsonParser.parseString(backend.requests("CleanTask/commit").get(0).params.get("consItems")));
    }

    @Test
    public void aConsumableTickedBeforeASearchIsCommittedToo() throws Exception {
        backend.merge(JsonParser.parseString("{'paths':{'MateUserGoods/lists':[{'id':'1','goodsId':7,'title':'纱布','nums':3,'type':2},"
                + "{'id':'3','goodsId':8,'title':'口罩','nums':5,'type':2}]}}").getAsJsonObject());
        Activity item = taskItem();
        item.findViewById(R.id.iv_shi).performClick();
        AppRun.click(item.getWindow().getDecorView(), "选择耗材");
        Activity goods = AppRun.follow(item);
        View gauze = AppRun.scrollTo(goods.findViewById(R.id.recycleView), 0);
        gauze.findViewById(R.id.check).performClick();
        gauze.findViewById(R.id.ll_type).performClick();
        // Index 1 is a total of 2 for the gauze, chosen before the search hides its row.
        AppRun.pick(1);
        ((android.widget.EditText) goods.findViewById(R.id.search)).setText("口罩");
        View mask = AppRun.scrollTo(goods.findViewById(R.id.recycleView), 0);
        mask.findViewById(R.id.check).performClick();
        mask.findViewById(R.id.ll_type).performClick();
        AppRun.pick(3);
        goods.findViewById(R.id.btSave).performClick();
        AppRun.click(item.getWindow().getDecorView(), "一楼");
        AppRun.click(item.getWindow().getDecorView(), "二楼");
        item.findViewById(R.id.btSave).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("CleanTask/commit").isEmpty()));
        // Both consumables are sent, the gauze ticked before the search first and the mask after.
        assertEquals(JsonParser.parseString("[{'itemsId':7,'total':2},{'itemsId':8,'total':4}]"),
                JsonParser.parseString(backend.requests("CleanTask/commit").get(0).params.get("consItems")));
    }

    @Test
    public void aDonePlanIsReportedOnlyWithItsReport() throws Exception {
        // A second plan, 202, with status 2, whose row this test looks for on the "已完成" tab.
        backend.merge(JsonParser.parseString("{'paths':{'CleanTask/list':[{'taskId':202,'title':'西楼地面','typeName':'地面',"
                + "'startTime':'2026-12-16','endTime':'2026-12-18','staff':'李师傅','status':2,'timeout':0}]}}").getAsJsonObject());
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), SpecialCleaningActivity.class).putExtra("type", 1);
        Activity plans = Robolectric.buildActivity(SpecialCleaningActivity.class, grid).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plans.getWindow().getDecorView()).contains("西楼地面")));
        // The tab strip lists four statuses in this order, so "已完成" is page 2 of the pager.
        assertEquals("  未执行\n  执行中\n  已完成\n  已验收\n", AppRun.describe(plans.findViewById(R.id.scv)));
        AppRun.click(plans.findViewById(R.id.scv), "已完成");
        // Clicking the tab must move the pager to that page before the row can be found there.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) plans.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plans.getWindow().getDecorView()).contains("西楼地面")));
        AppRun.click(plans.getWindow().getDecorView(), "西楼地面");
        Activity plan = AppRun.follow(plans);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(plan.getWindow().getDecorView()).contains("玻璃清洗")));
        // Saving a finished plan with an empty report is refused with "请填写保洁报告", and nothing is
        // sent until etRemark has text.
        plan.findViewById(R.id.btSave).performClick();
        assertEquals("请填写保洁报告", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) plan.findViewById(R.id.etRemark)).setText("全部完成");
        plan.findViewById(R.id.btSave).performClick();
        assertTrue(AppRun.waitUntil(() -> !backend.requests("CleanTask/updateStatus").isEmpty()));
        // The report goes to updateStatus with the plan's id 202 and the typed text as
        // checkContent.
        assertEquals("202", backend.requests("CleanTask/updateStatus").get(0).params.get("id"));
        assertEquals("全部完成", backend.requests("CleanTask/updateStatus").get(0).params.get("checkContent"));
    }

    @Test
    public void anUntickedPlaceKeepsTheItemOpen() throws Exception {
        Activity item = taskItem();
        AppRun.click(item.getWindow().getDecorView(), "一楼");
        item.findViewById(R.id.btSave).performClick();
        // With one of the two places ticked, saving is refused by this toast. After settling, no
        // commit was recorded.
        assertEquals("请勾选所有区域", ShadowToast.getTextOfLatestToast());
        AppRun.settle(200);
        assertTrue(backend.requests("CleanTask/commit").isEmpty());
    }
}
