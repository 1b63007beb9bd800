package com.dalvorio.util.dao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SQL text built in pieces, with its values kept apart as parameters for the "?" in the text, in
 * the order they are added.
 */
public class SQLBuilder {
    private final StringBuilder content = new StringBuilder();
    private final List<Object> params = new ArrayList<>();

    public SQLBuilder(String... content) {
        content(content);
    }

    public String content() {
        return content.toString();
    }

    /**
     * Appends the pieces with no separator, so each carries its own spacing.
     */
    public SQLBuilder content(String... pieces) {
        for (String piece : pieces) content.append(piece);
        return this;
    }

    public Object[] params() {
        return params.toArray();
    }

    public SQLBuilder params(Object... values) {
        Collections.addAll(params, values);
        return this;
    }
}
