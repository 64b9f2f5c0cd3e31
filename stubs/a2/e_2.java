// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the native ad loader, forwarding to AdLoader.
package a2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class e_2 extends AdLoader {

    private e_2(a_2 builder) {
        super(builder);
    }

    public void b(f_2 request, int count) {
        loadAds(request, count);
    }

    public static class a_2 extends AdLoader.Builder {

        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            forNativeAd(listener);
            return this;
        }

        public a_2 e(AdListener listener) {
            withAdListener(listener);
            return this;
        }

        @Override
        public a_2 withNativeAdOptions(NativeAdOptions options) {
            // In this stub the options reach AdLoader.Builder, which drops them, whereas the SDK
            // applies them to the native ads it requests.
            super.withNativeAdOptions(options);
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
