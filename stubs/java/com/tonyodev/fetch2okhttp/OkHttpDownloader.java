// Stand-in for Fetch2's com.tonyodev.fetch2okhttp.OkHttpDownloader (library not served by the
// registry): lets Fetch download through the given OkHttp client.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Runs one blocking OkHttp call per execute, adding a Range header when resuming from a byte.
 */
public class OkHttpDownloader implements Downloader {
    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    @Override
    public Response execute(String url, long fromByte) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (fromByte > 0) builder.header("Range", "bytes=" + fromByte + "-");
        okhttp3.Response response = client.newCall(builder.build()).execute();
        ResponseBody body = response.body();
        return new Response(response.code(), body != null ? body.contentLength() : -1,
                body != null ? body.byteStream() : null, response);
    }
}
