/*
 * Called on the connecting thread once the socket connects, before reading starts.
 */
package com.norvedex.bluetoothcomponent;

public interface OnConnectedListener {

    void onConnected(BluetoothDeviceInfo deviceInfo);

}
