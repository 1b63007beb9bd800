/*
 * Sets ItemViewHolder.iconItem to the view with that id under source, and clears it again in
 * unbind. findRequiredViewAsType throws if the view is absent or of another type, and unbind
 * throws if it is called twice.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.writing.IconItemView;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.iconItem = Utils.findRequiredViewAsType(source, R.id.iconItem, "field 'iconItem'", IconItemView.class);
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconItem = null;
  }
}
