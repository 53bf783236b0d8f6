/*
 * An ImageView that draws through an image matrix computed by the PhotoViewAttacher it creates in
 * its constructor, which takes over its touch and layout events. Setting a new drawable refits the
 * picture at 1x, and tap callbacks are passed on to the attacher.
 */
package com.renrerex.gyndsupport.utils.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom and move (see PhotoViewAttacher); the big-picture viewer uses
 * it.
 */
public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can call setImageDrawable, for example for a source given in XML,
        // before attacher has been assigned; the null check skips the refit in that case.
        if (attacher != null) {
            attacher.update();
        }
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }
}
