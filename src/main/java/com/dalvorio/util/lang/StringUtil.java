package com.dalvorio.util.lang;

/**
 * 字符串工具
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * value, or def when value is null.
     */
    public static <T> T def(T value, T def) {
        return value == null ? def : value;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * True for null and for text of blanks only.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Each part as String.valueOf gives it, with separator between: join("-", 1, "a") is "1-a".
     */
    public static String join(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) builder.append(separator);
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    public static String join(String separator, Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) builder.append(separator);
            first = false;
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Hides the middle of a phone number: "13812345678" shows as "138****5678". Shorter than 7
     * characters, it is shown as it is.
     */
    public static String phoneEncode(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
