/*
 * Holds two byte-array references, returned exactly as given to the constructor without copying.
 */
package app.qrcode.encoder;

final class BytePair {
    private final byte[] first, second;

    BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }

}
