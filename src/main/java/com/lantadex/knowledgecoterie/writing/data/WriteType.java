/*
 * Pen styles, each tied to a byte code: getValue returns a style's code, and valueOf maps a byte
 * back to its style.
 */
package com.lantadex.knowledgecoterie.writing.data;

public enum WriteType {
    /**
     * 画笔
     */
    TYPE_BRUSH((byte) 0x00),

    /**
     * 钢笔（从左到右）
     */
    TYPE_PEN_L_TO_R((byte) 0x01),

    /**
     * 钢笔（从右到左）
     */
    TYPE_PEN_R_TO_L((byte) 0x02),

    /**
     * 荧光笔
     */
    TYPE_PEN_MARKING((byte) 0x03);

    /**
     * Unknown bytes, including negatives, fall back to TYPE_BRUSH, the same result as code 0.
     */
    public static WriteType valueOf(byte value) {
        switch (value) {
            case 0x01:
                return WriteType.TYPE_PEN_L_TO_R;
            case 0x02:
                return WriteType.TYPE_PEN_R_TO_L;
            case 0x03:
                return WriteType.TYPE_PEN_MARKING;
            default:
                return WriteType.TYPE_BRUSH;
        }
    }

    private final byte value;

    WriteType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
