// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// full-screen callback, forwarding to FullScreenContentCallback.
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissed() {
        onDismissed();
    }

    public void onDismissed() {
    }

    @Override
    public void onAdShowed() {
        onShown();
    }

    public void onShown() {
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        onFailedToShow(new ShowError(error));
    }

    public void onFailedToShow(ShowError error) {
    }
}
