package com.norvedex.bluetoothcomponent;

/**
 * Interface to report received Bluetooth lines to a listener.
 */
public interface OnLineReceivedListener {

    /**
     * line keeps the end-of-line indicator and may hold several lines.
     */
    void onLineReceived(BluetoothDeviceInfo deviceInfo, String line);

}
