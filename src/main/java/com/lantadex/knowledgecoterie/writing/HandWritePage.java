/*
 * Shows one handwriting page inside a ConstraintLayout and feeds it stylus input. addPoint
 * converts each device sample into page coordinates, moves the pen cursor, and adds points to
 * writeData.pageData strokes before redrawing drawView. Page size comes from calcSize, which fits
 * either the stylus device's page size or the view's own size within MAX_WIDTH along one axis.
 * writeData must be assigned before the view is created, and page-size updates wait until a
 * runnable posted to drawView has run.
 */
package com.lantadex.knowledgecoterie.writing;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.SizeF;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.writing.adapter.WritePageAdapter;
import com.lantadex.knowledgecoterie.writing.data.DirectionType;
import com.lantadex.knowledgecoterie.writing.data.MessageType;
import com.lantadex.knowledgecoterie.writing.data.StrokeData;
import com.lantadex.knowledgecoterie.writing.data.TouchType;
import com.lantadex.knowledgecoterie.writing.device.DeviceAbstract;

public class HandWritePage extends BaseFragment<StylusActivity> {

    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;

    @BindView(R.id.drawView)
    public HandWriteView drawView;

    @BindView(R.id.penHand)
    public FontTextView penHand;

    @BindView(R.id.eraserHand)
    public FontTextView eraserHand;

    /**
     * Upper bound on the page width for horizontal pages, or on its height for vertical ones, as
     * passed to calcSize by calcPageSize.
     */
    public static final float MAX_WIDTH = 4196;

    /**
     * Shrinks size to fit boundSize, then with isKeepRatio scales it up or down so the tighter
     * side exactly meets its bound. Example: 8000×2000 in a 4196×MAX_VALUE bound shrinks to
     * 4196×1049 and keep-ratio leaves it. 1000×500 in the same bound is not shrunk, and keep-ratio
     * grows it to 4196×2098.
     */
    public static SizeF calcSize(final SizeF size, final SizeF boundSize, boolean isKeepRatio) {
        float width = size.width;
        float height = size.height;
        if (boundSize.width < width) {
            height *= boundSize.width / width;
            width = boundSize.width;
        }
        if (boundSize.height < height) {
            width *= boundSize.height / height;
            height = boundSize.height;
        }
        // keep ratio
        if (isKeepRatio) {
            // The smaller ratio marks the side that reaches its bound first; scaling by it keeps
            // the other side inside its bound.
            if (boundSize.width / width < boundSize.height / height) {
                height *= boundSize.width / width;
                width = boundSize.width;
            } else {
                width *= boundSize.height / height;
                height = boundSize.height;
            }
        }
        return new SizeF(width, height);
    }

    private Unbinder unbinder;

    public WritePageAdapter.HandWriteData writeData;

    /**
     * Builds the page with its activity set; writeData still has to be assigned before the view is
     * created.
     */
    public static HandWritePage get(final StylusActivity activity) {
        final HandWritePage result = new HandWritePage();
        result.activity = activity;
        return result;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_page_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        writeData = null;
    }

    /**
     * Stroke paths are cleared while drawView is still bound. Unbinding afterwards sets drawView
     * to null, so this loop must come first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (drawView != null) {
            for (final StrokeData strokeData : drawView.getPageData().strokeList) {
                strokeData.path = null;
            }
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Stays false until drawView's posted runnable runs, so updatePageSize does nothing before
     * then.
     */
    private boolean canUpdatePageSize = false;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // writeData and its fragment must already be set here; a null writeData fails on this
        // line.
        setHandlerMode(writeData.fragment.handlerMode);

        drawView.setFragment(writeData.fragment);
        drawView.setPageData(writeData.pageData);
        drawView.writePage = this;
        // The first size calculation is deferred to a runnable on drawView's message queue, which
        // also enables later updatePageSize calls.
        drawView.post(new Runnable() {
            @Override
            public void run() {
                canUpdatePageSize = true;
                updatePageSize();
            }
        });

