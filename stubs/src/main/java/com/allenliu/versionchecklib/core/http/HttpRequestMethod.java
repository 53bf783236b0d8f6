/*
 * Replacement of CheckVersionLib's request methods (com.allenliu.versionchecklib, served only by
 * JitPack): the parameters in the query (GET), as a form (POST) or as a JSON object (POSTJSON).
 */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST, POSTJSON
}
