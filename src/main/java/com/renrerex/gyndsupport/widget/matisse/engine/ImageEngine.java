package com.renrerex.gyndsupport.widget.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's pictures.
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of the given size, showing the placeholder until it is there.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
