/*
 * Replacement of NineGridView (com.lzy.widget:ninegridview 0.2.0), which no registry serves: a grid
 * of up to nine images from its adapter, loaded by the image loader the app sets. One image is
 * shown larger, four as 2x2, others three to a row; a tap calls the adapter's onImageItemClick.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;

    private final int gridSpacing;
    private final int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    /**
     * Only attrs reaches super, so the spacing and single-image size stay at 3dp and 250dp. The
     * library instead reads these, and its other options, from XML attributes.
     */
    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = dp(3);
        singleImageSize = dp(250);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> imageInfo = adapter.getImageInfo();
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Images past the ninth are dropped without any mark. The library instead shows how many
        // more there are on the last cell.
        int size = Math.min(imageInfo.size(), MAX_SIZE);
        if (size == 1) {
            columnCount = 1;
            rowCount = 1;
        } else if (size == 4) {
            columnCount = 2;
            rowCount = 2;
        } else {
            columnCount = 3;
            rowCount = (size + 2) / 3;
        }
        for (int i = 0; i < size; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), NineGridView.this, index, imageInfo));
            addView(imageView, generateDefaultLayoutParams());
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            int available = width - getPaddingLeft() - getPaddingRight();
            if (count == 1) {
                gridWidth = Math.min(singleImageSize, available);
            } else {
                gridWidth = (available - gridSpacing * 2) / 3;
            }
            gridHeight = gridWidth;
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
