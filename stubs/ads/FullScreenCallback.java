// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// full-screen callback, forwarding to FullScreenContentCallback.
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    public void onDismissed() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown();
    }

    public void onShown() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onFailedToShow(new ShowError(error));
    }

    public void onFailedToShow(ShowError error) {
    }
}
