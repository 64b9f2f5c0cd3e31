// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the interstitial, forwarding to InterstitialAd.
package l2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import a2.f_2;

public class a_2 extends InterstitialAd {

    a_2(InterstitialAd ad) {
        super(ad);
    }

    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public void e(Activity activity) {
        show(activity);
    }

    public void c(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
