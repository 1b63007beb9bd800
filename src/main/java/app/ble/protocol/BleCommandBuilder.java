/*
 * Builds the byte arrays written to a BLE device. Most are three-byte frames: a command byte, a
 * length byte of 0x01, and a value byte where 0x01 means on and the default zero means off. Color
 * and reversed commands carry four payload bytes instead. The text builders return an ArrayList of
 * packets, which is empty when the text is outside the allowed length. Private hex helpers turn
 * bytes into hex strings and back, and the color command depends on them.
 */
package app.ble.protocol;

import java.util.ArrayList;

public class BleCommandBuilder extends BleUuids {


    public static byte[] buildPowerOnCommand() {
        return new byte[]{0x21, 0x01, 0x01};
    }

    public static byte[] buildPowerOffCommand() {
        // The value byte at index 2 stays at its default zero, the off value compared with 0x01 in
        // buildPowerOnCommand.
        byte[] data = new byte[3];
        data[0] = 0x21;
        data[1] = 0x01;
        return data;
    }

    protected byte[] buildCommand41() {
        byte[] data = new byte[3];
        data[0] = 0x29;
        data[1] = 0x01;
        return data;
    }

    protected byte[] buildCommand43() {
        byte[] data = new byte[3];
        data[0] = 0x2B;
        data[1] = 0x01;
        return data;
    }

    public static byte[] buildEncryptedCommand1() {
        // Negative literals are the signed form of bytes above 0x7F; -47 is 0xD1.
        return new byte[]{-47, 0x01, -19};


    }

    protected static byte[] buildEncryptedCommand2() {

        return new byte[]{-47, 0x01, -66};


    }

