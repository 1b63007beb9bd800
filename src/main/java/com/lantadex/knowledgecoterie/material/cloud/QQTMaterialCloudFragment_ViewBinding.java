/*
 * Connects the fragment to its layout. It looks up the path bar, the list and the layout by id,
 * assigns them to the fragment's fields, and sends the list's item clicks and long clicks to
 * cloudOnItemClicked and cloudOnItemLongClicked. unbind reverses all of this, and it can run only
 * once.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTMaterialCloudFragment_ViewBinding implements Unbinder {
    private QQTMaterialCloudFragment target;

    /**
     * Kept so the list's listeners can still be removed after the fragment's field is nulled.
     */
    private View cloudListViewRef;

    @UiThread
    public QQTMaterialCloudFragment_ViewBinding(final QQTMaterialCloudFragment target, View source) {
        this.target = target;

        target.cloudPathUi = Utils.findRequiredViewAsType(source, R.id.cloudPathUi, "field 'cloudPathUi'", QQTMaterialCloudPathUI.class);
        View view;
        // The description names every binding on this view and is used in the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.cloudListView, "field 'cloudListView', method 'cloudOnItemClicked', and method 'cloudOnItemLongClicked'");
        target.cloudListView = Utils.castView(view, R.id.cloudListView, "field 'cloudListView'", QQTMaterialCloudListView.class);
        cloudListViewRef = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.cloudOnItemClicked(parent, itemView, position, id);
            }
        });
        ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Returns the fragment's result, which decides whether the long press is consumed.
                return target.cloudOnItemLongClicked(parent, itemView, position, id);
            }
        });

        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QQTMaterialCloudFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cloudPathUi = null;
        target.cloudListView = null;
        target.constraintLayout = null;

        ((AdapterView<?>) cloudListViewRef).setOnItemClickListener(null);
        ((AdapterView<?>) cloudListViewRef).setOnItemLongClickListener(null);
        cloudListViewRef = null;
    }
}
