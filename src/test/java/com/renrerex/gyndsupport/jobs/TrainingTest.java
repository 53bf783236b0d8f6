/*
 * StaffTrainingActivity is checked against a Backend seeded with one article carrying a limit of
 * 1, one paper with id 12 whose attempt check answers 1, and two questions with ids 101 and 102.
 * exam opens the paper list through a dialog and returns the exam screen, or null if none opened.
 * answer taps one option of one question. The tests cover a full submission, a paper whose
 * attempts are used up, and an article read past its minimum time.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.StaffTrainingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Backend;

/** Staff study an article for its minimum time and take an exam paper (grid mode 18). */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    private Backend backend;
    private Activity training;

    @Before
    public void setUp() throws Exception {
        // Each question's options are given as a string of unquoted JSON-like text, not as a JSON
        // array.
        backend = new Backend(VisitTest.USER + ",'paths':{'Article/queryArticleList':[{'id':5,'title':'消防安全','descrip':'',"
                + "'createTime':'2026-12-01 08:00:00','url':'http://service.example/h5/article/5','limit':1}],"
                + "'ArticlePaper/queryPaperList':[{'id':12,'title':'消防考试','createTime':'2026-12-01 08:00:00','quantity':'2'}],"
                + "'ArticleRecord/paperRecordLimit':1,'ArticleQuestion/list':[{'id':'101','type':0,'title':'灭火器','options':"
                + "'[{id:A,text:red},{id:B,text:blue}]'},{'id':'102','type':1,'title':'逃生','options':'[{id:A,text:a},{id:B,text:b},{id:C,text:c}]'}]}}")
                .start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        training = Robolectric.buildActivity(StaffTrainingActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * The path is tvRight, then the dialog's btExamination, then the paper list, then a click on
     * its first paper. When opens is true, the method first waits for a start. It always waits for
     * the paperRecordLimit request and settles for 500 ms, so a late start can still appear before
     * follow is chosen over null.
     */
    private Activity exam(boolean opens) throws Exception {
        training.findViewById(R.id.tvRight).performClick();
        AppRun.dialog().findViewById(R.id.btExamination).performClick();
        Activity papers = AppRun.follow(training);
        AppRun.scrollTo(papers.findViewById(R.id.recycleView), 0).performClick();
        if (opens) {
            assertTrue(AppRun.waitUntil(() -> AppRun.started(papers) != null));
        }
        AppRun.waitUntil(() -> !backend.requests("ArticleRecord/paperRecordLimit").isEmpty());
        AppRun.settle(500);
        return AppRun.started(papers) == null ? null : AppRun.follow(papers);
    }

    private static void answer(Activity exam, int question, int option) throws Exception {
        // The outer list is scrolled to the question, its nested option list is found, and that
        // list is scrolled to the option before it is clicked.
        RecyclerView options = AppRun.scrollTo(exam.findViewById(R.id.recycler_view), question).findViewById(R.id.recycler_view);
        AppRun.scrollTo(options, option).performClick();
    }

    @Test
    public void anExamIsAnsweredInFullAndSubmitted() throws Exception {
        Activity exam = exam(true);
        // Only question 0 is answered at this point, so submit must stop at the toast
        // "答完所有题才可以提交".
        answer(exam, 0, 1);
        exam.findViewById(R.id.btn_submit).performClick();
        assertEquals("答完所有题才可以提交", ShadowToast.getTextOfLatestToast());

        // Two options are tapped on question 102, and the request is expected to join them as
        // "A,C".
        answer(exam, 1, 0);
        answer(exam, 1, 2);
        exam.findViewById(R.id.btn_submit).performClick();
        AppRun.waitUntil(exam::isFinishing);
        Backend.Request sent = backend.requests("ArticleRecord/commit").get(0);
        assertEquals("12", sent.params.get("paperId"));
        // Both sides are parsed before comparison, so whitespace and the key order inside each
        // object do not affect the result.
        assertEquals(JsonParser.parseString("[{'answer':'B','questionId':'101'},{'answer':'A,C','questionId':'102'}]"),
                JsonParser.parseString(sent.params.get("json")));
    }

    @Test
    public void aPaperWhoseAttemptsAreUsedUpDoesNotOpen() throws Exception {
        // An attempt limit of 0 must keep the paper from opening, while the check is still sent
        // with paperId "12".
        backend.merge(JsonParser.parseString("{'paths':{'ArticleRecord/paperRecordLimit':0}}").getAsJsonObject());
        assertNull(exam(false));
        assertEquals("12", backend.requests("ArticleRecord/paperRecordLimit").get(0).params.get("paperId"));
    }

    @Test
    public void anArticleStudiedForItsMinimumTimeIsReported() throws Exception {
        AppRun.scrollTo(training.findViewById(R.id.recycleView), 0).performClick();
        Activity study = AppRun.follow(training);
        // The article's WebView is the first child of flWeb.
        WebView page = (WebView) ((ViewGroup) study.findViewById(R.id.flWeb)).getChildAt(0);
        assertEquals("http://service.example/h5/article/5", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView does not load pages, so the client's finish callback is called by
        // hand with the page's URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // The main looper is advanced by 61 seconds so that delayed tasks posted within that time
        // run. Afterwards, two updateTypeOrView requests are expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppRun.waitUntil(() -> backend.requests("Record/updateTypeOrView").size() == 2);
        // Of the two requests, the one with type "1" must report articleId 5 and time "1", and
        // ll_ok must now be showing.
        Backend.Request done = backend.requests("Record/updateTypeOrView").stream().filter(r -> "1".equals(r.params.get("type"))).findFirst().get();
        assertEquals("5", done.params.get("articleId"));
        assertEquals("1", done.params.get("time"));
        assertTrue(study.findViewById(R.id.ll_ok).isShown());
    }
}
