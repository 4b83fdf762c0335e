package com.norvedex.bluetoothcomponent;

/**
 * Snapshot of name, address and bond state taken when the connector is built; it has no setters,
 * so later changes on the device are not seen.
 */
public class BluetoothDeviceInfo {

    private String name;
    private String macAddress;
    private int bondState;


    /**
     * Constructor for BluetoothDeviceInfo object
     *
     * @param name Device name
     * @param macAddress Device MAC address
     * @param bondState Device bond state
     */
    public BluetoothDeviceInfo(String name, String macAddress, int bondState) {
        this.name = name;
        this.macAddress = macAddress;
        this.bondState = bondState;
    }


    /**
     * Gets the device MAC address
     *
     * @return MAC address
     */
    public String getMacAddress() {
        return this.macAddress;
    }


    /**
     * Gets the device name
     *
     * @return Name
     */
    public String getName() { return this.name; }


    /**
     * Gets the device bond state
     *
     * @return Bond state
     */
    public int getBondState() { return this.bondState; }
}
