/*
 * Enumerates fifteen corner selections: all, sides, single corners, diagonals and OTHER_ variants.
 */
package com.dalvorio.common.image;

public enum CornerType {
    ALL, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_RIGHT, OTHER_BOTTOM_LEFT
}
