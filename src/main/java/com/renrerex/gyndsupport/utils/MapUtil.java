/*
 * Checks whether a map app is installed by asking the PackageManager for its package, and starts
 * driving directions in it with a view Intent bound to that package. Each open method builds the
 * app's own URI query from the start point, destination and display names. A start latitude of 0
 * leaves the start out, except for Tencent, which is told CurrentLocation explicitly. start throws
 * if the package is missing, so callers should check the matching is...Installed method first.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Hands a route to an installed map app (AMap, Baidu or Tencent) through the URI each app
 * documents. A start of 0,0 means "from where I am": only the destination is given.
 */
public class MapUtil {
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * turned into false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=")
                .append(context.getPackageName());
        // Only the latitude is tested, so a start at latitude 0 is dropped whatever its longitude.
        if (slat != 0) {
            // A null start name is sent as empty. The names are URI-encoded so spaces and Chinese
            // text survive the query string, while dname is encoded as given.
            uri.append("&sname=").append(Uri.encode(sname == null ? "" : sname))
                    .append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname)).append("&dev=0&t=0");
        start(context, PN_GAODE_MAP, uri.toString());
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0) {
            uri.append("origin=name:").append(Uri.encode(sname == null ? "" : sname))
                    .append("|latlng:").append(slat).append(",").append(slon).append("&");
        }
        // Coordinates are declared as GCJ-02 through coord_type, and the origin part ends with "&"
        // so the destination follows it directly.
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(Uri.encode(dname))
                .append("&mode=driving&coord_type=gcj02&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            uri.append("&from=").append(Uri.encode(sname == null ? "" : sname))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Tencent is given its own keyword for the current position instead of leaving the
            // start out.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, PN_TENCENT_MAP, uri.toString());
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the package makes only that map app handle the URI, with no chooser shown.
        intent.setPackage(packageName);
        // NEW_TASK lets a non-Activity context, such as the application, start the map.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
