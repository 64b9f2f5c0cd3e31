// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// initialization status.
package initialization;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class InitStatus extends InitializationStatus {
}
