// Stand-in for the Google Mobile Ads SDK's full-screen callback (see MobileAds).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** Dismissed, under its one-letter name. */
    public void b() {
        onAdDismissed();
    }

    public void onAdDismissed() {
    }

    /** Shown, under its one-letter name. */
    public void e() {
        onAdShowed();
    }

    public void onAdShowed() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdFailedToShow(error);
    }

    public void onAdFailedToShow(AdError error) {
    }
}
