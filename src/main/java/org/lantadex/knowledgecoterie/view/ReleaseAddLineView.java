/*
 * A row that inflates its icon and text from a view binding into itself and forwards clicks on
 * either child to one listener.
 */
package org.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lantadex.knowledgecoterie.databinding.UiReleaseAddLineBinding;

public final class ReleaseAddLineView extends LinearLayout {

    private final UiReleaseAddLineBinding binding;

    public ReleaseAddLineView(Context context, AttributeSet attribute) {
        super(context, attribute);
        this.binding = UiReleaseAddLineBinding.inflate(LayoutInflater.from(context), this, true);
    }


    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is attached to both children rather than to the row itself, so the view
        // passed on is the tapped child; a null listener makes taps do nothing.
        this.binding.iconUi.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
        this.binding.textUi.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }
}
