package com.dalvorio.album.photoview;

import android.view.View;

/**
 * 点击监听
 */
public interface OnViewTapListener {

    /**
     * 回调
     */
    void onViewTap(View view, float x, float y);
}
