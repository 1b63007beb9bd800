package org.lantadex.knowledgecoterie.util.workder;

import java.util.Random;
import java.util.UUID;

public final class WorkerKt {

    /**
     * 36 symbols: indices 0 to 9 are the decimal digits, the rest lowercase letters.
     */
    private static final char[] DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();
    /**
     * Worker id 1 is used until setWorkerId is called.
     */
    private static WorkerId workerId = new WorkerId(1L);

    /**
     * 生成Long类型ID
     */
    public static long id() {
        return nextId();
    }

    public static long nextId() {
        return workerId.nextId();
    }

    public static long millis(long worker) {
        return WorkerId.Companion.millis(worker);
    }

    public static void setWorkerId(long workerId) {
        WorkerKt.workerId.setWorkerId(workerId);
    }


    private static final Random RANDOM = new Random();

    /**
     * bound must be positive, or Random throws IllegalArgumentException.
     */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static char nextChar() {
        return DIGITS[nextInt(DIGITS.length)];
    }

    /**
     * Only the first 10 entries, so always '0' to '9'.
     */
    public static char nextNum() {
        return DIGITS[nextInt(10)];
    }

    /**
     * A UUID without its four dashes, 32 hex characters.
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Length 0 gives an empty string; a negative length throws NegativeArraySizeException.
     */
    public static String random(int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = nextChar();
        }
        return new String(chars);
    }


    public static String number(int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = nextNum();
        }
        return new String(chars);
    }
}
