/*
 * Replacement of LitePal's entry point (org.litepal.guolindev:core 3.2.3), which no registry serves:
 * the queries the app makes on its records, kept in Android's SQLite (database "litepal.db", a
 * table per record class, made and widened as the class needs).
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.Records;

import java.util.List;

public class LitePal {

    public static void initialize(Context context) {
        Records.initialize(context);
    }

    /** conditions[0] is the WHERE clause, the rest are the values of its ? placeholders. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All records of the class, or those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return Records.findAll(modelClass, ids);
    }

    /** Deletes the record with the id; returns how many rows went. */
    public static int delete(Class<?> modelClass, long id) {
        return Records.delete(modelClass, id);
    }
}
