/*
 * A grid list meant to sit inside another scrolling container: it picks its column count from the
 * screen's shape and turns off its own scrolling in both directions.
 */
package org.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvorio.common.util.CxtUtil;

public final class RecyclerGridView extends RecyclerView {


    public RecyclerGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        DisplayMetrics metrics = CxtUtil.getDisplayMetrics(context);
        int spanCount = 4;
        // Landscape screens (wider than tall) get 6 columns and portrait screens get 4; for
        // example, 1920x1080 pixels gives 6.
        if (metrics.widthPixels > metrics.heightPixels) {
            spanCount = 6;
        }


        // Both scroll checks return false, so the grid never scrolls itself and leaves scrolling
        // to its parent.
        this.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        this.setNestedScrollingEnabled(false);
        this.setHasFixedSize(true);
        this.setFocusable(false);
    }
}
