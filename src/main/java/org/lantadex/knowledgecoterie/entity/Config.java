/*
 * Mutable pair of a long id, which is zero until set, and a string value, which is null until set.
 */
package org.lantadex.knowledgecoterie.entity;

public final class Config {

    private long id;
    private String value;

    public final long getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
