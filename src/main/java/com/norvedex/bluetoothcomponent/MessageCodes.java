/*
 * Codes the reader thread posts and the connector's handler switches on.
 */
package com.norvedex.bluetoothcomponent;

public class MessageCodes {
    public static final int LINE_RECEIVED = 1;
    public static final int CONNECTION_LOST= 2;
}
