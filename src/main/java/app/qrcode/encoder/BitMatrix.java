/*
 * A width-by-height grid of bytes stored row-major as bits[y][x] but accessed by (x, y). Cells
 * usually hold 0 or 1, and other values are printed as blanks. getBits returns the live array, so
 * writes through it change the matrix.
 */
package app.qrcode.encoder;

import java.util.Arrays;

public final class BitMatrix {

    private final byte[][] bits;
    private final int width, height;

    public BitMatrix(int width, int height) {
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte b) {
        for (byte[] subarray : bits) {
            Arrays.fill(subarray, b);
        }
    }

    public byte get(int x, int y) {
        return bits[y][x];
    }

    public byte[][] getBits() {
        return bits;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void set(int x, int y, int value) {
        bits[y][x] = (byte)value;
    }

    public void setBoolean(int x, int y, boolean value) {
        bits[y][x] = (byte)(value ? 1 : 0);
    }

    @Override
    public String toString() {
        // Two characters per cell plus spare room for the newlines.
        StringBuilder builder = new StringBuilder(this.width * 2 * this.height + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bits = this.bits[y];
            for (int x = 0; x < this.width; x++) {
                byte bit = bits[x];
                // Cells other than 0 or 1, for example -1 set through fill, print as two spaces.
                builder.append(bit == 0 ? " 0" : (bit == 1 ? " 1" : "  "));
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
