package com.dalvorio.util.http.builder;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.HttpRequest;
import com.dalvorio.util.http.call.HttpCall;
import com.dalvorio.util.http.call.HttpGetCall;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Name and value pairs: sent as the query by get, as an url-encoded form by post. Values are sent
 * as String.valueOf gives them.
 */
public class FormBuilder extends BaseBuilder {
    private final FormBody.Builder form = new FormBody.Builder();

    public FormBuilder(HttpRequest request) {
        super(request);
    }

    /**
     * A null value is left out of the form.
     */
    public FormBuilder add(String name, Object value) {
        if (value != null) form.add(name, String.valueOf(value));
        return this;
    }

    /**
     * The value is taken as already encoded: its % escapes are kept. A null value is left out.
     */
    public FormBuilder addEncoded(String name, Object value) {
        if (value != null) form.addEncoded(name, String.valueOf(value));
        return this;
    }

    /**
     * One pair for each value, all under the same name.
     */
    public FormBuilder addIterable(String name, Iterable<?> values) {
        for (Object value : values) add(name, value);
        return this;
    }

    public <T> HttpCall<T> get(Converter<T> converter) {
        return new HttpGetCall<>(this, converter);
    }

    @Override
    public RequestBody getRequestBody() {
        return form.build();
    }

    public <T> HttpCall<T> post(Converter<T> converter) {
        return new HttpCall<>(this, converter);
    }
}
