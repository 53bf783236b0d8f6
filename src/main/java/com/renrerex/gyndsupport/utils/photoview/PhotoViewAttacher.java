/*
 * Keeps three matrices: a base matrix that fits the drawable centred into the padded view, a
 * supplementary matrix holding the user's zoom and pan, and a draw matrix rebuilt as base followed
 * by supplementary whenever it is applied. Touch events go to a scale detector for pinches and to
 * a gesture detector for drags, double taps, single taps and long presses. Each pinch, drag and
 * double tap passes the supplementary matrix through checkAndDisplayMatrix, which pulls the
 * picture back inside the view before drawing it. update resets both matrices; the view calls it
 * for a new drawable, and onLayoutChange calls it when the view's bounds change.
 */
package com.renrerex.gyndsupport.utils.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the picture is fitted into the view, pinching zooms it (1x to
 * 3x), a double tap switches between 1x and 2x, dragging moves a zoomed picture within its
 * bounds. A single tap is reported to the OnPhotoTapListener (on the picture, with the tap's
 * place as a fraction of its width and height, or outside it); a long press runs the view's long
 * click listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScale reads only the supplementary matrix, so 1 means the fitted size
                // whatever the base scale is.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Ignores pinches that push past a limit: at 3x zooming in does nothing but
                // zooming out still works, and at 1x the reverse.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // Clamps the factor so the result stays within 1x to 3x: at 2.5x a pinch
                    // factor of 1.5 becomes min(1.5, 3/2.5 = 1.2) = 1.2, which lands exactly on
                    // 3x.
                    factor = Math.max(MIN_SCALE / scale, Math.min(factor, MAX_SCALE / scale));
                    mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplayMatrix();
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored during a pinch so that both gestures don't move the picture at
                // once; the distances are negated so the picture follows the finger.
                if (!mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    checkAndDisplayMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x it zooms to 2x, otherwise it returns to 1x: at 2.5x the factor is 1 /
                // 2.5 = 0.4. Scaling is centred on the tap, and checkAndDisplayMatrix then
                // re-centres if needed.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener == null) {
                    // Returning false leaves the tap unconsumed when nobody is listening.
                    return false;
                }
                RectF rect = getDisplayRect();
                // The tap is reported as fractions of the displayed picture: x = 300 on a rect
                // with left 100 and width 400 gives (300 - 100) / 400 = 0.5.
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(mImageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                } else {
                    mPhotoTapListener.onOutsidePhotoTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mImageView.performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // With two or more fingers, or when zoomed in, parents such as a pager are told not to
        // steal the gesture; at 1x a one-finger swipe can still go to the parent.
        if (event.getPointerCount() > 1 || getScale() > MIN_SCALE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The scale detector is fed first so that isInProgress is already up to date when the
        // gesture detector's onScroll checks it.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Returning true consumes every event while a drawable is set, so the view's own click
        // handling never runs; long presses are forwarded by onLongPress instead.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refits only when the bounds really change, so a relayout with the same bounds keeps the
        // user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    /**
     * Fits a new picture into the view at 1x.
     */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // Before the first layout the sizes are 0, and a drawable without intrinsic size reports
        // -1; in either case the base matrix stays identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio: a 2000x1000 picture in a 1000x1500 area scales by 0.5
            // to 1000x500 and moves down by (1500 - 500) / 2 = 500.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // Only the x scale is read; every postScale here uses the same factor on both axes, so x
        // and y scale stay equal.
        return values[Matrix.MSCALE_X];
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /**
     * The drawable's intrinsic bounds mapped through the draw matrix, giving where the picture
     * appears in view coordinates.
     */
    private RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Keeps the picture within the view (centred when smaller than it), then shows it.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // Uses the full view size, padding included, unlike update.
        int viewWidth = mImageView.getWidth();
        int viewHeight = mImageView.getHeight();
        float dx = 0;
        float dy = 0;
        // A picture narrower than the view is centred: width 600 in a 1000 px view with left 50
        // gives dx = 200 - 50 = 150. A wider one only has a gap at its left or right edge closed.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // The correction goes into the supplementary matrix, so it carries over into the next
        // gesture.
        mSuppMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(getDrawMatrix());
    }
}
