package com.mivavia.koyeel.utils;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivavia.koyeel.interfaces.IResult;

/**
 * Sends a GET to the given URL as soon as it is constructed and tells the IResult how it ended,
 * on the main thread. The response body is not read.
 */
public class RequestAPI {

    private static RequestQueue requestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public RequestAPI(final IResult result, Context context, String requestUrl) {
        final String requestType = Uri.parse(requestUrl).getQueryParameter("request");
        getRequestQueue(context).add(new StringRequest(Request.Method.GET, requestUrl,
                response -> result.notifySuccess(requestType),
                error -> result.notifyError(requestType)));
    }
}
