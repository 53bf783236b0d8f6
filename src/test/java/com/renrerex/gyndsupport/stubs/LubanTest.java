/*
 * Builds a large, noisy PNG in the app cache and runs it through Luban with a listener. It pumps
 * the main looper until onSuccess hands back a file. That file must be a new, non-empty file
 * smaller than the source.
 */
package com.renrerex.gyndsupport.stubs;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/** The Luban replacement writes a smaller image file and reports it on the main thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

    @Test
    public void compressesToSmallerFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // 2400×1800 opaque pixels of seeded random colour. Noise barely compresses as PNG, so the
        // source stays large, and seed 1 makes it the same on every run.
        Bitmap bitmap = Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        int[] row = new int[2400];
        for (int y = 0; y < 1800; y++) {
            // 0xFF000000 sets full alpha, and nextInt(0xFFFFFF) supplies the RGB bits.
            for (int x = 0; x < 2400; x++) row[x] = 0xFF000000 | random.nextInt(0xFFFFFF);
            bitmap.setPixels(row, 0, 2400, 0, y, 2400, 1);
        }
        File source = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // PNG is lossless, so a quality of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-slot array, so the anonymous listener can hand the file back out.
        File[] result = new File[1];
        // ignoreBy(100) is Luban's size threshold below which a file is left as it is. This source
        // is far above it, so a compressed copy is expected.
        Luban.with(RuntimeEnvironment.getApplication()).load(source.getPath()).ignoreBy(100)
                .setTargetDir(new File(dir, "image").getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        result[0] = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new AssertionError(e);
                    }
                }).launch();
        // Polls for up to 20 seconds. Idling the main looper runs the listener calls posted to it,
        // and the sleep gives the compressing thread time between polls.
        long deadline = System.currentTimeMillis() + 20000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result[0]);
        assertNotEquals(source, result[0]);
        assertTrue(result[0].length() > 0);
        assertTrue(result[0].length() < source.length());
    }
}
