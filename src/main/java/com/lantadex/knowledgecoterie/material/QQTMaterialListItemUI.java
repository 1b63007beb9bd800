/*
 * Shows one row of a material list. The constructor inflates the row's layout into this
 * LinearLayout and then binds its child views to the public fields. updateIcon picks the glyph
 * shown on the row's button from an integer state.
 */
package com.lantadex.knowledgecoterie.material;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMaterialListItemUI extends LinearLayout {

    @BindView(R.id.checked)
    public CheckBox checked;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.describe)
    public TextView describe;
    @BindView(R.id.states)
    public TextView states;
    @BindView(R.id.button)
    public FontTextView button;
    @BindView(R.id.arrow)
    public FontTextView arrow;
    @BindView(R.id.fileIcon)
    public FontTextView fileIcon;
    @BindView(R.id.layout)
    public ConstraintLayout layout;

    /**
     * Binding must run after inflation, because the views are looked up among this layout's own
     * children. ButterKnife.bind on a View uses the view itself as the search root.
     */
    public QQTMaterialListItemUI(Context context) {
        super(context);
        inflate(context, R.layout.material_list_item_ui, this);
        ButterKnife.bind(this);
    }

    /**
     * Every branch makes the button visible, so only the glyph varies. For example, state 1 shows
     * icon_pause; 2, 3 and 4 all show icon_play; 0 shows icon_time. Any other value, such as -1 or
     * 5, falls to the final branch and also shows icon_pause.
     */
    public void updateIcon(int state) {
        if (state == 1) {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_pause);
        } else if (state == 2) {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_play);
        } else if (state == 3) {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_play);
        } else if (state == 4) {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_play);
        } else if (state == 0) {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_time);
        } else {
            button.setVisibility(VISIBLE);
            button.setText(R.string.icon_pause);
        }
    }
}
