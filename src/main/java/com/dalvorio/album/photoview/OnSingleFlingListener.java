/*
 * Public fling callback receiving both MotionEvents and x/y velocities, returning a boolean.
 */
package com.dalvorio.album.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    /**
     * 快速滑动回调
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
