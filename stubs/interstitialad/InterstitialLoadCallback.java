// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// interstitial load callback, forwarding to InterstitialAdLoadCallback.
package interstitialad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.LoadError;

public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        onLoaded(new Interstitial(ad));
    }

    public void onLoaded(Interstitial ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onLoadFailed(new LoadError(error));
    }

    public void onLoadFailed(LoadError error) {
    }
}
