/*
 * Runs a four-corner pen calibration. The target corner icon blinks on a repeating timer, and the
 * user presses and holds the pen there. The pen-down event starts a hold timer, and when it fires
 * the fragment moves on to the next corner. Pen events from the event bus keep overwriting the
 * point for the current corner, so each corner keeps the last position seen before its hold
 * completed. After the fourth corner the fragment works out the pen's axis orientation and turns
 * the four points into a writing rectangle. It then saves that rectangle on the activity's stylus
 * device and returns to the handwriting page.
 */
package com.lantadex.knowledgecoterie.writing;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.writing.device.DeviceAbstract;

import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * Implements Runnable so the fragment itself is the task the hold timer schedules; run completes
 * the corner at currentIndex.
 */
public class DeviceAdjustFragment extends BaseFragment<StylusActivity> implements Runnable {
    /**
     * Static, so every instance of this class shares one id for its blink timer; flickerTimer
     * cancels this id before scheduling, so only one blink schedule runs under it.
     */
    private static final String TIMER_ID = UUID.randomUUID().toString();
    /**
     * Id of the pending hold timer, or null when none is pending; each new press gets a fresh
     * random id so the release cancels exactly that schedule.
     */
    private String holdTimerId;

    @BindView(R.id.calibrationTip)
    TextView calibrationTip;
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.leftTopIcon)
    FontTextView leftTopIcon;
    @BindView(R.id.rightTopIcon)
    FontTextView rightTopIcon;
    @BindView(R.id.leftBottomIcon)
    FontTextView leftBottomIcon;
    @BindView(R.id.rightBottomIcon)
    FontTextView rightBottomIcon;
    @BindColor(R.color.color_666666)
    int color_666666;
    @BindString(R.string.write_device_calibration_tip)
    String write_device_calibration_tip;
    @BindString(R.string.horizontal_screen)
    String horizontal_screen;
    @BindString(R.string.vertical_screen)
    String vertical_screen;
    private Unbinder unbinder;

    /**
     * Factory that hands the host activity in directly; from onViewCreated on, the fragment uses
     * activity for orientation, the stylus device and navigation.
     */
    public static DeviceAdjustFragment get(StylusActivity activity) {
        DeviceAdjustFragment fragment = new DeviceAdjustFragment();
        fragment.activity = activity;
        return fragment;
    }

    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        // Leaves calibration without saving anything, back to the handwriting page.
        activity.showHandWriteFragment(StylusActivity.PageType.ADJUST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_device_adjust_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both timers are cancelled before the views are unbound; callbacks already posted to the
        // UI thread check leftTopIcon for null, because unbinding clears it.
        ScheduledThreadExecutor.cancel(TIMER_ID);

        if (holdTimerId != null) {
            ScheduledThreadExecutor.cancel(holdTimerId);
            holdTimerId = null;
        }

        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Index of the corner being calibrated: 0 left top, 1 right top, 2 left bottom, 3 right
     * bottom, matching the icons in flickerTimer and run; canDown stays false from the press that
     * starts a hold until the next release.
     */
    private int currentIndex = 0;
    private boolean canDown = true;

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOriginalRealTimeXYP(DeviceAbstract.OnOriginalRealTimeXYP onOriginalRealTimeXYP) {
        // The bounds check keeps points in range; run resets the index to 0 after the fourth
        // corner.
        if (currentIndex >= 0 && currentIndex < 4) {
            if (onOriginalRealTimeXYP.isDown) {
                // Only the first down event of a press schedules the hold; later down events while
                // the pen stays pressed are motion samples and must not restart the 3000 delay.
                if (canDown) {
                    ScheduledThreadExecutor.schedule(holdTimerId = UUID.randomUUID().toString(), this, 3000);
                }

                canDown = false;
            } else {
                // Lifting the pen before the delay ends cancels the hold, so the corner is not
                // accepted and the user must press again.
                canDown = true;

                if (holdTimerId != null) {
                    ScheduledThreadExecutor.cancel(holdTimerId);
                    holdTimerId = null;
                }
            }
            // Runs for both down and up events, so points[currentIndex] holds the latest position;
            // after run advances the index, samples from a pen still held are written to the next
            // corner's slot.
            points[currentIndex].set(onOriginalRealTimeXYP.point.x, onOriginalRealTimeXYP.point.y);
        }
    }

    /**
     * Restarts the blink; cancelling first means calling this again never leaves two schedules
     * under TIMER_ID. Each tick hops to the UI thread, flips flickerState, hides or shows the icon
     * for currentIndex and paints it red; any index other than 0, 1 or 2 falls to the right bottom
     * icon.
     */
    private void flickerTimer() {
        ScheduledThreadExecutor.cancel(TIMER_ID);
        ScheduledThreadExecutor.scheduleAtFixedRate(TIMER_ID, () -> UiThreadExecutor.post(() -> {
            // Views are null once unbound, so a tick that lands after onDestroyView does nothing.
            if (leftTopIcon == null) {
                return;
            }
            flickerState = !flickerState;
            TextView view;
            if (currentIndex == 0) {
                leftTopIcon.setVisibility(flickerState ? View.GONE : View.VISIBLE);
                view = leftTopIcon;
            } else if (currentIndex == 1) {
                rightTopIcon.setVisibility(flickerState ? View.GONE : View.VISIBLE);
                view = rightTopIcon;
            } else if (currentIndex == 2) {
                leftBottomIcon.setVisibility(flickerState ? View.GONE : View.VISIBLE);
                view = leftBottomIcon;
            } else {
                rightBottomIcon.setVisibility(flickerState ? View.GONE : View.VISIBLE);
                view = rightBottomIcon;
            }
            view.setTextColor(Color.RED);
        }), 500, 500);
    }

    private boolean flickerState = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only SCREEN_ORIENTATION_PORTRAIT counts as vertical; any other requested orientation
        // shows the horizontal text.
        String screen = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? vertical_screen : horizontal_screen;

        calibrationTip.setText(StringUtil.format(write_device_calibration_tip, screen));

        // Starts blinking the corner at currentIndex, which is 0 on a fresh fragment.
        flickerTimer();
    }

    /**
     * Raw device coordinates of the four taps, indexed like currentIndex; the PointF objects are
     * reused and overwritten in place.
     */
    private PointF[] points = new PointF[]{new PointF(), new PointF(), new PointF(), new PointF()};

    /**
     * Called by the hold timer, and all work is posted to the UI thread, where the event handler
     * also reads and writes currentIndex. Marks the held corner as done by showing it in gray with
     * the circle-center icon, then advances the index so the blink moves on.
     */
    @Override
    public void run() {
        UiThreadExecutor.post(() -> {
            if (leftTopIcon == null) {
                return;
            }
            TextView view = null;
            if (currentIndex == 0) {
                leftTopIcon.setTextColor(color_666666);
                leftTopIcon.setText(R.string.icon_circle_center);
                view = leftTopIcon;
                view.setVisibility(View.VISIBLE);
            } else if (currentIndex == 1) {
                rightTopIcon.setTextColor(color_666666);
                rightTopIcon.setText(R.string.icon_circle_center);
                view = rightTopIcon;
                view.setVisibility(View.VISIBLE);
            } else if (currentIndex == 2) {
                leftBottomIcon.setTextColor(color_666666);
                leftBottomIcon.setText(R.string.icon_circle_center);
                view = leftBottomIcon;
                view.setVisibility(View.VISIBLE);
            } else if (currentIndex == 3) {
                rightBottomIcon.setTextColor(color_666666);
                rightBottomIcon.setText(R.string.icon_circle_center);
                view = rightBottomIcon;
                view.setVisibility(View.VISIBLE);
            }

            currentIndex++;

            // After the fourth corner the blink stops and the index goes back to 0 before the
            // device info is read; if the device info is null, calibration ends with nothing
            // saved.
            if (currentIndex >= 4) {
                ScheduledThreadExecutor.cancel(TIMER_ID);
                currentIndex = 0;

                float x1, y1, x2, y2;
                QQTWriteDeviceInfo device = activity.stylusDevice.getDeviceInfo();

                if (device == null) {
                    return;
                }

                // Compares the span from tap 0 to tap 3: if its x span is at least its y span the
                // axes count as horizontal (1), else 0. With taps (100,50) and (890,710), 790 >=
                // 660 gives 1.
                device.setHorizontal(Math.abs(points[0].x - points[3].x) >= Math.abs(points[0].y - points[3].y) ? 1 : 0);

                int requestedOrientation = activity.getRequestedOrientation();
                int horizontal = device.getHorizontal();

                // The writing area is taken from the midpoints between the four calibration taps
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    // Example with horizontal 1 and taps (100,50), (900,60), (110,700), (890,710):
                    // x1 = 900 + (100 - 900) / 2 = 500, y1 = 60 + (710 - 60) / 2 = 385, x2 = 110 +
                    // (890 - 110) / 2 = 500, y2 = 700 + (50 - 700) / 2 = 375. When horizontal is
                    // 0, the same tap pairs are used with x and y swapped.
                    if (horizontal == 1) {
                        x1 = points[1].x + (points[0].x - points[1].x) / 2;
                        y1 = points[1].y + (points[3].y - points[1].y) / 2;
                        x2 = points[2].x + (points[3].x - points[2].x) / 2;
                        y2 = points[2].y + (points[0].y - points[2].y) / 2;
                    } else {
                        x1 = points[1].y + (points[0].y - points[1].y) / 2;
                        y1 = points[1].x + (points[3].x - points[1].x) / 2;
                        x2 = points[2].y + (points[3].y - points[2].y) / 2;
                        y2 = points[2].x + (points[0].x - points[2].x) / 2;
                    }

                    Log.e("TAG", x1 + "," + y1 + "," + x2 + "," + y2);
                } else {
                    // Here the pairs are taps 0 and 2 for x1, 0 and 1 for y1, 3 and 1 for x2, and
                    // 3 and 2 for y2; the taps above give x1 = 100 + (110 - 100) / 2 = 105, y1 =
                    // 55, x2 = 895 and y2 = 705.
                    if (horizontal == 1) {
                        x1 = points[0].x + (points[2].x - points[0].x) / 2;
                        y1 = points[0].y + (points[1].y - points[0].y) / 2;
                        x2 = points[3].x + (points[1].x - points[3].x) / 2;
                        y2 = points[3].y + (points[2].y - points[3].y) / 2;
                    } else {
                        x1 = points[0].y + (points[2].y - points[0].y) / 2;
                        y1 = points[0].x + (points[1].x - points[0].x) / 2;
                        x2 = points[3].y + (points[1].y - points[3].y) / 2;
                        y2 = points[3].x + (points[2].x - points[3].x) / 2;
                    }
                }

                // setRect comes before saveCurrentDevice, so the save runs after both the new
                // rectangle and the orientation flag are set on the device.
                activity.stylusDevice.setRect(x1, y1, x2, y2);
                activity.stylusDevice.saveCurrentDevice();

                ToastDialog toastDialog = new ToastDialog(activity);
                toastDialog.setText(R.string.calibration_complete);
                toastDialog.show();

                activity.showHandWriteFragment(StylusActivity.PageType.ADJUST);
            }
        });
    }

}
