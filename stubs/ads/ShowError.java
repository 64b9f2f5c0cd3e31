// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// show error, forwarding to AdError.
package ads;

import com.google.android.gms.ads.AdError;

public class ShowError extends AdError {

    public ShowError(AdError error) {
        super(error);
    }
}
