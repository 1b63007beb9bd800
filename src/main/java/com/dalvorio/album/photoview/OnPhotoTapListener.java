package com.dalvorio.album.photoview;

import android.widget.ImageView;

/**
 * 照片的监听
 */
public interface OnPhotoTapListener {

    /**
     * 轻拍照片时回调
     */
    void onPhotoTap(ImageView view, float x, float y);
}
