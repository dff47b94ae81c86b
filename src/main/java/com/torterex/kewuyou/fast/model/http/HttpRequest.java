/*
 * Builds form POSTs from a parameter map and sends them with one shared OkHttp client, either
 * queued or on the calling thread. Before sending, the target may be moved to the server-address
 * setting, keeping the path and query.
 */
package com.torterex.kewuyou.fast.model.http;

import com.torterex.kewuyou.fast.app.utils.SPUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the POS server.
 */
public class HttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Posts asynchronously; the callback runs on OkHttp's thread.
     */
    public static void post(String url, Map<String, ?> params, Callback callback) {
        CLIENT.newCall(request(url, params)).enqueue(callback);
    }

    /**
     * Posts on the calling thread and returns the response body.
     */
    public static String postSync(String url, Map<String, ?> params) throws IOException {
        // try-with-resources closes the response on every path, including the thrown HTTP error.
        try (Response response = CLIENT.newCall(request(url, params)).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException such as "HTTP 500", so callers handle it
                // like a network failure.
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    private static Request request(String url, Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Each value is sent as String.valueOf, so a null value goes as the text "null"
                // and a number as its decimal text.
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return new Request.Builder().url(target(url)).post(form.build()).build();
    }

    /**
     * With the server-address setting, the request goes to that scheme, host and port, path kept.
     */
    private static HttpUrl target(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, on the caller's thread,
        // before any call is queued.
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = SPUtils.getString(SPUtils.SERVER_ADDRESS, "");
        if (server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
