package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpResponse;
import logging.Logger;
import util.CommonUtils;

/**
 * Base of the push SDK's request channels. A request is a map of "httpRequestUrl",
 * "httpRequestType" (GET or POST), "httpRequestContentType", "httpRequestHeaderAccept",
 * "httpUserAgent", "payload" (the body) and "httpRequestExtraData" (handed back with the
 * response). It runs on a background thread and its response comes back through onError on the
 * main thread; without a network it is not sent, and the channel resends its kept request from
 * onRequestFinished once the network returns.
 */
public abstract class RequestDispatcher {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "pushio-request");
        thread.setDaemon(true);
        return thread;
    });

    public Context context;

    /** The shared channel for link and generic requests. */
    public static RequestSender getInstance(Context context) {
        return RequestSender.getContextInstance(context);
    }

    public void init(Context context) {
        this.context = context;
        ReceiverRegistry.instance.register(this, context);
    }

    public void sendRequest(Map params) {
        executeRequest(params);
    }

    public final void executeRequest(Map params) {
        final String url = (String) params.get("httpRequestUrl");
        if (TextUtils.isEmpty(url)) {
            Logger.log(2, "PIOReqM eR request url is empty");
            return;
        }
        if (context != null && !CommonUtils.isNetworkAvailable(context)) {
            Logger.log(2, "PIOReqM eR Network unavailable, request postponed");
            return;
        }
        final Map request = new java.util.HashMap(params);
        EXECUTOR.execute(() -> {
            HttpResponse response = execute(url, request);
            new Handler(Looper.getMainLooper()).post(() -> onError(response));
        });
    }

    private static HttpResponse execute(String url, Map params) {
        HttpResponse response = new HttpResponse();
        Object extra = params.get("httpRequestExtraData");
        response.extraData = extra;
        response.extra = extra;
        response.apiKey = extra;
        response.requestKey = extra;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            String method = (String) params.get("httpRequestType");
            connection.setRequestMethod(TextUtils.isEmpty(method) ? "GET" : method);
            setHeader(connection, "Content-Type", params.get("httpRequestContentType"));
            setHeader(connection, "Accept", params.get("httpRequestHeaderAccept"));
            setHeader(connection, "User-Agent", params.get("httpUserAgent"));
            String payload = (String) params.get("payload");
            if (payload != null && !"GET".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
            }
            response.statusCode = connection.getResponseCode();
            InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            response.body = body;
            if (response.statusCode >= 400) {
                response.error = body;
            }
        } catch (Exception e) {
            response.statusCode = -1;
            response.error = e.getMessage();
            Logger.log(2, "PIOReqM eR " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    private static void setHeader(HttpURLConnection connection, String name, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            connection.setRequestProperty(name, value.toString());
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** Resends the request kept while the network was away. */
    public abstract void onRequestFinished();

    /** Gets every response of this channel, successful or not. */
    public abstract void onError(HttpResponse response);
}
