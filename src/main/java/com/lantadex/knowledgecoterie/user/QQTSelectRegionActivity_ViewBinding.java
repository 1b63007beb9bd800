/*
 * Binds QQTSelectRegionActivity's title bar and list views by id from the source view. Back clicks
 * go through a debounced listener, and list item clicks go straight to onListViewItemClick. The
 * previous-level string is read from resources. unbind clears the fields and both listeners, and
 * may run only once.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTSelectRegionActivity_ViewBinding implements Unbinder {
	private QQTSelectRegionActivity target;

	private View view7f080060;

	private View view7f080185;

	@UiThread public QQTSelectRegionActivity_ViewBinding(final QQTSelectRegionActivity target) {
		// The decor view is the search root, so every id must exist in the layout the activity set
		// before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public QQTSelectRegionActivity_ViewBinding(final QQTSelectRegionActivity target, final View source) {

		this.target = target;

		view7f080060 = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
		target.back = Utils.castView(view7f080060, R.id.back, "field 'back'", FontTextView.class);
		view7f080060.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View view) {
				target.onBackClicked(view);
			}
		});

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);

		view7f080185 = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onListViewItemClick'");
		target.listView = Utils.castView(view7f080185, R.id.listView, "field 'listView'", ListView.class);
		((AdapterView<?>) view7f080185).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
				target.onListViewItemClick(parent, itemView, position, id);
			}
		});

		Context context = source.getContext();
		Resources res = context.getResources();
		// This is set during bind, before onCreate copies it into the previous-level row.
		target.prev_level = res.getString(R.string.prev_level);
	}

	@Override @CallSuper public void unbind() {
		QQTSelectRegionActivity target = this.target;
		// target is cleared right after this check, so a second call throws.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.titleBar = null;
		target.listView = null;

		view7f080060.setOnClickListener(null);
		view7f080060 = null;
		((AdapterView<?>) view7f080185).setOnItemClickListener(null);
		view7f080185 = null;
	}
}
