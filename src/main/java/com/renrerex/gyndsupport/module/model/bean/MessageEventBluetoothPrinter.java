/*
 * Carries a BluetoothPrinter reference together with a string tag as one event object. The
 * constructor is the only way to create one and takes both values. The setters can swap either
 * later, and the printer reference is held, not copied.
 */
package com.renrerex.gyndsupport.module.model.bean;

import com.android_print_sdk.bluetooth.BluetoothPrinter;

public class MessageEventBluetoothPrinter {


    private String tag;

    private BluetoothPrinter bluetoothPrinter;


    public void setBluetoothPrinter(BluetoothPrinter bluetoothPrinter) {
        this.bluetoothPrinter = bluetoothPrinter;
    }

    public BluetoothPrinter getBluetoothPrinter() {
        return bluetoothPrinter;
    }

    public MessageEventBluetoothPrinter(String tag, BluetoothPrinter bluetoothPrinter){

        this.tag = tag;
        this.bluetoothPrinter = bluetoothPrinter;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
