/*
 * Reads the shared SelectionSpec, offers album and allowed camera actions, and hands off to the
 * system content picker or a camera app. Camera results use the file path chosen before launch.
 * Album results are resolved to paths, filtered and split into images and videos. Every exit goes
 * through finishWith or cancel, which set the caller's result and finish. The started flag and
 * capture path survive recreation.
 */
package com.renrerex.gyndsupport.widget.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.renrerex.gyndsupport.utils.FileUtil;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.SelectionSpec;
import com.renrerex.gyndsupport.widget.matisse.camera.util.MatisseFileUtil;
import com.renrerex.gyndsupport.widget.matisse.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen Matisse opens. It offers the album and, when capture is on, the camera (a
 * photo, or a video when videos may be picked), hands the choice to the system's document picker
 * or camera app, and returns the chosen files as paths with their result type (see Matisse).
 * Cancelling returns RESULT_CANCELED.
 */
public class MatisseActivity extends AppCompatActivity {
    /**
     * These codes serve both as the actions of the chooser list and as request codes, so
     * onActivityResult can branch on them.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_RECORD_VIDEO = 3;
    private static final String STATE_CAPTURE_PATH = "capture_path";
    private static final String STATE_STARTED = "started";

    private SelectionSpec mSpec;
    private String mCapturePath;
    private boolean mStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        setRequestedOrientation(mSpec.orientation);
        if (savedInstanceState != null) {
            mCapturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            mStarted = savedInstanceState.getBoolean(STATE_STARTED);
            // Recreated after an action was launched, for instance while the camera was open: skip
            // the chooser and wait for onActivityResult, using the restored mCapturePath.
            if (mStarted) {
                return;
            }
        }
        // No media kinds were set, so there is nothing to pick; finishing without setResult gives
        // the caller RESULT_CANCELED.
        if (mSpec.mimeTypeSet == null) {
            finish();
            return;
        }
        boolean images = hasImages();
        boolean videos = hasVideos();
        final List<String> labels = new ArrayList<>();
        final List<Integer> actions = new ArrayList<>();
        labels.add("从相册选择");
        actions.add(REQUEST_ALBUM);
        // After maxSelectablePerMediaType(9, 0) on a mixed set, videoLimit is -1, so the photo
        // action is offered and the video action is not.
        if (mSpec.capture && mSpec.captureStrategy != null) {
            if (images && mSpec.imageLimit() > 0) {
                labels.add("拍照");
                actions.add(REQUEST_TAKE_PHOTO);
            }
            if (videos && mSpec.videoLimit() > 0) {
                labels.add("录像");
                actions.add(REQUEST_RECORD_VIDEO);
            }
        }
        // With only the album action, no dialog is shown.
        if (actions.size() == 1) {
            start(REQUEST_ALBUM);
            return;
        }
        // which indexes labels, and actions is filled in step with it. Dismissing the dialog
        // cancels the picker.
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> start(actions.get(which)))
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, mCapturePath);
        outState.putBoolean(STATE_STARTED, mStarted);
    }

    private boolean hasImages() {
        for (MimeType type : mSpec.mimeTypeSet) {
            if (type.isImage()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasVideos() {
        for (MimeType type : mSpec.mimeTypeSet) {
            if (type.isVideo()) {
                return true;
            }
        }
        return false;
    }

    private void start(int action) {
        // Set before launching so a state save during the other app records that an action is
        // running. A launch failure, such as no app handling the intent, shows a toast and
        // cancels.
        mStarted = true;
        try {
            if (action == REQUEST_ALBUM) {
                openAlbum();
            } else {
                openCamera(action);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开", Toast.LENGTH_SHORT).show();
            cancel();
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mSpec.onlyShowImages()) {
            intent.setType("image/*");
        } else if (mSpec.onlyShowVideos()) {
            intent.setType("video/*");
        } else {
            List<String> types = new ArrayList<>();
            for (MimeType type : mSpec.mimeTypeSet) {
                types.add(type.getMimeTypeName());
            }
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        // Multiple selection is allowed when either type's limit exceeds one; images 9 and videos
        // 1 gives 9. The cut to each limit happens in onAlbumResult.
        int max = Math.max(hasImages() ? mSpec.imageLimit() : 0, hasVideos() ? mSpec.videoLimit() : 0);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void openCamera(int action) {
        boolean video = action == REQUEST_RECORD_VIDEO;
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // cache-dir fallback below.
        File dir = mSpec.captureStrategy.isPublic
                ? getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES)
                : new File(getFilesDir(), video ? "Movies" : "Pictures");
        if (dir == null) {
            dir = getCacheDir();
        }
        dir.mkdirs();
        File file = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // The camera returns no path, so the result is read from this saved and state-preserved
        // path.
        mCapturePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, file);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write the file behind the FileProvider Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, action);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of the camera, cancels the whole picker.
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            finishWith(single(mCapturePath), Matisse.TYPE_CAPTURE_IMAGE, null);
        } else if (requestCode == REQUEST_RECORD_VIDEO) {
            // The recorded file's first frame is saved as a JPEG, and that file's path is sent as
            // the thumbnail.
            String thumb = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(mCapturePath));
            finishWith(single(mCapturePath), Matisse.TYPE_CAPTURE_VIDEO, thumb);
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            onAlbumResult(data);
        } else {
            cancel();
        }
    }

    private void onAlbumResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Multiple picks arrive as ClipData and a single pick as getData, so ClipData is checked
        // first.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> videos = new ArrayList<>();
        for (Uri uri : uris) {
            String type = getContentResolver().getType(uri);
            String path = FileUtil.getFilePathByUri(this, uri);
            // A Uri that cannot be resolved to a file path is skipped without a message.
            if (path == null) {
                continue;
            }
            String reason = null;
            for (Filter filter : mSpec.filters) {
                reason = filter.filter(this, path);
                if (reason != null) {
                    break;
                }
            }
            if (reason != null) {
                Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
            } else if ((type != null && type.startsWith("video/")) || (type == null && isVideoPath(path))) {
                videos.add(path);
            } else {
                images.add(path);
            }
        }
        // Videos win when any are allowed and there are no images or the kinds are exclusive.
        // Non-exclusive picks of both kinds return only the images.
        if (!videos.isEmpty() && mSpec.videoLimit() > 0 && (images.isEmpty() || mSpec.mediaTypeExclusive)) {
            // The copy is needed because subList is a view, while the extra needs an ArrayList.
            // Five picks against a limit of 3 keep the first three.
            finishWith(new ArrayList<>(videos.subList(0, Math.min(videos.size(), Math.max(1, mSpec.videoLimit())))),
                    Matisse.TYPE_ALBUM_VIDEO, null);
        } else if (!images.isEmpty() && mSpec.imageLimit() > 0) {
            finishWith(new ArrayList<>(images.subList(0, Math.min(images.size(), Math.max(1, mSpec.imageLimit())))),
                    Matisse.TYPE_ALBUM_IMAGE, null);
        } else {
            // Reached when everything was filtered out, left unresolved, or picked for a type
            // whose limit is not positive.
            cancel();
        }
    }

    private static boolean isVideoPath(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov")
                || lower.endsWith(".mkv") || lower.endsWith(".webm") || lower.endsWith(".avi");
    }

    private static ArrayList<String> single(String path) {
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }

    private void finishWith(ArrayList<String> paths, int type, String thumb) {
        Intent result = new Intent();
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_TYPE, type);
        // Only a recorded video passes a thumbnail; album and photo results pass null.
        if (thumb != null) {
            result.putExtra(Matisse.EXTRA_RESULT_THUMB, thumb);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
