/*
 * Stand-in for the Caysn AutoReplyPrint label-printer SDK (a vendor jar no registry serves). No
 * printer is reached: opening a Bluetooth port always succeeds (the opened event follows on the
 * main thread), and each printed label page - the images drawn on it and the copies asked for -
 * is kept in printedPages so a run can read it back.
 */
package com.caysn.autoreplyprint;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface AutoReplyPrint {

    /**
     * A plain Java object, so no native library is loaded; the real INSTANCE is bound through JNA
     * to the SDK's native code.
     */
    AutoReplyPrint INSTANCE = new StandIn();

    /** Label pages printed so far, oldest first. */
    List<Page> printedPages = Collections.synchronizedList(new ArrayList<>());

    interface CP_OnPortOpenedEvent_Callback extends Callback {
        void CP_OnPortOpenedEvent(Pointer hPort, String sPortName, Pointer context);
    }

    interface CP_OnPortOpenFailedEvent_Callback extends Callback {
        void CP_OnPortOpenFailedEvent(Pointer hPort, String sPortName, Pointer context);
    }

    interface CP_OnPortClosedEvent_Callback extends Callback {
        void CP_OnPortClosedEvent(Pointer hPort, Pointer context);
    }

    boolean CP_Port_AddOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback, Pointer context);

    boolean CP_Port_AddOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback, Pointer context);

    boolean CP_Port_AddOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback, Pointer context);

    boolean CP_Port_RemoveOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback);

    boolean CP_Port_RemoveOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback);

    boolean CP_Port_RemoveOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback);

    Pointer CP_Port_OpenBtSpp(String address, int autoReplyMode);

    boolean CP_Port_Close(Pointer handle);

    boolean CP_Label_PageBegin(Pointer handle, int x, int y, int width, int height, int rotation);

    boolean CP_Label_PagePrint(Pointer handle, int copies);

    boolean CP_Pos_QueryPrintResult(Pointer handle, int timeout);

    /** One printed label page. */
    class Page {
        public final String address;
        public final int width;
        public final int height;
        public final List<Bitmap> images = new ArrayList<>();
        public int copies;

        Page(String address, int width, int height) {
            this.address = address;
            this.width = width;
            this.height = height;
        }
    }

    class CP_Label_DrawImageFromData_Helper {

        public static boolean DrawImageFromBitmap(Pointer handle, int x, int y, int width, int height, Bitmap bitmap,
                int binaryzationMethod, int compressionMethod) {
            return ((StandIn) INSTANCE).draw(handle, bitmap);
        }
    }

    class StandIn implements AutoReplyPrint {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Object[]> opened = new ArrayList<>();
        private final List<Object[]> closed = new ArrayList<>();
        private final java.util.Map<Pointer, String> ports = new java.util.HashMap<>();
        private final java.util.Map<Pointer, Page> pages = new java.util.HashMap<>();
        private final java.util.Set<Pointer> printed = new java.util.HashSet<>();
        private long nextHandle = 1;

        @Override
        public synchronized boolean CP_Port_AddOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback, Pointer context) {
            return opened.add(new Object[]{callback, context});
        }

        @Override
        public boolean CP_Port_AddOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback, Pointer context) {
            return true;  // opening never fails here
        }

        @Override
        public synchronized boolean CP_Port_AddOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback, Pointer context) {
            return closed.add(new Object[]{callback, context});
        }

        @Override
        public synchronized boolean CP_Port_RemoveOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback) {
            return opened.removeIf(entry -> entry[0] == callback);
        }

        @Override
        public boolean CP_Port_RemoveOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback) {
            return true;
        }

        @Override
        public synchronized boolean CP_Port_RemoveOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback) {
            return closed.removeIf(entry -> entry[0] == callback);
        }

        @Override
        public synchronized Pointer CP_Port_OpenBtSpp(final String address, int autoReplyMode) {
            final Pointer handle = new Pointer(nextHandle++);
            ports.put(handle, address);
            final List<Object[]> listeners = new ArrayList<>(opened);
            main.post(() -> {
                for (Object[] entry : listeners) {
                    ((CP_OnPortOpenedEvent_Callback) entry[0]).CP_OnPortOpenedEvent(handle, address, (Pointer) entry[1]);
                }
            });
            return handle;
        }

        @Override
        public synchronized boolean CP_Port_Close(final Pointer handle) {
            if (ports.remove(handle) == null) return false;
            pages.remove(handle);
            printed.remove(handle);
            final List<Object[]> listeners = new ArrayList<>(closed);
            main.post(() -> {
                for (Object[] entry : listeners) {
                    ((CP_OnPortClosedEvent_Callback) entry[0]).CP_OnPortClosedEvent(handle, (Pointer) entry[1]);
                }
            });
            return true;
        }

        @Override
        public synchronized boolean CP_Label_PageBegin(Pointer handle, int x, int y, int width, int height, int rotation) {
            if (!ports.containsKey(handle)) return false;
            pages.put(handle, new Page(ports.get(handle), width, height));
            return true;
        }

        synchronized boolean draw(Pointer handle, Bitmap bitmap) {
            Page page = pages.get(handle);
            if (page == null || bitmap == null) return false;
            page.images.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
            return true;
        }

        @Override
        public synchronized boolean CP_Label_PagePrint(Pointer handle, int copies) {
            Page page = pages.remove(handle);
            if (page == null) return false;
            page.copies = copies;
            printedPages.add(page);
            printed.add(handle);
            return true;
        }

        @Override
        public synchronized boolean CP_Pos_QueryPrintResult(Pointer handle, int timeout) {
            return printed.remove(handle);
        }
    }
}
