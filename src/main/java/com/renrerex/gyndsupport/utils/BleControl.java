/*
 * One shared instance holds the adapter, the application context and the single open GATT link.
 * setContext and initBleControl must both run before connect, or connect returns false. connect
 * closes any earlier link, and the callback then drives the rest: a connected state starts service
 * discovery, and a successful discovery sends a broadcast. Notifications are switched on only when
 * a screen calls getSupportedGattServices after that broadcast.
 */
package com.renrerex.gyndsupport.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The Bluetooth LE link to the medical-waste scale, over the platform's BluetoothGatt. Its state
 * is broadcast to the screens: com.example.will.blue.ACTION_GATT_CONNECTING / CONNECTED /
 * DISCONNECTED / SERVICES_DISCOVERED; once the screen asks for the services
 * (getSupportedGattServices), notifications of the scale's characteristic are switched on and
 * every value arrives as a broadcast whose action is the characteristic's UUID, the bytes in the
 * extra com.example.will.blue.EXTRA_DATA.
 */
@SuppressLint("MissingPermission")
public class BleControl {
    private static final String TAG = "BleControl";
    public static final String ACTION_GATT_CONNECTING = "com.example.will.blue.ACTION_GATT_CONNECTING";
    public static final String ACTION_GATT_CONNECTED = "com.example.will.blue.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.will.blue.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String EXTRA_DATA = "com.example.will.blue.EXTRA_DATA";
    /**
     * The standard Client Characteristic Configuration descriptor; writing the enable value to it
     * asks the peripheral to start sending notifications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Created lazily by getInstance, which is synchronized so that two threads cannot each build
     * one.
     */
    private static BleControl instance;
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    /**
     * Stored by connect even when connect then fails; getSupportedGattServices later reads it to
     * find the service and the characteristic.
     */
    private UUID[] uuids;

    public static synchronized BleControl getInstance() {
        if (instance == null) {
            instance = new BleControl();
        }
        return instance;
    }

    public void setContext(Context context) {
        // Keeps the application context, so the long-lived singleton holds no activity; broadcasts
        // and connectGatt both use it.
        this.context = context.getApplicationContext();
    }

    /**
     * Takes the device's Bluetooth adapter.
     */
    public void initBleControl(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the system service is missing; on a device
        // without Bluetooth this can still be null, and connect then returns false.
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Connects to the scale at the address; uuids[0] is its service, uuids[1] the characteristic
     * that sends the weight.
     */
    public boolean connect(String address, UUID[] uuids) {
        this.uuids = uuids;
        if (bluetoothAdapter == null || address == null || context == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        try {
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            // Closing the previous link first stops a reconnect from leaving an old GATT open with
            // its callback still firing.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
            // CONNECTING goes out before the attempt; CONNECTED arrives later, from the callback.
            broadcast(ACTION_GATT_CONNECTING);
            // With autoConnect false the platform tries to connect now rather than waiting in the
            // background for the device to appear.
            bluetoothGatt = device.connectGatt(context, false, gattCallback);
            return bluetoothGatt != null;
        } catch (IllegalArgumentException | SecurityException e) {
            Log.w(TAG, "connect failed", e);
            return false;
        }
    }

    /**
     * The scale's services, with notifications of its weight characteristic switched on.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) {
            // Before any connect, or after close, callers get an empty list rather than null.
            return new ArrayList<>();
        }
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        // At least two UUIDs are needed; with fewer, the services are returned but no notification
        // is switched on.
        if (uuids != null && uuids.length > 1) {
            BluetoothGattService service = bluetoothGatt.getService(uuids[0]);
            BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(uuids[1]) : null;
            if (characteristic != null) {
                // This only routes notifications to onCharacteristicChanged on the phone; the
                // descriptor write below is what asks the scale to send them, so both steps are
                // needed.
                bluetoothGatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
        return services;
    }

    /**
     * Stops looking for devices; the link is made straight to a known address, so there is no
     * scan left running after a connect.
     */
    public void stopScanDevice() {
        Log.d(TAG, "stopScanDevice");
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            // Keeps the GATT object; the DISCONNECTED broadcast comes later from the callback, and
            // close is what releases the link.
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            // Nulling the field makes later disconnect and close calls do nothing and makes
            // getSupportedGattServices return an empty list.
            bluetoothGatt = null;
        }
    }

    private void broadcast(String action) {
        if (context != null) {
            context.sendBroadcast(new Intent(action));
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED);
                // Discovery starts as soon as the link is up; its result arrives in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Log.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (context != null) {
                // The action is the characteristic's UUID string, so a receiver must register for
                // exactly that string, for example uuids[1].toString().
                Intent intent = new Intent(characteristic.getUuid().toString());
                intent.putExtra(EXTRA_DATA, characteristic.getValue());
                context.sendBroadcast(intent);
            }
        }
    };
}
