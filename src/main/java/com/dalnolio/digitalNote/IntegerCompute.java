/*
 * Reads little-endian integers from a byte array held at construction. The low nibble of each
 * format constant gives its byte width. getIntValue checks that width against the array bounds,
 * joins the bytes lowest first, and for signed formats turns the two's complement value negative.
 * It returns null when the bytes would run past the end or the format is not one of the six
 * constants.
 */
package com.dalnolio.digitalNote;

public class IntegerCompute {

    public static final int FORMAT_UINT8 = 0x11;
    public static final int FORMAT_UINT16 = 0x12;
    public static final int FORMAT_UINT32 = 0x14;
    public static final int FORMAT_SINT8 = 0x21;
    public static final int FORMAT_SINT16 = 0x22;
    public static final int FORMAT_SINT32 = 0x24;
    private byte[] mValue;

    public IntegerCompute(byte[] value) {
        mValue = value;
    }

    /**
     * @param formatType ：int类型值，为以上六种类型的一种
     * @return int类型整数, 为格式值的低4位，表示几个字节
     */
    private int getTypeLen(int formatType) {
        // For example, FORMAT_SINT32 (0x24) & 0xF gives 4 bytes.
        return formatType & 0xF;
    }

    private int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * 无符号位的byte值转换为int值， 即byte与0xff相与。Java中首位表示符号位，所以直接返回int型会出现错误。
     * 高字节向左移动8位之后。 与低字节相加之后，计算得结果
     * * 0xff对应的十进制为255
     *
     * @param b1：低字节数据
     * @param b2：高字节数据
     */
    private int unsignedBytesToInt(byte b1, byte b2) {
        return (unsignedByteToInt(b2) << 8) + unsignedByteToInt(b1);
    }

    private int unsignedBytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return unsignedByteToInt(b1) + (unsignedByteToInt(b2) << 8) + (unsignedByteToInt(b3) << 16) + (unsignedByteToInt(b4) << 24);
    }

    /**
     * 二进制补码转换为负数
     */
    private int unsignedToSigned(int unsignedByte, int bit) {
        int signed = unsignedByte;
        // Example with 8 bits and value 0xFE (254): signBit is 128, 254 & 127 is 126, so the
        // result is (128 - 126) * -1 = -2.
        int signBit = 1 << (bit - 1);
        if ((signBit & unsignedByte) != 0)
            signed = (signBit - (unsignedByte & signBit - 1)) * -1;

        return signed;
    }

    public Integer getIntValue(int formatType, int offset) {
        // With a 4-byte array, UINT32 at offset 1 needs 1 + 4 = 5 bytes, which exceeds 4, so it
        // returns null.
        if ((offset + getTypeLen(formatType)) > mValue.length)
            return null;
        switch (formatType) {
            case FORMAT_UINT32:
                return unsignedBytesToInt(mValue[offset], mValue[offset + 1], mValue[offset + 2], mValue[offset + 3]);
            case FORMAT_UINT16:
                return unsignedBytesToInt(mValue[offset], mValue[offset + 1]);
            case FORMAT_UINT8:
                return unsignedByteToInt(mValue[offset]);
            case FORMAT_SINT32:
                return unsignedToSigned(unsignedBytesToInt(mValue[offset], mValue[offset + 1], mValue[offset + 2], mValue[offset + 3]), 32);
            case FORMAT_SINT16:
                return unsignedToSigned(unsignedBytesToInt(mValue[offset], mValue[offset + 1]), 16);
            case FORMAT_SINT8:
                return unsignedToSigned(unsignedByteToInt(mValue[offset]), 8);
        }
        // Reached only for a formatType that matches none of the six constants.
        return null;
    }
}
