/*
 * Robolectric tests of the social feed in FriendsActivity against a Backend built from
 * VisitTest.USER and two 'Post/lists' posts. Post 51 by userId 102 has no likes, and post 52 by
 * userId 101 has one like. setUp signs in u1, opens the feed and brings row 0 into view. Each test
 * clicks through the feed, its dialogs or the publish screen, then checks the parameters the
 * backend recorded for the post, like, reply and delete requests. The delete test expects the
 * signed-in account to own post 52 only.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FriendsListAdapter;
import com.renrerex.gyndsupport.module.view.activity.FriendsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Staff publish to the social feed (workbench 朋友圈), like and comment posts, and delete their own. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private Backend backend;
    private Activity feed;
    private RecyclerView posts;

    @Before
    public void setUp() throws Exception {
        // Unlike AppRun.start, the Backend is constructed here from VisitTest.USER followed by the
        // paths, and start is given the ports 80, 443 and 8081 explicitly.
        backend = new Backend(VisitTest.USER + ",'paths':{'Post/lists':[{'id':'51','status':0,'userName':'李四','content':'消防演练完成',"
                + "'createTime':'2026-12-15 10:00','like':[],'userId':'102','imgs':[],'reply':[]},{'id':'52','status':1,'userName':'王保安',"
                + "'content':'我的帖子','createTime':'2026-12-15 11:00','like':[{'realName':'李四'}],'userId':'101','imgs':[],'reply':[]}]}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        feed = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        posts = feed.findViewById(R.id.recycleView);
        // scrollTo brings a row into view and returns its view, which the tests then search with
        // findViewById.
        AppRun.scrollTo(posts, 0);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aPostIsPublishedAndTheFeedReloads() throws Exception {
        AppRun.click(feed.getWindow().getDecorView(), "发布");
        Activity issue = AppRun.follow(feed);
        issue.findViewById(R.id.tvRight).performClick();
        // With empty content, pressing the right title button only shows this toast and sends
        // nothing.
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast());

        ((EditText) issue.findViewById(R.id.title)).setText("周五消防演练");
        issue.findViewById(R.id.tvRight).performClick();
        // A successful Post/add finishes the publish screen; this wait is not asserted, so the
        // request checks below decide the outcome.
        AppRun.waitUntil(issue::isFinishing);
        assertEquals("周五消防演练", backend.requests("Post/add").get(0).params.get("content"));
        // The first Post/lists request came when the feed opened, and the second is the reload
        // after publishing.
        assertTrue(AppRun.waitUntil(() -> backend.requests("Post/lists").size() == 2));
    }

    @Test
    public void aPostIsLikedAndCommented() throws Exception {
        // Row 0 is fetched again before each action, because its view may be rebound after a
        // request.
        AppRun.scrollTo(posts, 0).findViewById(R.id.zan).performClick();
        AppRun.waitUntil(() -> !backend.requests("PostLike/like").isEmpty());
        assertEquals("51", backend.requests("PostLike/like").get(0).params.get("postId"));
        // Post 51 starts with an empty like list, and the like request for it carries type "0".
        assertEquals("0", backend.requests("PostLike/like").get(0).params.get("type"));

        AppRun.scrollTo(posts, 0).findViewById(R.id.review).performClick();
        // The comment button opens a dialog; its input is found by the hint text 评论 and it is sent
        // with the 发送 button.
        View comment = AppRun.dialog().getWindow().getDecorView();
        ((EditText) AppRun.withText(comment, "评论")).setText("辛苦了");
        AppRun.withText(comment, "发送").performClick();
        AppRun.waitUntil(() -> !backend.requests("PostReply/addReply").isEmpty());
        assertEquals("51", backend.requests("PostReply/addReply").get(0).params.get("postId"));
        assertEquals("辛苦了", backend.requests("PostReply/addReply").get(0).params.get("content"));
    }

    @Test
    public void onlyTheAuthorDeletesAPost() throws Exception {
        // Row 0 is post 51 by userId 102, whose delete control is GONE; row 1 is post 52 by userId
        // 101, whose control can be pressed.
        assertEquals(View.GONE, AppRun.scrollTo(posts, 0).findViewById(R.id.remove_friends).getVisibility());
        AppRun.scrollTo(posts, 1).findViewById(R.id.remove_friends).performClick();
        // Deleting asks for confirmation, and Post/del is sent only after btnOk.
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        AppRun.waitUntil(() -> !backend.requests("Post/del").isEmpty());
        assertEquals("52", backend.requests("Post/del").get(0).params.get("id"));
    }

    @Test
    public void aLikeAfterTheSecondPageShowsEachPostOnce() throws Exception {
        // Builds 25 posts with ids 601 to 625 and contents 第1条 to 第25条, which load as a first page
        // of 20 and a second page of 5.
        StringBuilder feedPosts = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            feedPosts.append(i > 1 ? "," : "").append("{'id':'").append(600 + i).append("','status':0,'userName':'李四','content':'第")
                    .append(i).append("条','createTime':'2026-12-15 10:00','like':[],'userId':'102','imgs':[],'reply':[]}");
        }
        backend.merge(JsonParser.parseString(("{'paths':{'Post/lists':[" + feedPosts + "]}}").replace('\'', '"')).getAsJsonObject());
        FriendsListAdapter shown = (FriendsListAdapter) posts.getAdapter();
        SmartRefreshLayout pull = feed.findViewById(R.id.mSmartRefreshLayout);
        pull.autoRefresh();
        assertTrue(AppRun.waitUntil(() -> shown.getItemCount() == 20));
        pull.autoLoadMore();
        assertTrue(AppRun.waitUntil(() -> shown.getItemCount() == 25));

        AppRun.scrollTo(posts, 0).findViewById(R.id.zan).performClick();
        // The like makes the feed reload; a count that moves away from 25 shows the reload has
        // been applied.
        assertTrue(AppRun.waitUntil(() -> !backend.requests("PostLike/like").isEmpty() && shown.getItemCount() != 25));
        // After the reload, the number of distinct post ids must equal the number of rows, so each
        // post appears exactly once.
        assertEquals(shown.getItemCount(), shown.getData().stream().map(post -> post.getId()).distinct().count());
    }
}
