/*
 * Holds one messaging d1.a value, built through nested builder a. c serializes this instance
 * through k_2.a.
 */
package com.google.firebase.messaging.d1;

import d.b.a.b.c.b.f0;
import d.b.a.b.c.b.k_2;

public final class b_2 {

    /**
     * Default instance whose data is null, because the builder's field starts as null.
     */
    private static final b_2 a = new a().a();

    private final com.google.firebase.messaging.d1.a b;

    b_2(com.google.firebase.messaging.d1.a data) {
        this.b = data;
    }

    public static a b() {
        return new a();
    }

    @f0(zza = 1)
    public com.google.firebase.messaging.d1.a a() {
        return this.b;
    }

    public byte[] c() {
        return k_2.a(this);
    }

    public static final class a {

        private com.google.firebase.messaging.d1.a a = null;

        a() {
        }

        public b_2 a() {
            return new b_2(this.a);
        }

        /**
         * Replaces any earlier value; returns the builder for chaining.
         */
        public a b(com.google.firebase.messaging.d1.a data) {
            this.a = data;
            return this;
        }
    }
}
