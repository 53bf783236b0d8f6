/*
 * Replacement of LitePal's record base class (org.litepal.guolindev:core 3.2.3), which no registry
 * serves. save() inserts a new record, or updates the stored one with the same id, and writes the
 * new id into the record's own "id" field.
 */
package org.litepal.crud;

public class LitePalSupport {
    transient long baseObjId;

    public boolean save() {
        try {
            Records.save(this);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
