/*
 * Converts primitive numbers to and from byte arrays in which index 0 holds the least significant
 * byte, and reads or writes those values on data streams. Each read method fills a fixed-size
 * buffer, may reverse it with exchange, then decodes it with the matching byte2* method. Each
 * write method encodes with the matching *2byte method, may reverse the result, then writes it.
 * Floating-point values travel as their raw IEEE 754 bit patterns, so byte2double(double2byte(x))
 * gives back x.
 */
package com.lantadex.knowledgecoterie.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteUtil {

    /**
     * Reinterprets the first 8 bytes as the bit pattern of a double. Extra elements are ignored,
     * and an array shorter than 8 throws ArrayIndexOutOfBoundsException.
     */
    public static double byte2double(byte[] arr) {
        long buf = byte2long(arr);
        return Double.longBitsToDouble(buf);
    }

    public static float byte2float(byte[] arr) {
        int buf = byte2int(arr);
        return Float.intBitsToFloat(buf);
    }

    /**
     * Each byte is masked with 0xFF before shifting so that sign extension cannot spill into the
     * other bytes. Without the mask, a byte of -1 would widen to 0xFFFFFFFF and wipe out the
     * higher bytes in the OR. Example: {0x01, 0x02, 0x03, 0x04} gives 0x04030201.
     */
    public static int byte2int(byte[] arr) {
        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }

    /**
     * The mask is 0xFFL so each byte is widened to long before it is shifted. With an int operand,
     * Java uses only the low 5 bits of the shift count, so << 32 would act as << 0 and put b[4]
     * over b[0].
     */
    public static long byte2long(byte[] b) {
        return (b[0] & 0xFFL) |
                (b[1] & 0xFFL) << 8 |
                (b[2] & 0xFFL) << 16 |
                (b[3] & 0xFFL) << 24 |
                (b[4] & 0xFFL) << 32 |
                (b[5] & 0xFFL) << 40 |
                (b[6] & 0xFFL) << 48 |
                (b[7] & 0xFFL) << 56;
    }

    /**
     * The cast keeps the low 16 bits, so the top byte decides the sign. Example: {0xFF, 0x7F}
     * gives 32767, and {0x00, 0x80} gives -32768.
     */
    public static short byte2short(byte[] b) {
        return (short) ((b[0] & 0xFF) | (b[1] & 0xFF) << 8);
    }

    public static byte[] double2byte(double d) {
        long bits = Double.doubleToLongBits(d);
        return long2byte(bits);
    }

    /**
     * Returns a new array with the elements in reverse order and leaves the input unchanged.
     * Example: {1, 2, 3} gives {3, 2, 1}. An empty array gives an empty array.
     */
    public static byte[] exchange(byte arr[]) {
        byte[] newArr = new byte[arr.length];
        int max = newArr.length - 1;
        for (int i = 0, length = arr.length; i < length; i++) {
            newArr[max - i] = arr[i];
        }
        return newArr;
    }

    public static byte[] float2byte(float f) {
        int bits = Float.floatToIntBits(f);
        return int2byte(bits);
    }

    /**
     * Inverse of byte2int, lowest byte first. The arithmetic shift copies the sign bit, but
     * masking with 0xFF keeps only the wanted byte. Example: -1 gives four 0xFF bytes.
     */
    public static byte[] int2byte(int n) {
        byte arr[] = new byte[4];
        arr[0] = (byte) (n & 0xFF);
        arr[1] = (byte) ((n >> 8) & 0xFF);
        arr[2] = (byte) ((n >> 16) & 0xFF);
        arr[3] = (byte) ((n >> 24) & 0xFF);
        return arr;
    }

    /**
     * The result is computed on the first call and stored in the Boolean field. Later calls return
     * the stored value. The static synchronized method and the inner block lock the same
     * ByteUtil.class monitor, so the inner block just re-enters a lock the thread already holds.
     */
    public synchronized static boolean isLittleEndian() {
        if (isLittleEndian == null) {
            synchronized (ByteUtil.class) {
                // the low byte of 0x4321 is 0x21
                isLittleEndian = (byte) 0x4321 == 0x21;
            }
        }
        return isLittleEndian;
    }

    /**
     * Stays null until the first isLittleEndian() call fills it.
     */
    private static Boolean
            isLittleEndian;

    /**
     * Inverse of byte2long: shift right, then mask, so b[0] holds bits 0 to 7 and b[7] holds bits
     * 56 to 63.
     */
    public static byte[] long2byte(long n) {
        byte b[] = new byte[8];
        b[0] = (byte) (n & 0xFF);
        b[1] = (byte) (n >> 8 & 0xFF);
        b[2] = (byte) (n >> 16 & 0xFF);
        b[3] = (byte) (n >> 24 & 0xFF);
        b[4] = (byte) (n >> 32 & 0xFF);
        b[5] = (byte) (n >> 40 & 0xFF);
        b[6] = (byte) (n >> 48 & 0xFF);
        b[7] = (byte) (n >> 56 & 0xFF);
        return b;
    }

    /**
     * readFully blocks until all 8 bytes have arrived, or throws EOFException if the stream ends
     * first. So a successful call has always consumed exactly 8 bytes.
     */
    public static double readDouble(DataInputStream stream, boolean bigEndian) throws IOException {
        byte arr[] = new byte[8];
        stream.readFully(arr, 0, arr.length);
        int c = arr.length;
        if (c < arr.length) {
            throw new IOException("length = " + c);
        }
        // This is true exactly when bigEndian differs from isLittleEndian(). For example,
        // bigEndian=true with isLittleEndian()=true leaves the bytes in stream order.
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            arr = exchange(arr);
        }
        return byte2double(arr);
    }

    public static float readFloat(DataInputStream stream, boolean bigEndian) throws IOException {
        byte arr[] = new byte[4];
        stream.readFully(arr, 0, arr.length);
        int c = arr.length;
        if (c < arr.length) {
            throw new IOException("length = " + c);
        }
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            arr = exchange(arr);
        }
        return byte2float(arr);
    }

    public static int readInt(DataInputStream stream, boolean bigEndian) throws IOException {
        byte arr[] = new byte[4];
        stream.readFully(arr, 0, arr.length);
        int c = arr.length;
        if (c < arr.length) {
            throw new IOException("length = " + c);
        }
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            arr = exchange(arr);
        }
        return byte2int(arr);
    }

    public static long readLong(DataInputStream stream, boolean bigEndian) throws IOException {
        byte arr[] = new byte[8];
        stream.readFully(arr, 0, arr.length);
        int c = arr.length;
        if (c < arr.length) {
            throw new IOException("length = " + c);
        }
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            arr = exchange(arr);
        }
        return byte2long(arr);
    }

    /**
     * Same sequence as readDouble, with a 2-byte buffer decoded by byte2short.
     */
    public static short readShort(DataInputStream stream, boolean bigEndian) throws IOException {
        byte arr[] = new byte[2];
        stream.readFully(arr, 0, arr.length);
        int c = arr.length;
        if (c < arr.length) {
            throw new IOException("length = " + c);
        }
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            arr = exchange(arr);
        }
        return byte2short(arr);
    }

    public static byte[] short2byte(short n) {
        byte b[] = new byte[2];
        b[0] = (byte) (n & 0xFF);
        b[1] = (byte) (n >> 8 & 0xFF);
        return b;
    }

    /**
     * Writes all 8 encoded bytes. The same rule as the read methods decides whether they are
     * reversed, so a value written and read back with the same bigEndian flag round-trips.
     */
    public static void writeDouble(DataOutputStream stream, double d, boolean bigEndian) throws IOException {
        byte[] bytes = double2byte(d);
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            bytes = exchange(bytes);
        }
        stream.write(bytes, 0, bytes.length);
    }

    public static void writeFloat(DataOutputStream stream, float f, boolean bigEndian) throws IOException {
        byte[] bytes = float2byte(f);
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            bytes = exchange(bytes);
        }
        stream.write(bytes, 0, bytes.length);
    }

    public static void writeInt(DataOutputStream stream, int n, boolean bigEndian) throws IOException {
        byte[] bytes = int2byte(n);
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            bytes = exchange(bytes);
        }
        stream.write(bytes, 0, bytes.length);
    }

    public static void writeLong(DataOutputStream stream, long n, boolean bigEndian) throws IOException {
        byte[] bytes = long2byte(n);
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            bytes = exchange(bytes);
        }
        stream.write(bytes, 0, bytes.length);
    }

    public static void writeShort(DataOutputStream stream, short n, boolean bigEndian) throws IOException {
        byte[] bytes = short2byte(n);
        boolean exchange = bigEndian && !isLittleEndian() || !bigEndian && isLittleEndian();
        if (exchange) {
            bytes = exchange(bytes);
        }
        stream.write(bytes, 0, bytes.length);
    }
}
