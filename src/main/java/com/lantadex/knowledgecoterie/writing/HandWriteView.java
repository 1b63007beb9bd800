/*
 * Shows a page of handwriting, with an optional background bitmap and its strokes, in a view that
 * can be panned and pinch-zoomed. It turns touch input into stroke points or erase rectangles on
 * the attached PageData. A TouchDetector receives the raw events and calls back into the touch and
 * scale handlers below. Three coordinate spaces are in play: view pixels, view dp (pixels divided
 * by density), and page units whose origin is the page centre. scale and the two content offsets
 * map between them, and onDraw applies the same mapping to the canvas. Drawing needs setPageData,
 * and writing, erasing and panning need setFragment.
 */
package com.lantadex.knowledgecoterie.writing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.util.NumberUtil;
import com.dalvorio.common.util.TouchDetector;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.SizeF;
import com.lantadex.knowledgecoterie.writing.data.PageData;
import com.lantadex.knowledgecoterie.writing.data.StrokeData;
import com.lantadex.knowledgecoterie.writing.data.TouchType;

public class HandWriteView extends View {

    /**
     * Shared by onDraw for the background bitmap and every stroke; onDraw overwrites its width,
     * style and colour for each stroke, so the constructor's settings only hold until the first
     * stroke is drawn.
     */
    private final Paint paint = new Paint();
    public HandWritePage writePage;
    private PageData pageData;
    /**
     * Receives the raw pixel coordinates of each touch-down and of each move sample, in any mode.
     */
    private Function.F2<Float, Float> writeCursorPosition;
    private HandWriteFragment fragment;

    public boolean isAutoZoomAlready = false;
    /**
     * One page unit is drawn as scale dp; onScale keeps it between minScale and 1, while autoZoom
     * sets it straight to the fit ratio.
     */
    private float scale = 1;
    private float minScale = 1; // 最小缩放比例
    /**
     * Page-unit distance from the page's left/top edge to the view's left/top edge;
     * adjustContentOffset keeps it in range, and it goes negative when the page is smaller than
     * the visible area, which centres the page.
     */
    private float contentOffsetX = 0;
    private float contentOffsetY = 0;
    /**
     * Set by adjustContentOffset when the horizontal offset had to be clamped at the left or right
     * limit; isDisallowIntercept reads them.
     */
    private boolean moveLeftEdge = false;
    private boolean moveRightEdge = false;
    private boolean isOnScaleTouch = false;
    /**
     * Eraser square size in pixels; the move handler converts it to dp before mapping it onto the
     * page.
     */
    private SizeF eraseSize = new SizeF(40, 40);

