// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the initialization listener, forwarding to OnInitializationCompleteListener.
package g2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {

    void a(b_2 status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a(new b_2());
    }
}
