// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// native ad loader, forwarding to AdLoader.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import options.NativeLoadOptions;

public class NativeLoader extends AdLoader {

    private NativeLoader(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdLoader.Builder {

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder withAdListener(AdEventListener listener) {
            super.withAdListener(listener);
            return this;
        }

        public Builder withOptions(NativeLoadOptions options) {
            // In this stub these options are ignored by AdLoader.Builder, unlike the SDK, which
            // applies them.
            withNativeAdOptions(options);
            return this;
        }

        @Override
        public NativeLoader build() {
            return new NativeLoader(this);
        }
    }
}
