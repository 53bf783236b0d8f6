package com.renrerex.gyndsupport.widget.matisse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the photo and video picker of the request forms:
 * Matisse.from(activity).choose(...)...forResult(code), then in onActivityResult the picked
 * files' paths (obtainPathResult), what they are (obtainResultType: 0 images from the album,
 * 1 a video from the album, 2 a photo taken, 3 a video recorded) and, for a recorded video, its
 * thumbnail (obtainResultThumb, read from the path the picker hands back).
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_TYPE = "extra_result_type";
    public static final String EXTRA_RESULT_THUMB = "extra_result_thumb";

    public static final int TYPE_ALBUM_IMAGE = 0;
    public static final int TYPE_ALBUM_VIDEO = 1;
    public static final int TYPE_CAPTURE_IMAGE = 2;
    public static final int TYPE_CAPTURE_VIDEO = 3;

    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths != null ? paths : new ArrayList<>();
    }

    public static int obtainResultType(Intent data) {
        return data.getIntExtra(EXTRA_RESULT_TYPE, TYPE_ALBUM_IMAGE);
    }

    public static Bitmap obtainResultThumb(Intent data) {
        String path = data.getStringExtra(EXTRA_RESULT_THUMB);
        return path != null ? BitmapFactory.decodeFile(path) : null;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return this.choose(mimeTypes, true);
    }

    /**
     * @param mediaTypeExclusive whether images and videos may not be picked together
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }
}
