// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the native ad options.
package p2;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class b_2 extends NativeAdOptions {

    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
