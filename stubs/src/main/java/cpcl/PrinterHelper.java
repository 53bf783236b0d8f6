/*
 * Stand-in for the CPCL label-printer SDK (cpcl.PrinterHelper, a vendor jar no registry serves).
 * portOpenBT "connects" - 0 when an address is given, -1 otherwise - and each printed page (its
 * area and the images on it) is kept in printedPages so a run can read it back.
 */
package cpcl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterHelper {
    /** Pages printed so far, oldest first. */
    public static final List<Page> printedPages = Collections.synchronizedList(new ArrayList<>());

    private static boolean open;
    private static Page page;

    /** One CPCL page: the area arguments as given and the images drawn on it. */
    public static class Page {
        public final String[] area;
        public final List<Bitmap> images = new ArrayList<>();

        Page(String[] area) {
            this.area = area;
        }
    }

    public static synchronized int portOpenBT(Context context, String address) {
        open = !TextUtils.isEmpty(address);
        return open ? 0 : -1;
    }

    public static synchronized boolean portClose() {
        boolean wasOpen = open;
        open = false;
        page = null;
        return wasOpen;
    }

    public static void logcat(String message) {
        Log.d("PrinterHelper", message);
    }

    public static synchronized int printAreaSize(String offset, String horizontal, String vertical, String height,
            String quantity) {
        if (!open) return -1;
        page = new Page(new String[]{offset, horizontal, vertical, height, quantity});
        return 0;
    }

    /** Positive when the image went onto the page. */
    public static synchronized int printBitmapCPCL(Bitmap bitmap, int x, int y, int type, int compressType,
            int light) {
        if (!open || page == null || bitmap == null) return -1;
        page.images.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return 1;
    }

    public static synchronized int Form() {
        return open && page != null ? 0 : -1;
    }

    public static synchronized int Print() {
        if (!open || page == null) return -1;
        printedPages.add(page);
        page = null;
        return 0;
    }
}
