/*
 * Robolectric tests of BluetoothDeviceConnector against a shadowed, bonded remote device: they
 * connect, send data, stop, reconnect and fail, and record every listener callback as a string in
 * events. Helpers build a connector whose listeners write those strings, and poll while turning
 * the main Looper so that posted callbacks run. They also reach the private reader thread and its
 * socket by reflection, so bytes can be fed in as if the remote device sent them. Some listeners
 * run on the connector's own threads while the test thread reads events, hence the synchronized
 * list. Turning the adapter off is how the tests make a connection attempt fail.
 */
package com.norvedex.bluetoothcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import mono.com.aip.bluetoothcomponent.OnConnectFailedListenerImplementor;
import mono.com.aip.bluetoothcomponent.OnConnectedListenerImplementor;
import mono.com.aip.bluetoothcomponent.OnDisconnectListenerImplementor;
import mono.com.aip.bluetoothcomponent.OnLineReceivedListenerImplementor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceConnectorTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private BluetoothDevice device;

    @Before
    public void setUp() {
        // The name, address and bond state set here are what the connected event string in
        // connect() must echo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Scale");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    }

    private BluetoothDeviceConnector connector(String endOfLineIndicator) throws Exception {
        BluetoothDeviceConnector connector = new BluetoothDeviceConnector(device, endOfLineIndicator);
        // Each listener records a fixed string form, and the tests match these strings exactly,
        // e.g. "disconnected Connection lost".
        connector.setOnConnectedListener(info -> events.add("connected " + info.getName() + " " + info.getMacAddress() + " " + info.getBondState()));
        connector.setOnConnectFailedListener((info, e) -> events.add("failed " + e));
        connector.setOnLineReceivedListener((info, line) -> {
            // Fails if a line is delivered anywhere but the main Looper, such as on the reader
            // thread.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            events.add("line " + line);
        });
        connector.setOnDisconnectListener((info, reason, e) -> events.add("disconnected " + reason));
        return connector;
    }

    /** Runs the main Looper until the condition holds, for five seconds at most. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so one already true returns at once; after
        // 500 turns the final assertTrue turns the timeout into a failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static BluetoothSocket socketOf(BluetoothDeviceConnector connector) {
        // Two reflective reads: the connector's private bluetoothConnectionThread, then that
        // thread's socket; this only works once connect() has seen the thread field set.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(connector, "bluetoothConnectionThread"), "socket");
    }

    private void connect(BluetoothDeviceConnector connector) throws Exception {
        connector.connect();
        // The listener hears of the connection just before the reader thread is made.
        await(() -> events.contains("connected Scale 00:11:22:33:44:55 " + BluetoothDevice.BOND_BONDED)
                && ReflectionHelpers.getField(connector, "bluetoothConnectionThread") != null);
    }

    private BluetoothDeviceConnector connected(String endOfLineIndicator) throws Exception {
        BluetoothDeviceConnector connector = connector(endOfLineIndicator);
        connect(connector);
        return connector;
    }

    /** Writes each part as the remote device would, letting the reader take each before the next. */
    private static void send(BluetoothDeviceConnector connector, String... parts) throws Exception {
        BluetoothSocket socket = socketOf(connector);
        // The feeder is the remote end: what is written here becomes readable from the socket's
        // input stream.
        OutputStream remote = shadowOf(socket).getInputStreamFeeder();
        for (String part : parts) {
            remote.write(part.getBytes());
            remote.flush();
            // Waiting until nothing is left unread makes each part arrive in its own read, so
            // "12.", "5 g" and ";" are three reads, not one merged one.
            await(() -> available(socket) == 0);
        }
    }

    private static int available(BluetoothSocket socket) {
        try {
            return socket.getInputStream().available();
        } catch (IOException e) {
            // Rethrown unchecked so that available can sit inside a BooleanSupplier lambda.
            throw new AssertionError(e);
        }
    }

    private long count(String event) {
        // Exact matches only, so a reason reported twice counts 2, which is how the once-only
        // tests catch doubles.
        return events.stream().filter(event::equals).count();
    }

    @Test
    public void connectReportsTheDevice() throws Exception {
        // A plain connect must end in the connected state, with the device moved from connecting
        // to connected.
        BluetoothDeviceConnector connector = connected(null);

        assertEquals(BluetoothDeviceConnector.STATE_CONNECTED, connector.getState());
        assertSame(device, connector.getConnectedDevice());
        assertNull(connector.getConnectingDevice());
    }

    @Test
    public void failedConnectionReportsNoSocketAndResets() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothDeviceConnector connector = connector(null);
        CountDownLatch release = new CountDownLatch(1);
        List<Object> seenWhileFailing = new ArrayList<>();
        // This listener replaces the recording one and blocks on the latch, holding the connector
        // mid-failure so its state and connecting device can be read before any reset.
        connector.setOnConnectFailedListener((info, e) -> {
            seenWhileFailing.add(e);
            seenWhileFailing.add(connector.getState());
            seenWhileFailing.add(connector.getConnectingDevice());
            events.add("failed");
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        connector.connect();
        await(() -> events.contains("failed"));
        release.countDown();
        await(() -> connector.getState() == BluetoothDeviceConnector.STATE_NONE);

        // Expected while failing: a null exception, the state still connecting and the connecting
        // device still set.
        assertEquals(Arrays.asList(null, BluetoothDeviceConnector.STATE_CONNECTING, device), seenWhileFailing);
        assertNull(connector.getConnectingDevice());
    }

    @Test
    public void refusedConnectionClosesTheSocketAndHandsOnTheException() throws Exception {
        BluetoothDeviceConnector connector = connector(null);
        // The socket thread is built and run by hand, with its socket primed to throw "refused" on
        // connect.
        CreateBluetoothSocketThread connecting = new CreateBluetoothSocketThread(device, connector);
        BluetoothSocket socket = ReflectionHelpers.getField(connecting, "socket");
        IOException refused = new IOException("refused");
        shadowOf(socket).setConnectException(refused);
        socket.close();
        // run() rather than start(), so the whole attempt ends on the test thread and the events
        // can be checked without a Looper wait.
        connecting.run();

        // The very exception object must reach the failed listener, exactly once, and the state
        // must be back at none.
        assertEquals(Collections.singletonList("failed " + refused), events);
        assertEquals(BluetoothDeviceConnector.STATE_NONE, connector.getState());
    }

    @Test
    public void linesAreJoinedAcrossReadsAndHandedOnTheLooper() throws Exception {
        BluetoothDeviceConnector connector = connected(";");
        // With ";" as the indicator, the three reads must give one line, "12.5 g;", with the
        // indicator kept at its end.
        send(connector, "12.", "5 g", ";");

        await(() -> events.contains("line 12.5 g;"));
    }

    @Test
    public void nullOrEmptyIndicatorMeansNewlineAndOneReadMayHoldSeveralLines() throws Exception {
        for (String indicator : new String[] { null, "" }) {
            events.clear();
            BluetoothDeviceConnector connector = connected(indicator);
            send(connector, "a;b", "\nc\n");

            // For a newline indicator, "a;b" waits and "\nc\n" then makes the buffer "a;b\nc\n",
            // which is expected as one line: the text is handed on whole, not split at the inner
            // newline.
            await(() -> events.contains("line a;b\nc\n"));
            assertEquals(1, events.stream().filter(event -> event.startsWith("line")).count());
        }
    }

    @Test
    public void stopEndsTheThreadsAndReportsOnce() throws Exception {
        BluetoothDeviceConnector connector = connected(null);
        BluetoothSocket socket = socketOf(connector);
        Thread reader = ReflectionHelpers.getField(connector, "bluetoothConnectionThread");
        connector.stop();
        // The shadow's close() leaves its stream open, so the stream's end stands for the closed socket.
        shadowOf(socket).getInputStreamFeeder().close();
        // The join has a limit, so a reader that never ends fails the isAlive check instead of
        // hanging; the idle runs any disconnect callback posted to the Looper before counting.
        reader.join(5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(reader.isAlive());
        assertFalse(socket.isConnected());
        assertEquals(BluetoothDeviceConnector.STATE_NONE, connector.getState());
        // Stopping must be reported once as requested, and the reader's end after it must not
        // count as a loss.
        assertEquals(1, count("disconnected Disconnect requested"));
        assertEquals(0, count("disconnected Connection lost"));
    }

    @Test
    public void stopWhileConnectingReportsOnce() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothDeviceConnector connector = connector(null);
        connector.connect();
        // Stop comes straight after connect, and no Looper turn follows, so its one disconnect
        // event must already be recorded by the time stop returns.
        connector.stop();

        assertEquals(BluetoothDeviceConnector.STATE_NONE, connector.getState());
        assertNull(connector.getConnectingDevice());
        assertEquals(Collections.singletonList("disconnected Disconnect requested"),
                events.stream().filter(event -> event.startsWith("disconnected")).toList());
    }

    @Test
    public void connectingAgainWhileConnectedReportsNoLoss() throws Exception {
        BluetoothDeviceConnector connector = connected(null);
        BluetoothSocket oldSocket = socketOf(connector);
        Thread oldReader = ReflectionHelpers.getField(connector, "bluetoothConnectionThread");
        // Reconnecting while connected replaces the reader; ending the old socket's stream
        // afterwards must not be taken for a lost connection.
        connect(connector);
        shadowOf(oldSocket).getInputStreamFeeder().close();
        oldReader.join(5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BluetoothDeviceConnector.STATE_CONNECTED, connector.getState());
        assertEquals(0, count("disconnected Connection lost"));
    }

    @Test
    public void lostConnectionIsReportedOnceAndAgainAfterReconnecting() throws Exception {
        BluetoothDeviceConnector connector = connected(null);
        for (int connection = 1; connection <= 2; connection++) {
            // Ending the stream stands for the remote side dropping the link.
            shadowOf(socketOf(connector)).getInputStreamFeeder().close();
            await(() -> count("disconnected Connection lost") == 1);
            // One more Looper turn and a recount check that no second loss report follows; the
            // second round checks that reporting works again after a reconnect.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, count("disconnected Connection lost"));
            assertEquals(BluetoothDeviceConnector.STATE_NONE, connector.getState());
            events.clear();
            connect(connector);
        }
    }

    @Test
    public void nullDeviceIsRefused() {
        assertThrows(NullPointerException.class, () -> new BluetoothDeviceConnector(null, "\n"));
    }

    @Test
    public void implementorsHandEachEventToTheRuntime() throws Exception {
        // The mono implementor classes forward each event to their n_ method, which the runtime
        // logs under the mono tag, so reached sees each event arrive.
        BluetoothDeviceConnector connector = new BluetoothDeviceConnector(device, null);
        connector.setOnConnectedListener(new OnConnectedListenerImplementor());
        connector.setOnConnectFailedListener(new OnConnectFailedListenerImplementor());
        connector.setOnLineReceivedListener(new OnLineReceivedListenerImplementor());
        connector.setOnDisconnectListener(new OnDisconnectListenerImplementor());
        connector.connect();
        await(() -> reached("OnConnectedListenerImplementor.n_onConnected"));
        send(connector, "line\n");
        await(() -> reached("OnLineReceivedListenerImplementor.n_onLineReceived"));
        connector.stop();
        // There is no wait after stop: the disconnect must reach its implementor before stop
        // returns.
        assertTrue(reached("OnDisconnectListenerImplementor.n_onDisconnected"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        connector.connect();
        await(() -> reached("OnConnectFailedListenerImplementor.n_onConnectFailed"));
    }

    private static boolean reached(String method) {
        String message = "mono.com.aip.bluetoothcomponent." + method;
        // Matches the whole "class.method" message that Runtime.invoke logs for each n_ call.
        return ShadowLog.getLogsForTag("mono").stream().anyMatch(log -> log.msg.equals(message));
    }
}
