/*
 * Plain bean holding a category's numeric id and name through getter and setter pairs, with no
 * checks on either value.
 */
package com.lantadex.knowledgecoterie.entity.base;

/**
 * The category that addClassification.htm created: its id and name.
 */
public class QQTAddClassification {

    /**
     * Reads as 0 until set; the name reads as null.
     */
    private long classificationId;
    private String classificationName;

    public long getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(long classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }
}
