/*
 * Public callback that receives the ImageView passed to onOutsidePhotoTap.
 */
package com.dalvorio.album.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    /**
     * 回调
     */
    void onOutsidePhotoTap(ImageView imageView);
}
