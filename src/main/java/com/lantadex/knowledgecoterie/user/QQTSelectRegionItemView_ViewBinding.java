/*
 * Binds the row's title text and indicator icon by searching the row itself for their ids, and
 * clears both on unbind. A second unbind throws.
 */
package com.lantadex.knowledgecoterie.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTSelectRegionItemView_ViewBinding implements Unbinder {
	private QQTSelectRegionItemView target;

	@UiThread public QQTSelectRegionItemView_ViewBinding(final QQTSelectRegionItemView target) {
		// The row is its own source, since its layout is inflated into it.
		this(target, target);
	}

	@UiThread public QQTSelectRegionItemView_ViewBinding(final QQTSelectRegionItemView target, final View source) {

		this.target = target;

		target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);

		target.indicatorIcon = Utils.findRequiredViewAsType(source, R.id.indicatorIcon, "field 'indicatorIcon'", FontTextView.class);
	}

	@Override @CallSuper public void unbind() {
		QQTSelectRegionItemView target = this.target;
		// target is nulled right after this check, so a repeated unbind throws here.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleText = null;
		target.indicatorIcon = null;
	}
}
