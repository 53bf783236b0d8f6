/*
 * Stand-in for the Minew beacon SDK's beacon (a vendor jar no registry serves): a beacon a run
 * makes with its MAC address, signal strength (dBm) and battery level (%), as the app reads them.
 */
package com.minew.beacon;

public class MinewBeacon {
    private final String mac;
    private final float rssi;
    private final int batteryLevel;
    boolean inRange = true;

    public MinewBeacon(String mac, float rssi, int batteryLevel) {
        this.mac = mac;
        this.rssi = rssi;
        this.batteryLevel = batteryLevel;
    }

    public MinewBeaconValue getBeaconValue(BeaconValueIndex index) {
        switch (index) {
            case MinewBeaconValueIndex_MAC:
                return new MinewBeaconValue(mac, 0, false);
            case MinewBeaconValueIndex_RSSI:
                return new MinewBeaconValue(String.valueOf(rssi), rssi, false);
            case MinewBeaconValueIndex_BatteryLevel:
                return new MinewBeaconValue(String.valueOf(batteryLevel), batteryLevel, false);
            default:
                return new MinewBeaconValue(String.valueOf(inRange), inRange ? 1 : 0, inRange);
        }
    }
}
