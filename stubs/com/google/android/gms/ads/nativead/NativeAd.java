// Stand-in for the Google Mobile Ads SDK's native ad (see MobileAds).
package com.google.android.gms.ads.nativead;

public class NativeAd {

    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    protected NativeAd(NativeAd ad) {
        this(ad.headline);
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
