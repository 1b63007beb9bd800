/*
 * Connects PictureActivity's annotated fields and click handlers to its views. The constructor
 * looks up each required view under the given root, assigns it to the matching activity field, and
 * puts click listeners on back, the confirm button and the album name area. unbind clears all
 * these fields and listeners once, so the binding no longer refers to the activity or its views; a
 * second call throws IllegalStateException.
 */
package com.dalvorio.album.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class PictureActivity_ViewBinding implements Unbinder {
    private PictureActivity target;
    private View backClickView;
    private View albumNameClickView;
    private View textButtonClickView;

    public PictureActivity_ViewBinding(PictureActivity activity) {
        // Uses the window's decor view as the root, so it has to run after setContentView or the
        // ids cannot be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public PictureActivity_ViewBinding(PictureActivity target, View view) {
        this.target = target;

        // The description names the field and the method for the error raised when the id is
        // missing from the layout.
        View back = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(back, R.id.back, "field 'back'", FontTextView.class);
        // Kept so that unbind can remove the listener from this view.
        backClickView = back;
        // Debouncing drops clicks that arrive in quick succession, so a double tap calls
        // onBackClicked only once.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });

        target.title = Utils.findRequiredViewAsType(view, com.taobao.accs.R.id.title, "field 'title'", TextView.class);

        View textButton = Utils.findRequiredView(view, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
        target.textButton = Utils.castView(textButton, R.id.textButton, "field 'textButton'", TextView.class);
        textButtonClickView = textButton;
        textButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextButtonClicked(v);
            }
        });

        target.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", LinearLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // albumNameView is declared as a plain View, so it needs no cast.
        View albumNameView = Utils.findRequiredView(view, R.id.albumNameView, "field 'albumNameView' and method 'onAlbumNameViewClicked'");
        target.albumNameView = albumNameView;
        albumNameClickView = albumNameView;
        albumNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlbumNameViewClicked();
            }
        });

        target.albumNameText = Utils.findRequiredViewAsType(view, R.id.albumNameText, "field 'albumNameText'", TextView.class);
        target.albumNameIcon = Utils.findRequiredViewAsType(view, R.id.albumNameIcon, "field 'albumNameIcon'", FontTextView.class);
    }

    @Override
    public void unbind() {
        PictureActivity target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.textButton = null;
        target.titleBar = null;
        target.recyclerView = null;
        target.albumNameView = null;
        target.albumNameText = null;
        target.albumNameIcon = null;

        // The anonymous listeners capture target, so they are removed so that the views stop
        // holding the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        textButtonClickView.setOnClickListener(null);
        textButtonClickView = null;
        albumNameClickView.setOnClickListener(null);
        albumNameClickView = null;
    }
}
