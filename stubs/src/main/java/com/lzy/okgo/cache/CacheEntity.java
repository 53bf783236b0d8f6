/*
 * Replacement of OkGo's cache entry constants (com.lzy.net:okgo), which no registry serves: the
 * one constant the app passes to OkGo.setCacheTime.
 */
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}
