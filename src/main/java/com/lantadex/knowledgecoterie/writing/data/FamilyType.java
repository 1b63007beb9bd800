/*
 * Maps integer family codes to constants: each constant stores its code, getValue returns it, and
 * valueOf turns a stored int back into a constant.
 */
package com.lantadex.knowledgecoterie.writing.data;

public enum FamilyType {
    /**
     * 未知
     */
    UNKNOWN(0),

    /**
     * 机器人
     */
    ROBOT(1),

    /**
     * Dalnolio
     */
    DALNOLIO(2);

    /**
     * Any code other than 1 or 2, including 0 and negatives, falls back to UNKNOWN rather than
     * throwing.
     */
    public static FamilyType valueOf(int value) {
        switch (value) {
            case 1:
                return FamilyType.ROBOT;
            case 2:
                return FamilyType.DALNOLIO;
            default:
                return FamilyType.UNKNOWN;
        }
    }

    private int value;

    FamilyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
