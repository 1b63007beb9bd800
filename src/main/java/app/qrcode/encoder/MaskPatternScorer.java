/*
 * Scores a BitMatrix with four penalties whose sum lets a caller compare candidate masks, and
 * tests which cells a given mask pattern flips. Every penalty reads the live array from getBits
 * and indexes it bits[y][x]. Values other than 0 and 1 count as their own colour for runs and 2x2
 * blocks but never count as dark for the finder and balance rules.
 */
package app.qrcode.encoder;

/**
 * Penalty rules and mask conditions used when masking a QR code matrix.
 */
final class MaskPatternScorer {

    static int computeRunPenalty(BitMatrix matrix) {
        // Rows and columns are scored separately and added together.
        return computeRunPenaltyAlong(matrix, true) + computeRunPenaltyAlong(matrix, false);
    }

    private static int computeRunPenaltyAlong(BitMatrix matrix, boolean rowwise) {
        int lineCount = rowwise ? matrix.getHeight() : matrix.getWidth();
        int lineLength = rowwise ? matrix.getWidth() : matrix.getHeight();
        byte[][] bits = matrix.getBits();
        int penalty = 0;
        for (int y = 0; y < lineCount; y++) {
            int consecutiveCount = 0;
            byte lastBit = -1; // sentinel value
            for (int x = 0; x < lineLength; x++) {
                byte bit = rowwise ? bits[y][x] : bits[x][y];
                if (bit == lastBit) {
                    consecutiveCount++;
                } else {
                    if (consecutiveCount >= 5) {
                        // A run of 5 scores 3 and a run of 7 scores 5, charged when the run is
                        // broken.
                        penalty += 3 + (consecutiveCount - 5);
                    }
                    lastBit = bit;
                    consecutiveCount = 1;
                }
            }
            // A run that reaches the end of the line is never broken inside the loop, so it is
            // charged here.
            if (consecutiveCount >= 5) {
                penalty += 3 + (consecutiveCount - 5);
            }
        }
        return penalty;
    }

    static int computeBlockPenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height - 1; y++) {
            byte[] array = bits[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = array[x];
                // Blocks overlap, so a uniform 3x3 area contains four 2x2 blocks and scores 12.
                if (value == array[x + 1] && value == bits[y + 1][x] && value == bits[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return 3 * penalty;
    }

    static int computeFinderPenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] array = bits[y];
                // Looks for the 1:1:3:1:1 finder pattern with four light modules on either side;
                // the ranges are clipped at the edges, so a pattern at x = 0 counts as clear on
                // its left.
                if (x + 6 < width &&
                        array[x] == 1 &&
                        array[x + 1] == 0 &&
                        array[x + 2] == 1 &&
                        array[x + 3] == 1 &&
                        array[x + 4] == 1 &&
                        array[x + 5] == 0 &&
                        array[x + 6] == 1 &&
                        (isRangeClearInRow(array, x - 4, x) || isRangeClearInRow(array, x + 7, x + 11))) {
                    penalty++;
                }
                if (y + 6 < height &&
                        bits[y][x] == 1 &&
                        bits[y + 1][x] == 0 &&
                        bits[y + 2][x] == 1 &&
                        bits[y + 3][x] == 1 &&
                        bits[y + 4][x] == 1 &&
                        bits[y + 5][x] == 0 &&
                        bits[y + 6][x] == 1 &&
                        (isRangeClearInColumn(bits, x, y - 4, y) || isRangeClearInColumn(bits, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        // Each horizontal or vertical finder-like occurrence costs 40.
        return penalty * 40;
    }

    static int computeBalancePenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int ones = 0;
        for (int y = 0; y < height; y++) {
            byte[] array = bits[y];
            for (int x = 0; x < width; x++) {
                if (array[x] == 1) ones++;
            }
        }
        int total = matrix.getHeight() * matrix.getWidth();
        // The deviation from half dark is floored in 5% steps worth 10 each: 21x21 = 441 cells
        // with 250 ones gives |500 - 441| = 59, then 590 / 441 = 1, then 10.
        return Math.abs((ones << 1) - total) * 10 / total * 10;
    }

    /**
     * x is the column and y the row; mask 0, for example, is true at (0,0) and false at (1,0), and
     * any mask outside 0..7 throws IllegalArgumentException.
     */
    static boolean isMaskConditionMet(int mask, int x, int y) {
        switch (mask) {
            case 0:  return  ((y + x) & 0x01) == 0;
            case 1:  return  (y & 0x01) == 0;
            case 2:  return  x % 3 == 0;
            case 3:  return  (y + x) % 3 == 0;
            case 4:  return (((y / 2) + (x / 3)) & 0x01) == 0;
            // True only when x*y is divisible by both 3 and 2, for example x = 2, y = 3.
            case 5:  return ((y * x) % 3 + ((y * x) & 0x01)) == 0;
            case 6:  return ((((y * x) % 3) + (((y * x) & 0x01))) & 0x01) == 0;
            case 7:  return ((((y * x) % 3) + ((y + x) & 0x01)) & 0x01) == 0;
            default: throw new IllegalArgumentException("Invalid mask pattern: " + mask);
        }
    }

    /**
     * Checks the half-open range [start, end) after clamping it to the row; a range that is empty
     * after clamping counts as clear.
     */
    private static boolean isRangeClearInRow(byte[] array, int start, int end) {
        start = Math.max(start, 0);
        end = Math.min(end, array.length);
        for (int i = start; i < end; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean isRangeClearInColumn(byte[][] bits, int column, int start, int end) {
        start = Math.max(start, 0);
        end = Math.min(end, bits.length);
        for (int i = start; i < end; i++) {
            if (bits[i][column] == 1) {
                return false;
            }
        }
        return true;
    }


}
