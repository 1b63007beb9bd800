/*
 * Plain holder for a single coterie id with a getter and setter.
 */
package com.lantadex.knowledgecoterie.entity.base;

public class QQTNewCoterie {

    private long coterieId;

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }
}
