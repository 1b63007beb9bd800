package com.dalvorio.util;

import java.security.SecureRandom;

/**
 * 主键生成
 */
public final class PKGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long last;

    private PKGenerator() {
    }

    /**
     * A string of count random decimal digits, e.g. "0427" for 4.
     */
    public static String gennum(int count) {
        StringBuilder num = new StringBuilder(count);
        for (int i = 0; i < count; i++) num.append(RANDOM.nextInt(10));
        return num.toString();
    }

    /**
     * A rising key: the time in milliseconds times 1000, or one past the last key when that is
     * larger. Unique in this process, and across restarts while under 1000 keys a millisecond.
     */
    public static synchronized long key() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }
}
