/*
 * Reads little-endian integers of 1, 2 or 4 bytes from a fixed byte array. The format code picks
 * the width and signedness. Each read is checked against the array end first, and null is returned
 * when the value would run past it.
 */
package com.dalnolio.digitalNote;

public class ByteReader {
    private byte[] buffer;

    public ByteReader(byte[] buffer) {
        this.buffer = buffer;
    }

    private int lowNibble(int value) {
        return value & 0x0f;
    }

    private int toUnsignedByte(byte b) {
        return b & 0x000000FF;
    }

    private int toUnsignedShort(byte b0, byte b1) {
        // b0 is the low byte, so the bytes 0x34, 0x12 give 0x1234.
        return (toUnsignedByte(b1) << 8) + toUnsignedByte(b0);
    }

    private int toUnsignedInt(byte b0, byte b1, byte b2, byte b3) {
        return toUnsignedByte(b0) + (toUnsignedByte(b1) << 8) + (toUnsignedByte(b2) << 16) + (toUnsignedByte(b3) << 24);
    }

    /**
     * Turns an n-bit two's-complement pattern into a signed int. For 0xFF with n = 8, m is 0x80
     * and the result is (0x80 - 0x7F) * -1 = -1. For 0x80 the result is -128.
     */
    private int signExtend(int value, int n) {
        int m = (1 << (n - 1));
        return (value & m) != 0 ? (m - (value & (m - 1))) * -1 : value;
    }

    // the low nibble of typeCode is the value's byte count
    public Integer readValue(int typeCode, int offset) {
        int count = lowNibble(typeCode);
        // Only the upper end is checked, so reading 2 bytes at offset 9 of a 10-byte buffer
        // returns null.
        if (offset + count > buffer.length) {
            return null;
        }
        switch (typeCode) {
            case IntegerCompute.FORMAT_UINT8:
                return toUnsignedByte(buffer[offset]);
            case IntegerCompute.FORMAT_SINT8:
                return signExtend(toUnsignedByte(buffer[offset]), 8);
            case IntegerCompute.FORMAT_UINT16:
                return toUnsignedShort(buffer[offset], buffer[offset + 1]);
            case IntegerCompute.FORMAT_SINT16:
                return signExtend(toUnsignedShort(buffer[offset], buffer[offset + 1]), 16);
            case IntegerCompute.FORMAT_UINT32:
                return toUnsignedInt(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]);
            case IntegerCompute.FORMAT_SINT32:
                return signExtend(toUnsignedInt(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]), 32);
        }
        // A typeCode that matches none of the six formats also returns null.
        return null;
    }
}
