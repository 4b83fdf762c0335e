/*
 * Called on the connecting thread when a connect fails; the exception may be null.
 */
package com.norvedex.bluetoothcomponent;

public interface OnConnectFailedListener {

    void onConnectFailed(BluetoothDeviceInfo deviceInfo, Exception e);

}
