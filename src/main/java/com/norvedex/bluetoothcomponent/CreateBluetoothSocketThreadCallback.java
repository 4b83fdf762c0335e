package com.norvedex.bluetoothcomponent;

import android.bluetooth.BluetoothSocket;

/**
 * Interface to return results to the Connector from the CreateBluetoothSocketThread
 */
public interface CreateBluetoothSocketThreadCallback {

    /**
     * Called on the connecting thread; e is null when no socket could be created.
     */
    void onConnectionFailed(String reason, Exception e);

    void onConnected(BluetoothSocket socket);

}
