/*
 * Maps end-of-barcode characters to int codes, each code equal to its ordinal.
 */
package com.android.scanner;

/** 扫描完成后条码输出结尾添加方式 */
public enum EndCharMode {
    NONE(0),
    ENTER(1),
    SPACE(2),
    TAB(3);
    public int value;
    EndCharMode(int mode ) {
        this.value = mode;
    }
}
