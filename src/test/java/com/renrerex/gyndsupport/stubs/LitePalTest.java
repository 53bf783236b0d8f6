/*
 * Saves a CacheRecord through LitePal and finds it again with a where clause. It then changes the
 * record and saves it a second time, and deletes it by id. The id must stay the same throughout,
 * and no second row may appear.
 */
package com.renrerex.gyndsupport.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A record saved through the LitePal replacement is found again, updated in place and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LitePalTest {

    /**
     * The test sets the private fields directly, which Java allows because this class is nested in
     * the test. id is read back to see whether save assigned one.
     */
    public static class CacheRecord extends LitePalSupport {
        private long id;
        private String taskNum;
        private String json;

        public long getId() {
            return id;
        }
    }

    @Test
    public void savedRecordIsFoundAgain() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        CacheRecord record = new CacheRecord();
        record.taskNum = "123";
        record.json = "{\"a\":1}";
        assertTrue(record.save());
        assertTrue(record.getId() > 0);

        List<CacheRecord> found = LitePal.where("taskNum = 123").find(CacheRecord.class);
        assertEquals(1, found.size());
        assertEquals("{\"a\":1}", found.get(0).json);
        assertEquals(record.getId(), found.get(0).getId());

        found.get(0).json = "{\"a\":2}";
        // A second save of a found record must update its row rather than add one, so findAll
        // still returns a single record.
        found.get(0).save();
        List<CacheRecord> all = LitePal.findAll(CacheRecord.class);
        assertEquals(1, all.size());
        assertEquals("{\"a\":2}", all.get(0).json);

        // delete returns the number of rows removed. Afterwards, the ? form of where must find
        // nothing.
        assertEquals(1, LitePal.delete(CacheRecord.class, record.getId()));
        assertEquals(0, LitePal.where("taskNum = ?", "123").find(CacheRecord.class).size());
    }
}
