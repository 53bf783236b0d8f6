/*
 * Replacement of LitePal's application base class (org.litepal.guolindev:core 3.2.3), which no
 * registry serves. App extends it and calls LitePal.initialize itself.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
