// Stand-in for the unserved `logging` package (its core.Logger class): hands each error on to android.util.Log.
package logging.core;

public final class Logger {
    private Logger() {
    }

    public static void error(Throwable e) {
        android.util.Log.e("core", String.valueOf(e.getMessage()), e);
    }
}
