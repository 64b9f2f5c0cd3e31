// Stand-in for the Google Mobile Ads SDK's native ad loader (see MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    protected AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** Delivers count native ads one after another, or reports one failure. */
    public void loadAds(AdRequest request, int count) {
        LoadAdError error = MobileAds.noFill(adUnitId);
        if (error != null) {
            MobileAds.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            });
            return;
        }
        // This always gives exactly count placeholders, e.g. "Native ad 1 of 3" to "Native ad 3 of
        // 3" for count 3, while the SDK loads up to count ads from the network and may return
        // fewer.
        for (int i = 1; i <= count; i++) {
            NativeAd ad = new NativeAd("Native ad " + i + " of " + count);
            MobileAds.post(() -> nativeAdListener.onNativeAdLoaded(ad));
        }
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK's builder applies them to the native ads it
         * requests.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
