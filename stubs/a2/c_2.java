// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the ad listener, forwarding to AdListener.
package a2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        e(new l_2(error));
    }

    public void e(l_2 error) {
    }
}