        final HandWritePage page = this;
        drawView.setWriteCursorPosition((x, y) -> page.setPenHandPosition(x, y));
        // The eraser size is read in a posted runnable, after eraserHand has processed its queued
        // work, rather than immediately.
        eraserHand.post(() -> drawView.setEraseSize(new SizeF(eraserHand.getWidth(), eraserHand.getHeight())));
    }

    /**
     * Places penHand with its start edge at x and its bottom edge at y, and centres eraserHand on
     * the point. Example: x=100, y=200 with a 40×40 eraser gives eraser margins 80 and 180. The
     * half width and height use integer division.
     */
    private void setPenHandPosition(final Float x, final Float y) {
        final ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.setMargin(penHand.getId(), ConstraintSet.START, x.intValue());
        set.setMargin(penHand.getId(), ConstraintSet.TOP, (int) (y - penHand.getHeight()));
        set.setMargin(eraserHand.getId(), ConstraintSet.START, (int) (x - eraserHand.getWidth() / 2));
        set.setMargin(eraserHand.getId(), ConstraintSet.TOP, (int) (y - eraserHand.getHeight() / 2));
        set.applyTo(constraintLayout);
    }

    /**
     * Each sample first recomputes the page size from the device, then scales its point by page
     * size over device size. Example: a 20000×15000 device page becomes a 4196×3147 page, so a
     * point at 10000,5000 maps to about 2098,1049.
     */
    public void addPoint(final DeviceAbstract.OnRealTimeXYP xyp) {
        if (drawView == null) return;
        PointF point = xyp.point;
        SizeF devicePageSize = activity.stylusDevice.getDevicePageSize();
        boolean isHorizontal = activity.stylusDevice.getDirectionType() == DirectionType.HORIZONTAL;
        calcPageSize(devicePageSize, isHorizontal);
        // Marks the page as sized from the device, so later updatePageSize calls use the device
        // size instead of the view size.
        writeData.fragment.isDevicePageSize = true;
        point = new PointF(point.x * (writeData.pageData.size.width / devicePageSize.width), point.y * (writeData.pageData.size.height / devicePageSize.height));
        final PointF viewPoint = drawView.writePointToWriteViewPoint(point.x, point.y);
        if (penHand.getVisibility() != View.VISIBLE && xyp.type != MessageType.OUT) {
            penHand.setVisibility(View.VISIBLE);
        }
        // The cursor follows every sample, including hover moves, before the checks below decide
        // whether ink is added.
        setPenHandPosition((float) CxtUtil.dp2px(activity, viewPoint.x), (float) CxtUtil.dp2px(activity, viewPoint.y));
        // Read as OUT, or as MOVE while the pen is not down; such samples only move the cursor.
        if (xyp.type == MessageType.OUT || xyp.type == MessageType.MOVE && !xyp.isDown) {
            return;
        }
        // DOWN and UP points are always added, while MOVE points are added only when
        // pageData.canAddPoint accepts them.
        if (xyp.type == MessageType.DOWN
                || xyp.type == MessageType.UP
                || xyp.type == MessageType.MOVE && writeData.pageData.canAddPoint(point)) {
            writeData.fragment.isModified = true;
            // DOWN ends any open stroke first so its point starts a new one; UP adds its point and
            // then ends the stroke.
            if (xyp.type == MessageType.DOWN) {
                writeData.pageData.endStroke();
            }
            // Colour and width are copied from the fragment on every accepted point, so a change
            // made between samples applies from the next point.
            writeData.pageData.color = writeData.fragment.color;
            writeData.pageData.lineWidth = writeData.fragment.lineWidth;
            writeData.pageData.addPoint(point, xyp.time, xyp.pressure);
            if (xyp.type == MessageType.UP) {
                writeData.pageData.endStroke();
            }
            drawView.invalidate();
        }
    }

    public void calcPageSize(final SizeF deviceSize, final boolean isHorizontal) {
        if (drawView == null) {
            return;
        }
        // Horizontal pages cap the width at MAX_WIDTH with the height unbounded, and vertical ones
        // cap the height; with keep-ratio the capped side comes out exactly MAX_WIDTH.
        final SizeF newSize = calcSize(deviceSize, (isHorizontal ? new SizeF(MAX_WIDTH, Float.MAX_VALUE) : new SizeF(Float.MAX_VALUE, MAX_WIDTH)), true);

        // The pageData size is written only when it differs from drawView's current page size; the
        // zoom steps below run either way.
        if (newSize.width != drawView.getPageWidth() || newSize.height != drawView.getPageHeight()) {
            writeData.pageData.size.height = newSize.height;
            writeData.pageData.size.width = newSize.width;
        }
        drawView.calcMaxScaleValue();
        // drawView's flag limits auto zoom to once, while the scale limit and content offset are
        // refreshed on every call.
        if (!drawView.isAutoZoomAlready) {
            drawView.autoZoom();
        }
        drawView.adjustContentOffset();
    }

    /**
     * Both cursors are hidden first and then only the one matching mode is shown; any other mode
     * leaves both hidden.
     */
    public void setHandlerMode(final TouchType mode) {
        if (drawView == null) {
            return;
        }
        penHand.setVisibility(View.INVISIBLE);
        eraserHand.setVisibility(View.INVISIBLE);
        if (mode == TouchType.HAND_WRITE) {
            penHand.setVisibility(View.VISIBLE);
        } else if (mode == TouchType.ERASE) {
            eraserHand.setVisibility(View.VISIBLE);
        }
    }

    public void updatePageSize() {
        if (!canUpdatePageSize) {
            return;
        }
        if (drawView == null) {
            return;
        }
        if (writeData.fragment.isDevicePageSize) {
            calcPageSize(activity.stylusDevice.getDevicePageSize(), activity.stylusDevice.getDirectionType() == DirectionType.HORIZONTAL);
        } else {
            // A view wider than tall counts as horizontal; a square view is treated as vertical.
            calcPageSize(new SizeF(drawView.getWidth(), drawView.getHeight()), drawView.getWidth() > drawView.getHeight() ? true : false);
        }
    }

    /**
     * Returns null once the view has been unbound.
     */
    public Bitmap createBitmap() {
        if (drawView == null) {
            return null;
        }
        return drawView.createBitmap();
    }
}
