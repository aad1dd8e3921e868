/*
 * Starts category requests only when AppSettings reports a network. Otherwise it shows the
 * caller's string resource as a long toast and sends no request. Both overloads pass an empty
 * RequestParams to RestApiClient.get, which runs asynchronously, so results arrive only through
 * the JsonHttpResponseHandler given here.
 */
package com.rennorel.ioswallpaper.apiModel;

import android.content.Context;
import android.widget.Toast;

import util.AppSettings;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ApiClient {

    /**
     * Requests the fixed path category.json exactly as written. message is a string resource id,
     * not literal text.
     */
    public static void getCategoryListServer(int message, Context context, JsonHttpResponseHandler responseHandler) {
        if (AppSettings.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            RestApiClient.get(context, "category.json", params, responseHandler);
        } else {
            // Nothing reaches responseHandler on this branch, so the toast is the caller's only
            // sign that no request was made.
            Toast.makeText(context, context.getString(message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * url is passed as the request URL exactly as given. Nothing is added in front of it or
     * after it.
     */
    public static void getCategoryListServer(String url, int message, Context context, JsonHttpResponseHandler responseHandler) {
        if (AppSettings.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            RestApiClient.get(context, url, params, responseHandler);
        } else {
            Toast.makeText(context, context.getString(message), Toast.LENGTH_LONG).show();
        }
    }
}
