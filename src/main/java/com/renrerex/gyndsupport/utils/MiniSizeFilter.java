package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.renrerex.gyndsupport.widget.matisse.filter.Filter;

import java.io.File;

/**
 * Leaves out of a pick the images that are too big: larger than maxSize bytes, or wider or
 * higher than the given pixel bounds.
 */
public class MiniSizeFilter extends Filter {
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final int mMaxSize;

    public MiniSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, String path) {
        File file = new File(path);
        if (file.length() > mMaxSize) {
            return "图片大小不能超过" + (mMaxSize / K / K) + "M";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > mMaxWidth || options.outHeight > mMaxHeight) {
            return "图片尺寸过大";
        }
        return null;
    }
}
