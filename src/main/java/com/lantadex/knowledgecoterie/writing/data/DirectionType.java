/*
 * Two orientation constants, horizontal and vertical, with no extra data or behavior.
 */
package com.lantadex.knowledgecoterie.writing.data;

public enum DirectionType {
    /**
     * 横向
     */
    HORIZONTAL,

    /**
     * 纵向
     */
    VERTICAL
}
