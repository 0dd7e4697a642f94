// Part of the stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registry): the Fetch
// behind Fetch.Impl.getInstance. Each download runs on a worker thread (as many at once as the
// configuration's concurrent limit), writes the response body to the request's file, and its
// events are posted to the listeners on the main thread.
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class FetchImpl implements Fetch {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private enum Status {QUEUED, DOWNLOADING, COMPLETED, FAILED, CANCELLED}

    private final FetchConfiguration configuration;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Downloads are held only in this map, in memory, unlike Fetch2, which keeps them in its
     * database so they outlast the instance and the process.
     */
    private final Map<Integer, DownloadInfo> downloads = new ConcurrentHashMap<>();
    private volatile boolean closed;

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "fetch-download");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        // On a closed instance this stub answers func2 with FETCH_INSTANCE_CLOSED and returns,
        // unlike Fetch2, whose enqueue throws a FetchException once the instance is closed.
        if (closed) {
            if (func2 != null) mainHandler.post(() -> func2.call(Error.FETCH_INSTANCE_CLOSED));
            return this;
        }
        DownloadInfo download = new DownloadInfo(request);
        downloads.put(download.id, download);
        dispatch(listener -> {
            listener.onAdded(download);
            listener.onQueued(download, false);
        });
        if (func != null) mainHandler.post(() -> func.call(request));
        submit(download);
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch resume(int id) {
        DownloadInfo download = downloads.get(id);
        if (!closed && download != null && download.status == Status.QUEUED
                && (download.future == null || download.future.isDone())) {
            dispatch(listener -> listener.onResumed(download));
            submit(download);
        }
        return this;
    }

    @Override
    public Fetch cancelAll() {
        for (DownloadInfo download : downloads.values()) {
            if (download.status == Status.QUEUED || download.status == Status.DOWNLOADING) {
                cancel(download);
                dispatch(listener -> listener.onCancelled(download));
            }
        }
        return this;
    }

    @Override
    public Fetch removeAll() {
        for (DownloadInfo download : downloads.values()) {
            cancel(download);
            downloads.remove(download.id);
            dispatch(listener -> listener.onRemoved(download));
        }
        return this;
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        for (DownloadInfo download : downloads.values()) {
            if (download.status == Status.QUEUED || download.status == Status.DOWNLOADING) cancel(download);
        }
        listeners.clear();
        executor.shutdown();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    private void cancel(DownloadInfo download) {
        download.cancelled = true;
        if (download.status == Status.QUEUED || download.status == Status.DOWNLOADING) {
            download.status = Status.CANCELLED;
        }
        if (download.future != null) download.future.cancel(false);
    }

    private void submit(DownloadInfo download) {
        download.status = Status.QUEUED;
        download.future = executor.submit(() -> run(download));
    }

    private void run(DownloadInfo download) {
        if (download.cancelled) return;
        Downloader.Response response = null;
        try {
            File file = new File(download.file);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            long from = download.downloaded > 0 && file.length() == download.downloaded ? download.downloaded : 0;
            response = configuration.httpDownloader.execute(download.url, from);
            if (!response.isSuccessful() || response.byteStream == null) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code + " for " + download.url));
                return;
            }
            // A server that ignores the range sends the whole file again: start over.
            boolean append = from > 0 && response.code == 206;
            download.downloaded = append ? from : 0;
            download.total = response.contentLength >= 0 ? download.downloaded + response.contentLength : -1;
            download.status = Status.DOWNLOADING;
            dispatch(listener -> listener.onStarted(download, Collections.singletonList(download), 1));

            long lastReportTime = System.currentTimeMillis();
            long lastReportBytes = download.downloaded;
            byte[] buffer = new byte[8192];
            InputStream in = response.byteStream;
            try (OutputStream out = new FileOutputStream(file, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (download.cancelled) return;
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReportTime >= PROGRESS_INTERVAL_MS) {
                        long bytesPerSecond = (download.downloaded - lastReportBytes) * 1000 / (now - lastReportTime);
                        long eta = download.total > 0 && bytesPerSecond > 0
                                ? (download.total - download.downloaded) * 1000 / bytesPerSecond : -1;
                        lastReportTime = now;
                        lastReportBytes = download.downloaded;
                        dispatch(listener -> {
                            listener.onProgress(download, eta, bytesPerSecond);
                            listener.onDownloadBlockUpdated(download, download, 1);
                        });
                    }
                }
            }
            if (download.cancelled) return;
            if (download.total < 0) download.total = download.downloaded;
            download.status = Status.COMPLETED;
            dispatch(listener -> listener.onCompleted(download));
        } catch (IOException e) {
            if (download.cancelled) return;
            // With retry on network gain, Fetch2 restarts such a download by itself when the
            // network comes back, while this stub leaves it QUEUED until resume(id) is called.
            if (configuration.retryOnNetworkGain && !isNetworkAvailable()) {
                // Waits for resume(id), keeping the bytes written so far.
                download.status = Status.QUEUED;
                download.error = Error.NO_NETWORK_CONNECTION;
                dispatch(listener -> listener.onQueued(download, true));
            } else {
                fail(download, Error.UNKNOWN, e);
            }
        } catch (RuntimeException e) {
            if (!download.cancelled) fail(download, Error.UNKNOWN, e);
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void fail(DownloadInfo download, Error error, Throwable throwable) {
        download.status = Status.FAILED;
        download.error = error;
        dispatch(listener -> listener.onError(download, error, throwable));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) configuration.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    private interface Event {
        void deliver(FetchListener listener);
    }

    /** Delivers on the main thread to the listeners registered by then. */
    private void dispatch(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) event.deliver(listener);
        });
    }

    private static final class DownloadInfo implements Download, DownloadBlock {
        final int id;
        final String url;
        final String file;
        volatile Status status = Status.QUEUED;
        volatile long downloaded;
        volatile long total = -1;
        volatile Error error = Error.NONE;
        volatile boolean cancelled;
        volatile Future<?> future;

        DownloadInfo(Request request) {
            id = request.getId();
            url = request.getUrl();
            file = request.getFile();
        }

        @Override
        public int getProgress() {
            long total = this.total;
            return total > 0 ? (int) (downloaded * 100 / total) : (status == Status.COMPLETED ? 100 : -1);
        }

        @Override
        public long getTotal() {
            return total;
        }

        @Override
        public Error getError() {
            return error;
        }

        @Override
        public String toString() {
            return "Download{id=" + id + ", url=" + url + ", file=" + file + ", status=" + status
                    + ", downloaded=" + downloaded + ", total=" + total + ", error=" + error + "}";
        }
    }
}
