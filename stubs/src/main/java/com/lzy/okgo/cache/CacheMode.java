/*
 * Replacement of OkGo's cache mode (com.lzy.net:okgo), which no registry serves. The app only sets
 * NO_CACHE, so this replacement keeps no cache.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
