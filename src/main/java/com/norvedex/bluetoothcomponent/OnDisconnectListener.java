package com.norvedex.bluetoothcomponent;

/**
 * Interface to report Bluetooth disconnects to a listener.
 */
public interface OnDisconnectListener {

    /**
     * The connector passes null for e; reason is "Disconnect requested" or "Connection lost".
     */
    void onDisconnected(BluetoothDeviceInfo deviceInfo, String reason, Exception e);

}
