// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// native ad options.
package options;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeLoadOptions extends NativeAdOptions {

    public static class Builder extends NativeAdOptions.Builder {
        @Override
        public NativeLoadOptions build() {
            return new NativeLoadOptions();
        }
    }
}
