/*
 * Stand-in for the Minew beacon SDK's value holder (a vendor jar no registry serves): one value of
 * a beacon, as text, number or flag.
 */
package com.minew.beacon;

public class MinewBeaconValue {
    private final String stringValue;
    private final float floatValue;
    private final boolean bool;

    MinewBeaconValue(String stringValue, float floatValue, boolean bool) {
        this.stringValue = stringValue;
        this.floatValue = floatValue;
        this.bool = bool;
    }

    public String getStringValue() {
        return stringValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public boolean isBool() {
        return bool;
    }
}
