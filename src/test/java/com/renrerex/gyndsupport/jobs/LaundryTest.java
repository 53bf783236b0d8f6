/*
 * Drives the laundry collection and return screens against a local Backend, checking what each
 * action sends and which toast it shows. setUp seeds the Backend with two wash items, one
 * wash-list entry and an empty detail, signs in, and opens WashCollectActivity straight away with
 * a department id and title. tearDown stops the Backend, so each test starts with no recorded
 * requests. openPicker and addItem chain the collect screen's add-row button to the item picker
 * and back, so tests build rows by position. The last test goes another way: through WashActivity,
 * its detail screen and the signing pad.
 */
package com.renrerex.gyndsupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.AppRun;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.WashActivity;
import com.renrerex.gyndsupport.module.view.activity.WashCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The laundry worker records the items and counts collected from a department (grid mode 46), and has a return confirmed with the department's signature. */
@RunWith(RobolectricTestRunner.class)
public class LaundryTest {
    /**
     * Local server whose recorded requests, read per path, are what the assertions check.
     */
    private Backend backend;
    private Activity collect;

    @Before
    public void setUp() throws Exception {
        // Exactly two wash items are seeded, so the picker always shows two rows and addItem can
        // wait for that count; the list entry with id 15 is the one the return test opens.
        backend = new Backend(VisitTest.USER + ",'paths':{'Wash/getWashItems':[{'id':1,'title':'被套'},{'id':2,'title':'枕套'}],"
                + "'Wash/getWashList':[{'id':'15','title':'内科一病区','mode':2}],'Wash/getWashDetail':{'mode':2,'items':[]}}}").start(80, 443, 8081);
        AppRun.signIn(backend, "u1");
        // As WashActivity opens it for the department its scan finds (that scan decodes nothing here: the key the
        // code holds, a 19-byte placeholder, is no AES key).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WashCollectActivity.class).putExtra("id", "5").putExtra("title", "内科一病区");
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked at once.
        collect = Robolectric.buildActivity(WashCollectActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Adds a row and opens the item picker for it. */
    private Activity openPicker(int row) throws Exception {
        // Rows appear after the click is handled, so the helper waits until the child count passes
        // the wanted index; rows 0 to row-1 must already exist, which means calling it with rising
        // row numbers.
        RecyclerView rows = collect.findViewById(R.id.recyclerView);
        collect.findViewById(R.id.tvType).performClick();
        AppRun.waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).findViewById(R.id.tv_name).performClick();
        // Tapping the row's name field starts the picker, and AppRun.follow hands back that
        // started activity.
        return AppRun.follow(collect);
    }

    /** Adds a row and picks the item at the given place of the picker into it. */
    private View addItem(int row, int item) throws Exception {
        Activity goods = openPicker(row);
        RecyclerView list = goods.findViewById(R.id.recycleView);
        // Waits for both seeded items, so item must be 0 or 1 (0 is the first seeded item, 1 the
        // second).
        AppRun.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(item).performClick();
        goods.findViewById(R.id.btSave).performClick();
        // The short settle lets the picked item come back to the collect screen before its row is
        // read.
        AppRun.settle(200);
        return ((RecyclerView) collect.findViewById(R.id.recyclerView)).getChildAt(row);
    }

    @Test
    public void collectingSendsTheDepartmentAndTheItems() throws Exception {
        assertTrue(AppRun.describe(collect.getWindow().getDecorView()).contains("内科一病区"));
        ((EditText) addItem(0, 1).findViewById(R.id.tv_size)).setText("12");
        // The count "12" is typed into the row before saving; saving finishes the screen, which
        // the next line waits for.
        collect.findViewById(R.id.btSave).performClick();
        AppRun.waitUntil(collect::isFinishing);

        Backend.Request sent = backend.requests("Wash/add").get(0);
        assertEquals("5", sent.params.get("depId"));
        // Only item 2 is sent, with its name and the typed count kept as a string: the department
        // id "5" from the intent goes separately as depId.
        assertEquals("[{\"name\":\"枕套\",\"num\":\"12\",\"id\":2}]", sent.params.get("items"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedItemShowsItsNameOnce() throws Exception {
        // Comparing the whole text catches a name that is shown twice in the row.
        assertEquals("枕套", ((TextView) addItem(0, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRowWithoutItsCountIsRefused() throws Exception {
        // With no rows at all the save is refused with the choose-an-item toast; after that, a row
        // with an item but no count gets the name-or-count toast.
        collect.findViewById(R.id.btSave).performClick();
        assertEquals("请选择物品", ShadowToast.getTextOfLatestToast());
        addItem(0, 0);
        collect.findViewById(R.id.btSave).performClick();
        assertEquals("物品名称或数量不能为空", ShadowToast.getTextOfLatestToast());
        // Waits so that any request sent late would still be recorded before checking that no add
        // was sent.
        AppRun.settle(300);
        assertTrue(backend.requests("Wash/add").isEmpty());
    }

    @Test
    public void anItemAlreadyListedIsNotTakenTwice() throws Exception {
        addItem(0, 0);
        // Picking the first item again into a second row must be refused with the already-listed
        // toast.
        addItem(1, 0);
        assertEquals("此物品已在列表中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theItemSearchSendsItsTerm() throws Exception {
        Activity goods = openPicker(0);
        EditText term = goods.findViewById(R.id.search);
        // The term is typed with spaces around it; the request must carry it trimmed.
        term.setText(" 枕套 ");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first getWashItems request is the picker's own load, so the search is the second
        // one.
        AppRun.waitUntil(() -> backend.requests("Wash/getWashItems").size() == 2);
        assertEquals("枕套", backend.requests("Wash/getWashItems").get(1).params.get("title"));
    }

    @Test
    public void aReturnedCollectionIsConfirmedWithTheDepartmentsSignature() throws Exception {
        Activity wash = Robolectric.buildActivity(WashActivity.class).setup().get();
        android.view.ViewGroup tabs = wash.findViewById(R.id.image_pager);
        // Opens the first row of the first tab, which is list entry 15.
        AppRun.scrollTo(tabs.getChildAt(0).findViewById(R.id.recycleView), 0).performClick();
        Activity detail = AppRun.follow(wash);
        // Waits until the detail has loaded and labelled its button 确认 before tapping it.
        AppRun.waitUntil(() -> "确认".equals(((android.widget.Button) detail.findViewById(R.id.btSave)).getText().toString()));
        detail.findViewById(R.id.btSave).performClick();
        Activity signing = AppRun.follow(detail);
        // Draws strokes on the pad so there is a signature to save.
        BatchSignTest.sign(signing.findViewById(R.id.pad));
        signing.findViewById(R.id.save).performClick();
        AppRun.waitUntil(() -> !backend.requests("Wash/optionWash").isEmpty());
        Backend.Request sent = backend.requests("Wash/optionWash").get(0);
        assertEquals("15", sent.params.get("id"));
        // The confirmation carries the list entry's id 15, type 3 and the uploaded signature's
        // server path; the assertion message shows that path if the check fails.
        assertEquals("3", sent.params.get("type"));
        assertTrue(sent.params.get("sign"), sent.params.get("sign").startsWith("/uploads/"));
    }
}
