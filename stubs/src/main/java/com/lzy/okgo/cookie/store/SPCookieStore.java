/*
 * Replacement of OkGo's SharedPreferences cookie store (com.lzy.net:okgo), which no registry
 * serves. Cookies are kept per host in memory and in the SharedPreferences file "okgo_cookie"
 * (one entry per cookie, in Set-Cookie form), so a session survives a restart of the app.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {
    private static final String COOKIE_PREFS = "okgo_cookie";
    private static final String COOKIE_PREFIX = "cookie_";

    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(COOKIE_PREFIX) || !(entry.getValue() instanceof String)) continue;
            String rest = key.substring(COOKIE_PREFIX.length());
            int bar = rest.indexOf('|');
            if (bar < 0) continue;
            String host = rest.substring(0, bar);
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
            if (cookie == null || cookie.expiresAt() < now) {
                editor.remove(key);
                continue;
            }
            hostCookies(host).put(cookieKey(cookie), cookie);
        }
        editor.apply();
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        String host = url.host();
        Map<String, Cookie> map = hostCookies(host);
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : urlCookies) {
            String key = cookieKey(cookie);
            String prefKey = COOKIE_PREFIX + host + "|" + key;
            if (cookie.expiresAt() < now) {  // the server deletes it
                map.remove(key);
                editor.remove(prefKey);
            } else {
                map.put(key, cookie);
                // The cookie is kept as Set-Cookie text under this key. OkGo stores a hex-encoded
                // serialized cookie instead, so entries written by OkGo are not read back by the
                // constructor.
                editor.putString(prefKey, cookie.toString());
            }
        }
        editor.apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> map = cookies.get(url.host());
        if (map == null) return result;
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Iterator<Map.Entry<String, Cookie>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                editor.remove(COOKIE_PREFIX + url.host() + "|" + entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }
}
