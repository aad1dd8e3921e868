/*
 * Wraps one static AsyncHttpClient that every request goes through. get resets the connect and
 * response timeouts before each request and passes the URL to the client unchanged.
 */
package com.rennorel.ioswallpaper.apiModel;

import android.content.Context;

import util.AppSettings;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import util.UrlUtils;

public class RestApiClient {
    /**
     * Shared by all callers, so the timeouts set on it apply to every request.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    public static final String BASE_URL = "/player/";
    /**
     * 1000 * 120 = 120000 ms, two minutes, used for both the connect and the response timeout.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 120;

    public static void setTImeout() {
        client.setConnectTimeout(DEFAULT_TIMEOUT);
        client.setResponseTimeout(DEFAULT_TIMEOUT);
    }

    public static void get(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        setTImeout();
        try {
            // Exceptions thrown while the request is being started are only printed. Failures that
            // happen later reach the response handler.
            client.get(context, url, params, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getFinalUrl(String endpoints) {
        return UrlUtils.buildUrl(new StringBuilder(), AppSettings.baseUrl, BASE_URL, endpoints);
    }
}
