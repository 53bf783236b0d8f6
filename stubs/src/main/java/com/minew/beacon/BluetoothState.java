/*
 * Stand-in for the Minew beacon SDK's Bluetooth states (a vendor jar no registry serves).
 */
package com.minew.beacon;

public enum BluetoothState {
    BluetoothStateNotSupported, BluetoothStatePowerOff, BluetoothStatePowerOn
}
