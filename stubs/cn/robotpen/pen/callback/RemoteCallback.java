// Stand-in for the RobotPen SDK (not served): carries the pen service's reports to the app's
// OnUiCallback on the main thread.
package cn.robotpen.pen.callback;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class RemoteCallback implements IBinder.DeathRecipient {
    private final OnUiCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemoteCallback(OnUiCallback callback) {
        this.callback = callback;
    }

    public void onStateChanged(int state, String address) {
        main.post(() -> callback.onStateChanged(state, address));
    }

    @Override
    public void binderDied() {
        main.post(() -> callback.onPenServiceError("pen service died"));
    }
}
