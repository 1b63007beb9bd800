/*
 * Public callback that receives a RectF through onMatrixChanged.
 */
package com.dalvorio.album.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    /**
     * 回调
     */
    void onMatrixChanged(RectF rect);
}
