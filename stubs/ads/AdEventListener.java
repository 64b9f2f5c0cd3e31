// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// ad listener, forwarding to AdListener.
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdEventListener extends AdListener {

    @Override
    public void onAdLoaded() {
        onLoaded();
    }

    public void onLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onLoadFailed(new LoadError(error));
    }

    public void onLoadFailed(LoadError error) {
    }
}
