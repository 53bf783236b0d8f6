/*
 * Maps each scan key choice to the string ID passed to setScanKey.
 */
package com.android.scanner;

public enum ScanKeyMode {
    HandleScanKey("300"),
    LeftScanKey("298"),
    RightScanKey("299");
    public String value;
    ScanKeyMode(String mode ) {
        this.value = mode;
    }
}
