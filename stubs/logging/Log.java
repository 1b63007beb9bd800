// Stand-in for the unserved `logging` package (its Log class): hands each line on to android.util.Log.
package logging;

public final class Log {
    private Log() {
    }

    /** A String tag is used as it is; any other object is named by its class. */
    static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    public static void debug(Object tag, String msg) {
        android.util.Log.d(tag(tag), msg);
    }

    public static void info(Object tag, String msg) {
        android.util.Log.i(tag(tag), msg);
    }

    public static void warn(Object tag, String msg) {
        android.util.Log.w(tag(tag), msg);
    }

    public static void error(Object tag, String msg) {
        android.util.Log.e(tag(tag), msg);
    }
}
