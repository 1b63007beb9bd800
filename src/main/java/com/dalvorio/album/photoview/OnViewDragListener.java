/*
 * Public callback that receives dx and dy through onDrag.
 */
package com.dalvorio.album.photoview;

public interface OnViewDragListener {

    /**
     * 回调
     */
    void onDrag(float dx, float dy);
}
