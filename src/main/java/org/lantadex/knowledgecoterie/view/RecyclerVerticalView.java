/*
 * A vertical list with a row divider taken from the list_line drawable, a linear layout manager
 * and no overscroll effect; nested scrolling is on so it can work with a scrolling parent.
 */
package org.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

public final class RecyclerVerticalView extends RecyclerView {


    public RecyclerVerticalView(Context context, AttributeSet attribute) {
        super(context, attribute);

        // Vertical orientation, so the divider is drawn between rows.
        DividerItemDecoration line = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_line);
        // If the drawable lookup returns null, the decoration keeps its default divider from the
        // theme.
        if (drawable != null) {
            line.setDrawable(drawable);
        }
        this.addItemDecoration(line);
        setLayoutManager(new LinearLayoutManager(context));
        setOverScrollMode(OVER_SCROLL_NEVER);
        // With nested scrolling on, a coordinating parent can react to this list's scrolls.
        setNestedScrollingEnabled(true);
    }
}
