/*
 * Builds the picker's settings on the shared SelectionSpec. The constructor resets the single
 * instance and stores the media kinds, and each setter writes one field and returns this for
 * chaining. forResult starts MatisseActivity, which reads the same instance through
 * SelectionSpec.getInstance. Because the spec is shared, a builder's settings hold only until the
 * next choose resets them.
 */
package com.renrerex.gyndsupport.widget.matisse;

import android.app.Activity;
import android.content.Intent;

import com.renrerex.gyndsupport.widget.matisse.engine.ImageEngine;
import com.renrerex.gyndsupport.widget.matisse.filter.Filter;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Sets up the picker (what may be picked, how many, whether the camera is offered) and opens it
 * with forResult.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        // getCleanInstance resets and returns the one shared instance, so whatever an earlier
        // choose set is dropped here.
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        // Clearing both per-type limits to 0 makes imageLimit and videoLimit fall back to this
        // value; maxSelectable(3) allows three images or three videos.
        mSelectionSpec.maxSelectable = maxSelectable;
        mSelectionSpec.maxImageSelectable = 0;
        mSelectionSpec.maxVideoSelectable = 0;
        return this;
    }

    /**
     * Separate limits for images and videos, used when both may be picked.
     */
    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        // With the overall limit at -1, a type whose own limit is 0 gets -1 from imageLimit or
        // videoLimit. MatisseActivity then offers no camera for that type and drops its album
        // picks. For example, (9, 0) allows up to nine images and no video.
        mSelectionSpec.maxSelectable = -1;
        mSelectionSpec.maxImageSelectable = maxImageSelectable;
        mSelectionSpec.maxVideoSelectable = maxVideoSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        // Filters run in the order they were added, and the picker stops at the first one that
        // rejects a file.
        mSelectionSpec.filters.add(filter);
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        // MatisseActivity offers the camera only when capture is on and a strategy is set, since
        // the strategy's authority builds the camera's file Uri.
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mSelectionSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        mSelectionSpec.autoHideToobar = enable;
        return this;
    }

    /**
     * Opens the picker; the result comes back to the activity's onActivityResult with this code.
     */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        // Matisse holds the activity weakly; if it has been collected, forResult does nothing and
        // no result ever comes back.
        if (activity == null) {
            return;
        }
        // The Intent carries no settings; the picker reads them from the shared SelectionSpec, so
        // a choose made before the picker starts replaces them.
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
