/*
 * A mutable float width and height that can be scaled to fit inside a bounding size while keeping
 * its aspect ratio; the resize methods change this object through set and return it for chaining.
 */
package com.dalvorio.util.lang;

public final class SizeF {


    public float width;

    public float height;

    public SizeF(float width, float height) {
        this.set(width, height);
    }


    @Override
    public boolean equals(Object other) {

        if (other == null) return false;

        if (other == this) return true;

        if (other instanceof SizeF) {
            SizeF size = (SizeF) other;

            return width == size.width && height == size.height;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Zero is mapped to one value so that 0.0f and -0.0f, which compare equal, hash alike.
        int result = width == 0f ? 0 : Float.floatToIntBits(width);
        return 31 * result + (height == 0f ? 0 : Float.floatToIntBits(height));
    }


    /**
     * Keeps the ratio: 200x100 with newHeight 50 becomes 100x50. A zero height gives an infinite
     * or NaN width.
     */
    public SizeF resizeByHeight(float newHeight) {
        float newWidth = width * newHeight / height;
        return set(newWidth, newHeight);
    }

    public SizeF resizeByWidth(float newWidth) {
        float newHeight = height * newWidth / width;
        return set(newWidth, newHeight);
    }

    /**
     * Width is reduced first, then height if it is still too large. For example, 400x300 into
     * 200x200 becomes 200x150. With isZoomOut, a size smaller in both dimensions grows by the
     * smaller ratio: 100x50 into 200x200 gives ratios 2 and 4 and becomes 200x100.
     */
    public SizeF resize(SizeF size, boolean isZoomOut) {

        if (size.width < width) resizeByWidth(size.width);

        if (size.height < height) resizeByHeight(size.height);


        if (isZoomOut && width < size.width && height < size.height) {

            float xs = size.width / width;
            float ys = size.height / height;
            float rs = Math.min(xs, ys);

            float ws = width * rs;
            float hs = height * rs;
            set(ws, hs);
        }

        return this;
    }


    /**
     * 设置宽高
     */
    public SizeF set(float width, float height) {
        this.height = height;
        this.width = width;
        return this;
    }

    @Override
    public String toString() {
        return "SizeF(" + width + ", " + height + ")";
    }


}
