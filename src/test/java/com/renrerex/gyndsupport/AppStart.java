/*
 * Drives the app from its launch screen through the privacy dialog and the login into the main
 * screen, printing the visible texts of each screen. The backend is built from the seed file given
 * by -Dseed, and -Daccount and -Dpassword fill the login form. Each hand-over between screens
 * waits for the started intent before following it. The backend is stopped in a finally block even
 * when a step throws.
 */
package com.renrerex.gyndsupport;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renrerex.gyndsupport.module.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/**
 * The start: the app on its host, Robolectric, against the backend stand-in, from the launcher SplashActivity through
 * the privacy dialog and the login to the main screen of the org's edition, printing what each screen shows.
 * Run: mvn -B test -Dtest=AppStart [-Dseed=stubs/server/seed.json -Daccount=nurse01 -Dpassword=123456a]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Raises the root java.util.logging level to WARNING so the printed screen texts stand out
        // from the log output.
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.WARNING);
        Backend backend = AppRun.backend(System.getProperty("seed", "stubs/server/seed.json"));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            // Building the splash shows the privacy dialog, and dialog() returns the latest one
            // shown, so it is read right after setup.
            Dialog privacy = AppRun.dialog();
            System.out.println("== privacy dialog\n" + AppRun.describe(privacy.getWindow().getDecorView()));
            privacy.findViewById(R.id.btn_agree).performClick();
            // The splash starts the login screen later, not during the click, so follow would find
            // no intent without this wait.
            AppRun.waitUntil(() -> AppRun.started(splash) != null);

            Activity login = AppRun.follow(splash);
            show(login);
            ((EditText) login.findViewById(R.id.etLoginUsername)).setText(System.getProperty("account", "nurse01"));
            ((EditText) login.findViewById(R.id.etLoginPassword)).setText(System.getProperty("password", "123456a"));
            ((CheckBox) login.findViewById(R.id.ckItem)).setChecked(true);
            login.findViewById(R.id.btnLogin).performClick();
            // If no screen is started within 15 s, the login failed; the latest toast usually says
            // why, and the run ends without failing.
            if (!AppRun.waitUntil(() -> AppRun.started(login) != null)) {
                System.out.println("== still on the login screen: " + ShadowToast.getTextOfLatestToast());
                return;
            }

            Activity main = AppRun.follow(login);
            // The main screen's grid comes from AppIcon/lists, so wait for that request, then
            // settle 2 s so its answer and the other answers render before printing.
            AppRun.waitUntil(() -> !backend.requests("AppIcon/lists").isEmpty());
            AppRun.settle(2000);
            show(main);
        } finally {
            // Frees ports 80, 443 and 8081 for the next run.
            backend.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + AppRun.describe(screen.getWindow().getDecorView()));
    }
}
