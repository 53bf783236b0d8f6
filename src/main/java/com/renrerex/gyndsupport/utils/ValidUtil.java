package com.renrerex.gyndsupport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small checks and conversions the screens share: network state, JSON check, date patterns,
 * labels for scores, work modes and waste types.
 */
public class ValidUtil {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkReady(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the text is a JSON object or a JSON array.
     */
    public static boolean isJSONValid(String text) {
        if (text == null) {
            return false;
        }
        try {
            new JSONObject(text);
        } catch (JSONException e) {
            try {
                new JSONArray(text);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The label of a 1 to 5 star rating.
     */
    public static String xingText(int score) {
        switch (score) {
            case 1:
                return "非常差";
            case 2:
                return "差";
            case 3:
                return "一般";
            case 4:
                return "满意";
            case 5:
                return "非常满意";
            default:
                return "";
        }
    }

    /**
     * The role number stored as text; 0 when it is not a number.
     */
    public static int type(String roleMode) {
        try {
            return Integer.parseInt(roleMode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The name of an order's work type mode (the same names the order lists show).
     */
    public static String setWorkMode(int workTypeMode) {
        switch (workTypeMode) {
            case 0:
                return "一键呼叫";
            case 1:
                return "报修";
            case 2:
                return "保洁";
            case 3:
                return "运送";
            case 4:
                return "隐患预警";
            case 5:
                return "日常任务";
            case 6:
                return "巡更";
            case 7:
                return "设备台账";
            case 19:
                return "家政服务";
            default:
                return "投诉";
        }
    }

    /**
     * The name of a medical-waste category id (1 to 6).
     */
    public static String setMedicalWastType(int type) {
        switch (type) {
            case 1:
                return "感染性";
            case 2:
                return "损伤性";
            case 3:
                return "药物性";
            case 4:
                return "病理性";
            case 5:
                return "化学性";
            case 6:
                return "其他";
            default:
                return "";
        }
    }

    /**
     * The short name shown in the avatar circle: the last two characters of a longer name.
     */
    public static String getName(String name) {
        if (name == null) {
            return "";
        }
        if (name.length() > 2) {
            return name.substring(name.length() - 2);
        }
        return name;
    }

    /**
     * Reads a date such as "2024-3-5" and writes it again with the pattern ("2024-03-05"); the
     * text is returned as it is when it cannot be read.
     */
    public static String StringPattern(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Formats a time in milliseconds with the pattern.
     */
    public static String getDateToString(long milSecond, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milSecond));
    }

    /**
     * The installed app's version code, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Plays a sound from res/raw once.
     */
    public static void playMusic(Context context, int rawId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
}
