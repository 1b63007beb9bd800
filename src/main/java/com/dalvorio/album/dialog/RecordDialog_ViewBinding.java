/*
 * Connects RecordDialog's annotated fields to the views found by id and forwards clicks on its six
 * buttons to the matching handlers. The one-argument constructor searches the dialog's window
 * decor view. The two-argument constructor does the lookup, casts each view to its field type and
 * attaches a DebouncingOnClickListener to each button. unbind() reverses this: it sets every field
 * to null, detaches each stored listener and throws if called a second time.
 */
package com.dalvorio.album.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class RecordDialog_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
	 */
	private RecordDialog target;

	/**
	 * Each button is also held here so that unbind can remove its click listener.
	 */
	private View view7f080095;

	private View view7f0802fa;

	private View view7f08025c;

	private View view7f080304;

	private View view7f0802aa;

	private View view7f0802e7;

	public RecordDialog_ViewBinding(RecordDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public RecordDialog_ViewBinding(final RecordDialog target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, naming
		// the field from the description string.
		target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		target.playText = Utils.findRequiredViewAsType(source, R.id.playText, "field 'playText'", TextView.class);
		target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
		target.maxText = Utils.findRequiredViewAsType(source, R.id.maxText, "field 'maxText'", TextView.class);
		target.playLayout = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLayout'", LinearLayout.class);
		target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
		View view;
		// Each button is found once, stored both in the dialog field and in a holder field, and
		// given a listener that calls the handler with the clicked view.
		view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClicked'");
		target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", FontTextView.class);
		view7f080095 = view;
		// DebouncingOnClickListener drops a click that arrives before the previous debounced click
		// has been reset, in addition to the one-second disabling inside the handlers.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancelButtonClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.soundButton, "field 'soundButton' and method 'onSoundButtonClicked'");
		target.soundButton = Utils.castView(view, R.id.soundButton, "field 'soundButton'", FontTextView.class);
		view7f0802e7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSoundButtonClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.startButton, "field 'startButton' and method 'onStartButtonClicked'");
		target.startButton = Utils.castView(view, R.id.startButton, "field 'startButton'", FontTextView.class);
		view7f0802fa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStartButtonClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlayButtonClicked'");
		target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", FontTextView.class);
		view7f08025c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPlayButtonClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.stopButton, "field 'stopButton' and method 'onStopButtonClicked'");
		target.stopButton = Utils.castView(view, R.id.stopButton, "field 'stopButton'", FontTextView.class);
		view7f080304 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStopButtonClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onSaveButtonClicked'");
		target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", FontTextView.class);
		view7f0802aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSaveButtonClicked(p0);
			}
		});
		target.countDownText = Utils.findRequiredViewAsType(source, R.id.countDownText, "field 'countDownText'", TextView.class);
	}

	@Override
	public void unbind() {
		RecordDialog target = this.target;
		// A second unbind throws instead of clearing an already detached dialog.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any use of these fields inside RecordDialog would meet null.
		target.titleView = null;
		target.progressBar = null;
		target.playText = null;
		target.seekBar = null;
		target.maxText = null;
		target.playLayout = null;
		target.timeText = null;
		target.cancelButton = null;
		target.soundButton = null;
		target.startButton = null;
		target.playButton = null;
		target.stopButton = null;
		target.saveButton = null;
		target.countDownText = null;

		// Removing the listeners ends the link from each view back to the dialog through its
		// anonymous listener.
		view7f080095.setOnClickListener(null);
		view7f080095 = null;
		view7f0802e7.setOnClickListener(null);
		view7f0802e7 = null;
		view7f0802fa.setOnClickListener(null);
		view7f0802fa = null;
		view7f08025c.setOnClickListener(null);
		view7f08025c = null;
		view7f080304.setOnClickListener(null);
		view7f080304 = null;
		view7f0802aa.setOnClickListener(null);
		view7f0802aa = null;
	}
}
