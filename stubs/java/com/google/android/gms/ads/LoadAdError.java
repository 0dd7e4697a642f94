// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError (newer than the
// play-services-ads 19.0.1 on the class path, which lacks it): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
