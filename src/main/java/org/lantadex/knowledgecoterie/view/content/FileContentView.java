/*
 * Shows a file item as an icon and its name, set through the data binding's file-name variable.
 * The view observes one lifecycle at a time. setDataSource removes it from the previous owner's
 * lifecycle before adding it to the new one, and detaching from the window removes it again. Click
 * and long-click listeners are forwarded to the icon, the row layout, the name and the container,
 * so a touch on any of them reaches the same listener.
 */
package org.lantadex.knowledgecoterie.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lantadex.knowledgecoterie.databinding.UiContentFileBinding;

import org.lantadex.knowledgecoterie.entity.json.ContentJson;

public final class FileContentView extends LinearLayout implements LifecycleObserver {

    private final UiContentFileBinding binding;
    private Lifecycle boundLifecycle;

    public FileContentView(Context context) {
        this(context, null);
    }

    public FileContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = UiContentFileBinding.inflate(LayoutInflater.from(context), this, true);
        // Existing params are reused if present, but width is always set to MATCH_PARENT and
        // height to WRAP_CONTENT.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams() != null ? getLayoutParams() :
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
    }

    public final void setDataSource(LifecycleOwner owner, ContentJson json) {
        // When the view is rebound to another owner, dropping the old registration keeps it from
        // staying subscribed to two lifecycles at once.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
        }
        boundLifecycle = owner.getLifecycle();
        boundLifecycle.addObserver(this);
        // Only the file name is shown; the rest of the item is not used here.
        binding.setFileName(json.getFileName());
    }

    @Override
    public final void setOnClickListener(OnClickListener l) {
        // Setting the listener on each child as well as on super lets a tap on the icon, the row
        // or the name trigger it.
        binding.iconUi.setOnClickListener(l);
        binding.layout.setOnClickListener(l);
        binding.nameUi.setOnClickListener(l);
        super.setOnClickListener(l);
    }

    @Override
    public final void setOnLongClickListener(OnLongClickListener l) {
        // Long clicks are forwarded the same way as clicks, including to the container through
        // super.
        binding.iconUi.setOnLongClickListener(l);
        binding.layout.setOnLongClickListener(l);
        binding.nameUi.setOnLongClickListener(l);
        super.setOnLongClickListener(l);
    }

    public final void attachedToWindow(ContentJson json) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // boundLifecycle stays set after this, so a later setDataSource removes the observer again
        // before adding it.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }
}
