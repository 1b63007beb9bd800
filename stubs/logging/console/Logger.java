// Stand-in for the unserved `logging` package (its console.Logger class): hands each line on to android.util.Log.
package logging.console;

public final class Logger {
    private Logger() {
    }

    public static void log(String msg) {
        android.util.Log.d("console", msg);
    }
}
