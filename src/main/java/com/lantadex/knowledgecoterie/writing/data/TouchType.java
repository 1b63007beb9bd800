/*
 * Three touch modes: moving, handwriting strokes, and erasing.
 */
package com.lantadex.knowledgecoterie.writing.data;

public enum TouchType {
    /**
     * 移动
     */
    MOVE,

    /**
     * 划线书写
     */
    HAND_WRITE,

    /**
     * 擦除
     */
    ERASE
}
