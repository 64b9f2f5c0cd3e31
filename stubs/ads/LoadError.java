// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// load error, forwarding to LoadAdError.
package ads;

import com.google.android.gms.ads.LoadAdError;

public class LoadError extends LoadAdError {

    public LoadError(LoadAdError error) {
        super(error);
    }
}
