// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// initialization listener, forwarding to OnInitializationCompleteListener.
package initialization;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface InitListener extends OnInitializationCompleteListener {

    void onInitialized(InitStatus status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        onInitialized(new InitStatus());
    }
}
