package com.dalvorio.util.http.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.builder.BaseBuilder;
import com.dalvorio.util.lang.Function;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One call of a built request, a POST of the builder's body unless a subclass builds it otherwise.
 * The converter reads the response on the calling thread for execute(), on OkHttp's background
 * thread for execute(callback).
 */
public class HttpCall<T> {
    private static final String TAG = "HttpCall";
    private final BaseBuilder builder;
    private final Converter<T> converter;
    private Call call;
    private Function.F0 onFail;

    public HttpCall(BaseBuilder builder, Converter<T> converter) {
        this.builder = builder;
        this.converter = converter;
    }

    protected Request getRequest(BaseBuilder builder) {
        return builder.getBuilder().post(builder.getRequestBody()).build();
    }

    private Call newCall() {
        call = builder.getRequest().getClient().newCall(getRequest(builder));
        return call;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    /**
     * Sends the request on the calling thread; null when it or the converter fails.
     */
    public T execute() {
        try (Response response = newCall().execute()) {
            return converter.apply(response);
        } catch (Exception e) {
            Log.w(TAG, "request failed", e);
            return null;
        }
    }

    /**
     * Sends the request in the background and hands the converter's result to callback on the main
     * thread. A failed request or converter goes to onFail when it is set, else gives callback
     * null; a cancelled call always gives callback null, so that it can ask isCanceled().
     */
    public void execute(Function.F1<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.w(TAG, "request failed", e);
                main.post(() -> {
                    if (onFail != null && !isCanceled()) onFail.apply();
                    else callback.apply(null);
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                T result;
                try (response) {
                    result = converter.apply(response);
                } catch (Exception e) {
                    onFailure(c, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                }
                main.post(() -> callback.apply(result));
            }
        });
    }

    public boolean isCanceled() {
        return call != null && call.isCanceled();
    }

    public HttpCall<T> setOnFail(Function.F0 onFail) {
        this.onFail = onFail;
        return this;
    }
}
