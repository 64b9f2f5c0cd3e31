// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the interstitial load callback, forwarding to InterstitialAdLoadCallback.
package l2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import a2.l_2;

public abstract class b_2 extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        b((Object) new a_2(ad));
    }

    public void b(Object ad) {
        b((a_2) ad);
    }

    public void b(a_2 ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        a(new l_2(error));
    }

    public void a(l_2 error) {
    }
}
