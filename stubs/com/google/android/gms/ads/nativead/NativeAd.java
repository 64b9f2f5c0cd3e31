// Stand-in for the Google Mobile Ads SDK's native ad (see MobileAds).
package com.google.android.gms.ads.nativead;

/**
 * Only a headline is held here, while the SDK's NativeAd is abstract and also offers the body,
 * icon, media and more.
 */
public class NativeAd {

    private static int undestroyed;

    private final String headline;
    private boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
        undestroyed++;
    }

    /** Lets a test count the loaded native ads not yet destroyed. Nothing in the app calls it. */
    public static int undestroyed() {
        return undestroyed;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            undestroyed--;
        }
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
