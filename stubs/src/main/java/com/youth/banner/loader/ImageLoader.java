/*
 * Replacement of banner 1.x's image loader (com.youth.banner:banner 1.4.10), which no registry
 * serves: the app's loader puts the image of a path into the view the banner creates.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
