// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the full-screen callback, forwarding to FullScreenContentCallback.
package a2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k_2 extends FullScreenContentCallback {

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        c(new a_2(error));
    }

    public void c(a_2 error) {
    }
}
