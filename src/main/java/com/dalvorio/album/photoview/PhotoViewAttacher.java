/*
 * Touch events enter through onTouch, which feeds a pinch detector and a gesture detector; their
 * callbacks change only suppMatrix, and each change ends in checkAndDisplayMatrix, which clamps
 * the result and hands baseMatrix followed by suppMatrix to the view. updateBaseMatrix recomputes
 * baseMatrix when the image, the scale type or the view's bounds change, and resets the zoom.
 * Flings advance frame by frame in flingRunnable, which shares flingX and flingY with onFling.
 * Each listener is optional and is called only when set.
 */
package com.dalvorio.album.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.OverScroller;

/**
 * Zooms and moves the image of an ImageView by its matrix: the base matrix lays the image out as
 * the scale type says, the gesture matrix adds pinch and double-tap zoom (1x to 3x), drags and
 * flings, kept so that the image covers the view where it is large enough and is centred where it
 * is not. While the image can still move sideways, the parent (a ViewPager) does not get the drag.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, OnGestureListener {
    /**
     * The limits are measured on suppMatrix alone, so 1x is the layout the scale type gives, not
     * the image's pixel size.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Holds only the user's zoom and pan; updateBaseMatrix resets it whenever the base layout is
     * recomputed.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * A reused buffer that getDrawMatrix overwrites on each call, so a caller must not keep the
     * returned matrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * getDisplayRect returns this same object each time, so the next call overwrites a rect a
     * caller still holds.
     */
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    /**
     * The scroller's last position, in scroll units (the negated image offset), needed to turn
     * absolute positions into per-frame moves.
     */
    private int flingX, flingY;

    private OnMatrixChangedListener matrixChangeListener;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private OnViewTapListener viewTapListener;
    private OnScaleChangedListener scaleChangeListener;
    private OnSingleFlingListener singleFlingListener;
    private OnViewDragListener viewDragListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // This takes the view's single touch listener slot; setting another listener on the view
        // replaces this one.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scroller = new OverScroller(imageView.getContext());
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor would poison the matrix for good, so such an event is
                // dropped.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                PhotoViewAttacher.this.onScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between two steps: below 1.75x it goes to 1.75x, otherwise back to 1x,
                // e.g. from 2.5x straight to 1x.
                setScale(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // At base zoom a set fling listener takes the fling instead, and its answer is
                // returned as is.
                if (singleFlingListener != null && getScale() <= MIN_SCALE)
                    return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
                PhotoViewAttacher.this.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports the previous position minus the current one, so the sign is
                // flipped to move the image with the finger.
                onDrag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                // The photo tap is given as a fraction of the image: a tap at x 150 on a rect from
                // 100, 200 wide, gives 0.25.
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null)
                        photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                } else if (outsidePhotoTapListener != null) {
                    outsidePhotoTapListener.onOutsidePhotoTap(imageView);
                }
                return true;
            }
        });
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops reposting once the fling ends or a new touch has forced the scroller to
            // finish.
            if (!scroller.computeScrollOffset()) return;
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            // The scroller position is the negated image offset, so going from 40 to 60 moves the
            // image 20 pixels left.
            suppMatrix.postTranslate(flingX - x, flingY - y);
            flingX = x;
            flingY = y;
            checkAndDisplayMatrix();
            imageView.postOnAnimation(this);
        }
    };

    /**
     * Moves the gesture matrix so that the image covers the view along each side where it is
     * larger, and is centred where it is smaller.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            // Each axis is corrected on its own, then the combined matrix is pushed to the view.
            suppMatrix.postTranslate(fit(rect.left, rect.right, viewWidth()), fit(rect.top, rect.bottom, viewHeight()));
        }
        imageView.setImageMatrix(getDrawMatrix());
        // The rect is read again because the translation above has moved it.
        if (matrixChangeListener != null && (rect = getDisplayRect()) != null) matrixChangeListener.onMatrixChanged(rect);
    }

    private static float fit(float start, float end, int size) {
        // Smaller than the view: centre it, e.g. start 10, end 110, size 200 gives 40, so it lands
        // at 50. Larger: close a gap at the start (start 30 gives -30) or at the end (end 180 of
        // 200 gives 20), else leave it.
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }

    private Matrix getDrawMatrix() {
        // The base layout is applied first and the gestures after it, so pinch focus and drag
        // distances act in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * Where the image is drawn now, in view coordinates; null without an image.
     */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // hypot of the x scale and y skew gives the scale even if the matrix held a rotation.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    @Override
    public void onDrag(float dx, float dy) {
        // While a pinch runs, the scroll events of the same fingers are ignored so the pinch does
        // not also pan.
        if (scaleDetector.isInProgress()) return;
        if (viewDragListener != null) viewDragListener.onDrag(dx, dy);
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        // At a side edge, a drag further out belongs to the parent, so the pager can turn.
        RectF rect = getDisplayRect();
        ViewParent parent = imageView.getParent();
        // The image's left edge is in view while the finger moves right, or its right edge while
        // it moves left; then the parent may intercept again.
        if (rect != null && parent != null && (rect.left >= 0 && dx > 0 || rect.right <= viewWidth() && dx < 0)) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) return;
        // The scroll position is how far the image is pushed in, so -rect.left; a 1500 wide image
        // in a 1000 wide view can scroll 0 to 500, and the velocity is negated to match.
        flingX = Math.round(-rect.left);
        flingY = Math.round(-rect.top);
        int maxX = Math.max(0, Math.round(rect.width() - viewWidth()));
        int maxY = Math.max(0, Math.round(rect.height() - viewHeight()));
        scroller.fling(flingX, flingY, Math.round(-velocityX), Math.round(-velocityY), 0, maxX, 0, maxY);
        imageView.postOnAnimation(flingRunnable);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds relayouts, since that also drops the current zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) updateBaseMatrix();
    }

    /**
     * Pinch zoom about the focus, kept between 1x and 3x.
     */
    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Goes on unless already at 3x and zooming in, or at 1x and zooming out; the factor is
        // trimmed to stay inside, e.g. at 2.5x a factor of 1.5 would give 3.75, so 1.2 is used.
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
            float factor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor)) / scale;
            if (scaleChangeListener != null) scaleChangeListener.onScaleChange(factor, focusX, focusY);
            suppMatrix.postScale(factor, factor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no image the touch is not consumed and passes on to other handlers.
        if (imageView.getDrawable() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            // The parent is kept out from the first event; onDrag gives the gesture back at an
            // edge.
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
            // Halts a running fling, so flingRunnable stops on its next frame.
            scroller.forceFinished(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumed while there is an image, so the detectors see the whole gesture.
        return true;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        viewDragListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    private void setScale(float scale, float focusX, float focusY) {
        // The factor is relative to the current zoom: going from 2.5x to 1.75x scales by 0.7.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        checkAndDisplayMatrix();
    }

    public void setScaleType(ScaleType scaleType) {
        // MATRIX is what the view itself uses, so it is not a layout; an unchanged type returns
        // early so the zoom is not reset.
        if (scaleType == ScaleType.MATRIX || scaleType == this.scaleType) return;
        this.scaleType = scaleType;
        update();
    }

    /**
     * Lays the image out anew, unzoomed; called when the image changes.
     */
    public void update() {
        updateBaseMatrix();
    }

    /**
     * Both matrices start over, so any relayout loses the current zoom and pan.
     */
    private void updateBaseMatrix() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        // Before layout the view has no size; the matrices then stay identity until onLayoutChange
        // runs this again.
        if (d != null && viewWidth() > 0 && viewHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float vw = viewWidth(), vh = viewHeight();
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, vw, vh);
            float s;
            switch (scaleType) {
                case CENTER:
                    // CENTER does not scale: a 400 wide image in a 1000 wide view is moved 300 in.
                    baseMatrix.postTranslate((vw - dw) / 2, (vh - dh) / 2);
                    break;
                case CENTER_CROP:
                    // The larger ratio makes both sides cover the view: a 500x500 image in
                    // 1000x500 gets 2, is 1000 high, and moves up 250.
                    s = Math.max(vw / dw, vh / dh);
                    baseMatrix.postScale(s, s);
                    baseMatrix.postTranslate((vw - dw * s) / 2, (vh - dh * s) / 2);
                    break;
                case CENTER_INSIDE:
                    // Capped at 1, so CENTER_INSIDE shrinks a large image but never enlarges a
                    // small one.
                    s = Math.min(1f, Math.min(vw / dw, vh / dh));
                    baseMatrix.postScale(s, s);
                    baseMatrix.postTranslate((vw - dw * s) / 2, (vh - dh * s) / 2);
                    break;
                case FIT_START:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                    break;
                // FIT_CENTER, the starting type, lands here.
                default:
                    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                    break;
            }
        }
        // Pushes the new layout to the view and notifies the matrix listener, even when no image
        // is set.
        checkAndDisplayMatrix();
    }
}
