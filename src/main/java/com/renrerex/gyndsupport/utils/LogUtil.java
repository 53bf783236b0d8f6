/*
 * Prints a server answer to logcat in a framed block. The body is re-indented by four spaces when
 * it starts with "{" or "[", and is printed as given when it starts with anything else or fails to
 * parse. The head string comes first, then each line of the body in turn.
 */
package com.renrerex.gyndsupport.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs a server answer as indented JSON under its request URL.
 */
public class LogUtil {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // msg must not be null; text with leading whitespace is not treated as JSON.
            if (msg.startsWith("{")) {
                message = new JSONObject(msg).toString(4);
            } else if (msg.startsWith("[")) {
                message = new JSONArray(msg).toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        message = headString + LINE_SEPARATOR + message;
        // Each line is logged on its own, so long pretty-printed JSON stays readable in logcat.
        for (String line : message.split(LINE_SEPARATOR)) {
            Log.d(tag, "║ " + line);
        }
        Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
    }
}
