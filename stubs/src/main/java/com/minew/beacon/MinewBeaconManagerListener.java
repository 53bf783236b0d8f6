/*
 * Stand-in for the Minew beacon SDK's scan listener (a vendor jar no registry serves).
 */
package com.minew.beacon;

import java.util.List;

public interface MinewBeaconManagerListener {

    void onAppearBeacons(List<MinewBeacon> minewBeacons);

    void onDisappearBeacons(List<MinewBeacon> minewBeacons);

    void onRangeBeacons(List<MinewBeacon> minewBeacons);

    void onUpdateState(BluetoothState state);
}
