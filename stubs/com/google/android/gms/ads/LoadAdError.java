// Stand-in for the Google Mobile Ads SDK's load error (see MobileAds).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    protected LoadAdError(AdError error) {
        super(error);
    }

    /** The message, under its one-letter name. */
    public String c() {
        return getMessage();
    }
}
