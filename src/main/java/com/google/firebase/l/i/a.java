/*
 * Singleton fallback encoder that hands every object to d_2's handler, which throws for its type.
 */
package com.google.firebase.l.i;

public final class a implements com.google.firebase.l.d_2 {
    public static final a a = new a();

    private a() {
    }

    @Override
    public final void a(Object object, Object context) {
        d_2.access$3400(object, (com.google.firebase.l.e_2) context);
        throw null;
    }
}
