// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// banner size, forwarding to AdSize.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class BannerSize extends AdSize {

    private BannerSize(AdSize size) {
        super(size);
    }

    public static BannerSize forWidth(Context context, int widthDp) {
        // The SDK sizes an adaptive banner from the device and the width, but here every width
        // gets the stub AdSize's fixed 50 dp height.
        return new BannerSize(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp));
    }
}
