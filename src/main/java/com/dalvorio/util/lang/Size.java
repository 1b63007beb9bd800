package com.dalvorio.util.lang;

/**
 * Whole-pixel width and height; the int twin of SizeF.
 */
public final class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.set(width, height);
    }

    /**
     * Shrinks this to fit inside size, keeping the aspect ratio. It enlarges only when isZoomOut is
     * set and both sides are strictly smaller.
     */
    public Size resize(Size size, boolean isZoomOut) {
        if (size.width < width) resizeByWidth(size.width);
        if (size.height < height) set(width * size.height / height, size.height);
        if (isZoomOut && width < size.width && height < size.height) {
            float rs = Math.min(size.width * 1f / width, size.height * 1f / height);
            set(Math.round(width * rs), Math.round(height * rs));
        }
        return this;
    }

    /**
     * Keeps the aspect ratio: 400x300 resized to width 200 gives 200x150.
     */
    public Size resizeByWidth(int newWidth) {
        return set(newWidth, height * newWidth / width);
    }

    public Size set(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    public String toString() {
        return "Size(" + width + ", " + height + ")";
    }
}
