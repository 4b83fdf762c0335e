package com.norvedex.bluetoothcomponent;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * This thread reads data received over the Bluetooth connection and passes complete lines to the Handler.
 */
public class BluetoothConnectionThread extends Thread {

    private static final String TAG = "ConnectedThread";

    private final BluetoothSocket socket;
    private final InputStream inStream;

    private String endOfLineIndicator;

    private Handler handler;

    // Set by cancel(), so a connection that its owner ends is not reported as lost.
    private volatile boolean cancelled;


    public BluetoothConnectionThread(BluetoothSocket socket, Handler handler, String endOfLineSymbol) throws Exception {
        this.socket = socket;
        this.handler = handler;

        // The final field can be assigned only once, so the result goes through a local that stays
        // null if getInputStream throws.
        InputStream tmpIn = null;

        try {
            tmpIn = socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        inStream = tmpIn;
        this.endOfLineIndicator = endOfLineSymbol;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[512]; // buffer store for the stream
        int bytes; // bytes returned from read()

        // Holds text read since the last delivered message, so a line split across several reads
        // is joined before it is checked.
        StringBuilder accumulatedText = new StringBuilder();

        // Keep listening to the InputStream until an exception occurs
        while (true) {
            try {
                // Read from the InputStream
                bytes = inStream.read(buffer);

                // Partial text not yet ending in the indicator is handed over with the
                // lost-connection message rather than dropped.
                if (bytes < 0) {
                    // End of stream reached, the remote device closed the connection
                    if (!cancelled) {
                        handler.obtainMessage(MessageCodes.CONNECTION_LOST, 0, -1, accumulatedText.toString()).sendToTarget();
                    }
                    Log.e(TAG, "Connection lost");

                    break;
                }

                accumulatedText.append(new String(buffer, 0, bytes));

                // The indicator may appear anywhere in the text, so one message can hold several
                // lines plus any text read after the last indicator.
                if (accumulatedText.toString().contains(endOfLineIndicator)) {
                    // arg1 carries only the byte count of the latest read, not the length of the
                    // whole text.
                    handler.obtainMessage(MessageCodes.LINE_RECEIVED, bytes, -1, accumulatedText.toString()).sendToTarget();

                    accumulatedText = new StringBuilder();
                }
            } catch (IOException e) {
                // Send a connection lost message back through the Handler
                if (!cancelled) {
                    handler.obtainMessage(MessageCodes.CONNECTION_LOST, 0, -1, accumulatedText.toString()).sendToTarget();
                }
                Log.e(TAG, "Connection lost", e);

                break;
            }
        }
    }

    /**
     * Closing the socket makes a blocked read() throw, which ends run() without posting
     * CONNECTION_LOST.
     */
    public void cancel() {
        cancelled = true;

        try {
            socket.close();
        } catch (IOException e) {
            Log.e(TAG, "Close of socket failed", e);
        }
    }
}
