// Stand-in for the unserved `logging` package (its DebugLog class): hands each line on to android.util.Log.
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object tag, String msg) {
        android.util.Log.d(Log.tag(tag), msg);
    }
}
