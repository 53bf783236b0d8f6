/*
 * Covers the notices of the org, the home screen's unread count and the messages screen, against a
 * Backend seeded with two notices on different days and one notice detail. A test enters through
 * MainActivity's notice bar, follows into the notice list and then into one notice. It checks the
 * order of the notices on screen, the page and id the screens asked for, and the publisher line.
 * Another test swaps in the shipped seed file to read the unread count, and the last checks that
 * the messages screen sends no notice request.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.MessageNoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** The org's notices, newest day first, and one notice in full. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    /**
     * notice/lists answers with notices grouped under a day key, and the older day comes first in
     * the seed. The newest-first check therefore only passes if the screen does the ordering
     * itself. Only notice 1 has a detail item, keyed by the id parameter.
     */
    private static final String SEED = "{" + WorkbenchTest.USERS + ",\"paths\":{" + WorkbenchTest.HOME + ","
            + "\"notice/lists\":{\"20261210\":[{\"id\":\"2\",\"name\":\"后勤部\",\"title\":\"停水通知\",\"createTime\":\"2026-12-10 08:00:00\",\"createYyyymmdd\":\"20261210\"}],"
            + "\"20261214\":[{\"id\":\"1\",\"name\":\"保卫科\",\"title\":\"消防演练\",\"createTime\":\"2026-12-14 09:00:00\",\"createYyyymmdd\":\"20261214\"}]}},"
            + "\"details\":{\"notice/details\":{\"key\":\"id\",\"items\":[{\"id\":1,\"title\":\"消防演练\","
            + "\"content\":\"周五下午三点在门诊楼前集合\",\"realName\":\"赵科长\",\"createTime\":\"2026-12-14 09:00:00\"}]}}}";
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = AppRun.start(SEED);
        AppRun.signIn(backend, "u1");
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void noticeBarListsNoticesNewestFirstAndOpensOne() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home notice bar shows the newest notice's title, and clicking that title opens the
        // full list.
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("消防演练")));
        AppRun.click(main.getWindow().getDecorView(), "消防演练");
        Activity list = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(list.getWindow().getDecorView()).contains("停水通知")));
        String shown = AppRun.describe(list.getWindow().getDecorView());
        // Both positions come from a single snapshot of the screen text, which is also used as the
        // failure message.
        assertTrue(shown, shown.indexOf("消防演练") < shown.indexOf("停水通知"));
        // The list's first request asks for page "1".
        assertEquals("1", backend.requests("notice/lists").get(0).params.get("page"));
        AppRun.click(list.getWindow().getDecorView(), "消防演练");
        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(detail.getWindow().getDecorView()).contains("周五下午三点在门诊楼前集合")));
        // The detail is asked by the clicked notice's id, "1", which is the key its seed item
        // matches.
        assertEquals("1", backend.requests("notice/details").get(0).params.get("id"));
        assertTrue(AppRun.describe(detail.getWindow().getDecorView()).contains("发布人：赵科长"));
    }

    @Test
    public void myTabShowsTheUnreadCountOfTheShippedSeed() throws Exception {
        // The Backend from SEED is stopped and replaced by one built from the shipped seed file,
        // and user nurse01 signs in against that one.
        backend.stop();
        backend = AppRun.backend("stubs/server/seed.json");
        AppRun.signIn(backend, "nurse01");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.getWindow().getDecorView(), "我的");
        assertTrue(AppRun.waitUntil(() -> AppRun.describe(main.getWindow().getDecorView()).contains("1条未读")));
        // The count request carries the signed-in user's id as userId.
        assertEquals("101", backend.requests("Notice/queryNoticeCount").get(0).params.get("userId"));
    }

    @Test
    public void messagesAskNothingAndOpenNothing() throws Exception {
        Activity list = Robolectric.buildActivity(MessageNoticeActivity.class,
                new Intent().putExtra("type", 100)).setup().get();
        AppRun.settle(300);
        assertTrue(AppRun.describe(list.getWindow().getDecorView()).contains("我的消息"));
        // No request to notice/lists was made, even though the Backend could answer one.
        assertTrue(backend.requests("notice/lists").isEmpty());
    }
}
