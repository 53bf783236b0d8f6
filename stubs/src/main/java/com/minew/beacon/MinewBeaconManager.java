/*
 * Stand-in for the Minew beacon SDK's scanner (a vendor jar no registry serves). There is no radio
 * scan: while scanning, the beacons a run gives to rangeBeacons are reported to the listener on
 * the main thread (new ones as appeared too), and those given to disappearBeacons as gone. The
 * Bluetooth state is the device adapter's.
 */
package com.minew.beacon;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MinewBeaconManager {
    private static MinewBeaconManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MinewBeacon> seen = new ArrayList<>();
    private MinewBeaconManagerListener listener;
    private boolean scanning;

    public static synchronized MinewBeaconManager getInstance(Context context) {
        if (instance == null) instance = new MinewBeaconManager();
        return instance;
    }

    public BluetoothState checkBluetoothState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return BluetoothState.BluetoothStateNotSupported;
        return adapter.isEnabled() ? BluetoothState.BluetoothStatePowerOn : BluetoothState.BluetoothStatePowerOff;
    }

    public void setDeviceManagerDelegateListener(MinewBeaconManagerListener listener) {
        this.listener = listener;
    }

    public synchronized void startScan() {
        scanning = true;
    }

    public synchronized void stopScan() {
        scanning = false;
        seen.clear();
    }

    /** A run reports the beacons now in range. */
    public synchronized void rangeBeacons(List<MinewBeacon> beacons) {
        if (!scanning) return;
        final List<MinewBeacon> appeared = new ArrayList<>();
        for (MinewBeacon beacon : beacons) {
            if (!seen.contains(beacon)) appeared.add(beacon);
        }
        seen.addAll(appeared);
        final List<MinewBeacon> ranged = new ArrayList<>(beacons);
        main.post(() -> {
            MinewBeaconManagerListener current = listener;
            if (current == null) return;
            if (!appeared.isEmpty()) current.onAppearBeacons(appeared);
            current.onRangeBeacons(ranged);
        });
    }

    /** A run reports beacons that went out of range. */
    public synchronized void disappearBeacons(List<MinewBeacon> beacons) {
        if (!scanning) return;
        seen.removeAll(beacons);
        for (MinewBeacon beacon : beacons) beacon.inRange = false;
        final List<MinewBeacon> gone = new ArrayList<>(beacons);
        main.post(() -> {
            MinewBeaconManagerListener current = listener;
            if (current != null) current.onDisappearBeacons(gone);
        });
    }
}
