/*
 * Looks up the photoView and loadImage views in a fragment's root view and stores them in that
 * fragment's fields; unbind later clears those fields, so the fragment must not use them
 * afterwards.
 */
package com.dalvorio.album;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.album.photoview.PhotoView;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public class ShowImageActivity$PhotoFragment_ViewBinding implements Unbinder {
  private ShowImageActivity.PhotoFragment target;

  public ShowImageActivity$PhotoFragment_ViewBinding(ShowImageActivity.PhotoFragment target,
      View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.loadImage, "field 'loadImage'", GifImageView.class);
  }

  @Override
  public void unbind() {
    ShowImageActivity.PhotoFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.loadImage = null;
  }
}
