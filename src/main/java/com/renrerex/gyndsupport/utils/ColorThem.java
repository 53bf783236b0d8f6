package com.renrerex.gyndsupport.utils;

import android.app.Activity;

import com.renrerex.gyndsupport.R;

/**
 * Puts on a screen the theme (colours) of the edition stored at the last login, for screens that
 * open before the edition is known again (the login screen).
 */
public class ColorThem {
    private final Activity activity;

    public ColorThem(Activity activity) {
        this.activity = activity;
    }

    public void loadTheme() {
        String title = SPUtils.getString("VersionTitle", "");
        if (title.equals("医院版")) {
            activity.setTheme(R.style.AppTheme);
        } else if (title.equals("住宅版")) {
            activity.setTheme(R.style.AppTheme2);
        } else if (title.equals("学校版")) {
            activity.setTheme(R.style.AppTheme3);
        } else if (title.equals("公建版")) {
            activity.setTheme(R.style.AppTheme4);
        }
    }
}
