package com.renrerex.gyndsupport.utils;

import android.app.Activity;
import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine-picture grid of a post: a tap on a picture opens the big-picture viewer on it, with
 * all the post's pictures to swipe through.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        if (!(context instanceof Activity)) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getBigImageUrl());
        }
        PhotoImageActivity.start((Activity) context, index, urls);
    }
}
