/*
 * Stand-in for the Minew beacon SDK's value names (a vendor jar no registry serves): the values of
 * a beacon the app reads.
 */
package com.minew.beacon;

public enum BeaconValueIndex {
    MinewBeaconValueIndex_MAC, MinewBeaconValueIndex_RSSI, MinewBeaconValueIndex_BatteryLevel,
    MinewBeaconValueIndex_InRage
}
