package com.renrerex.gyndsupport.widget.matisse;

import android.content.pm.ActivityInfo;

import com.renrerex.gyndsupport.widget.matisse.engine.ImageEngine;
import com.renrerex.gyndsupport.widget.matisse.engine.impl.GlideEngine;
import com.renrerex.gyndsupport.widget.matisse.filter.Filter;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The settings of the picker being opened, written by SelectionCreator and read by the picker
 * screen. Each Matisse.choose starts from fresh settings.
 */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public List<Filter> filters;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean autoHideToobar;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    static SelectionSpec getCleanInstance() {
        instance.reset();
        return instance;
    }

    private void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        maxImageSelectable = 0;
        maxVideoSelectable = 0;
        filters = new ArrayList<>();
        capture = false;
        captureStrategy = null;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = new GlideEngine();
        autoHideToobar = false;
    }

    public boolean onlyShowImages() {
        for (MimeType type : mimeTypeSet) {
            if (!type.isImage()) {
                return false;
            }
        }
        return true;
    }

    public boolean onlyShowVideos() {
        for (MimeType type : mimeTypeSet) {
            if (!type.isVideo()) {
                return false;
            }
        }
        return true;
    }

    /**
     * How many images may be picked: the per-type limit when one is set, else the overall one.
     */
    public int imageLimit() {
        return maxImageSelectable > 0 ? maxImageSelectable : maxSelectable;
    }

    /**
     * How many videos may be picked: the per-type limit when one is set, else the overall one.
     */
    public int videoLimit() {
        return maxVideoSelectable > 0 ? maxVideoSelectable : maxSelectable;
    }
}
