// Stand-in for the RobotPen SDK (not served): binds the app to the pen service.
package cn.robotpen.pen;

import android.content.Context;
import android.content.ServiceConnection;

public interface RobotPenService {
    void bindRobotPenService(Context context, ServiceConnection connection);

    void unBindRobotPenService(Context context, ServiceConnection connection);
}
