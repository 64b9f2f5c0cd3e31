// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the initialization status.
package g2;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class b_2 extends InitializationStatus {
}
