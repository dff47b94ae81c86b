/*
 * Wraps an OkHttp callback: onResponse reads the body on OkHttp's thread, parses it with Gson into
 * the given class and closes the response, then posts success or failure to the main thread.
 * Subclasses must implement success; failure does nothing unless overridden.
 */
package com.torterex.kewuyou.fast.model.http;

import com.torterex.kewuyou.fast.app.utils.JsonUtil;
import com.torterex.kewuyou.fast.app.utils.MainThreadExecutor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the reply into T and calls success or failure on the main thread.
 */
public abstract class CallbackPro<T> implements Callback {

    public enum ErrorType {
        /** The server could not be reached. */
        NETWORK,
        /** The server answered with an HTTP error. */
        HTTP,
        /** The reply could not be parsed. */
        PARSE
    }

    private final Class<T> mClass;

    public CallbackPro(Class<T> clazz) {
        mClass = clazz;
    }

    public abstract void success(T t);

    /**
     * Network failures pass -1 as responseCode; HTTP and parse failures pass the real status code.
     */
    public void failure(ErrorType type, int responseCode) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        MainThreadExecutor.getHandler().post(() -> failure(ErrorType.NETWORK, -1));
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        T t = null;
        try {
            // Only a 2xx reply is parsed; otherwise t stays null and the main-thread step reports
            // HTTP.
            if (response.isSuccessful()) {
                t = JsonUtil.fromJson(response.body().string(), mClass);
            }
        } catch (Exception e) {
            // A body that fails to read or isn't valid JSON ends here and becomes a PARSE failure
            // carrying the status, such as 200.
            t = null;
        } finally {
            // Closed before posting, so the posted lambda uses only the saved code and
            // isSuccessful, never the body.
            response.close();
        }
        T result = t;
        MainThreadExecutor.getHandler().post(() -> {
            if (result != null) {
                success(result);
            } else {
                failure(response.isSuccessful() ? ErrorType.PARSE : ErrorType.HTTP, code);
            }
        });
    }
}
