/*
 * Maps each character encoding choice to the int code sent to setCharacterEncoding.
 */
package com.android.scanner;

public enum CharacterEncodingMode {
    DEFAULT(0),
    ASCII(1),
    UTF8(2),
    GBK(3),
    UNICODE(4),
    GB2312(5);
    public int value;
    CharacterEncodingMode(int mode ) {
        this.value = mode;
    }
}
