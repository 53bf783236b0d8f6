/*
 * Gives the great-circle distance in metres between two points given in degrees, using the
 * haversine formula. The result is first rounded to four decimal places of a kilometre.
 */
package com.renrerex.gyndsupport.utils;

/**
 * 计算两个点之间的距离
 */
public class DistanceUtil {
    /**
     * Equatorial earth radius, in kilometres.
     */
    private static double EARTH_RADIUS = 6378.137;

    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double a, b, R;
        R = EARTH_RADIUS;
        lat1 = rad(lat1);
        lat2 = rad(lat2);
        a = lat1 - lat2;
        b = rad(lng1) - rad(lng2);

        double d1 = Math.pow(Math.sin(a / 2), 2);
        double d2 = Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2);
        // 公里数保留四位小数后换算为米
        double dis = Math.round(Math.asin(Math.sqrt(d1 + d2)) * 2 * R * 10000) / 10000.0;
        return dis * 1000;

    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
