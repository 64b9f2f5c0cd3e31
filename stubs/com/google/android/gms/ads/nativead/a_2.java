// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the native ad, forwarding to NativeAd.
package com.google.android.gms.ads.nativead;

public class a_2 extends NativeAd {

    a_2(NativeAd ad) {
        super(ad);
    }

    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {

        void a(a_2 ad);

        @Override
        default void onNativeAdLoaded(NativeAd ad) {
            a(new a_2(ad));
        }
    }
}
