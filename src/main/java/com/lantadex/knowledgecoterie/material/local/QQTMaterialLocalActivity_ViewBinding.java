/*
 * Connects the activity's annotated view fields and click handlers to views found under a root
 * view. The constructor looks up each required view, stores it into the activity field and
 * attaches a listener that forwards back, confirm and list-item events to the activity's handler
 * methods. unbind undoes all of this: it nulls the activity's fields and removes the listeners,
 * and a second call throws.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMaterialLocalActivity_ViewBinding implements Unbinder {
	private QQTMaterialLocalActivity target;

	/**
	 * Views kept here so unbind can detach their listeners after the activity fields are cleared.
	 */
	private View backView;
	private View rightTextView;
	private View listView;

	@UiThread
	public QQTMaterialLocalActivity_ViewBinding(QQTMaterialLocalActivity target) {
		// With no root given, the window's decor view is used, so lookups cover the whole content
		// view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QQTMaterialLocalActivity_ViewBinding(final QQTMaterialLocalActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an error naming the field and method when the id is missing
		// from the layout.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
		backView = view;
		// The debouncing listener drops extra clicks that arrive in quick succession, so a double
		// tap cannot finish the activity twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBackClicked(clicked);
			}
		});
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onRightTextClicked'");
		target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
		rightTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onRightTextClicked(clicked);
			}
		});
		target.localPathUi = Utils.findRequiredViewAsType(source, R.id.localPathUi, "field 'localPathUi'",
														  QQTMaterialLocalPathUI.class
		);
		view = Utils.findRequiredView(source, R.id.localListView, "field 'localListView' and method 'onItemClick'");
		target.localListView = Utils.castView(view, R.id.localListView, "field 'localListView'",
											  QQTMaterialLocalListView.class
		);
		listView = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
				target.onItemClick(parent, item, position, id);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QQTMaterialLocalActivity target = this.target;
		// A null target marks bindings that were already cleared, so a second unbind throws
		// instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this the activity's bound fields are null, which is why setOrderType checks them
		// before use.
		target.back = null;
		target.title = null;
		target.rightText = null;
		target.localPathUi = null;
		target.localListView = null;

		// Listeners are removed so the detached views no longer call into the activity.
		backView.setOnClickListener(null);
		backView = null;
		rightTextView.setOnClickListener(null);
		rightTextView = null;
		((AdapterView<?>) listView).setOnItemClickListener(null);
		listView = null;
	}
}
