package com.norvedex.bluetoothcomponent;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * This thread creates a socket to a remote device and connects it,
 * reporting the result through the callback.
 */
public class CreateBluetoothSocketThread extends Thread {

    private static final String TAG = "ConnectThread";

    private final BluetoothSocket socket;
    private final BluetoothDevice device;
    private final CreateBluetoothSocketThreadCallback callback;


    /**
     * Throws before any socket is made when callback is null. A socket creation failure is
     * reported only once run() starts.
     */
    public CreateBluetoothSocketThread(BluetoothDevice device, CreateBluetoothSocketThreadCallback callback) throws Exception {
        if (callback == null) {
            throw new Exception("callback cannot be null");
        }

        this.device = device;
        this.socket = createSocket(device);
        this.callback = callback;
    }


    private BluetoothSocket createSocket(BluetoothDevice device) {
        BluetoothSocket tmp = null;

        // On IOException the socket stays null, and run() reports failure through the callback.
        try {
            // Get a BluetoothSocket to connect with the given BluetoothDevice.
            // Use the 'Insecure' version of the call.
            tmp = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    @Override
    public void run() {
        // The exception passed is null, so listeners get no cause in this case.
        if (socket == null) {
            callback.onConnectionFailed("unable to connect, socket is not created", null);

            return;
        }

        try {
            // Connect the device through the socket. This will block
            // until it succeeds or throws an exception
            socket.connect();
        } catch (IOException e) {
            try {
                // Closed before reporting, since the socket is never handed over after a failed
                // connect.
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
            callback.onConnectionFailed("IO exception " + e.getMessage(), e);

            return;
        }

        // The socket now belongs to the callback; this thread closes it only if cancel() is
        // called.
        callback.onConnected(socket);
    }

    /**
     * Closing the socket makes a blocked connect() throw, so run() reports failure instead of
     * success.
     */
    public void cancel() {
        if (socket == null) {
            Log.e(TAG, "unable to close null socket");

            return;
        }

        try {
            socket.close();
        } catch (IOException e) {
            Log.e(TAG, "close() of socket failed", e);
        }
    }
}
