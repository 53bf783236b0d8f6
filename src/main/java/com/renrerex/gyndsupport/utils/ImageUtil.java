package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Image helpers of the signature and photo screens.
 */
public class ImageUtil {

    /**
     * The file path of an image Uri (such as the one MediaStore.insertImage returns), for upload.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtil.getFilePathByUri(context, uri);
    }
}
