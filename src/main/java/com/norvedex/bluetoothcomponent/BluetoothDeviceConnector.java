package com.norvedex.bluetoothcomponent;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;

/**
 * This class does all the work for setting up and managing Bluetooth
 * connections with other devices.
 */
public class BluetoothDeviceConnector implements CreateBluetoothSocketThreadCallback {

    private final BluetoothDevice bluetoothDevice;

    private BluetoothDeviceInfo deviceInfo;

    private CreateBluetoothSocketThread createBluetoothSocketThread;
    private BluetoothConnectionThread bluetoothConnectionThread;

    private Handler handler;

    private OnLineReceivedListener onLineReceivedListener;
    private OnDisconnectListener onDisconnectListener;
    private OnConnectedListener onConnectedListener;
    private OnConnectFailedListener onConnectFailedListener;

    private String endOfLineIndicator;

    /**
     * Set by stop() so a CONNECTION_LOST that the reader thread posted before it was cancelled does
     * not fire a second disconnect callback.
     */
    private boolean disconnectRequested;

    // Constants that indicate the current connection state
    public static final int STATE_NONE = 0;       // we're doing nothing
    public static final int STATE_CONNECTING = 1; // now initiating an outgoing connection
    public static final int STATE_CONNECTED = 2;  // now connected to a remote device

    /**
     * Holds one of the STATE_ constants. onConnected and onConnectionFailed write it on the
     * connecting thread, not on the Handler's thread.
     */
    private int state;


    public BluetoothDeviceConnector(BluetoothDevice device, String endOfLineIndicator) throws Exception {
        Objects.requireNonNull(device, "BluetoothDeviceConnector: 'device' cannot be null");
        this.bluetoothDevice = device;
        this.deviceInfo = new BluetoothDeviceInfo(bluetoothDevice.getName(), bluetoothDevice.getAddress(), bluetoothDevice.getBondState());

        // The no-argument Handler binds to the constructing thread's Looper, so that thread must
        // have one and receives line and disconnect callbacks.
        handler = new BluetoothConnectionHandler();

        state = STATE_NONE;

        // Null or empty falls back to a newline; an empty indicator would match every read, since
        // contains("") is always true.
        if (endOfLineIndicator == null || endOfLineIndicator.isEmpty()) {
            this.endOfLineIndicator = "\n";
        } else {
            this.endOfLineIndicator = endOfLineIndicator;
        }
    }

    /**
     * Start the bluetooth connection.
     *
     * @throws Exception If the connecting thread cannot be created
     */
    public void connect() throws Exception {
        // Cleared first so that a loss on the new connection is reported again.
        disconnectRequested = false;

        // Only a pending attempt is cancelled here; an open session is closed below.
        if (state == STATE_CONNECTING) {
            // Cancel any thread attempting to make a connection
            if (createBluetoothSocketThread != null) {
                createBluetoothSocketThread.cancel();
                createBluetoothSocketThread = null;
            }
        }

        // Cancel any thread currently running a connection
        if (bluetoothConnectionThread != null) {
            bluetoothConnectionThread.cancel();
            bluetoothConnectionThread = null;
        }

        // Start the thread that creates the socket and connects to the device
        createBluetoothSocketThread = new CreateBluetoothSocketThread(bluetoothDevice, this);
        state = STATE_CONNECTING;
        createBluetoothSocketThread.start();
    }

    /**
     * Stop all threads and reset the state
     */
    public synchronized void stop() {
        if (createBluetoothSocketThread != null) {
            createBluetoothSocketThread.cancel();
            createBluetoothSocketThread = null;
        }

        if (bluetoothConnectionThread != null) {
            bluetoothConnectionThread.cancel();
            bluetoothConnectionThread = null;
        }

        state = STATE_NONE;

        // Set before the listener is told, so a CONNECTION_LOST still queued from the reader thread
        // is swallowed.
        disconnectRequested = true;

        if (onDisconnectListener != null) {
            // Reported even when nothing was connected or connecting.
            onDisconnectListener.onDisconnected(deviceInfo, "Disconnect requested", null);
        }
    }


    /**
     * Return the current connection state.
     */
    public int getState() {
        return state;
    }


    /**
     * Return the currently connected device.
     *
     * @return Active device, or null if not connected.
     */
    public BluetoothDevice getConnectedDevice() {
        if (state == STATE_CONNECTED) {
            return bluetoothDevice;
        }

        return null;
    }


    /**
     * Return the currently connecting device.
     *
     * @return Connecting device, or null if not connecting.
     */
    public BluetoothDevice getConnectingDevice() {
        if (state == STATE_CONNECTING) {
            return bluetoothDevice;
        }

        return null;
    }


    public void setOnLineReceivedListener(OnLineReceivedListener onLineReceivedListener) {
        this.onLineReceivedListener = onLineReceivedListener;
    }

    public void setOnDisconnectListener(OnDisconnectListener onDisconnectListener) {
        this.onDisconnectListener= onDisconnectListener;
    }

    public void setOnConnectedListener(OnConnectedListener onConnectedListener) {
        this.onConnectedListener= onConnectedListener;
    }

    public void setOnConnectFailedListener(OnConnectFailedListener onConnectFailedListener) {
        this.onConnectFailedListener = onConnectFailedListener;
    }


    @Override
    public void onConnectionFailed(String message, Exception e) {
        // The reason text is not forwarded; listeners get only the exception, which is null when
        // no socket could be created.
        if (onConnectFailedListener != null) {
            onConnectFailedListener.onConnectFailed(deviceInfo, e);
        }

        state = STATE_NONE;
    }

    @Override
    public synchronized void onConnected(BluetoothSocket socket) {
        // Release the thread that completed the connection
        if (createBluetoothSocketThread != null) {
            // The thread is ending its run(), so it is dropped without cancel(), which would close
            // the socket just handed over.
            createBluetoothSocketThread = null;
        }

        // Cancel any thread currently running a connection
        if (bluetoothConnectionThread != null) {
            bluetoothConnectionThread.cancel();
            bluetoothConnectionThread = null;
        }

        state = STATE_CONNECTED;

        // Called on the connecting thread, before the reader thread starts.
        if (onConnectedListener != null) {
            onConnectedListener.onConnected(deviceInfo);
        }

        try {
            // Start the thread to manage the connection and receive data
            bluetoothConnectionThread = new BluetoothConnectionThread(socket, handler, endOfLineIndicator);
            bluetoothConnectionThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns messages from the reader thread into listener calls on the Looper that built the
     * connector.
     */
    private class BluetoothConnectionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MessageCodes.LINE_RECEIVED:
                    if (onLineReceivedListener != null) {
                        String fullMessage = (String) msg.obj;

                        onLineReceivedListener.onLineReceived(deviceInfo, fullMessage);
                    }
                    break;

                case MessageCodes.CONNECTION_LOST:
                    // Skipped after stop(), which has already reported the disconnect.
                    if (!disconnectRequested) {
                        if (onDisconnectListener != null) {
                            onDisconnectListener.onDisconnected(deviceInfo, "Connection lost", null);
                        }
                    }

                    // Reset so the next unrequested loss is reported.
                    disconnectRequested = false;
                    state = STATE_NONE;
                    break;

                default:
                    break;
            }
        }
    }
}
