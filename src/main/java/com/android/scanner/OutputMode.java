/*
 * Maps output modes to int codes; each code equals its ordinal.
 */
package com.android.scanner;

/** 扫描完成后条码模式 */
public enum OutputMode {
    KEYBOARD(0),
    BROADCAST(1);
    public int value;
    OutputMode(int mode ) {
        this.value = mode;
    }
}
