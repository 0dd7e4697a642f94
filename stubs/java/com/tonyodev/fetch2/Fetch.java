// Stand-in for Fetch2's com.tonyodev.fetch2.Fetch (library not served by the registry): a download
// manager that really downloads (through the configured Downloader, on background threads) and
// reports to its listeners on the main thread.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

public interface Fetch {

    /** Queues the request; func gets the request once queued, func2 the error if it could not be. */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    /** Starts again a download that stopped (waiting on the network), from the bytes it has. */
    Fetch resume(int id);

    Fetch cancelAll();

    /** Forgets every download; files already written stay on disk. */
    Fetch removeAll();

    void close();

    boolean isClosed();

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
