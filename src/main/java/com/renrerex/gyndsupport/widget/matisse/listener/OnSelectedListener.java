/*
 * Callback that delivers a selection as a list of Uris and a list of path strings.
 */
package com.renrerex.gyndsupport.widget.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
