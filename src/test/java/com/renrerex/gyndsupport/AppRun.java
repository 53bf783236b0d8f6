package com.renrerex.gyndsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.renrerex.gyndsupport.utils.SPUtils;

import server.Backend;

/** Drives the app on its host, Robolectric, as a person would: the backend stand-in, the main looper, the screens. */
public final class AppRun {
    private AppRun() {
    }

    /** The backend stand-in with the given seed, on the ports the app's URLs use (the hosts file maps them here). */
    public static Backend backend(String seedFile) throws Exception {
        return start(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
    }

    /** The backend stand-in with an inline seed, waiting (up to 3 min) while another run holds the fixed ports. */
    public static Backend start(String seedJson) throws Exception {
        long end = System.currentTimeMillis() + 180000;
        while (true) {
            Backend backend = new Backend(seedJson);
            try {
                return backend.start(80, 443, 8081);
            } catch (java.net.BindException e) {
                try {
                    backend.stop();
                } catch (RuntimeException ignored) {
                }
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(300);
            }
        }
    }

    /** Clicks the view showing the text (or the nearest clickable view holding it, e.g. a list row), as a finger would. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + describe(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Signs a seeded user in, as the login and the splash screen leave it: the token, the user's keys and the first
     * org's keys in SharedPreferences (the keys the screens read).
     */
    public static void signIn(Backend backend, String account) {
        JsonObject info = backend.info(account);
        SPUtils.putBoolean("privacy_agreed", true);
        SPUtils.putString("token", backend.tokenFor(account));
        SPUtils.putInt("user_id", info.get("id").getAsInt());
        SPUtils.putInt("deptOrgId", info.get("depId").getAsInt());
        SPUtils.putInt("rolesId", info.get("rolesId").getAsInt());
        SPUtils.putInt("userType", info.get("userType").getAsInt());
        SPUtils.putString("realName", info.get("realName").getAsString());
        SPUtils.putString("deptName", info.get("depName").getAsString());
        SPUtils.putString("phone", info.get("mobile").getAsString());
        SPUtils.putString("h5pre", info.get("h5pre").getAsString());
        SPUtils.putInt("orgId", 1);
        SPUtils.putString("orgName", "第一人民医院");
        SPUtils.putString("VersionTitle", "医院版");
    }

    /** Runs the main looper, and its clock, until the condition holds or 15 s of real time have passed. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Whether the screens have read the answer to the path (the app logs each answer it reads, under jsonUtils). */
    public static boolean answered(String path) {
        return ShadowLog.getLogsForTag("jsonUtils").stream().anyMatch(line -> line.msg.contains("/api/v1/" + path));
    }

    /** Runs the main looper for the given real time, so that answers on their way arrive and show. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the screen that the given one started last, as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The name of the screen the given one started last, or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    /** Answers the QR camera the screen opened last with the given code, as the scanner returns it. */
    public static void scan(Activity from, String code) {
        Intent data = new Intent().putExtra("codedContent", code);
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** The first shown view under root whose text (trimmed), or hint, is the given one (for views the code builds without ids), or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString().trim())
                || ((TextView) root).getHint() != null && text.equals(((TextView) root).getHint().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row a list shows at a position, once the list has laid it out (else null). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The device's media store, which Robolectric lacks, for the screens that save a watermarked photo through
     * MediaStore.Images.Media.insertImage and read its file back: each image is kept in a file of the cache dir.
     */
    public static void mediaStore() {
        android.content.ContentProvider media = new android.content.ContentProvider() {
            private java.io.File file(android.net.Uri uri) {
                return new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "media-" + uri.getLastPathSegment() + ".jpg");
            }

            private int count;

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return android.content.ContentUris.withAppendedId(uri, ++count);
            }

            @Override
            public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
                return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.parseMode(mode));
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data"});
                cursor.addRow(new Object[]{file(uri).getPath()});
                return cursor;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 1;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return file(uri).delete() ? 1 : 0;
            }

            @Override
            public String getType(android.net.Uri uri) {
                return "image/jpeg";
            }
        };
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "media";
        media.attachInfo(org.robolectric.RuntimeEnvironment.getApplication(), info);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", media);
    }

    /** Scrolls a list, as a person would, to the row at the given place once its data has come; that row, or null. */
    public static View scrollTo(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> row(list, position) != null);
        return row(list, position);
    }

    /** In the picker shown last (the PickerView stand-in), turns the first wheel to the given place and confirms. */
    public static void pick(int index) {
        View picker = dialog().getWindow().getDecorView();
        firstWheel(picker).setCurrentItem(index);
        withText(picker, "确定").performClick();
    }

    private static com.contrarywind.view.WheelView firstWheel(View root) {
        if (root instanceof com.contrarywind.view.WheelView) {
            return (com.contrarywind.view.WheelView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            com.contrarywind.view.WheelView found = firstWheel(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts and hints a person sees on a view tree, one per line. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (shown.isEmpty() && text instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                out.append("  ").append(shown.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