    protected static byte[] buildCommand38Off() {
        byte[] data = new byte[3];
        data[0] = 0x26;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand39Off() {
        byte[] data = new byte[3];
        data[0] = 0x27;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand58Off() {
        byte[] data = new byte[3];
        data[0] = 0x3A;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildSetModeOnCommand() {
        return new byte[]{0x39, 0x01, 0x01};
    }

    protected static byte[] buildSetModeOffCommand() {
        byte[] data = new byte[3];
        data[0] = 0x39;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand118On() {
        return new byte[]{0x76, 0x01, 0x01};
    }

    protected static byte[] buildCommand118Off() {
        // Unlike the other off commands, this one sends 0xFF rather than zero, so it needs a cast
        // from the int literal.
        return new byte[]{0x76, 0x01, (byte) 0xFF};
    }

    protected static byte[] buildCommand39On() {
        return new byte[]{0x27, 0x01, 0x01};
    }

    public static byte[] buildCommandBEOff() {
        byte[] data = new byte[3];
        data[0] = (byte) 0xBE;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand112Off() {
        byte[] data = new byte[3];
        data[0] = 0x70;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand37On() {
        return new byte[]{0x25, 0x01, 0x01};
    }

    protected static byte[] buildCommand37Off() {
        byte[] data = new byte[3];
        data[0] = 0x25;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand49() {
        byte[] data = new byte[3];
        data[0] = 0x31;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand98() {
        byte[] data = new byte[3];
        data[0] = 0x62;
        data[1] = 0x01;
        return data;
    }

    // pads the hex form of the value on the right to 8 digits and sends it as 4 bytes
    protected static byte[] buildColorCommand(int value) {

        // Hex lengths of 2, 4, 6 and 8 are padded on the right to 8 digits; for example 0xFF gives
        // "ff000000", sent as FF 00 00 00. Odd lengths such as 0xABC ("abc") fall through to
        // "00000000", and negative values always give 8 digits.
        String string;
        if (Integer.toHexString(value).toString().length() == 2)
            string = Integer.toHexString(value).toString() + "000000";
        else {
            if (Integer.toHexString(value).toString().length() == 4)
                string = Integer.toHexString(value).toString() + "0000";
            else {
                if (Integer.toHexString(value).toString().length() == 6)
                    string = Integer.toHexString(value).toString() + "00";
                else if (Integer.toHexString(value).toString().length() == 8)
                    string = Integer.toHexString(value).toString();
                else
                    string = "00000000";

            }
        }

        // Each two-digit slice is parsed on its own and its single byte taken, after the 0x26
        // command and the payload length 4.
        return new byte[]{0x26, 0x04, hexStringToBytes(string.substring(0, 2))[0], hexStringToBytes(string.substring(2, 4))[0],
                hexStringToBytes(string.substring(4, 6))[0], hexStringToBytes(string.substring(6, 8))[0]};
    }

    protected static byte[] buildCommand51Off() {
        byte[] data = new byte[3];
        data[0] = 0x33;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand52Off() {
        byte[] data = new byte[3];
        data[0] = 0x34;
        data[1] = 0x01;
        return data;
    }

    protected static byte[] buildCommand52On() {
        return new byte[]{0x34, 0x01, 0x01};
    }

    /**
     * Builds at most one packet of 0x2B, the byte count, then the raw text bytes in the platform
     * default charset; it also prints the text and the packet hex to standard output.
     */
    protected static ArrayList buildShortTextPacket(String text) {
        ArrayList textPackets = new ArrayList();
        System.out.println(text);
        byte[] textBytes = text.getBytes();
        // Empty text or text over 14 bytes yields an empty list, so callers must handle a list
        // with nothing to send.
        if (textBytes.length <= 14 && textBytes.length != 0) {
            byte[] textArray = new byte[2 + textBytes.length];
            textArray[0] = 0x2B;
            textArray[1] = (byte) textBytes.length;
            System.arraycopy(textBytes, 0, textArray, 2, textBytes.length);
            textPackets.add(textArray);
            System.out.println(toHexString(textArray));
        }


        return textPackets;
    }


    /**
     * Each packet is 0x60, 0x09, selector 0, then 8 bytes of the text with a newline added. The
     * text must be 1 to 8 bytes, and a chunk shorter than 8 bytes is padded with zeros.
     */
    protected static ArrayList buildTextPackets96Zero(String text) {

        ArrayList textPackets = new ArrayList();
        byte[] part1 = text.getBytes();
        if (part1.length <= 8 && part1.length != 0) {
            String textLight = text + "\n";
            byte[] headerByte = {0x60, 0x09, 0};
            byte[] textBytes = textLight.getBytes();
            // The text plus newline is at most 9 bytes, so this count is always 1: "AB\n" gives
            // max(1, 0) = 1 packet with 3 bytes copied, and "ABCDEFGH\n" gives 9 / 8 = 1 packet in
            // which only the first 8 bytes fit, so the newline is not sent.
            int packetsCount = Math.max(1, textBytes.length / 8);
            for (int i = 0; i < packetsCount; i++) {
                byte[] packet = new byte[11];
                packet[0] = headerByte[0];
                packet[1] = headerByte[1];
                packet[2] = headerByte[2];
                System.arraycopy(textBytes, 8 * i, packet, 3, Math.min(8, textBytes.length - 8 * i));
                textPackets.add(packet);
            }
        }

        return textPackets;
    }

    /**
     * Same layout and length rules as buildTextPackets96Zero, but with command 0x64 and selector
     * 0x02.
     */
    protected static ArrayList buildTextPackets100(String text) {

        ArrayList textPackets = new ArrayList();
        byte[] part1 = text.getBytes();
        if (part1.length <= 8 && part1.length != 0) {
            String textLight = text + "\n";
            byte[] headerByte = {0x64, 0x09, 0x02};
            byte[] textBytes = textLight.getBytes();
            int packetsCount = Math.max(1, textBytes.length / 8);
            for (int i = 0; i < packetsCount; i++) {
                byte[] packet = new byte[11];
                packet[0] = headerByte[0];
                packet[1] = headerByte[1];
                packet[2] = headerByte[2];
                System.arraycopy(textBytes, 8 * i, packet, 3, Math.min(8, textBytes.length - 8 * i));
                textPackets.add(packet);
            }
        }

        return textPackets;
    }

    /**
     * Same layout and length rules as buildTextPackets96Zero, with selector 1 in the third header
     * byte.
     */
    protected static ArrayList buildTextPackets96One(String text) {
        ArrayList textPackets = new ArrayList();
        byte[] part1 = text.getBytes();
        if (part1.length <= 8 && part1.length != 0) {
            String textLight = text + "\n";
            byte[] headerByte = {0x60, 0x09, 1};
            byte[] textBytes = textLight.getBytes();
            int packetsCount = Math.max(1, textBytes.length / 8);
            for (int i = 0; i < packetsCount; i++) {
                byte[] packet = new byte[11];
                packet[0] = headerByte[0];
                packet[1] = headerByte[1];
                packet[2] = headerByte[2];
                System.arraycopy(textBytes, 8 * i, packet, 3, Math.min(8, textBytes.length - 8 * i));
                textPackets.add(packet);
            }
        }

        return textPackets;
    }

    /**
     * Sends header 0xD2 (-46) and length 4, then the four input bytes in reverse order; the input
     * needs at least four elements or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] buildReversedCommand(byte[] rgbByte) {
        return new byte[]{-46, 0x04, rgbByte[3], rgbByte[2], rgbByte[1], rgbByte[0]};
    }

    /**
     * Masking with 255 yields the unsigned value 0..255, and single digits get a leading zero, so
     * byte -1 becomes "ff" and 0x2B becomes "2b", in lowercase.
     */
    private static String toHexString(byte[] bytes) {
        String hexString = "";
        for (byte b : bytes) {
            int num = b & 255;
            if (Integer.toHexString(num).length() == 1) {
                hexString = hexString + "0";
            }
            hexString = hexString + Integer.toHexString(num);
        }
        return hexString;
    }

    /**
     * Null or empty input returns null, and an odd trailing digit is dropped by the halving;
     * upper-casing lets the lowercase output of Integer.toHexString match the digit table, so "ff"
     * gives (15 << 4) | 15 = 0xFF.
     */
    private static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (hexDigitValue(hexChars[pos]) << 4 | hexDigitValue(hexChars[pos + 1]));
        }

        return d;
    }

    private static byte hexDigitValue(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }


}
