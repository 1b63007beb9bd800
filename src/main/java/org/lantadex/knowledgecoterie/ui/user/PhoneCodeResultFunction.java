/*
 * One-argument callback that takes the string returned by PhoneCodeActivity and stores it in the
 * reset-password model's code field, reaching the activity through the listener that created it.
 */
package org.lantadex.knowledgecoterie.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhoneCodeResultFunction extends Lambda implements Function1 {

    final PhoneCodeClickListener listener;

    PhoneCodeResultFunction(PhoneCodeClickListener listener) {
        super(1);
        this.listener = listener;
    }

    public final void invoke(String it) {
        this.listener.activity.getModel().getCode().set(it);
    }

    /**
     * Generic Function1 entry point: the argument is cast to String, so a value of another type
     * throws ClassCastException, and Unit is returned as Kotlin callers expect.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

}