    private final DisplayMetrics metrics = CxtUtil.getDisplayMetrics(getContext());
    private TouchDetector touchDetector;

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each gesture callback is forwarded to the handler of the same purpose on this view;
        // onTouchEvent feeds the detector every event.
        touchDetector = new TouchDetector(context, this) {
            @Override
            public void onTouchClick(MotionEvent event) {
                HandWriteView.this.onTouchClickEvent(event);
            }

            @Override
            public void onTouchDown(MotionEvent event) {
                HandWriteView.this.onTouchEventDown(event);
            }

            @Override
            public void onTouchMove(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                HandWriteView.this.onTouchEventMove(down, move, distanceX, distanceY);
            }

            @Override
            public void onTouchUp(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
                HandWriteView.this.onTouchEventUp(down, event, velocityX, velocityY);
            }

            @Override
            public void onScaleBegin(ScaleGestureDetector detector) {
                HandWriteView.this.onScaleBegin(detector);
            }

            @Override
            public void onScale(ScaleGestureDetector detector) {
                HandWriteView.this.onScale(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                HandWriteView.this.onScaleEnd(detector);
            }

            @Override
            public boolean isDisallowIntercept() {
                // Writing and erase modes always report true; other modes report false once the
                // last offset adjustment clamped at either horizontal edge, and false when no
                // fragment is set.
                if (HandWriteView.this.fragment == null) return false;
                if (HandWriteView.this.fragment.handlerMode == TouchType.HAND_WRITE) return true;
                if (HandWriteView.this.fragment.handlerMode == TouchType.ERASE) return true;
                return !HandWriteView.this.moveRightEdge && !HandWriteView.this.moveLeftEdge;
            }
        };

        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setFragment(HandWriteFragment fragment) {
        this.fragment = fragment;
    }

    // 调整内容位置
    public void adjustContentOffset() {
        // Flags are reset first, so they only reflect the clamps made by this call.
        moveLeftEdge = false;
        moveRightEdge = false;
        if (contentOffsetX < 0) {
            contentOffsetX = 0;
            moveLeftEdge = true;
        }
        if (contentOffsetY < 0) {
            contentOffsetY = 0;
        }
        float pageWidth = getPageWidth();
        float pageHeight = getPageHeight();
        float contentWidth = getContentWidth();
        float contentHeight = getContentHeight();
        // The upper limit page - content stops the visible area's right edge from passing the
        // page's right edge.
        if (contentOffsetX > pageWidth - contentWidth) {
            contentOffsetX = pageWidth - contentWidth;
            moveRightEdge = true;
        }
        if (contentOffsetY > pageHeight - contentHeight) {
            contentOffsetY = pageHeight - contentHeight;
        }
        // 调整contentOffset (内容小于视图时)
        if (contentWidth > pageWidth) {
            // Worked example with page 100 and content 200: the offset is first pushed to 0, then
            // to 100 - 200 = -100, and this adds 50, leaving -50, so the page sits 50 units in
            // from each side.
            contentOffsetX += (contentWidth - pageWidth) / 2;
        }
        if (contentHeight > pageHeight) {
            contentOffsetY += (contentHeight - pageHeight) / 2;
        }
    }

    // 适应屏幕 修正宽高
    public void autoZoom() {
        // The flag is set even when scale already equals the fit value. The fit is the smaller
        // view/page ratio, so the whole page shows: view 360x640 dp and page 720x1600 give
        // min(0.5, 0.4) = 0.4. Offsets are left unchanged.
        isAutoZoomAlready = true;

        float newScale = Math.min(getViewWidth() / getPageWidth(), getViewHeight() / getPageHeight());
        if (scale == newScale) return; // 相同返回

        scale = newScale;
        this.invalidate();
    }

    // 计算最小缩放值
    public void calcMaxScaleValue() {
        // Without a page size the minimum stays 1, so pinching cannot zoom out; otherwise it is
        // the fit ratio capped at 1 and floored at 0.1, e.g. a fit of 0.05 gives 0.1 and a fit of
        // 2 gives 1.
        float newScale = 1;
        if (getPageWidth() != 0 && getPageHeight() != 0) {
            newScale = Math.min(getViewHeight() / getPageHeight(), getViewWidth() / getPageWidth());
            newScale = Math.min(newScale, 1);
        }
        minScale = Math.max(0.1f, newScale);
    }

    /**
     * Renders the whole view, through draw and so onDraw, into a new ARGB bitmap of the current
     * pixel size; the view needs a non-zero size, since Bitmap.createBitmap rejects zero
     * dimensions.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return bitmap;
    }

    /**
     * Turns a page-unit position measured from the visible area's corner into view dp, which
     * amounts to multiplying by scale; the passed point is modified and returned.
     */
    private PointF contentToView(PointF contentPoint) {
        contentPoint.x = contentPoint.x / getContentWidth() * getViewWidth();
        contentPoint.y = contentPoint.y / getContentHeight() * getViewHeight();
        return contentPoint;
    }

    private float dp2px(float dp) {
        return dp * metrics.density;
    }

    /**
     * Visible extent in page units: at scale 0.5 a 400 dp tall view shows 800 units.
     */
    private float getContentHeight() {
        return getViewHeight() / scale;
    }

    private float getContentWidth() {
        return getViewWidth() / scale;
    }

    public PageData getPageData() {
        return pageData;
    }

    public float getPageHeight() {
        if (pageData == null) return 0;
        return pageData.size.height;
    }

    public float getPageWidth() {
        if (pageData == null) return 0;
        return pageData.size.width;
    }

    /**
     * View size in dp, the unit that page sizes and offsets are compared with.
     */
    private float getViewHeight() {
        return px2dp(this.getHeight());
    }

    private float getViewWidth() {
        return px2dp(this.getWidth());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (pageData == null) return;
        // 永远从bufferCanvas 画出去然后一次性copy到 canvas
        Bitmap bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bufferCanvas = new Canvas(bufferBitmap);

        // Scale first, then translate in scaled units, so the origin lands at the page centre:
        // with offset 0 it sits half a page in from the top-left corner, and the bitmap and
        // strokes are laid out around it.
        bufferCanvas.scale(scale, scale);
        bufferCanvas.translate(dp2px(getPageWidth() / 2 - contentOffsetX), dp2px(getPageHeight() / 2 - contentOffsetY));

        if (pageData.bitmap != null) {
            int originWidth = pageData.bitmap.getWidth();
            int originHeight = pageData.bitmap.getHeight();

            // The bitmap is fitted to the page size by HandWritePage.calcSize and drawn centred on
            // the origin, reaching half its fitted size each way.
            SizeF adjustSize = HandWritePage.calcSize(new SizeF(originWidth, originHeight), new SizeF(getPageWidth(), getPageHeight()), true);
            Rect originRect = new Rect(0, 0, originWidth, originHeight);
            RectF newRect = new RectF(
                    dp2px(-adjustSize.width / 2),
                    dp2px(-adjustSize.height / 2),
                    dp2px(adjustSize.width / 2),
                    dp2px(adjustSize.height / 2)
            );
            bufferCanvas.drawBitmap(pageData.bitmap, originRect, newRect, paint);
        }

        // Every stroke's path is rebuilt on each draw for the current scale; only the last stroke
        // in the list gets true as the second argument.
        for (int i = 0; i < pageData.strokeList.size(); i++) {
            int lastIndex = pageData.strokeList.size();
            StrokeData stroke = pageData.strokeList.get(i);
            stroke.buildPath(scale, i == lastIndex - 1, this::dp2px);

            paint.setStrokeWidth(dp2px(stroke.lineWidth));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(stroke.color);
            if (stroke.path != null) {
                bufferCanvas.drawPath(stroke.path, paint);
            }
        }

        // The finished buffer is copied in one call; a new buffer bitmap is allocated on every
        // draw.
        canvas.drawBitmap(bufferBitmap, 0, 0, paint);
    }

    /**
     * Zooms around the view centre by splitting the change in visible extent evenly between both
     * sides: a 400 dp wide view going from scale 1 to 0.5 widens the content from 400 to 800
     * units, so the offset drops by 200.
     */
    public void onScale(ScaleGestureDetector detector) {
        float oldContentWidth = getContentWidth();
        float oldContentHeight = getContentHeight();
        float oldScale = scale;

        // Clamped to minScale..1, so zooming in stops at one page unit per dp.
        scale *= detector.getScaleFactor();
        scale = Math.min(scale, 1);
        scale = Math.max(scale, minScale); // 设置最小缩放值
        // 内容移动
        float disX = getContentWidth() - oldContentWidth;
        float disY = getContentHeight() - oldContentHeight;
        contentOffsetX -= disX / 2;
        contentOffsetY -= disY / 2;

        adjustContentOffset();

        // The redraw is skipped when the clamped scale did not change, such as a pinch-in already
        // at scale 1.
        if (NumberUtil.equals(oldScale, scale)) {
            return;
        }
        this.invalidate();
    }

    /**
     * While a pinch is active, isOnScaleTouch makes the move handler ignore panning and writing.
     */
    public void onScaleBegin(ScaleGestureDetector detector) {
        isOnScaleTouch = true;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        isOnScaleTouch = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Page size recalculation is left to the attached HandWritePage; before one is set, size
        // changes are ignored.
        if (writePage == null) return;
        writePage.updatePageSize();
    }

    /**
     * fragment is dereferenced without a null check, so it must be set before clicks arrive; only
     * a one-finger click in MOVE mode reaches clickCallback.
     */
    protected void onTouchClickEvent(MotionEvent event) {
        if (fragment.handlerMode != TouchType.MOVE) return;
        if (event.getPointerCount() != 1) return;

        fragment.clickCallback();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector.onTouchEvent(event);
    }

    protected void onTouchEventDown(MotionEvent event) {
        // Any stroke still open is closed, so points from this touch start a new stroke.
        if (pageData != null) pageData.endStroke();

        if (writeCursorPosition != null) {
            writeCursorPosition.apply(event.getX(), event.getY());
        }
    }

    protected void onTouchEventMove(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
        // Nothing is panned, written or erased without a fragment, during a pinch, or while more
        // than one finger is down.
        if (fragment != null) {
            if (isOnScaleTouch) return;
            if (move.getPointerCount() > 1) return;
            if (fragment.handlerMode == TouchType.MOVE) {
                // distanceX and distanceY are the detector's move distances in pixels. They are
                // turned into dp, then into content units, so panning tracks the finger at any
                // zoom.
                PointF movePoint = viewToContent(new PointF(px2dp(distanceX), px2dp(distanceY)));
                contentOffsetX += movePoint.x;
                contentOffsetY += movePoint.y;
                adjustContentOffset();
                invalidate();
            } else {
                // The batched historical samples and the current sample of each move event are
                // consumed, each with its own event time expressed as wall-clock time.
                int historySize = move.getHistorySize();
                for (int i = 0; i <= historySize; i++) {
                    boolean isCurrent = i == historySize;
                    float rawX = isCurrent ? move.getX() : move.getHistoricalX(i);
                    float rawY = isCurrent ? move.getY() : move.getHistoricalY(i);
                    float x = px2dp(rawX);
                    float y = px2dp(rawY);
                    long eventTime = isCurrent ? move.getEventTime() : move.getHistoricalEventTime(i);
                    // Worked example: if the wall clock reads W while uptime reads U, a sample
                    // taken at uptime U - 16 gets time W - 16.
                    long time = System.currentTimeMillis() - SystemClock.uptimeMillis() + eventTime;
                    if (writeCursorPosition != null) {
                        writeCursorPosition.apply(rawX, rawY);
                    }
                    if (fragment.handlerMode == TouchType.ERASE && pageData != null) {
                        // The eraser square is centred on the touch, converted from pixels to dp
                        // and then to page units: 40 px at density 2 is ±10 dp around the finger,
                        // which at scale 0.5 is ±20 page units.
                        PointF p1 = writeViewPointToWritePoint(x - px2dp(eraseSize.width) / 2, y - px2dp(eraseSize.height) / 2);
                        PointF p2 = writeViewPointToWritePoint(x + px2dp(eraseSize.width) / 2, y + px2dp(eraseSize.height) / 2);
                        pageData.erasePoint(new RectF(p1.x, p1.y, p2.x, p2.y));
                        fragment.isModified = true;
                    } else {
                        PointF p = writeViewPointToWritePoint(x, y);
                        // A point is added only when the page accepts it; the fragment's current
                        // colour and line width are copied onto the page before each addition.
                        if (pageData != null && pageData.canAddPoint(p)) {
                            fragment.isModified = true;
                            pageData.color = fragment.color;
                            pageData.lineWidth = fragment.lineWidth;
                            pageData.addPoint(p, time, 0xFF);
                            invalidate();
                        }
                    }
                }
            }
        }
    }

    protected void onTouchEventUp(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        if (pageData == null) return;
        // Lifting the finger closes the current stroke.
        pageData.endStroke();
    }

    private float px2dp(float px) {
        return px / metrics.density;
    }

    public void setEraseSize(SizeF eraseSize) {
        this.eraseSize = eraseSize;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public void setWriteCursorPosition(Function.F2<Float, Float> writeCursorPosition) {
        this.writeCursorPosition = writeCursorPosition;
    }

    /**
     * Inverse of contentToView: view dp divided by scale gives page units; the passed point is
     * modified and returned.
     */
    private PointF viewToContent(PointF point) {
        point.x = point.x / getViewWidth() * getContentWidth();
        point.y = point.y / getViewHeight() * getContentHeight();
        return point;
    }

    /**
     * Maps a page point (origin at page centre) to view dp: with page 100x200, offsets 0 and scale
     * 0.5, (0, 0) becomes (50, 100) units from the view corner and then (25, 50) dp. The result is
     * in dp, not pixels.
     */
    public PointF writePointToWriteViewPoint(float x, float y) {
        x = x + getPageWidth() / 2 - contentOffsetX;
        y = y + getPageHeight() / 2 - contentOffsetY;
        PointF result = new PointF(x, y);
        return contentToView(result);
    }

    /**
     * Inverse of writePointToWriteViewPoint: view dp become page units, then the page-centre
     * origin and the offsets are taken out.
     */
    private PointF writeViewPointToWritePoint(float x, float y) {
        PointF result = new PointF(x, y);
        result = viewToContent(result);
        result.y -= getPageHeight() / 2 - contentOffsetY;
        result.x -= getPageWidth() / 2 - contentOffsetX;
        return result;
    }
}
