/*
 * Stand-in for the HTTP helper library (not served by Maven Central): posts a form with okhttp,
 * parses the JSON answer with gson into the given class and hands it to the callback on the main
 * thread; any failure hands it null.
 */
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HTTPCaller {

    private static HTTPCaller instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static synchronized HTTPCaller getInstance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    /**
     * The header array is never read in this stub, so no request headers are sent, whereas the
     * library adds these pairs to the request as headers.
     */
    public <T> void post(final Class<T> clazz, String url, NameValuePair[] header, List<NameValuePair> params,
                         final RequestDataCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (NameValuePair p : params) {
            body.add(p.getName(), p.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                try {
                    if (response.isSuccessful()) {
                        result = gson.fromJson(response.body().string(), clazz);
                    }
                } catch (Exception e) {
                    result = null;
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private <T> void deliver(final RequestDataCallback<T> callback, final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.dataCallback(result);
            }
        });
    }
}
