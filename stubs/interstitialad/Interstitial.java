// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// interstitial, forwarding to InterstitialAd.
package interstitialad;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.FullScreenCallback;
import ads.LoadRequest;

public class Interstitial extends InterstitialAd {

    Interstitial(InterstitialAd ad) {
        super(ad);
    }

    public static void load(Context context, String adUnitId, LoadRequest request,
            InterstitialLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
