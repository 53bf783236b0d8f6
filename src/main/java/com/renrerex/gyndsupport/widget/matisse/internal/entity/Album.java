package com.renrerex.gyndsupport.widget.matisse.internal.entity;

import android.database.Cursor;

/**
 * A media folder (bucket) as a row of the album list: its id, name, the path of its cover and
 * how many files it holds.
 */
public class Album {
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "_data";
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final String mCoverPath;
    private final String mDisplayName;
    private final long mCount;

    private Album(String id, String coverPath, String albumName, long count) {
        mId = id;
        mCoverPath = coverPath;
        mDisplayName = albumName;
        mCount = count;
    }

    /**
     * The album of the cursor's current row.
     */
    public static Album valueOf(Cursor cursor) {
        return new Album(
                string(cursor, COLUMN_ID),
                string(cursor, COLUMN_COVER),
                string(cursor, COLUMN_NAME),
                cursor.getColumnIndex(COLUMN_COUNT) >= 0 ? cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)) : 0);
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    public String getId() {
        return mId;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public long getCount() {
        return mCount;
    }
}
