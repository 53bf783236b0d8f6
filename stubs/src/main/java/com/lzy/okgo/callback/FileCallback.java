/*
 * Replacement of OkGo's FileCallback (com.lzy.net:okgo), which no registry serves: writes the
 * response body to destFileDir/destFileName (the URL's last segment when no name is given) and
 * reports downloadProgress on the main thread as the bytes arrive.
 */
package com.lzy.okgo.callback;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String fileName = destFileName;
        // The name comes only from the URL's last path segment, or "download" if there is none.
        // OkGo looks at the Content-Disposition header first.
        if (TextUtils.isEmpty(fileName)) {
            List<String> segments = response.request().url().pathSegments();
            fileName = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
            if (TextUtils.isEmpty(fileName)) fileName = "download";
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long lastPosted = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastPosted >= 100) {  // at most ten reports a second, and one at the end
                    lastPosted = now;
                    postProgress(progress);
                }
            }
            out.flush();
        }
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress progress) {
        final Progress snapshot = new Progress();
        snapshot.currentSize = progress.currentSize;
        snapshot.totalSize = progress.totalSize;
        snapshot.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
    }
}
