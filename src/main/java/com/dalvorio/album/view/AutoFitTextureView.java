/*
 * A TextureView that keeps a chosen width-to-height ratio when measured and turns touches into
 * calls on an optional FitTextureViewListener: a single tap becomes touchFocus with the tap
 * coordinates, and a pinch becomes setScale with a value relative to the listener's scale at
 * gesture start. onTouchEvent feeds every event to both detectors, so taps and pinches are
 * recognised side by side. Without a listener, taps return false and pinches change nothing.
 */
package com.dalvorio.album.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    /**
     * A zero in either ratio field means no ratio is set and the measured size equals the spec
     * sizes.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    private GestureDetector mGestureDetector;
    private FitTextureViewListener mListener;
    private ScaleGestureDetector mScaleGestureDetector;

    public AutoFitTextureView(Context context, AttributeSet attr) {
        super(context, attr);
        this.setLongClickable(true);
        //点击聚焦
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mListener != null) {
                    mListener.touchFocus(e.getX(), e.getY());
                    return true;
                }
                return false;
            }
        });

        //手势缩放
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            // Baseline for the current pinch, refreshed from the listener in onScaleBegin; it
            // stays 1.0 when no listener is set.
            float mCurrentScale = 1.0F;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Because onScale returns false, ScaleGestureDetector keeps accumulating its
                // factor from the gesture start, so baseline times factor is an absolute scale:
                // baseline 2.0 with fingers spread 1.5 times gives setScale(3.0).
                float newScale = mCurrentScale * detector.getScaleFactor();
                if (mListener != null) {
                    mListener.setScale(newScale);
                }
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (mListener != null) {
                    mCurrentScale = mListener.getScale();
                }
                // Returning true lets the detector go on to deliver onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
    }

    /*自适应*/
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Fits the largest box of the set ratio inside the spec, with integer division: ratio
            // 4:3 in 1080×1920 gives 1080×810, and in 1920×1080 gives 1440×1080.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see each event, but the return value comes from TextureView's own
        // handling.
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * 设置屏幕比例，比如4:3
     */
    public void setAspectRatio(int width, int height) {
        this.mRatioWidth = width;
        this.mRatioHeight = height;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    /**
     * 设置监听
     */
    public void setFitTextureViewListener(FitTextureViewListener listener) {
        this.mListener = listener;
    }

    /**
     * 回调
     */
    public  interface FitTextureViewListener{
        /**
         * setScale receives the pinch result and getScale supplies the baseline read at each pinch
         * start.
         */
        void setScale(float scale);
        float getScale();
        void touchFocus(float x, float y);
    }
}
