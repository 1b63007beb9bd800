package com.dalvorio.album.photoview;

/**
 * 缩放监听
 */
public interface OnScaleChangedListener {

    /**
     * 回调
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
