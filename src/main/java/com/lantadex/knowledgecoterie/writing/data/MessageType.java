/*
 * Four kinds of touch event: move, press down, lift up, and going out of bounds.
 */
package com.lantadex.knowledgecoterie.writing.data;

public enum MessageType {
    /**
     * 移动
     */
    MOVE,

    /**
     * 按下
     */
    DOWN,

    /**
     * 抬起
     */
    UP,

    /**
     * 出界
     */
    OUT
}
