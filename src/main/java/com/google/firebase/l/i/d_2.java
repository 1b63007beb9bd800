/*
 * Collects encoders per class in two maps, e for object encoders and f for value encoders, and
 * produces a writer that encodes an object to a Writer. Registering a type in either map removes
 * it from the other, so each type has at most one encoder. String, Boolean and Date start with
 * value encoders. Each use of the returned writer builds a new e_2 from the maps, the fallback
 * encoder and the null-value flag, encodes the root object, then calls p on the context.
 */
package com.google.firebase.l.i;

import com.google.firebase.l.f_2;
import com.google.firebase.l.g_2;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements com.google.firebase.l.h.b_2<d_2> {

    /**
     * Default fallback; the singleton a.a throws for whatever type reaches it.
     */
    private static final com.google.firebase.l.d_2<Object> a_4 = a.a;

    private static final f_2<String> b = (value, context) -> context.c(value);

    private static final f_2<Boolean> c = (value, context) -> context.d(value);

    private static final b_2 d = new b_2();

    private final Map<Class<?>, com.google.firebase.l.d_2<?>> e = new HashMap<>();

    private final Map<Class<?>, f_2<?>> f = new HashMap<>();

    /**
     * Fallback passed to each context; no method of this class changes it from a_4.
     */
    private com.google.firebase.l.d_2<Object> g = d_2.a_4;
    /**
     * Set through h(boolean) and passed to each new context.
     */
    private boolean h = false;

    public d_2() {
        m(String.class, b);
        m(Boolean.class, c);
        m(Date.class, d);
    }

    // Fallback encoder: fails for any type without a registered encoder.
    static void access$3400(Object object, com.google.firebase.l.e_2 context) {
        // The message names the object's canonical class name; object must be non-null because
        // getClass is called.
        throw new com.google.firebase.l.b_2("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }

    public com.google.firebase.l.a f() {
        return new com.google.firebase.l.a() {
            @Override
            public void a(Object object, Writer writer) throws IOException {
                e_2 context = new e_2(writer, d_2.this.e, d_2.this.f, d_2.this.g, d_2.this.h);
                context.h(object, false);
                context.p();
            }
        };
    }

    /**
     * Lets a configurator register its encoders through the a and m methods; returns this for
     * chaining.
     */
    public d_2 g(com.google.firebase.l.h.a configurator) {
        configurator.a(this);
        return this;
    }

    public d_2 h(boolean ignoreNullValues) {
        this.h = ignoreNullValues;
        return this;
    }

    @Override
    public <T> d_2 a(Class<T> type, com.google.firebase.l.d_2<? super T> encoder) {
        this.e.put(type, encoder);
        this.f.remove(type);
        return this;
    }

    public <T> d_2 m(Class<T> type, f_2<? super T> encoder) {
        this.f.put(type, encoder);
        this.e.remove(type);
        return this;
    }

    private static final class b_2 implements f_2<Date> {
        /**
         * Formats in UTC with millisecond precision and a literal Z suffix; the time zone is set
         * once in the static block below.
         */
        private static final DateFormat a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            a.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void a(Date date, g_2 context) throws IOException {
            context.c(a.format(date));
        }
    }
}
