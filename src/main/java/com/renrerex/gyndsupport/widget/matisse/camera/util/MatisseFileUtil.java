package com.renrerex.gyndsupport.widget.matisse.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the picker: a video's first frame as its thumbnail, saved as a JPEG.
 */
public class MatisseFileUtil {

    /**
     * The frame at the start of the video, or null when it cannot be read.
     */
    public static Bitmap getVideoPhoto(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's pictures folder and returns the file's path, or
     * "" when there is no bitmap or it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "video_thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
