// Stand-in for the Google Mobile Ads SDK's native ad (see MobileAds).
package com.google.android.gms.ads.nativead;

public class NativeAd {

    private static int undestroyed;

    private final String headline;
    /** The ad that the loader made; a copy under the one-letter name shares its destroyed state. */
    private final NativeAd loaded;
    private boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
        loaded = this;
        undestroyed++;
    }

    protected NativeAd(NativeAd ad) {
        headline = ad.headline;
        loaded = ad.loaded;
    }

    /** Lets a test count the loaded native ads not yet destroyed. Nothing in the app calls it. */
    public static int undestroyed() {
        return undestroyed;
    }

    public void destroy() {
        if (!loaded.destroyed) {
            loaded.destroyed = true;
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
