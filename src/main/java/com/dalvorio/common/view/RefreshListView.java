/*
 * The constructor adds the inflated layout as a header first and only then binds, because binding
 * has to find the header's views through this list, and a missing ID makes binding throw. The
 * scroll and touch listeners are attached to the inner list. onScroll snapshots that list's first
 * visible index and item counts, and onTouch replays each of its touch events through this list's
 * own touch handling.
 */
package com.dalvorio.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.util.dao.Paging;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A ListView that inflates refresh_list_view as its header view and sends scroll and touch
 * handling to the inner refreshListView bound from that layout.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener, View.OnTouchListener {

	private static final int STATE_NORMAL = 0;
	private static final int STATE_PULLING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_REFRESHING = 3;
	private static final int RATIO = 3;

	@BindView(R.id.footerLine)
	View footerLine;
	@BindView(R.id.footerLoadImage)
	GifImageView footerLoadImage;
	@BindView(R.id.footerTextView)
	TextView footerTextView;
	@BindView(R.id.headerTextView)
	TextView headerTextView;
	@BindView(R.id.headerLine)
	View headerLine;
	@BindView(R.id.headerLoadImage)
	GifImageView headerLoadImage;
	@BindView(R.id.headerArrowView)
	FontTextView headerArrowView;
	@BindView(R.id.refreshListView)
	ListView refreshListView;
	@BindView(R.id.refreshLayout)
	ConstraintLayout refreshLayout;

	private int firstItemIndex;
	private int footerHeight;
	private int headerHeight;
	private boolean isLoadable;
	private boolean isLoadEnabled;
	private boolean isRefresh;
	private boolean isRefreshable;
	private boolean isRefreshEnabled;
	private int offsetY;
	private int startY;
	private int totalItemCount;
	private int visibleItemCount;

	protected Paging paging = new Paging(1, 50);

	public RefreshListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	@SuppressLint("ClickableViewAccessibility")
	public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		addHeaderView(inflate(context, R.layout.refresh_list_view, null));
		ButterKnife.bind(this);
		// Header and footer heights are 40 dp, converted to pixels by CxtUtil.dp2px for the
		// current context.
		headerHeight = CxtUtil.dp2px(context, 40.0F);
		footerHeight = CxtUtil.dp2px(context, 40.0F);
		refreshListView.setOnScrollListener(this);
		refreshListView.setOnTouchListener(this);
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// These fields hold only the latest values reported by the inner list, not by this outer
		// ListView.
		firstItemIndex = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// do nothing
	}

	/**
	 * Calls ListView's own onTouchEvent rather than an override, then returns false so the inner
	 * list still processes the same event itself.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		super.onTouchEvent(event);
		return false;
	}

	/**
	 * Divider settings are redirected to the inner list, and the method is final so that
	 * subclasses cannot route them back to this list.
	 */
	@Override
	public final void setFooterDividersEnabled(boolean isEnabled) {
		refreshListView.setFooterDividersEnabled(isEnabled);
	}

	@Override
	public final void setHeaderDividersEnabled(boolean isEnabled) {
		refreshListView.setHeaderDividersEnabled(isEnabled);
	}
}
