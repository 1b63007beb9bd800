// Stand-in for the unserved `logging` package (its Logger class): hands each line on to android.util.Log.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void log(Object tag, String msg) {
        android.util.Log.d(Log.tag(tag), msg);
    }
}
