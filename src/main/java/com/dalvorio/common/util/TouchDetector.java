/*
 * Adapts Android's GestureDetector and ScaleGestureDetector into a set of overridable hooks, all
 * empty by default, so a subclass overrides only the gestures it needs. A caller routes each
 * MotionEvent into onTouchEvent, which feeds both detectors. Their listener callbacks then land on
 * the hooks: fling maps to onTouchUp, scroll to onTouchMove, single-tap-up to onTouchClickUp, and
 * a confirmed single tap to onTouchClick. When a view is supplied and isDisallowIntercept returns
 * true, every event also asks that view's parent not to intercept the touch stream.
 */
package com.dalvorio.common.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

public abstract class TouchDetector {

	private final GestureDetector        gestureDetector;
	private final ScaleGestureDetector   scaleGestureDetector;
	private final View                   view;

	public TouchDetector(Context context) {
		// With no view, the parent-intercept request in onTouchEvent is never made.
		this(context, null);
	}

	public TouchDetector(Context context, View view) {
		this.view = view;

		scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				TouchDetector.this.onScale(detector);
				return true;
			}

			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				TouchDetector.this.onScaleBegin(detector);
				return true;
			}

			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				TouchDetector.this.onScaleEnd(detector);
			}
		});

		// The listeners' return values have no effect, because onTouchEvent discards what the
		// detectors return.
		gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

			@Override
			public boolean onDown(MotionEvent e) {
				onTouchDown(e);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				onTouchUp(e1, e2, velocityX, velocityY);
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				onTouchLongClick(e);
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				onTouchMove(e1, e2, distanceX, distanceY);
				return true;
			}

			@Override
			public void onShowPress(MotionEvent e) {
				TouchDetector.this.onShowPress(e);
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				onTouchClickUp(e);
				return true;
			}
		});

		gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				onTouchDoubleClick(e);
				return true;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				TouchDetector.this.onDoubleTapEvent(e);
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// This arrives only once the double-tap timeout passes without a second tap,
				// whereas onSingleTapUp fires on every tap release.
				onTouchClick(e);
				return true;
			}
		});
	}

	private void requestDisallowInterceptTouchEvent(ViewParent viewParent) {
		if (viewParent != null) {
			viewParent.requestDisallowInterceptTouchEvent(true);
		}
	}

	/**
	 * Subclasses override this to return true when the parent must not steal gestures such as
	 * drags or pinches; it is re-checked on each event.
	 */
	public boolean isDisallowIntercept() {
		return false;
	}

	public void onDoubleTapEvent(MotionEvent e) {
		// do nothing
	}

	public void onScale(ScaleGestureDetector detector) {
		// do nothing
	}

	public void onScaleBegin(ScaleGestureDetector detector) {
		// do nothing
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
		// do nothing
	}

	public void onShowPress(MotionEvent e) {
		// do nothing
	}

	public void onTouchCancel(MotionEvent event) {
		// do nothing
	}

	public void onTouchClick(MotionEvent event) {
		// do nothing
	}

	public void onTouchClickUp(MotionEvent event) {
		// do nothing
	}

	public void onTouchDoubleClick(MotionEvent event) {
		// do nothing
	}

	public void onTouchDown(MotionEvent event) {
		// do nothing
	}

	/**
	 * Always returns true, so the owning view keeps receiving the whole gesture. Cancel is
	 * reported only after both detectors have seen the event.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		scaleGestureDetector.onTouchEvent(event);

		if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			onTouchCancel(event);
		}

		if (view != null && isDisallowIntercept()) {
			requestDisallowInterceptTouchEvent(view.getParent());
		}
		return true;
	}

	public void onTouchLongClick(MotionEvent event) {
		// do nothing
	}

	public void onTouchMove(MotionEvent event, MotionEvent another, float distanceX, float distanceY) {
		// do nothing
	}

	public void onTouchUp(MotionEvent event, MotionEvent another, float velocityX, float velocityY) {
		// do nothing
	}
}
