/*
 * Provides an ObservableField of String whose get never returns null, so bindings and callers can
 * use the value directly.
 */
package org.lantadex.knowledgecoterie.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public final class ObservableString extends ObservableField<String> {
    public ObservableString() {}

    public ObservableString(String str) {
        super(str);
    }

    public ObservableString(Observable... dependencies) {
        super(dependencies);
    }

    @NonNull
    @Override
    public String get() {
        // A stored null, from the no-argument constructor or set(null), reads back as the empty
        // string.
        String value = super.get();
        return value == null ? "" : value;
    }
}
