/*
 * Decodes a delta-compressed stream into three 16-bit channels held in static arrays that all
 * instances share. The constructor turns the bytes into chars one to one. decodeAll reads three
 * little-endian start values from the first six bytes, then blocks of signed bit-packed deltas.
 * The static getters expose whatever the most recent decode wrote. An instance decodes only once,
 * because decodeAll sets dataLength to 0, so a second call finds no data and sets decodedCount to
 * 0.
 */
package app.ble.protocol;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class PixelDecoder {
    char data[];
    /**
     * Static capacity of one million samples per channel; decodeAll stops before a block would run
     * past it.
     */
    static int firstChannel[] = new int[1000000];
    static int secondChannel[] = new int[1000000];
    static int thirdChannel[] = new int[1000000];
    static int decodedCount;
    int predictors[] = new int[3];
    int outputIndex = 0;
    int dataLength = 0;
    // the first 6 bytes hold the three initial predictor values
    int byteIndex = 6;
    int bitIndex = 7;

    public PixelDecoder(byte fullData[]) {
        dataLength = fullData.length;
        data = new char[dataLength];

        data = latin1Chars(fullData);

    }

    /**
     * ISO-8859-1 maps each byte 0..255 to the char with the same code, so data[i] is the unsigned
     * byte value.
     */
    private char[] latin1Chars(byte[] bytes) {
        Charset latin1 = Charset.forName("ISO-8859-1");
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        return latin1.decode(buffer).array();
    }

    public static int[] getFirstChannel() {
        return firstChannel;
    }

    public static int[] getSecondChannel() {
        return secondChannel;
    }

    public static int[] getThirdChannel() {
        return thirdChannel;
    }

    public static int getDecodedCount() {
        return decodedCount;
    }

    // reads a sign bit (0 = positive) followed by n magnitude bits, most significant first
    int readSignedBits(int n) {
        // Bits are consumed from bit 7 down to bit 0, moving to the next byte only when a read is
        // needed, for the sign bit as well as for magnitude bits.
        if (bitIndex < 0) {
            byteIndex++;
            bitIndex = 7;
        }
        int sign = getBit(byteIndex, bitIndex) == 0 ? 1 : -1;
        bitIndex--;
        int value = 0;


        for (int i = 0; i < n; i++) {
            if (bitIndex < 0) {
                byteIndex++;
                bitIndex = 7;
            }
            value = (value << 1) + getBit(byteIndex, bitIndex);
            bitIndex--;
        }
        // For n = 3 and bits 1, 1, 0, 1 the sign is -1 and the magnitude is 0b101 = 5, giving -5;
        // for n = 0 the result is always 0.
        return value * sign;
    }

    private int byteAt(int index) {
        return index < dataLength ? data[index] : 0;
    }

    int getBit(int byteIndex, int bitIndex) {
        // Reads past the end return 0, so a truncated final block decodes as zero deltas instead
        // of throwing.
        if (byteIndex >= dataLength)
            return 0;

        if ((data[byteIndex] & (1 << bitIndex)) != 0)
            return 1;
        else
            return 0;
    }


    // each block: one bit-width byte, then 10 signed delta triplets added to the three predictors
    public void decodeAll() {
        decodedCount = 0;
        for (int i = 0; i < 3; i++) {
            // Little-endian: bytes 0x34, 0x12 give a start value of 0x1234.
            predictors[i] = byteAt(i * 2) + (byteAt(i * 2 + 1) << 8);
        }
        // Each block writes exactly 10 samples, so the loop starts a block only when all 10 fit.
        while (byteIndex < dataLength && outputIndex + 10 <= firstChannel.length) {
            // The bit width used for every delta in this block; reading then restarts at the top
            // bit of the following byte.
            int bitSize = data[byteIndex++];
            bitIndex = 7;
            for (int i = 0; i < 10; i++) {
                predictors[0] += readSignedBits(bitSize);
                predictors[1] += readSignedBits(bitSize);
                predictors[2] += readSignedBits(bitSize);
                outputIndex++;
                decodedCount++;

                for (int p = 0; p < 3; p++) {
                    // Only the low 16 bits are stored, so a predictor of -1 is written as 0xFFFF =
                    // 65535, while the predictor itself keeps its full int value for later deltas.
                    char valueLowByte = (char) ((predictors[p] & 0xff));
                    char valueHighByte = (char) ((predictors[p] >> 8) & 0xff);

                    if (p == 0) {

                        int value = (valueHighByte << 8) + valueLowByte;
                        firstChannel[outputIndex - 1] = value;
                    }
                    if (p == 1) {


                        int value = (valueHighByte << 8) + valueLowByte;
                        secondChannel[outputIndex - 1] = value;
                    }

                    if (p == 2) {
                        int value = valueLowByte + (valueHighByte << 8);

                        thirdChannel[outputIndex - 1] = value;

                    }
                }


            }
            // Steps past the byte holding the block's last bits so the next width byte is byte
            // aligned; with width 3, 10 triplets of 4 bits fill exactly 15 bytes and this moves
            // past the 15th.
            byteIndex++;
        }
        outputIndex = 0;
        dataLength = 0;
    }
}
