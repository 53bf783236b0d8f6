/*
 * Replacement of CheckVersionLib's request parameters (com.allenliu.versionchecklib, served only by
 * JitPack): the names and values sent to the update URL.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
