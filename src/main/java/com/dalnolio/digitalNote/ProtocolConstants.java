/*
 * Adds two fixed byte sequences, deviceNameBytes and deviceFileNameBytes, to the inherited command
 * builder for subclasses and same-package code.
 */
package com.dalnolio.digitalNote;

import app.ble.protocol.BleCommandBuilder;

public class ProtocolConstants extends BleCommandBuilder {
    protected static final byte[] deviceNameBytes = new byte[]{0x55, 0x47, 0x2d, 0x44, 0x49, 0x53};
    protected static final byte[] deviceFileNameBytes = new byte[]{0x55, 0x47, 0x2d, 0x44, 0x49, 0x53, 0x2e, 0x73, 0x61};
}
