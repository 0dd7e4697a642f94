// Stand-in for Fetch2's com.tonyodev.fetch2core.Downloader (library not served by the registry): the
// HTTP client Fetch downloads through. Its shape is this stand-in's own, not the library's.
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface Downloader {

    /** Opens url; a fromByte above 0 asks the server for the rest of the file from that byte on. */
    Response execute(String url, long fromByte) throws IOException;

    final class Response implements Closeable {
        public final int code;
        /** Length of this response's body, or -1 when the server did not say. */
        public final long contentLength;
        public final InputStream byteStream;
        private final Closeable closeable;

        public Response(int code, long contentLength, InputStream byteStream, Closeable closeable) {
            this.code = code;
            this.contentLength = contentLength;
            this.byteStream = byteStream;
            this.closeable = closeable;
        }

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }

        @Override
        public void close() throws IOException {
            if (closeable != null) closeable.close();
        }
    }
}
