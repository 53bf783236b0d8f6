/*
 * Shows media albums as a list of rows, each built in code with a cover thumbnail, a one-line name
 * and a one-line item count. Each cursor passed to swapCursor is first copied row by row into a
 * MatrixCursor that keeps only the first row for each name-and-id pair, and the adapter is then
 * given that copy. newView builds the row layout and gives its children ids, which bindView later
 * looks up to fill in the text and to ask the shared image engine for the cover. The key set is
 * filled only while a copy is being built and is emptied after each swap, so each swap starts from
 * an empty set.
 */
package com.renrerex.gyndsupport.widget.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.matisse.SelectionSpec;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.Album;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link CursorAdapter} for albums list.
 */
public class AlbumsAdapter extends CursorAdapter {
    private Context mContext;
    /**
     * Holds name_id keys for rows already copied during the current createDistinctCursor run;
     * swapCursor clears it once the copy is done.
     */
    private Set<String> mAlbumKeys = new HashSet<>(); // 用于跟踪已添加的相册
    /**
     * One drawable instance serves as the loading placeholder for every row's cover.
     */
    private final Drawable mPlaceholder;

    public AlbumsAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        mContext = context;
        mPlaceholder = new ColorDrawable(Color.parseColor("#EAEEF4"));
    }

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mContext = context;
        mPlaceholder = new ColorDrawable(Color.parseColor("#EAEEF4"));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Rows are 72dp tall and fill the list width; all sizes go through dip2px so they scale
        // with screen density.
        RelativeLayout rootView = new RelativeLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(72)));

        AppCompatImageView coverImageView = new AppCompatImageView(context);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(dip2px(40),
                dip2px(40));
        coverParams.addRule(RelativeLayout.CENTER_VERTICAL);
        coverParams.setMarginStart(dip2px(16));
        coverImageView.setLayoutParams(coverParams);
        // The id is required because the title and subtitle position themselves with rules
        // relative to this view, and bindView finds the cover by it.
        coverImageView.setId(R.id.album_cover);

        AppCompatTextView titleTextView = new AppCompatTextView(context);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setMaxLines(1);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(16);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title starts at the cover's top edge, beside it on the end side, with an 8dp gap.
        titleParams.addRule(RelativeLayout.ALIGN_TOP, R.id.album_cover);
        titleParams.addRule(RelativeLayout.END_OF, R.id.album_cover);
        titleParams.setMarginStart(dip2px(8));
        titleTextView.setLayoutParams(titleParams);
        titleTextView.setId(R.id.album_name);

        AppCompatTextView subTitleTextView = new AppCompatTextView(context);
        subTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        subTitleTextView.setMaxLines(1);
        subTitleTextView.setTextColor(Color.parseColor("#999999"));
        subTitleTextView.setTextSize(14);
        RelativeLayout.LayoutParams subTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The subtitle sits under the title, lined up with the title's start, with a 4dp gap above
        // it.
        subTitleParams.addRule(RelativeLayout.ALIGN_START, R.id.album_name);
        subTitleParams.addRule(RelativeLayout.BELOW, R.id.album_name);
        subTitleParams.addRule(RelativeLayout.END_OF, R.id.album_cover);
        subTitleParams.setMargins(0, dip2px(4), 0, 0);
        subTitleTextView.setLayoutParams(subTitleParams);
        subTitleTextView.setId(R.id.album_media_count);

        rootView.addView(coverImageView);
        rootView.addView(titleTextView);
        rootView.addView(subTitleTextView);

        return rootView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Album.valueOf reads the row at the cursor's current position, which CursorAdapter moves
        // to this row before calling bindView.
        Album album = Album.valueOf(cursor);

        TextView nameTextView = view.findViewById(R.id.album_name);
        nameTextView.setText(album.getDisplayName());

        TextView countTextView = view.findViewById(R.id.album_media_count);
        // The count is shown as a bare number with no unit text.
        countTextView.setText(String.valueOf(album.getCount()));

        // The requested size is 48dp, converted by MatisseDimensionUtil, while the cover view is
        // 40dp. The cover path is turned into a file Uri, so it is read as a local file path.
        SelectionSpec.getInstance().imageEngine.loadThumbnail(
                context,
                MatisseDimensionUtil.dip2px(context, 48.0f),
                mPlaceholder,
                view.findViewById(R.id.album_cover),
                Uri.fromFile(new File(album.getCoverPath()))
        );
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // A null cursor clears the list and the key set and skips the copy step.
        if (newCursor == null) {
            mAlbumKeys.clear();
            return super.swapCursor(null);
        }

        // 创建一个新的Cursor，去除重复项
        MatrixCursor matrixCursor = createDistinctCursor(newCursor);

        // 清空之前的记录
        mAlbumKeys.clear();

        // The adapter is given the de-duplicated copy, not newCursor itself.
        return super.swapCursor(matrixCursor);
    }

    /**
     * Walks the source from its first row and copies each row whose key has not been seen yet. The
     * first occurrence of a pair wins and later ones are dropped. An empty source gives an empty
     * copy. After the loop, the source cursor is left past its last row.
     */
    private MatrixCursor createDistinctCursor(Cursor originalCursor) {
        // 获取列名
        String[] columnNames = originalCursor.getColumnNames();

        // 创建MatrixCursor
        MatrixCursor matrixCursor = new MatrixCursor(columnNames);

        // 移动到第一条记录
        if (originalCursor.moveToFirst()) {
            do {
                Album album = Album.valueOf(originalCursor);
                String albumKey = generateAlbumKey(album);

                // 如果相册未添加过，则添加到新Cursor中
                if (!mAlbumKeys.contains(albumKey)) {
                    mAlbumKeys.add(albumKey);

                    // 创建新行并添加数据
                    MatrixCursor.RowBuilder row = matrixCursor.newRow();
                    // Each column is copied with the getter that matches its stored type, so
                    // integers stay Long, text stays String and blobs stay byte arrays, while null
                    // cells stay null.
                    for (String columnName : columnNames) {
                        int columnIndex = originalCursor.getColumnIndex(columnName);
                        if (columnIndex != -1) {
                            // 根据列类型复制数据
                            if (originalCursor.getType(columnIndex) == Cursor.FIELD_TYPE_NULL) {
                                row.add(null);
                            } else {
                                switch (originalCursor.getType(columnIndex)) {
                                    case Cursor.FIELD_TYPE_INTEGER:
                                        row.add(originalCursor.getLong(columnIndex));
                                        break;
                                    case Cursor.FIELD_TYPE_FLOAT:
                                        row.add(originalCursor.getFloat(columnIndex));
                                        break;
                                    case Cursor.FIELD_TYPE_STRING:
                                        row.add(originalCursor.getString(columnIndex));
                                        break;
                                    case Cursor.FIELD_TYPE_BLOB:
                                        row.add(originalCursor.getBlob(columnIndex));
                                        break;
                                    default:
                                        row.add(originalCursor.getString(columnIndex));
                                        break;
                                }
                            }
                        } else {
                            row.add(null);
                        }
                    }

                    Log.d("AlbumsAdapter", "添加相册: " + album.getDisplayName() +
                            " (ID: " + album.getId() + ")");
                } else {
                    Log.d("AlbumsAdapter", "跳过重复相册: " + album.getDisplayName() +
                            " (ID: " + album.getId() + ")");
                }
            } while (originalCursor.moveToNext());
        }

        // 如果去重后没有数据，返回原始Cursor作为备选
        if (matrixCursor.getCount() == 0 && originalCursor.getCount() > 0) {
            Log.w("AlbumsAdapter", "去重后相册为空，使用原始Cursor");
            return (MatrixCursor) originalCursor;
        }

        Log.d("AlbumsAdapter", "原始相册数量: " + originalCursor.getCount() +
                ", 去重后数量: " + matrixCursor.getCount());
        return matrixCursor;
    }

    /**
     * Two rows match only if both name and id are equal. For example, name "Camera" with id 5
     * gives "Camera_5", and the same id under another name is kept as a separate album.
     */
    private String generateAlbumKey(Album album) {
        // 使用相册名称和ID生成唯一标识
        return album.getDisplayName() + "_" + album.getId();
    }

    /**
     * Converts dp to whole pixels by rounding to the nearest value. For example, 72dp at density
     * 2.75 is 198.0 + 0.5 = 198.5, which truncates to 198, and 40dp at density 1.5 is 60.5, which
     * truncates to 60.
     */
    private int dip2px(int dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
