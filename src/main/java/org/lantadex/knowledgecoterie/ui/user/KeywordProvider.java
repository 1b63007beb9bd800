/*
 * Supplies a new ObservableString each time it is invoked, through one shared stateless instance
 * usable wherever a no-argument Kotlin function is expected.
 */
package org.lantadex.knowledgecoterie.ui.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

final class KeywordProvider extends Lambda<ObservableString> implements Function0<ObservableString> {

    KeywordProvider() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final ObservableString invoke() {
        return new ObservableString();
    }

    public static final KeywordProvider INSTANCE;

    static {
        INSTANCE = new KeywordProvider();
    }

}
