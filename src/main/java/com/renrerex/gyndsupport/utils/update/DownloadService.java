/*
 * Downloads the URL named by the "url" extra to the file path in the "dest" extra, running on the
 * IntentService worker thread. Progress goes back through the "receiver" ResultReceiver as whole
 * percentages under the "progress" key, with result code UPDATE_PROGRESS. A final 100 is sent once
 * the copy completes. An IOException ends the work without that final report, after the streams
 * are closed.
 */
package com.renrerex.gyndsupport.utils.update;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {
    /**
     * Result code sent with every progress bundle, including the closing 100.
     */
    public static final int UPDATE_PROGRESS = 8344;
    public DownloadService() {
        // IntentService uses this name for the worker thread it creates.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String urlToDownload = intent.getStringExtra("url");
        String destination = intent.getStringExtra("dest");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(urlToDownload);
            URLConnection connection = url.openConnection();
            connection.connect();
            // this will be useful so that you can show a typical 0-100%
            // progress bar
            int fileLength = connection.getContentLength();
            // download the file
            input = new BufferedInputStream(connection.getInputStream());
            output = new FileOutputStream(destination);
            // With a 100-byte buffer, a progress bundle is sent after each read of up to 100
            // bytes.
            byte[] data = new byte[100];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (fileLength > 0) {
                    // getContentLength returns -1 when the server sends no length, so per-chunk
                    // progress is skipped then, but the 100 after the loop is still sent.
                    Bundle resultData = new Bundle();
                    // The product is computed in long before the int cast, so large totals do not
                    // overflow; for example, 250 of 1000 bytes gives 25.
                    resultData.putInt("progress" ,(int) (total * 100 / fileLength));
                    receiver.send(UPDATE_PROGRESS, resultData);
                }
                output.write(data, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here means the receiver never gets the 100 report on failure, although the
            // finally block still closes both streams.
            return;
        } finally {
            try {
                if (input != null)
                    input.close();
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs after the finally block only when the download finished without an
        // IOException.
        Bundle resultData = new Bundle();
        resultData.putInt("progress", 100);
        receiver.send(UPDATE_PROGRESS, resultData);
    }
}
