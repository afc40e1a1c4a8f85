/*
 * Sends GET and POST requests through one static AsyncHttpClient shared by every instance, after
 * checking connectivity. Each constructor stores the context and writes its header map (an
 * optional Authorization token, a Csrf-Token and Accept JSON) onto that shared client with a
 * 60-second timeout. Because the client is shared, those headers stay on it for later requests
 * from any instance. Each request resolves its path with getAbsoluteUrl, logs the URL and
 * parameters, and keeps its handle for cancelRequest.
 */
package com.gartevex.edaPathfinder.api;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.utils.Constant;

import java.util.HashMap;
import java.util.Set;

/**
 * API class handles all the HTTP calls.
 *
 */

public class UserAPI {

    private static AsyncHttpClient client = new AsyncHttpClient();
    private Context context;
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Holds only the latest get or post; each new request replaces it, so cancelRequest can stop
     * only that one.
     */
    private RequestHandle request;

    public UserAPI(Context context, String token) {
        // With a null token no Authorization entry is added; init still sets the other headers.
        if (token != null) {
            headers.put("Authorization", token);
        }
        init(context);
    }

    public UserAPI(Context context) {
        init(context);
    }

    public Context getContext() {
        return context;
    }

    private void init(Context context) {
        this.context = context;
        headers.put("Csrf-Token", "YOUR_CSRF_TOKEN");
        client.setTimeout(60000);
        setClientHeader();
    }

    private void setClientHeader() {
        headers.put("Accept", "application/json");
        // Add headers to client for all api calls
        Set<String> keys = headers.keySet();
        // Copies the whole map, so the Authorization entry put before init reaches the client too;
        // entries added after this loop would not.
        for (String key : keys) {
            client.addHeader(key, headers.get(key));
        }
    }

    private void showParams(RequestParams params) {
        if (params != null) {
            Log.e("Params", "*****");
            System.out.println(params.toString());
        }
    }

    /**
     * relativeUrl is appended as given, with no check for a leading slash. The base address is the
     * system property pathfinder.apiUrl, by default the live service.
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        String finalUrl = System.getProperty("pathfinder.apiUrl", "https://app.example/pathfinder/API/index_dev.php/") + relativeUrl;
        Log.e("URL", "*****");
        System.out.println(finalUrl);

        return finalUrl;
    }

    public void cancelRequest() {
        if (request != null && !request.isCancelled()) {
            request.cancel(true);
        }
    }

    public void getRequest(String url, RequestParams params, MYResponse response) {
        // Offline, nothing is sent and request keeps its previous handle; the callback gets the
        // localized no-internet message through onError instead.
        if (Constant.isInternetAvailable(getContext())) {
            url = getAbsoluteUrl(url);
            showParams(params);
            request = client.get(url, params, response);
        } else {
            response.onError(getContext().getString(R.string.errorNoInternet));
        }
    }

    public void postRequest(String url, RequestParams params, MYResponse response) {
        if (Constant.isInternetAvailable(getContext())) {
            url = getAbsoluteUrl(url);
            showParams(params);
            // Pass the response to the response handler which can handle the result
            request = client.post(url, params, response);
        } else {
            response.onError(getContext().getString(R.string.errorNoInternet));
        }
    }

}
