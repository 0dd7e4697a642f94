// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration (library not served by the registry).
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {
    final Context context;
    final int concurrentLimit;
    final boolean retryOnNetworkGain;
    final Downloader httpDownloader;

    private FetchConfiguration(Builder builder) {
        context = builder.context;
        concurrentLimit = builder.concurrentLimit;
        retryOnNetworkGain = builder.retryOnNetworkGain;
        httpDownloader = builder.httpDownloader;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;
        private boolean retryOnNetworkGain = false;
        private Downloader httpDownloader;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public Builder enableRetryOnNetworkGain(boolean enabled) {
            this.retryOnNetworkGain = enabled;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            this.httpDownloader = downloader;
            return this;
        }

        public FetchConfiguration build() {
            // This stub throws without a downloader, unlike Fetch2, whose builder falls back to
            // its own HttpUrlConnectionDownloader.
            if (httpDownloader == null) {
                throw new IllegalStateException("this Fetch stand-in needs setHttpDownloader(...)");
            }
            return new FetchConfiguration(this);
        }
    }
}
