/*
 * Starts a Backend on ports 80, 443 and 8081 whose seed has two news categories and one article,
 * then signs in as u1 and opens the news screen before each test. One test opens the article from
 * the first category tab and checks both the extras of the WebActivity intent and that every
 * category's list was requested. The other test types padded words into the search screen and
 * checks the trimmed words sent and the finds listed.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.DangJianActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** A user browses news by category tab, reads an article and searches articles (workbench 资讯). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * The same article is served for both the list path and the search path, so either screen can
     * show "学习新规" and hand on the same url and title.
     */
    private static final String ARTICLE = "{'title':'学习新规','createTime':'2026-12-10','commentNum':'3','source':'党办','imgs':[],"
            + "'url':'http://service.example/h5/news/9','shareurl':'http://service.example/h5/share/9'}";
    private Backend backend;
    private Activity news;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(VisitTest.USER + ",'paths':{'NewsCate/lists':[{'id':7,'title':'党建'},{'id':8,'title':'资讯'}],"
                + "'News/lists':[" + ARTICLE + "],'News/search':[" + ARTICLE + "]}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        news = Robolectric.buildActivity(DangJianActivity.class).setup().get();
        // The wait for the tab title "资讯" is not asserted, so setup carries on even if the tabs
        // never load.
        AppRun.waitUntil(() -> AppRun.describe(news.getWindow().getDecorView()).contains("资讯"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void anArticleOfACategoryTabOpensInTheWebView() throws Exception {
        ViewGroup pager = news.findViewById(R.id.image_pager);
        // The first pager page holds the first category's list. Its row 0 is scrolled into view
        // and clicked, and that click must start the web screen.
        AppRun.scrollTo(pager.getChildAt(0).findViewById(R.id.recycler), 0).performClick();
        Intent web = shadowOf(news).getNextStartedActivity();
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertEquals("http://service.example/h5/news/9", web.getStringExtra("url"));
        assertEquals("学习新规", web.getStringExtra("title"));
        // One list request is made per category tab. The TreeSet drops duplicates and sorts the
        // ids, so "[7, 8]" holds whatever order the tabs asked in.
        AppRun.waitUntil(() -> backend.requests("News/lists").size() == 2);
        java.util.Set<String> cates = new java.util.TreeSet<>();
        backend.requests("News/lists").forEach(r -> cates.add(r.params.get("cateId")));
        assertEquals("[7, 8]", cates.toString());
    }

    @Test
    public void aSearchSendsItsWordsAndListsTheFinds() throws Exception {
        news.findViewById(R.id.searchText).performClick();
        Activity search = AppRun.follow(news);
        EditText words = search.findViewById(R.id.search);
        // The words are padded with spaces and submitted through the search action. The request
        // must carry them trimmed, as "新规".
        words.setText(" 新规 ");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.scrollTo(search.findViewById(R.id.recycleView), 0);
        assertEquals("新规", backend.requests("News/search").get(0).params.get("title"));
        assertTrue(AppRun.describe(search.getWindow().getDecorView()).contains("学习新规"));
    }
}
